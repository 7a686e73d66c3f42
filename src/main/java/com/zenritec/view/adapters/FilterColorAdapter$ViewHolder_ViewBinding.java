/*
 * Binds the single CheckBox of a FilterColorAdapter row, found under R.id.fiterText, to the
 * holder's colorText field and clears it again on unbind; unbinding twice throws.
 */
package com.zenritec.view.adapters;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;

public class FilterColorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterColorAdapter.ViewHolder target;

  public FilterColorAdapter$ViewHolder_ViewBinding(FilterColorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.colorText = Utils.findRequiredViewAsType(source, R.id.fiterText, "field 'colorText'", CheckBox.class);
  }

  @Override
  public void unbind() {
    FilterColorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling lets the holder drop its reference to the checkbox.
    target.colorText = null;
  }
}
