/*
 * Wires PutWorkFragment to its layout. Three fields are filled by id lookup, and the la_choese_man
 * and commit views get click listeners that call onChoeseMan and onCommit. The listeners extend
 * DebouncingOnClickListener, so a quick second tap is ignored. The two clicked views are kept in
 * view2131231122 and view2131230843 so unbind can later detach their listeners. unbind nulls the
 * target, the bound fields and those views, and a second call throws IllegalStateException.
 */
package com.tormevik.sywy.employee.frgs.changeshifts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class PutWorkFragment_ViewBinding implements Unbinder {
    private PutWorkFragment target;

    private View view2131231122;
    private View view2131230843;

    @UiThread
    public PutWorkFragment_ViewBinding(final PutWorkFragment target, View source) {
        this.target = target;

        // A single local is reused for both click views; each lookup is saved in its own field
        // before the local is reassigned.
        View view;
        target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
        target.tx_choese_man = Utils.findRequiredViewAsType(source, R.id.tx_choese_man, "field 'tx_choese_man'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.re_takephotos, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.la_choese_man, "method 'onChoeseMan'");
        view2131231122 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onChoeseMan();
            }
        });
        view = Utils.findRequiredView(source, R.id.commit, "method 'onCommit'");
        view2131230843 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCommit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PutWorkFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ed_content = null;
        target.tx_choese_man = null;
        target.recyclerView = null;

        // Removing the listeners stops clicks from reaching the fragment after its bindings are
        // cleared.
        view2131231122.setOnClickListener(null);
        view2131231122 = null;
        view2131230843.setOnClickListener(null);
        view2131230843 = null;
    }
}
