/*
 * Assigns RegisterActivity's ten bound view fields from a view tree and nulls them on unbind.
 * Every lookup is by id with a required type, so the layout must contain each view with a
 * compatible class. unbind may be called once; later calls throw.
 */
package com.zenritec.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;
import com.google.android.material.textfield.TextInputLayout;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * The search root is the activity window's decor view, so the content view must already be set.
   * If it runs earlier, the required lookups throw because the ids cannot be found.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is searched rather than the activity itself, so any root containing these ids
   * works.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.backRegister = Utils.findRequiredViewAsType(source, R.id.backRegister, "field 'backRegister'", ImageView.class);
    target.loginLinLay = Utils.findRequiredViewAsType(source, R.id.loginLinLay, "field 'loginLinLay'", LinearLayout.class);
    // The view with this id must be a Material TextInputLayout or a subclass; a plain layout here
    // makes the lookup throw.
    target.textInputPassword1 = Utils.findRequiredViewAsType(source, R.id.textInputPassword1, "field 'textInputPassword1'", TextInputLayout.class);
    target.fnameRegister_eT = Utils.findRequiredViewAsType(source, R.id.fnameRegister_eT, "field 'fnameRegister_eT'", EditText.class);
    target.lnameRegister_eT = Utils.findRequiredViewAsType(source, R.id.lnameRegister_eT, "field 'lnameRegister_eT'", EditText.class);
    target.emailRegister_eT = Utils.findRequiredViewAsType(source, R.id.emailRegister_eT, "field 'emailRegister_eT'", EditText.class);
    target.mobileRegister_eT = Utils.findRequiredViewAsType(source, R.id.mobileRegister_eT, "field 'mobileRegister_eT'", EditText.class);
    target.passwordRegister_eT = Utils.findRequiredViewAsType(source, R.id.passwordRegister_eT, "field 'passwordRegister_eT'", EditText.class);
    target.register_card = Utils.findRequiredViewAsType(source, R.id.register_card, "field 'register_card'", CardView.class);
    target.registerProgress = Utils.findRequiredViewAsType(source, R.id.registerProgress, "field 'registerProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above. After
    // this, the activity's bound fields are null, so any code still touching them would hit a
    // NullPointerException.
    this.target = null;

    target.backRegister = null;
    target.loginLinLay = null;
    target.textInputPassword1 = null;
    target.fnameRegister_eT = null;
    target.lnameRegister_eT = null;
    target.emailRegister_eT = null;
    target.mobileRegister_eT = null;
    target.passwordRegister_eT = null;
    target.register_card = null;
    target.registerProgress = null;
  }
}
