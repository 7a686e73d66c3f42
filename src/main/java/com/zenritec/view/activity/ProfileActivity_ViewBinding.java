/*
 * Connects ProfileActivity's seven view fields to the views with matching ids and later clears
 * them. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches any root it is given. unbind nulls the same fields and then marks
 * itself done, so it can succeed only once.
 */
package com.zenritec.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated class, and the
    // quoted string names the field in that error.
    target.backProfile = Utils.findRequiredViewAsType(source, R.id.backProfile, "field 'backProfile'", ImageView.class);
    target.profileFName_eT = Utils.findRequiredViewAsType(source, R.id.profileFName_eT, "field 'profileFName_eT'", EditText.class);
    target.profileLName_eT = Utils.findRequiredViewAsType(source, R.id.profileLName_eT, "field 'profileLName_eT'", EditText.class);
    target.profileEmail_eT = Utils.findRequiredViewAsType(source, R.id.profileEmail_eT, "field 'profileEmail_eT'", EditText.class);
    target.profileMobile_eT = Utils.findRequiredViewAsType(source, R.id.profileMobile_eT, "field 'profileMobile_eT'", EditText.class);
    target.saveProfile_card = Utils.findRequiredViewAsType(source, R.id.saveProfile_card, "field 'saveProfile_card'", CardView.class);
    target.profileProgress = Utils.findRequiredViewAsType(source, R.id.profileProgress, "field 'profileProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind finds target already null and fails here rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backProfile = null;
    target.profileFName_eT = null;
    target.profileLName_eT = null;
    target.profileEmail_eT = null;
    target.profileMobile_eT = null;
    target.saveProfile_card = null;
    target.profileProgress = null;
  }
}
