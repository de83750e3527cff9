/*
 * Connects GcxjActivity to its layout. The constructor looks up the tab bar, pager, title and
 * search icon and stores them in the activity's fields. It then wires the search, back and history
 * views to the activity's click methods. unbind reverses this and may run only once per binding.
 */
package com.tormevik.sywy.employee.activities.home.gcxunjian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class GcxjActivity_ViewBinding implements Unbinder {
    private GcxjActivity target;

    private View searchClick;
    private View backClick;
    private View historyClick;

    @UiThread
    public GcxjActivity_ViewBinding(GcxjActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GcxjActivity_ViewBinding(final GcxjActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the field if the id is missing or
        // the view has another type.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view;
        // The search view is both a field and a click target, so one lookup serves both, and the
        // view is kept in searchClick so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onsearch'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
        searchClick = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // dispatched, so a quick double tap calls onsearch once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onsearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
        backClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.patrol_history, "method 'OnHistoryClick'");
        historyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnHistoryClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GcxjActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.title = null;
        target.search = null;

        // Removing the listeners stops the views from holding the activity after unbinding.
        searchClick.setOnClickListener(null);
        searchClick = null;
        backClick.setOnClickListener(null);
        backClick = null;
        historyClick.setOnClickListener(null);
        historyClick = null;
    }
}
