/*
 * Connects SpaceReservationConfirmActivity to its layout. The constructor assigns the two text
 * views and routes clicks on back and confirm to the activity's back and confirm methods. Those
 * two clickable views are kept in fields so unbind can remove their listeners. unbind nulls
 * everything and throws if it is called again.
 */
package com.tormevik.sywy.employee.activities.home.spaceReservation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class SpaceReservationConfirmActivity_ViewBinding implements Unbinder {
  private SpaceReservationConfirmActivity target;

  private View view2131230790;

  private View view2131230856;

  @UiThread
  public SpaceReservationConfirmActivity_ViewBinding(SpaceReservationConfirmActivity target) {
    // Looks views up from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpaceReservationConfirmActivity_ViewBinding(final SpaceReservationConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // back and confirm have no fields on the activity; only the listener fields here keep these
    // views.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131230790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirm'");
    view2131230856 = view;
    // The debouncing listener keeps a quick double tap from sending the confirm request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpaceReservationConfirmActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.tv_time = null;

    // Detaching the listeners removes the views' references to the activity through the anonymous
    // classes.
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131230856.setOnClickListener(null);
    view2131230856 = null;
  }
}
