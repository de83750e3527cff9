/*
 * Shows one service request, fetched by id, and lets the current user act on it according to its
 * bill status: handle it, or approve or reject it. show or showNot passes the id through the
 * intent, initWidget reads it and builds two dialogs, and initData then fetches the record.
 * onDataLoaded fills the fields and chooses which action controls appear. Approve and reject go
 * through a confirmation dialog that reads clickType; a successful approval reloads the record,
 * while a successful handle submission closes the screen.
 */
package com.tormevik.sywy.employee.activities.home.servicerequest;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.employee.dialog.EnginrepairCloseDialog;
import com.tormevik.sywy.employee.dialog.ServiceDialog;
import com.tormevik.sywy.employee.widget.MyDialog;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.ServiceRequestDetails;

import java.util.List;

public class ServicerquestDetailsActivity extends Activity implements DataSource.Callback<ServiceRequestDetails> {

    /**
     * Starts the screen for the given request id. The id travels as the "new_servicerequestid"
     * extra, which is the key initWidget reads back.
     */
    public static void show(Context context, String new_servicerequestid) {
        Intent intent = new Intent(context, ServicerquestDetailsActivity.class);
        intent.putExtra("new_servicerequestid", new_servicerequestid);
        context.startActivity(intent);
    }

    public static void showNot(Context context, String new_servicerequestid) {
        Intent intent = new Intent(context, ServicerquestDetailsActivity.class);
        intent.putExtra("new_servicerequestid", new_servicerequestid);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an Activity,
        // such as an application or service context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_servicerquest_details;
    }

    // 1：拒绝审批，2：同意审批
    private int clickType;

    private String new_servicerequestid;

    /**
     * The latest record from onDataLoaded; it stays null until the first non-empty result arrives.
     */
    private ServiceRequestDetails serviceRequestDetails;

    @BindView(R.id.deal_man)
    TextView deal_man;
    @BindView(R.id.lay_deal_time)
    View lay_deal_time;
    @BindView(R.id.deal_time)
    TextView deal_time;
    @BindView(R.id.lay_deal_note)
    View lay_deal_note;
    @BindView(R.id.deal_note)
    TextView deal_note;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.la_opretion)
    View la_opretion;

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @BindView(R.id.ed_customer)
    TextView ed_customer;
    @BindView(R.id.tx_service_type)
    TextView tx_service_type;
    @BindView(R.id.tx_downgoods_company)
    TextView tx_downgoods_company;
    @BindView(R.id.la_downgoods_company)
    View la_downgoods_company;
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
    /**
     * la_deal_man, lay_deal_time and lay_deal_note are shown together only for bill status
     * "100000003".
     */
    @BindView(R.id.la_deal_man)
    View la_deal_man;
    @BindView(R.id.fails)
    TextView fails;
    @BindView(R.id.remark)
    TextView remark;

    private EnginrepairCloseDialog enginrepairCloseDialog;

    @OnClick(R.id.commit)
    void onCommit() {
        // Opens the handle dialog; the listener built in initWidget submits its text.
        serviceDialog.show();
    }

    @OnClick(R.id.dissagree)
    void onDissagree() {
        // Reject path: clickType 1 makes the dialog's commit send "100000000".
        clickType = 1;
        enginrepairCloseDialog.setTitle("拒绝审批");
        enginrepairCloseDialog.setContent("是否确定拒绝审批？");
        enginrepairCloseDialog.show();
    }

    @OnClick(R.id.agree)
    void onAgree() {
        // Approve path: clickType 2 makes the commit send "100000002". Both buttons share one
        // dialog, so only its title and content change.
        clickType = 2;
        enginrepairCloseDialog.setTitle("同意审批");
        enginrepairCloseDialog.setContent("是否确定同意该审批？");
        enginrepairCloseDialog.show();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Must run before getdetails, which sends this id to the server.
        new_servicerequestid = getIntent().getStringExtra("new_servicerequestid");

        // The confirmation dialog is created once and reused; its commit maps clickType to the
        // approval code passed to approService.
        enginrepairCloseDialog = new EnginrepairCloseDialog(this, new EnginrepairCloseDialog.OnCommitListenner() {
            @Override
            public void onCommit(MyDialog myDialog) {
                if (clickType == 1) {
                    approService("100000000");
                } else if (clickType == 2) {
                    approService("100000002");
                }
            }
        });
        serviceDialog = new ServiceDialog(this, new ServiceDialog.OnClickListener() {
            @Override
            public void onClick(String content) {
                // The progress dialog stays up until one of the two callbacks dismisses it.
                showNotDialog("正在提交...");

                NetMannager.new_servicerequestUpdate(new_servicerequestid, content, new DataSource.Callback() {
                    @Override
                    public void onDataNotAvailable(String tag, @StringRes int strRes, String msg) {
                        dismissDialog();
                        MyApplication.showToast(msg);
                    }

                    @Override
                    public void onDataLoaded(String tag, List list) {
                        // On success both the handle dialog and the screen close; on failure both
                        // stay open so the user can retry.
                        dismissDialog();
                        serviceDialog.dissMiss();
                        finish();
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Runs the detail request with the new_servicerequestid read in initWidget; this activity
        // receives the result as its own callback.
        getdetails();
    }

    void getdetails() {
        NetMannager.new_servicerequest(new_servicerequestid, this);
    }

    @Override
    public void onDataLoaded(String tag, List<ServiceRequestDetails> strings) {
        // A null or empty list leaves the screen unchanged; only the first record is used.
        if (strings != null && strings.size() > 0) {
            serviceRequestDetails = strings.get(0);
            ed_customer.setText(serviceRequestDetails.getNew_contactidname());
            tx_service_type.setText(serviceRequestDetails.getNew_servicetypeidname());
            // The unload company and location rows appear only when the service-type name is
            // exactly "卸货平台"; any other name, or none, hides them.
            if (!TextUtils.isEmpty(serviceRequestDetails.getNew_servicetypeidname()) && "卸货平台".equals(serviceRequestDetails.getNew_servicetypeidname())) {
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
            // Each status branch sets all five action-related views (the three detail rows, commit
            // and la_opretion). A reload after approval reuses the same views, so no state from
            // the previous status may be left visible.
            if ("100000003".equals(serviceRequestDetails.getNew_billstatus())) {

                // For status "100000003" the rows show who dealt with the request and the feedback
                // note and time, and no action is offered.
                deal_man.setText(serviceRequestDetails.getNew_appuseridname());
                deal_note.setText(serviceRequestDetails.getNew_feedbackremark());
                deal_time.setText(serviceRequestDetails.getNew_feedbacktime());

                la_deal_man.setVisibility(View.VISIBLE);
                lay_deal_note.setVisibility(View.VISIBLE);
                lay_deal_time.setVisibility(View.VISIBLE);


                commit.setBackgroundColor(Color.parseColor("#2996d7"));
                commit.setVisibility(View.GONE);
                la_opretion.setVisibility(View.GONE);
            }
            else if ("100000002".equals(serviceRequestDetails.getNew_billstatus())) {
                la_deal_man.setVisibility(View.GONE);
                lay_deal_note.setVisibility(View.GONE);
                lay_deal_time.setVisibility(View.GONE);
                // 仅负责该单的当前用户可以处理
                if (Account.getNew_appuserid().equals(serviceRequestDetails.getNew_appuserid())) {
                    commit.setText("处理");
                    commit.setVisibility(View.VISIBLE);
                } else {
                    commit.setVisibility(View.GONE);
                }
                la_opretion.setVisibility(View.GONE);
            }
            // 审批人可见同意/拒绝操作
            else if ("100000001".equals(serviceRequestDetails.getNew_billstatus())) {
                la_deal_man.setVisibility(View.GONE);
                lay_deal_note.setVisibility(View.GONE);
                lay_deal_time.setVisibility(View.GONE);
                // Approve and reject appear only to the user whose id matches new_approveuser. For
                // example, if that field is null or holds another user's id, la_opretion stays
                // hidden.
                if (serviceRequestDetails.getNew_approveuser() != null && Account.getNew_appuserid().equals(serviceRequestDetails.getNew_approveuser())) {
                    la_opretion.setVisibility(View.VISIBLE);
                } else {
                    la_opretion.setVisibility(View.GONE);
                }
                commit.setVisibility(View.GONE);
            }
            else {
                la_deal_man.setVisibility(View.GONE);
                lay_deal_note.setVisibility(View.GONE);
                lay_deal_time.setVisibility(View.GONE);
                la_opretion.setVisibility(View.GONE);
                commit.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDataNotAvailable(String tag, @StringRes int strRes, String msg) {
        // A failed fetch only shows the message; the fields keep whatever an earlier load put
        // there.
        MyApplication.showToast(msg);
    }

    private ServiceDialog serviceDialog;

    /**
     * Sends the approval code for this request. On success it dismisses the confirmation and calls
     * getdetails, so onDataLoaded redraws the controls for the new status; on failure the
     * confirmation stays open.
     */
    private void approService(String type) {
        showNotDialog("正在提交数据");
        NetMannager.new_servicerequestapprove(new_servicerequestid, type, new DataSource.Callback<ServiceRequestDetails>() {
            @Override
            public void onDataNotAvailable(String tag, int strRes, String msg) {
                dismissDialog();
                MyApplication.showToast(msg);
            }

            @Override
            public void onDataLoaded(String tag, List<ServiceRequestDetails> strings) {
                dismissDialog();
                MyApplication.showToast("操作成功");
                enginrepairCloseDialog.dismiss();
                getdetails();
            }
        });
    }
}
