/*
 * Connects MailpackageDetailsActivity's annotated view fields to its layout. The constructor finds
 * each required id under a root view, fills the activity's fields, and wires debounced taps on the
 * commit and back views to the activity's commit and back methods. unbind undoes this once,
 * nulling the fields and detaching both listeners.
 */
package com.tormevik.sywy.employee.activities.home.mailpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class MailpackageDetailsActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, so a second unbind sees null and throws.
     */
    private MailpackageDetailsActivity target;

    /**
     * The two clickable views, kept only so unbind can detach their listeners.
     */
    private View view2131230843;
    private View view2131230790;

    @UiThread
    public MailpackageDetailsActivity_ViewBinding(MailpackageDetailsActivity target) {
        // Searches the whole window from the decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MailpackageDetailsActivity_ViewBinding(final MailpackageDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Any id missing under source makes the lookup throw IllegalStateException naming the
        // quoted field, which stops the binding there.
        target.senders = Utils.findRequiredViewAsType(source, R.id.senders, "field 'senders'", TextView.class);
        target.sendertime = Utils.findRequiredViewAsType(source, R.id.sendertime, "field 'sendertime'", TextView.class);
        target.senderaddress = Utils.findRequiredViewAsType(source, R.id.senderaddress, "field 'senderaddress'", TextView.class);
        target.sendersphone = Utils.findRequiredViewAsType(source, R.id.sendersphone, "field 'sendersphone'", TextView.class);
        target.pickuptime = Utils.findRequiredViewAsType(source, R.id.pickuptime, "field 'pickuptime'", TextView.class);
        target.receiveraddress = Utils.findRequiredViewAsType(source, R.id.receiveraddress, "field 'receiveraddress'", TextView.class);
        target.telephone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'telephone'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", ImageView.class);
        target.la_signature = Utils.findRequiredView(source, R.id.la_signature, "field 'la_signature'");
        view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'commit'");
        // The view is cast to TextView for the field, but the listener is attached to the same
        // uncast view reference.
        target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
        view2131230843 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commit();
            }
        });
        target.new_espressno = Utils.findRequiredViewAsType(source, R.id.new_espressno, "field 'new_espressno'", TextView.class);
        // back has only a click handler and no activity field.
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
        // The local copy keeps the activity reachable after this.target is cleared.
        MailpackageDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.senders = null;
        target.sendertime = null;
        target.senderaddress = null;
        target.sendersphone = null;
        target.pickuptime = null;
        target.receiveraddress = null;
        target.telephone = null;
        target.status = null;
        target.signature = null;
        target.la_signature = null;
        target.commit = null;
        target.new_espressno = null;

        // Removing the listeners releases the anonymous listeners, each of which holds the
        // activity.
        view2131230843.setOnClickListener(null);
        view2131230843 = null;
        view2131230790.setOnClickListener(null);
        view2131230790 = null;
    }
}
