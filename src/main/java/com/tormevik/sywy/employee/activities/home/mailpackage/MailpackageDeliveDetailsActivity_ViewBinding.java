/*
 * Binds the views and the click handler that MailpackageDeliveDetailsActivity uses. The
 * constructor looks up a RecyclerView and two TextViews in the source view and assigns them to the
 * activity's fields. It also wires the back view to call target.back() through a debouncing
 * listener. unbind() undoes this once by clearing the fields and the listener.
 */
package com.tormevik.sywy.employee.activities.home.mailpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class MailpackageDeliveDetailsActivity_ViewBinding implements Unbinder {
    private MailpackageDeliveDetailsActivity target;

    private View view7f080046;

    @UiThread
    public MailpackageDeliveDetailsActivity_ViewBinding(MailpackageDeliveDetailsActivity target) {
        // The window's decor view is the search root, so ids are found anywhere in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MailpackageDeliveDetailsActivity_ViewBinding(final MailpackageDeliveDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.rv_delively = Utils.findRequiredViewAsType(source, R.id.rv_delively, "field 'rv_delively'", RecyclerView.class);
        target.tv_deliverCompany = Utils.findRequiredViewAsType(source, R.id.tv_deliverCompany, "field 'tv_deliverCompany'", TextView.class);
        target.tv_expCode = Utils.findRequiredViewAsType(source, R.id.tv_expCode, "field 'tv_expCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        view7f080046 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MailpackageDeliveDetailsActivity target = this.target;
        // A second call finds target already null and throws, so bindings are never cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_delively = null;
        target.tv_deliverCompany = null;
        target.tv_expCode = null;

        view7f080046.setOnClickListener(null);
        view7f080046 = null;
    }
}
