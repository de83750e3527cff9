/*
 * Connects the activity's bound fields and click methods to views found by id under a root view,
 * and undoes that connection. The constructor assigns each field from a required lookup; missing
 * views make Utils throw with the description string. Five views also get
 * DebouncingOnClickListener wrappers that forward to the activity's handler methods and drop rapid
 * repeat taps. unbind nulls the fields and removes those listeners, and it may run only once per
 * binding.
 */
package com.tormevik.sywy.customer.activities.home.releasepass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.widget.InnerRecycleView;

public class ReleasepassDetailsCusActivity_ViewBinding implements Unbinder {
    private ReleasepassDetailsCusActivity target;

    /**
     * Holds the clickable views so unbind can detach their listeners. updata and release_qrcode
     * appear both here and as activity fields.
     */
    private View view2131231755;
    private View view2131231466;
    private View view2131230790;
    private View view2131230904;
    private View view2131230772;

    @UiThread
    public ReleasepassDetailsCusActivity_ViewBinding(ReleasepassDetailsCusActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleasepassDetailsCusActivity_ViewBinding(final ReleasepassDetailsCusActivity target, View source) {
        this.target = target;

        View view;
        target.tx_company = Utils.findRequiredViewAsType(source, R.id.tx_company, "field 'tx_company'", TextView.class);
        target.tx_appusername = Utils.findRequiredViewAsType(source, R.id.tx_appusername, "field 'tx_appusername'", TextView.class);
        target.tx_phone = Utils.findRequiredViewAsType(source, R.id.tx_phone, "field 'tx_phone'", TextView.class);
        target.tx_car_number = Utils.findRequiredViewAsType(source, R.id.tx_car_number, "field 'tx_car_number'", TextView.class);
        target.tx_remark = Utils.findRequiredViewAsType(source, R.id.tx_remark, "field 'tx_remark'", TextView.class);
        target.excute_man = Utils.findRequiredViewAsType(source, R.id.excute_man, "field 'excute_man'", TextView.class);
        target.tx_excute_time = Utils.findRequiredViewAsType(source, R.id.tx_excute_time, "field 'tx_excute_time'", TextView.class);
        target.result_content = Utils.findRequiredViewAsType(source, R.id.result_content, "field 'result_content'", TextView.class);
        target.innerRecycleView = Utils.findRequiredViewAsType(source, R.id.ir_goods, "field 'innerRecycleView'", InnerRecycleView.class);
        target.ig_pass_status = Utils.findRequiredViewAsType(source, R.id.ig_pass_status, "field 'ig_pass_status'", ImageView.class);
        target.re_photos = Utils.findRequiredViewAsType(source, R.id.re_photos, "field 're_photos'", RecyclerView.class);
        target.re_photos_result = Utils.findRequiredViewAsType(source, R.id.re_photos_result, "field 're_photos_result'", RecyclerView.class);
        target.la_is_compete = Utils.findRequiredView(source, R.id.la_is_compete, "field 'la_is_compete'");
        target.la_opretion = Utils.findRequiredView(source, R.id.la_opretion, "field 'la_opretion'");
        // Here the found view is both stored as a field and wired to a click method, and the
        // message names both for the error case.
        view = Utils.findRequiredView(source, R.id.updata, "field 'updata' and method 'updata'");
        target.updata = view;
        view2131231755 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updata();
            }
        });
        view = Utils.findRequiredView(source, R.id.release_qrcode, "field 'release_qrcode' and method 'release_qrcode'");
        target.release_qrcode = view;
        view2131231466 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.release_qrcode();
            }
        });
        // back, disagree_realse and agree_realse are wired to methods only and are not stored on
        // the activity.
        view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
        view2131230790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.disagree_realse, "method 'disagreeRealse'");
        view2131230904 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.disagreeRealse();
            }
        });
        view = Utils.findRequiredView(source, R.id.agree_realse, "method 'agreeRealse'");
        view2131230772 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.agreeRealse();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReleasepassDetailsCusActivity target = this.target;
        // target is cleared on the first call, so a second call fails here rather than nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the activity from keeping the view hierarchy after
        // unbinding.
        target.tx_company = null;
        target.tx_appusername = null;
        target.tx_phone = null;
        target.tx_car_number = null;
        target.tx_remark = null;
        target.excute_man = null;
        target.tx_excute_time = null;
        target.result_content = null;
        target.innerRecycleView = null;
        target.ig_pass_status = null;
        target.re_photos = null;
        target.re_photos_result = null;
        target.la_is_compete = null;
        target.la_opretion = null;
        target.updata = null;
        target.release_qrcode = null;

        // The listeners capture target, so they are removed before the view references are
        // dropped.
        view2131231755.setOnClickListener(null);
        view2131231755 = null;
        view2131231466.setOnClickListener(null);
        view2131231466 = null;
        view2131230790.setOnClickListener(null);
        view2131230790 = null;
        view2131230904.setOnClickListener(null);
        view2131230904 = null;
        view2131230772.setOnClickListener(null);
        view2131230772 = null;
    }
}
