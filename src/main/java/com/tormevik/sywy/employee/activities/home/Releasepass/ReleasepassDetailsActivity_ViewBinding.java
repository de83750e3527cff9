/*
 * Connects ReleasepassDetailsActivity to its layout. The constructor assigns each bound field from
 * the source view and wires click listeners on agree, back, tx_allow and tx_refuse to agree,
 * onBack, onAllow and onRefuse. The agree view is both a field and a click target, so a single
 * lookup fills target.agree and carries its listener. unbind reverses all of this, clearing the
 * fields and detaching the listeners so the activity's views are no longer referenced after
 * teardown.
 */
package com.tormevik.sywy.employee.activities.home.Releasepass;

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

public class ReleasepassDetailsActivity_ViewBinding implements Unbinder {
    private ReleasepassDetailsActivity target;

    private View view2131230771;
    private View view2131230790;
    private View view2131231705;
    private View view2131231731;

    @UiThread
    public ReleasepassDetailsActivity_ViewBinding(ReleasepassDetailsActivity target) {
        // The decor view is the search root, so the activity's content must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleasepassDetailsActivity_ViewBinding(final ReleasepassDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given type, naming the
        // field in the message. A layout edit that drops an id therefore fails here rather than
        // with a null later.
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

        // These two are bound as plain View, so any view type in the layout is accepted for them.
        target.la_is_compete = Utils.findRequiredView(source, R.id.la_is_compete, "field 'la_is_compete'");
        // The layout id compete_excute differs from the field name la_compete_excute, so renaming
        // either one must keep this mapping.
        target.la_compete_excute = Utils.findRequiredView(source, R.id.compete_excute, "field 'la_compete_excute'");

        // One lookup serves both the field and the click listener. The same View is shown or
        // hidden by initViewData and is also the one clicked to approve.
        view2131230771 = Utils.findRequiredView(source, R.id.agree, "field 'agree' and method 'agree'");
        target.agree = view2131230771;
        // Debouncing listeners suppress clicks repeated in quick succession, so a fast double tap
        // does not trigger the handler twice.
        view2131230771.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.agree();
            }
        });

        target.new_billstatusname = Utils.findRequiredViewAsType(source, R.id.new_billstatusname, "field 'new_billstatusname'", TextView.class);

        view2131230790 = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
        view2131230790.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onBack();
            }
        });

        view2131231705 = Utils.findRequiredView(source, R.id.tx_allow, "method 'onAllow'");
        view2131231705.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onAllow();
            }
        });

        view2131231731 = Utils.findRequiredView(source, R.id.tx_refuse, "method 'onRefuse'");
        view2131231731.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onRefuse();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReleasepassDetailsActivity target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity no longer holds its views once bindings are cleared.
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
        target.la_compete_excute = null;
        target.agree = null;
        target.new_billstatusname = null;

        // Listeners are detached from the held views so those views stop referencing the activity
        // through target.
        view2131230771.setOnClickListener(null);
        view2131230771 = null;
        view2131230790.setOnClickListener(null);
        view2131230790 = null;
        view2131231705.setOnClickListener(null);
        view2131231705 = null;
        view2131231731.setOnClickListener(null);
        view2131231731 = null;
    }
}
