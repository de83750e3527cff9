/*
 * Shows one service request read-only, looked up by the id passed in the launching intent.
 * initWidget reads the id, and initData fetches the record, which arrives in onDataLoaded. The
 * first element fills the fields, and the unloading rows appear only for the 卸货平台 description. The
 * bill status code decides whether the handler, note and time rows are shown; for unmatched codes
 * the fee and feedback rows are hidden too. approService posts a status code for the request and
 * reloads the details on success.
 */
package com.tormevik.sywy.customer.activities.home.servicerequest;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.customer.activities.CustomerBaseActivity;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.ServiceRequestDetails;

import java.util.List;

public class CusServicerquestDetailsActivity extends CustomerBaseActivity implements DataSource.Callback<ServiceRequestDetails> {
    private String new_servicerequestid;
    private ServiceRequestDetails serviceRequestDetails;
    private int clickType;
    @BindView(R.id.ed_customer)
    TextView ed_customer;
    @BindView(R.id.tx_service_type)
    TextView tx_service_type;
    //合同公司
    @BindView(R.id.tx_downgoods_company)
    TextView tx_downgoods_company;
    @BindView(R.id.la_downgoods_company)
    View la_downgoods_company;
    //卸货地点
    @BindView(R.id.ed_downgoods_location)
    TextView ed_downgoods_location;
    @BindView(R.id.la_downgoods_location)
    View la_downgoods_location;
    @BindView(R.id.ed_begian_time)
    TextView ed_begian_time;
    @BindView(R.id.ed_end_time)
    TextView ed_end_time;
    @BindView(R.id.ed_applicant)
    TextView ed_applicant;
    @BindView(R.id.ed_phone)
    TextView ed_phone;
    @BindView(R.id.ed_note)
    TextView ed_note;
    @BindView(R.id.fails)
    TextView fails;
    @BindView(R.id.remark)
    TextView remark;


    @BindView(R.id.la_deal_man)
    View la_deal_man;//处理人
    @BindView(R.id.deal_man)
    TextView deal_man;//处理人
    @BindView(R.id.lay_deal_note)
    View lay_deal_note;
    @BindView(R.id.deal_note)
    TextView deal_note;
    @BindView(R.id.lay_deal_time)
    View lay_deal_time;
    @BindView(R.id.deal_time)
    TextView deal_time;
    @BindView(R.id.la_fair)
    View la_fair;
    @BindView(R.id.la_fankui)
    View la_fankui;

    //跳到当前的activity
    public static void show(Context context, String new_servicerequestid) {
        Intent intent = new Intent(context, CusServicerquestDetailsActivity.class);
        intent.putExtra("new_servicerequestid", new_servicerequestid);
        context.startActivity(intent);
    }

    /**
     * Same as show, but adds FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an
     * activity from a context that is not an activity.
     */
    public static void showNot(Context context, String new_servicerequestid) {
        Intent intent = new Intent(context, CusServicerquestDetailsActivity.class);
        intent.putExtra("new_servicerequestid", new_servicerequestid);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cus_servicerquest_details;
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // getdetails sends this id as the lookup key. It stays null if the intent carries no such
        // extra.
        new_servicerequestid = getIntent().getStringExtra("new_servicerequestid");
    }

    @Override
    protected void initData() {
        super.initData();
        getdetails();

    }

    void getdetails() {
        // This activity is the callback. getdetails also runs again after a successful approval,
        // so the refreshed data goes through the same handlers.
        NetMannager.new_servicerequest(new_servicerequestid, this);

    }

    @Override
    public void onDataLoaded(String key, List<ServiceRequestDetails> tList) {
        // Only the first record is used. A null or empty result leaves the screen as laid out and
        // shows no toast.
        if (tList != null && tList.size() > 0) {
            serviceRequestDetails = tList.get(0);
            ed_customer.setText(serviceRequestDetails.getNew_contactidname());
            tx_service_type.setText(serviceRequestDetails.getNew_descrition());
            tx_service_type.setText(serviceRequestDetails.getNew_descrition());

            // Same rule as the add screen: the contract-company and unloading-location rows are
            // filled and shown only when the description equals 卸货平台, and hidden otherwise.
            if (!TextUtils.isEmpty(serviceRequestDetails.getNew_descrition()) && "卸货平台".equals(serviceRequestDetails.getNew_descrition())) {
                //卸货平台需要填写的
                tx_downgoods_company.setText(serviceRequestDetails.getNew_unloadcompany());
                ed_downgoods_location.setText(serviceRequestDetails.getNew_unloadaddress());
                la_downgoods_company.setVisibility(View.VISIBLE);
                la_downgoods_location.setVisibility(View.VISIBLE);
            } else {
                la_downgoods_company.setVisibility(View.GONE);
                la_downgoods_location.setVisibility(View.GONE);
            }
            ed_begian_time.setText(serviceRequestDetails.getNew_begindate());
            ed_end_time.setText(serviceRequestDetails.getNew_enddate());
            ed_applicant.setText(serviceRequestDetails.getNew_contact());
            ed_phone.setText(serviceRequestDetails.getNew_requestphone());
            ed_note.setText(serviceRequestDetails.getNew_remark());
            fails.setText(serviceRequestDetails.getNew_amount());
            remark.setText(serviceRequestDetails.getNew_managerfeedback());
            // The fee and feedback rows are shown by default here and hidden again only by the
            // final else branch below.
            la_fair.setVisibility(View.VISIBLE);
            la_fankui.setVisibility(View.VISIBLE);

            // Only this status code fills and shows the handler, handler note and feedback time
            // rows.
            if ("100000003".equals(serviceRequestDetails.getNew_billstatus())) {
                deal_man.setText(serviceRequestDetails.getNew_appuseridname());
                deal_note.setText(serviceRequestDetails.getNew_feedbackremark());
                deal_time.setText(serviceRequestDetails.getNew_feedbacktime());
                la_deal_man.setVisibility(View.VISIBLE);
                lay_deal_note.setVisibility(View.VISIBLE);
                lay_deal_time.setVisibility(View.VISIBLE);
            } else if ("100000002".equals(serviceRequestDetails.getNew_billstatus())) {

                // This code and the next one hide the three handler rows but keep the fee and
                // feedback rows visible.
                la_deal_man.setVisibility(View.GONE);
                lay_deal_note.setVisibility(View.GONE);
                lay_deal_time.setVisibility(View.GONE);
            } else if ("100000001".equals(serviceRequestDetails.getNew_billstatus())) {

                la_deal_man.setVisibility(View.GONE);
                lay_deal_note.setVisibility(View.GONE);
                lay_deal_time.setVisibility(View.GONE);
            } else {

                // Any unmatched status, including null, hides the handler rows and also the fee
                // and feedback rows.
                la_deal_man.setVisibility(View.GONE);
                lay_deal_note.setVisibility(View.GONE);
                lay_deal_time.setVisibility(View.GONE);
                la_fair.setVisibility(View.GONE);
                la_fankui.setVisibility(View.GONE);
            }


        }
    }


    @Override
    public void onDataNotAvailable(String key, @StringRes int strRes, String msg) {
        // A failure only shows the message, and the fields keep whatever they showed before.
        MyApplication.showToast(msg);
    }

    /**
     * 服务请求业务处理
     */
    private void approService(String statusCode) {
        // Dismissed in both callbacks. On success a toast is shown and getdetails runs again, so
        // the fields reflect the new status.
        showNotDialog("正在提交数据");
        NetMannager.new_servicerequestapprove(new_servicerequestid, statusCode, new DataSource.Callback<ServiceRequestDetails>() {
            @Override
            public void onDataNotAvailable(String key, @StringRes int strRes, String msg) {
                dismissDialog();
                MyApplication.showToast(msg);
            }

            @Override
            public void onDataLoaded(String key, List<ServiceRequestDetails> tList) {
                dismissDialog();
                MyApplication.showToast("操作成功");
                getdetails();
            }
        });
    }


}
