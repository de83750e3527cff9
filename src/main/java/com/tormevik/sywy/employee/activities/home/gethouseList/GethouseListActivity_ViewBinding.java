/*
 * Connects GethouseListActivity to its layout. The constructor finds the tab and pager views and
 * puts debounced click listeners on the back and search views, which call onBack and onsearch.
 * unbind undoes this by clearing the fields and detaching both listeners. It may run only once per
 * binding.
 */
package com.tormevik.sywy.employee.activities.home.gethouseList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class GethouseListActivity_ViewBinding implements Unbinder {
    private GethouseListActivity target;

    /**
     * Holds the back view so unbind can detach its listener; the field below does the same for the
     * search view.
     */
    private View view2131230790;
    private View view2131231509;

    @UiThread
    public GethouseListActivity_ViewBinding(GethouseListActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GethouseListActivity_ViewBinding(final GethouseListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the view is missing or has the wrong type; the string
        // names the field in that error.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
        view2131230790 = view;
        // The debouncing listener filters rapid repeat taps, so a double tap calls onBack once.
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
    }

    @Override
    @CallSuper
    public void unbind() {
        GethouseListActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a repeated call fails the check above before touching any views.
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        // Listeners are detached before the references are dropped, so the views no longer point
        // back at the activity.
        view2131230790.setOnClickListener(null);
        view2131230790 = null;
        view2131231509.setOnClickListener(null);
        view2131231509 = null;
    }
}
