/*
 * Wires ChangePatrolUserActivity to its layout with ButterKnife. It binds the two name TextViews
 * and sends taps on the old-user row, new-user row, commit and back views to choeseOldUser,
 * choeseNewUser, onCommit and back through DebouncingOnClickListener. Each clicked view is held in
 * a field so unbind can remove its listener. unbind nulls the two TextView fields and throws if
 * called a second time.
 */
package com.tormevik.sywy.employee.activities.home.changePatrolUser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class ChangePatrolUserActivity_ViewBinding implements Unbinder {
  private ChangePatrolUserActivity target;

  private View view2131231178;

  private View view2131231177;

  private View view2131230843;

  private View view2131230790;

  @UiThread
  public ChangePatrolUserActivity_ViewBinding(ChangePatrolUserActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePatrolUserActivity_ViewBinding(final ChangePatrolUserActivity target, View source) {
    this.target = target;

    View view;
    target.user_old = Utils.findRequiredViewAsType(source, R.id.user_old, "field 'user_old'", TextView.class);
    target.user_new = Utils.findRequiredViewAsType(source, R.id.user_new, "field 'user_new'", TextView.class);
    // The row containers la_user_old and la_user_new take the taps, not the user_old and user_new
    // TextViews bound above.
    view = Utils.findRequiredView(source, R.id.la_user_old, "method 'choeseOldUser'");
    view2131231178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choeseOldUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.la_user_new, "method 'choeseNewUser'");
    view2131231177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choeseNewUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onCommit'");
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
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
    ChangePatrolUserActivity target = this.target;
    // target is nulled first, so repeated unbind calls fail here rather than touching
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_old = null;
    target.user_new = null;

    // Detaching each stored listener stops taps after unbind from calling into the activity.
    view2131231178.setOnClickListener(null);
    view2131231178 = null;
    view2131231177.setOnClickListener(null);
    view2131231177 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
