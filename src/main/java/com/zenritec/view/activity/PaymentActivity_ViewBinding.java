/*
 * Binds PaymentActivity's back button and WebView to views found by id under the given root and
 * clears both on unbind; a missing or wrongly typed view makes construction throw.
 */
package com.zenritec.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenritec.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    this.target = target;

    target.backPayment = Utils.findRequiredViewAsType(source, R.id.backPayment, "field 'backPayment'", ImageView.class);
    target.payWebView = Utils.findRequiredViewAsType(source, R.id.payWebView, "field 'payWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backPayment = null;
    target.payWebView = null;
  }
}
