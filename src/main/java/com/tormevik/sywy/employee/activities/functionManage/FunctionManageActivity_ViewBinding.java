/*
 * Connects FunctionManageActivity's annotated fields and click methods to views in its layout, and
 * undoes that on unbind. The one-argument constructor uses the window's decor view as the lookup
 * root. The two-argument one finds has_function, more_function and manage by id with a type check,
 * and routes taps on manage and back to onManage and onBack through DebouncingOnClickListener.
 * unbind clears the fields and listeners, and may run only once before it throws.
 */
package com.tormevik.sywy.employee.activities.functionManage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class FunctionManageActivity_ViewBinding implements Unbinder {
  private FunctionManageActivity target;

  /**
   * Kept so unbind can detach the click listener from the manage view.
   */
  private View view2131231275;

  private View view2131230790;

  @UiThread
  public FunctionManageActivity_ViewBinding(FunctionManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunctionManageActivity_ViewBinding(final FunctionManageActivity target, View source) {
    this.target = target;

    View view;
    target.has_function = Utils.findRequiredViewAsType(source, R.id.has_function, "field 'has_function'", RecyclerView.class);
    target.more_function = Utils.findRequiredViewAsType(source, R.id.more_function, "field 'more_function'", RecyclerView.class);
    // manage is looked up once and serves both as the bound field and as the click source for
    // onManage; a missing id makes findRequiredView throw rather than return null.
    view = Utils.findRequiredView(source, R.id.manage, "field 'manage' and method 'onManage'");
    target.manage = Utils.castView(view, R.id.manage, "field 'manage'", TextView.class);
    view2131231275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManage();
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
    // target is copied to a local first so its fields can still be cleared after this.target is
    // set to null, which is what makes a second unbind call throw.
    FunctionManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.has_function = null;
    target.more_function = null;
    target.manage = null;

    view2131231275.setOnClickListener(null);
    view2131231275 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
