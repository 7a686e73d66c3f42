/*
 * Connects the twenty-one view fields of OrderReviewActivity to views found by id, then nulls
 * those same fields on unbind. The fields cover the content and total-row layouts, the address
 * texts, the item RecyclerView, the payment radio group and its two buttons, and the checkout and
 * coupon controls. Each lookup is required and type-checked, so the layout must hold every id with
 * a matching view class or construction throws. couponStatusTxt is not among these fields; the
 * activity finds it itself.
 */
package com.zenritec.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;

public class OrderReviewActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here means the fields were already released.
   */
  private OrderReviewActivity target;

  @UiThread
  public OrderReviewActivity_ViewBinding(OrderReviewActivity target) {
    // Searches from the decor view, so it finds the views only after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderReviewActivity_ViewBinding(OrderReviewActivity target, View source) {
    this.target = target;

    // The class argument is checked against the view that is found; if orderReviewRelative were a
    // LinearLayout in the layout, this line would throw rather than cast.
    target.orderReviewRelative = Utils.findRequiredViewAsType(source, R.id.orderReviewRelative, "field 'orderReviewRelative'", RelativeLayout.class);
    target.orderReviewProgress = Utils.findRequiredViewAsType(source, R.id.orderReviewProgress, "field 'orderReviewProgress'", ProgressBar.class);
    target.backOrderReview = Utils.findRequiredViewAsType(source, R.id.backOrderReview, "field 'backOrderReview'", ImageView.class);
    target.userName_reviewOrder = Utils.findRequiredViewAsType(source, R.id.userName_reviewOrder, "field 'userName_reviewOrder'", TextView.class);
    target.userAddress_reviewOrder = Utils.findRequiredViewAsType(source, R.id.userAddress_reviewOrder, "field 'userAddress_reviewOrder'", TextView.class);
    target.userContact_reviewOrder = Utils.findRequiredViewAsType(source, R.id.userContact_reviewOrder, "field 'userContact_reviewOrder'", TextView.class);
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.editAddress, "field 'editAddress'", TextView.class);
    // This is the RecyclerView that the activity later gives a layout manager, animator and
    // adapter.
    target.finalOrderRecycler = Utils.findRequiredViewAsType(source, R.id.finalOrderRecycler, "field 'finalOrderRecycler'", RecyclerView.class);
    target.cartTotalLay = Utils.findRequiredViewAsType(source, R.id.cartTotalLay, "field 'cartTotalLay'", RelativeLayout.class);
    target.discountLay = Utils.findRequiredViewAsType(source, R.id.discountLay, "field 'discountLay'", RelativeLayout.class);
    target.deliveryChargesLay = Utils.findRequiredViewAsType(source, R.id.deliveryChargesLay, "field 'deliveryChargesLay'", RelativeLayout.class);
    target.totalAmtLay = Utils.findRequiredViewAsType(source, R.id.totalAmtLay, "field 'totalAmtLay'", RelativeLayout.class);
    target.cartTotal = Utils.findRequiredViewAsType(source, R.id.cartTotal, "field 'cartTotal'", TextView.class);
    target.discount_tV = Utils.findRequiredViewAsType(source, R.id.discount_tV, "field 'discount_tV'", TextView.class);
    target.deliveryCharges = Utils.findRequiredViewAsType(source, R.id.deliveryCharges, "field 'deliveryCharges'", TextView.class);
    target.totalAmt = Utils.findRequiredViewAsType(source, R.id.totalAmt, "field 'totalAmt'", TextView.class);
    // The group and both buttons are bound separately, because the activity listens on the group
    // but reads each button's checked state.
    target.radiogroupPayOption = Utils.findRequiredViewAsType(source, R.id.radiogroupPayOption, "field 'radiogroupPayOption'", RadioGroup.class);
    target.onlinePayRadio = Utils.findRequiredViewAsType(source, R.id.onlinePayRadio, "field 'onlinePayRadio'", RadioButton.class);
    target.codRadio = Utils.findRequiredViewAsType(source, R.id.codRadio, "field 'codRadio'", RadioButton.class);
    target.checkOutText_review = Utils.findRequiredViewAsType(source, R.id.checkOutText_review, "field 'checkOutText_review'", TextView.class);
    target.applyCouponCard = Utils.findRequiredViewAsType(source, R.id.applyCouponCard, "field 'applyCouponCard'", CardView.class);
  }

  @Override
  public void unbind() {
    OrderReviewActivity target = this.target;
    // Guards against a second unbind by throwing IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field bound above, in the same order, so the activity no longer holds references
    // into the view tree.
    target.orderReviewRelative = null;
    target.orderReviewProgress = null;
    target.backOrderReview = null;
    target.userName_reviewOrder = null;
    target.userAddress_reviewOrder = null;
    target.userContact_reviewOrder = null;
    target.editAddress = null;
    target.finalOrderRecycler = null;
    target.cartTotalLay = null;
    target.discountLay = null;
    target.deliveryChargesLay = null;
    target.totalAmtLay = null;
    target.cartTotal = null;
    target.discount_tV = null;
    target.deliveryCharges = null;
    target.totalAmt = null;
    target.radiogroupPayOption = null;
    target.onlinePayRadio = null;
    target.codRadio = null;
    target.checkOutText_review = null;
    target.applyCouponCard = null;
  }
}
