/*
 * Looks up the product detail screen's views by resource id and stores each one in the matching
 * field of the given activity, and unbind clears them again. The one-argument constructor searches
 * from the window's decor view, so it only finds views once the activity's content view is in
 * place. Each lookup goes through Utils.findRequiredViewAsType, which fails at bind time if an id
 * is absent or its view is of another type, rather than leaving a null field. A binding can be
 * unbound once; after that, unbind throws.
 */
package com.zenritec.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is set in the constructor and nulled by unbind, which also marks the
     * binding as cleared.
     */
    private ProductDetailActivity target;

    /**
     * Binds against the whole window, so every id in the activity's layout can be found.
     */
    public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Searches only the given source view's tree, so source must contain all 21 ids below.
     */
    public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
        this.target = target;

        // The string names the field in the error if this id is missing or has another type.
        target.pdpBack = Utils.findRequiredViewAsType(source, R.id.pdpBack, "field 'pdpBack'", ImageView.class);
        target.pdpHeader = Utils.findRequiredViewAsType(source, R.id.pdpHeader, "field 'pdpHeader'", TextView.class);
        target.shoppingBag = Utils.findRequiredViewAsType(source, R.id.shoppingBag, "field 'shoppingBag'", ImageView.class);
        target.pdpCartCountCard = Utils.findRequiredViewAsType(source, R.id.pdpCartCountCard, "field 'pdpCartCountCard'", CardView.class);
        target.pdpCartCount = Utils.findRequiredViewAsType(source, R.id.pdpCartCount, "field 'pdpCartCount'", TextView.class);
        target.pdpRelativeLayout = Utils.findRequiredViewAsType(source, R.id.pdpRelativeLayout, "field 'pdpRelativeLayout'", RelativeLayout.class);
        target.favProductDet = Utils.findRequiredViewAsType(source, R.id.favProductDet, "field 'favProductDet'", ImageView.class);
        target.unFavProductDet = Utils.findRequiredViewAsType(source, R.id.unFavProductDet, "field 'unFavProductDet'", ImageView.class);
        target.shareProductDet = Utils.findRequiredViewAsType(source, R.id.shareProductDet, "field 'shareProductDet'", ImageView.class);
        target.productDetailImagePager = Utils.findRequiredViewAsType(source, R.id.productDetailImagePager, "field 'productDetailImagePager'", ViewPager.class);
        target.buyNowButton = Utils.findRequiredViewAsType(source, R.id.buyNowButton, "field 'buyNowButton'", TextView.class);
        target.addToBagButton = Utils.findRequiredViewAsType(source, R.id.addToBagButton, "field 'addToBagButton'", TextView.class);
        target.sizeSpinner_detail = Utils.findRequiredViewAsType(source, R.id.sizeSpinner_detail, "field 'sizeSpinner_detail'", Spinner.class);
        target.selectSizeRecycler = Utils.findRequiredViewAsType(source, R.id.selectSizeRecycler, "field 'selectSizeRecycler'", RecyclerView.class);
        target.productDetailBrand = Utils.findRequiredViewAsType(source, R.id.productDetailBrand, "field 'productDetailBrand'", TextView.class);
        target.pdpAttributeRecycler = Utils.findRequiredViewAsType(source, R.id.pdpAttributeRecycler, "field 'pdpAttributeRecycler'", RecyclerView.class);
        target.pdpNoAttrTxt = Utils.findRequiredViewAsType(source, R.id.pdpNoAttrTxt, "field 'pdpNoAttrTxt'", TextView.class);
        target.buyAndAddLayout = Utils.findRequiredViewAsType(source, R.id.buyAndAddLayout, "field 'buyAndAddLayout'", LinearLayout.class);
        target.pdpGoCart = Utils.findRequiredViewAsType(source, R.id.pdpGoCart, "field 'pdpGoCart'", TextView.class);
        target.pdpProgress = Utils.findRequiredViewAsType(source, R.id.pdpProgress, "field 'pdpProgress'", ProgressBar.class);
        target.productTarget_iV = Utils.findRequiredViewAsType(source, R.id.productTarget_iV, "field 'productTarget_iV'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled before the views are released.
        ProductDetailActivity target = this.target;
        // A second unbind, or one after clearing, fails here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views.
        target.pdpBack = null;
        target.pdpHeader = null;
        target.shoppingBag = null;
        target.pdpCartCountCard = null;
        target.pdpCartCount = null;
        target.pdpRelativeLayout = null;
        target.favProductDet = null;
        target.unFavProductDet = null;
        target.shareProductDet = null;
        target.productDetailImagePager = null;
        target.buyNowButton = null;
        target.addToBagButton = null;
        target.sizeSpinner_detail = null;
        target.selectSizeRecycler = null;
        target.productDetailBrand = null;
        target.pdpAttributeRecycler = null;
        target.pdpNoAttrTxt = null;
        target.buyAndAddLayout = null;
        target.pdpGoCart = null;
        target.pdpProgress = null;
        target.productTarget_iV = null;
    }
}
