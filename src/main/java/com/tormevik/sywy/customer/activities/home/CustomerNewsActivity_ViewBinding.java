/*
 * Connects CustomerNewsActivity's ButterKnife fields to the WebView and title in a given root and
 * routes clicks on back to onBack. unbind later clears the fields and the listener, and throws if
 * called a second time.
 */
package com.tormevik.sywy.customer.activities.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class CustomerNewsActivity_ViewBinding implements Unbinder {
  private CustomerNewsActivity target;

  private View backClickView;

  @UiThread
  public CustomerNewsActivity_ViewBinding(CustomerNewsActivity target) {
    // Binds against the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerNewsActivity_ViewBinding(final CustomerNewsActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field description if the id is absent or the view has another type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview1, "field 'webView'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backClickView = view;
    // Debounced, so a fast double tap calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerNewsActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.title = null;

    // Removing the listener drops the view's reference to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
