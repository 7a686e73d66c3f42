/*
 * Binds the two text fields of a ProductAttributeAdapter.ViewHolder to one product_attribute_item
 * row and clears them on unbind, looking each view up by its id.
 */
package com.zenritec.view.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;

public class ProductAttributeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductAttributeAdapter.ViewHolder target;

  public ProductAttributeAdapter$ViewHolder_ViewBinding(ProductAttributeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or its view is not a TextView.
    target.attributeNameItem = Utils.findRequiredViewAsType(source, R.id.attributeNameItem, "field 'attributeNameItem'", TextView.class);
    target.attributeValueItem = Utils.findRequiredViewAsType(source, R.id.attributeValueItem, "field 'attributeValueItem'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductAttributeAdapter.ViewHolder target = this.target;
    // A repeated unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attributeNameItem = null;
    target.attributeValueItem = null;
  }
}
