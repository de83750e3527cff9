/*
 * Connects MineFragment's inflated layout to the fragment. The constructor looks up each view by
 * resource id, stores typed references in the fragment's fields and routes clicks on nine views to
 * fragment methods. The binding keeps the target and every clickable view in its own fields, so
 * unbind can later detach each listener and clear each reference it set. Construction needs the
 * layout to exist already, and unbind may run only once per instance.
 */
package com.tormevik.sywy.employee.frgs.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields get filled; unbind sets this to null, which also marks the binding as
     * used up.
     */
    private MineFragment target;

    /**
     * Clickable views are held here as well as in the fragment because several of them (app
     * update, help, about, sync, clear cache, share) have no matching field on the fragment, and
     * unbind still needs them to remove their listeners.
     */
    private View uploadLaClickView;
    private View downloadLaClickView;
    private View weateherSettingClickView;
    private View appUpdateClickView;
    private View useHelpClickView;
    private View aboutClickView;
    private View syncDataClickView;
    private View clearCacheClickView;
    private View shareTencentClickView;

    /**
     * Runs on the UI thread. Each findRequired call throws when the id is absent from source and
     * puts the quoted description in the message, so a layout missing any of these ids fails here
     * rather than later through a null field.
     */
    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        target.mUpLoadRecyclerView = Utils.findRequiredViewAsType(source, R.id.upload_recycler, "field 'mUpLoadRecyclerView'", RecyclerView.class);
        target.mDownLoadRecyclerView = Utils.findRequiredViewAsType(source, R.id.download_recycler, "field 'mDownLoadRecyclerView'", RecyclerView.class);
        target.uploadSwitch = Utils.findRequiredViewAsType(source, R.id.sw_upload, "field 'uploadSwitch'", Switch.class);
        target.downloadSwitch = Utils.findRequiredViewAsType(source, R.id.sw_download, "field 'downloadSwitch'", Switch.class);
        // The same view serves as the uploadLa field and as the click source for showUploadList,
        // so it is looked up once and then cast to LinearLayout for the field.
        View uploadLaView = Utils.findRequiredView(source, R.id.la_upload, "field 'uploadLa' and method 'showUploadList'");
        target.uploadLa = Utils.castView(uploadLaView, R.id.la_upload, "field 'uploadLa'", LinearLayout.class);
        uploadLaClickView = uploadLaView;
        // DebouncingOnClickListener ignores clicks that arrive while an earlier debounced click is
        // still being handled, so a quick double tap calls showUploadList once.
        uploadLaView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.showUploadList();
            }
        });
        View downloadLaView = Utils.findRequiredView(source, R.id.la_download, "field 'downloadLa' and method 'showDownLoadList'");
        target.downloadLa = Utils.castView(downloadLaView, R.id.la_download, "field 'downloadLa'", LinearLayout.class);
        downloadLaClickView = downloadLaView;
        downloadLaView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.showDownLoadList();
            }
        });
        target.downloadTurndown = Utils.findRequiredViewAsType(source, R.id.ig_download_turndown, "field 'downloadTurndown'", ImageView.class);
        target.uploadTurndown = Utils.findRequiredViewAsType(source, R.id.ig_upload_turndown, "field 'uploadTurndown'", ImageView.class);
        target.update_appversion = Utils.findRequiredViewAsType(source, R.id.update_appversion, "field 'update_appversion'", TextView.class);

        // weateher_setting is stored as a plain View, so no cast is needed here, unlike uploadLa
        // and downloadLa.
        View weateherSettingView = Utils.findRequiredView(source, R.id.weateher_setting, "field 'weateher_setting' and method 'setWeateher'");
        target.weateher_setting = weateherSettingView;
        weateherSettingClickView = weateherSettingView;
        weateherSettingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setWeateher();
            }
        });
        // From here on the views are bound only for clicks; the fragment gets no field for any of
        // them.
        appUpdateClickView = Utils.findRequiredView(source, R.id.app_update, "method 'app_update'");
        appUpdateClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.app_update();
            }
        });
        useHelpClickView = Utils.findRequiredView(source, R.id.use_help, "method 'userHelper'");
        useHelpClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.userHelper();
            }
        });
        aboutClickView = Utils.findRequiredView(source, R.id.la_about, "method 'onAbout'");
        aboutClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAbout();
            }
        });
        syncDataClickView = Utils.findRequiredView(source, R.id.la_syncData, "method 'onSyncData'");
        syncDataClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSyncData();
            }
        });
        clearCacheClickView = Utils.findRequiredView(source, R.id.clear_cache, "method 'onClearCache'");
        clearCacheClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClearCache();
            }
        });

        shareTencentClickView = Utils.findRequiredView(source, R.id.share_tencent, "method 'ShareToTencent'");
        shareTencentClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.ShareToTencent();
            }
        });
    }

    /**
     * Reverses the constructor. A second call finds target already null and throws
     * IllegalStateException; otherwise it clears every fragment field the constructor set.
     */
    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Nulling the field before clearing anything makes a repeated call fail at the check above
        // instead of touching the fragment twice.
        this.target = null;

        target.mUpLoadRecyclerView = null;
        target.mDownLoadRecyclerView = null;
        target.uploadSwitch = null;
        target.downloadSwitch = null;
        target.uploadLa = null;
        target.downloadLa = null;
        target.downloadTurndown = null;
        target.uploadTurndown = null;
        target.update_appversion = null;
        target.weateher_setting = null;

        // Removing each listener drops the anonymous handlers that capture target, so the views no
        // longer hold the fragment after unbinding.
        uploadLaClickView.setOnClickListener(null);
        uploadLaClickView = null;
        downloadLaClickView.setOnClickListener(null);
        downloadLaClickView = null;
        weateherSettingClickView.setOnClickListener(null);
        weateherSettingClickView = null;
        appUpdateClickView.setOnClickListener(null);
        appUpdateClickView = null;
        useHelpClickView.setOnClickListener(null);
        useHelpClickView = null;
        aboutClickView.setOnClickListener(null);
        aboutClickView = null;
        syncDataClickView.setOnClickListener(null);
        syncDataClickView = null;
        clearCacheClickView.setOnClickListener(null);
        clearCacheClickView = null;
        shareTencentClickView.setOnClickListener(null);
        shareTencentClickView = null;
    }
}
