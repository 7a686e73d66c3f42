/*
 * Binds the nine views of an AllProductAdapter row (offer label and its shimmer frame, card,
 * image, name, both prices and the two heart icons) to the holder's fields and releases them on
 * unbind. The quoted string passed with each lookup names the field in the error raised when the
 * layout lacks that id or the view has another type.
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

public class AllProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllProductAdapter.ViewHolder target;

  public AllProductAdapter$ViewHolder_ViewBinding(AllProductAdapter.ViewHolder target,
      View source) {
    // The target is kept only so that unbind can clear the same holder later.
    this.target = target;

    target.allProductOfferTxt = Utils.findRequiredViewAsType(source, R.id.allProductOfferTxt, "field 'allProductOfferTxt'", TextView.class);
    target.allProductOfferShimmer = Utils.findRequiredViewAsType(source, R.id.allProductOfferShimmer, "field 'allProductOfferShimmer'", FrameLayout.class);
    target.productCard = Utils.findRequiredViewAsType(source, R.id.productCard, "field 'productCard'", CardView.class);
    target.allProductImage = Utils.findRequiredViewAsType(source, R.id.allProductImage, "field 'allProductImage'", ImageView.class);
    target.allProductName = Utils.findRequiredViewAsType(source, R.id.allProductName, "field 'allProductName'", TextView.class);
    target.allProductCostPrice = Utils.findRequiredViewAsType(source, R.id.allProductCostPrice, "field 'allProductCostPrice'", TextView.class);
    target.allProductSellingPrice = Utils.findRequiredViewAsType(source, R.id.allProductSellingPrice, "field 'allProductSellingPrice'", TextView.class);
    target.favProductList = Utils.findRequiredViewAsType(source, R.id.favProductList, "field 'favProductList'", ImageView.class);
    target.unFavProductList = Utils.findRequiredViewAsType(source, R.id.unFavProductList, "field 'unFavProductList'", ImageView.class);
  }

  @Override
  public void unbind() {
    AllProductAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the holder no longer keeps the views reachable.
    target.allProductOfferTxt = null;
    target.allProductOfferShimmer = null;
    target.productCard = null;
    target.allProductImage = null;
    target.allProductName = null;
    target.allProductCostPrice = null;
    target.allProductSellingPrice = null;
    target.favProductList = null;
    target.unFavProductList = null;
  }
}
