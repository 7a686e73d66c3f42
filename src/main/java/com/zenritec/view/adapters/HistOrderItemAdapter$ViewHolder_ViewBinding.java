/*
 * Fills seven view fields of a HistOrderItemAdapter.ViewHolder (product image, name, price,
 * quantity, size, status and the cancel/return action text) from an order item row, and nulls all
 * of them on unbind.
 */
package com.zenritec.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;

public class HistOrderItemAdapter$ViewHolder_ViewBinding implements Unbinder {

    private HistOrderItemAdapter.ViewHolder target;

    public HistOrderItemAdapter$ViewHolder_ViewBinding(HistOrderItemAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each call throws if the row has no view with the id or the view is of another type,
        // naming the field in its message.
        target.orderItemImage = Utils.findRequiredViewAsType(source, R.id.orderItemImage, "field 'orderItemImage'", ImageView.class);
        target.orderItemName = Utils.findRequiredViewAsType(source, R.id.orderItemName, "field 'orderItemName'", TextView.class);
        target.orderItemTotal = Utils.findRequiredViewAsType(source, R.id.orderItemTotal, "field 'orderItemTotal'", TextView.class);
        target.orderItemQty = Utils.findRequiredViewAsType(source, R.id.orderItemQty, "field 'orderItemQty'", TextView.class);
        target.orderItemSize = Utils.findRequiredViewAsType(source, R.id.orderItemSize, "field 'orderItemSize'", TextView.class);
        target.orderItemStatus = Utils.findRequiredViewAsType(source, R.id.orderItemStatus, "field 'orderItemStatus'", TextView.class);
        target.orderItemCancel = Utils.findRequiredViewAsType(source, R.id.orderItemCancel, "field 'orderItemCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        HistOrderItemAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind throws rather than clearing an
        // already cleared holder.
        this.target = null;

        target.orderItemImage = null;
        target.orderItemName = null;
        target.orderItemTotal = null;
        target.orderItemQty = null;
        target.orderItemSize = null;
        target.orderItemStatus = null;
        // orderItemCancel is the view HistOrderItemAdapter relabels and hides per status, so every
        // row layout needs it.
        target.orderItemCancel = null;
    }
}
