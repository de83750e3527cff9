/*
 * Looks up HomeFragment's widgets in the inflated source view by resource id, stores them in the
 * fragment's fields, and sends taps on four of them to fragment methods through ButterKnife's
 * DebouncingOnClickListener. The constructor does all lookups and wiring at once. unbind undoes it
 * by nulling every field it set and detaching every listener. The four view7f… fields exist only
 * so unbind can reach the clicked views again, including two that the fragment never stores. A
 * binding can be unbound once; a second call throws.
 */
package com.tormevik.sywy.employee.frgs.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.common.widget.autoViewPager.AutoScrollViewPager;
import com.tormevik.sywy.R;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private HomeFragment target;

    /**
     * Clickable view kept only so unbind can remove its listener; the three fields below serve the
     * same purpose.
     */
    private View view7f0800ae;

    private View view7f080265;

    private View view7f0802a7;

    private View view7f08023a;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
        // The department view is both stored as a TextView field and made clickable, so one lookup
        // serves both castView and the listener.
        view = Utils.findRequiredView(source, R.id.department, "field 'department' and method 'changeProject'");
        target.department = Utils.castView(view, R.id.department, "field 'department'", TextView.class);
        view7f0800ae = view;
        // Debouncing drops a second tap that arrives before the previous click's re-enable has
        // run, so a double tap does not call changeProject twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeProject();
            }
        });
        target.news_content = Utils.findRequiredViewAsType(source, R.id.news_content, "field 'news_content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.news_all, "field 'news_all' and method 'onCancelNotifi'");
        target.news_all = view;
        view7f080265 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelNotifi();
            }
        });
        target.la_conmon = Utils.findRequiredView(source, R.id.la_conmon, "field 'la_conmon'");
        target.rv_common = Utils.findRequiredViewAsType(source, R.id.rv_common, "field 'rv_common'", RecyclerView.class);
        target.la_xingzhen = Utils.findRequiredView(source, R.id.la_xingzhen, "field 'la_xingzhen'");
        target.rv_xingzhen = Utils.findRequiredViewAsType(source, R.id.rv_xingzhen, "field 'rv_xingzhen'", RecyclerView.class);
        target.la_kefu = Utils.findRequiredView(source, R.id.la_kefu, "field 'la_kefu'");
        target.rv_kefu = Utils.findRequiredViewAsType(source, R.id.rv_kefu, "field 'rv_kefu'", RecyclerView.class);
        target.la_anquan = Utils.findRequiredView(source, R.id.la_anquan, "field 'la_anquan'");
        target.rv_anquan = Utils.findRequiredViewAsType(source, R.id.rv_anquan, "field 'rv_anquan'", RecyclerView.class);
        target.la_huanjing = Utils.findRequiredView(source, R.id.la_huanjing, "field 'la_huanjing'");
        target.rv_huanjing = Utils.findRequiredViewAsType(source, R.id.rv_huanjing, "field 'rv_huanjing'", RecyclerView.class);
        target.la_gongcheng = Utils.findRequiredView(source, R.id.la_gongcheng, "field 'la_gongcheng'");
        target.rv_gongcheng = Utils.findRequiredViewAsType(source, R.id.rv_gongcheng, "field 'rv_gongcheng'", RecyclerView.class);
        target.autoscrollviewpager = Utils.findRequiredViewAsType(source, R.id.autoscrollviewpager, "field 'autoscrollviewpager'", AutoScrollViewPager.class);
        target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        // portrait and more_news are only clickable. No fragment field receives them, so the local
        // view7f… fields are their only references here.
        view = Utils.findRequiredView(source, R.id.portrait, "method 'onMydetails'");
        view7f0802a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMydetails();
            }
        });
        view = Utils.findRequiredView(source, R.id.more_news, "method 'moreNews'");
        view7f08023a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.moreNews();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // The target field doubles as a used flag. After the first unbind it is null, so a second
        // call fails here without touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.username = null;
        target.department = null;
        target.news_content = null;
        target.news_all = null;
        target.la_conmon = null;
        target.rv_common = null;
        target.la_xingzhen = null;
        target.rv_xingzhen = null;
        target.la_kefu = null;
        target.rv_kefu = null;
        target.la_anquan = null;
        target.rv_anquan = null;
        target.la_huanjing = null;
        target.rv_huanjing = null;
        target.la_gongcheng = null;
        target.rv_gongcheng = null;
        target.autoscrollviewpager = null;
        target.toolbar = null;

        // Each anonymous listener holds the fragment, so it is removed from its view before the
        // reference to that view is dropped.
        view7f0800ae.setOnClickListener(null);
        view7f0800ae = null;
        view7f080265.setOnClickListener(null);
        view7f080265 = null;
        view7f0802a7.setOnClickListener(null);
        view7f0802a7 = null;
        view7f08023a.setOnClickListener(null);
        view7f08023a = null;
    }
}
