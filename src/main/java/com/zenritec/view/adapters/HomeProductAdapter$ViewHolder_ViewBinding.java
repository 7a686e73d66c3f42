/*
 * Connects the eight view fields of a HomeProductAdapter.ViewHolder to the views of one
 * home_pro_list row, and later clears them. ButterKnife.bind in the holder's constructor creates
 * this binder, the constructor looks up each id under the row, and unbind nulls the same fields so
 * the holder no longer refers to those views.
 */
package com.zenritec.view.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;

public class HomeProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs, after which null marks the bindings as cleared.
   */
  private HomeProductAdapter.ViewHolder target;

  public HomeProductAdapter$ViewHolder_ViewBinding(HomeProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception whose message names the field if the id is missing from the
    // row or its view is not of the given class, so the layout and the fields must stay in step.
    target.homeOfferShimmer = Utils.findRequiredViewAsType(source, R.id.homeOfferShimmer, "field 'homeOfferShimmer'", FrameLayout.class);
    target.homeOfferTxt = Utils.findRequiredViewAsType(source, R.id.homeOfferTxt, "field 'homeOfferTxt'", TextView.class);
    target.homeProductCard = Utils.findRequiredViewAsType(source, R.id.homeProductCard, "field 'homeProductCard'", CardView.class);
    target.homeProductImage = Utils.findRequiredViewAsType(source, R.id.homeProductImage, "field 'homeProductImage'", ImageView.class);
    target.homeProductName = Utils.findRequiredViewAsType(source, R.id.homeProductName, "field 'homeProductName'", TextView.class);
    target.homeProductDesc = Utils.findRequiredViewAsType(source, R.id.homeProductDesc, "field 'homeProductDesc'", TextView.class);
    target.homeCostPrice = Utils.findRequiredViewAsType(source, R.id.homeCostPrice, "field 'homeCostPrice'", TextView.class);
    target.homeSellingPrice = Utils.findRequiredViewAsType(source, R.id.homeSellingPrice, "field 'homeSellingPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeProductAdapter.ViewHolder target = this.target;
    // A second call to unbind throws here rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeOfferShimmer = null;
    target.homeOfferTxt = null;
    target.homeProductCard = null;
    target.homeProductImage = null;
    target.homeProductName = null;
    target.homeProductDesc = null;
    target.homeCostPrice = null;
    target.homeSellingPrice = null;
  }
}
