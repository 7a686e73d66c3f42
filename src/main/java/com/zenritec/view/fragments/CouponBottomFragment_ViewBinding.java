/*
 * Assigns the coupon sheet's three view fields from its inflated layout, failing if any id is
 * missing. unbind nulls them and may be called only once.
 */
package com.zenritec.view.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;

public class CouponBottomFragment_ViewBinding implements Unbinder {
  private CouponBottomFragment target;

  public CouponBottomFragment_ViewBinding(CouponBottomFragment target, View source) {
    this.target = target;

    target.backCoupon = Utils.findRequiredViewAsType(source, R.id.backCoupon, "field 'backCoupon'", ImageView.class);
    target.coupon_eT = Utils.findRequiredViewAsType(source, R.id.coupon_eT, "field 'coupon_eT'", EditText.class);
    target.applyCoupon = Utils.findRequiredViewAsType(source, R.id.applyCoupon, "field 'applyCoupon'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponBottomFragment target = this.target;
    // Clearing target first makes a repeat unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backCoupon = null;
    target.coupon_eT = null;
    target.applyCoupon = null;
  }
}
