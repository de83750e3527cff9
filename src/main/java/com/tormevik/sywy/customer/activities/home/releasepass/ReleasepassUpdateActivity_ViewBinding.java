/*
 * Connects a ReleasepassUpdateActivity to its layout. The constructor looks up seven views and
 * stores them in the activity's fields. It also wires clicks on three views to addGoods, submit
 * and onBack, and unbind later clears all of this. Build the binding once on the UI thread after
 * the activity's content view is set, because every lookup is required and fails if its id is
 * absent. unbind may then be called only once.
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

public class ReleasepassUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; afterwards it is null, which is how a second
   * unbind is detected.
   */
  private ReleasepassUpdateActivity target;

  /**
   * The clickable views are kept in fields so unbind can detach their listeners later.
   */
  private View view2131230766;

  private View view2131231578;

  private View view2131230790;

  @UiThread
  public ReleasepassUpdateActivity_ViewBinding(ReleasepassUpdateActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleasepassUpdateActivity_ViewBinding(final ReleasepassUpdateActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given class; the
    // quoted text names the field in that error.
    target.tx_company = Utils.findRequiredViewAsType(source, R.id.tx_company, "field 'tx_company'", TextView.class);
    target.tx_appusername = Utils.findRequiredViewAsType(source, R.id.tx_appusername, "field 'tx_appusername'", TextView.class);
    target.tx_phone = Utils.findRequiredViewAsType(source, R.id.tx_phone, "field 'tx_phone'", EditText.class);
    target.tx_car_number = Utils.findRequiredViewAsType(source, R.id.tx_car_number, "field 'tx_car_number'", EditText.class);
    target.tx_remark = Utils.findRequiredViewAsType(source, R.id.tx_remark, "field 'tx_remark'", EditText.class);
    target.ir_goods = Utils.findRequiredViewAsType(source, R.id.ir_goods, "field 'ir_goods'", RecyclerView.class);
    target.re_photos = Utils.findRequiredViewAsType(source, R.id.re_photos, "field 're_photos'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_goods, "method 'addGoods'");
    view2131230766 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the current one has been
    // handled, so one burst of taps runs addGoods once.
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
    ReleasepassUpdateActivity target = this.target;
    // A second call fails fast here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the null check above trips for any later call, even if a step
    // below throws.
    this.target = null;

    target.tx_company = null;
    target.tx_appusername = null;
    target.tx_phone = null;
    target.tx_car_number = null;
    target.tx_remark = null;
    target.ir_goods = null;
    target.re_photos = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, each of which
    // references the activity.
    view2131230766.setOnClickListener(null);
    view2131230766 = null;
    view2131231578.setOnClickListener(null);
    view2131231578 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
