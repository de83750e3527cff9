/*
 * Binds InspectionAddActivity's views and click handlers through ButterKnife's Utils lookups, and
 * unbind() undoes all of it. Each field is looked up under the given root, and each clickable view
 * is also kept in its own field so that unbind can detach its listener later. The one-argument
 * constructor uses the activity window's decor view as that root. Every click listener forwards to
 * a method on the target activity, and unbind may run only once per binding.
 */
package com.tormevik.sywy.employee.activities.home.Inspection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class InspectionAddActivity_ViewBinding implements Unbinder {
  private InspectionAddActivity target;

  private View view2131231398;

  private View view2131230790;

  private View view2131230763;

  private View view2131230843;

  @UiThread
  public InspectionAddActivity_ViewBinding(InspectionAddActivity target) {
    // Looks up views from the decor view, so the activity's content view must be set first or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionAddActivity_ViewBinding(final InspectionAddActivity target, View source) {
    this.target = target;

    View view;
    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'tvLocationName'", TextView.class);
    target.edPointAdd = Utils.findRequiredViewAsType(source, R.id.ed_point_add, "field 'edPointAdd'", TextView.class);
    // The point_add view serves two roles: it is stored in lay_point_add and it also triggers
    // addPoint.
    view = Utils.findRequiredView(source, R.id.point_add, "field 'lay_point_add' and method 'addPoint'");
    target.lay_point_add = view;
    // Kept in a field only so unbind can remove the listener it is about to receive.
    view2131231398 = view;
    // ButterKnife's debouncing listener drops further clicks until it re-enables itself, so a fast
    // double tap runs addPoint once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPoint();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.inspection_point, "field 'mRecyclerView'", RecyclerView.class);
    target.genesis = Utils.findRequiredViewAsType(source, R.id.tx_new_genesis, "field 'genesis'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131230790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_baoshi, "method 'addBaoshi'");
    view2131230763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBaoshi();
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onCommit'");
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionAddActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocationName = null;
    target.edPointAdd = null;
    target.lay_point_add = null;
    target.mRecyclerView = null;
    target.genesis = null;

    // The anonymous listeners capture target, so clearing them stops these views from keeping the
    // activity reachable.
    view2131231398.setOnClickListener(null);
    view2131231398 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131230763.setOnClickListener(null);
    view2131230763 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
  }
}
