/*
 * Connects the two views of an AllCatAdapter row to the holder's fields by id and can later detach
 * them; ButterKnife.bind in the holder's constructor creates it, and unbind may run only once.
 */
package com.zenritec.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;

public class AllCatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllCatAdapter.ViewHolder target;

  public AllCatAdapter$ViewHolder_ViewBinding(AllCatAdapter.ViewHolder target, View source) {
    this.target = target;

    target.categoryNameSearch = Utils.findRequiredViewAsType(source, R.id.categoryNameSearch, "field 'categoryNameSearch'", TextView.class);
    target.catImageSearch = Utils.findRequiredViewAsType(source, R.id.catImageSearch, "field 'catImageSearch'", ImageView.class);
  }

  @Override
  public void unbind() {
    AllCatAdapter.ViewHolder target = this.target;
    // A second unbind finds target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryNameSearch = null;
    target.catImageSearch = null;
  }
}
