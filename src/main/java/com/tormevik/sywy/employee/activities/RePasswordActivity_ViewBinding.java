/*
 * Connects a RePasswordActivity's views to its fields and click handlers, and later undoes that
 * wiring. The constructor looks up each required view under a root view and stores the typed view
 * in the activity's field. For the commit and back views it also keeps a reference and attaches a
 * debouncing click listener that forwards to onRePassword or onBack. unbind may run only once: it
 * clears the activity fields, detaches both listeners and drops the kept views.
 */
package com.tormevik.sywy.employee.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class RePasswordActivity_ViewBinding implements Unbinder {
  private RePasswordActivity target;

  private View view2131230843;

  private View view2131230790;

  @UiThread
  public RePasswordActivity_ViewBinding(RePasswordActivity target) {
    // The window's decor view is the search root, so every bound id must be somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RePasswordActivity_ViewBinding(final RePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.old_password = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'old_password'", EditText.class);
    target.new_password = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'new_password'", EditText.class);
    target.ig_back = Utils.findRequiredViewAsType(source, R.id.ig_back, "field 'ig_back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // commit is both a field and a click target, so it is found once as a plain View, cast for the
    // field, and kept so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onRePassword'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRePassword();
      }
    });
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
    RePasswordActivity target = this.target;
    // A second unbind call throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.old_password = null;
    target.new_password = null;
    target.ig_back = null;
    target.title = null;
    target.commit = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which capture
    // the activity.
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
