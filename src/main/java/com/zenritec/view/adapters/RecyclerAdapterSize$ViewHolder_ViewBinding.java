/*
 * Looks up a size row's container layout and label by id and stores them in a
 * RecyclerAdapterSize.ViewHolder. unbind nulls both fields and throws on a second call, because
 * the first call clears the saved target.
 */
package com.zenritec.view.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;

public class RecyclerAdapterSize$ViewHolder_ViewBinding implements Unbinder {
  private RecyclerAdapterSize.ViewHolder target;

  public RecyclerAdapterSize$ViewHolder_ViewBinding(RecyclerAdapterSize.ViewHolder target,
      View source) {
    this.target = target;

    // Either lookup throws if its view is missing from the layout or is not of the stated class.
    target.sizeRelLay = Utils.findRequiredViewAsType(source, R.id.sizeRelLay, "field 'sizeRelLay'", RelativeLayout.class);
    target.productSizeTxt = Utils.findRequiredViewAsType(source, R.id.productSizeTxt, "field 'productSizeTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    RecyclerAdapterSize.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sizeRelLay = null;
    target.productSizeTxt = null;
  }
}
