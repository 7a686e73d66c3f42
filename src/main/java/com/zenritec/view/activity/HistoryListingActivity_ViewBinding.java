/*
 * Assigns the listing screen's four annotated fields from views found by id under a root view, by
 * default the window's decor view. unbind nulls them and throws if the bindings were already
 * cleared.
 */
package com.zenritec.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;

public class HistoryListingActivity_ViewBinding implements Unbinder {
  private HistoryListingActivity target;

  public HistoryListingActivity_ViewBinding(HistoryListingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryListingActivity_ViewBinding(HistoryListingActivity target, View source) {
    this.target = target;

    // Each view must exist with the given type; otherwise the lookup fails with an error naming
    // the field.
    target.histListProgress = Utils.findRequiredViewAsType(source, R.id.histListProgress, "field 'histListProgress'", ProgressBar.class);
    target.noOrders = Utils.findRequiredViewAsType(source, R.id.noOrders, "field 'noOrders'", TextView.class);
    target.backHistList = Utils.findRequiredViewAsType(source, R.id.backHistList, "field 'backHistList'", ImageView.class);
    target.histListingRecycler = Utils.findRequiredViewAsType(source, R.id.histListingRecycler, "field 'histListingRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoryListingActivity target = this.target;
    // Clearing target first means a repeated unbind call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.histListProgress = null;
    target.noOrders = null;
    target.backHistList = null;
    target.histListingRecycler = null;
  }
}
