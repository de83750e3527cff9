/*
 * Binds ReportDetailsActivity's annotated fields and click handlers. The constructor finds each
 * view by id under a root view, casts it to the field's type, and assigns it to the activity. It
 * also attaches debounced click listeners that call the activity's handler methods. unbind
 * reverses this: it nulls the fields and detaches the listeners. A second call to unbind throws,
 * because the cleared target marks the binding as released.
 */
package com.tormevik.sywy.employee.activities.home.report;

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

public class ReportDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value means the bindings are already cleared.
     */
    private ReportDetailsActivity target;

    /**
     * These five views are kept only so unbind can remove their click listeners.
     */
    private View moreDetailsClickView;
    private View serviceComfuseClickView;
    private View doEnginrepairClickView;
    private View putEnginrepairClickView;
    private View backClickView;

    @UiThread
    public ReportDetailsActivity_ViewBinding(ReportDetailsActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportDetailsActivity_ViewBinding(final ReportDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.pictureRecyclerView = Utils.findRequiredViewAsType(source, R.id.picture, "field 'pictureRecyclerView'", RecyclerView.class);
        target.equtakmatRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_equtakmat, "field 'equtakmatRecyclerView'", RecyclerView.class);
        target.task_recycler = Utils.findRequiredViewAsType(source, R.id.task_recycler, "field 'task_recycler'", RecyclerView.class);
        target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", ImageView.class);
        target.custom_start = Utils.findRequiredView(source, R.id.custom_start, "field 'custom_start'");
        // One lookup serves both the field and the click handler. castView then checks that the
        // view is a TextView.
        view = Utils.findRequiredView(source, R.id.more_details, "field 'moreDetails' and method 'onToenginre'");
        target.moreDetails = Utils.castView(view, R.id.more_details, "field 'moreDetails'", TextView.class);
        moreDetailsClickView = view;
        // DebouncingOnClickListener ignores further clicks until its reset is posted on the main
        // thread, so a rapid double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToenginre();
            }
        });
        target.service_start = Utils.findRequiredView(source, R.id.service_start, "field 'service_start'");
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        target.biglocation = Utils.findRequiredViewAsType(source, R.id.biglocation, "field 'biglocation'", TextView.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
        target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", TextView.class);
        target.phonenumber = Utils.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.la_equtakmat = Utils.findRequiredView(source, R.id.la_equtakmat, "field 'la_equtakmat'");
        target.user_start = Utils.findRequiredView(source, R.id.user_start, "field 'user_start'");
        target.service_statu = Utils.findRequiredViewAsType(source, R.id.service_statu, "field 'service_statu'", TextView.class);
        // The confirm button is both a field, whose visibility the activity toggles, and the
        // trigger for onServiceStatu.
        view = Utils.findRequiredView(source, R.id.service_comfuse, "field 'service_comfuse' and method 'onServiceStatu'");
        target.service_comfuse = Utils.castView(view, R.id.service_comfuse, "field 'service_comfuse'", TextView.class);
        serviceComfuseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onServiceStatu();
            }
        });
        target.la_statu = Utils.findRequiredView(source, R.id.la_statu, "field 'la_statu'");
        target.new_remark = Utils.findRequiredViewAsType(source, R.id.new_remark, "field 'new_remark'", TextView.class);
        view = Utils.findRequiredView(source, R.id.do_enginrepair, "field 'do_enginrepair' and method 'do_enginrepair'");
        // Declared as a plain View, so no cast is needed.
        target.do_enginrepair = view;
        doEnginrepairClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.do_enginrepair();
            }
        });
        target.lay_pay = Utils.findRequiredView(source, R.id.lay_pay, "field 'lay_pay'");
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.new_materielsum = Utils.findRequiredViewAsType(source, R.id.new_materielsum, "field 'new_materielsum'", TextView.class);
        target.new_serviceamount = Utils.findRequiredViewAsType(source, R.id.new_serviceamount, "field 'new_serviceamount'", TextView.class);
        // putEnginrepair opens the submit screen; the activity shows this view only in status 0
        // for matching accounts.
        view = Utils.findRequiredView(source, R.id.put_enginrepair, "field 'put_enginrepair' and method 'putEnginrepair'");
        target.put_enginrepair = view;
        putEnginrepairClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.putEnginrepair();
            }
        });
        target.la_compete_back = Utils.findRequiredView(source, R.id.la_compete_back, "field 'la_compete_back'");
        target.new_complcond = Utils.findRequiredViewAsType(source, R.id.new_complcond, "field 'new_complcond'", TextView.class);
        target.del_picture = Utils.findRequiredViewAsType(source, R.id.del_picture, "field 'del_picture'", RecyclerView.class);
        target.report_type = Utils.findRequiredViewAsType(source, R.id.report_type, "field 'report_type'", TextView.class);
        target.la_report_customer = Utils.findRequiredView(source, R.id.la_report_customer, "field 'la_report_customer'");
        target.report_customer = Utils.findRequiredViewAsType(source, R.id.report_customer, "field 'report_customer'", TextView.class);
        // Bound only for its click, with no field, so unbind removes its listener but has no field
        // to clear.
        view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
        backClickView = view;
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
        ReportDetailsActivity target = this.target;
        // Clearing target first makes any later call fail here instead of touching the released
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to views of the released layout.
        target.pictureRecyclerView = null;
        target.equtakmatRecyclerView = null;
        target.task_recycler = null;
        target.signature = null;
        target.custom_start = null;
        target.moreDetails = null;
        target.service_start = null;
        target.type = null;
        target.biglocation = null;
        target.location = null;
        target.contact = null;
        target.phonenumber = null;
        target.content = null;
        target.la_equtakmat = null;
        target.user_start = null;
        target.service_statu = null;
        target.service_comfuse = null;
        target.la_statu = null;
        target.new_remark = null;
        target.do_enginrepair = null;
        target.lay_pay = null;
        target.money = null;
        target.new_materielsum = null;
        target.new_serviceamount = null;
        target.put_enginrepair = null;
        target.la_compete_back = null;
        target.new_complcond = null;
        target.del_picture = null;
        target.report_type = null;
        target.la_report_customer = null;
        target.report_customer = null;

        // The listeners capture target, so they are detached to stop clicks from reaching an
        // unbound activity.
        moreDetailsClickView.setOnClickListener(null);
        moreDetailsClickView = null;
        serviceComfuseClickView.setOnClickListener(null);
        serviceComfuseClickView = null;
        doEnginrepairClickView.setOnClickListener(null);
        doEnginrepairClickView = null;
        putEnginrepairClickView.setOnClickListener(null);
        putEnginrepairClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
