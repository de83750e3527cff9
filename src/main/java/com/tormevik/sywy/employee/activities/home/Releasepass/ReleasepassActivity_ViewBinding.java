/*
 * Connects ReleasepassActivity to its layout. The constructor looks up the tab layout and the
 * pager into the activity's fields, then attaches click listeners on the back, QR and search views
 * that call onBack, callQRCode and onsearch. The clickable views are kept in fields so that unbind
 * can later detach their listeners and drop every reference.
 */
package com.tormevik.sywy.employee.activities.home.Releasepass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class ReleasepassActivity_ViewBinding implements Unbinder {
    private ReleasepassActivity target;

    private View view2131230790;
    private View view2131231419;
    private View view2131231509;

    @UiThread
    public ReleasepassActivity_ViewBinding(ReleasepassActivity target) {
        // With no explicit root, views are searched from the window's decor view, so the
        // activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleasepassActivity_ViewBinding(final ReleasepassActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so
        // layout changes must keep these ids and types.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);

        view2131230790 = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
        // DebouncingOnClickListener suppresses clicks repeated in quick succession, so one tap
        // does not fire its action twice.
        view2131230790.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onBack();
            }
        });

        view2131231419 = Utils.findRequiredView(source, R.id.qr_code, "method 'callQRCode'");
        view2131231419.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.callQRCode();
            }
        });

        view2131231509 = Utils.findRequiredView(source, R.id.search, "method 'onsearch'");
        view2131231509.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onsearch();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReleasepassActivity target = this.target;
        // unbind may run only once, because a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        view2131230790.setOnClickListener(null);
        view2131230790 = null;
        view2131231419.setOnClickListener(null);
        view2131231419 = null;
        view2131231509.setOnClickListener(null);
        view2131231509 = null;
    }
}
