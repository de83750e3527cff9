/*
 * Connects GcwbDetailsActivity to its layout and click handlers through ButterKnife, and undoes
 * that in unbind. The two-argument constructor finds each required view under the given root,
 * casts it to the field's type and stores it on the activity. For each of the three clickable
 * views it also keeps the view in a field here and attaches a DebouncingOnClickListener that calls
 * the matching activity method. unbind may run only once after construction: it clears the
 * activity's fields and detaches every listener through the saved views.
 */
package com.tormevik.sywy.employee.activities.home.weibao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.widget.MyExpandableListView;

public class GcwbDetailsActivity_ViewBinding implements Unbinder {
    private GcwbDetailsActivity target;

    private View view2131230790;
    private View view2131231698;
    private View view2131231257;

    @UiThread
    public GcwbDetailsActivity_ViewBinding(GcwbDetailsActivity target) {
        // Uses the window's decor view as the root, so the lookup covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GcwbDetailsActivity_ViewBinding(final GcwbDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.tvWbTitle = Utils.findRequiredViewAsType(source, R.id.tv_wbTitle, "field 'tvWbTitle'", TextView.class);
        target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_HeadName, "field 'tvHeadName'", TextView.class);
        target.tvOperation = Utils.findRequiredViewAsType(source, R.id.tv_Operation, "field 'tvOperation'", TextView.class);
        // tv_submit is both a bound field and a click target, so it is found once as a plain View,
        // then cast for the field and kept for the listener.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'submit'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        view2131231698 = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so submit is not called twice by a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        target.expandListView = Utils.findRequiredViewAsType(source, R.id.expandListView, "field 'expandListView'", MyExpandableListView.class);
        // back and llay_ScanCode are only click targets, so no activity field is set for them; the
        // view is kept here just to remove its listener later.
        view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
        view2131230790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.llay_ScanCode, "method 'llayScanCode'");
        view2131231257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llayScanCode();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GcwbDetailsActivity target = this.target;
        // A null target means unbind already ran, so a second call fails fast instead of touching
        // views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWbTitle = null;
        target.tvHeadName = null;
        target.tvOperation = null;
        target.tv_submit = null;
        target.expandListView = null;

        // The anonymous listeners capture the activity, so removing them lets the activity be
        // released even if the views outlive it.
        view2131231698.setOnClickListener(null);
        view2131231698 = null;
        view2131230790.setOnClickListener(null);
        view2131230790 = null;
        view2131231257.setOnClickListener(null);
        view2131231257 = null;
    }
}
