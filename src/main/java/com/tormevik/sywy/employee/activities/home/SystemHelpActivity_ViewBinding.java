/*
 * Binds SystemHelpActivity's webView and title fields and its back view from the activity's
 * layout, and clears them on unbind. The web view is looked up by the id webview1 and the title by
 * title, each with a type check. The back view gets a debouncing listener that calls onBack.
 * unbind may run only once before it throws IllegalStateException.
 */
package com.tormevik.sywy.employee.activities.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class SystemHelpActivity_ViewBinding implements Unbinder {
  private SystemHelpActivity target;

  private View view2131230790;

  @UiThread
  public SystemHelpActivity_ViewBinding(SystemHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemHelpActivity_ViewBinding(final SystemHelpActivity target, View source) {
    this.target = target;

    View view;
    // The field name webView maps to the layout id webview1, so renaming either one means updating
    // this lookup too.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview1, "field 'webView'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131230790 = view;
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
    // target is copied to a local before it is nulled so its two view fields can still be cleared;
    // a second call finds null and throws.
    SystemHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.title = null;

    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
