/*
 * Runs a settings screen with two switches, each showing or hiding a section with a header and a
 * collapsible list. One list shows pending-upload counts read from UpFileService's static
 * counters. The other shows a fixed pair of download items with progress. The upload switch saves
 * its choice through Account, copies it into UpFileService.isUploadInWifi and starts the service
 * again. A broadcast receiver registered in initData rebuilds the upload rows on each refresh
 * broadcast and swaps them into the shared list on the UI thread.
 */
package com.tormevik.sywy.employee.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Activity;
import com.tormevik.common.widget.LoadProgressView;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.employee.service.UpFileService;
import com.tormevik.sywy.model.db.NeedDownload;
import com.tormevik.sywy.model.db.NeedUpload;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.qiujuer.genius.kit.handler.Run;
import net.qiujuer.genius.kit.handler.runable.Action;

public class SettingActivity extends Activity {
    @BindView(R.id.upload_recycler)
    RecyclerView mUpLoadRecyclerView;
    @BindView(R.id.download_recycler)
    RecyclerView mDownLoadRecyclerView;
    @BindView(R.id.sw_upload)
    Switch uploadSwitch;
    @BindView(R.id.sw_download)
    Switch downloadSwitch;
    @BindView(R.id.la_upload)
    LinearLayout uploadLa;
    @BindView(R.id.la_download)
    LinearLayout downloadLa;
    @BindView(R.id.ig_download_turndown)
    ImageView downloadTurndown;
    @BindView(R.id.ig_upload_turndown)
    ImageView uploadTurndown;
    /**
     * True while the list under the matching header is expanded. The header click handlers and
     * isShowUpload/isShowDownload read it to decide whether a close animation is due.
     */
    private boolean isshowUploadList = false;
    private boolean isshowDownLoadList = false;

    private MsgReceiver msgReceiver;

    /**
     * Backing list handed to mUploadAdapter. The receiver edits it in place rather than assigning
     * a new list, so the adapter's reference stays current.
     */
    List<NeedUpload> needUploadList = new ArrayList<>();
    DownloadAdapeter mDownloadAdapeter;
    private UploadAdapter mUploadAdapter;

    /**
     * Static launcher, so callers need only a Context and not this class's Intent setup.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initUpLoadRecycle();
        initDownLoadRecycle();
        final SettingActivity activity = this;
        // Take the initial switch states before any listener is attached, so setting up the screen
        // neither saves the setting nor restarts the service. The upload switch shows the saved
        // choice, and the static flag is synced to it so the service sees the same mode.
        UpFileService.isUploadInWifi = Account.isupfileinwifi();
        uploadSwitch.setChecked(Account.isupfileinwifi());
        isShowUpload(uploadSwitch.isChecked());
        isShowDownload(downloadSwitch.isChecked());
        // Order matters: the choice is saved and the static flag is set before UpFileService.start
        // is called, so the start call sees the new value.
        uploadSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            activity.isShowUpload(isChecked);
            Account.saveIsupfileinwifi(isChecked);
            UpFileService.isUploadInWifi = isChecked;
            UpFileService.start(activity);
        });
        // Only visibility changes here. Nothing is saved, so this switch comes back in its layout
        // state each time the screen opens.
        downloadSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            activity.isShowDownload(isChecked);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The null check keeps the receiver from being registered twice if initData runs again on
        // the same instance.
        if (msgReceiver==null) {
            msgReceiver = new MsgReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(MsgReceiver.ACTION_REFLASH);
            registerReceiver(msgReceiver, intentFilter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, which must have run so msgReceiver is non-null.
        unregisterReceiver(msgReceiver);
    }

    void animShow(ImageView img_turndown) {
        img_turndown.startAnimation(AnimationUtils.loadAnimation(this, R.anim.setting_shwolist));
    }

    void animClose(ImageView img_turndown) {
        img_turndown.startAnimation(AnimationUtils.loadAnimation(this, R.anim.setting_closelist));
    }

    /**
     * Showing reveals only the header, and the list stays collapsed until tapped. Hiding removes
     * both header and list, plays the close animation only if the list was open, and clears the
     * flag so the next tap reopens.
     */
    void isShowDownload(boolean isShow) {
        if (isShow) {
            downloadLa.setVisibility(View.VISIBLE);
        }
        else {
            downloadLa.setVisibility(View.GONE);
            mDownLoadRecyclerView.setVisibility(View.GONE);
            if (isshowDownLoadList) {
                animClose(downloadTurndown);
            }
            isshowDownLoadList = false;
        }
    }

    void isShowUpload(boolean isShow) {
        if (isShow) {
            uploadLa.setVisibility(View.VISIBLE);
        }
        else {
            uploadLa.setVisibility(View.GONE);
            mUpLoadRecyclerView.setVisibility(View.GONE);
            if (isshowUploadList) {
                animClose(uploadTurndown);
            }
            isshowUploadList = false;
        }
    }

    /**
     * Toggle driven by the flag. From closed, a tap plays the open animation, shows the list and
     * sets true. The next tap reverses all three.
     */
    @OnClick(R.id.la_upload)
    void showUploadList() {
        if (isshowUploadList) {
            animClose(uploadTurndown);
            mUpLoadRecyclerView.setVisibility(View.GONE);
            isshowUploadList = false;
        }
        else {
            animShow(uploadTurndown);
            mUpLoadRecyclerView.setVisibility(View.VISIBLE);
            isshowUploadList = true;
        }
    }

    @OnClick(R.id.la_download)
    void showDownLoadList() {
        if (isshowDownLoadList) {
            animClose(downloadTurndown);
            mDownLoadRecyclerView.setVisibility(View.GONE);
            isshowDownLoadList = false;
        }
       else {
           animShow(downloadTurndown);
            mDownLoadRecyclerView.setVisibility(View.VISIBLE);
            isshowDownLoadList = true;
        }
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    /**
     * Adds one row per category whose count is above zero, in a fixed order: photos, reports,
     * patrol. Counts 3, 0 and 2 give two rows. Counts are read once here, and later changes arrive
     * through MsgReceiver.
     */
    void initUpLoadRecycle() {
        if (UpFileService.photoCount > 0){
            needUploadList.add(new NeedUpload("巡逻图片",UpFileService.photoCount));
        }
        if (UpFileService.reportCount > 0){
            needUploadList.add(new NeedUpload("报事单",UpFileService.reportCount));
        }
        if (UpFileService.patrolCount > 0){
            needUploadList.add(new NeedUpload("巡逻记录",UpFileService.patrolCount));
        }

        mUploadAdapter = new UploadAdapter(R.layout.cell_setting_need_up, needUploadList);

        mUpLoadRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mUpLoadRecyclerView.setAdapter(mUploadAdapter);
    }

    /**
     * Two fixed entries. The first has size 6.6, progress 55 and the stopped flag set. The second
     * has size 10.00, progress 0 and is not stopped.
     */
    void initDownLoadRecycle() {
        List<NeedDownload> downloadList = new ArrayList<>();
        downloadList.add( new NeedDownload("商业资产/标识牌" ,6.6,55,true));
        downloadList.add( new NeedDownload("巡逻/巡检任务包" ,10.00,0,false));
        mDownloadAdapeter = new DownloadAdapeter(R.layout.cell_setting_download, downloadList);
        mDownLoadRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDownLoadRecyclerView.setAdapter(mDownloadAdapeter);

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * Inner, non-static class, so onReceive can reach the activity's list and adapter directly.
     */
    public class MsgReceiver extends BroadcastReceiver {
        public static final String ACTION_REFLASH = "com.gemdale.action_msgreciver_reflash";


        List<NeedUpload> newNeedList = new ArrayList<>();

        @Override
        public void onReceive(Context context, Intent intent) {
            // The same list is reused for every broadcast, so it is cleared first. Rows are built
            // with the same filter and order as initUpLoadRecycle.
            newNeedList.clear();
            if (UpFileService.photoCount > 0){
                newNeedList.add(new NeedUpload("巡逻图片",UpFileService.photoCount));
            }
            if (UpFileService.reportCount > 0){
                newNeedList.add(new NeedUpload("报事单",UpFileService.reportCount));
            }
            if (UpFileService.patrolCount > 0){
                newNeedList.add(new NeedUpload("巡逻记录",UpFileService.patrolCount));
            }

            // The shared list and adapter are touched only on the UI thread. Clear plus addAll
            // keeps the list object the adapter was given.
            Run.onUiAsync(new Action() {
                @Override
                public void call() {
                    needUploadList.clear();
                    needUploadList.addAll(newNeedList);
                    mUploadAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    public class UploadAdapter extends BaseQuickAdapter<NeedUpload, BaseViewHolder> {

        public UploadAdapter(@LayoutRes int layoutResId, @Nullable List<NeedUpload> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NeedUpload item) {
            helper.setText(R.id.work_name, item.getWorkName());
            // Shows the item's pending count between a fixed prefix and suffix.
            helper.setText(R.id.upload_size, "剩余 " + item.getSize() + " 张");
            helper.getAdapterPosition();
        }
    }

    public class DownloadAdapeter extends BaseQuickAdapter<NeedDownload, BaseViewHolder> {

        public DownloadAdapeter(@LayoutRes int layoutResId, @Nullable List<NeedDownload> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NeedDownload item) {
            helper.setText(R.id.work_name, item.getDownName());
            // With the pattern "#.0", 6.6 becomes "6.6M", 10.00 becomes "10.0M", and 0.5 becomes
            // ".5M", since the integer digit is optional.
            helper.setText(R.id.download_size, new DecimalFormat("#.0").format(item.getSize()) + "M");
            // The status text is chosen by isStop: one label when stopped, another while waiting.
            if (item.isStop()) {
                helper.setText(R.id.stop, "暂停中");
            }
            else {
                helper.setText(R.id.stop, "等待下载");
            }

            LoadProgressView mLoadprogressView = helper.getView(R.id.loading_progress);
            // The maximum is 100, so getCurrentProgress is treated as a percentage. A value of 55
            // fills 55 of 100.
            mLoadprogressView.setMaxCount(100);
            mLoadprogressView.setCurrentCount(item.getCurrentProgress());
        }
    }
}
