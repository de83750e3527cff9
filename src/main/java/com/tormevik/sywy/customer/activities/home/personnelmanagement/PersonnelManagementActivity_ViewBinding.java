/*
 * Butter Knife binding for PersonnelManagementActivity: it finds the WebView and wires the qr_code
 * and back views to getCode and onBack through debouncing click listeners. It keeps those views so
 * unbind can detach their listeners.
 */
package com.tormevik.sywy.customer.activities.home.personnelmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class PersonnelManagementActivity_ViewBinding implements Unbinder {
  private PersonnelManagementActivity target;

  private View view2131231419;

  private View view2131230790;

  @UiThread
  public PersonnelManagementActivity_ViewBinding(PersonnelManagementActivity target) {
    // Uses the activity window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonnelManagementActivity_ViewBinding(final PersonnelManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has the wrong type, so
    // the layout must contain a WebView with this id.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview1, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.qr_code, "method 'getCode'");
    view2131231419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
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
    PersonnelManagementActivity target = this.target;
    // Guards against a second unbind; after the first one, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    view2131231419.setOnClickListener(null);
    view2131231419 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
