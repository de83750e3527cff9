/*
 * Fills NewsActivity's list and refresh fields from the activity's window and forwards back taps
 * to the activity. The back view is kept so unbind can remove its listener after nulling both
 * fields. A second unbind throws.
 */
package com.tormevik.sywy.employee.activities.home.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tormevik.sywy.R;

/**
 * Binds the news list and its refresh layout and routes back clicks to onBack.
 */
public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  private View backClick;

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity target) {
    // Looks views up in the window's decor view, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsActivity_ViewBinding(final NewsActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_news, "field 'mRecyclerView'", RecyclerView.class);
    // RefreshLayout is an interface, so the view at R.id.smartLayout must implement it or this
    // lookup throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backClick = view;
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
    NewsActivity target = this.target;
    // target is cleared just below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;

    // The listener captured target, so removing it stops the back view from holding the activity.
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
