/*
 * Connects ReportFromAllActivity to its layout. It looks up three section header views and three
 * RecyclerViews by id, stores them in the activity's fields, and wires the back button to the
 * activity's back method. unbind undoes all of this and may run only once.
 */
package com.tormevik.sywy.employee.activities.home.reportform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class ReportFromAllActivity_ViewBinding implements Unbinder {
  private ReportFromAllActivity target;

  private View backView;

  @UiThread
  public ReportFromAllActivity_ViewBinding(ReportFromAllActivity target) {
    // With no root view given, views are searched under the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportFromAllActivity_ViewBinding(final ReportFromAllActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is missing, instead of leaving a null field for
    // initData to hit.
    target.la_kefu = Utils.findRequiredView(source, R.id.la_kefu, "field 'la_kefu'");
    target.rv_kefu = Utils.findRequiredViewAsType(source, R.id.rv_kefu, "field 'rv_kefu'", RecyclerView.class);
    target.la_zonghe = Utils.findRequiredView(source, R.id.la_zonghe, "field 'la_zonghe'");
    target.rv_zonghe = Utils.findRequiredViewAsType(source, R.id.rv_zonghe, "field 'rv_zonghe'", RecyclerView.class);
    target.la_gongcheng = Utils.findRequiredView(source, R.id.la_gongcheng, "field 'la_gongcheng'");
    target.rv_gongcheng = Utils.findRequiredViewAsType(source, R.id.rv_gongcheng, "field 'rv_gongcheng'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    // The back view is kept so unbind can remove its listener later.
    backView = view;
    // Taps go through a debounced listener, so a fast double tap does not run back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportFromAllActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.la_kefu = null;
    target.rv_kefu = null;
    target.la_zonghe = null;
    target.rv_zonghe = null;
    target.la_gongcheng = null;
    target.rv_gongcheng = null;

    // Removes the click listener so the button no longer holds a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
