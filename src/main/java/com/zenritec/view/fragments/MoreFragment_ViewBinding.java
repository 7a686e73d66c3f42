/*
 * Holds the ButterKnife click binding for MoreFragment. The constructor finds eight row views by
 * id and gives each a DebouncingOnClickListener, which passes the clicked view to the fragment's
 * single onClick(View) and filters out rapid repeated clicks. No fields of the fragment are
 * assigned. Instead, the binding keeps its own reference to each row, so unbind can remove every
 * listener and drop those references.
 */
package com.zenritec.view.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenritec.R;

public class MoreFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. After that, a second unbind throws.
   */
  private MoreFragment target;

  /**
   * The binding keeps these views itself, because the fragment has no fields for them and unbind
   * still needs to reach each one.
   */
  private View profileRelLayView;

  private View orderRelLayView;

  private View addressRelLayView;

  private View referRelLayView;

  private View termsRelLayView;

  private View aboutRelLayView;

  private View privacyRelLayView;

  private View logoutRelLayView;

  @UiThread
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id. The quoted text names the target method in
    // that error.
    view = Utils.findRequiredView(source, R.id.profileRelLay, "method 'onClick'");
    profileRelLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so the fragment's onClick has to tell the
        // eight rows apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderRelLay, "method 'onClick'");
    orderRelLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addressRelLay, "method 'onClick'");
    addressRelLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.referRelLay, "method 'onClick'");
    referRelLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.termsRelLay, "method 'onClick'");
    termsRelLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutRelLay, "method 'onClick'");
    aboutRelLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyRelLay, "method 'onClick'");
    privacyRelLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logoutRelLay, "method 'onClick'");
    logoutRelLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Checks the field directly instead of a local copy, as the other bindings do. The effect is
    // the same: only the first call gets past this line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the listener's reference to the fragment, so these rows can no
    // longer call into it after unbind.
    profileRelLayView.setOnClickListener(null);
    profileRelLayView = null;
    orderRelLayView.setOnClickListener(null);
    orderRelLayView = null;
    addressRelLayView.setOnClickListener(null);
    addressRelLayView = null;
    referRelLayView.setOnClickListener(null);
    referRelLayView = null;
    termsRelLayView.setOnClickListener(null);
    termsRelLayView = null;
    aboutRelLayView.setOnClickListener(null);
    aboutRelLayView = null;
    privacyRelLayView.setOnClickListener(null);
    privacyRelLayView = null;
    logoutRelLayView.setOnClickListener(null);
    logoutRelLayView = null;
  }
}
