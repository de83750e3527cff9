/*
 * Screen for completing one inspection line. It loads the line's details, enables submit only
 * after a QR scan matches the line code, collects photos and an optional problem description, and
 * posts the result. show starts it for a result, and initWidget reads the extras and requests
 * details. onDataLoaded fills the form and stores lineCode, onActivityResult passes scans to
 * checkCode, and onComit queues photo uploads, sends the update and finishes with result 1 on
 * success. Unless opened in update mode, a background thread rewrites the time text every second.
 */
package com.tormevik.sywy.employee.activities.home.gcxunjian;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.activities.WeChatCaptureActivity;
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.employee.activities.home.report.ReportDetailsActivity;
import com.tormevik.sywy.employee.service.UpFileService;
import com.tormevik.sywy.helper.TakePhotoHelper;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table;
import com.tormevik.sywy.model.api.baseData.PatrolReport;
import com.tormevik.sywy.model.card.GcxjDetailBean;
import com.tormevik.sywy.model.db.UploadPhoto;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.JsonUtil;
import com.tormevik.utils.L;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.qiujuer.genius.kit.handler.Run;
import net.qiujuer.genius.kit.handler.runable.Action;

public class GcxjXLActivity extends Activity implements DataSource.Callback<GcxjDetailBean> {

    @BindView(R.id.location_name)
    TextView tvLocationName;
    @BindView(R.id.ed_feedback)
    EditText etFeedBack;
    @BindView(R.id.take_photo)
    RecyclerView rcTakePhoto;
    @BindView(R.id.time)
    TextView txTime;
    @BindView(R.id.isreport)
    CheckBox isreport;
    @BindView(R.id.nitify)
    View layNotify;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.notify_content_1)
    TextView notifyContent;
    @BindView(R.id.tx_new_genesis)
    TextView txNew_genesis;
    @BindView(R.id.tx_weather)
    TextView tx_weather;
    @BindView(R.id.la_last_report)
    View la_last_report;
    @BindView(R.id.tx_last_report)
    TextView tx_last_report;

    private TakePhotoHelper mTakePhotoHelper;
    /**
     * Line passed in through the intent: its content labels the screen, its status decides whether
     * submit is shown, and its id drives the detail request.
     */
    private GcxjDetailBean mTempinspection;
    /**
     * Server copy of the line, filled by onDataLoaded. onComit copies its id, content, report id
     * and line code into the submitted row.
     */
    private GcxjDetailBean gcxjDetailBean;
    private PatrolReport patrolReport;
    private AlertDialog mAlertDialog;
    private String reportformid;
    Thread timeThread;
    /**
     * Set only by checkCode. onComit refuses to submit while it is false.
     */
    private boolean ischecked = false;
    /**
     * When true, initData returns before starting the clock thread, so txTime keeps the finish
     * time loaded from the server.
     */
    private boolean isUpdate = false;
    private boolean new_whethersequence = false;
    /**
     * Starts empty and is replaced by the loaded line's code; checkCode compares every scan
     * against it.
     */
    private String lineCode = "";

    public static void show(Activity activity, GcxjDetailBean mTempinspection, boolean isUpdate) {

        Intent intent = new Intent(activity, GcxjXLActivity.class);
        intent.putExtra("tempinspection", mTempinspection);
        intent.putExtra("isUpdate", isUpdate);
        // Request code 0. After a successful submit the caller receives result code 1.
        activity.startActivityForResult(intent, 0);

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_patrol_add;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // Both panels start hidden, and commit starts in the colour that checkCode uses for a
        // failed scan.
        layNotify.setVisibility(View.GONE);
        la_last_report.setVisibility(View.GONE);
        commit.setBackgroundColor(getResources().getColor(R.color.maskChatHeader));
        mTempinspection = (GcxjDetailBean) getIntent().getSerializableExtra("tempinspection");

        isUpdate = getIntent().getBooleanExtra("isUpdate", false);

        // The helper manages the photo list shown in rcTakePhoto and later supplies both the
        // string form and the path list used on submit.
        mTakePhotoHelper = new TakePhotoHelper(this, rcTakePhoto, 5);
        //显示拍照按钮
        mTakePhotoHelper.setTakePhoto(true);

        if (mTempinspection != null) {
            tvLocationName.setText(mTempinspection.getNew_content());
            // onComit writes this same status on submit, so a line reopened after submission hides
            // the commit button.
            if ("100000001".equals(mTempinspection.getNew_billstatus())) {
                commit.setVisibility(View.GONE);
            } else {
                commit.setVisibility(View.VISIBLE);
            }
            getDetails();

        }
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.la_last_report)
    void onTurnReport() {
        // reportformid stays null until getReportData stores a report's id. Until then a tap only
        // shows an error toast.
        if (!TextUtils.isEmpty(reportformid)) {
            ReportDetailsActivity.show(this, reportformid);
        } else {
            MyApplication.showToast("参数错误");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        if (isUpdate) return;
        // Ticks once a second. The time is formatted on this thread and then posted through
        // Run.onUiAsync, because views may be changed only on the UI thread.
        timeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {

                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                    final String time = DateUtil.date2Str(new Date(System.currentTimeMillis()));
                    Run.onUiAsync(new Action() {
                        @Override
                        public void call() {
                            txTime.setText(time);
                        }
                    });
                }
            }
        });
        timeThread.start();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onNewIntent(Intent intent) {
        // Replaces the line and the mode from the new intent and reloads details. The clock thread
        // and commit's visibility are not revisited here.
        mTempinspection = (GcxjDetailBean) intent.getSerializableExtra("tempinspection");
        isUpdate = intent.getBooleanExtra("isUpdate", false);

        if (mTempinspection != null) {
            getDetails();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every OK result, including the scan result for request 10001, is handed to the photo
        // helper first. The file name joins user id and millis with no separator: user "u1" at
        // 1700000000000 gives ".../Gemdale/img/u11700000000000.jpg".
        if (resultCode == RESULT_OK) {

            String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/Gemdale/img/" + Account.getUserId() + System.currentTimeMillis() + ".jpg";

            mTakePhotoHelper.addPhoto(requestCode, absolutePath, data);

        }
        // The scan screen returns its text in the "code" extra, and that text is checked against
        // the loaded line code.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            String code = data.getStringExtra("code");
            checkCode(code);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    void checkCode(String code) {
        L.e(code);
        // A match enables submit in the primary colour. Any other scan disables it again, so the
        // most recent scan decides.
        if (lineCode != null && lineCode.equals(code)) {
            ischecked = true;

            commit.setEnabled(true);
            commit.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else {
            ischecked = false;
            commit.setEnabled(false);
            commit.setBackgroundColor(getResources().getColor(R.color.maskChatHeader));

        }
    }

    @OnClick(R.id.add_code)
    void findCode() {
        // Request code 10001 ties the scan result to the check in onActivityResult.
        startActivityForResult(new Intent(this, WeChatCaptureActivity.class), 10001);

    }

    void initDialog() {
        mAlertDialog = new AlertDialog.Builder(this).create();
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_patrol, null);
        mAlertDialog.setContentView(view);
    }

    @OnClick(R.id.commit)
    void onComit() {
        // The scan check runs first, then the description check, and only then does the progress
        // dialog appear.
        if (!ischecked) {
            MyApplication.showToast("请先扫描二维码");
            return;
        }
        // A description is required only when the report box is ticked.
        if (isreport.isChecked()) {
            if (TextUtils.isEmpty(etFeedBack.getText().toString().trim())) {
                MyApplication.showToast("请先填写描述问题");
                return;
            }
        }
        // Both network callbacks dismiss this dialog.
        showDialog("正在存储数据");
        String finishTime = DateUtil.date2Str(new Date(System.currentTimeMillis()));

        // Wraps a single row in a Table and serialises it to JSON, which becomes the update body.
        Table<GcxjDetailBean> table = new Table<>();
        List<GcxjDetailBean> list = new ArrayList<>();
        GcxjDetailBean m = new GcxjDetailBean();
        m.setNew_inspectionprojectlineid(gcxjDetailBean.getNew_inspectionprojectlineid());
        m.setNew_content(gcxjDetailBean.getNew_content());
        m.setNew_description(etFeedBack.getText().toString().trim());
        m.setNew_picture(mTakePhotoHelper.getImageListString());
        // Sets the status value that initWidget treats as already submitted.
        m.setNew_billstatus("100000001");
        m.setNew_reportformid(gcxjDetailBean.getNew_reportformid());
        m.setNew_isreport(isreport.isChecked());
        m.setNew_finishtime(finishTime);
        m.setNew_linecode(gcxjDetailBean.getNew_linecode());
        list.add(m);
        table.setTable(list);
        String tablestr = JsonUtil.toJson(table);
        L.e("table=" + tablestr);

        // Every photo path is saved as an UploadPhoto row, and UpFileService starts once before
        // the network update, so uploads begin whatever the update's outcome.
        List<String> list2 = mTakePhotoHelper.getImageList();
        //上传图片服务
        if (null != list2 && list2.size() > 0) {
            for (String string2 : list2) {
                UploadPhoto photo = new UploadPhoto(string2, "new_routinginspectionlineImg", m.isNew_isreport());
                photo.save();
            }
            UpFileService.start(GcxjXLActivity.this);
        }

        NetMannager.new_inspectionprojectlineUpdate(null, tablestr
                , new DataSource.Callback<GcxjDetailBean>() {
                    @Override
                    public void onDataNotAvailable(String strRes, @StringRes int res, String msg) {
                        dismissDialog();
                        MyApplication.showToast(msg);
                    }

                    @Override
                    public void onDataLoaded(String r, List<GcxjDetailBean> t) {
                        dismissDialog();
                        MyApplication.showToast("提交成功");
                        // Result code 1 signals the caller that the line was submitted.
                        setResult(1);
                        finish();
                    }
                });

    }

    void getDetails() {
        // The answer arrives in this activity's own onDataLoaded or onDataNotAvailable.
        NetMannager.new_inspectionprojectlineList(mTempinspection.getNew_inspectionprojectlineid(), this);
    }

    void getReportData(String id) {
        // Shows the first history entry in the last-report panel and keeps its report id for
        // onTurnReport. An empty list or a failure hides the panel.
        NetMannager.new_inspectionlinehistory(id, new DataSource.Callback<PatrolReport>() {
            @Override
            public void onDataNotAvailable(String strRes, @StringRes int res, String msg) {
                la_last_report.setVisibility(View.GONE);
            }

            @Override
            public void onDataLoaded(String r, List<PatrolReport> t) {
                if (t != null && t.size() > 0) {
                    patrolReport = t.get(0);
                    la_last_report.setVisibility(View.VISIBLE);
                    tx_last_report.setText(patrolReport.getNew_reportcontent());
                    reportformid = patrolReport.getNew_reportformid();
                } else {
                    patrolReport = null;
                    la_last_report.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Stops the clock thread so it does not post to views of a destroyed activity.
        if (timeThread != null) timeThread.interrupt();
        super.onDestroy();
    }

    @Override
    public void onDataLoaded(String r, List<GcxjDetailBean> t) {
        // Only the first row is used; a null or empty list leaves the form unchanged.
        if (t != null && t.size() > 0) {
            gcxjDetailBean = t.get(0);
            if (gcxjDetailBean != null) {
                txNew_genesis.setText(gcxjDetailBean.getNew_genesis());
                etFeedBack.setText(gcxjDetailBean.getNew_description());
                if (gcxjDetailBean.getNew_picture() != null) {
                    // new_picture holds file names separated by "#". Each non-empty name becomes a
                    // path under Gemdale/img, so "a.jpg##b.jpg" gives two paths and the empty
                    // middle piece is skipped.
                    String[] ss = gcxjDetailBean.getNew_picture().split("#");
                    List<String> imgList = new ArrayList<>();

                    for (String s : ss) {
                        String str = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Gemdale/img/" + s;
                        if (!TextUtils.isEmpty(s)) imgList.add(str);
                    }
                    mTakePhotoHelper.setImageList(imgList);
                }
                isreport.setChecked(gcxjDetailBean.isNew_isreport());
                // Outside update mode the clock thread overwrites this finish time within a
                // second.
                txTime.setText(gcxjDetailBean.getNew_finishtime());
                // From here on, scans are compared with this code.
                lineCode = gcxjDetailBean.getNew_linecode();
            }
        }
    }

    @Override
    public void onDataNotAvailable(String strRes, int res, String msg) {
        // Shows the failure message as a toast; the form keeps whatever it already held.
        MyApplication.showToast(msg);
    }
}
