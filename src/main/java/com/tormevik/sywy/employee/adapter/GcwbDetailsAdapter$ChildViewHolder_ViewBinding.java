/*
 * Wires the five views of a GcwbDetailsAdapter.ChildViewHolder to the widgets found by id in a
 * child row, and clears them again on unbind. The constructor looks up each view with
 * Utils.findRequiredViewAsType, which fails if an id is absent or the widget has a different type.
 * Unbind may run once per binding, and a second call throws.
 */
package com.tormevik.sywy.employee.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class GcwbDetailsAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private GcwbDetailsAdapter.ChildViewHolder target;

  @UiThread
  public GcwbDetailsAdapter$ChildViewHolder_ViewBinding(GcwbDetailsAdapter.ChildViewHolder target, View source) {
    this.target = target;

    target.tvMettersName = Utils.findRequiredViewAsType(source, R.id.tv_MettersName, "field 'tvMettersName'", TextView.class);
    target.imgCheckNoPhoto = Utils.findRequiredViewAsType(source, R.id.img_CheckNoPhoto, "field 'imgCheckNoPhoto'", ImageView.class);
    target.llayNoPhoto = Utils.findRequiredViewAsType(source, R.id.llay_NoPhoto, "field 'llayNoPhoto'", LinearLayout.class);
    target.imgCheckPhoto = Utils.findRequiredViewAsType(source, R.id.img_CheckPhoto, "field 'imgCheckPhoto'", ImageView.class);
    target.llayPhoto = Utils.findRequiredViewAsType(source, R.id.llay_Photo, "field 'llayPhoto'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GcwbDetailsAdapter.ChildViewHolder target = this.target;
    // The target reference doubles as a once-only flag. Nulling it below makes any repeated unbind
    // throw instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMettersName = null;
    target.imgCheckNoPhoto = null;
    target.llayNoPhoto = null;
    target.imgCheckPhoto = null;
    target.llayPhoto = null;
  }
}
