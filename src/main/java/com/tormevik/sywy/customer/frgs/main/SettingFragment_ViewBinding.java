/*
 * Connects SettingFragment's fields and click handlers to the views of its inflated layout. The
 * constructor looks up each required view by id and stores it in the fragment's field, or keeps it
 * privately when only a click handler needs it. It attaches a debounced listener that forwards
 * each click to the matching fragment method. unbind reverses all of this exactly once, nulling
 * the fragment's fields and detaching every listener.
 */
package com.tormevik.sywy.customer.frgs.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

/**
 * Holds the fragment and each clickable view so that unbind can later detach exactly the listeners
 * the constructor attached.
 */
public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a second call.
   */
  private SettingFragment target;

  /**
   * The view fields below are kept only so unbind can remove their click listeners; the fragment
   * gets a field only for la_updata_sencond_password.
   */
  private View laUpdataSencondPasswordView;

  private View qrCodeView;

  private View shareTencentView;

  private View btLoginoutView;

  private View serviceCenterView;

  private View setCanReportView;

  private View laAboutView;

  private View laSyncDataView;

  private View clearCacheView;

  private View laUpdataPasswordView;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    target.department = Utils.findRequiredViewAsType(source, R.id.department, "field 'department'", TextView.class);
    target.tx_centerservice = Utils.findRequiredViewAsType(source, R.id.tx_centerservice, "field 'tx_centerservice'", TextView.class);
    target.appusername = Utils.findRequiredViewAsType(source, R.id.appusername, "field 'appusername'", TextView.class);
    target.la_canreport = Utils.findRequiredView(source, R.id.la_canreport, "field 'la_canreport'");
    target.can_report = Utils.findRequiredViewAsType(source, R.id.can_report, "field 'can_report'", Switch.class);
    // This view both fills a fragment field and gets a click handler, so it is stored in two
    // places, and unbind clears both.
    view = Utils.findRequiredView(source, R.id.la_updata_sencond_password, "field 'la_updata_sencond_password' and method 'onUpdataSencondPassword'");
    target.la_updata_sencond_password = view;
    laUpdataSencondPasswordView = view;
    // Butter Knife's debouncing listener ignores rapid repeat clicks, so a fast double tap runs
    // onUpdataSencondPassword once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdataSencondPassword();
      }
    });
    target.tx_company = Utils.findRequiredViewAsType(source, R.id.tx_company, "field 'tx_company'", TextView.class);
    // qr_code has no fragment field; only the click handler uses it, so the reference lives here
    // alone.
    view = Utils.findRequiredView(source, R.id.qr_code, "method 'qr_code'");
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qr_code();
      }
    });
    // The share_tencent view is wired to qr_code2, not to a method named after its id.
    view = Utils.findRequiredView(source, R.id.share_tencent, "method 'qr_code2'");
    shareTencentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qr_code2();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_loginout, "method 'loginout'");
    btLoginoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginout();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_center, "method 'choeseSericeCenter'");
    serviceCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choeseSericeCenter();
      }
    });
    // The id setCanReport is a separate view from the la_canreport field and the can_report switch
    // bound above.
    view = Utils.findRequiredView(source, R.id.setCanReport, "method 'setCanReport'");
    setCanReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCanReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.la_about, "method 'onAbout'");
    laAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.la_syncData, "method 'onSyncData'");
    laSyncDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSyncData();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache, "method 'onClearCache'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearCache();
      }
    });
    view = Utils.findRequiredView(source, R.id.la_updata_password, "method 'onUpdataPassword'");
    laUpdataPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdataPassword();
      }
    });
  }

  /**
   * Must be called once per binding; it nulls target before clearing anything, so a repeat call
   * fails fast on the check below.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the released view tree.
    target.department = null;
    target.tx_centerservice = null;
    target.appusername = null;
    target.la_canreport = null;
    target.can_report = null;
    target.la_updata_sencond_password = null;
    target.tx_company = null;

    // Each listener captures the fragment, so detaching it breaks the view-to-fragment reference
    // before the field is nulled.
    laUpdataSencondPasswordView.setOnClickListener(null);
    laUpdataSencondPasswordView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    shareTencentView.setOnClickListener(null);
    shareTencentView = null;
    btLoginoutView.setOnClickListener(null);
    btLoginoutView = null;
    serviceCenterView.setOnClickListener(null);
    serviceCenterView = null;
    setCanReportView.setOnClickListener(null);
    setCanReportView = null;
    laAboutView.setOnClickListener(null);
    laAboutView = null;
    laSyncDataView.setOnClickListener(null);
    laSyncDataView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    laUpdataPasswordView.setOnClickListener(null);
    laUpdataPasswordView = null;
  }
}
