/*
 * Base activity that refreshes customer reference data from the server and then offers an app
 * update when a newer version has been recorded. syncBaseData either starts three NetMannager
 * requests at once or first logs in again with the stored account and password, then starts the
 * same three. Each request reports back to this class as a DataSource.Callback. callCount is set
 * to 3 before the requests, and each onDataLoaded or onDataNotAvailable counts it down, so
 * syncSuccee runs when the last answer arrives. syncSuccee calls updataApp(false), which compares
 * the installed version with the stored one and shows the update dialog on the UI thread.
 */
package com.tormevik.sywy.customer.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.support.annotation.StringRes;

import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.employee.activities.login.LoginActivity;
import com.tormevik.sywy.helper.AcountHelper;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Acount.LoginModel;
import com.tormevik.sywy.model.card.AppVision;
import com.tormevik.sywy.model.db.New_contactconfigurationlist;
import com.tormevik.sywy.model.db.User;
import com.tormevik.sywy.net.downfile.DownApkHper;
import com.tormevik.utils.StringUtil;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

import net.qiujuer.genius.kit.handler.Run;
import net.qiujuer.genius.kit.handler.runable.Action;

public abstract class CusSysDateActivity extends CustomerBaseActivity implements DataSource.Callback {

    /**
     * Number of outstanding requests from the current sync. It is set to 3 before the three
     * NetMannager calls and decremented in both callbacks. The forced-update branch in
     * onDataLoaded returns before its decrement, so after that path the count never reaches 0 and
     * syncSuccee does not run for that sync.
     */
    private int callCount = 0;

    /**
     * A failed request still counts toward completion. After the toast the counter is decremented,
     * so one failure among the three does not stop syncSuccee. Here the dialog is dismissed before
     * the count check, while the success path dismisses it only after the last answer.
     */
    @Override
    public void onDataNotAvailable(String key, @StringRes int errorCode, final String message) {
        MyApplication.showToast(message);
        dismissDialog();
        callCount--;
        if (callCount == 0) {
            syncSuccee();
        }
    }

    @Override
    public void onDataLoaded(String key, List list) {

        // The key says which of the three requests answered. Any other key skips the switch but
        // still decrements the counter.
        switch (key) {
            case "AppCurVersionList":

                // Each entry describes one platform build. Android entries store the latest
                // version and the download URL; ios entries store only their URL.
                for (Object object : list) {
                    AppVision vision = (AppVision) object;
                    if ("android".equals(vision.getFiletype())) {

                        Account.saveLastversion(vision.getVersion());
                        Account.saveApk_url(vision.getUrl());

                        // A forced update needs the flag to be exactly 1 and compareVersion of the
                        // installed version against the server version to be negative. It then
                        // shows the exit-or-update dialog and returns at once, skipping the
                        // remaining entries.
                        if (vision.getIstoupdate() != null && vision.getIstoupdate() == 1) {
                            if (StringUtil.compareVersion(getVersionName(), vision.getVersion()) < 0) {
                                updataApp(true);
                                dismissDialog();
                                return;
                            }
                        }


                    } else if ("ios".equals(vision.getFiletype())) {
                        Account.saveApk_IOS_url(vision.getUrl());
                    }
                }
                break;
            case "new_contactconfigurationlist":
                // The table is emptied before saving, so rows missing from the new list do not
                // survive next to the fresh ones.
                SQLite.delete()
                        .from(New_contactconfigurationlist.class)
                        .execute();
                for (Object model : list) {
                    New_contactconfigurationlist model1 = (New_contactconfigurationlist) model;
                    model1.save();
                }
                break;

            case "new_appuserservicecenterList":
                // A null or empty list stores false; one or more entries store true.
                if (list != null && list.size() > 0) {
                    Account.saveIshas_project(true);
                } else {
                    Account.saveIshas_project(false);
                }
                break;

        }
        // The decrement comes after the key's data is stored, so syncSuccee and updataApp read the
        // values saved by this answer.
        callCount--;
        if (callCount == 0) {
            syncSuccee();
            dismissDialog();
        }
    }


    /**
     * When isUpdate is true, the sync reuses the current session. When it is false, getLoginData
     * logs in first and starts the same three requests only after login succeeds. Both paths show
     * a dialog with a status message that the callbacks later dismiss.
     */
    public void syncBaseData(boolean isUpdate) {

        if (isUpdate) {

            showNotDialog("正在更新基础数据");
            // The count is set before any request starts, so an answer that arrives early is still
            // counted against it.
            callCount = 3;
            NetMannager.AppCurVersionList(this);
            NetMannager.lookupList3(this);
            NetMannager.new_appuserservicecenterList(this);

        } else {

            getLoginData();
        }


    }

    /**
     * Logs in again with the stored credentials. On failure it dismisses the dialog, opens
     * LoginActivity and finishes this screen on the UI thread. On success it calls
     * Account.deleteDB and starts the three sync requests with this activity as their callback.
     */
    void getLoginData() {

        showNotDialog("正在更新基础数据");
        AcountHelper.login(new LoginModel(Account.getAccount(),
                Account.getPassword()), new DataSource.Callback<User>() {
            @Override
            public void onDataNotAvailable(String key, @StringRes int errorCode, final String message) {
                MyApplication.showToast(message);
                Run.onUiAsync(new Action() {
                    @Override
                    public void call() {
                        dismissDialog();
                        MyApplication.showToast(message);
                        LoginActivity.show(CusSysDateActivity.this);
                        finish();
                    }
                });
            }

            @Override
            public void onDataLoaded(String key, List<User> list) {
                // Only the first user is read, so the list must hold at least one entry.
                String new_type = list.get(0).getNew_type();
                if (new_type.equals("100000000")
                        || new_type.equals("100000001")){
                }else if (new_type.equals("100000002")){

                }
                // This runs before the requests are started, so their results are saved after it.
                Account.deleteDB();

                callCount = 3;
                NetMannager.AppCurVersionList(CusSysDateActivity.this);
                NetMannager.lookupList3(CusSysDateActivity.this);
                NetMannager.new_appuserservicecenterList(CusSysDateActivity.this);

            }
        });
    }

    /**
     * Saves each element as a DBFlow BaseModel. It stops at the first element that is not a model,
     * or at the first failed save. A failed save is reported through onDataNotAvailable, which
     * also decrements callCount.
     */
    void saveData(String key, List list) {
        for (Object model : list) {
            if (model instanceof BaseModel) {
                boolean save = ((BaseModel) model).save();
                if (!save) {
                    onDataNotAvailable(key, R.string.error_database_save,
                            "保存数据到本地失败");
                    break;
                }
            } else {
                break;
            }
        }
    }


    /**
     * Returns the installed versionName. If the package lookup throws, it falls back to the string
     * "a".
     */
    private String getVersionName() {
        String version = "a";
        try {
            PackageInfo packageInfo = getPackageManager()
                    .getPackageInfo(getPackageName(), 0);
            version = packageInfo.versionName;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Runs when callCount reaches 0 and shows the optional update prompt. Subclasses extend it to
     * add their own work.
     */
    public void syncSuccee() {
        updataApp(false);
    }


    /**
     * Shows the dialog only when the installed version compares lower than
     * Account.getLastversion(). isToUpdata selects the forced variant: its negative button ends
     * the process instead of only closing the dialog, and the flag is also passed to the download
     * helper.
     */
    public void updataApp(final boolean isToUpdata) {

        if (StringUtil.compareVersion(getVersionName(), Account.getLastversion()) < 0) {
            String negativeStr = "稍后更新";
            if (isToUpdata)
                negativeStr = "退出App";

            // Not cancelable, so the user must press one of the two buttons.
            final AlertDialog.Builder builder = new AlertDialog.Builder(this, 5)
                    .setTitle("版本更新")
                    .setMessage("发现新版本，是否下载安装？")
                    .setCancelable(false)
                    .setNegativeButton(negativeStr, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            dismissDialog();
                            if (isToUpdata) {
                                System.exit(1);
                                CusSysDateActivity.this.finish();
                            }
                        }

                    })
                    .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            DownApkHper.retrofitDownload(CusSysDateActivity.this,
                                    Account.getApk_url(), isToUpdata);
                        }
                    });

            // Posted with Run.onUiAsync because updataApp is reached from network callbacks, and a
            // dialog has to be shown on the UI thread.
            Run.onUiAsync(new Action() {
                @Override
                public void call() {
                    builder.show();
                }
            });
        }
    }
}
