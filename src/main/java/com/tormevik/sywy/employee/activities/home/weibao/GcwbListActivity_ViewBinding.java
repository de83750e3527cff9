/*
 * Connects GcwbListActivity to its layout through ButterKnife: it sets the tab and pager fields
 * and wires the back, search and add views to onBack, onsearch and add. Each clickable view is
 * saved in a field here, so unbind can detach its listener after clearing the two activity fields.
 * unbind can run only once per binding.
 */
package com.tormevik.sywy.employee.activities.home.weibao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class GcwbListActivity_ViewBinding implements Unbinder {
    private GcwbListActivity target;

    private View view2131230790;
    private View view2131231509;
    private View view2131230762;

    @UiThread
    public GcwbListActivity_ViewBinding(GcwbListActivity target) {
        // Searching from the decor view covers every view in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GcwbListActivity_ViewBinding(final GcwbListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted field name if the id is missing or the view
        // is of another type.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
        // back, search and add are click targets only, so no activity field is assigned for them.
        view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
        view2131230790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.search, "method 'onsearch'");
        view2131231509 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onsearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.add, "method 'add'");
        view2131230762 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GcwbListActivity target = this.target;
        // A second unbind throws here, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        // Listeners are removed before the references are dropped, so no view still points at the
        // activity through its listener.
        view2131230790.setOnClickListener(null);
        view2131230790 = null;
        view2131231509.setOnClickListener(null);
        view2131231509 = null;
        view2131230762.setOnClickListener(null);
        view2131230762 = null;
    }
}
