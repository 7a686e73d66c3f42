/*
 * Binds the eight views of a FavAdapter row to the holder and clears them on unbind. Several field
 * names differ from the ids they use, for example favProductCard reads R.id.productCard and
 * favProductList_fav reads R.id.favProductList, because FavAdapter inflates the same product_list
 * layout as AllProductAdapter; the quoted name in each lookup is the field's, used in the error
 * when the id is missing.
 */
package com.zenritec.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;

public class FavAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FavAdapter.ViewHolder target;

  public FavAdapter$ViewHolder_ViewBinding(FavAdapter.ViewHolder target, View source) {
    this.target = target;

    target.favProductCard = Utils.findRequiredViewAsType(source, R.id.productCard, "field 'favProductCard'", CardView.class);
    target.favProductImage = Utils.findRequiredViewAsType(source, R.id.allProductImage, "field 'favProductImage'", ImageView.class);
    target.favProductName = Utils.findRequiredViewAsType(source, R.id.allProductName, "field 'favProductName'", TextView.class);
    target.allProductDesc = Utils.findRequiredViewAsType(source, R.id.allProductDesc, "field 'allProductDesc'", TextView.class);
    target.favProductCostPrice = Utils.findRequiredViewAsType(source, R.id.allProductCostPrice, "field 'favProductCostPrice'", TextView.class);
    target.allProductSellingPrice = Utils.findRequiredViewAsType(source, R.id.allProductSellingPrice, "field 'allProductSellingPrice'", TextView.class);
    target.favProductList_fav = Utils.findRequiredViewAsType(source, R.id.favProductList, "field 'favProductList_fav'", ImageView.class);
    target.unFavProductList_fav = Utils.findRequiredViewAsType(source, R.id.unFavProductList, "field 'unFavProductList_fav'", ImageView.class);
  }

  @Override
  public void unbind() {
    FavAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping this row's views reachable.
    target.favProductCard = null;
    target.favProductImage = null;
    target.favProductName = null;
    target.allProductDesc = null;
    target.favProductCostPrice = null;
    target.allProductSellingPrice = null;
    target.favProductList_fav = null;
    target.unFavProductList_fav = null;
  }
}
