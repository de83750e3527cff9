/*
 * Connects MeterReadingDetailsActivity's head text views, list, commit and back views to the views
 * in its window, and forwards taps on commit and back to the activity. The constructor looks up
 * each view by id and keeps the two clickable views in its own fields. unbind later uses them to
 * remove the listeners after it clears the activity's fields. A binding can be unbound only once.
 */
package com.tormevik.sywy.employee.activities.home.meterReading;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

/**
 * Binds the reading's head, its line list and commit, and routes back and commit clicks.
 */
public class MeterReadingDetailsActivity_ViewBinding implements Unbinder {
  private MeterReadingDetailsActivity target;

  /**
   * Held only so unbind can remove the listener again. The activity keeps its own reference to
   * commit but none to back.
   */
  private View backClick;
  private View commitClick;

  @UiThread
  public MeterReadingDetailsActivity_ViewBinding(MeterReadingDetailsActivity target) {
    // Searches the window's decor view, so the content layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeterReadingDetailsActivity_ViewBinding(final MeterReadingDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_billno = Utils.findRequiredViewAsType(source, R.id.tv_billno, "field 'tv_billno'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_operationer = Utils.findRequiredViewAsType(source, R.id.tv_operationer, "field 'tv_operationer'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_meter, "field 'mRecyclerView'", RecyclerView.class);
    // One lookup serves both the commit field and its click handler, and findRequiredView throws
    // if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onCommit'");
    // castView checks that the same view is a TextView, and throws with the quoted field name if
    // it is not.
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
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
    MeterReadingDetailsActivity target = this.target;
    // A second unbind fails here rather than nulling the fields of a target that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_billno = null;
    target.tv_time = null;
    target.tv_operationer = null;
    target.tv_status = null;
    target.mRecyclerView = null;
    target.commit = null;

    // Each anonymous listener captures target, so removing it stops the view from keeping the
    // activity reachable.
    commitClick.setOnClickListener(null);
    commitClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
