/*
 * Connects CusMailpackageDetailsActivity to its layout. The constructor fills the activity's
 * twelve view fields by id and attaches debounced click listeners to the commit and back views,
 * which call commit() and back(). unbind clears every field and listener, and it can run only
 * once.
 */
package com.tormevik.sywy.customer.activities.home.mailpackageActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class CusMailpackageDetailsActivity_ViewBinding implements Unbinder {
  private CusMailpackageDetailsActivity target;

  private View viewCommit;

  private View viewBack;

  @UiThread
  public CusMailpackageDetailsActivity_ViewBinding(CusMailpackageDetailsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CusMailpackageDetailsActivity_ViewBinding(final CusMailpackageDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type;
    // the string names the field in that error.
    target.senders = Utils.findRequiredViewAsType(source, R.id.senders, "field 'senders'", TextView.class);
    target.sendertime = Utils.findRequiredViewAsType(source, R.id.sendertime, "field 'sendertime'", TextView.class);
    target.senderaddress = Utils.findRequiredViewAsType(source, R.id.senderaddress, "field 'senderaddress'", TextView.class);
    target.sendersphone = Utils.findRequiredViewAsType(source, R.id.sendersphone, "field 'sendersphone'", TextView.class);
    target.pickuptime = Utils.findRequiredViewAsType(source, R.id.pickuptime, "field 'pickuptime'", TextView.class);
    target.receiveraddress = Utils.findRequiredViewAsType(source, R.id.receiveraddress, "field 'receiveraddress'", TextView.class);
    target.telephone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'telephone'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", ImageView.class);
    // la_signature is bound as a plain View because the activity only changes its visibility.
    target.la_signature = Utils.findRequiredView(source, R.id.la_signature, "field 'la_signature'");
    // commit is both a field and a click target. The view is found once, cast to TextView for the
    // field, and kept in viewCommit so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'commit'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    viewCommit = view;
    // The debouncing listener ignores a click that arrives while a previous one is still being
    // handled. A double tap therefore does not open the sign dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commit();
      }
    });
    target.new_espressno = Utils.findRequiredViewAsType(source, R.id.new_espressno, "field 'new_espressno'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CusMailpackageDetailsActivity target = this.target;
    // target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null. setView and other code that touches
    // these views must not run after unbinding.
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

    // Listeners are detached so that the views stop referencing the activity.
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
