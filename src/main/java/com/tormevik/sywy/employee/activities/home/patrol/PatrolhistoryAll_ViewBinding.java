/*
 * Attaches PatrolhistoryAll's annotated fields and click handlers to the views in its layout, and
 * detaches them in unbind. The constructor finds each view by id, assigns it to the matching
 * field, and sets debounced listeners that call onBack and onSearchClick. The clicked views are
 * kept in fields so unbind can clear their listeners.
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

public class PatrolhistoryAll_ViewBinding implements Unbinder {
  private PatrolhistoryAll target;

  private View view2131230790;

  private View view2131231509;

  @UiThread
  public PatrolhistoryAll_ViewBinding(PatrolhistoryAll activity) {
    // Looks up views under the window's decor view, which is the whole activity layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PatrolhistoryAll_ViewBinding(final PatrolhistoryAll target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field if the id is missing or the view has
    // another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_patrol_history, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131230790 = view;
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
    PatrolhistoryAll target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.title = null;
    target.mRecyclerView = null;

    // Clearing the listeners releases their references to the activity.
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131231509.setOnClickListener(null);
    view2131231509 = null;
  }
}
