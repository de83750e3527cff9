/*
 * Looks up PatrolAddActivity's views in its window, stores them in the activity's fields, and
 * attaches debouncing listeners that call onComit, onTurnReport, onBack and findCode. Two of the
 * clickable views, commit and la_last_report, are also activity fields. The other two exist only
 * here. All four are kept in this binding so unbind can remove their listeners. unbind nulls every
 * field set by the constructor and throws if called twice.
 */
package com.tormevik.sywy.employee.activities.home.patrol;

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

/**
 * Binds PatrolAddActivity's view fields (activity_patrol_add) and its exit, last-report, scan and
 * commit clicks.
 */
public class PatrolAddActivity_ViewBinding implements Unbinder {
  private PatrolAddActivity target;

  private View exitClick;
  private View lastReportClick;
  private View findCodeClick;
  private View commitClick;

  @UiThread
  public PatrolAddActivity_ViewBinding(PatrolAddActivity target) {
    // Searches the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatrolAddActivity_ViewBinding(final PatrolAddActivity target, View source) {
    this.target = target;

    // Each typed lookup throws, naming its field, if the id is missing from the layout or holds
    // another view type.
    target.tx_weather = Utils.findRequiredViewAsType(source, R.id.tx_weather, "field 'tx_weather'", TextView.class);
    target.txTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'txTime'", TextView.class);
    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'tvLocationName'", TextView.class);
    target.etFeedBack = Utils.findRequiredViewAsType(source, R.id.ed_feedback, "field 'etFeedBack'", EditText.class);
    // layNotify is stored as a plain View, so no type check is made for it.
    target.layNotify = Utils.findRequiredView(source, R.id.nitify, "field 'layNotify'");
    target.notifyContent = Utils.findRequiredViewAsType(source, R.id.notify_content_1, "field 'notifyContent'", TextView.class);
    // isreport must be a CheckBox at R.id.isreport, or binding fails here.
    target.isreport = Utils.findRequiredViewAsType(source, R.id.isreport, "field 'isreport'", CheckBox.class);
    target.txNew_genesis = Utils.findRequiredViewAsType(source, R.id.tx_new_genesis, "field 'txNew_genesis'", TextView.class);
    target.rcTakePhoto = Utils.findRequiredViewAsType(source, R.id.take_photo, "field 'rcTakePhoto'", RecyclerView.class);
    target.tx_last_report = Utils.findRequiredViewAsType(source, R.id.tx_last_report, "field 'tx_last_report'", TextView.class);

    // One lookup serves both the commit field and the click. castView checks it is a TextView, and
    // the same view gets the listener.
    View view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onComit'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComit();
      }
    });
    // la_last_report is stored untyped, like layNotify, and the same view also carries the
    // onTurnReport listener.
    view = Utils.findRequiredView(source, R.id.la_last_report, "field 'la_last_report' and method 'onTurnReport'");
    target.la_last_report = view;
    lastReportClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTurnReport();
      }
    });
    // The exit view calls onBack but is not an activity field. This binding keeps it only so
    // unbind can detach it.
    exitClick = Utils.findRequiredView(source, R.id.exit, "method 'onBack'");
    exitClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // The view at R.id.find_code is required even though only a listener is attached to it.
    findCodeClick = Utils.findRequiredView(source, R.id.find_code, "method 'findCode'");
    findCodeClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolAddActivity target = this.target;
    // target is cleared below, so a second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twelve view fields the constructor set, including commit and la_last_report.
    target.tx_weather = null;
    target.txTime = null;
    target.tvLocationName = null;
    target.etFeedBack = null;
    target.layNotify = null;
    target.notifyContent = null;
    target.isreport = null;
    target.txNew_genesis = null;
    target.rcTakePhoto = null;
    target.commit = null;
    target.la_last_report = null;
    target.tx_last_report = null;

    // Each of the four views is non-null at this point because the constructor set all of them.
    // Removing the listeners drops their captured reference to target.
    commitClick.setOnClickListener(null);
    commitClick = null;
    lastReportClick.setOnClickListener(null);
    lastReportClick = null;
    exitClick.setOnClickListener(null);
    exitClick = null;
    findCodeClick.setOnClickListener(null);
    findCodeClick = null;
  }
}
