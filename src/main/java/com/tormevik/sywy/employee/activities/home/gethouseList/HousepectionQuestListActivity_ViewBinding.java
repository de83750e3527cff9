/*
 * Connects HousepectionQuestListActivity's title, address and recycler fields to views in a root
 * view, and routes back clicks to onBack. unbind clears those fields and the listener once.
 */
package com.tormevik.sywy.employee.activities.home.gethouseList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class HousepectionQuestListActivity_ViewBinding implements Unbinder {
  private HousepectionQuestListActivity target;

  /**
   * Keeps the back view so unbind can remove its listener.
   */
  private View view2131230790;

  @UiThread
  public HousepectionQuestListActivity_ViewBinding(HousepectionQuestListActivity target) {
    // Uses the decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousepectionQuestListActivity_ViewBinding(final HousepectionQuestListActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.question_recycle, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131230790 = view;
    // Clicks that repeat right after the first are dropped by the debouncing listener.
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
    HousepectionQuestListActivity target = this.target;
    // A second unbind call throws, because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.adress = null;
    target.mRecyclerView = null;

    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
