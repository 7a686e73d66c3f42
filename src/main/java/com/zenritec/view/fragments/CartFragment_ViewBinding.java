/*
 * Wires CartFragment's package-private view fields and its shopNowCard click to the views of an
 * inflated layout, and later releases them. The constructor runs when ButterKnife.bind is called
 * with the fragment and its root view. It looks up every required id and assigns the result
 * straight into the target's fields. unbind reverses this by nulling those fields and removing the
 * click listener, and it may run only once.
 */
package com.zenritec.view.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenritec.R;

public class CartFragment_ViewBinding implements Unbinder {
  private CartFragment target;

  /**
   * Kept only so unbind can remove the listener it set, since the fragment has no field for this
   * view.
   */
  private View shopNowCardView;

  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is absent from the layout or the view is
    // not of the given class. The quoted string names the field in that failure.
    target.cartProgress = Utils.findRequiredViewAsType(source, R.id.cartProgress, "field 'cartProgress'", ProgressBar.class);
    target.cartNestedScroll = Utils.findRequiredViewAsType(source, R.id.cartNestedScroll, "field 'cartNestedScroll'", NestedScrollView.class);
    target.emptyCartLayout = Utils.findRequiredViewAsType(source, R.id.emptyCartLayout, "field 'emptyCartLayout'", LinearLayout.class);
    target.checkOutText = Utils.findRequiredViewAsType(source, R.id.checkOutText, "field 'checkOutText'", TextView.class);
    target.cartRecyclerView = Utils.findRequiredViewAsType(source, R.id.cartRecyclerView, "field 'cartRecyclerView'", RecyclerView.class);
    target.cartTotalLay = Utils.findRequiredViewAsType(source, R.id.cartTotalLay, "field 'cartTotalLay'", RelativeLayout.class);
    target.discountLay = Utils.findRequiredViewAsType(source, R.id.discountLay, "field 'discountLay'", RelativeLayout.class);
    target.deliveryChargesLay = Utils.findRequiredViewAsType(source, R.id.deliveryChargesLay, "field 'deliveryChargesLay'", RelativeLayout.class);
    target.totalAmtLay = Utils.findRequiredViewAsType(source, R.id.totalAmtLay, "field 'totalAmtLay'", RelativeLayout.class);
    target.cartTotal = Utils.findRequiredViewAsType(source, R.id.cartTotal, "field 'cartTotal'", TextView.class);
    target.discount_tV = Utils.findRequiredViewAsType(source, R.id.discount_tV, "field 'discount_tV'", TextView.class);
    target.deliveryCharges = Utils.findRequiredViewAsType(source, R.id.deliveryCharges, "field 'deliveryCharges'", TextView.class);
    target.totalAmt = Utils.findRequiredViewAsType(source, R.id.totalAmt, "field 'totalAmt'", TextView.class);
    // The description names the handler method, so a missing shopNowCard view is reported against
    // onClick.
    view = Utils.findRequiredView(source, R.id.shopNowCard, "method 'onClick'");
    shopNowCardView = view;
    // The debouncing listener drops clicks that arrive too close to the one before, then hands the
    // view on to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CartFragment target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cartProgress = null;
    target.cartNestedScroll = null;
    target.emptyCartLayout = null;
    target.checkOutText = null;
    target.cartRecyclerView = null;
    target.cartTotalLay = null;
    target.discountLay = null;
    target.deliveryChargesLay = null;
    target.totalAmtLay = null;
    target.cartTotal = null;
    target.discount_tV = null;
    target.deliveryCharges = null;
    target.totalAmt = null;

    // Removing the listener drops its reference to the fragment through the captured target.
    shopNowCardView.setOnClickListener(null);
    shopNowCardView = null;
  }
}
