/*
 * Assigns SearchActivity's three view fields from a view tree and clears them on unbind, which can
 * succeed only once.
 */
package com.zenritec.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.backSearch = Utils.findRequiredViewAsType(source, R.id.backSearch, "field 'backSearch'", ImageView.class);
    // The view with this id must be an EditText, or this throws before onCreate can attach its
    // editor listener.
    target.search_eT = Utils.findRequiredViewAsType(source, R.id.search_eT, "field 'search_eT'", EditText.class);
    target.searchCatRecycler = Utils.findRequiredViewAsType(source, R.id.searchCatRecycler, "field 'searchCatRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.backSearch = null;
    target.search_eT = null;
    target.searchCatRecycler = null;
  }
}
