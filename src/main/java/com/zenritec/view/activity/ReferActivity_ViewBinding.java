/*
 * Binds two ReferActivity fields and routes clicks on four views to the activity's handler
 * methods. The clickable views are kept in this object's own fields instead of on the activity,
 * because unbind needs them to detach the listeners. Each listener forwards to one named method:
 * whatsappicon to onWhatsappClick, fbicon to onfbClick, twittericon to onTwitter and copy to
 * onCopyText.
 */
package com.zenritec.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenritec.R;

public class ReferActivity_ViewBinding implements Unbinder {
  private ReferActivity target;

  private View whatsappiconView;

  private View fbiconView;

  private View twittericonView;

  private View copyView;

  public ReferActivity_ViewBinding(ReferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it and call its methods.
   */
  public ReferActivity_ViewBinding(final ReferActivity target, View source) {
    this.target = target;

    target.backInvite = Utils.findRequiredViewAsType(source, R.id.backInvite, "field 'backInvite'", ImageView.class);
    target.shareableText = Utils.findRequiredViewAsType(source, R.id.shareableText, "field 'shareableText'", EditText.class);
    View view;
    // Only presence is checked here because the view is used as a plain View; the quoted string
    // names the handler method in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.whatsappicon, "method 'onWhatsappClick'");
    whatsappiconView = view;
    // The debouncing listener drops a click that arrives too soon after a previous one and passes
    // the rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhatsappClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fbicon, "method 'onfbClick'");
    fbiconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onfbClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.twittericon, "method 'onTwitter'");
    twittericonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitter();
      }
    });
    view = Utils.findRequiredView(source, R.id.copy, "method 'onCopyText'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyText();
      }
    });
  }

  @Override
  public void unbind() {
    ReferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.backInvite = null;
    target.shareableText = null;

    // Removing each listener stops the views from reaching the activity through these anonymous
    // classes once bindings are cleared.
    whatsappiconView.setOnClickListener(null);
    whatsappiconView = null;
    fbiconView.setOnClickListener(null);
    fbiconView = null;
    twittericonView.setOnClickListener(null);
    twittericonView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
