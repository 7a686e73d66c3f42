/*
 * Connects the seven view fields of a RecyclerAdapterCart.ViewHolder to one cart_list row and
 * clears them again later. The constructor is reached from ButterKnife.bind in the holder and
 * resolves every id under the row, while unbind nulls the same fields.
 */
package com.zenritec.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;

public class RecyclerAdapterCart$ViewHolder_ViewBinding implements Unbinder {
  private RecyclerAdapterCart.ViewHolder target;

  public RecyclerAdapterCart$ViewHolder_ViewBinding(RecyclerAdapterCart.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the row with the given class, or construction throws naming the field;
    // increaseCartValue and decreaseCartValue are ImageViews, while removeFromCart is a TextView.
    target.cartProductImage = Utils.findRequiredViewAsType(source, R.id.cartProductImage, "field 'cartProductImage'", ImageView.class);
    target.cartProductName = Utils.findRequiredViewAsType(source, R.id.cartProductName, "field 'cartProductName'", TextView.class);
    target.cartProductPrice = Utils.findRequiredViewAsType(source, R.id.cartProductPrice, "field 'cartProductPrice'", TextView.class);
    target.increaseCartValue = Utils.findRequiredViewAsType(source, R.id.increaseCartValue, "field 'increaseCartValue'", ImageView.class);
    target.cartValue = Utils.findRequiredViewAsType(source, R.id.cartValue, "field 'cartValue'", TextView.class);
    target.decreaseCartValue = Utils.findRequiredViewAsType(source, R.id.decreaseCartValue, "field 'decreaseCartValue'", ImageView.class);
    target.removeFromCart = Utils.findRequiredViewAsType(source, R.id.removeFromCart, "field 'removeFromCart'", TextView.class);
  }

  @Override
  public void unbind() {
    RecyclerAdapterCart.ViewHolder target = this.target;
    // Rejects a repeated unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cartProductImage = null;
    target.cartProductName = null;
    target.cartProductPrice = null;
    target.increaseCartValue = null;
    target.cartValue = null;
    target.decreaseCartValue = null;
    target.removeFromCart = null;
  }
}
