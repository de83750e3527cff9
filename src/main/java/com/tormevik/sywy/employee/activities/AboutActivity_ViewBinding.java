/*
 * Connects AboutActivity's version TextView and back button to views found under a root view, and
 * removes both links on unbind.
 */
package com.tormevik.sywy.employee.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View view2131230790;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no view given, lookups start from the window's decor view, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.tx_version = Utils.findRequiredViewAsType(source, R.id.version, "field 'tx_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    // Kept so unbind can remove the click listener later.
    view2131230790 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one is handled,
    // then calls onBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tx_version = null;

    // Detaches the listener so the back view no longer refers to the activity.
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
