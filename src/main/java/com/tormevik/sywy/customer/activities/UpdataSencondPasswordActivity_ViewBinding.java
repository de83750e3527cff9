/*
 * Binds the five view fields of UpdataSencondPasswordActivity and attaches debounced click
 * listeners: the commit view calls onRePassword and the back view calls onBack. The commit view is
 * both a field and a click target, so it is looked up once with findRequiredView and then cast
 * with castView, which fails if it is not a TextView. The two clickable views are kept in fields
 * so unbind can detach their listeners, while the other fields are simply set to null on the
 * target.
 */
package com.tormevik.sywy.customer.activities;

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

public class UpdataSencondPasswordActivity_ViewBinding implements Unbinder {
  private UpdataSencondPasswordActivity target;

  private View view2131230843;

  private View view2131230790;

  @UiThread
  public UpdataSencondPasswordActivity_ViewBinding(UpdataSencondPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdataSencondPasswordActivity_ViewBinding(final UpdataSencondPasswordActivity target,
      View source) {
    this.target = target;

    target.old_password = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'old_password'", EditText.class);
    target.new_password = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'new_password'", EditText.class);
    target.ig_back = Utils.findRequiredViewAsType(source, R.id.ig_back, "field 'ig_back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view2131230843 = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onRePassword'");
    target.commit = Utils.castView(view2131230843, R.id.commit, "field 'commit'", TextView.class);
    view2131230843.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRePassword();
      }
    });
    // The back view has no field in the activity and is bound only for its click handler.
    view2131230790 = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131230790.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdataSencondPasswordActivity target = this.target;
    // unbind works once: target is cleared next, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.old_password = null;
    target.new_password = null;
    target.ig_back = null;
    target.title = null;
    target.commit = null;

    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
