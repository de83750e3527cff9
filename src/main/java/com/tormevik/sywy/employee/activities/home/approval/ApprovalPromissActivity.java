/*
 * Shows one repair record for approval, loads its equipment and material list, and submits an
 * approval decision. The activity is started through a show method with the record id as an extra.
 * initWidget reads that id and sets up an empty list adapter, and initData then fetches the
 * record. When the record arrives, its item-submit status decides which widgets are visible, and
 * only then is the material list requested, so the two loads run one after the other. Submitting
 * posts one approval item, wrapped in a Table and sent as JSON. On success it calls initData
 * again, so the screen reloads from the server.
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
import com.tormevik.sywy.employee.activities.home.enginrepair.EnginrepairDetailsActivity;
import com.tormevik.sywy.employee.adapter.EqutakmatAdapter;
import com.tormevik.sywy.mannager.FullyLinearLayoutManager;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table;
import com.tormevik.sywy.model.api.baseData.Equtakmatapprove;
import com.tormevik.sywy.model.card.EnginrepairDetailsCard;
import com.tormevik.sywy.model.card.Equtakmat;
import com.tormevik.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class ApprovalPromissActivity extends Activity {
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
    @BindView(R.id.appuserman)
    TextView appuserman;
    @BindView(R.id.agreetime)
    TextView agreetime;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.compete_suggist)
    TextView compete_suggist;
    @BindView(R.id.la_opretion)
    View la_opretion;
    @BindView(R.id.compete_suggist_add)
    EditText compete_suggist_add;
    @BindView(R.id.commit)
    View commit;
    @BindView(R.id.la_time)
    View la_time;
    @BindView(R.id.la_appman)
    View la_appman;
    private EqutakmatAdapter equtakmatAdapter;
    private ArrayList<Equtakmat> equtakmatList;
    private String new_enginrepairid;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_approval_promiss;
    }

    public static void show(Context context, ArrayList<Equtakmat> equtakmatList, String id) {
        Intent intent = new Intent(context, ApprovalPromissActivity.class);
        intent.putParcelableArrayListExtra("equtakmatList", equtakmatList);
        intent.putExtra("new_enginrepairid", id);
        context.startActivity(intent);
    }
    public static void show2(Context context,  String id) {
        Intent intent = new Intent(context, ApprovalPromissActivity.class);
        intent.putExtra("new_enginrepairid", id);
        context.startActivity(intent);
    }
    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so the activity can be started from a Context that is not an
     * Activity, which Android otherwise rejects.
     */
    public static void show2Not(Context context,  String id) {
        Intent intent = new Intent(context, ApprovalPromissActivity.class);
        intent.putExtra("new_enginrepairid", id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        new_enginrepairid = getIntent().getStringExtra("new_enginrepairid");
        // The adapter holds this same list instance. Later loads must clear and refill it in place
        // rather than replace it, or notifyDataSetChanged would not show the new rows.
        equtakmatList = new ArrayList<>();
        equtakmatAdapter = new EqutakmatAdapter(this, equtakmatList);
        recyclerview_equtakmat.setLayoutManager(new FullyLinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        recyclerview_equtakmat.setAdapter(equtakmatAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        getEngreparData(new_enginrepairid);
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.report_location)
    void onReport() {
        // enginrepairDetailsCard stays null until a record load returns at least one row, so taps
        // before that do nothing.
        if (enginrepairDetailsCard != null) {
            // This changes only the cached card in memory. The details screen is opened with the
            // id alone.
            enginrepairDetailsCard.setNew_billstatus("100000002");
            EnginrepairDetailsActivity.show(this, enginrepairDetailsCard.getNew_enginrepairid());
        }
    }

    @OnClick(R.id.commit)
    void onCommit() {
        // The commit button always submits with true. commitData(false) would write the other
        // item-submit status instead.
        commitData(true);
    }

    void getEqutakmat() {
        NetMannager.new_equtakmatList(new_enginrepairid, new DataSource.Callback<Equtakmat>() {
            @Override
            public void onDataNotAvailable(String strRes, @StringRes int resId, String message) {
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String strRes, List<Equtakmat> equtakmats) {
                // An empty result hides the header and the list but leaves in equtakmatList
                // whatever an earlier load put there.
                if (equtakmats.size() > 0) {
                    la_equtakmat.setVisibility(View.VISIBLE);
                    recyclerview_equtakmat.setVisibility(View.VISIBLE);
                    equtakmatList.clear();
                    equtakmatList.addAll(equtakmats);
                    equtakmatAdapter.notifyDataSetChanged();
                } else {
                    la_equtakmat.setVisibility(View.GONE);
                    recyclerview_equtakmat.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Cached first row of the last successful record load. onReport reads it, and it is null until
     * then.
     */
    private EnginrepairDetailsCard enginrepairDetailsCard;

    void getEngreparData(String new_enginrepairid) {
        NetMannager.new_enginrepair(new_enginrepairid, new DataSource.Callback<EnginrepairDetailsCard>() {
            @Override
            public void onDataNotAvailable(String strRes, @StringRes int resId, String message) {
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String strRes, List<EnginrepairDetailsCard> c) {
                // An empty result changes nothing on screen and skips the material-list request.
                if (c.size() > 0) {
                    enginrepairDetailsCard = c.get(0);
                    // The item-submit status picks one of three layouts. The first value shows the
                    // editable opinion box and the commit button and hides the approver and time
                    // rows. The second shows the saved opinion as read-only text with the approver
                    // and time rows. Any other value, null included, hides the opinion and
                    // approver rows.
                    if ("100000000".equals(enginrepairDetailsCard.getNew_itemsubmitstatus())) {
                        commit.setBackgroundColor(Color.parseColor("#fa9183"));
                        commit.setVisibility(View.VISIBLE);
                        compete_suggist_add.setVisibility(View.VISIBLE);
                        compete_suggist.setVisibility(View.GONE);
                        la_opretion.setVisibility(View.VISIBLE);
                        la_appman.setVisibility(View.GONE);
                        la_time.setVisibility(View.GONE);
                    } else if ("100000001".equals(enginrepairDetailsCard.getNew_itemsubmitstatus())) {
                        compete_suggist.setVisibility(View.VISIBLE);
                        compete_suggist.setText(enginrepairDetailsCard.getNew_idea());
                        la_opretion.setVisibility(View.GONE);
                        compete_suggist_add.setVisibility(View.GONE);
                        la_appman.setVisibility(View.VISIBLE);
                        la_time.setVisibility(View.VISIBLE);
                    } else {
                        compete_suggist.setVisibility(View.GONE);
                        la_opretion.setVisibility(View.GONE);
                        compete_suggist_add.setVisibility(View.GONE);
                        la_appman.setVisibility(View.GONE);
                        la_time.setVisibility(View.GONE);
                    }
                    // Concatenating with an empty string makes the argument a String, so a null
                    // field here shows as the text null.
                    report_location.setText(enginrepairDetailsCard.getNew_repairlocation() + "");
                    appusername.setText(enginrepairDetailsCard.getNew_appuseridname() + "");
                    time.setText(enginrepairDetailsCard.getNew_itemtime() + "");
                    appuserman.setText(enginrepairDetailsCard.getNew_itemapproveuser());
                    agreetime.setText(enginrepairDetailsCard.getNew_itemapprovetime());
                    content.setText(enginrepairDetailsCard.getNew_repaircontent());
                    // Because it is requested only after a non-empty record arrives, the material
                    // list never loads when the record load fails or returns nothing.
                    getEqutakmat();
                }
            }
        });
    }

    /**
     * isSubmit chooses the item-submit status that is written. true gives the value that
     * getEngreparData shows read-only, and false gives the value it shows as editable. The bill
     * status is set to the same fixed code in both cases.
     */
    void commitData(Boolean isSubmit) {
        Equtakmatapprove equtakmatapprove = new Equtakmatapprove();
        equtakmatapprove.setNew_billstatus("100000001");
        equtakmatapprove.setNew_idea(compete_suggist_add.getText().toString());
        equtakmatapprove.setNew_enginrepairid(new_enginrepairid);
        equtakmatapprove.setNew_isitemsubmit(isSubmit);
        if (isSubmit) {
            equtakmatapprove.setNew_itemsubmitstatus("100000001");
        } else {
            equtakmatapprove.setNew_itemsubmitstatus("100000000");
        }
        List<Equtakmatapprove> equtakmatapproveList = new ArrayList<>();
        equtakmatapproveList.add(equtakmatapprove);
        // The server call takes a JSON string of the list wrapped in a Table, even when there is
        // only one item.
        Table table = new Table();
        table.setTable(equtakmatapproveList);
        String s = JsonUtil.toJson(table);
        // Both callbacks dismiss this progress dialog, so it does not stay open after either
        // outcome.
        showNotDialog("提交数据");
        NetMannager.new_equtakmatapprove(s, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String strRes, @StringRes int resId, String message) {
                dismissDialog();
                MyApplication.showToast(resId);
            }

            @Override
            public void onDataLoaded(String strRes, List c) {
                dismissDialog();
                MyApplication.showToast("审批成功");
                // initData fetches the record again, so the layout is rebuilt from the status the
                // server now returns.
                initData();
            }
        });
    }
}
