/*
 * Binds the views of GcxjPatrolhistoryAll to its fields and sends the back and search clicks to
 * its onBack and onSearchClick methods. The two-argument constructor looks everything up under one
 * root view, and unbind reverses that work. After unbind the target's view fields are null, so it
 * belongs at the point where the activity stops touching its views.
 */
package com.tormevik.sywy.employee.activities.home.gcxunjian;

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

public class GcxjPatrolhistoryAll_ViewBinding implements Unbinder {
  private GcxjPatrolhistoryAll target;

  private View view2131230790;

  private View view2131231509;

  @UiThread
  public GcxjPatrolhistoryAll_ViewBinding(GcxjPatrolhistoryAll target) {
    // Uses the window's decor view as the root, so every id lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GcxjPatrolhistoryAll_ViewBinding(final GcxjPatrolhistoryAll target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_patrol_history, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131230790 = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap runs onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onSearchClick'");
    view2131231509 = view;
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
    GcxjPatrolhistoryAll target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.title = null;
    target.mRecyclerView = null;

    // Removing the listeners drops the references to the activity that the anonymous listener
    // classes hold.
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131231509.setOnClickListener(null);
    view2131231509 = null;
  }
}
