/*
 * Binds nine fields of LoginActivity to views found by id, and nulls them all on unbind. These are
 * the login form inputs, their TextInputLayout wrappers, the card, a progress bar and the text
 * links. Each lookup is required and checked against the expected class, so a missing id or a view
 * of another type stops construction with an exception naming the field.
 */
package com.zenritec.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;
import com.google.android.material.textfield.TextInputLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; this field alone tells whether the bindings are
   * still live.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Delegates with the decor view as root, so the views are found only once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.skipLogin = Utils.findRequiredViewAsType(source, R.id.skipLogin, "field 'skipLogin'", TextView.class);
    target.progressLogin = Utils.findRequiredViewAsType(source, R.id.progressLogin, "field 'progressLogin'", ProgressBar.class);
    target.registerLinLay = Utils.findRequiredViewAsType(source, R.id.registerLinLay, "field 'registerLinLay'", LinearLayout.class);
    target.emailLogin_eT = Utils.findRequiredViewAsType(source, R.id.emailLogin_eT, "field 'emailLogin_eT'", EditText.class);
    target.passwordLogin_eT = Utils.findRequiredViewAsType(source, R.id.passwordLogin_eT, "field 'passwordLogin_eT'", EditText.class);
    target.login_card = Utils.findRequiredViewAsType(source, R.id.login_card, "field 'login_card'", CardView.class);
    target.textInputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.textInputLayoutEmail, "field 'textInputLayoutEmail'", TextInputLayout.class);
    // The field name passed here is the text used in the error when the lookup fails.
    target.textInputPassword = Utils.findRequiredViewAsType(source, R.id.textInputPassword, "field 'textInputPassword'", TextInputLayout.class);
    target.forgotPassword = Utils.findRequiredViewAsType(source, R.id.forgotPassword, "field 'forgotPassword'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so a repeat call hits the null check above.
    this.target = null;

    target.skipLogin = null;
    target.progressLogin = null;
    target.registerLinLay = null;
    target.emailLogin_eT = null;
    target.passwordLogin_eT = null;
    target.login_card = null;
    target.textInputLayoutEmail = null;
    target.textInputPassword = null;
    target.forgotPassword = null;
  }
}
