/*
 * Runs the settings screen: the upload and download queues as collapsible lists, a Wi-Fi-only
 * upload switch, a version check, and entries for weather, help, about, data sync, cache clearing
 * and sharing. initWidget builds the download list, restores the upload switch from Account and
 * colours the version label. initData fills the upload list from UpFileService's static counters
 * and registers MsgReceiver, which refills that same list whenever the refresh broadcast arrives.
 * Each list header toggles its RecyclerView and plays an arrow animation. Cache clearing runs on a
 * worker thread and posts each dialog change back to the UI thread.
 */
package com.tormevik.sywy.employee.frgs.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Environment;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Fragment;
import com.tormevik.common.app.MyApplication;
import com.tormevik.common.widget.LoadProgressView;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.employee.activities.AboutActivity;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.employee.activities.SetWeatherActivity;
import com.tormevik.sywy.employee.activities.home.SystemHelpActivity;
import com.tormevik.sywy.employee.dialog.ShareDialog;
import com.tormevik.sywy.employee.service.UpFileService;
import com.tormevik.sywy.model.card.AppMenu;
import com.tormevik.sywy.model.card.AppMenu_Table;
import com.tormevik.sywy.model.db.NeedDownload;
import com.tormevik.sywy.model.db.NeedUpload;
import com.tormevik.sywy.model.db.UploadPhoto;
import com.tormevik.sywy.net.downfile.DownApkHper;
import com.tormevik.utils.CacheDataManager;
import com.tormevik.utils.StringUtil;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.qiujuer.genius.kit.handler.Run;
import net.qiujuer.genius.kit.handler.runable.Action;

/**
 * 我的
 */

public class MineFragment extends Fragment {

    @BindView(R.id.update_appversion)  TextView update_appversion;

    @BindView(R.id.la_upload)           LinearLayout uploadLa;
    @BindView(R.id.la_download)         LinearLayout downloadLa;
    @BindView(R.id.ig_upload_turndown)  ImageView uploadTurndown;
    @BindView(R.id.sw_upload)           Switch uploadSwitch;
    @BindView(R.id.ig_download_turndown)ImageView downloadTurndown;
    @BindView(R.id.sw_download)         Switch downloadSwitch;
    @BindView(R.id.upload_recycler)     RecyclerView mUpLoadRecyclerView;
    @BindView(R.id.download_recycler)   RecyclerView mDownLoadRecyclerView;
    @BindView(R.id.weateher_setting)   View weateher_setting;

    /**
     * Whether each list is expanded. The header click handlers flip these flags, and the hide
     * methods reset them so the next click opens the list again.
     */
    private boolean isshowUploadList = false;
    private boolean isshowDownLoadList = false;

    /**
     * Shared by initUpLoadRecycle and MsgReceiver. Both clear and refill this list, and
     * MsgReceiver then notifies mUploadAdapter, which initUpLoadRecycle created over it.
     */
    List<NeedUpload> needUploadList = new ArrayList<>();

    private UploadAdapter mUploadAdapter;
    DownloadAdapeter mDownloadAdapeter;
    private MsgReceiver msgReceiver;

    /**
     * Built once in initWidget and shown by onClearCache when clearing finishes.
     */
    AlertDialog mAlertDialog;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        initDownLoadRecycle();
        UpFileService.isUploadInWifi = Account.isupfileinwifi();
        // The saved setting is applied before the listener below is attached, so restoring it
        // neither saves it again nor starts the upload service.
        uploadSwitch.setChecked(Account.isupfileinwifi());
        // The download section's visibility follows whatever state the switch has at this point,
        // since no saved value is read for it.
        isShowDownload(downloadSwitch.isChecked());

        mAlertDialog = new AlertDialog.Builder(getContext()).create();
        // Title removal is requested before setView, so the dialog shows only the inflated
        // dialog_cacheclear layout.
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_cacheclear,null);
        mAlertDialog.setView(view);

        // Updates the static flag that UpFileService reads, saves it through Account, then calls
        // UpFileService.start so the service runs with the new value.
        uploadSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            UpFileService.isUploadInWifi = b;
            Account.saveIsupfileinwifi(b);
            UpFileService.start(getContext());
        });

        downloadSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> isShowDownload(isChecked));

        // Versions are compared part by part as numbers, for example "1.9.0" < "1.10.0".
        // If the lookup fails, "a" is compared as a string and sorts after any version starting
        // with a digit, so no new version is reported.
        if(StringUtil.compareVersion(getVersionName(), Account.getLastversion()) < 0) {
            // Red text means the saved latest version is newer than the installed one; otherwise
            // grey text reports that the app is current.
            update_appversion.setText("有新版本");
            update_appversion.setTextColor(Color.RED);
        }else {
            update_appversion.setText("当前版本为最新版本");
            update_appversion.setTextColor(Color.parseColor("#5a5b5b"));
        }
        initWeather();
    }

    void initWeather(){
        // The weather entry is visible only when a stored AppMenu row has new_coding "1021". With
        // no such row, GONE removes the entry from the layout.
        AppMenu weatherMenu = SQLite.select().from(AppMenu.class).where(AppMenu_Table.new_coding.is("1021")).querySingle();
        if (weatherMenu==null){
            weateher_setting.setVisibility(View.GONE);
        }else {
            weateher_setting.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        initUpLoadRecycle();

        // Registering only when no receiver exists keeps a repeated initData call from adding a
        // duplicate registration. onDestroy removes this one.
        if(msgReceiver == null){
            msgReceiver = new MsgReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(MsgReceiver.ACTION_REFLASH);
            getActivity().registerReceiver(msgReceiver, intentFilter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(msgReceiver);
    }

    /**
     * Rebuilds the upload list when the refresh action is broadcast. It is an inner class so it
     * can reach the fragment's list and adapter.
     */
    public class MsgReceiver extends BroadcastReceiver {

        public static final String ACTION_REFLASH = "com.gemdale.action_msgreciver_reflash";
        List<NeedUpload> newNeedList = new ArrayList<>();

        @Override
        public void onReceive(Context context, Intent intent) {
            // New rows are collected in newNeedList first, and only a category with a positive
            // count gets a row. For counts 3, 0 and 2, the list ends with two rows: the first and
            // third categories.
            newNeedList.clear();
            if (UpFileService.photoCount > 0){
                newNeedList.add(new NeedUpload("巡逻图片", UpFileService.photoCount));
            }
            if (UpFileService.reportCount > 0){
                newNeedList.add(new NeedUpload("报事单", UpFileService.reportCount));
            }
            if (UpFileService.patrolCount > 0){
                newNeedList.add(new NeedUpload("巡逻记录", UpFileService.patrolCount));
            }
            // The shared list and adapter are only touched on the UI thread, because RecyclerView
            // adapter changes must happen there.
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

    void animShow(ImageView imageView){
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.setting_shwolist);
        imageView.startAnimation(animation);
    }


    void animClose(ImageView imageView){
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.setting_closelist);
        imageView.startAnimation(animation);
    }

    /**
     * Hiding also collapses the list and clears its open flag. The close animation runs only if
     * the list was open, so the arrow is not animated from an already closed state.
     */
    void isShowDownload(boolean show){
        if (show){
           downloadLa.setVisibility(View.VISIBLE);
        }else {
            downloadLa.setVisibility(View.GONE);
            mDownLoadRecyclerView.setVisibility(View.GONE);
            if (isshowDownLoadList)
                animClose(downloadTurndown);
            isshowDownLoadList = false;
        }
    }

    void isShowUpload(boolean show){
        if (show){
            uploadLa.setVisibility(View.VISIBLE);
        }else {
            uploadLa.setVisibility(View.GONE);
            mUpLoadRecyclerView.setVisibility(View.GONE);
            if (isshowUploadList)
                animClose(uploadTurndown);
            isshowUploadList = false;
        }
    }

    @OnClick(R.id.la_upload)
    void showUploadList(){
        // The upload rows are rebuilt from the current counters before toggling, so opening the
        // list shows up-to-date counts.
        initUpLoadRecycle();
        if (isshowUploadList){
            animClose(uploadTurndown);
            mUpLoadRecyclerView.setVisibility(View.GONE);
            isshowUploadList = false;
        }else {
            animShow(uploadTurndown);
            mUpLoadRecyclerView.setVisibility(View.VISIBLE);
            isshowUploadList = true;
        }
    }

    @OnClick(R.id.la_download)
    void showDownLoadList(){
        if (isshowDownLoadList){
            animClose(downloadTurndown);
            mDownLoadRecyclerView.setVisibility(View.GONE);
            isshowDownLoadList = false;
        }else {
            animShow(downloadTurndown);
            mDownLoadRecyclerView.setVisibility(View.VISIBLE);
            isshowDownLoadList = true;
        }
    }

    @OnClick(R.id.weateher_setting)
    void setWeateher(){
        SetWeatherActivity.show(getContext());
    }

    @OnClick(R.id.app_update)
    void app_update() {
        // Uses the same comparison as initWidget. The dialog appears only when the installed
        // version is lower. Its negative button, labelled as update, starts the APK download from
        // Account.getApk_url; the positive button only closes the dialog.
        if (StringUtil.compareVersion(getVersionName(), Account.getLastversion()) < 0) {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext(),5);
            builder.setTitle("版本更新").setMessage("发现新版本，是否下载安装？")
                    .setCancelable(false)
                    .setNegativeButton("更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            DownApkHper.retrofitDownload(getContext(), Account.getApk_url(),false);
                        }
                    }).setPositiveButton("稍后更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }else {
            MyApplication.showToast("已是最新版本");
        }
    }

    @OnClick(R.id.user_helper)
    void userHelper(){
        SystemHelpActivity.show(getContext());

    }

    @OnClick(R.id.about_im)
    void onAbout() {
        AboutActivity.show(getContext());
    }

    @OnClick(R.id.sync_data)
    void onSyncData() {
        // Overwrites the stored base-data update stamp before asking MainActivity to sync. The
        // cast requires this fragment to be hosted by MainActivity.
        Account.saveBaseDataUpdate("0000-00-00");
        ((MainActivity) getActivity()).syncBaseData(false);
    }

    @OnClick(R.id.clear_cache)
    void onClearCache() {
        // The activity is captured before the thread starts because the worker posts dialog calls
        // to it later.
        final MainActivity activity = (MainActivity) getActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Run.onUiAsync(new Action() {
                    @Override
                    public void call() {
                        activity.showNotDialog("正在清除缓存...");
                    }
                });
               // Deletes the img and Signature folder contents, the app cache and the inspection
               // database, all on this worker thread.
               ClearFileCache("img");
               ClearFileCache("Signature");
               CacheDataManager.clearAllCache(getContext());
               Account.deleteInspectionDB();
                try {
                    // The two pauses keep the progress dialog up for at least one second and the
                    // finished dialog for two seconds before both close.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Run.onUiAsync(new Action() {
                    @Override
                    public void call() {
                        mAlertDialog.show();
                    }
                });
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Run.onUiAsync(new Action() {
                    @Override
                    public void call() {
                        mAlertDialog.dismiss();
                        activity.dismissDialog();
                    }
                });
            }
        }).start();
    }

    @OnClick(R.id.share_tencent)
    void ShareToTencent() {
        ShareDialog.show2(getContext());
    }

    public class UploadAdapter extends BaseQuickAdapter<NeedUpload, BaseViewHolder> {

        public UploadAdapter(@LayoutRes int layoutResId, @Nullable List<NeedUpload> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NeedUpload item) {
            helper.setText(R.id.work_name, item.getWorkName());
            // Shows the remaining count for the category, for example "剩余 3" for three pending
            // items.
            helper.setText(R.id.upload_size, "剩余 " + item.getSize());
        }
    }

    public class DownloadAdapeter extends BaseQuickAdapter<NeedDownload, BaseViewHolder>{

        public DownloadAdapeter(@LayoutRes int layoutResId, @Nullable List<NeedDownload> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NeedDownload item) {
            helper.setText(R.id.work_name, item.getDownName());
            helper.setText(R.id.download_size, "剩余 "+ item.getSize());
            // Stopped items read as paused; all others read as waiting to download.
            if (item.isStop()){
                helper.setText(R.id.stop, "暂停中");
            }else {
                helper.setText(R.id.stop, "等待下载");
            }
            LoadProgressView loadProgressView = helper.getView(R.id.loading_progress);
            // The bar's maximum is fixed at 100, so getCurrentProgress is drawn as a share of 100.
            loadProgressView.setMaxCount(100);
            loadProgressView.setCurrentCount(item.getCurrentProgress());
        }
    }

    void initUpLoadRecycle(){
        needUploadList.clear();

        //将待上传的附件file添加到数组

        if (UpFileService.photoCount > 0){
            needUploadList.add(new NeedUpload("图片", UpFileService.photoCount));
        }
        if (UpFileService.reportCount > 0){
            needUploadList.add(new NeedUpload("报事单", UpFileService.reportCount));
        }
        if (UpFileService.patrolCount > 0){
            needUploadList.add(new NeedUpload("巡逻记录", UpFileService.patrolCount));
        }
        // Each call makes a new adapter and stores it in mUploadAdapter, which is the adapter
        // MsgReceiver notifies afterwards.
        mUploadAdapter = new UploadAdapter(R.layout.cell_setting_need_up, needUploadList);
        mUpLoadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mUpLoadRecyclerView.setAdapter(mUploadAdapter);
    }

    void initDownLoadRecycle(){
        // Always holds two fixed entries; nothing else in this class adds to or updates this list.
        List<NeedDownload> mList = new ArrayList<>();
        mList.add(new NeedDownload("商业资产/标识牌",6.6,55,true));
        mList.add(new NeedDownload("巡逻/巡检任务包",10,0,false));

        mDownloadAdapeter = new DownloadAdapeter(R.layout.cell_setting_download, mList);
        mDownLoadRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mDownLoadRecyclerView.setAdapter(mDownloadAdapeter);
    }

    /**
     * Reads versionName of this app's own package. If that throws, the stack trace is printed and
     * the initial "a" is returned.
     */
    private String getVersionName() {
        String verName = "a";
        try {
            verName = getContext().getPackageManager().
                    getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return verName;
    }

    void ClearFileCache(String path){
        // The folder sits under the external storage root. The UploadPhoto rows are loaded once,
        // and every file in the folder is checked against them.
        File file=new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/Gemdale/"+path);
        List<UploadPhoto> photos = SQLite.select().from(UploadPhoto.class).queryList();
        // listFiles returns null when the folder does not exist or is not a directory, and then
        // nothing is deleted.
        File[] files=file.listFiles();
        if (files!=null&&files.length>0){
            // Only direct children are visited, and File.delete fails on a non-empty subfolder, so
            // such folders remain.
            for (File f:files){

                // A file is kept only if some UploadPhoto url equals its absolute path, so photos
                // still waiting for upload survive. For example, with one row for …/img/a.jpg,
                // a.jpg stays and b.jpg is removed. With no rows at all, every entry is deleted.
                if (photos.size()>0){
                    boolean isneed = false;
                    for (UploadPhoto uf : photos){
                        if (uf.getUrl().equals(f.getAbsolutePath())){
                            isneed = true;
                            break;
                        }
                    }
                    if (!isneed)
                        f.delete();
                }else {
                    f.delete();
                }
            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_mine;
    }
}
