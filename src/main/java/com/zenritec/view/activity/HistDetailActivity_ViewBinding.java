/*
 * Connects the detail screen's annotated fields to its views. The constructor looks up each id
 * under a root view and stores the cast view in the matching field. unbind clears those fields
 * again and can run only once per binding.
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

public class HistDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null, and a null value marks the
   * bindings as already cleared.
   */
  private HistDetailActivity target;

  public HistDetailActivity_ViewBinding(HistDetailActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public HistDetailActivity_ViewBinding(HistDetailActivity target, View source) {
    this.target = target;

    // Each lookup needs the view to exist and have the given type; otherwise it fails with an
    // error that names the field in the quoted text.
    target.histOrderProgress = Utils.findRequiredViewAsType(source, R.id.histOrderProgress, "field 'histOrderProgress'", ProgressBar.class);
    target.backHistDetail = Utils.findRequiredViewAsType(source, R.id.backHistDetail, "field 'backHistDetail'", ImageView.class);
    target.histUserName = Utils.findRequiredViewAsType(source, R.id.histUserName, "field 'histUserName'", TextView.class);
    target.histUserAddress = Utils.findRequiredViewAsType(source, R.id.histUserAddress, "field 'histUserAddress'", TextView.class);
    target.histUserMobile = Utils.findRequiredViewAsType(source, R.id.histUserMobile, "field 'histUserMobile'", TextView.class);
    target.histOrderId = Utils.findRequiredViewAsType(source, R.id.histOrderId, "field 'histOrderId'", TextView.class);
    target.histOrderTotal = Utils.findRequiredViewAsType(source, R.id.histOrderTotal, "field 'histOrderTotal'", TextView.class);
    target.histOrderDate = Utils.findRequiredViewAsType(source, R.id.histOrderDate, "field 'histOrderDate'", TextView.class);
    target.histOrderItemRecycler = Utils.findRequiredViewAsType(source, R.id.histOrderItemRecycler, "field 'histOrderItemRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistDetailActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.histOrderProgress = null;
    target.backHistDetail = null;
    target.histUserName = null;
    target.histUserAddress = null;
    target.histUserMobile = null;
    target.histOrderId = null;
    target.histOrderTotal = null;
    target.histOrderDate = null;
    target.histOrderItemRecycler = null;
  }
}
