/*
 * Runs a chain of network requests that refreshes local base data, where the tag of each response
 * in onDataLoaded decides the next request. The chain goes AppCurVersion, then
 * new_systemconfiguration, then, unless a full reload already ran today, a series of list requests
 * saved to the database, ending with paged routinginspectionList calls. When the chain completes
 * or a request fails, the dialog is closed, syncSuccee offers an update if a newer version was
 * recorded, and UpFileService starts. Subclasses begin with syncBaseData, which with false first
 * logs in again using the stored account.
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
import com.tormevik.sywy.employee.service.UpFileService;
import com.tormevik.sywy.helper.AcountHelper;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Acount.LoginModel;
import com.tormevik.sywy.model.api.RspResultInfo;
import com.tormevik.sywy.model.card.Wearhter;
import com.tormevik.sywy.model.db.AppDatabase;
import com.tormevik.sywy.model.db.User;
import com.tormevik.sywy.model.db.new_commercialassets;
import com.tormevik.sywy.model.db.new_inspection;
import com.tormevik.sywy.model.db.new_inspectionline;
import com.tormevik.sywy.model.db.new_routinginspection;
import com.tormevik.sywy.net.downfile.DownApkHper;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.StringUtil;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.Date;
import java.util.List;

import net.qiujuer.genius.kit.handler.Run;
import net.qiujuer.genius.kit.handler.runable.Action;

public abstract class BaseSyncDataActivity extends Activity implements DataSource.Callback {
    /**
     * Page number for routinginspectionList; reset to 1 before the first page is requested.
     */
    private int pageIndex = 1;
    private int callCount = 0;


    @Override
    public void onDataNotAvailable(String tag, @StringRes int strRes, String msg) {
        MyApplication.showToast(msg);
        dismissDialog();
        syncSuccee();
        UpFileService.start(this);
    }

    @Override
    public void onDataLoaded(String tag, List entities) {

        // The tag names the request that just finished, so the order of these cases follows the
        // order of the chain.
        switch (tag) {
            case "AppCurVersion":
                if (entities != null) {
                    // Only the first entry is read; its version and download URL are saved for
                    // syncSuccee's later comparison.
                    RspResultInfo rspResultInfos = (RspResultInfo) entities.get(0);
                    Account.saveLastversion(rspResultInfos.getVersion());
                    Account.saveApk_url(rspResultInfos.getUrl());
                    // A forced download happens only when the server sets istoupdate to 1 and the
                    // installed version is lower. That path does not continue the
                    // chain.
                    if (rspResultInfos.getIstoupdate() != null && rspResultInfos.getIstoupdate() == 1 && StringUtil.compareVersion(getVersionName(), rspResultInfos.getVersion()) < 0) {
                        DownApkHper.retrofitDownload(this, rspResultInfos.getUrl(), true);
                    } else {
                        NetMannager.new_systemconfiguration(this);
                    }
                }
                break;
            case "new_systemconfiguration":
                if (entities != null && entities.size() > 0) {
                    // The first entry's special weather value is stored; an empty or null list
                    // stores "", which saveWeather turns into its default code.
                    Wearhter wearhter = (Wearhter) entities.get(0);
                    saveWeather(wearhter.getNew_specialweathe());
                } else {
                    saveWeather("");
                }
                // The full reload runs at most once per "yyyy-MM-dd" day. The date is saved when
                // the last page arrives, so a failure later in the chain leaves today to reload.
                String today = DateUtil.date2Str(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
                if (today.equals(Account.getBaseDateUpdate())) {
                    UpFileService.start(this);
                    dismissDialog();
                    syncSuccee();
                } else {
                    // Local data is cleared before the reload; the saving cases below then refill
                    // it one request at a time.
                    Account.deleteDB();
                    NetMannager.new_subappuserList(this);
                }
                break;
            case "new_subappuserList":
                // saveData returns before rows are written, so the next request is sent while the
                // save runs in the background.
                saveData(tag, entities);
                NetMannager.lookupList1(this);
                break;
            case "lookupList1":
                saveData(tag, entities);
                NetMannager.OptionList("new_appuser", "new_business", this);
                break;

            case "OptionList":
                saveData(tag, entities);
                NetMannager.lookupList2(this);
                break;
            case "lookupList2":
                saveData(tag, entities);
                NetMannager.new_projectstandardList(this);
                break;

            case "new_projectstandardList":
                saveData(tag, entities);
                NetMannager.new_projectstandardlineList(this);
                break;

            case "new_projectstandardlineList":
                saveData(tag, entities);
                NetMannager.Customer("", this);
                break;

            case "Customer":
                saveData(tag, entities);
                NetMannager.new_commercialassetsList(null, null, this);

                break;

            case "new_commercialassetsList":
                // This table, and the three inspection tables in the next case, are cleared
                // synchronously before the new rows are queued for saving.
                SQLite.delete().from(new_commercialassets.class).execute();

                saveData(tag, entities);
                NetMannager.inspectionList(Account.getServicecenterid(), this);

                break;
            case "inspectionList":
                SQLite.delete().from(new_inspection.class).execute();
                SQLite.delete().from(new_inspectionline.class).execute();
                SQLite.delete().from(new_routinginspection.class).execute();

                saveData(tag, entities);
                NetMannager.inspectionlineList(Account.getServicecenterid(), this);
                break;
            case "inspectionlineList":
                saveData(tag, entities);
                updataDialog("正在更新数据");
                pageIndex = 1;
                // Requests pages of 200 rows starting at page 1, with the null and blank filter
                // arguments passed unchanged.
                NetMannager.routinginspectionList(Account.getServicecenterid(), null, pageIndex, 200, "", "", "", "", this);
                break;
            case "routinginspectionList":
                saveData(tag, entities);

                // a full page means more pages may follow
                if (entities.size() == 200) {
                    // Example: 450 rows arrive as pages of 200, 200 and 50; the short third page
                    // ends the chain. With exactly 400 rows, a third request returns an empty
                    // page, which ends it.
                    pageIndex++;
                    NetMannager.routinginspectionList(Account.getServicecenterid(), null, pageIndex, 200, "", "", "", "", this);
                } else {
                    UpFileService.start(this);
                    dismissDialog();
                    syncSuccee();
                    // Only here is today's date saved, so a failure anywhere earlier leaves the
                    // next sync to reload everything.
                    Account.saveBaseDataUpdate(DateUtil.date2Str(new Date(System.currentTimeMillis()), "yyyy-MM-dd"));

                }
                break;

        }
    }

    /**
     * Saves each item on a new thread inside one asynchronous DBFlow transaction on AppDatabase;
     * iteration stops at the first item that is not a BaseModel.
     */
    void saveData(String tag, List items) {
        new Thread(new Runnable() {

            public void run() {
                FlowManager.getDatabase(AppDatabase.class)
                        .beginTransactionAsync(new ITransaction() {
                            @Override
                            public void execute(DatabaseWrapper databaseWrapper) {
                                for (Object item: items){
                                    if (!(item instanceof BaseModel)) {
                                        break;
                                    }
                                    ((BaseModel) item).save();
                                }
                            }
                        }).build().execute();
            }
        }).start();
    }

    /**
     * Stamps each inspection with the current user id and saves it on the calling thread.
     */
    void saveInspection(String tag, List<new_inspection> items) {
        for (new_inspection item : items) {
            item.setUserId(Account.getUserId());

            item.setModifiedon(item.getModifiedon());
            item.save();
        }
    }

    /**
     * true goes straight to the version check; false logs in again first, and a successful login
     * starts the same chain.
     */
    public void syncBaseData(boolean isUpdata) {
        if (isUpdata) {
            showNotDialog("正在更新基础数据");
            NetMannager.AppCurVersion(this);
        } else {
            getLoginData();
        }
    }

    /**
     * An empty value keeps the default 100000005; any other value must parse as an int, or
     * parseInt throws.
     */
    void saveWeather(String wetaher) {

        //看天气
        int weatherCode = 100000005;
        if (!TextUtils.isEmpty(wetaher)) weatherCode = Integer.parseInt(wetaher);
        BaseData.saveWeatherCode(this, weatherCode);
    }

    void updateNews() {
    }

    /**
     * Logs in with the stored account and password. On success the version check starts the chain,
     * and on failure the user is sent to LoginActivity and this activity finishes.
     */
    void getLoginData() {
        showNotDialog("正在更新基础数据");
        AcountHelper.login(new LoginModel(Account.getAccount(), Account.getPassword()), new DataSource.Callback<User>() {
            @Override
            public void onDataLoaded(String tag, List<User> entities) {
                User user = entities.get(0);
                String type = user.getNew_type();
                if (!type.equals("100000000") && !type.equals("100000001")) {
                    type.equals("100000002");
                }
                // The chain continues with this activity as the callback for every later step.
                NetMannager.AppCurVersion(BaseSyncDataActivity.this);
            }

            @Override
            public void onDataNotAvailable(String tag, @StringRes int strRes, String msg) {
                MyApplication.showToast(msg);
                // Dialog dismissal, navigation and finish are posted to the UI thread through
                // Run.onUiAsync.
                Run.onUiAsync(new Action() {
                    @Override
                    public void call() {
                        dismissDialog();
                        MyApplication.showToast(msg);
                        LoginActivity.show(BaseSyncDataActivity.this);
                        finish();
                    }
                });
            }
        });
    }

    public void syncSuccee() {
        // The prompt appears only when the installed version is lower than the version saved by
        // AppCurVersion. "更新" starts a non-forced download and "稍后更新" only closes the dialogs.
        if (StringUtil.compareVersion(getVersionName(), Account.getLastversion()) < 0) {
            final AlertDialog.Builder ad1 = new AlertDialog.Builder(this,5)
                    .setTitle("版本更新")
                    .setMessage("发现新版本，是否下载安装？")
                    .setCancelable(false)
                    .setNegativeButton("更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            DownApkHper.retrofitDownload(BaseSyncDataActivity.this, Account.getApk_url(), false);

                        }
                    })
                    .setPositiveButton("稍后更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            dismissDialog();
                        }
                    });
            // The dialog is shown on the UI thread through Run.onUiAsync.
            Run.onUiAsync(new Action() {
                @Override
                public void call() {
                    ad1.show(); // 显示对话框
                }
            });
        }
    }

    /**
     * Returns the installed versionName, or "a" if the package lookup throws; compareVersion
     * receives that value unchanged.
     */
    private String getVersionName() {
        // 获取packagemanager的实例
        try {
            PackageManager packageManager = getPackageManager();
            // getPackageName()是你当前类的包名，0代表是获取版本信息
            PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            String version = packInfo.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "a";
    }
}
