/*
 * Binds the two views of EnginrepaircompeteDetailsActivity, a RecyclerView and a container view,
 * into its fields. unbind clears them again and accepts only one call; no click listeners are
 * installed.
 */
package com.tormevik.sywy.employee.activities.home.enginrepair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class EnginrepaircompeteDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks bindings already cleared.
   */
  private EnginrepaircompeteDetailsActivity target;

  @UiThread
  public EnginrepaircompeteDetailsActivity_ViewBinding(EnginrepaircompeteDetailsActivity target) {
    // Looks the views up from the window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnginrepaircompeteDetailsActivity_ViewBinding(
      EnginrepaircompeteDetailsActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or is not a RecyclerView.
    target.equtakmatRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_equtakmat, "field 'equtakmatRecyclerView'", RecyclerView.class);
    target.la_equtakmat = Utils.findRequiredView(source, R.id.la_equtakmat, "field 'la_equtakmat'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EnginrepaircompeteDetailsActivity target = this.target;
    // Throws on a repeated call rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.equtakmatRecyclerView = null;
    target.la_equtakmat = null;
  }
}
