/*
 * Binds the details activity's no, type and table fields to views in its layout and sends clicks
 * on back to its back method. The back view is kept in a field so unbind can remove its listener.
 * unbind clears the fields and that listener, and it works only once.
 */
package com.tormevik.sywy.employee.activities.home.commercialassetscheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class CommercialassetsDetailsActivity_ViewBinding implements Unbinder {
  private CommercialassetsDetailsActivity target;

  private View view2131230790;

  @UiThread
  public CommercialassetsDetailsActivity_ViewBinding(CommercialassetsDetailsActivity target) {
    // The decor view root lets lookups reach every view in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommercialassetsDetailsActivity_ViewBinding(final CommercialassetsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws at once if a required view is absent or of the wrong type, so a layout mismatch shows
    // up when binding.
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", RecyclerView.class);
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
    CommercialassetsDetailsActivity target = this.target;
    // Calling unbind twice fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no = null;
    target.type = null;
    target.table = null;

    // Detaching the listener means the back view no longer holds a reference to the activity.
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
