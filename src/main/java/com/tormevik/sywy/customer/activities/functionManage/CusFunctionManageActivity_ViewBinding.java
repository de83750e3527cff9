/*
 * Wires CusFunctionManageActivity's ButterKnife fields and click handlers to the views in a given
 * root, and undoes that on unbind. The two grids and the manage label are looked up by id and
 * assigned straight into the activity's package-visible fields. Clicks on manage and back are
 * forwarded to onManage and onBack. unbind nulls those fields and detaches the listeners; it can
 * run only once.
 */
package com.tormevik.sywy.customer.activities.functionManage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class CusFunctionManageActivity_ViewBinding implements Unbinder {
  private CusFunctionManageActivity target;

  private View manageClickView;

  private View backClickView;

  @UiThread
  public CusFunctionManageActivity_ViewBinding(CusFunctionManageActivity target) {
    // Uses the window's decor view as the root, so the content layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CusFunctionManageActivity_ViewBinding(final CusFunctionManageActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view or wrong type makes ButterKnife throw, with the quoted description naming the
    // field.
    target.has_function = Utils.findRequiredViewAsType(source, R.id.has_function, "field 'has_function'", RecyclerView.class);
    target.more_function = Utils.findRequiredViewAsType(source, R.id.more_function, "field 'more_function'", RecyclerView.class);
    // One lookup serves both the manage field and its click handler.
    view = Utils.findRequiredView(source, R.id.manage, "field 'manage' and method 'onManage'");
    target.manage = Utils.castView(view, R.id.manage, "field 'manage'", TextView.class);
    manageClickView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap toggles edit mode only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManage();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backClickView = view;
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
    CusFunctionManageActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.has_function = null;
    target.more_function = null;
    target.manage = null;

    // Detaching the listeners stops the views from keeping a reference to the activity.
    manageClickView.setOnClickListener(null);
    manageClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
