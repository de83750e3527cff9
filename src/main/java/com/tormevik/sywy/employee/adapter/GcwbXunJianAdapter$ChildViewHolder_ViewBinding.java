/*
 * Wires the six views of a GcwbXunJianAdapter.ChildViewHolder, including the tv_Photo label, to
 * the widgets found by id in a child row, and clears them on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, so a layout that lacks an id or holds a different widget type
 * fails at bind time rather than later.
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

public class GcwbXunJianAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private GcwbXunJianAdapter.ChildViewHolder target;

  @UiThread
  public GcwbXunJianAdapter$ChildViewHolder_ViewBinding(GcwbXunJianAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // The string argument only names the field in the error raised when the view is missing or has
    // the wrong type.
    target.tvMettersName = Utils.findRequiredViewAsType(source, R.id.tv_MettersName, "field 'tvMettersName'", TextView.class);
    target.imgCheckNoPhoto = Utils.findRequiredViewAsType(source, R.id.img_CheckNoPhoto, "field 'imgCheckNoPhoto'", ImageView.class);
    target.tv_Photo = Utils.findRequiredViewAsType(source, R.id.tv_Photo, "field 'tv_Photo'", TextView.class);
    target.llayNoPhoto = Utils.findRequiredViewAsType(source, R.id.llay_NoPhoto, "field 'llayNoPhoto'", LinearLayout.class);
    target.imgCheckPhoto = Utils.findRequiredViewAsType(source, R.id.img_CheckPhoto, "field 'imgCheckPhoto'", ImageView.class);
    target.llayPhoto = Utils.findRequiredViewAsType(source, R.id.llay_Photo, "field 'llayPhoto'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GcwbXunJianAdapter.ChildViewHolder target = this.target;
    // Nulling target first makes unbind one-shot: a second call sees null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMettersName = null;
    target.imgCheckNoPhoto = null;
    target.tv_Photo = null;
    target.llayNoPhoto = null;
    target.imgCheckPhoto = null;
    target.llayPhoto = null;
  }
}
