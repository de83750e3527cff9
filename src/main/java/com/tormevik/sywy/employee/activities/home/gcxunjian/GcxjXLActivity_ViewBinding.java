/*
 * Binds GcxjXLActivity's twelve view fields to their layout ids and wires four clicks: commit to
 * onComit, the last-report panel to onTurnReport, back to onBack and the scan button to findCode.
 * The constructor does every lookup under one root view and throws for any missing id. It keeps
 * each clicked view in a field so that unbind can detach that view's listener. unbind clears the
 * fields and listeners and may run once.
 */
package com.tormevik.sywy.employee.activities.home.gcxunjian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class GcxjXLActivity_ViewBinding implements Unbinder {
  private GcxjXLActivity target;

  private View view2131230843;

  private View view2131231151;

  private View view2131230790;

  private View view2131230764;

  @UiThread
  public GcxjXLActivity_ViewBinding(GcxjXLActivity target) {
    // Uses the decor view as the root, so lookups cover the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GcxjXLActivity_ViewBinding(final GcxjXLActivity target, View source) {
    this.target = target;

    View view;
    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'tvLocationName'", TextView.class);
    target.etFeedBack = Utils.findRequiredViewAsType(source, R.id.ed_feedback, "field 'etFeedBack'", EditText.class);
    target.rcTakePhoto = Utils.findRequiredViewAsType(source, R.id.take_photo, "field 'rcTakePhoto'", RecyclerView.class);
    target.txTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'txTime'", TextView.class);
    target.isreport = Utils.findRequiredViewAsType(source, R.id.isreport, "field 'isreport'", CheckBox.class);
    target.layNotify = Utils.findRequiredView(source, R.id.nitify, "field 'layNotify'");
    // commit is both a field and a click target, so one lookup serves both. castView then checks
    // that the found view is a TextView before storing it.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onComit'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComit();
      }
    });
    target.notifyContent = Utils.findRequiredViewAsType(source, R.id.notify_content_1, "field 'notifyContent'", TextView.class);
    target.txNew_genesis = Utils.findRequiredViewAsType(source, R.id.tx_new_genesis, "field 'txNew_genesis'", TextView.class);
    target.tx_weather = Utils.findRequiredViewAsType(source, R.id.tx_weather, "field 'tx_weather'", TextView.class);
    view = Utils.findRequiredView(source, R.id.la_last_report, "field 'la_last_report' and method 'onTurnReport'");
    // la_last_report is declared as a plain View, so it is stored without a cast.
    target.la_last_report = view;
    view2131231151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTurnReport();
      }
    });
    target.tx_last_report = Utils.findRequiredViewAsType(source, R.id.tx_last_report, "field 'tx_last_report'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131230790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_code, "method 'findCode'");
    view2131230764 = view;
    // As with the other clicks, the debouncing listener stops a fast double tap from starting two
    // scan screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GcxjXLActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocationName = null;
    target.etFeedBack = null;
    target.rcTakePhoto = null;
    target.txTime = null;
    target.isreport = null;
    target.layNotify = null;
    target.commit = null;
    target.notifyContent = null;
    target.txNew_genesis = null;
    target.tx_weather = null;
    target.la_last_report = null;
    target.tx_last_report = null;

    // Clearing each listener releases the anonymous class that refers to the activity.
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131231151.setOnClickListener(null);
    view2131231151 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131230764.setOnClickListener(null);
    view2131230764 = null;
  }
}
