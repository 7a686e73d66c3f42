/*
 * Looks up the six child views of one final-order row by resource id and stores them in the
 * matching fields of a RecyclerAdapterFinalOrder.ViewHolder, then clears them again on unbind. The
 * constructor must run before the holder's fields are read. The saved target also records whether
 * the views are still bound, so unbind works only once.
 */
package com.zenritec.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;

public class RecyclerAdapterFinalOrder$ViewHolder_ViewBinding implements Unbinder {
  private RecyclerAdapterFinalOrder.ViewHolder target;

  public RecyclerAdapterFinalOrder$ViewHolder_ViewBinding(RecyclerAdapterFinalOrder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from the
    // inflated layout or the view is not of the given class, so the layout and the field types
    // must stay in step.
    target.orderProductImage = Utils.findRequiredViewAsType(source, R.id.orderProductImage, "field 'orderProductImage'", ImageView.class);
    target.removeFromOrder = Utils.findRequiredViewAsType(source, R.id.removeFromOrder, "field 'removeFromOrder'", ImageView.class);
    target.orderProductName = Utils.findRequiredViewAsType(source, R.id.orderProductName, "field 'orderProductName'", TextView.class);
    target.orderProductSize = Utils.findRequiredViewAsType(source, R.id.orderProductSize, "field 'orderProductSize'", TextView.class);
    target.orderProductQuantity = Utils.findRequiredViewAsType(source, R.id.orderProductQuantity, "field 'orderProductQuantity'", TextView.class);
    target.orderNewPrice = Utils.findRequiredViewAsType(source, R.id.orderNewPrice, "field 'orderNewPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    RecyclerAdapterFinalOrder.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its references to the row's views.
    target.orderProductImage = null;
    target.removeFromOrder = null;
    target.orderProductName = null;
    target.orderProductSize = null;
    target.orderProductQuantity = null;
    target.orderNewPrice = null;
  }
}
