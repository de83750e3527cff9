/*
 * Refreshes the app's base data from the server into the local DbFlow database, checks the app
 * version and ends with an optional update prompt. syncBaseData either starts the version check at
 * once or first logs in again with the stored account. When the version result arrives in
 * onDataLoaded, local tables are wiped and eleven requests go out together through the callback
 * field, which counts replies down in callCount until zero closes the sync. onDataLoaded also
 * holds a one-after-another chain in which each handler saves its list and requests the next.
 * pageIndex, callCount and fromdata are shared by both paths, and success and failure alike end in
 * syncSuccee.
 */
package com.tormevik.sywy.employee.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.StringRes;
import android.text.TextUtils;

import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.acount.BaseData;
import com.tormevik.sywy.employee.activities.login.LoginActivity;
import com.tormevik.sywy.employee.mpush.PushAllUtil;
import com.tormevik.sywy.employee.service.UpFileService;
import com.tormevik.sywy.helper.AcountHelper;
import com.tormevik.sywy.mannager.HotCellMannager;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Acount.LoginModel;
import com.tormevik.sywy.model.card.AppVision;
import com.tormevik.sywy.model.card.Wearhter;
import com.tormevik.sywy.model.db.AppDatabase;
import com.tormevik.sywy.model.db.HotCell;
import com.tormevik.sywy.model.db.HotCell_Table;
import com.tormevik.sywy.model.db.User;
import com.tormevik.sywy.model.db.new_commercialassets;
import com.tormevik.sywy.model.db.new_inspection;
import com.tormevik.sywy.model.db.new_inspectionline;
import com.tormevik.sywy.model.db.new_routinginspection;
import com.tormevik.sywy.net.downfile.DownApkHper;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.StringUtil;
import com.tormevik.utils.L;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.Date;
import java.util.List;

import net.qiujuer.genius.kit.handler.Run;
import net.qiujuer.genius.kit.handler.runable.Action;

public abstract class BaseSyncDataActivity2 extends Activity implements DataSource.Callback {


    /**
     * Handles a failure reported to the activity, such as the version check or a step of the
     * chained path. It resets callCount and still runs the end-of-sync steps, so the update prompt
     * and UpFileService start even when no data arrived.
     */
    @Override
    public void onDataNotAvailable(String type, @StringRes int errorCode, String message) {
        MyApplication.showToast(message);
        dismissDialog();
        callCount=0;
        syncSuccee();
        UpFileService.start(this);

    }

    /**
     * Dispatches on the type string each NetMannager call reports. Only the version case and the
     * chained cases arrive here; results of requests made with the callback field go to that
     * object instead.
     */
    @Override
    public void onDataLoaded(String type, List mlist) {

        switch (type) {


            case "AppCurVersionList":
               // Sets fromdata to yesterday as yyyy-MM-dd: 24*3600000 is 86,400,000 ms, one day.
               // It is set here, before any page request, so every routinginspectionList page on
               // either path asks from the same start date.
               fromdata = DateUtil.date2Str(new Date(System.currentTimeMillis()-24*3600000), "yyyy-MM-dd");
                List<AppVision> appVisions = mlist;
                for (AppVision app : appVisions) {
                    if ("android".equals(app.getFiletype())) {
                        Account.saveLastversion(app.getVersion());
                        Account.saveApk_url(app.getUrl());
                        // A forced update needs istoupdate to be exactly 1 and the installed
                        // version to compare lower. The return then skips the wipe and every data
                        // request, leaving only the update dialog. updataApp compares against the
                        // version just saved by saveLastversion.
                        if (app.getIstoupdate()!=null && app.getIstoupdate()==1&&StringUtil.compareVersion(getVersionName(), app.getVersion()) < 0) {
                            updataApp(true);
                            dismissDialog();
                            return;
                        }
                    } else if ("ios".equals(app.getFiletype())) {
                        Account.saveApk_IOS_url(app.getUrl());
                    }
                }
                // 删除所有数据
                Account.deleteDB();
                // The three inspection tables are cleared synchronously here, before any request
                // below can reply, so new rows never mix with the previous sync's rows.
                SQLite.delete().from(new_inspection.class).execute();
                SQLite.delete().from(new_inspectionline.class).execute();
                SQLite.delete().from(new_routinginspection.class).execute();
              // The count matches the eleven requests below, each answered once by
              // callback.onDataLoaded, which subtracts one. Later pages and the subuser request
              // add one back before they go out, so zero means every outstanding reply is in.
              callCount=11;
                pageIndex = 1;
                NetMannager.new_systemconfiguration(callback);
                NetMannager.lookupList1(callback);
                NetMannager.OptionList("new_appuser", "new_business", callback);
                NetMannager.lookupList2(callback);
                NetMannager.new_projectstandardList(callback);
                NetMannager.new_projectstandardlineList(callback);
                NetMannager.Customer("", callback);
                NetMannager.new_commercialassetsList(null, null, callback);
                NetMannager.inspectionList(Account.getServicecenterid(), callback);
                NetMannager.inspectionlineList(Account.getServicecenterid(), callback);
                NetMannager.routinginspectionList(Account.getServicecenterid(), null, pageIndex, 200, "", "", fromdata, "", callback);
                PushAllUtil.initPush(this.getApplicationContext());
                break;
            // Chained path: each case saves its list and requests the next type with the activity
            // as callback. That makes the order new_subappuserList, lookupList1, OptionList,
            // lookupList2, the two projectstandard lists, Customer, commercial assets,
            // inspections, inspection lines and then the paged routing inspections.
            case "new_subappuserList":
                saveData(type, mlist);
                NetMannager.lookupList1(this);
                break;
            case "lookupList1":

                saveData(type, mlist);
                NetMannager.OptionList("new_appuser", "new_business", this);
                break;
            case "OptionList":
                saveData(type, mlist);
                NetMannager.lookupList2(this);
                break;
            case "lookupList2":
                saveData(type, mlist);
                NetMannager.new_projectstandardList(this);
                break;
            case "new_projectstandardList":
                saveData(type, mlist);
                NetMannager.new_projectstandardlineList(this);
                break;
            case "new_projectstandardlineList":
                saveData(type, mlist);
                NetMannager.Customer("", this);
                break;
            case "Customer":
                saveData(type, mlist);
                NetMannager.new_commercialassetsList(null, null, this);
                break;
            case "new_commercialassetsList":
                // The delete runs synchronously, while saveData only writes later on a worker
                // thread, so the clear always finishes before the new rows are saved.
                SQLite.delete().from(new_commercialassets.class).execute();
                saveData(type, mlist);
                NetMannager.inspectionList(Account.getServicecenterid(), this);
                break;
            case "inspectionList":

                SQLite.delete().from(new_inspection.class).execute();
                SQLite.delete().from(new_inspectionline.class).execute();
                SQLite.delete().from(new_routinginspection.class).execute();
                saveData(type, mlist);
                NetMannager.inspectionlineList(Account.getServicecenterid(), this);
                break;
            case "inspectionlineList":
                saveData(type, mlist);

                updataDialog("正在更新数据");
                pageIndex = 1;
                NetMannager.routinginspectionList(Account.getServicecenterid(), null, pageIndex, 200, "", "", fromdata, "", this);
              break;
            case "routinginspectionList":
                saveData(type, mlist);
                  // A full page of 200 means more rows may follow. For example, 450 rows come back
                  // as pages 1, 2 and 3 with 200, 200 and 50 rows, and the short third page ends
                  // the sync. If the total is an exact multiple of 200, one more request returns
                  // fewer rows and ends it.
                  if (mlist.size()==200){
                      pageIndex++;
                      NetMannager.routinginspectionList(Account.getServicecenterid(), null, pageIndex, 200, "", "", fromdata, "", this);
                  }else {
                      UpFileService.start(this);
                      dismissDialog();
                      syncSuccee();
                  }
                break;
        }
    }

    /**
     * Returns at once. A new thread opens an async DbFlow transaction that saves each element as a
     * BaseModel, in list order. The loop stops at the first element that is not a BaseModel, so
     * elements after it are not saved. Because the write is asynchronous, the next request and
     * even the end-of-sync steps can run before the rows are stored.
     */
    void saveData(String type, List mlist) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                FlowManager.getDatabase(AppDatabase.class).beginTransactionAsync(new ITransaction() {
                    @Override
                    public void execute(DatabaseWrapper databaseWrapper) {
                        for (Object b : mlist) {
                            if (b instanceof BaseModel) {
                                ((BaseModel) b).save();
                            } else {
                                break;
                            }
                        }
                    }
                }).build().execute();
            }
        }).start();
    }
    void updateNews(){}

    /**
     * Stamps each inspection with the current account's user id and saves it on the calling
     * thread, one row at a time.
     */
    void saveInspection(String type, List<new_inspection> mlist) {
        for (new_inspection b : mlist) {
            b.setUserId(Account.getUserId());        //为每条记录添加账号id
            b.setModifiedon(b.getModifiedon());
            b.save();
        }
    }

    /**
     * Fewer than 43 HotCell rows for the current user makes HotCellMannager.saveEmpHotcell run
     * first. cun true goes straight to the version check; false logs in again before doing so.
     */
    public void syncBaseData(boolean cun) {
        int tabless = (int) SQLite.select().from(HotCell.class).where(HotCell_Table.userId.eq(Account.getUserId())).queryList().size();
        L.e("table_count: "+tabless );

        if (tabless<43)HotCellMannager.saveEmpHotcell(this);
        if (cun) {
            showNotDialog("正在更新基础数据");
            NetMannager.AppCurVersionList(this);
        } else {
            getLoginData();
        }
    }
    /**
     * pageIndex is the 1-based page of routing inspections. callCount holds the callback path's
     * outstanding replies. fromdata is the start date for routing inspections.
     */
    private int pageIndex = 1;
    private int callCount = 0;
    private String fromdata="";
    void saveWeather(String code){
        // An empty or null code falls back to 100000005. A non-numeric code makes Integer.parseInt
        // throw NumberFormatException.
        int weatherCode= TextUtils.isEmpty(code) ? 100000005:Integer.parseInt(code);

        BaseData.saveWeatherCode(this,weatherCode);
    }
    /**
     * Logs in with the stored credentials. On success it reads the first user, so the list must be
     * non-empty, and then starts the version check with the activity as callback. On failure it
     * sends the user to LoginActivity and closes this screen.
     */
    void getLoginData() {
        showNotDialog("正在更新基础数据");
        AcountHelper.login(new LoginModel(Account.getAccount(), Account.getPassword()), new DataSource.Callback<User>() {
            @Override
            public void onDataLoaded(String type, List<User> mlist) {
                String role = mlist.get(0).getNew_type();
                if (!role.equals("100000000") && !role.equals("100000001")) {
                    role.equals("100000002");
                }
                NetMannager.AppCurVersionList(BaseSyncDataActivity2.this);
            }

            @Override
            public void onDataNotAvailable(String type, @StringRes int errorCode, final String message) {
                MyApplication.showToast(message);
                // Dismissing the dialog, starting LoginActivity and finishing are posted to the UI
                // thread through Run.onUiAsync.
                Run.onUiAsync(new Action() {
                    @Override
                    public void call() {

                        BaseSyncDataActivity2.this.dismissDialog();
                        MyApplication.showToast(message);
                        LoginActivity.show(BaseSyncDataActivity2.this);
                        BaseSyncDataActivity2.this.finish();
                    }
                });
            }
        });
    }

    /**
     * Receives replies for the eleven requests sent together after the version check, plus their
     * follow-up pages and the subuser request.
     */
    private DataSource.Callback callback = new DataSource.Callback() {
        @Override
        public void onDataNotAvailable(String type, int errorCode, String message) {
            MyApplication.showToast(message);
            dismissDialog();
            // Resets the counters so that replies still in flight count down from zero rather than
            // from the remaining total.
            callCount=0;
            pageIndex=1;
            syncSuccee();
            UpFileService.start(BaseSyncDataActivity2.this);
        }

        @Override
        public void onDataLoaded(String type, List mlist) {
            // Every reply first subtracts one; a case that issues another request adds one back
            // before sending it.
            callCount--;
            switch (type) {
                case "routinginspectionList":
                    saveData(type, mlist);
                    if (mlist.size()==200) {
                        callCount++;
                        pageIndex++;
                        NetMannager.routinginspectionList(Account.getServicecenterid(), null, pageIndex, 200, "", "", fromdata, "", callback);
                    }
                    break;
                case "new_systemconfiguration":
                    // The weather code comes from the first systemconfiguration row. An empty or
                    // null list stores the default instead.
                    if (mlist!=null&&mlist.size()>0){
                        Wearhter wearhter= (Wearhter) mlist.get(0);
                        saveWeather(wearhter.getNew_specialweathe());
                    }else {
                        saveWeather("");
                    }

                    callCount++;
                    // Inside this anonymous class, this is the callback itself, so the subuser
                    // reply comes back here, lands in default and is saved. The increment just
                    // above keeps the count from reaching zero before it arrives.
                    NetMannager.new_subappuserList(this);
                    break;
                default:
                    saveData(type, mlist);
                    break;
            }
            // Completion also records today's date, as yyyy-MM-dd, as the last base-data update.
            if (callCount==0) {
                UpFileService.start(BaseSyncDataActivity2.this);
                dismissDialog();
                syncSuccee();
                Account.saveBaseDataUpdate(DateUtil.date2Str(new Date(System.currentTimeMillis()), "yyyy-MM-dd"));
           }
        }
    };


    /**
     * Offers the update only as optional, with a "later" button.
     */
    public void syncSuccee() {
        updataApp(false);
    }


    /**
     * Does nothing unless the installed version compares lower than the saved last version.
     * isToUpdata turns the negative button into an exit. It is also passed to the APK download
     * started by the positive button, which fetches the saved apk URL. The dialog cannot be
     * cancelled by tapping outside it, and it is built here but shown on the UI thread.
     */
    public void updataApp(boolean isToUpdata) {
        if (StringUtil.compareVersion(getVersionName(), Account.getLastversion()) < 0) {
            String negativebutton = isToUpdata ? "退出App" : "稍后更新";
            final AlertDialog.Builder builder = new AlertDialog.Builder(this, 5)
                    .setTitle("版本更新")
                    .setMessage("发现新版本，是否下载安装？")
                    .setCancelable(false)
                    .setNegativeButton(negativebutton, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            BaseSyncDataActivity2.this.dismissDialog();
                            if (isToUpdata) {
                                // 完全退出应用
                                System.exit(1);
                                BaseSyncDataActivity2.this.finish();
                            }
                        }
                    })
                    .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            DownApkHper.retrofitDownload(BaseSyncDataActivity2.this, Account.getApk_url(), isToUpdata);

                        }
                    });
            // 显示更新

            Run.onUiAsync(new Action() {
                @Override
                public void call() {
                    builder.show();
                }
            });
        }
    }
    private String getVersionName()  //获取版本名
    {
        // If the package lookup throws, the method returns "a", and that string is what
        // compareVersion then receives.
        String ret = "a";
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    getPackageName(), 0);
            ret = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
}
