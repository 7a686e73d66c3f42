/*
 * Looks up the product listing screen's ten views by id and stores each in the matching activity
 * field, and unbind nulls them again. The one-argument constructor searches the window's decor
 * view, so it only works once the content view is set. Utils.findRequiredViewAsType fails at bind
 * time when an id is missing or its view has another type. A second unbind throws.
 */
package com.zenritec.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;

public class ProductListingActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which marks this binding as cleared.
     */
    private ProductListingActivity target;

    /**
     * Uses the whole window as the search root.
     */
    public ProductListingActivity_ViewBinding(ProductListingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every bound id must lie inside source's view tree.
     */
    public ProductListingActivity_ViewBinding(ProductListingActivity target, View source) {
        this.target = target;

        // The quoted field name appears in the error if this lookup fails.
        target.backAllProduct = Utils.findRequiredViewAsType(source, R.id.backAllProduct, "field 'backAllProduct'", ImageView.class);
        target.allProductHeader = Utils.findRequiredViewAsType(source, R.id.allProductHeader, "field 'allProductHeader'", TextView.class);
        target.searchAllProduct = Utils.findRequiredViewAsType(source, R.id.searchAllProduct, "field 'searchAllProduct'", ImageView.class);
        target.sortProduct = Utils.findRequiredViewAsType(source, R.id.sortProduct, "field 'sortProduct'", RelativeLayout.class);
        target.filterProduct = Utils.findRequiredViewAsType(source, R.id.filterProduct, "field 'filterProduct'", RelativeLayout.class);
        target.productSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.productSwipeRefresh, "field 'productSwipeRefresh'", SwipeRefreshLayout.class);
        target.productListingNestedScroll = Utils.findRequiredViewAsType(source, R.id.productListingNestedScroll, "field 'productListingNestedScroll'", NestedScrollView.class);
        target.allProductRecycler = Utils.findRequiredViewAsType(source, R.id.allProductRecycler, "field 'allProductRecycler'", RecyclerView.class);
        target.allProductProgress = Utils.findRequiredViewAsType(source, R.id.allProductProgress, "field 'allProductProgress'", ProgressBar.class);
        target.allProductError = Utils.findRequiredViewAsType(source, R.id.allProductError, "field 'allProductError'", TextView.class);
    }

    @Override
    public void unbind() {
        // Read into a local so the field can be cleared before the views are released.
        ProductListingActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.backAllProduct = null;
        target.allProductHeader = null;
        target.searchAllProduct = null;
        target.sortProduct = null;
        target.filterProduct = null;
        target.productSwipeRefresh = null;
        target.productListingNestedScroll = null;
        target.allProductRecycler = null;
        target.allProductProgress = null;
        target.allProductError = null;
    }
}
