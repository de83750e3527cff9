package com.tormevik.sywy.employee.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class MyDetailsActivity_ViewBinding implements Unbinder {
  private MyDetailsActivity target;

  private View view2131230804;

  private View view2131231117;

  private View view2131231170;

  private View view2131230836;

  private View view2131231544;

  private View view2131231174;

  @UiThread
  public MyDetailsActivity_ViewBinding(MyDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDetailsActivity_ViewBinding(final MyDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.department = Utils.findRequiredViewAsType(source, R.id.department, "field 'department'", TextView.class);
    target.tx_centerservice = Utils.findRequiredViewAsType(source, R.id.tx_centerservice, "field 'tx_centerservice'", TextView.class);
    target.appusername = Utils.findRequiredViewAsType(source, R.id.appusername, "field 'appusername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_loginout, "method 'loginout'");
    view2131230804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginout();
      }
    });
    view = Utils.findRequiredView(source, R.id.la_about, "method 'onAbout'");
    view2131231117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.la_syncData, "method 'onSyncData'");
    view2131231170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSyncData();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache, "method 'onClearCache'");
    view2131230836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearCache();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_tencent, "method 'ShareToTencent'");
    view2131231544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShareToTencent();
      }
    });
    view = Utils.findRequiredView(source, R.id.la_updata_password, "method 'onUpdataPassword'");
    view2131231174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdataPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.department = null;
    target.tx_centerservice = null;
    target.appusername = null;

    view2131230804.setOnClickListener(null);
    view2131230804 = null;
    view2131231117.setOnClickListener(null);
    view2131231117 = null;
    view2131231170.setOnClickListener(null);
    view2131231170 = null;
    view2131230836.setOnClickListener(null);
    view2131230836 = null;
    view2131231544.setOnClickListener(null);
    view2131231544 = null;
    view2131231174.setOnClickListener(null);
    view2131231174 = null;
  }
}
