/*
 * Connects GcwbQuestListActivity to its layout through ButterKnife: it sets the expandable list
 * field and wires the back view to onBack. The back view is kept here so unbind can remove its
 * listener after clearing the list field, and unbind is allowed only once.
 */
package com.tormevik.sywy.employee.activities.home.weibao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class GcwbQuestListActivity_ViewBinding implements Unbinder {
    private GcwbQuestListActivity target;

    private View view2131230790;

    @UiThread
    public GcwbQuestListActivity_ViewBinding(GcwbQuestListActivity target) {
        // The decor view is the root, so the lookup covers the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GcwbQuestListActivity_ViewBinding(final GcwbQuestListActivity target, View source) {
        this.target = target;

        View view;
        // Fails with the quoted field name if the list is missing from the layout or is not an
        // ExpandableListView.
        target.expandListView = Utils.findRequiredViewAsType(source, R.id.expandListView, "field 'expandListView'", ExpandableListView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
        view2131230790 = view;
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
        GcwbQuestListActivity target = this.target;
        // target is nulled on the first call, so a repeated unbind throws rather than running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.expandListView = null;

        // The listener captures the activity, so removing it lets the activity be released with
        // its views.
        view2131230790.setOnClickListener(null);
        view2131230790 = null;
    }
}
