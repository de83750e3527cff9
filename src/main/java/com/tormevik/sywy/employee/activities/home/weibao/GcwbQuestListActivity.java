/*
 * Loads one maintenance record by the id passed in the intent and lists its positions, each with
 * the items still to inspect, in an expandable list; tapping an item opens
 * GcwbCheckQuestionActivity. Every onResume runs two requests in turn: the record details first,
 * and only if one comes back, the item list for the same id. The item list is filtered by status,
 * copied into gcwbPositionList and every group is expanded. The adapter holds that same list, so
 * it is refilled in place and then the adapter is told the data changed.
 */
package com.tormevik.sywy.employee.activities.home.weibao;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.adapter.GcwbXunJianAdapter;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.GcwbDetailsBean;
import com.tormevik.sywy.model.card.GcwbPositionBean;
import com.tormevik.sywy.model.card.GcwbPositionItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 开始巡检
 */

public class GcwbQuestListActivity extends Activity implements GcwbXunJianAdapter.OnCheckListener {

    /**
     * The id travels as the "new_maintenanceid" extra, which initData reads back.
     */
    public static void show(Context context, String new_maintenanceid) {
        Intent intent = new Intent(context, GcwbQuestListActivity.class);
        intent.putExtra("new_maintenanceid", new_maintenanceid);
        context.startActivity(intent);
    }

    @OnClick(R.id.back)
    void onBack() {
        finish();
    }

    @BindView(R.id.expandListView)
    ExpandableListView expandListView;

    private GcwbXunJianAdapter adapter;

    @Override
    protected void initWidget() {
        super.initWidget();
        // Returning true consumes every group tap, so groups cannot be collapsed; together with
        // expandGroup below they stay open.
        expandListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        // The adapter gets the activity's list instance, which is why later loads clear and refill
        // it instead of replacing it.
        adapter = new GcwbXunJianAdapter(this, gcwbPositionList, this);
        expandListView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Read once here and reused by every reload in onResume.
        new_maintenanceid = getIntent().getStringExtra("new_maintenanceid");
    }

    private String new_maintenanceid;
    private List<GcwbPositionBean> gcwbPositionList = new ArrayList<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_gcwb_quest_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the list when the user comes back from checking an
        // item.
        getMeterreadingDetails();
    }

    void getMeterreadingDetails() {
        show("");
        NetMannager.maintenanceDetails(new_maintenanceid, new DataSource.Callback<GcwbDetailsBean>() {
            @Override
            public void onDataLoaded(String requestTag, List<GcwbDetailsBean> lists) {
                // Only the first record is used; a null or empty result skips the item request and
                // leaves the list as it was.
                if (lists != null && lists.size() > 0) {
                    GcwbDetailsBean gcwbDetailsBean = lists.get(0);
                    maintenancesiteList(new_maintenanceid, gcwbDetailsBean.getNew_pstandardid());
                }
                dismissDialog();
            }

            @Override
            public void onDataNotAvailable(String requestTag, int number, String msg) {
                dismissDialog();
                MyApplication.showToast(msg);
            }
        });
    }

    void maintenancesiteList(String new_maintenanceid, final String standardId) {
        getmaintenancesiteList(new_maintenanceid, standardId);
    }

    void getmaintenancesiteList(String new_maintenanceid, String diff) {
        show("");
        // Only the maintenance id is sent; the second argument is passed as null.
        NetMannager.new_maintenanceitemList(new_maintenanceid, null, new DataSource.Callback<GcwbPositionBean>() {
            @Override
            public void onDataLoaded(String requestTag, List<GcwbPositionBean> lists) {
                dismissDialog();
                // A null result returns early and keeps the current rows on screen.
                if (lists == null){
                    return;
                }
                for (GcwbPositionBean gcwbPositionBean:lists){
                    // Each position gets a fresh filtered list in listdatas while linelist stays
                    // untouched; statuses "100000000", "100000002", "100000001" leave the first
                    // and third items.
                    List<GcwbPositionItemBean> list111 = new ArrayList<>();
                    List<GcwbPositionItemBean> linelist = gcwbPositionBean.getLinelist();
                    if (linelist != null){
                        for (GcwbPositionItemBean positionItemBean:linelist){
                            String new_billstatus = positionItemBean.getNew_billstatus();
                            // Calling equals on the literal is null-safe, so an item with no
                            // status is kept.
                            if (!"100000002".equals(new_billstatus)){
                                list111.add(positionItemBean);
                            }
                        }
                    }
                    gcwbPositionBean.setListdatas(list111);
                }
                // Clearing and adding keeps the list instance the adapter reads from.
                gcwbPositionList.clear();
                gcwbPositionList.addAll(lists);
                adapter.setStandard(true);
                adapter.notifyDataSetChanged();
                // 默认展开所有
                for (int i = 0; i < gcwbPositionList.size(); i++) {
                    expandListView.expandGroup(i);
                }
            }

            @Override
            public void onDataNotAvailable(String requestTag, int number, String msg) {
                dismissDialog();
                MyApplication.showToast(msg);
            }
        });
    }

    @Override
    public void check(int group, int child) {
        // Indices that fall outside the current data, for example after a reload shrank the list,
        // are ignored instead of throwing.
        if (gcwbPositionList != null && gcwbPositionList.size() > group){
            List<GcwbPositionItemBean> listdatas = gcwbPositionList.get(group).getListdatas();
            if (listdatas != null && listdatas.size() > child){
                GcwbPositionItemBean positionItemBean = listdatas.get(child);
                // Sends the position's line name, the maintenance id and the tapped item to the
                // check screen.
                GcwbCheckQuestionActivity.show(this, gcwbPositionList.get(group).getNew_pstandardlineidname(),new_maintenanceid,positionItemBean);
            }
        }
    }
}
