/*
 * Connects HomeActivity's logo, search icon, profile image and bottom navigation fields to views
 * found by id under a root view, and sets them back to null on unbind. Every lookup is required
 * and type-checked, so a missing id or a view of another class makes construction throw.
 */
package com.zenritec.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until the first unbind, and null after it, which marks the bindings as cleared.
   */
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the search root, so the whole view tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.homeLogo = Utils.findRequiredViewAsType(source, R.id.homeLogo, "field 'homeLogo'", ImageView.class);
    target.homeSearch = Utils.findRequiredViewAsType(source, R.id.homeSearch, "field 'homeSearch'", ImageView.class);
    target.homeProfileImage = Utils.findRequiredViewAsType(source, R.id.homeProfileImage, "field 'homeProfileImage'", CircleImageView.class);
    target.bottomNav = Utils.findRequiredViewAsType(source, R.id.bottomNav, "field 'bottomNav'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeLogo = null;
    target.homeSearch = null;
    target.homeProfileImage = null;
    target.bottomNav = null;
  }
}
