/*
 * Looks up the group row's name text and sign-in label by id for a
 * GcwbXunJianAdapter.GroupViewHolder, and nulls both on unbind, which is allowed once per binding.
 */
package com.tormevik.sywy.employee.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class GcwbXunJianAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private GcwbXunJianAdapter.GroupViewHolder target;

  @UiThread
  public GcwbXunJianAdapter$GroupViewHolder_ViewBinding(GcwbXunJianAdapter.GroupViewHolder target, View source) {
    this.target = target;

    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_GroupName, "field 'tvGroupName'", TextView.class);
    target.tvSignIn = Utils.findRequiredViewAsType(source, R.id.tv_SignIn, "field 'tvSignIn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GcwbXunJianAdapter.GroupViewHolder target = this.target;
    // A null target means unbind has already run, so a repeated call is rejected with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupName = null;
    target.tvSignIn = null;
  }
}
