/*
 * Connects HouseListDetails2Activity to its layout. It fills ten view fields and puts debounced
 * click listeners on tx_signature, which calls onSignature, and on back, which calls onBack.
 * tx_signature is both a field and a click target, so it is found once and then cast. unbind nulls
 * every field and detaches both listeners. It throws if called a second time.
 */
package com.tormevik.sywy.employee.activities.home.gethouseList;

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

public class HouseListDetails2Activity_ViewBinding implements Unbinder {
    private HouseListDetails2Activity target;

    /**
     * Holds the signature button so unbind can detach its listener; the next field does the same
     * for the back view.
     */
    private View view2131231736;
    private View view2131230790;

    @UiThread
    public HouseListDetails2Activity_ViewBinding(HouseListDetails2Activity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseListDetails2Activity_ViewBinding(final HouseListDetails2Activity target, View source) {
        this.target = target;

        View view;
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", InnerRecycleView.class);
        // la_sign and check_idea are plain View fields, so findRequiredView needs no type cast.
        target.la_sign = Utils.findRequiredView(source, R.id.la_sign, "field 'la_sign'");
        target.tx_get_time = Utils.findRequiredViewAsType(source, R.id.tx_get_time, "field 'tx_get_time'", TextView.class);
        target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", ImageView.class);
        // The message names both the field and the method, so a missing view reports both
        // bindings.
        view = Utils.findRequiredView(source, R.id.tx_signature, "field 'tx_signature' and method 'onSignature'");
        // castView checks that the found view really is a TextView before it is stored in the
        // field.
        target.tx_signature = Utils.castView(view, R.id.tx_signature, "field 'tx_signature'", TextView.class);
        view2131231736 = view;
        // The debouncing listener filters rapid repeat taps, so a double tap opens the sign dialog
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSignature();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.patrol_location = Utils.findRequiredViewAsType(source, R.id.patrol_location, "field 'patrol_location'", TextView.class);
        target.check_idea = Utils.findRequiredView(source, R.id.check_idea, "field 'check_idea'");
        target.photos = Utils.findRequiredViewAsType(source, R.id.photos, "field 'photos'", RecyclerView.class);
        target.tx_checkideal = Utils.findRequiredViewAsType(source, R.id.tx_checkideal, "field 'tx_checkideal'", TextView.class);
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
        HouseListDetails2Activity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a repeated call fails the check above.
        this.target = null;

        target.recyclerview = null;
        target.la_sign = null;
        target.tx_get_time = null;
        target.signature = null;
        target.tx_signature = null;
        target.title = null;
        target.patrol_location = null;
        target.check_idea = null;
        target.photos = null;
        target.tx_checkideal = null;

        // Both listeners are detached before their references are dropped, so the views no longer
        // call into the activity.
        view2131231736.setOnClickListener(null);
        view2131231736 = null;
        view2131230790.setOnClickListener(null);
        view2131230790 = null;
    }
}
