/*
 * Runs as a started Android service that uploads queued photos and pending temporary inspection
 * records whenever the network allows it. Each start call reads the network type, recounts the
 * photo rows and broadcasts a refresh, then uses canLoading and isLoading to decide whether to
 * launch UpLoadRunnable on a new thread. The runnable uploads photos first, then inspections,
 * deleting each database row once it is sent, so the local tables act as the queue, and finally
 * recounts them. A connectivity broadcast receiver is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.tormevik.sywy.employee.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table;
import com.tormevik.sywy.model.card.routinginspectionlineCard;
import com.tormevik.sywy.model.db.Temp_inspection_Upload;
import com.tormevik.sywy.model.db.UploadPhoto;
import com.tormevik.sywy.model.db.new_reportform;
import com.tormevik.sywy.net.uploadfile.UpLoadFileUtil;
import com.tormevik.utils.JsonUtil;
import com.tormevik.utils.L;
import com.tormevik.utils.LogUtil;
import com.tormevik.utils.NetUtil;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传文件服务
 */
public class UpFileService extends Service implements DataSource.Callback {


    /**
     * True while an upload pass runs; set before the worker thread starts and cleared at the end
     * of its run, so repeated start calls don't launch a second thread.
     */
    private boolean isLoading = false;
    /**
     * Whether the network allowed uploading at the last start call; both upload loops check it on
     * every item and stop early once it turns false.
     */
    private boolean canLoading = false;
    /**
     * Read once when the class loads; when true, uploads only go ahead on network type 1, the type
     * the code treats as wifi.
     */
    public static boolean isUploadInWifi = Account.isupfileinwifi();

    public List<UploadPhoto> photoList = new ArrayList<>();
    public List<new_reportform> newReportformList = new ArrayList<>();
    /**
     * Static counts that checkData, notifySettingUi and the upload methods keep up to date; the
     * runnable reads photoCount and patrolCount to decide which upload phases to run.
     */
    public static int reportCount = 0, patrolCount = 0, photoCount = 0;

    private UpLoadRunnable upLoadRunnable;
    /**
     * Last network type seen, starting at 0; only onStartCommand updates it.
     */
    private int netStateType = 0;
    //广播接收器
    private NetReceiver mNetReceiver;

    /**
     * Possible outcomes: on a wifi-only setting with type 2, canLoading goes false and nothing
     * starts. On an allowed network, a pass starts if none is running. If a pass is still running,
     * it is left alone and allowed to continue.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int netType = NetUtil.getNetworkType(MyApplication.getInstance());
        if (netStateType != netType)
            netStateType = netType;
        LogUtil.e("网络状态:"+netType);
        notifySettingUi();
        boolean canUpload = false;
        // Setting canLoading to false here makes a pass that is already running stop at its next
        // loop check.
        if (isUploadInWifi && netStateType != 1)//仅在wifi下上传
            canLoading = false;
        else {
            canUpload = true;
        }

        if (!canLoading && canUpload) {//当前可行，上一次不可行
            canLoading = true;
            // A previous pass is still busy, so no second thread is started; it carries on now
            // that canLoading is true again.
            if (isLoading) {
                return super.onStartCommand(intent, flags, startId);
            }
            // Recount first so the runnable's photoCount and patrolCount checks match the
            // database.
            checkData();
            // The flag is set on the calling thread before the start, so a quick second start call
            // sees it and won't launch another thread.
            isLoading = true;
            new Thread(upLoadRunnable).start();
        } else if (canLoading && !isLoading) {//当前可行，上次没在忙
            checkData();
            isLoading = true;

            new Thread(upLoadRunnable).start();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Each call reaches onStartCommand, which re-evaluates the network and may start a pass.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UpFileService.class);
        context.startService(intent);
    }

    /**
     * Called from both the main thread and the upload thread; it recounts UploadPhoto rows with a
     * COUNT query instead of using photoList, then sends the refresh broadcast.
     */
    void notifySettingUi() {
        photoCount = (int) SQLite.selectCountOf()
                .from(UploadPhoto.class)
                .count();
        Intent intent = new Intent();
        intent.setAction("com.gemdale.action_msgreciver_reflash");
        sendBroadcast(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The null check keeps the receiver from being registered twice.
        if (mNetReceiver == null) {
            mNetReceiver = new NetReceiver();//创建BroadcastReceiver
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(mNetReceiver, intentFilter);//注册BroadcastReceiver
        }
        checkData();

        // One runnable instance is reused by every upload thread; all of them work on this
        // service's fields.
        upLoadRunnable = new UpLoadRunnable();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销BroadcastReceiver
        unregisterReceiver(mNetReceiver);
    }

    /**
     * 从本地数据库重新统计待上传的照片和巡检
     */

    void checkData() {
        // Replaces photoList with every UploadPhoto row. For inspections only the count is kept,
        // because uploadTempInspection runs its own query.
        photoList.clear();
        List<UploadPhoto> mPhotoList = SQLite.select()
                .from(UploadPhoto.class)
                .queryList();
        photoList.addAll(mPhotoList);
        photoCount = photoList.size();
        List<Temp_inspection_Upload> temp_inspection_uploads = SQLite.select()
                .from(Temp_inspection_Upload.class)
                .queryList();
        patrolCount = temp_inspection_uploads.size();

    }

    /**
     * 依次上传所有图片
     */
    void uploadPhoto() {
        // Stops between photos as soon as canLoading turns false; rows that are not processed stay
        // in the table for a later pass.
        for (int i = 0; i < photoList.size() && canLoading; i++) {
            UploadPhoto photo = photoList.get(i);
            String path;
            String moduleName;
            Boolean isProblemPath;
            File immfile;

            String url = photo.getUrl();
            // Rows whose url lacks the marker are deleted without being uploaded.
            if (!url.contains("/Gemdale/img/")) {
                photo.delete();
                continue;
            }
            // The remote path is the part after the marker; for example, ".../Gemdale/img/a/b.jpg"
            // gives "a/b.jpg".
            path = url.split("/Gemdale/img/")[1];
            moduleName = photo.getModulePage();
            isProblemPath = photo.isReport();
            // The url is also the local file path.
            immfile = new File(url);

            if (!immfile.exists()) {
                //本地文件不存在，直接删除记录
                L.e("本地照片已删除");
                photo.delete();
            } else {
                String upresult = UpLoadFileUtil.UpFileToInter(url, moduleName, path, isProblemPath);
                // A null result ends the whole pass and keeps this row and later ones for the next
                // run. A non-null result, the stored name, deletes the row.
                if (upresult == null) {
                    return;
                } else {
                    photo.delete();
                }
            }
            // Refreshes the count after each row that is removed.
            notifySettingUi();

        }
    }

    /**
     * 上传临时巡检
     */
    void uploadTempInspection() {

        // Runs a distinct query and resets patrolCount to the size of its result.
        List<Temp_inspection_Upload> temp_inspection_uploads = SQLite.select().distinct()
                .from(Temp_inspection_Upload.class)
                .queryList();
        patrolCount = temp_inspection_uploads.size();
        for (Temp_inspection_Upload upload : temp_inspection_uploads) {
            if (!canLoading)
                break;
            routinginspectionlineCard card = new routinginspectionlineCard();
            card.setNew_content(upload.getNew_content());
            card.setNew_inspectionlineid(upload.getNew_inspectionlineid());
            card.setNew_finishtime(upload.getFinishtime());
            card.setNew_isreport(upload.isReport());
            card.setNew_no(upload.getNew_no());
            card.setNew_description(upload.getCheckNote());
            card.setNew_picture(upload.getCheckPicture());
            // A missing report form id is sent as an empty string.
            if (upload.getReportformid() == null) {
                card.setNew_reportformid("");
            } else {
                card.setNew_reportformid(upload.getReportformid());
            }
            // Each record is sent on its own, as a one-element table serialized to JSON.
            List<routinginspectionlineCard> routs = new ArrayList<>();
            routs.add(card);
            Table<routinginspectionlineCard> table = new Table<>();
            table.setTable(routs);
            String content = JsonUtil.toJson(table);
            L.e(content);
            Boolean resulet = NetMannager.routinginspectionList(content, upload.getNew_routinginspectionid());
            if (resulet) {
                upload.setUpload(true);
                upload.save();
                upload.delete();
                // The guard keeps the count from going below zero.
                if (patrolCount > 0) {
                    patrolCount--;
                    notifySettingUi();
                }
            }
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Only started, never bound; binding returns no interface.
        return null;
    }


    @Override
    public void onDataLoaded(String tag, List items) {
    }

    /**
     * Shows the message text only; tag and error_type are ignored.
     */
    @Override
    public void onDataNotAvailable(String tag, @StringRes int error_type, String strError) {
        MyApplication.showToast(strError);
    }

    /**
     * Saves each item in order, stopping at the first item that is not a BaseModel or at the first
     * failed save (which reports an error); an empty list does nothing.
     */
    void saveData(String tag, List items) {
        for (Object item : items) {
            if (!(item instanceof BaseModel))
                break;
            boolean result = ((BaseModel) item).save();
            if (!result) {
                onDataNotAvailable(tag, R.string.error_database_save, "保存数据到本地失败");
                break;
            }
        }
    }

    class UpLoadRunnable implements Runnable {

        @Override
        public void run() {
            // Photos are uploaded before inspections, and each phase runs only if its count from
            // checkData is positive.
            isLoading = true;
            L.e("run了 " + canLoading);

            if (!canLoading) {
                isLoading = false;
                return;
            }
            if (photoCount > 0)
                uploadPhoto();
            if (patrolCount > 0) {
                uploadTempInspection();
            }
            // Rebuilds the lists and counts from the database, then clears isLoading so the next
            // start call can launch a new pass.
            photoList.clear();
            newReportformList.clear();
            checkData();
            isLoading = false;
        }
    }

}
