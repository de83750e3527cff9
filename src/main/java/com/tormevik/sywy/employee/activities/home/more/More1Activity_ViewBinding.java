/*
 * Connects More1Activity to its layout when constructed and disconnects it in unbind. unbind nulls
 * webView, removes the back listener and refuses to run a second time.
 */
package com.tormevik.sywy.employee.activities.home.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

/**
 * Binds webView from R.id.webview1 and routes back clicks to onBack.
 */
public class More1Activity_ViewBinding implements Unbinder {
  private More1Activity target;

  private View backClick;

  @UiThread
  public More1Activity_ViewBinding(More1Activity target) {
    // Searches the window's decor view, so the content layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public More1Activity_ViewBinding(final More1Activity target, View source) {
    this.target = target;

    View view;
    // Throws, naming webView, if R.id.webview1 is absent or is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview1, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backClick = view;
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
    More1Activity target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    // The removed listener captured target, so the back view no longer keeps the activity
    // reachable.
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
