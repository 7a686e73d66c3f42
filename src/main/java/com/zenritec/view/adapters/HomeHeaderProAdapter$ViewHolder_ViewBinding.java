/*
 * Fills a HomeHeaderProAdapter.ViewHolder's strip title and inner RecyclerView from a home strip
 * row, and nulls both on unbind; a second unbind throws.
 */
package com.zenritec.view.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;

public class HomeHeaderProAdapter$ViewHolder_ViewBinding implements Unbinder {

    private HomeHeaderProAdapter.ViewHolder target;

    public HomeHeaderProAdapter$ViewHolder_ViewBinding(HomeHeaderProAdapter.ViewHolder target, View source) {
        this.target = target;

        target.homeCatHeaderTxt = Utils.findRequiredViewAsType(source, R.id.homeCatHeaderTxt, "field 'homeCatHeaderTxt'", TextView.class);
        // The inner list must be a RecyclerView with this id, or the lookup throws; the holder's
        // adapter field is not bound here and is left to HomeHeaderProAdapter.
        target.homeProductRecycler = Utils.findRequiredViewAsType(source, R.id.homeProductRecycler, "field 'homeProductRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeHeaderProAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.homeCatHeaderTxt = null;
        target.homeProductRecycler = null;
    }
}
