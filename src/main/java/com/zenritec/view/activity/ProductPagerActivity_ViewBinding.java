/*
 * Binds the back icon and the image pager of ProductPagerActivity by resource id, and unbind nulls
 * both fields. The one-argument constructor searches the window's decor view, and a missing or
 * mistyped view fails at bind time.
 */
package com.zenritec.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;

public class ProductPagerActivity_ViewBinding implements Unbinder {
    private ProductPagerActivity target;

    /**
     * Uses the whole window as the search root, so the content view must already be set.
     */
    public ProductPagerActivity_ViewBinding(ProductPagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProductPagerActivity_ViewBinding(ProductPagerActivity target, View source) {
        this.target = target;

        target.backPager = Utils.findRequiredViewAsType(source, R.id.backPager, "field 'backPager'", ImageView.class);
        target.productPager = Utils.findRequiredViewAsType(source, R.id.productPager, "field 'productPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ProductPagerActivity target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backPager = null;
        target.productPager = null;
    }
}
