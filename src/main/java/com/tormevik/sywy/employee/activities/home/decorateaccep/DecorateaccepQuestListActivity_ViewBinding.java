/*
 * Binds DecorateaccepQuestListActivity's title, address and list fields to views found by id under
 * a root view, each lookup failing with a named message when the id is missing or the view has the
 * wrong type. The back view gets a debounced listener that calls onBack. unbind clears the fields
 * and that listener, and throws if it is called again.
 */
package com.tormevik.sywy.employee.activities.home.decorateaccep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class DecorateaccepQuestListActivity_ViewBinding implements Unbinder {
    private DecorateaccepQuestListActivity target;

    /**
     * Back view kept so unbind can remove its listener.
     */
    private View view2131230790;

    @UiThread
    public DecorateaccepQuestListActivity_ViewBinding(DecorateaccepQuestListActivity target) {
        // Searches ids from the window's decor view, covering the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DecorateaccepQuestListActivity_ViewBinding(final DecorateaccepQuestListActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.question_recycle, "field 'mRecyclerView'", RecyclerView.class);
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
        DecorateaccepQuestListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw.
        this.target = null;

        target.title = null;
        target.adress = null;
        target.mRecyclerView = null;

        view2131230790.setOnClickListener(null);
        view2131230790 = null;
    }
}
