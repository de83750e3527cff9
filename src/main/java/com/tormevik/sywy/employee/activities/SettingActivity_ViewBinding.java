/*
 * Binds SettingActivity's view fields and click handlers. The constructor finds each required view
 * under a root view, stores it into the target's package-private fields, and attaches debouncing
 * click listeners that call showUploadList, showDownLoadList and onBack. The three clickable views
 * are also kept here so unbind can detach their listeners. unbind clears everything and may run
 * once per binding.
 */
package com.tormevik.sywy.employee.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131230790;

  private View view2131231133;

  private View view2131231176;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so the whole activity hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is of another type. The quoted text names the field
    // in that error.
    target.mUpLoadRecyclerView = Utils.findRequiredViewAsType(source, R.id.upload_recycler, "field 'mUpLoadRecyclerView'", RecyclerView.class);
    target.mDownLoadRecyclerView = Utils.findRequiredViewAsType(source, R.id.download_recycler, "field 'mDownLoadRecyclerView'", RecyclerView.class);
    target.uploadSwitch = Utils.findRequiredViewAsType(source, R.id.sw_upload, "field 'uploadSwitch'", Switch.class);
    target.downloadSwitch = Utils.findRequiredViewAsType(source, R.id.sw_download, "field 'downloadSwitch'", Switch.class);
    // This view is both a field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.la_upload, "field 'uploadLa' and method 'showUploadList'");
    target.uploadLa = Utils.castView(view, R.id.la_upload, "field 'uploadLa'", LinearLayout.class);
    view2131231176 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks toggles the list
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUploadList();
      }
    });
    view = Utils.findRequiredView(source, R.id.la_download, "field 'downloadLa' and method 'showDownLoadList'");
    target.downloadLa = Utils.castView(view, R.id.la_download, "field 'downloadLa'", LinearLayout.class);
    view2131231133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDownLoadList();
      }
    });
    target.downloadTurndown = Utils.findRequiredViewAsType(source, R.id.ig_download_turndown, "field 'downloadTurndown'", ImageView.class);
    target.uploadTurndown = Utils.findRequiredViewAsType(source, R.id.ig_upload_turndown, "field 'uploadTurndown'", ImageView.class);
    // The back view has no field, only a listener, so only its reference is stored for unbind.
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
    SettingActivity target = this.target;
    // target is cleared first, so a second unbind call fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUpLoadRecyclerView = null;
    target.mDownLoadRecyclerView = null;
    target.uploadSwitch = null;
    target.downloadSwitch = null;
    target.uploadLa = null;
    target.downloadLa = null;
    target.downloadTurndown = null;
    target.uploadTurndown = null;

    // Removing each listener drops the views' references back to the activity held by the
    // anonymous listeners.
    view2131231176.setOnClickListener(null);
    view2131231176 = null;
    view2131231133.setOnClickListener(null);
    view2131231133 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
