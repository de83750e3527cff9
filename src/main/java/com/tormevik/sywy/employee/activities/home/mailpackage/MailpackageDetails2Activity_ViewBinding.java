/*
 * Connects MailpackageDetails2Activity to its layout. The constructor looks up each required view
 * under a root view, stores it in the activity's fields, and attaches debounced click listeners
 * that forward taps to five activity methods: commit, delivelyDetails, getQrCode, setExpCode and
 * back. unbind reverses this by clearing the activity's fields and detaching those listeners, and
 * it can succeed only once per constructed binding. The five private View fields exist only to
 * keep the clickable views reachable for that detach step.
 */
package com.tormevik.sywy.employee.activities.home.mailpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class MailpackageDetails2Activity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, and that is how a repeated
     * unbind is detected.
     */
    private MailpackageDetails2Activity target;

    /**
     * Views that hold a click listener, kept so unbind can remove each listener; back has no
     * activity field, so this is its only reference here.
     */
    private View view2131230843;
    private View view2131231243;
    private View view2131231245;
    private View view2131230844;
    private View view2131230790;

    @UiThread
    public MailpackageDetails2Activity_ViewBinding(MailpackageDetails2Activity target) {
        // Uses the window's decor view as the search root, so any view in the activity window can
        // be found; the activity's content must already be set, or the required lookups below
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MailpackageDetails2Activity_ViewBinding(final MailpackageDetails2Activity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws IllegalStateException naming the quoted field when the id
        // is absent under source, so a layout missing any of these ids stops construction at that
        // point.
        target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", ImageView.class);
        target.la_signature = Utils.findRequiredView(source, R.id.la_signature, "field 'la_signature'");
        // The local view is reused for each clickable view: it is looked up once as a plain View,
        // cast separately for the typed field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'commit'");
        // castView throws if the view is not a TextView, so the listener below is attached only
        // after the type check passes.
        target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
        view2131230843 = view;
        // DebouncingOnClickListener ignores taps that arrive in quick succession after one it has
        // just handled, so a burst of taps calls commit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commit();
            }
        });
        target.new_espressno = Utils.findRequiredViewAsType(source, R.id.new_espressno, "field 'new_espressno'", TextView.class);
        target.tv_deliverCompany = Utils.findRequiredViewAsType(source, R.id.tv_deliverCompany, "field 'tv_deliverCompany'", TextView.class);
        target.lable_sendPeople = Utils.findRequiredViewAsType(source, R.id.lable_sendPeople, "field 'lable_sendPeople'", TextView.class);
        target.tv_sendPeple = Utils.findRequiredViewAsType(source, R.id.tv_sendPeple, "field 'tv_sendPeple'", TextView.class);
        target.label_senderCompany = Utils.findRequiredViewAsType(source, R.id.label_senderCompany, "field 'label_senderCompany'", TextView.class);
        target.tv_senderCompany = Utils.findRequiredViewAsType(source, R.id.tv_senderCompany, "field 'tv_senderCompany'", TextView.class);
        target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
        target.tv_excuPeople = Utils.findRequiredViewAsType(source, R.id.tv_excuPeople, "field 'tv_excuPeople'", TextView.class);
        target.tv_getTime1 = Utils.findRequiredViewAsType(source, R.id.tv_getTime1, "field 'tv_getTime1'", TextView.class);
        target.tv_getTime2 = Utils.findRequiredViewAsType(source, R.id.tv_getTime2, "field 'tv_getTime2'", TextView.class);
        target.ll_excuPeople = Utils.findRequiredView(source, R.id.ll_excuPeople, "field 'll_excuPeople'");
        target.ll_time1 = Utils.findRequiredView(source, R.id.ll_time1, "field 'll_time1'");
        target.ll_time2 = Utils.findRequiredView(source, R.id.ll_time2, "field 'll_time2'");
        target.label_time1 = Utils.findRequiredViewAsType(source, R.id.label_time1, "field 'label_time1'", TextView.class);
        target.label_time2 = Utils.findRequiredViewAsType(source, R.id.label_time2, "field 'label_time2'", TextView.class);
        target.rv_Photos = Utils.findRequiredViewAsType(source, R.id.rv_Photos, "field 'rv_Photos'", RecyclerView.class);
        target.ll_photo = Utils.findRequiredView(source, R.id.ll_photo, "field 'll_photo'");
        // ll_lastDelively and ll_qr are stored as plain View without a cast, so any view type
        // under those ids is accepted.
        view = Utils.findRequiredView(source, R.id.ll_lastDelively, "field 'll_lastDelively' and method 'delivelyDetails'");
        target.ll_lastDelively = view;
        view2131231243 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delivelyDetails();
            }
        });
        target.tv_lastDelively = Utils.findRequiredViewAsType(source, R.id.tv_lastDelively, "field 'tv_lastDelively'", TextView.class);
        target.tv_lastDelivelyTime = Utils.findRequiredViewAsType(source, R.id.tv_lastDelivelyTime, "field 'tv_lastDelivelyTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_qr, "field 'll_qr' and method 'getQrCode'");
        target.ll_qr = view;
        view2131231245 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getQrCode();
            }
        });
        target.ll_deliverCompany = Utils.findRequiredView(source, R.id.ll_deliverCompany, "field 'll_deliverCompany'");
        target.tv_mail_code = Utils.findRequiredViewAsType(source, R.id.tv_mail_code, "field 'tv_mail_code'", TextView.class);
        target.et_companyName = Utils.findRequiredViewAsType(source, R.id.et_companyName, "field 'et_companyName'", EditText.class);
        // commit2 routes to setExpCode, unlike commit above, which calls the activity's commit
        // method.
        view = Utils.findRequiredView(source, R.id.commit2, "field 'commit2' and method 'setExpCode'");
        target.commit2 = Utils.castView(view, R.id.commit2, "field 'commit2'", TextView.class);
        view2131230844 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setExpCode();
            }
        });
        target.ll_qr2 = Utils.findRequiredView(source, R.id.ll_qr2, "field 'll_qr2'");
        target.ll_deliverCompany2 = Utils.findRequiredView(source, R.id.ll_deliverCompany2, "field 'll_deliverCompany2'");
        // back is bound only for its click; no activity field receives this view.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        view2131230790 = view;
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
        // Copying target to a local before the null check lets the rest of the method work on it
        // after this.target is cleared.
        MailpackageDetails2Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail with the exception above instead of
        // running twice.
        this.target = null;

        // Nulls every view field the constructor filled, so the activity no longer holds these
        // views; code in the activity that touches them after unbinding gets a
        // NullPointerException.
        target.signature = null;
        target.la_signature = null;
        target.commit = null;
        target.new_espressno = null;
        target.tv_deliverCompany = null;
        target.lable_sendPeople = null;
        target.tv_sendPeple = null;
        target.label_senderCompany = null;
        target.tv_senderCompany = null;
        target.tv_tel = null;
        target.tv_excuPeople = null;
        target.tv_getTime1 = null;
        target.tv_getTime2 = null;
        target.ll_excuPeople = null;
        target.ll_time1 = null;
        target.ll_time2 = null;
        target.label_time1 = null;
        target.label_time2 = null;
        target.rv_Photos = null;
        target.ll_photo = null;
        target.ll_lastDelively = null;
        target.tv_lastDelively = null;
        target.tv_lastDelivelyTime = null;
        target.ll_qr = null;
        target.ll_deliverCompany = null;
        target.tv_mail_code = null;
        target.et_companyName = null;
        target.commit2 = null;
        target.ll_qr2 = null;
        target.ll_deliverCompany2 = null;

        // Detaching drops the anonymous listeners, each of which holds the activity, and the
        // stored views are then released as well.
        view2131230843.setOnClickListener(null);
        view2131230843 = null;
        view2131231243.setOnClickListener(null);
        view2131231243 = null;
        view2131231245.setOnClickListener(null);
        view2131231245 = null;
        view2131230844.setOnClickListener(null);
        view2131230844 = null;
        view2131230790.setOnClickListener(null);
        view2131230790 = null;
    }
}
