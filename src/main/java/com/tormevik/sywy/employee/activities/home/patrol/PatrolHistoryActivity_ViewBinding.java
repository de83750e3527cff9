/*
 * Binds PatrolHistoryActivity's refresh layout, title and list fields to views in the layout, and
 * connects its back and search buttons to onBack() and onSearchClick(). unbind() reverses all of
 * this.
 */
package com.tormevik.sywy.employee.activities.home.patrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PatrolHistoryActivity_ViewBinding implements Unbinder {
  private PatrolHistoryActivity target;

  private View view2131558608;

  private View view2131558647;

  @UiThread
  public PatrolHistoryActivity_ViewBinding(PatrolHistoryActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatrolHistoryActivity_ViewBinding(final PatrolHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the requested type.
    // For the refresh layout, the view found must implement RefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_patrol_history, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131558608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // The local view variable is reused, so each clickable view is also kept in its own field.
    // unbind() needs those fields to remove the listeners.
    view = Utils.findRequiredView(source, R.id.search, "method 'onSearchClick'");
    view2131558647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolHistoryActivity target = this.target;
    // unbind() may run only once, because a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.title = null;
    target.mRecyclerView = null;

    // Removing the click listeners stops them from holding the activity after unbinding.
    view2131558608.setOnClickListener(null);
    view2131558608 = null;
    view2131558647.setOnClickListener(null);
    view2131558647 = null;
  }
}
