/*
 * Holds the ButterKnife binding for HomeFragment. The constructor finds five views by id and type
 * in the inflated layout and assigns them to the fragment's fields. unbind nulls those fields and
 * throws if called a second time.
 */
package com.zenritec.view.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;

import me.relex.circleindicator.CircleIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The lookup order does not need to match the field order, because each view is found on its
   * own.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.categoryHomeRecycler = Utils.findRequiredViewAsType(source, R.id.categoryHomeRecycler, "field 'categoryHomeRecycler'", RecyclerView.class);
    target.viewPagerHome = Utils.findRequiredViewAsType(source, R.id.viewPagerHome, "field 'viewPagerHome'", ViewPager.class);
    target.homePagerIndicator = Utils.findRequiredViewAsType(source, R.id.homePagerIndicator, "field 'homePagerIndicator'", CircleIndicator.class);
    target.homeCatProductRecycler = Utils.findRequiredViewAsType(source, R.id.homeCatProductRecycler, "field 'homeCatProductRecycler'", RecyclerView.class);
    // Like the other lookups, this throws when the id is absent or the view is not a ProgressBar,
    // naming the field in the message.
    target.homeProgressBar = Utils.findRequiredViewAsType(source, R.id.homeProgressBar, "field 'homeProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // The null target marks a binding that is already cleared, so only the first unbind takes
    // effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryHomeRecycler = null;
    target.viewPagerHome = null;
    target.homePagerIndicator = null;
    target.homeCatProductRecycler = null;
    target.homeProgressBar = null;
  }
}
