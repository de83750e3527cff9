/*
 * Shows one engineering-repair order for approval. The order id arrives either as a plain extra or
 * inside an EnginrepairCard. Loading is chained: initData calls getEqutakmat, and only its success
 * callback calls getEngreparData, so the details card and the approver check are filled in after
 * both requests succeed. Approve or refuse builds one Equtakmatapprove record, wraps it in a
 * Table, serialises it to JSON and posts it with this activity as the callback. On success the
 * activity opens ApprovalPromissActivity for the same order and finishes.
 */
package com.tormevik.sywy.employee.activities.home.approval;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.tormevik.sywy.employee.activities.home.enginrepair.EnginrepairDetailsActivity;
import com.tormevik.sywy.employee.adapter.EqutakmatAdapter;
import com.tormevik.sywy.mannager.FullyLinearLayoutManager;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table;
import com.tormevik.sywy.model.api.baseData.Equtakmatapprove;
import com.tormevik.sywy.model.card.EnginrepairCard;
import com.tormevik.sywy.model.card.EnginrepairDetailsCard;
import com.tormevik.sywy.model.card.Equtakmat;
import com.tormevik.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class EngirePromissActivity extends Activity implements DataSource.Callback {

    @BindView(R.id.compete_suggist)
    EditText compete_suggist;
    @BindView(R.id.recyclerview_equtakmat)
    RecyclerView recyclerview_equtakmat;
    @BindView(R.id.la_equtakmat)
    View la_equtakmat;
    @BindView(R.id.report_location)
    TextView report_location;

    @BindView(R.id.appusername)
    TextView appusername;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.commit)
    TextView commit;
    /**
     * Backing list shared with equtakmatAdapter; it is filled only by appending in getEqutakmat's
     * success callback.
     */
    private ArrayList<Equtakmat> equtakmatList;
    private EqutakmatAdapter equtakmatAdapter;
    /**
     * Order id used by both load requests and by commitData; it is set in initWidget from
     * whichever extra was supplied.
     */
    private String new_enginrepairid;

    /**
     * Starts the screen for an order id. initWidget reads the "new_enginrepairid" extra only when
     * no "enginrepairCard" extra is present.
     */
    public static void show(Context context, ArrayList<Equtakmat> equtakmatList,String new_enginrepairid) {


        Intent intent = new Intent(context, EngirePromissActivity.class);

        intent.putParcelableArrayListExtra("equtakmatList", equtakmatList);

        intent.putExtra("new_enginrepairid",new_enginrepairid);

        context.startActivity(intent);
    }


    /**
     * initWidget reads the "enginrepairCard" extra, so this key must stay the same as the one
     * read there.
     */
    public static void show2(Context context, EnginrepairCard enginrepairCard) {


        Intent intent = new Intent(context, EngirePromissActivity.class);

        intent.putExtra("enginrepairCard", enginrepairCard);

        context.startActivity(intent);
    }

    /**
     * Acts only when the screen was opened through show2, because only then is enginrepairCard
     * non-null. It changes the card's bill status in memory, then opens the details screen for the
     * same order id.
     */
    @OnClick(R.id.report_location)
    void onReport() {
        if (enginrepairCard != null) {
            enginrepairCard.setNew_billstatus("100000002");
            EnginrepairDetailsActivity.show(this,enginrepairCard.getNew_enginrepairid());
        }
    }

    /**
     * Non-null only when the screen was opened through show2.
     */
    private EnginrepairCard enginrepairCard;

    @Override
    protected void initWidget() {
        super.initWidget();
        // Without an "enginrepairCard" extra the order id comes from the "new_enginrepairid" extra.
        // new_enginrepairid is set here because initData, which runs getEqutakmat with it, needs it.
        enginrepairCard = getIntent().getParcelableExtra("enginrepairCard");

        if (enginrepairCard != null) {
            new_enginrepairid=enginrepairCard.getNew_enginrepairid();
            report_location.setText(enginrepairCard.getNew_repairlocation() + "");
            appusername.setText(enginrepairCard.getNew_appuseridname() + "");
            time.setText(enginrepairCard.getNew_itemtime() + "");
        } else {
            new_enginrepairid = getIntent().getStringExtra("new_enginrepairid");
        }
        // The adapter holds this same list, so a later addAll followed by notifyDataSetChanged
        // updates the rows without replacing the adapter.
        equtakmatList = new ArrayList<>();
        equtakmatAdapter = new EqutakmatAdapter(this, equtakmatList);

        recyclerview_equtakmat.setLayoutManager(new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        recyclerview_equtakmat.setAdapter(equtakmatAdapter);

    }

    @Override
    protected void initData() {
        super.initData();

        // Starts the load chain; the repair details are requested only after the equtakmat list
        // comes back.
        getEqutakmat();

    }


    @OnClick(R.id.commit)
    void onCommit() {
        // Approval passes only after getEngreparData has stored a details card and the logged-in
        // user id equals its approver. Until that load finishes, every tap shows the "not the
        // approver" toast.
        if(enginrepairDetailsCard != null && Account.getUserId().equals(enginrepairDetailsCard.getNew_itemapproveuser())) {
            commitData(true);
        }else {
            MyApplication.showToast("您不是该派单审批人");
        }
    }

    /**
     * Refusal goes straight to commitData(false) without the approver check that onCommit makes.
     */
    @OnClick(R.id.refuse)
    void onRefuse() {
        commitData(false);
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();


    }

    /**
     * Builds the single approval record. The bill status is fixed at "100000001" and the decision
     * sets the submit flag. For example, refuse gives isitemsubmit false and item submit status
     * "100000000".
     */
    void commitData(Boolean isitemsubmit) {
        Equtakmatapprove equtakmatapprove = new Equtakmatapprove();
        equtakmatapprove.setNew_billstatus("100000001");
        equtakmatapprove.setNew_idea(compete_suggist.getText().toString());
        equtakmatapprove.setNew_enginrepairid(new_enginrepairid);
        equtakmatapprove.setNew_isitemsubmit(isitemsubmit);
        // submit status differs for approval and refusal
        if (isitemsubmit){
            equtakmatapprove.setNew_itemsubmitstatus("100000001");
        }else {
            equtakmatapprove.setNew_itemsubmitstatus("100000000");
        }



        List<Equtakmatapprove> equtakmatapproveList = new ArrayList<>();

        equtakmatapproveList.add(equtakmatapprove);

        // The server body is a Table wrapping a one-element list, so the JSON carries the record
        // inside that wrapper rather than as a bare object.
        Table<Equtakmatapprove> table = new Table<>();
        table.setTable(equtakmatapproveList);

        String data = JsonUtil.toJson(table);


        // The blocking dialog is dismissed in onDataLoaded or onDataNotAvailable, whichever the
        // post reports.
        showNotDialog("提交数据");
        NetMannager.new_equtakmatapprove(data, this);
    }

    @Override
    public void onDataLoaded(String type, List data) {
        dismissDialog();
        MyApplication.showToast("审批成功");
        // Approve and refuse both end here on success and hand the same order id to the next
        // screen.
        ApprovalPromissActivity.show2(this,new_enginrepairid);
        finish();
    }

    @Override
    public void onDataNotAvailable(String type, @StringRes int strRes, String msg) {
        dismissDialog();
        // Shows the string resource, whereas the two load callbacks show the server message text.
        MyApplication.showToast(strRes);
    }


    /**
     * First request of the load chain. Its callback is anonymous, so this activity's own
     * onDataLoaded is kept for the commit request only.
     */
    void getEqutakmat() {

        NetMannager.new_equtakmatList(new_enginrepairid, new DataSource.Callback<Equtakmat>() {
            @Override
            public void onDataNotAvailable(String type, @StringRes int strRes, String msg) {
                MyApplication.showToast(msg);
            }

            @Override
            public void onDataLoaded(String type, List<Equtakmat> data) {

                // With an empty result, both the section header and the list are hidden instead of
                // showing an empty list.
                if (data.size() > 0) {
                    la_equtakmat.setVisibility(View.VISIBLE);
                    recyclerview_equtakmat.setVisibility(View.VISIBLE);
                    equtakmatList.addAll(data);
                    equtakmatAdapter.notifyDataSetChanged();
                } else {
                    la_equtakmat.setVisibility(View.GONE);
                    recyclerview_equtakmat.setVisibility(View.GONE);
                }

                // Runs after both branches but not after a failed request. If the list request
                // fails, enginrepairDetailsCard stays null and onCommit refuses every approval.
                getEngreparData(new_enginrepairid);
            }
        });

    }


    private EnginrepairDetailsCard enginrepairDetailsCard;

    /**
     * The parameter has the same name as the field and, when called from getEqutakmat, carries the
     * same value.
     */
    void getEngreparData(String new_enginrepairid) {

        NetMannager.new_enginrepair(new_enginrepairid, new DataSource.Callback<EnginrepairDetailsCard>() {
            @Override
            public void onDataNotAvailable(String type, @StringRes int strRes, String msg) {
                MyApplication.showToast(msg);
            }

            @Override
            public void onDataLoaded(String type, List<EnginrepairDetailsCard> data) {

                // Only the first record is used. An empty result leaves enginrepairDetailsCard
                // null and keeps the commit button's previous look.
                if (data.size() > 0) {
                    enginrepairDetailsCard =data.get(0);

                    // Same approver test as onCommit, so the button colour shows ahead of time
                    // whether an approve tap will be accepted.
                    if (Account.getUserId().equals(enginrepairDetailsCard.getNew_itemapproveuser())) {
                        commit.setBackgroundColor(Color.parseColor("#fa9183"));
                    } else {
                        commit.setBackgroundColor(Color.GRAY);
                    }

                    content.setText(enginrepairDetailsCard.getNew_repaircontent());
                }


            }
        });

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_engire_promiss;
    }
}
