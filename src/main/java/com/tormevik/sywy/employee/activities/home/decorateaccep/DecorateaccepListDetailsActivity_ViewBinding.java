/*
 * Connects DecorateaccepListDetailsActivity's annotated fields and click handlers to views found
 * by id under a root view, and undoes that in unbind. Each lookup is required, and it fails with a
 * message naming the field or method when the id is missing or the view has the wrong type. The
 * sign text and the back view get debounced click listeners that call signatureShow and onBack.
 * Both views are kept in fields so that unbind can detach those listeners.
 */
package com.tormevik.sywy.employee.activities.home.decorateaccep;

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

public class DecorateaccepListDetailsActivity_ViewBinding implements Unbinder {
    private DecorateaccepListDetailsActivity target;

    /**
     * Views that were given click listeners here, kept so unbind can remove them.
     */
    private View view2131231736;
    private View view2131230790;

    @UiThread
    public DecorateaccepListDetailsActivity_ViewBinding(DecorateaccepListDetailsActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DecorateaccepListDetailsActivity_ViewBinding(final DecorateaccepListDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.customer = Utils.findRequiredViewAsType(source, R.id.customer, "field 'customer'", TextView.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
        target.re_details = Utils.findRequiredViewAsType(source, R.id.re_details, "field 're_details'", RecyclerView.class);
        target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
        target.re_picture = Utils.findRequiredViewAsType(source, R.id.re_picture, "field 're_picture'", RecyclerView.class);
        target.comsume_man = Utils.findRequiredViewAsType(source, R.id.comsume_man, "field 'comsume_man'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.la_sign = Utils.findRequiredView(source, R.id.la_sign, "field 'la_sign'");
        target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", ImageView.class);
        // The sign text is both a bound field and a click target. It is found once as a View, then
        // cast to TextView for the field.
        view = Utils.findRequiredView(source, R.id.tx_signature, "field 'tx_signature' and method 'signatureShow'");
        target.tx_signature = Utils.castView(view, R.id.tx_signature, "field 'tx_signature'", TextView.class);
        view2131231736 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has
        // finished, so a quick double tap opens the signature pad only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.signatureShow();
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
        DecorateaccepListDetailsActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customer = null;
        target.location = null;
        target.re_details = null;
        target.result = null;
        target.re_picture = null;
        target.comsume_man = null;
        target.time = null;
        target.la_sign = null;
        target.signature = null;
        target.tx_signature = null;

        // Listeners are removed before the view references are dropped.
        view2131231736.setOnClickListener(null);
        view2131231736 = null;
        view2131230790.setOnClickListener(null);
        view2131230790 = null;
    }
}
