/*
 * Shows one mail package and lets staff record either a scanned tracking number or a recipient
 * signature for it. The package comes either as a parcel (show2), which initData renders directly,
 * or as an id only (show), which getData fetches and onDataLoaded renders. setView picks the
 * layout by package type, express number and status. When a number exists, getCompanybyExpId looks
 * up candidate shippers and getOrderList tries each one until a trace list comes back. Both the
 * scan path (onActivityResult, getCompanybyExpId2, setExpCode) and the signature path (commit,
 * signDialog) end in updataSignture, which saves the change and then reloads through getData.
 */
package com.tormevik.sywy.employee.activities.home.mailpackage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.zxing.activities.WeChatCaptureActivity;
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.dialog.ChoeseDialog;
import com.tormevik.sywy.employee.dialog.SignDialog;
import com.tormevik.sywy.helper.PhotoHelper;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.KdniaoResult;
import com.tormevik.sywy.model.api.Table;
import com.tormevik.sywy.model.card.KdniaoDelively;
import com.tormevik.sywy.model.card.Mailpackage;
import com.tormevik.sywy.net.uploadfile.UpLoadFileUtil;
import com.tormevik.utils.CollectionUtil;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.JsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements DataSource.Callback so that the list requested by getData arrives in onDataLoaded or
 * onDataNotAvailable.
 */
public class MailpackageDetails2Activity extends com.tormevik.common.app.Activity implements DataSource.Callback<Mailpackage> {
    @BindView(R.id.ll_deliverCompany)
    View ll_deliverCompany;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.commit2)
    TextView commit2;
    @BindView(R.id.ll_excuPeople)
    View ll_excuPeople;
    @BindView(R.id.tv_excuPeople)
    TextView tv_excuPeople;
    @BindView(R.id.ll_qr)
    View ll_qr;
    @BindView(R.id.ll_time1)
    View ll_time1;
    @BindView(R.id.ll_time2)
    View ll_time2;
    @BindView(R.id.label_time1)
    TextView label_time1;
    @BindView(R.id.label_time2)
    TextView label_time2;
    @BindView(R.id.tv_getTime1)
    TextView tv_getTime1;
    @BindView(R.id.tv_getTime2)
    TextView tv_getTime2;
    @BindView(R.id.et_companyName)
    EditText et_companyName;
    @BindView(R.id.tv_lastDelively)
    TextView tv_lastDelively;
    @BindView(R.id.ll_lastDelively)
    View ll_lastDelively;
    @BindView(R.id.tv_lastDelivelyTime)
    TextView tv_lastDelivelyTime;
    @BindView(R.id.ll_qr2)
    View ll_qr2;
    @BindView(R.id.ll_deliverCompany2)
    View ll_deliverCompany2;
    @BindView(R.id.ll_photo)
    View ll_photo;
    @BindView(R.id.new_espressno)
    TextView new_espressno;
    @BindView(R.id.rv_Photos)
    RecyclerView rv_Photos;

    @BindView(R.id.tv_deliverCompany)
    TextView tv_deliverCompany;
    @BindView(R.id.lable_sendPeople)
    TextView lable_sendPeople;
    @BindView(R.id.tv_sendPeple)
    TextView tv_sendPeple;
    @BindView(R.id.label_senderCompany)
    TextView label_senderCompany;
    @BindView(R.id.tv_senderCompany)
    TextView tv_senderCompany;
    @BindView(R.id.tv_tel)
    TextView tv_tel;

    @BindView(R.id.tv_mail_code)
    TextView tv_mail_code;
    @BindView(R.id.la_signature)
    View la_signature;
    @BindView(R.id.signature)
    ImageView signature;

    private SignDialog signDialog;
    /**
     * Set from the intent in initWidget, or from the parcel in initData; getData and
     * updataSignture both send it to identify the package.
     */
    private String mailpackageid;
    /**
     * Holds the trace list from the last successful trace query, reversed in place;
     * delivelyDetails hands it to the details screen.
     */
    private ArrayList<KdniaoDelively.TracesBean> tracesBeanList;
    /**
     * Records the express number passed to getCompanybyExpId.
     */
    private String expCode;
    /**
     * Set by getOrderList to the shipper it is currently trying, so after a success it names the
     * shipper whose traces are shown.
     */
    private String expName;
    /**
     * Created on the first multi-shipper result and reused afterwards with fresh data.
     */
    private ChoeseDialog choeseMailCompanyDialog;

    /**
     * Only the id is passed, so the activity must fetch the package through getData.
     */
    public static void show(Context context, String mailpackageid) {
        Intent intent = new Intent(context, MailpackageDetails2Activity.class);
        intent.putExtra("mailpackageid", mailpackageid);
        context.startActivity(intent);
    }

    /**
     * The whole Mailpackage travels as a parcelable extra, so initData can render it without
     * fetching the package first.
     */
    public static void show2(Context context, Mailpackage mailpackage) {
        Intent intent = new Intent(context, MailpackageDetails2Activity.class);
        intent.putExtra("mailpackage", mailpackage);
        context.startActivity(intent);
    }

    @OnClick(R.id.commit)
    void commit() {
        // signDialog is built in initData; its save button uploads the signature, and the
        // resulting path reaches onUploadResult.
        signDialog.show("");
    }

    @OnClick(R.id.back)
    void back() {
        super.onBackPressed();
    }

    @OnClick(R.id.ll_delivelyDetails)
    void delivelyDetails() {
        // Passes expName and expCode along with whatever trace list the last successful query
        // stored.
        MailpackageDeliveDetailsActivity.show(MailpackageDetails2Activity.this, expName, expCode, tracesBeanList);
    }

    @OnClick(R.id.get_qr)
    void getQrCode() {
        Intent intent = new Intent(this, WeChatCaptureActivity.class);
        // The request code 10001 is matched again in onActivityResult to pick up the scanned code.
        startActivityForResult(intent, 10001);
    }

    @OnClick(R.id.setExpStatus)
    void setExpCode() {
        // The scanned code is checked before the company name, and only when both are non-empty is
        // the update sent, with an empty picture.
        if (TextUtils.isEmpty(tv_mail_code.getText().toString())) {
            MyApplication.showToast("请先扫描订单号");
        } else if (TextUtils.isEmpty(et_companyName.getText().toString())) {
            MyApplication.showToast("请先填写快递公司");
        } else {
            showNotDialog("");
            updataSignture("", tv_mail_code.getText().toString(), et_companyName.getText().toString());
        }
    }

    void getData() {
        showNotDialog("");
        // The reply is handled by this activity's onDataLoaded or onDataNotAvailable, and both of
        // them dismiss the progress dialog.
        NetMannager.new_mailpackageList(1, 10, mailpackageid, null, null, 1, null, null, null, MailpackageDetails2Activity.this);
    }

    /**
     * Used after a scan to fill the company field. One shipper is written straight into
     * et_companyName. Several shippers open a choice dialog; for example, three candidates give a
     * dialog with three names. A null or empty shipper list leaves the field unchanged and shows
     * no toast.
     */
    void getCompanybyExpId2(String expCode) {
        showNotDialog("");
        NetMannager.getCompanyByOrderId2(expCode, new retrofit2.Callback<KdniaoResult>() {
            @Override
            public void onResponse(Call<KdniaoResult> call, Response<KdniaoResult> response) {
                dismissDialog();
                if (response.isSuccessful()) {
                    KdniaoResult kdniaoResult = response.body();
                    if (kdniaoResult == null) {
                        MyApplication.showToast("获取数据失败");
                        dismissDialog();
                    } else {
                        List<KdniaoResult.ShippersBean> beanList = kdniaoResult.getShippers();
                        if (beanList != null && beanList.size() > 0) {
                            if (beanList.size() > 1) {
                                List<String> mailCompanyList = new ArrayList<>();
                                for (KdniaoResult.ShippersBean seletedBean : beanList) {
                                    mailCompanyList.add(seletedBean.getShipperName());
                                }
                                // The listener is attached only when the dialog is first built;
                                // later calls just swap the names and show it again, and the same
                                // listener still writes the pick into et_companyName.
                                if (choeseMailCompanyDialog == null) {
                                    choeseMailCompanyDialog = new ChoeseDialog.Bulider(MailpackageDetails2Activity.this)
                                            .setTitle("选择快递公司")
                                            .setDatas(mailCompanyList)
                                            .setOnCommitClickLister(new ChoeseDialog.OnClickListener() {
                                                @Override
                                                public void onClick(String seletedData) {
                                                    if (TextUtils.isEmpty(seletedData)) {
                                                        MyApplication.showToast("请先选择快递公司");
                                                    } else {
                                                        et_companyName.setText(seletedData);
                                                    }
                                                }
                                            }).show();
                                } else {
                                    choeseMailCompanyDialog.setDatas(mailCompanyList);
                                    choeseMailCompanyDialog.show();
                                }
                            } else {
                                et_companyName.setText(beanList.get(0).getShipperName());
                            }
                        }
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

    /**
     * Shows no progress dialog of its own, because callers show one first. Its error paths only
     * dismiss that dialog, and a good reply starts the shipper search at index 0.
     */
    void getCompanybyExpId(String expCode) {
        this.expCode = expCode;
        NetMannager.getCompanyByOrderId2(expCode, new retrofit2.Callback<KdniaoResult>() {
            @Override
            public void onResponse(Call<KdniaoResult> call, Response<KdniaoResult> response) {
                if (response.isSuccessful()) {
                    KdniaoResult kdniaoResult = response.body();
                    if (kdniaoResult == null) {
                        dismissDialog();
                    } else {
                        getOrderList(expCode, kdniaoResult.getShippers(), 0);
                    }

                } else {
                    dismissDialog();
                }
            }

            @Override
            public void onFailure(Call<KdniaoResult> call, Throwable t) {
                dismissDialog();
            }
        });
    }

    /**
     * Tries the shippers one at a time through recursion. Example with shippers [A, B]: A answers
     * with isSuccess false, so index 1 queries B; if B also fails, index equals size-1 and a toast
     * ends the search. A null list, or an index past the end, ends at once with a failure toast.
     */
    void getOrderList(final String expCode, final List<KdniaoResult.ShippersBean> shippersList,
                      final int index) {
        if (shippersList == null || index >= shippersList.size()) {
            dismissDialog();
            MyApplication.showToast("获取物流信息失败");
        } else {
            String type = shippersList.get(index).getShipperCode();
            expName = shippersList.get(index).getShipperName();
            NetMannager.orderTraceList(expCode, type, new retrofit2.Callback<KdniaoDelively>() {
                @Override
                public void onResponse(Call<KdniaoDelively> call, Response<KdniaoDelively> response) {
                    if (response.isSuccessful()) {
                        KdniaoDelively kdniaoDelively = response.body();
                        if (kdniaoDelively == null) {
                            dismissDialog();
                        } else if (kdniaoDelively.isSuccess()) {
                            //成功
                            if (kdniaoDelively.getTraces() == null || kdniaoDelively.getTraces().size() == 0) {
                                dismissDialog();
                                MyApplication.showToast("暂无物流信息");
                            } else {
                                tracesBeanList = kdniaoDelively.getTraces();
                                // After the reversal, element 0 is the last entry in the server's
                                // order, and that entry fills the latest-trace row.
                                Collections.reverse(tracesBeanList);
                                KdniaoDelively.TracesBean lastTrace = tracesBeanList.get(0);

                                ll_lastDelively.setVisibility(View.VISIBLE);
                                tv_lastDelively.setText(lastTrace.getAcceptStation());
                                tv_lastDelivelyTime.setText(lastTrace.getAcceptTime());
                                dismissDialog();
                            }

                        } else {
                            // Only a reply that is not a success moves on to the next shipper; an
                            // HTTP failure (below) or a network failure stops the search.
                            if (index == shippersList.size() - 1) {
                                dismissDialog();
                                MyApplication.showToast("未获取到物流信息");
                            } else {
                                getOrderList(expCode, shippersList, index + 1);
                            }
                        }
                    } else {
                        dismissDialog();
                    }

                }

                @Override
                public void onFailure(Call<KdniaoDelively> call, Throwable t) {
                    dismissDialog();
                    MyApplication.showToast("获取物流信息失败");
                }
            });
        }
    }

    /**
     * Only the first returned package is used, and an empty or null list leaves the screen
     * unchanged.
     */
    @Override
    public void onDataLoaded(String tag, List<Mailpackage> mailpackageList) {
        dismissDialog();
        if (mailpackageList != null && mailpackageList.size() > 0) {
            Mailpackage mailpackage = mailpackageList.get(0);
            // This is the opposite of setView's scan-mode test: a type "2" package with no number
            // skips the trace lookup, and every other package starts it. setView runs either way.
            if (!"2".equals(mailpackage.getNew_type()) || !TextUtils.isEmpty(mailpackage.getNew_espressno())) {
                getCompanybyExpId(mailpackage.getNew_espressno());
            } else {
                dismissDialog();
            }

            setView(mailpackage);
        }
    }

    @Override
    public void onDataNotAvailable(String tag, int strRes, String returnString) {
        dismissDialog();
        MyApplication.showToast(returnString);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // When the activity is started by show2 there is no such extra, and initData takes the id
        // from the parcel instead.
        mailpackageid = getIntent().getStringExtra("mailpackageid");
    }

    /**
     * Builds a one-row Table holding the package id, the picture, the number, the company and a
     * pickup time of now, then sends it as JSON. The signature path passes null for number and
     * company, while setExpCode passes an empty picture. On success it closes the signature dialog
     * and reloads, so setView shows the new state.
     */
    void updataSignture(String picture, String espressno, String deliverycompany) {
        Mailpackage mailpackage = new Mailpackage();
        mailpackage.setNew_mailpackageid(mailpackageid);
        mailpackage.setNew_picture(picture);
        mailpackage.setNew_espressno(espressno);
        mailpackage.setNew_deliverycompany(deliverycompany);
        mailpackage.setNew_pickuptime(DateUtil.date2Str(new Date(System.currentTimeMillis())));
        Table<Mailpackage> tableMailpackage = new Table<>();
        List<Mailpackage> listMailpackage = new ArrayList<>();
        listMailpackage.add(mailpackage);
        tableMailpackage.setTable(listMailpackage);
        NetMannager.new_mailpackageUpdate(JsonUtil.toJson(tableMailpackage), new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String tag, int strRes, String returnString) {
                dismissDialog();
                MyApplication.showToast(returnString);
            }

            @Override
            public void onDataLoaded(String tag, List list) {
                dismissDialog();
                signDialog.dismiss();
                MailpackageDetails2Activity.this.getData();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The folder key "new_mailpackageImg" matches the one setView uses to build photo and
        // signature URLs.
        signDialog = new SignDialog(MailpackageDetails2Activity.this, "new_mailpackageImg", new SignDialog.SaveClickListenner() {
            @Override
            public void onClick() {
                // The progress dialog stays open through the save and upload, and onUploadResult
                // or updataSignture's callback closes it.
                showNotDialog("正在提交签名");
                signDialog.onSaveSignature();
            }

            @Override
            public void onUploadResult(String path) {
                // An empty path means the upload gave nothing usable, so no update is sent.
                if (!TextUtils.isEmpty(path)) {
                    updataSignture(path, null, null);
                } else {
                    dismissDialog();
                    MyApplication.showToast("保存签名失败");
                }
            }
        });
        Mailpackage mailpackage = getIntent().getParcelableExtra("mailpackage");
        if (mailpackage != null) {
            // Uses the same rule as onDataLoaded: packages still in scan mode get no trace lookup.
            if (!"2".equals(mailpackage.getNew_type()) || !TextUtils.isEmpty(mailpackage.getNew_espressno())) {
                showNotDialog("");
                getCompanybyExpId(mailpackage.getNew_espressno());
            }
            setView(mailpackage);
            // Keeps the parcel's id so that later saves and reloads target the same package.
            mailpackageid = mailpackage.getNew_mailpackageid();
        } else {
            getData();
        }
    }

    void setView(Mailpackage mailpackage) {
        //**********************二维码或者物流状态**********************
        if ("2".equals(mailpackage.getNew_type()) && TextUtils.isEmpty(mailpackage.getNew_espressno())) {
            ll_qr.setVisibility(View.VISIBLE);
            ll_deliverCompany.setVisibility(View.VISIBLE);
            ll_qr2.setVisibility(View.GONE);
            ll_deliverCompany2.setVisibility(View.GONE);

            et_companyName.setText(mailpackage.getNew_deliverycompany());
            commit2.setVisibility(View.VISIBLE);
        } else {
            ll_qr.setVisibility(View.GONE);
            ll_deliverCompany.setVisibility(View.GONE);
            ll_qr2.setVisibility(View.VISIBLE);
            ll_deliverCompany2.setVisibility(View.VISIBLE);
            new_espressno.setText(mailpackage.getNew_espressno());
            tv_deliverCompany.setText(mailpackage.getNew_deliverycompany());
            commit2.setVisibility(View.GONE);
        }
        //**********************图片*************************
        if (TextUtils.isEmpty(mailpackage.getNew_picture1())) {
            ll_photo.setVisibility(View.GONE);
            rv_Photos.setVisibility(View.GONE);
        } else {
            ll_photo.setVisibility(View.VISIBLE);
            rv_Photos.setVisibility(View.VISIBLE);
            List<String> images = new ArrayList<>();
            if (!TextUtils.isEmpty(mailpackage.getNew_picture1())) {
                // new_picture1 holds image names joined by '#'; for example "a.jpg#b.jpg" gives
                // two thumbnails.
                images.addAll(CollectionUtil.toArrayList(mailpackage.getNew_picture1().split("#")));
            }
            PhotoHelper.setPhotoAdapter(MailpackageDetails2Activity.this, rv_Photos, images, "new_mailpackageImg");
        }
        //*************************发件人****************************
        if ("1".equals(mailpackage.getNew_type())) {
            lable_sendPeople.setText("收件人");
            tv_sendPeple.setText(mailpackage.getNew_takor());
            label_senderCompany.setText("收件人公司");
            tv_senderCompany.setText(mailpackage.getNew_recipientcompanyname());
            tv_tel.setText(mailpackage.getNew_telephone());
            ll_excuPeople.setVisibility(View.GONE);

            if (TextUtils.isEmpty(mailpackage.getNew_receivetime())) {
                ll_time1.setVisibility(View.GONE);
            } else {
                ll_time1.setVisibility(View.VISIBLE);
                label_time1.setText("客服领取时间");
                tv_getTime1.setText(mailpackage.getNew_receivetime());
            }
            if (TextUtils.isEmpty(mailpackage.getNew_pickuptime())) {
                ll_time2.setVisibility(View.GONE);
            } else {
                ll_time2.setVisibility(View.VISIBLE);
                label_time2.setText("客户取件时间");
                tv_getTime2.setText(mailpackage.getNew_pickuptime());
            }
            // While status is false the commit button lets staff sign. Once it is true, the stored
            // signature image appears, or the area stays hidden if no picture name was saved.
            if (!mailpackage.isNew_status()) {
                la_signature.setVisibility(View.GONE);
                commit.setVisibility(View.VISIBLE);
            } else {
                la_signature.setVisibility(View.VISIBLE);
                commit.setVisibility(View.GONE);
                if (TextUtils.isEmpty(mailpackage.getNew_picture())) {
                    la_signature.setVisibility(View.GONE);
                } else {
                    // The stored name is resolved to a URL under the same folder key, and Glide
                    // loads it into the signature view.
                    String signaturePath = UpLoadFileUtil.getImageUrl("new_mailpackageImg", mailpackage.getNew_picture());
                    Glide.with(this)
                            .load(signaturePath)
                            .into(signature);
                }
            }
        } else {
            // Types other than "1" never offer signing here.
            la_signature.setVisibility(View.GONE);
            commit.setVisibility(View.GONE);

            lable_sendPeople.setText("发件人");
            tv_sendPeple.setText(mailpackage.getNew_sender());
            label_senderCompany.setText("发件人公司");
            tv_senderCompany.setText(mailpackage.getNew_sendorname());
            tv_tel.setText(mailpackage.getNew_senderphone());
            ll_excuPeople.setVisibility(View.VISIBLE);
            tv_excuPeople.setText(mailpackage.getNew_sendappuseridname());

            if (TextUtils.isEmpty(mailpackage.getNew_expuptime())) {
                ll_time1.setVisibility(View.GONE);
            } else {
                ll_time1.setVisibility(View.VISIBLE);
                label_time1.setText("快递取件时间");
                tv_getTime1.setText(mailpackage.getNew_expuptime());
            }
            if (TextUtils.isEmpty(mailpackage.getNew_expuptime1())) {
                ll_time2.setVisibility(View.GONE);
            } else {
                ll_time2.setVisibility(View.VISIBLE);
                label_time2.setText("快递员取件时间");
                tv_getTime2.setText(mailpackage.getNew_expuptime1());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result from the scanner request. An empty code is ignored; a
        // non-empty one is shown and used to look up the company.
        if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            String code = data.getStringExtra("code");
            if (!TextUtils.isEmpty(code)) {
                tv_mail_code.setText(code);
                getCompanybyExpId2(code);
            }
        }

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_mailpackage_details2;
    }
}
