/*
 * Connects HouselineListActivity to its layout. It looks up each view by id, stores it in the
 * activity's fields and routes clicks on the helper, back and commit views to the activity's
 * handlers. unbind undoes all of this.
 */
package com.tormevik.sywy.employee.activities.home.gethouseList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.widget.InnerRecycleView;

public class HouselineListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind call finds null and throws.
   */
  private HouselineListActivity target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners.
   */
  private View choese_appuser;

  private View back;

  private View commit;

  @UiThread
  public HouselineListActivity_ViewBinding(HouselineListActivity target) {
    // Searches the activity window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouselineListActivity_ViewBinding(final HouselineListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when an id is absent or the view
    // has another type, so every listed id must exist in the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.inspection_point, "field 'recyclerView'", InnerRecycleView.class);
    target.task_name = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'task_name'", TextView.class);
    target.customer = Utils.findRequiredViewAsType(source, R.id.customer, "field 'customer'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    // The helper view serves as both a field and a click target, so it is looked up first and cast
    // afterwards.
    view = Utils.findRequiredView(source, R.id.choese_appuser, "field 'choese_appuser' and method 'onChoese_appuser'");
    target.choese_appuser = Utils.castView(view, R.id.choese_appuser, "field 'choese_appuser'", TextView.class);
    choese_appuser = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession before forwarding
    // to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoese_appuser();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.la_history = Utils.findRequiredView(source, R.id.la_history, "field 'la_history'");
    target.re_history = Utils.findRequiredViewAsType(source, R.id.re_history, "field 're_history'", RecyclerView.class);
    target.new_checkideal = Utils.findRequiredViewAsType(source, R.id.new_checkideal, "field 'new_checkideal'", EditText.class);
    target.photos = Utils.findRequiredViewAsType(source, R.id.photos, "field 'photos'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onCommit'");
    commit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
  }

  /**
   * Must run only once. It nulls every bound field and detaches the click listeners, so the views
   * no longer reach the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    HouselineListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.task_name = null;
    target.customer = null;
    target.location = null;
    target.choese_appuser = null;
    target.title = null;
    target.la_history = null;
    target.re_history = null;
    target.new_checkideal = null;
    target.photos = null;

    choese_appuser.setOnClickListener(null);
    choese_appuser = null;
    back.setOnClickListener(null);
    back = null;
    commit.setOnClickListener(null);
    commit = null;
  }
}
