/*
 * Shows one visitor booking and lets the user accept or reject it while it awaits a decision. show
 * puts the record id in the intent, initData reads it and calls getData, and getData fetches the
 * record with this activity as the callback. onDataLoaded passes the first result to setView,
 * which fills the text fields and uses the status to pick which panel to show. The two buttons
 * send an update through updateVisitor, and a successful update calls getData again so the screen
 * reflects the new state.
 */
package com.tormevik.sywy.customer.activities.home.visitor;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.customer.activities.CustomerBaseActivity;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.Lobbyvisitor;

import java.util.List;

/**
 * 来宾预约详情
 */
public class CusVisitorDetailsActivity extends CustomerBaseActivity implements DataSource.Callback<Lobbyvisitor> {

    @BindView(R.id.new_visitor)
    TextView new_visitor;
    @BindView(R.id.new_mobile)
    TextView new_mobile;
    @BindView(R.id.new_mobile2)
    TextView new_mobile2;
    @BindView(R.id.new_begindate)
    TextView new_begindate;
    @BindView(R.id.new_enddate)
    TextView new_enddate;
    @BindView(R.id.new_visitpeople)
    TextView new_visitpeople;
    @BindView(R.id.new_person)
    TextView new_person;
    @BindView(R.id.new_visitpurpose)
    TextView new_visitpurpose;
    @BindView(R.id.new_appuserid)
    TextView new_appuserid;
    @BindView(R.id.new_releasetime)
    TextView new_releasetime;
    @BindView(R.id.new_trafficpermitcode)
    TextView new_trafficpermitcode;

    @BindView(R.id.la_isrelease)
    View la_isrelease;
    @BindView(R.id.la_opretion)
    View la_opretion;
    @BindView(R.id.new_visit_status)
    TextView new_visit_status;

    /**
     * Read from the intent in initData; it stays null if the activity was started without the
     * extra.
     */
    private String new_lobbyvisitorid;

    public static void show(Context context, String lobbyvisitorid) {
        Intent intent = new Intent(context, CusVisitorDetailsActivity.class);
        // This key must match the one read by getStringExtra in initData.
        intent.putExtra("new_lobbyvisitorid", lobbyvisitorid);
        context.startActivity(intent);
    }


    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }
    @OnClick(R.id.release_not)
    void onCloce(){
        // onCloce sends false with 100000001 and onAgree sends true with 100000002; both pass null
        // for the other three fields.
        updateVisitor(false,100000001,null, null, null);
    }
    @OnClick(R.id.release)
    void onAgree(){
        updateVisitor(true,100000002,null, null, null);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected void initData() {
        super.initData();
        new_lobbyvisitorid = getIntent().getStringExtra("new_lobbyvisitorid");
        // The id is read before the first fetch so that the request carries it.
        getData();
    }

    void getData(){
        NetMannager.new_lobbyvisitor(new_lobbyvisitorid, this);
    }

    @Override
    public void onDataLoaded(String tag, List<Lobbyvisitor> lobbyvisitorList) {
        // Only the first record is used. A null or empty list leaves the views as they were and
        // shows no message.
        if (lobbyvisitorList != null && lobbyvisitorList.size() > 0) {
            setView(lobbyvisitorList.get(0));
        }
    }

    @Override
    public void onDataNotAvailable(String tag, int code, String msg) {
        MyApplication.showToast(msg);
    }

    void setView(Lobbyvisitor visitor) {
        new_visitor.setText(visitor.getNew_visitor());
        new_mobile.setText(visitor.getNew_mobile());
        // The new_mobile2 view is filled from the visitor company value, not from a second phone
        // number.
        new_mobile2.setText(visitor.getNew_visitorcompany());
        new_begindate.setText(visitor.getNew_begindate());
        new_enddate.setText(visitor.getNew_enddate());
        new_visitpeople.setText(visitor.getNew_visitpeople());
        new_person.setText(visitor.getNew_visitorappuseridname());
        new_visitpurpose.setText(visitor.getNew_visitpurpose());
        new_visit_status.setText(visitor.getNew_billstatusname());


        // The status picks the panel: 100000003 shows the release block with permit code, releaser
        // and time; 100000000 shows the action buttons; any other value hides both. After onAgree,
        // the reload sees 100000002 and hides both panels.
        if (visitor.getNew_billstatus()==100000003){
            la_isrelease.setVisibility(View.VISIBLE);
            la_opretion.setVisibility(View.GONE);
            new_trafficpermitcode.setText(visitor.getNew_trafficpermitcode());
            new_appuserid.setText(visitor.getNew_appuseridname());
            new_releasetime.setText(visitor.getNew_releasetime());

        }else if (visitor.getNew_billstatus()==100000000){
            la_opretion.setVisibility(View.VISIBLE);
            la_isrelease.setVisibility(View.GONE);
        }else {
            la_opretion.setVisibility(View.GONE);
            la_isrelease.setVisibility(View.GONE);
        }


    }


    void updateVisitor(Boolean new_isaudited, Integer new_billstatus, String new_aduitnote, String new_openendreason, String new_trafficpermitcode){
        // The dialog is dismissed in both callbacks, so it closes on either success or failure.
        showNotDialog("正在提交数据");
        NetMannager.new_lobbyvisitorUpdate(
                new_lobbyvisitorid, new_isaudited,  new_billstatus, new_aduitnote, new_openendreason,
                          new_trafficpermitcode, new DataSource.Callback() {
                    @Override
                    public void onDataNotAvailable(String tag, int code, String msg) {
                        dismissDialog();
                        MyApplication.showToast(msg);
                    }

                    @Override
                    public void onDataLoaded(String tag, List list) {
                        dismissDialog();
                        // Reloads from the server instead of patching the views, so the status
                        // text and panels come from the stored record.
                        getData();
                    }
                });
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cus_visitor_details;
    }
}
