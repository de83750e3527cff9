/*
 * Binds InspectionlinevalidationActivity to its layout. Ten views found under a root view are
 * stored in the activity's fields, including the la_abarbeitung section with its photo list and
 * text. The commit and back views get debounced click listeners that call onCommit and onBack.
 * unbind clears both the fields and the listeners, and it may run only once per binding.
 */
package com.tormevik.sywy.employee.activities.home.Inspection;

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

public class InspectionlinevalidationActivity_ViewBinding implements Unbinder {
  private InspectionlinevalidationActivity target;

  private View commitView;
  private View backView;

  @UiThread
  public InspectionlinevalidationActivity_ViewBinding(InspectionlinevalidationActivity target) {
    // Uses the decor view as root, so the content view must be set before binding, and initWidget
    // can use these fields only after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionlinevalidationActivity_ViewBinding(final InspectionlinevalidationActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another class; the quoted
    // text names the member in the error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tx_point = Utils.findRequiredViewAsType(source, R.id.tx_point, "field 'tx_point'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.photos = Utils.findRequiredViewAsType(source, R.id.photos, "field 'photos'", RecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.take_photo = Utils.findRequiredViewAsType(source, R.id.take_photo, "field 'take_photo'", RecyclerView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", EditText.class);
    // This lookup has no type check because the field is a plain View. The view must still exist
    // in the layout, even on screens where the activity hides it.
    target.la_abarbeitung = Utils.findRequiredView(source, R.id.la_abarbeitung, "field 'la_abarbeitung'");
    target.abarbeitung_photos = Utils.findRequiredViewAsType(source, R.id.abarbeitung_photos, "field 'abarbeitung_photos'", RecyclerView.class);
    target.abarbeitung_content = Utils.findRequiredViewAsType(source, R.id.abarbeitung_content, "field 'abarbeitung_content'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.commit, "method 'onCommit'");
    commitView = view;
    // The debouncing listener ignores rapid repeat clicks, so one double tap cannot start two
    // submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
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
    InspectionlinevalidationActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity keeps no views after unbind.
    target.name = null;
    target.tx_point = null;
    target.type = null;
    target.photos = null;
    target.content = null;
    target.take_photo = null;
    target.result = null;
    target.la_abarbeitung = null;
    target.abarbeitung_photos = null;
    target.abarbeitung_content = null;

    // The listeners are removed because they hold a reference to the activity.
    commitView.setOnClickListener(null);
    commitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
