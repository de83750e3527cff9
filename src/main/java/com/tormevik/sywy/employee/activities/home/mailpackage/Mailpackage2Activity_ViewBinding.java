/*
 * Wires Mailpackage2Activity to its layout. Each bound field is looked up by id under a root view,
 * and the clickable views get listeners that forward to the activity's handler methods. Views with
 * listeners are also kept in this object so that unbind can detach them. unbind nulls the
 * activity's fields and can succeed only once.
 */
package com.tormevik.sywy.employee.activities.home.mailpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class Mailpackage2Activity_ViewBinding implements Unbinder {
  private Mailpackage2Activity target;

  private View viewFlType;

  private View viewBack;

  private View viewSearch;

  private View viewAdd;

  private View viewQrCode;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public Mailpackage2Activity_ViewBinding(Mailpackage2Activity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public Mailpackage2Activity_ViewBinding(final Mailpackage2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so layout changes fail at bind time rather than later.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    // One lookup serves both the fl_type field and the selectType click handler.
    view = Utils.findRequiredView(source, R.id.fl_type, "field 'fl_type' and method 'selectType'");
    target.fl_type = view;
    viewFlType = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from it is still
    // being handled, so a fast double tap calls selectType once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectType();
      }
    });
    target.fl_qrcode = Utils.findRequiredView(source, R.id.fl_qrcode, "field 'fl_qrcode'");
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onsearch'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onsearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'add'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_code, "method 'callQRCode'");
    viewQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callQRCode();
      }
    });
  }

  /**
   * Clears the activity's view fields, then detaches and drops each stored click listener. A
   * second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    Mailpackage2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.tv_type = null;
    target.iv_type = null;
    target.fl_type = null;
    target.fl_qrcode = null;

    viewFlType.setOnClickListener(null);
    viewFlType = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewQrCode.setOnClickListener(null);
    viewQrCode = null;
  }
}
