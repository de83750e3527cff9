package com.tormevik.sywy.employee.activities;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.MyApplication;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.employee.dialog.ShareDialog;
import com.tormevik.sywy.employee.dialog.VisitorCloseDialog;
import com.tormevik.sywy.model.db.UploadPhoto;
import com.tormevik.utils.CacheDataManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.File;
import java.util.List;

import net.qiujuer.genius.kit.handler.Run;
import net.qiujuer.genius.kit.handler.runable.Action;

public class MyDetailsActivity extends BaseSyncDataActivity2 {


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_details;
    }


    public static final int LOGINOUT_CODE = 80;

    AlertDialog mAlertDialog;

    @BindView(R.id.department)
    TextView department;
    @BindView(R.id.tx_centerservice)
    TextView tx_centerservice;
    @BindView(R.id.appusername)
    TextView appusername;

    private VisitorCloseDialog closeDialog;


    public static void show(FragmentActivity activity) {
        activity.startActivityForResult(new Intent(activity, MyDetailsActivity.class), 100);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mAlertDialog = new AlertDialog.Builder(this).create();
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popView = layoutInflater.inflate(R.layout.dialog_cacheclear, null);
        mAlertDialog.setView(popView);
        department.setText(Account.getNew_businessname());
        appusername.setText(Account.getNew_username());
        tx_centerservice.setText(Account.getNew_servicecenteridname());


    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick(R.id.bt_loginout)
    void loginout() {

        closeDialog = new VisitorCloseDialog(MyDetailsActivity.this, new VisitorCloseDialog.OnCommitListenner() {
            @Override
            public void onCommit() {
                setResult(LOGINOUT_CODE);
                finish();
            }
        });
        closeDialog.setTitle("提示");
        closeDialog.setContent("确定注销登录吗？");
        if (closeDialog != null) {
            closeDialog.show();
        }

    }


    @OnClick(R.id.la_about)
    void onAbout() {
        AboutActivity.show(this);
    }

    @OnClick(R.id.la_syncData)
    void onSyncData() {
        Account.saveBaseDataUpdate("0000-00-00");
        syncBaseData(false);

    }


    @OnClick(R.id.clear_cache)
    void onClearCache() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                Run.onUiAsync(new Action() {
                    @Override
                    public void call() {
                        showNotDialog("正在清除缓存...");
                    }
                });
                ClearFileCache("img");
                ClearFileCache("Signature");
                CacheDataManager.clearAllCache(MyDetailsActivity.this);
                Account.deleteInspectionDB();
                try {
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
                        dismissDialog();
                    }
                });

            }
        }).start();

    }

    @OnClick(R.id.share_tencent)
    void ShareToTencent() {
        ShareDialog.show2(this);
    }

    @OnClick(R.id.la_updata_password)
    void onUpdataPassword() {

        if (Account.isCanchangepassword()) {
            RePasswordActivity.show(this, 0);
        } else {
            MyApplication.showToast("您不可以修改密码哦");
        }
    }


    //清除缓存，保留待上传的照片
    void ClearFileCache(String filename) {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Gemdale/" + filename);
        List<UploadPhoto> uploadPhotos = SQLite.select().from(UploadPhoto.class).queryList();
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (File f : files) {
                if (uploadPhotos.size() > 0) {
                    boolean is = false;
                    for (UploadPhoto uploadPhoto : uploadPhotos) {
                        if (uploadPhoto.getUrl().equals(f.getAbsolutePath())) {
                            is = true;
                            break;
                        }
                    }
                    if (!is) {
                        f.delete();
                    }
                } else {
                    f.delete();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (closeDialog != null) {
            closeDialog.dismiss();
        }
    }
}
