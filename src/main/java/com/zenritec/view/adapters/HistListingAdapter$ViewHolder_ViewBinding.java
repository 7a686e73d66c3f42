/*
 * Fills the four view fields of a HistListingAdapter.ViewHolder (card, order id, total and date
 * text) from a history row, and nulls them again on unbind.
 */
package com.zenritec.view.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;

public class HistListingAdapter$ViewHolder_ViewBinding implements Unbinder {

    private HistListingAdapter.ViewHolder target;

    public HistListingAdapter$ViewHolder_ViewBinding(HistListingAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row or the view has another type, so a
        // layout without these ids fails as soon as a holder is created.
        target.historyCard = Utils.findRequiredViewAsType(source, R.id.historyCard, "field 'historyCard'", CardView.class);
        target.orderIdList = Utils.findRequiredViewAsType(source, R.id.orderIdList, "field 'orderIdList'", TextView.class);
        target.orderTotalList = Utils.findRequiredViewAsType(source, R.id.orderTotalList, "field 'orderTotalList'", TextView.class);
        target.orderDateList = Utils.findRequiredViewAsType(source, R.id.orderDateList, "field 'orderDateList'", TextView.class);
    }

    @Override
    public void unbind() {
        HistListingAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call hit the check above
        // instead of running twice.
        this.target = null;

        target.historyCard = null;
        target.orderIdList = null;
        target.orderTotalList = null;
        target.orderDateList = null;
    }
}
