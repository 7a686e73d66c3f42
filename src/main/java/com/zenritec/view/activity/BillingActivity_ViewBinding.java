/*
 * Binds BillingActivity's annotated view fields by id and later clears them. The one-argument
 * constructor uses the activity window's decor view as the search root, and the two-argument one
 * looks up each id under source, failing if a view is missing or of the wrong type. unbind sets
 * all eleven fields to null and may be called only once; a second call throws
 * IllegalStateException.
 */
package com.zenritec.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;

public class BillingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private BillingActivity target;

  public BillingActivity_ViewBinding(BillingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillingActivity_ViewBinding(BillingActivity target, View source) {
    this.target = target;

    // Every id must exist in the content view when binding runs, so ButterKnife.bind must come
    // after setContentView, as it does in onCreate.
    target.backBillAddress = Utils.findRequiredViewAsType(source, R.id.backBillAddress, "field 'backBillAddress'", ImageView.class);
    target.continueToPaymentBilling = Utils.findRequiredViewAsType(source, R.id.continueToPaymentBilling, "field 'continueToPaymentBilling'", TextView.class);
    target.billingFName = Utils.findRequiredViewAsType(source, R.id.billingFName, "field 'billingFName'", EditText.class);
    target.billingLName = Utils.findRequiredViewAsType(source, R.id.billingLName, "field 'billingLName'", EditText.class);
    target.billingMobile = Utils.findRequiredViewAsType(source, R.id.billingMobile, "field 'billingMobile'", EditText.class);
    target.billingFullAddress = Utils.findRequiredViewAsType(source, R.id.billingFullAddress, "field 'billingFullAddress'", EditText.class);
    target.stateLayout_billing = Utils.findRequiredViewAsType(source, R.id.stateLayout_billing, "field 'stateLayout_billing'", RelativeLayout.class);
    target.billingState_spinner = Utils.findRequiredViewAsType(source, R.id.billingState_spinner, "field 'billingState_spinner'", AppCompatSpinner.class);
    target.billingCity = Utils.findRequiredViewAsType(source, R.id.billingCity, "field 'billingCity'", EditText.class);
    target.billingPinCode = Utils.findRequiredViewAsType(source, R.id.billingPinCode, "field 'billingPinCode'", EditText.class);
    target.billingLandmark = Utils.findRequiredViewAsType(source, R.id.billingLandmark, "field 'billingLandmark'", EditText.class);
  }

  @Override
  public void unbind() {
    BillingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeated call fails the null check above instead of
    // running twice.
    this.target = null;

    target.backBillAddress = null;
    target.continueToPaymentBilling = null;
    target.billingFName = null;
    target.billingLName = null;
    target.billingMobile = null;
    target.billingFullAddress = null;
    target.stateLayout_billing = null;
    target.billingState_spinner = null;
    target.billingCity = null;
    target.billingPinCode = null;
    target.billingLandmark = null;
  }
}
