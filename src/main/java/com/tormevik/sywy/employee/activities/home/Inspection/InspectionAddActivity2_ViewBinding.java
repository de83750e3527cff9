/*
 * Connects the views of InspectionAddActivity2 to its fields and click handlers, and undoes that
 * in unbind. The constructor looks up each view in the source hierarchy and assigns it to the
 * matching field. For clickable views it installs a DebouncingOnClickListener that calls the
 * target's method. Each clickable view is also kept in a private field, so unbind can remove its
 * listener, clear every field and reject a second call.
 */
package com.tormevik.sywy.employee.activities.home.Inspection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class InspectionAddActivity2_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null once unbind runs, which is how a repeated unbind
   * is detected.
   */
  private InspectionAddActivity2 target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners.
   */
  private View view2131231398;

  private View view2131230908;

  private View view2131231119;

  private View view2131230790;

  private View view2131230763;

  private View view2131230843;

  private View view2131230893;

  @UiThread
  public InspectionAddActivity2_ViewBinding(InspectionAddActivity2 target) {
    // Binds against the activity's decor view, so every id is searched for in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionAddActivity2_ViewBinding(final InspectionAddActivity2 target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when an id is absent or has the wrong type, so the layout
    // must contain every view listed here.
    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'tvLocationName'", TextView.class);
    target.edPointAdd = Utils.findRequiredViewAsType(source, R.id.ed_point_add, "field 'edPointAdd'", TextView.class);
    // The add-point row is both a field and a click target; its clicks run addPoint.
    view = Utils.findRequiredView(source, R.id.point_add, "field 'lay_point_add' and method 'addPoint'");
    target.lay_point_add = view;
    view2131231398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPoint();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.inspection_point, "field 'mRecyclerView'", RecyclerView.class);
    target.genesis = Utils.findRequiredViewAsType(source, R.id.tx_new_genesis, "field 'genesis'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.la_sign = Utils.findRequiredView(source, R.id.la_sign, "field 'la_sign'");
    view = Utils.findRequiredView(source, R.id.do_signature, "field 'do_signature' and method 'doSignature'");
    target.do_signature = view;
    view2131230908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSignature();
      }
    });
    target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", ImageView.class);
    // The app-user chooser row is stored as a field, and its clicks run choeseAppUser.
    view = Utils.findRequiredView(source, R.id.la_app_choese, "field 'la_app_choese' and method 'choeseAppUser'");
    target.la_app_choese = view;
    view2131231119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choeseAppUser();
      }
    });
    target.new_appuser1 = Utils.findRequiredViewAsType(source, R.id.new_appuser1, "field 'new_appuser1'", TextView.class);
    // back, add_baoshi, commit and delete_sing are bound only to click handlers and have no
    // matching field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131230790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_baoshi, "method 'addBaoshi'");
    view2131230763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBaoshi();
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
    view = Utils.findRequiredView(source, R.id.delete_sing, "method 'onDeleteSign'");
    view2131230893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteSign();
      }
    });
  }

  /**
   * Clears the target first, so a second call throws IllegalStateException. It then nulls each
   * view field and removes each stored listener before dropping the view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    InspectionAddActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocationName = null;
    target.edPointAdd = null;
    target.lay_point_add = null;
    target.mRecyclerView = null;
    target.genesis = null;
    target.remark = null;
    target.la_sign = null;
    target.do_signature = null;
    target.signature = null;
    target.la_app_choese = null;
    target.new_appuser1 = null;

    view2131231398.setOnClickListener(null);
    view2131231398 = null;
    view2131230908.setOnClickListener(null);
    view2131230908 = null;
    view2131231119.setOnClickListener(null);
    view2131231119 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131230763.setOnClickListener(null);
    view2131230763 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131230893.setOnClickListener(null);
    view2131230893 = null;
  }
}
