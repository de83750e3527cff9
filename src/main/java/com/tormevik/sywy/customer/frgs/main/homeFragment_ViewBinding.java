/*
 * Connects homeFragment's four view fields and its more_news click handler to the inflated layout.
 * The constructor looks up each required view by id, and unbind clears the fields and the listener
 * once.
 */
package com.tormevik.sywy.customer.frgs.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.common.widget.autoViewPager.AutoScrollViewPager;
import com.tormevik.sywy.R;

/**
 * Keeps the fragment and the more_news view so unbind can detach the listener it added.
 */
public class homeFragment_ViewBinding implements Unbinder {
  private homeFragment target;

  private View moreNewsView;

  @UiThread
  public homeFragment_ViewBinding(final homeFragment target, View source) {
    this.target = target;

    View view;
    target.autoscrollviewpager = Utils.findRequiredViewAsType(source, R.id.autoscrollviewpager, "field 'autoscrollviewpager'", AutoScrollViewPager.class);
    target.autoscrollviewpager2 = Utils.findRequiredViewAsType(source, R.id.autoscrollviewpager2, "field 'autoscrollviewpager2'", AutoScrollViewPager.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.project_name = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'project_name'", TextView.class);
    // more_news has no fragment field; it is kept here only to attach and later remove the click
    // handler.
    view = Utils.findRequiredView(source, R.id.more_news, "method 'onMoreClick'");
    moreNewsView = view;
    // The debouncing listener drops rapid repeat taps, so one fast double tap opens the news web
    // view once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    homeFragment target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoscrollviewpager = null;
    target.autoscrollviewpager2 = null;
    target.mRecyclerView = null;
    target.project_name = null;

    // The listener captures the fragment, so removing it stops the view from keeping the fragment
    // reachable.
    moreNewsView.setOnClickListener(null);
    moreNewsView = null;
  }
}
