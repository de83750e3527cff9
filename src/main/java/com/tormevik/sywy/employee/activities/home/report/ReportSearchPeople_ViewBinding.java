/*
 * Connects ReportSearchPeople's four view fields and three click handlers to its layout through
 * ButterKnife, and clears them in unbind. The commit view is both a field, used to set its
 * visibility, and a click target. Clicks go through DebouncingOnClickListener, which filters out
 * rapid repeats.
 */
package com.tormevik.sywy.employee.activities.home.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ReportSearchPeople_ViewBinding implements Unbinder {
    private ReportSearchPeople target;

    private View view2131230843;
    private View view2131230807;
    private View view2131230790;

    @UiThread
    public ReportSearchPeople_ViewBinding(ReportSearchPeople target) {
        // Resolves views from the window's decor view, so any id in the activity's content is
        // reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportSearchPeople_ViewBinding(ReportSearchPeople ReportSearchPeople, View sourceView) {
        this.target = ReportSearchPeople;

        // Each lookup throws if the id is missing or the view's type differs.
        ReportSearchPeople.search_text = Utils.findRequiredViewAsType(sourceView, R.id.search_text, "field 'search_text'", EditText.class);
        ReportSearchPeople.recyclerView = Utils.findRequiredViewAsType(sourceView, R.id.re_choese_customer, "field 'recyclerView'", RecyclerView.class);
        ReportSearchPeople.refreshLayout = Utils.findRequiredViewAsType(sourceView, R.id.smartLayout, "field 'refreshLayout'", RefreshLayout.class);

        // One lookup serves both the commit field and its click handler, so the two always refer
        // to the same view.
        View view = Utils.findRequiredView(sourceView, R.id.commit, "field 'commit' and method 'commit'");
        ReportSearchPeople.commit = view;
        view2131230843 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                ReportSearchPeople.commit();
            }
        });

        // Cancel and back both leave without returning a selection.
        view2131230807 =  Utils.findRequiredView(sourceView, R.id.btn_cancel_search, "method 'onCancel'");
        view2131230807.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                ReportSearchPeople.onCancel();
            }
        });

        view2131230790 =  Utils.findRequiredView(sourceView, R.id.back, "method 'back'");
        view2131230790.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                ReportSearchPeople.back();
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        ReportSearchPeople target = this.target;
        // A repeated unbind throws IllegalStateException, because target was cleared the first
        // time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search_text = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        // The commit field is nulled too, since init reads it to toggle visibility.
        target.commit = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the activity.
        view2131230843.setOnClickListener(null);
        view2131230843 = null;
        view2131230807.setOnClickListener(null);
        view2131230807 = null;
        view2131230790.setOnClickListener(null);
        view2131230790 = null;
    }
}
