/*
 * Customer settings screen. It shows account details from Account and offers logout,
 * service-centre choice, base-data sync, cache clearing, password screens and a report-permission
 * toggle. Several actions cast the host to MainActivityCustomer for its progress dialog or sync,
 * so the fragment must be hosted there. Cache clearing runs on a worker thread and uses
 * Run.onUiAsync for every dialog change. The report toggle changes Account and the switch only
 * after the server confirms.
 */
package com.tormevik.sywy.customer.frgs.main;

import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Fragment;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.customer.activities.MainActivityCustomer;
import com.tormevik.sywy.customer.activities.UpdataSencondPasswordActivity;
import com.tormevik.sywy.employee.activities.AboutActivity;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.employee.activities.RePasswordActivity;
import com.tormevik.sywy.employee.activities.login.LoginActivity;
import com.tormevik.sywy.employee.dialog.ChoeseServiceCenterDialog;
import com.tormevik.sywy.employee.dialog.QRCodeDialog;
import com.tormevik.sywy.employee.dialog.ShareDialog;
import com.tormevik.sywy.employee.dialog.VisitorCloseDialog;
import com.tormevik.sywy.employee.mpush.PushAllUtil;
import com.tormevik.sywy.helper.BaseDataHelper;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.New_appuserservicecenter;
import com.tormevik.sywy.model.db.UploadPhoto;
import com.tormevik.utils.ActivityManagerUtils;
import com.tormevik.utils.CacheDataManager;
import com.tormevik.utils.TranslucentUtils;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.File;
import java.util.List;

import net.qiujuer.genius.kit.handler.Run;
import net.qiujuer.genius.kit.handler.runable.Action;

public class SettingFragment extends Fragment {
    /**
     * Built once in initWidget from dialog_cacheclear, then shown and dismissed by each cache
     * clear.
     */
    AlertDialog mAlertDialog;

    @BindView(R.id.department)
    TextView department;
    @BindView(R.id.appusername)
    TextView appusername;
    @BindView(R.id.tx_centerservice)
    TextView tx_centerservice;
    @BindView(R.id.tx_company)
    TextView tx_company;
    @BindView(R.id.can_report)
    Switch can_report;
    @BindView(R.id.la_canreport)
    View la_canreport;

    @BindView(R.id.la_updata_sencond_password)
    View la_updata_sencond_password;
    /**
     * The QR dialog is given the current app user id.
     */
    @OnClick(R.id.btn_qrcode) void qr_code(){QRCodeDialog.show(getContext(), Account.getNew_appuserid());}
    @OnClick(R.id.la_share) void qr_code2(){ShareDialog.show2(getContext());}

    @OnClick(R.id.btn_exit) void loginout(){
        // The logout steps run only after the user confirms in the dialog.
        VisitorCloseDialog dialog=new VisitorCloseDialog(getContext(), new VisitorCloseDialog.OnCommitListenner() {
            @Override
            public void onCommit() {

                // Clears local tables and the account, then the push alias, then closes
                // MainActivity instances before opening login.
                BaseDataHelper.deleteAllTables();
                Account.loginOut();
                PushAllUtil.clearAlias(getActivity(),"");
                ActivityManagerUtils.getInstance().finishActivityclass(MainActivity.class);
                LoginActivity.show(getContext());
                // The current activity is finished last, after LoginActivity.show has used the
                // context.
                getActivity().finish();
            }
        });
        dialog.setTitle("提示");
        dialog.setContent("确定注销登录吗？");
        dialog.show();
    }
    @Override
    protected void initWidget(View root) {
        initTranstColor(root);
        super.initWidget(root);
        // The title feature is removed before the custom view is set.
        mAlertDialog = new AlertDialog.Builder(getContext()).create();
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialog_clear= LayoutInflater.from(getContext()).inflate(R.layout.dialog_cacheclear,null);
        mAlertDialog.setView(dialog_clear);

        // Labels are filled once from Account. Only the service-centre label is updated later, by
        // the chooser dialog.
        department.setText(Account.getNew_businessname());
        appusername.setText(Account.getNew_username());
        tx_centerservice.setText(Account.getNew_servicecenteridname());
        tx_company.setText(Account.getNew_contactidname());


        // The report switch and second-password row are shown only for accounts whose type equals
        // this code.
        if (Account.getNew_type().equals("100000002")){
            la_canreport.setVisibility(View.VISIBLE);
            la_updata_sencond_password.setVisibility(View.VISIBLE);
            // The switch starts from the stored permission flag.
            can_report.setChecked(Account.isNew_whetherallowreport());
        }else {
            la_canreport.setVisibility(View.GONE);
            la_updata_sencond_password.setVisibility(View.GONE);
        }


    }

    ChoeseServiceCenterDialog choeseServiceCenterDialog;
    @Override
    protected void initData() {
        super.initData();
        // A selection updates both the label and the stored service-centre id and name.
        choeseServiceCenterDialog=new ChoeseServiceCenterDialog(getContext(), new ChoeseServiceCenterDialog.OnClickListener() {
            @Override
            public void onClick(New_appuserservicecenter serviceCenter) {
                tx_centerservice.setText(serviceCenter.getNew_servicecenteridname());
                Account.setNew_servicecenterid(serviceCenter.getNew_servicecenterid());
                Account.setNew_servicecenteridname(serviceCenter.getNew_servicecenteridname());
            }
        });
    }
    @OnClick(R.id.la_choeseservice)
    void choeseSericeCenter(){
        // Without a project id a toast is shown and the chooser never opens.
        if (TextUtils.isEmpty(Account.getProjectId())){
            MyApplication.showToast("您还未进行身份验证");
            return;
        }
        choeseServiceCenterDialog.show(Account.getNew_projectid());
    }


    @OnClick(R.id.btn_aboot)
    void onAbout() {
        AboutActivity.show(getContext());
    }
    @OnClick(R.id.la_syncData)
    void onSyncData() {
        // The marker is saved before the host activity is asked to sync base data.
        Account.saveBaseDataUpdate("0000-00-00");
        ((MainActivityCustomer) getActivity()).syncBaseData(false);
    }
    @OnClick(R.id.btn_clear_cache)
    void onClearCache() {
        // Timeline on the worker thread: show progress, delete files and cache, wait 1 s, show the
        // done dialog, wait 2 s, then dismiss both dialogs.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Run.onUiAsync(new Action() {
                    @Override
                    public void call() {
                        ((MainActivityCustomer)getActivity()).showNotDialog("正在清除缓存...");
                    }
                });
                // File deletion runs here, off the UI thread.
                ClearFileCache("img");
                ClearFileCache("Signature");
                //清除应用的缓存
                CacheDataManager.clearAllCache(getContext());
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Run.onUiAsync(new Action() {
                    @Override
                    public void call() {
                        // The fragment may have been detached during the sleep, so nothing is
                        // shown without an activity.
                        if (getActivity() == null) return;
                        mAlertDialog.show();
                    }
                });
                try {
                    // Keeps the completion dialog up for two seconds before dismissing.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Run.onUiAsync(new Action() {
                    @Override
                    public void call() {
                        if (getActivity() == null) return;
                        mAlertDialog.dismiss();
                        ((MainActivityCustomer)getActivity()).dismissDialog();
                    }
                });

            }
        }).start();
    }

    /** 删除目录下未被待上传照片记录引用的文件 */
    void ClearFileCache(String fileName){
        // For example, "img" resolves to <external storage>/Gemdale/img.
        String filePath= Environment.getExternalStorageDirectory().getAbsolutePath()+"/Gemdale/"+fileName;
        File file=new File(filePath);
        // Reads all pending upload records once, before scanning the directory.
        List<UploadPhoto> datas= SQLite.select().from(UploadPhoto.class).queryList();
        File [] files=file.listFiles();
        // listFiles gives null when the path is missing or is not a directory. Both that case and
        // an empty folder return early.
        if (files==null||files.length<=0) return ;
        for (File file1:files){
            boolean isContaid=false;
            if (datas.size()>0){
                for (UploadPhoto photo:datas){
                    // The match is exact string equality. A record url of /x/img/a.jpg keeps only
                    // the file whose absolute path is exactly that string.
                    if ((photo.getUrl().equals(file1.getAbsolutePath()))) {
                        isContaid = true;
                        break;
                    }
                }
            }
            // Every other entry is deleted. File.delete removes a subdirectory only if it is
            // empty.
            if (!isContaid)
                file1.delete();

        }
    }

    @OnClick(R.id.btn_updatapassword)
    void onUpdataPassword() {
        // Only accounts allowed to change the password can open this screen, and others get a
        // toast.
        if (Account.isCanchangepassword())
            RePasswordActivity.show(getContext(), 1);
        else {
            MyApplication.showToast("您不可以修改密码哦");
        }

    }
    @OnClick(R.id.btn_updata_sencond_password)
    void onUpdataSencondPassword() {
       UpdataSencondPasswordActivity.show(getContext(),1);
    }
    /**
     * Adds the same status-bar view as the task fragment, at index 0 of the root.
     */
    void initTranstColor(View view){
        //获取颜色
        int color = getResources().getColor(R.color.colorPrimaryCustomer);
        //创建一个一样大小的View到状态栏
        View statusBarView = TranslucentUtils.createStatusView(getActivity(), color);
        //获取根布局
        ViewGroup decorView = (ViewGroup) view;
        //添加statusBarView到布局中
        decorView.addView(statusBarView, 0);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_setting;
    }


    @OnClick(R.id.la_canreport)
    void setCanReport(){
        // The cast requires the host to be MainActivityCustomer.
        MainActivityCustomer mainActivityCustomer= (MainActivityCustomer) getActivity();
        mainActivityCustomer.showNotDialog("正在提交数据");
            // The request carries the opposite of the switch's current state, and the switch
            // itself is not flipped yet.
            NetMannager.contactUpdate(Account.getNew_contactid(), !can_report.isChecked(), new DataSource.Callback() {
                @Override
                public void onDataNotAvailable(String tag, int errorCode, String message) {
                    mainActivityCustomer.dismissDialog();
                    MyApplication.showToast(message);
                }

                @Override
                public void onDataLoaded(String tag, List data) {
                    mainActivityCustomer.dismissDialog();
                    // Example: the switch is on, so false is sent. On success false is saved and
                    // the switch turns off. On failure both stay as they were.
                    Account.saveNew_whetherallowreport(!can_report.isChecked());
                    can_report.setChecked(!can_report.isChecked());
                }
            });

    }

}
