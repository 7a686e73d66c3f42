/*
 * Binds three TextView fields of a SortBottomFragment to views found in a source view, and nulls
 * them again on unbind.
 */
package com.zenritec.view.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;

public class SortBottomFragment_ViewBinding implements Unbinder {
  private SortBottomFragment target;

  public SortBottomFragment_ViewBinding(SortBottomFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a source lacking one of these ids throws instead of leaving a
    // null field.
    target.newArrivals = Utils.findRequiredViewAsType(source, R.id.newArrivals, "field 'newArrivals'", TextView.class);
    target.lowestFirst = Utils.findRequiredViewAsType(source, R.id.lowestFirst, "field 'lowestFirst'", TextView.class);
    target.highestFirst = Utils.findRequiredViewAsType(source, R.id.highestFirst, "field 'highestFirst'", TextView.class);
  }

  @Override
  public void unbind() {
    SortBottomFragment target = this.target;
    // Unbinding works once only; because target is cleared next, a second call lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newArrivals = null;
    target.lowestFirst = null;
    target.highestFirst = null;
  }
}
