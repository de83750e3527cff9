/*
 * Connects GetWorkActivity's annotated fields and click handlers to the views of a layout. The
 * constructor looks up each view by id under source and assigns it to the matching field. It then
 * sets debounced click listeners on the back and commit views, which call onBack and onCommit.
 * unbind reverses this by nulling every field and removing both listeners; since target is cleared
 * there, a second unbind throws.
 */
package com.tormevik.sywy.employee.activities.home.changeshifts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.widget.InnerRecycleView;

public class GetWorkActivity_ViewBinding implements Unbinder {
  private GetWorkActivity target;

  /**
   * The back and commit views are kept so that unbind can remove their listeners.
   */
  private View view2131230790;

  private View view2131230843;

  @UiThread
  public GetWorkActivity_ViewBinding(GetWorkActivity target) {
    // Binds against the activity window's decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetWorkActivity_ViewBinding(final GetWorkActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing under source or the view has another type,
    // so the layout must contain every bound id.
    target.innerRecycleView = Utils.findRequiredViewAsType(source, R.id.ir_projectstandard, "field 'innerRecycleView'", InnerRecycleView.class);
    target.ir_goods = Utils.findRequiredViewAsType(source, R.id.ir_goods, "field 'ir_goods'", RecyclerView.class);
    target.ir_report = Utils.findRequiredViewAsType(source, R.id.ir_report, "field 'ir_report'", RecyclerView.class);
    target.put_man = Utils.findRequiredViewAsType(source, R.id.put_man, "field 'put_man'", TextView.class);
    target.put_time = Utils.findRequiredViewAsType(source, R.id.time, "field 'put_time'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.la_report = Utils.findRequiredView(source, R.id.la_report, "field 'la_report'");
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.photos = Utils.findRequiredViewAsType(source, R.id.photos, "field 'photos'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131230790 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap on commit
    // does not call onCommit twice.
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
    GetWorkActivity target = this.target;
    // Guards against a second unbind: target is nulled on the first call, so any later call
    // reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.innerRecycleView = null;
    target.ir_goods = null;
    target.ir_report = null;
    target.put_man = null;
    target.put_time = null;
    target.status = null;
    target.la_report = null;
    target.remark = null;
    target.photos = null;

    // Removing the listeners drops their references to target, so the views no longer call into
    // the activity after unbinding.
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
  }
}
