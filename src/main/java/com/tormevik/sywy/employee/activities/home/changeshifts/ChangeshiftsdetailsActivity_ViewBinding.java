/*
 * Binds ChangeshiftsdetailsActivity's annotated fields to the views with matching ids and sends
 * clicks on the back view to onBack. The constructor looks up every view as required. unbind()
 * nulls the same fields, detaches the click listener and can run only once per binding.
 */
package com.tormevik.sywy.employee.activities.home.changeshifts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class ChangeshiftsdetailsActivity_ViewBinding implements Unbinder {
    private ChangeshiftsdetailsActivity target;

    /**
     * Keeps the back view so that unbind can remove its click listener.
     */
    private View view2131230790;

    @UiThread
    public ChangeshiftsdetailsActivity_ViewBinding(ChangeshiftsdetailsActivity target) {
        // Uses the window's decor view as the root, so ids are found anywhere in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeshiftsdetailsActivity_ViewBinding(final ChangeshiftsdetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout or the view has the
        // wrong type, so layout and fields must stay in step.
        target.tx_location = Utils.findRequiredViewAsType(source, R.id.tx_location, "field 'tx_location'", TextView.class);
        target.la_report = Utils.findRequiredView(source, R.id.la_report, "field 'la_report'");
        target.re_report = Utils.findRequiredViewAsType(source, R.id.re_report, "field 're_report'", RecyclerView.class);
        target.la_goods = Utils.findRequiredView(source, R.id.la_goods, "field 'la_goods'");
        target.re_goods = Utils.findRequiredViewAsType(source, R.id.re_goods, "field 're_goods'", RecyclerView.class);
        target.la_shixiang = Utils.findRequiredView(source, R.id.la_shixiang, "field 'la_shixiang'");
        target.re_shixiang = Utils.findRequiredViewAsType(source, R.id.re_shixiang, "field 're_shixiang'", RecyclerView.class);
        target.la_details = Utils.findRequiredView(source, R.id.la_details, "field 'la_details'");
        target.tx_details = Utils.findRequiredViewAsType(source, R.id.tx_details, "field 'tx_details'", TextView.class);
        target.re_details_photo = Utils.findRequiredViewAsType(source, R.id.re_details_photo, "field 're_details_photo'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
        view2131230790 = view;
        // The debounced listener ignores a rapid second tap, so a double tap calls onBack once.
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
        ChangeshiftsdetailsActivity target = this.target;
        // Clearing target first makes a second unbind call fail fast instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tx_location = null;
        target.la_report = null;
        target.re_report = null;
        target.la_goods = null;
        target.re_goods = null;
        target.la_shixiang = null;
        target.re_shixiang = null;
        target.la_details = null;
        target.tx_details = null;
        target.re_details_photo = null;

        // Removing the listener stops the back view from holding a reference to the activity after
        // unbinding.
        view2131230790.setOnClickListener(null);
        view2131230790 = null;
    }
}
