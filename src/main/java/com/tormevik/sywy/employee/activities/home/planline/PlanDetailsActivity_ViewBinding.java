/*
 * Connects PlanDetailsActivity to its layout: each annotated view is looked up by id and stored in
 * the activity's field, and four views get click listeners that call the activity's annotated
 * methods. The clicked views are kept so unbind can detach their listeners and clear every field,
 * after which the binder cannot be used again.
 */
package com.tormevik.sywy.employee.activities.home.planline;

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

public class PlanDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which marks the binder as cleared.
   */
  private PlanDetailsActivity target;

  /**
   * These four fields keep the clickable views (back, commit, choose file, take photo) so unbind
   * can remove their listeners.
   */
  private View view2131230790;

  private View view2131230843;

  private View view2131230831;

  private View view2131231586;

  @UiThread
  public PlanDetailsActivity_ViewBinding(PlanDetailsActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanDetailsActivity_ViewBinding(final PlanDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if the id is missing or the view has the wrong type,
    // naming the field in the message.
    target.re_UpLoadFileList = Utils.findRequiredViewAsType(source, R.id.re_choese_file_list, "field 're_UpLoadFileList'", InnerRecycleView.class);
    target.re_photos = Utils.findRequiredViewAsType(source, R.id.photos, "field 're_photos'", RecyclerView.class);
    target.plan_name = Utils.findRequiredViewAsType(source, R.id.plan_name, "field 'plan_name'", TextView.class);
    target.plan_content = Utils.findRequiredViewAsType(source, R.id.plan_content, "field 'plan_content'", TextView.class);
    target.plan_type = Utils.findRequiredViewAsType(source, R.id.plan_type, "field 'plan_type'", TextView.class);
    target.plan_plan_finishtime = Utils.findRequiredViewAsType(source, R.id.plan_plan_finishtime, "field 'plan_plan_finishtime'", TextView.class);
    target.plan_remark = Utils.findRequiredViewAsType(source, R.id.plan_remark, "field 'plan_remark'", TextView.class);
    target.la_compete = Utils.findRequiredView(source, R.id.la_compete, "field 'la_compete'");
    target.la_uncompete = Utils.findRequiredView(source, R.id.la_uncompete, "field 'la_uncompete'");
    target.ed_remark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'ed_remark'", EditText.class);
    target.re_takephotos = Utils.findRequiredViewAsType(source, R.id.re_takephotos, "field 're_takephotos'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.choese_file, "method 'choeseFile'");
    view2131230831 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so one tap
    // runs choeseFile once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choeseFile();
      }
    });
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
    // Guards against a double tap starting two submits through onCommit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
    view = Utils.findRequiredView(source, R.id.take_photo, "method 'takePhoto'");
    view2131231586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePhoto();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanDetailsActivity target = this.target;
    // A second unbind call throws instead of failing on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.re_UpLoadFileList = null;
    target.re_photos = null;
    target.plan_name = null;
    target.plan_content = null;
    target.plan_type = null;
    target.plan_plan_finishtime = null;
    target.plan_remark = null;
    target.la_compete = null;
    target.la_uncompete = null;
    target.ed_remark = null;
    target.re_takephotos = null;

    // Listeners are detached before the references are dropped, so later clicks no longer reach
    // the activity.
    view2131230831.setOnClickListener(null);
    view2131230831 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131231586.setOnClickListener(null);
    view2131231586 = null;
  }
}
