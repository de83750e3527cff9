/*
 * Connects ReportPutPeopleActivity's three TextView fields and five click handlers to views in its
 * layout through ButterKnife, and undoes this in unbind. Each click goes through
 * DebouncingOnClickListener, which filters out rapid repeat clicks before calling the activity
 * method.
 */
package com.tormevik.sywy.employee.activities.home.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class ReportPutPeopleActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which also marks the binding as released.
     */
    private ReportPutPeopleActivity target;

    /**
     * These view references are kept only so unbind can detach their listeners.
     */
    private View view2131230790;
    private View view2131230843;
    private View view2131231178;
    private View view2131231177;
    private View view2131230977;

    @UiThread
    public ReportPutPeopleActivity_ViewBinding(ReportPutPeopleActivity target) {
        // Uses the window's decor view as the root, so ids anywhere in the activity's content are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportPutPeopleActivity_ViewBinding(ReportPutPeopleActivity ReportPutPeopleActivity, View sourceView) {
        this.target = ReportPutPeopleActivity;

        // findRequiredViewAsType throws if the id is absent or the view has the wrong type. The
        // string names the field in that error.
        ReportPutPeopleActivity.user_old = Utils.findRequiredViewAsType(sourceView, R.id.user_old, "field 'user_old'", TextView.class);
        ReportPutPeopleActivity.user_new = Utils.findRequiredViewAsType(sourceView, R.id.user_new, "field 'user_new'", TextView.class);
        ReportPutPeopleActivity.user_questiontype = Utils.findRequiredViewAsType(sourceView, R.id.user_questiontype, "field 'user_questiontype'", TextView.class);

        // The back view gets only a click handler, not a field, so the activity never holds it.
        view2131230790 =  Utils.findRequiredView(sourceView, R.id.back, "method 'back'");
        view2131230790.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                ReportPutPeopleActivity.back();
            }
        });

        // The commit click runs onCommit, which validates and starts the two requests.
        view2131230843 =  Utils.findRequiredView(sourceView, R.id.commit, "method 'onCommit'");
        view2131230843.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                ReportPutPeopleActivity.onCommit();
            }
        });

        // The two assignee rows open the picker in single and multi mode respectively.
        view2131231178 =  Utils.findRequiredView(sourceView, R.id.la_user_old, "method 'choeseOldUser'");
        view2131231178.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                ReportPutPeopleActivity.choeseOldUser();
            }
        });

        view2131231177 =  Utils.findRequiredView(sourceView, R.id.la_user_new, "method 'choeseNewUser'");
        view2131231177.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                ReportPutPeopleActivity.choeseNewUser();
            }
        });

        // Tapping this view opens the category dialog.
        view2131230977 =  Utils.findRequiredView(sourceView, R.id.getquestiontype, "method 'getQuestionType'");
        view2131230977.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                ReportPutPeopleActivity.getQuestionType();
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        ReportPutPeopleActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's view references.
        target.user_old = null;
        target.user_new = null;
        target.user_questiontype = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        view2131230790.setOnClickListener(null);
        view2131230790 = null;
        view2131230843.setOnClickListener(null);
        view2131230843 = null;
        view2131231178.setOnClickListener(null);
        view2131231178 = null;
        view2131231177.setOnClickListener(null);
        view2131231177 = null;
        view2131230977.setOnClickListener(null);
        view2131230977 = null;
    }
}
