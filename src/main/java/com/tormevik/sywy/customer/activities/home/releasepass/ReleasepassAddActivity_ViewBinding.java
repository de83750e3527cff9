/*
 * Butter Knife binding for ReleasepassAddActivity: it looks up the seven form views and assigns
 * them to the activity's fields, then wires the add_goods, submit and back views to addGoods,
 * submit and onBack. The clicked views are kept so unbind can detach their listeners.
 */
package com.tormevik.sywy.customer.activities.home.releasepass;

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

public class ReleasepassAddActivity_ViewBinding implements Unbinder {
  private ReleasepassAddActivity target;

  private View view2131230766;

  private View view2131231578;

  private View view2131230790;

  @UiThread
  public ReleasepassAddActivity_ViewBinding(ReleasepassAddActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleasepassAddActivity_ViewBinding(final ReleasepassAddActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, so the
    // layout must define all of these views.
    target.tx_company = Utils.findRequiredViewAsType(source, R.id.tx_company, "field 'tx_company'", TextView.class);
    target.tx_appusername = Utils.findRequiredViewAsType(source, R.id.tx_appusername, "field 'tx_appusername'", TextView.class);
    target.tx_phone = Utils.findRequiredViewAsType(source, R.id.tx_phone, "field 'tx_phone'", EditText.class);
    target.tx_car_number = Utils.findRequiredViewAsType(source, R.id.tx_car_number, "field 'tx_car_number'", EditText.class);
    target.tx_remark = Utils.findRequiredViewAsType(source, R.id.tx_remark, "field 'tx_remark'", EditText.class);
    target.ir_goods = Utils.findRequiredViewAsType(source, R.id.ir_goods, "field 'ir_goods'", RecyclerView.class);
    target.re_photos = Utils.findRequiredViewAsType(source, R.id.re_photos, "field 're_photos'", RecyclerView.class);
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on submit posts
    // the form only once.
    view = Utils.findRequiredView(source, R.id.add_goods, "method 'addGoods'");
    view2131230766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addGoods();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    view2131231578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleasepassAddActivity target = this.target;
    // A repeated unbind throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tx_company = null;
    target.tx_appusername = null;
    target.tx_phone = null;
    target.tx_car_number = null;
    target.tx_remark = null;
    target.ir_goods = null;
    target.re_photos = null;

    // Listeners are removed before the view references are dropped, so later clicks cannot reach
    // the unbound activity.
    view2131230766.setOnClickListener(null);
    view2131230766 = null;
    view2131231578.setOnClickListener(null);
    view2131231578 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
