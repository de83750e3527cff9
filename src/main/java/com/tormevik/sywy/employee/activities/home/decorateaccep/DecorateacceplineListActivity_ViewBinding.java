/*
 * Binds the activity's views and click handlers from a root view and later releases them. The
 * one-argument constructor uses the window's decor view as the root. findRequiredView fails when
 * an id is missing, so the layout must contain every listed view. Clicks on choese_appuser, back
 * and commit reach the matching activity methods through DebouncingOnClickListener, which drops
 * rapid repeated clicks. Those three views are kept so that unbind can detach their listeners.
 */
package com.tormevik.sywy.employee.activities.home.decorateaccep;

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

public class DecorateacceplineListActivity_ViewBinding implements Unbinder {
  private DecorateacceplineListActivity target;

  private View view2131230790;

  private View view2131230830;

  private View view2131230843;

  @UiThread
  public DecorateacceplineListActivity_ViewBinding(DecorateacceplineListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecorateacceplineListActivity_ViewBinding(final DecorateacceplineListActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.inspection_point, "field 'recyclerView'", InnerRecycleView.class);
    target.task_name = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'task_name'", TextView.class);
    target.customer = Utils.findRequiredViewAsType(source, R.id.customer, "field 'customer'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // choese_appuser is both a bound field and a click target, so it is looked up once, cast to
    // TextView and also given a listener.
    view = Utils.findRequiredView(source, R.id.choese_appuser, "field 'choese_appuser' and method 'onChoese_appuser'");
    target.choese_appuser = Utils.castView(view, R.id.choese_appuser, "field 'choese_appuser'", TextView.class);
    view2131230830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoese_appuser();
      }
    });
    target.la_history = Utils.findRequiredView(source, R.id.la_history, "field 'la_history'");
    target.re_history = Utils.findRequiredViewAsType(source, R.id.re_history, "field 're_history'", RecyclerView.class);
    target.new_checkideal = Utils.findRequiredViewAsType(source, R.id.new_checkideal, "field 'new_checkideal'", EditText.class);
    target.photos = Utils.findRequiredViewAsType(source, R.id.photos, "field 'photos'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131230790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onCommit'");
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorateacceplineListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.task_name = null;
    target.customer = null;
    target.location = null;
    target.title = null;
    target.choese_appuser = null;
    target.la_history = null;
    target.re_history = null;
    target.new_checkideal = null;
    target.photos = null;

    view2131230830.setOnClickListener(null);
    view2131230830 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
  }
}
