/*
 * Binds AgreementActivity's body and title TextViews and its back button's click handler from a
 * root view, and releases them on unbind.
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

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  private View view2131230790;

  @UiThread
  public AgreementActivity_ViewBinding(AgreementActivity target) {
    // With no view given, lookups start from the window's decor view, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.agreement_tv = Utils.findRequiredViewAsType(source, R.id.agreement_tv, "field 'agreement_tv'", TextView.class);
    target.agree_title = Utils.findRequiredViewAsType(source, R.id.agree_title, "field 'agree_title'", TextView.class);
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
    AgreementActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agreement_tv = null;
    target.agree_title = null;

    // Detaches the listener so the back view no longer refers to the activity.
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
