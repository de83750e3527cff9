/*
 * Connects PatrolActivity's tab, pager, title and search fields to the views in its window. It
 * forwards back taps to onBack and taps on the history view to OnHistoryClick. The two clickable
 * views are kept here so unbind can remove their listeners after clearing the four fields. A
 * second unbind throws.
 */
package com.tormevik.sywy.employee.activities.home.patrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

/**
 * Binds the tabs, pager, title and search of activity_patrol and routes back and history clicks.
 */
public class PatrolActivity_ViewBinding implements Unbinder {
  private PatrolActivity target;

  private View backClick;
  private View historyClick;

  @UiThread
  public PatrolActivity_ViewBinding(PatrolActivity target) {
    // Looks views up in the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatrolActivity_ViewBinding(final PatrolActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // search is bound as a field only and gets no listener here, so the activity can hide it or
    // use it as it likes.
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // The layout must contain R.id.patrol_history even though no field refers to it, because
    // findRequiredView throws when the id is absent.
    view = Utils.findRequiredView(source, R.id.patrol_history, "method 'OnHistoryClick'");
    historyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnHistoryClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail here.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.title = null;
    target.search = null;

    // Both listeners captured target, so removing them stops the two views from holding the
    // activity.
    backClick.setOnClickListener(null);
    backClick = null;
    historyClick.setOnClickListener(null);
    historyClick = null;
  }
}
