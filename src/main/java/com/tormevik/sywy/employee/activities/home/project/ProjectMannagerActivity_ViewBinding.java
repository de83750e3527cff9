/*
 * Binds a ProjectMannagerActivity's container view into its mLinearLayout field and routes
 * debounced clicks on back to its onBack method. unbind clears the field and the listener and may
 * run only once.
 */
package com.tormevik.sywy.employee.activities.home.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class ProjectMannagerActivity_ViewBinding implements Unbinder {
  private ProjectMannagerActivity target;

  private View view2131230790;

  @UiThread
  public ProjectMannagerActivity_ViewBinding(ProjectMannagerActivity target) {
    // Binds against the decor view, so the activity's content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectMannagerActivity_ViewBinding(final ProjectMannagerActivity target, View source) {
    this.target = target;

    View view;
    // Throws if container is missing or is not a LinearLayout, so after a successful bind the
    // field is never null.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLinearLayout'", LinearLayout.class);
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
    ProjectMannagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;

    // Removing the listener drops the anonymous class, which holds a reference to the activity
    // through the final target parameter.
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
