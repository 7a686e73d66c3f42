/*
 * Assigns FavouriteFragment's four view fields from its inflated layout, and each lookup fails if
 * its id is missing or of another class. unbind nulls those fields again and throws if it is
 * called a second time.
 */
package com.zenritec.view.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;

public class FavouriteFragment_ViewBinding implements Unbinder {
  private FavouriteFragment target;

  public FavouriteFragment_ViewBinding(FavouriteFragment target, View source) {
    this.target = target;

    target.favNestedScroll = Utils.findRequiredViewAsType(source, R.id.favNestedScroll, "field 'favNestedScroll'", NestedScrollView.class);
    target.noFavLay = Utils.findRequiredViewAsType(source, R.id.noFavLay, "field 'noFavLay'", LinearLayout.class);
    target.favProgress = Utils.findRequiredViewAsType(source, R.id.favProgress, "field 'favProgress'", ProgressBar.class);
    target.favRecycler = Utils.findRequiredViewAsType(source, R.id.favRecycler, "field 'favRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FavouriteFragment target = this.target;
    // Clearing target first is what makes the second call fail instead of running the nulling
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favNestedScroll = null;
    target.noFavLay = null;
    target.favProgress = null;
    target.favRecycler = null;
  }
}
