/*
 * Holds the ButterKnife binding for FilterBottomFragment. The constructor looks up each of the
 * fragment's ten views by id in the inflated layout and writes them into its package-private
 * fields. unbind sets those fields back to null and can only be called once.
 */
package com.zenritec.view.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;

public class FilterBottomFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null is what marks the binding as already cleared.
   */
  private FilterBottomFragment target;

  @UiThread
  public FilterBottomFragment_ViewBinding(FilterBottomFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has a different type. The quoted
    // field name goes into the error message, so a layout change shows up when the fragment binds
    // rather than later as a null field.
    target.closeFilterScreen = Utils.findRequiredViewAsType(source, R.id.closeFilterScreen, "field 'closeFilterScreen'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", TextView.class);
    target.colorTextView = Utils.findRequiredViewAsType(source, R.id.colorTextView, "field 'colorTextView'", TextView.class);
    target.minPrice_eT = Utils.findRequiredViewAsType(source, R.id.minPrice_eT, "field 'minPrice_eT'", EditText.class);
    target.maxPrice_eT = Utils.findRequiredViewAsType(source, R.id.maxPrice_eT, "field 'maxPrice_eT'", EditText.class);
    target.savePriceBtn = Utils.findRequiredViewAsType(source, R.id.savePriceBtn, "field 'savePriceBtn'", Button.class);
    target.priceFilterLinLay = Utils.findRequiredViewAsType(source, R.id.priceFilterLinLay, "field 'priceFilterLinLay'", LinearLayout.class);
    target.sizeColorFilterLinLay = Utils.findRequiredViewAsType(source, R.id.sizeColorFilterLinLay, "field 'sizeColorFilterLinLay'", LinearLayout.class);
    target.saveSelectionTxt = Utils.findRequiredViewAsType(source, R.id.saveSelectionTxt, "field 'saveSelectionTxt'", TextView.class);
    target.sizeColorRecycler = Utils.findRequiredViewAsType(source, R.id.sizeColorRecycler, "field 'sizeColorRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterBottomFragment target = this.target;
    // A second unbind fails here rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the binding stops pointing at the
    // fragment even though it holds a local copy.
    this.target = null;

    target.closeFilterScreen = null;
    target.priceTextView = null;
    target.colorTextView = null;
    target.minPrice_eT = null;
    target.maxPrice_eT = null;
    target.savePriceBtn = null;
    target.priceFilterLinLay = null;
    target.sizeColorFilterLinLay = null;
    target.saveSelectionTxt = null;
    target.sizeColorRecycler = null;
  }
}
