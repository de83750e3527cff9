/*
 * Builds a mail-package record for either the collect type ("快件代收") or the dispatch type ("快件代发"),
 * checks the form, optionally uploads photos, and submits the record. Picking the type in a dialog
 * swaps the name labels and shows or hides the receive-address row. Scanning a waybill fills the
 * code and looks up candidate carriers, and picking a customer fills the company name, its id and
 * the address. On commit, fields are checked per type and the MailPackageAdd is filled; photos
 * upload one by one on a worker thread and their returned names are joined; the record is then
 * posted with this activity as callback.
 */
package com.tormevik.sywy.employee.activities.home.mailpackage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.tormevik.sywy.employee.activities.home.report.ReportCustomerActivity;
import com.tormevik.sywy.employee.dialog.ChoeseDialog;
import com.tormevik.sywy.helper.TakePhotoHelper;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.KdniaoResult;
import com.tormevik.sywy.model.api.Table;
import com.tormevik.sywy.model.card.MailPackageAdd;
import com.tormevik.sywy.model.card.Project;
import com.tormevik.sywy.model.db.Customer;
import com.tormevik.sywy.net.uploadfile.UpLoadFileUtil;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.JsonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.qiujuer.genius.kit.handler.Run;
import net.qiujuer.genius.kit.handler.runable.Action;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the submit result through DataSource.Callback; the Project list itself is never read.
 */
public class MailpackageAddActivity extends Activity implements DataSource.Callback<Project> {


    public static void show(Context context) {
        context.startActivity(new Intent(context, MailpackageAddActivity.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_mailpackage_add;
    }

    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_mail_code)
    TextView tv_mail_code;
    @BindView(R.id.et_companyName)
    EditText et_companyName;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_companyName)
    TextView tv_companyName;
    @BindView(R.id.et_receiveAdress)
    TextView et_receiveAdress;
    @BindView(R.id.et_tel)
    TextView et_tel;
    @BindView(R.id.line_receiveAdress)
    View line_receiveAdress;
    @BindView(R.id.ll_receiveAdress)
    View ll_receiveAdress;
    @BindView(R.id.label_Name)
    TextView label_Name;
    @BindView(R.id.label_CompanyName)
    TextView label_CompanyName;

    @BindView(R.id.rv_takePhoto)
    RecyclerView rv_takePhoto;

    private TakePhotoHelper takePhotoHelper;

    @Override
    protected void initWidget() {
        super.initWidget();
        // The helper drives the photo grid. commit reads its image paths back, and
        // onActivityResult hands it any result whose request code is not 10001 or 10010.
        takePhotoHelper = new TakePhotoHelper(this, rv_takePhoto, 5);
        takePhotoHelper.setMaxSize(3);
    }

    @Override
    protected void initData() {
        super.initData();
    }


    @OnClick(R.id.ll_selectType)
    void selectType() {
        // The dialog is built once and reused; later taps only show it again, keeping the listener
        // created on first use.
        if (choeseDialog == null)
            choeseDialog = new ChoeseDialog.Bulider(this)
                    .setTitle("业务类型")
                    .setDatas(new String[]{"快件代收", "快件代发"})
                    .setOnCommitClickLister(new ChoeseDialog.OnClickListener() {
                        @Override
                        public void onClick(String data) {
                            // An empty selection keeps the dialog open and leaves the current type
                            // unchanged.
                            if (TextUtils.isEmpty(data)) {
                                MyApplication.showToast("请先选择业务类型");
                            } else {
                                tv_type.setText(data);
                                choeseDialog.dismiss();
                                // Collect needs a receive address, so its row is shown and the
                                // labels name the recipient; any other choice hides the row and
                                // the labels name the sender.
                                if (data.equals("快件代收")) {
                                    line_receiveAdress.setVisibility(View.VISIBLE);
                                    ll_receiveAdress.setVisibility(View.VISIBLE);
                                    label_CompanyName.setText("收件人公司");
                                    label_Name.setText("收件人");
                                } else {
                                    line_receiveAdress.setVisibility(View.GONE);
                                    ll_receiveAdress.setVisibility(View.GONE);
                                    label_CompanyName.setText("发件人公司");
                                    label_Name.setText("发件人");
                                }

                            }
                        }
                    }).show();
        else
            choeseDialog.show();
    }

    private ChoeseDialog choeseDialog;
    private ChoeseDialog choeseMailCompanyDialog;

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    /**
     * Contact id of the customer picked in the company chooser. It is sent as the recipient
     * company for collect and the sender company for dispatch, and it stays null until a customer
     * is picked.
     */
    private String companyId;

    @OnClick(R.id.ll_selectCompany)
    void selectCompany() {
        // Request code 10010 routes the chosen Customer back to onActivityResult.
        ReportCustomerActivity.showForResult(MailpackageAddActivity.this, 10010, "选择公司");
    }

    @OnClick(R.id.commit)
    void commit() {
        // Carrier name and phone are required for both types; the remaining fields are checked per
        // type below, and the first empty one stops the submit with a toast.
        if (TextUtils.isEmpty(et_companyName.getText().toString())) {
            MyApplication.showToast("请先输入快递公司");
            return;
        }
        if (TextUtils.isEmpty(et_tel.getText().toString())) {
            MyApplication.showToast("请先输入联系电话");
            return;
        }
        MailPackageAdd mailPackageAdd = new MailPackageAdd();
        mailPackageAdd.setNew_espressno(tv_mail_code.getText().toString());
        mailPackageAdd.setNew_deliverycompany(et_companyName.getText().toString());
        // Initial picture value from the helper; updataPic overwrites it with the uploaded names
        // when any photos exist.
        mailPackageAdd.setNew_picture1(takePhotoHelper.getImageListString());
        // Only the exact collect label selects type "1". Any other text in tv_type, including
        // whatever it shows before a type is chosen, takes the dispatch branch as type "2".
        if ("快件代收".equals(tv_type.getText().toString())) {
            if (TextUtils.isEmpty(tv_mail_code.getText().toString())) {
                MyApplication.showToast("请先扫码快递单号");
                return;
            }
            if (TextUtils.isEmpty(et_name.getText().toString())) {
                MyApplication.showToast("请先输入收件人姓名");
                return;
            }
            if (TextUtils.isEmpty(tv_companyName.getText().toString())) {
                MyApplication.showToast("请先选择收件人公司");
                return;
            }
            // The receive address is checked only for collect, matching the row that the type
            // dialog hides for dispatch.
            if (TextUtils.isEmpty(et_receiveAdress.getText().toString())) {
                MyApplication.showToast("请先输入收件地址");
                return;
            }
            mailPackageAdd.setNew_takor(et_name.getText().toString());
            mailPackageAdd.setNew_recipientcompany(companyId);
            mailPackageAdd.setNew_receiveraddress(et_receiveAdress.getText().toString());
            mailPackageAdd.setNew_telephone(et_tel.getText().toString());
            mailPackageAdd.setNew_type("1");
        } else {
            if (TextUtils.isEmpty(et_name.getText().toString())) {
                MyApplication.showToast("请先输入发件人姓名");
                return;
            }
            if (TextUtils.isEmpty(tv_mail_code.getText().toString())) {
                MyApplication.showToast("请先扫码快递单号");
                return;
            }
            if (TextUtils.isEmpty(tv_companyName.getText().toString())) {
                MyApplication.showToast("请先选择发件人公司");
                return;
            }
            // Dispatch records also carry the logged-in user's id and name from Account.
            mailPackageAdd.setNew_sendappuserid(Account.getNew_appuserid());
            mailPackageAdd.setNew_sendsponsor(Account.getUserName());
            mailPackageAdd.setNew_sender(et_name.getText().toString());
            mailPackageAdd.setNew_sendor(companyId);
            mailPackageAdd.setNew_senderphone(et_tel.getText().toString());
            mailPackageAdd.setNew_type("2");
        }
        // Send time is stamped when commit runs, formatted by DateUtil.
        mailPackageAdd.setNew_sendtime(DateUtil.date2Str(new Date(System.currentTimeMillis())));
        List<String> photoNameList = takePhotoHelper.getImageList();
        // With photos, the upload runs first and the record is posted after it; with none, the
        // record is posted straight away.
        if (photoNameList != null && photoNameList.size() > 0) {
            updataPic(photoNameList, mailPackageAdd);
        } else {
            commitData(mailPackageAdd);
        }
    }

    @OnClick(R.id.ll_qr)
    void getQrCode() {
        // Request code 10001 returns the scanned text in the "code" extra, handled in
        // onActivityResult.
        startActivityForResult(new Intent(this, WeChatCaptureActivity.class), 10001);
    }

    @Override
    public void onDataLoaded(String mark, List<Project> list) {
        // On success the progress dialog closes and the screen finishes; the returned list is not
        // used.
        dismissDialog();
        finish();
    }

    @Override
    public void onDataNotAvailable(String mark, int stateCode, String desc) {
        dismissDialog();
        MyApplication.showToast(desc);
    }

    /**
     * Posts the progress text to the UI thread, so the upload worker can update the dialog without
     * touching views itself.
     */
    public void showDialogOnUi(final String message) {
        Run.onUiAsync(new Action() {
            @Override
            public void call() {
                updataDialog(message);
            }
        });
    }

    void updataPic(final List<String> photoNameList, final MailPackageAdd mailPackageAdd) {
        // The upload runs on its own thread because UpFileToInter returns the stored name directly
        // rather than through a callback.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<String> photoList = new ArrayList<>();
                for (int i = 0; i < photoNameList.size(); i++) {
                    // Progress counts from 1, so the second of three photos shows 2/3.
                    showDialogOnUi("正在上传图片" + (i + 1) + "/" + photoNameList.size());
                    File file = new File(photoNameList.get(i));
                    String photoName = UpLoadFileUtil.UpFileToInter(file.getAbsolutePath(), "new_mailpackageImg", file.getName(), false);
                    // A null name stops the whole submit: the error is shown on the UI thread and
                    // no record is posted, even if earlier photos uploaded.
                    if (photoName == null) {
                        Run.onUiSync(new Action() {
                            @Override
                            public void call() {
                                dismissDialog();
                                MyApplication.showToast("上传照片失败");

                            }
                        });
                        return;
                    }
                    photoList.add(photoName);
                }
                // Names are joined with '#'. For example, a.jpg and b.jpg first become
                // "a.jpg#b.jpg#", and the trailing separator is then cut to give "a.jpg#b.jpg".
                String photoString = "";
                for (String photoName : photoList) {
                    photoString += (photoName + "#");
                }
                // The guard keeps substring from running on an empty string, where length - 1
                // would be -1.
                if (photoList.size() > 0) {
                    photoString = photoString.substring(0, photoString.length() - 1);
                }
                mailPackageAdd.setNew_picture1(photoString);
                // Reached on the worker thread, so commitData's progress update goes through
                // showDialogOnUi.
                commitData(mailPackageAdd);
            }
        }).start();
    }

    /**
     * @param mailPackageAdd 网络提交
     */
    void commitData(MailPackageAdd mailPackageAdd) {

        // The record is wrapped as the only entry of a Table and serialised to JSON. The outcome
        // arrives in onDataLoaded or onDataNotAvailable.
        Table<MailPackageAdd> table = new Table<>();
        List<MailPackageAdd> list = new ArrayList<>();
        list.add(mailPackageAdd);
        table.setTable(list);
        String json = JsonUtil.toJson(table);
        showDialogOnUi("");
        NetMannager.new_mailpackageAdd(json, this);
    }

    /**
     * Looks up carriers for a scanned waybill code and fills the carrier field from the reply.
     */
    void getCompanybyExpId(String code) {
        showNotDialog("");

        NetMannager.getCompanyByOrderId2(code, new Callback<KdniaoResult>() {
            @Override
            public void onResponse(Call<KdniaoResult> call, Response<KdniaoResult> response) {
                dismissDialog();
                if (response.isSuccessful()) {
                    KdniaoResult kdniaoResult = response.body();
                    if (kdniaoResult != null) {
                        List<KdniaoResult.ShippersBean> deliverList = kdniaoResult.getShippers();
                        // No shippers leaves the carrier field as it was; exactly one is filled in
                        // directly; several are offered by name in a chooser.
                        if (deliverList != null && deliverList.size() > 0) {
                            if (deliverList.size() > 1) {
                                List<String> datas = new ArrayList<>();
                                for (KdniaoResult.ShippersBean shippersBean : deliverList) {
                                    datas.add(shippersBean.getShipperName());
                                }
                                // The chooser is built once. Later lookups replace its items and
                                // show it again, keeping the original listener.
                                if (choeseMailCompanyDialog == null)
                                    choeseMailCompanyDialog = new ChoeseDialog.Bulider(MailpackageAddActivity.this)
                                            .setTitle("选择快递公司")
                                            .setDatas(datas)
                                            .setOnCommitClickLister(new ChoeseDialog.OnClickListener() {
                                                @Override
                                                public void onClick(String data) {
                                                    if (TextUtils.isEmpty(data)) {
                                                        MyApplication.showToast("请先选择快递公司");
                                                    } else {
                                                        et_companyName.setText(data);
                                                    }
                                                }
                                            }).show();
                                else {
                                    choeseMailCompanyDialog.setDatas(datas);
                                    choeseMailCompanyDialog.show();
                                }

                            } else {
                                et_companyName.setText(deliverList.get(0).getShipperName());
                            }
                        }
                    } else {
                        MyApplication.showToast("获取数据失败");
                        dismissDialog();
                    }
                } else {
                    dismissDialog();
                    MyApplication.showToast("获取数据失败");
                }
            }

            @Override
            public void onFailure(Call<KdniaoResult> call, Throwable t) {
                dismissDialog();
                MyApplication.showToast("获取数据失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10001) {
                String result = data.getStringExtra("code");
                // An empty scan leaves the code field unchanged and skips the carrier lookup.
                if (!TextUtils.isEmpty(result)) {
                    tv_mail_code.setText(result);
                    getCompanybyExpId(result);
                }
            } else if (requestCode == 10010) {
                Customer customer = data.getParcelableExtra("Customer");
                if (customer != null) {
                    tv_companyName.setText(customer.getFullname());
                    // A picked customer also overwrites the receive address with its location,
                    // even for dispatch, where that row is hidden.
                    companyId = customer.getContactid();
                    et_receiveAdress.setText(customer.getNew_location());
                }
            } else {
                // Any other request code is treated as a photo result and passed to the helper.
                takePhotoHelper.addPhoto(requestCode, "", data);
            }

        }

    }

}
