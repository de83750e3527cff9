/*
 * Shows one visitor record and lets the user release a visitor whose request was agreed. It opens
 * either with a whole Lobbyvisitor parcel, shown at once, or with only an id that getData loads
 * through NetMannager, with the answer arriving in onDataLoaded. setView fills the text fields and
 * uses the bill status to choose which of two sections to show. The release button sends an update
 * with the current time, the account's user id and the typed permit code, and a successful update
 * reloads the record by id so the screen shows the new state.
 */
package com.tormevik.sywy.employee.activities.home.visitor;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.employee.dialog.VisitorAgreeDialog;
import com.tormevik.sywy.employee.dialog.VisitorCloseDialog;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.Lobbyvisitor;
import com.tormevik.utils.DateUtil;

import java.util.Date;
import java.util.List;

public class VisitorDetailsActivity extends Activity implements DataSource.Callback<Lobbyvisitor> {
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
    @BindView(R.id.la_opretion)
    View la_opretion;
    @BindView(R.id.la_isrelease)
    View la_isrelease;
    /**
     * One id serves both the load and the update; initData sets it on both of its paths.
     */
    private String new_lobbyvisitorid;
    @BindView(R.id.new_appuserid)
    TextView new_appuserid;  //放行审批人
    @BindView(R.id.new_releasetime)
    TextView new_releasetime;  //放行时间
    @BindView(R.id.new_trafficpermitcode)
    TextView new_trafficpermitcode;  //出门条编号
    @BindView(R.id.release_code)
    EditText release_code;
    private VisitorCloseDialog visitorCloseDialog;
    private VisitorAgreeDialog visitorAgreeDialog;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_visitor_details;
    }

    /**
     * Opens by id only, so the screen starts empty until the load returns.
     */
    public static void show(Context context, String new_lobbyvisitorid) {
        Intent intent = new Intent(context, VisitorDetailsActivity.class);
        intent.putExtra("new_lobbyvisitorid", new_lobbyvisitorid);
        context.startActivity(intent);
    }

    /**
     * Passes the full record, which initData reads back with getParcelableExtra under the same
     * "lobbyvisitor" key.
     */
    public static void show(Context context, Lobbyvisitor lobbyvisitor) {
        Intent intent = new Intent(context, VisitorDetailsActivity.class);
        intent.putExtra("lobbyvisitor", lobbyvisitor);
        context.startActivity(intent);
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.release)
    void onAgree() {
        // Only the release time, the approver id and the permit code are sent; the entrance flag
        // and bill status are passed as null. The time is the current moment formatted by
        // DateUtil.date2Str.
        updateVisitor(null, null, DateUtil.date2Str(new Date(System.currentTimeMillis())), Account.getNew_appuserid(), release_code.getText().toString());
    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected void initData() {
        super.initData();
        Lobbyvisitor lobbyvisitor = getIntent().getParcelableExtra("lobbyvisitor");
        // A passed record wins and makes no network call; without it, the id extra is used and the
        // record is loaded.
        if (lobbyvisitor != null) {
            new_lobbyvisitorid = lobbyvisitor.getNew_lobbyvisitorid();
            setView(lobbyvisitor);
        } else {
            new_lobbyvisitorid = getIntent().getStringExtra("new_lobbyvisitorid");
            getData();
        }
    }

    void getData() {
        NetMannager.new_lobbyvisitor(new_lobbyvisitorid, this);
    }

    @Override
    public void onDataLoaded(String tag, List<Lobbyvisitor> data) {
        // A null or empty result leaves whatever is already on screen.
        if (data != null && data.size() > 0) {
            Lobbyvisitor lobbyvisitor = data.get(0);
            setView(lobbyvisitor);
        }

    }

    @Override
    public void onDataNotAvailable(String tag, int errorCode, String strRes) {
        MyApplication.showToast(strRes);
    }

    void setView(Lobbyvisitor lobbyvisitor) {
        new_visitor.setText(lobbyvisitor.getNew_visitor());
        new_mobile.setText(lobbyvisitor.getNew_mobile());
        new_mobile2.setText(lobbyvisitor.getNew_visitorcompany());
        new_begindate.setText(lobbyvisitor.getNew_begindate());
        new_enddate.setText(lobbyvisitor.getNew_enddate());
        new_visitpeople.setText(lobbyvisitor.getNew_visitpeople());
        new_person.setText(lobbyvisitor.getNew_visitorappuseridname());
        new_visitpurpose.setText(lobbyvisitor.getNew_visitpurpose());
        // 100000003 shows the read-only release details and hides the operation section, 100000002
        // shows only the operation section, and any other status hides both.
        if (lobbyvisitor.getNew_billstatus() == 100000003) {//已放行
            la_isrelease.setVisibility(View.VISIBLE);
            la_opretion.setVisibility(View.GONE);
            new_trafficpermitcode.setText(lobbyvisitor.getNew_trafficpermitcode());
            new_appuserid.setText(lobbyvisitor.getNew_appuseridname());
            new_releasetime.setText(lobbyvisitor.getNew_releasetime());
        } else if (lobbyvisitor.getNew_billstatus() == 100000002) {//已同意
            la_opretion.setVisibility(View.VISIBLE);
            la_isrelease.setVisibility(View.GONE);
        } else {
            la_opretion.setVisibility(View.GONE);
            la_isrelease.setVisibility(View.GONE);
        }
    }

    void updateVisitor(Boolean new_isitentrance, Integer new_billstatus, String new_releasetime, String new_appuserid, String new_trafficpermitcode) {
        // The dialog stays until one of the two callbacks dismisses it.
        showNotDialog("正在提交数据");
        NetMannager.new_lobbyvisitorUpdate(new_lobbyvisitorid, new_isitentrance, new_billstatus, new_releasetime, new_appuserid, new_trafficpermitcode, new DataSource.Callback() {
            @Override
            public void onDataLoaded(String tag, List data) {
                dismissDialog();
                // Reloading uses the stored id, which works even when the screen was opened with a
                // parcel, because initData copied the id from it.
                getData();

            }

            @Override
            public void onDataNotAvailable(String tag, int errorCode, String strRes) {
                // On failure the server message is shown and the screen keeps its current data.
                dismissDialog();
                MyApplication.showToast(strRes);
            }
        });
    }
}
