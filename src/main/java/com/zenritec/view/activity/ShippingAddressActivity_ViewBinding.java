/*
 * Binds each view field of ShippingAddressActivity to the view with the matching id in a source
 * view, and clears those fields again on unbind. The one-argument constructor uses the activity
 * window's decor view as the source, so binding must happen after setContentView, as onCreate
 * does. Each lookup is required: a missing id or a view of another type makes the constructor
 * throw, naming the field. The target is held only until unbind, which nulls every bound field.
 */
package com.zenritec.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;

public class ShippingAddressActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a second call.
   */
  private ShippingAddressActivity target;

  public ShippingAddressActivity_ViewBinding(ShippingAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShippingAddressActivity_ViewBinding(ShippingAddressActivity target, View source) {
    this.target = target;

    target.backShipAddress = Utils.findRequiredViewAsType(source, R.id.backShipAddress, "field 'backShipAddress'", ImageView.class);
    target.continueToPayment = Utils.findRequiredViewAsType(source, R.id.continueToPayment, "field 'continueToPayment'", TextView.class);
    target.shippingFName = Utils.findRequiredViewAsType(source, R.id.shippingFName, "field 'shippingFName'", EditText.class);
    target.shippingLName = Utils.findRequiredViewAsType(source, R.id.shippingLName, "field 'shippingLName'", EditText.class);
    target.shippingMobile = Utils.findRequiredViewAsType(source, R.id.shippingMobile, "field 'shippingMobile'", EditText.class);
    target.shippingFullAddress = Utils.findRequiredViewAsType(source, R.id.shippingFullAddress, "field 'shippingFullAddress'", EditText.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", RelativeLayout.class);
    target.shippingState_spinner = Utils.findRequiredViewAsType(source, R.id.shippingState_spinner, "field 'shippingState_spinner'", AppCompatSpinner.class);
    target.shippingCity = Utils.findRequiredViewAsType(source, R.id.shippingCity, "field 'shippingCity'", EditText.class);
    target.shippingPinCode = Utils.findRequiredViewAsType(source, R.id.shippingPinCode, "field 'shippingPinCode'", EditText.class);
    target.shippingLandmark = Utils.findRequiredViewAsType(source, R.id.shippingLandmark, "field 'shippingLandmark'", EditText.class);
    target.shippingCheck = Utils.findRequiredViewAsType(source, R.id.shippingCheck, "field 'shippingCheck'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ShippingAddressActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops holding the activity.
    this.target = null;

    target.backShipAddress = null;
    target.continueToPayment = null;
    target.shippingFName = null;
    target.shippingLName = null;
    target.shippingMobile = null;
    target.shippingFullAddress = null;
    target.stateLayout = null;
    target.shippingState_spinner = null;
    target.shippingCity = null;
    target.shippingPinCode = null;
    target.shippingLandmark = null;
    target.shippingCheck = null;
  }
}
