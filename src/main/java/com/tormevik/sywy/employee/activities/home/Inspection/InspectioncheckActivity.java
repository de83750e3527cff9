/*
 * Shows the question lines of one inspection record, grouped under headers by first-level question
 * type, and opens a rectification screen for a chosen line. initWidget reads the record and the
 * type code from the intent and connects the adapter to the shared data list. initData then
 * fetches the lines through NetMannager, picking the endpoint by type code. onDataLoaded regroups
 * the result into data and refreshes the list. Tapping a row's verification button resolves the
 * head and line ids for that type group and starts InspectionchecklineActivity, and a RESULT_OK
 * return starts a fresh fetch.
 */
package com.tormevik.sywy.employee.activities.home.Inspection;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.InspectionsafetyCard;
import com.tormevik.sywy.model.card.InspectionsafetylineList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own DataSource.Callback, so every fetch started by
 * getInspectionsafetylineList reports back to onDataLoaded or onDataNotAvailable.
 */
public class InspectioncheckActivity extends Activity implements DataSource.Callback<InspectionsafetylineList> {

    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.question_recycle)
    RecyclerView mRecyclerView;

    private MyAdapter myAdapter;
    /**
     * Flat row list shared with myAdapter by reference; listGroup clears and refills it in place,
     * and the adapter shows the new rows after notifyDataSetChanged.
     */
    private List<InspectionsafetylineList> data;

    private InspectionsafetyCard inspectionsafetyCard;
    private String type;
    /**
     * lineId and headId are written by getid just before each launch of the line screen, so they
     * hold the values of the last tapped row.
     */
    private String lineId;
    private String headId;

    /**
     * Passes the record as a parcelable extra and the type code as a string; initWidget reads both
     * back under the same keys and needs both present.
     */
    public static void show(Context context,
                            InspectionsafetyCard inspectionsafetyCard,
                            String type) {
        Intent intent = new Intent(context, InspectioncheckActivity.class);
        intent.putExtra("inspectionsafetyCard", inspectionsafetyCard);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_inspectioncheck;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        inspectionsafetyCard = getIntent().getParcelableExtra("inspectionsafetyCard");
        type = getIntent().getStringExtra("type");
        // The card must be read here before any fetch, because getInspectionsafetylineList and
        // getid both read its ids.
        adress.setText(inspectionsafetyCard.getNew_inspectionobject());
        data = new ArrayList<>();
        myAdapter = new MyAdapter(data);
        myAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.tx_verification:
                        // Only the verification button is registered as a clickable child in
                        // convert, so this case fires for question rows and never for headers.
                        InspectionsafetylineList inspectionsafetylineList = (InspectionsafetylineList) adapter.getItem(position);
                        // getid must run first, because show reads headId and lineId straight
                        // after getid sets them.
                        getid(inspectionsafetyCard, inspectionsafetylineList);
                        InspectionchecklineActivity.show(InspectioncheckActivity.this,
                                headId, lineId, type,
                                inspectionsafetyCard.getNew_inspectionobject(), inspectionsafetylineList);
                        break;
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(myAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Runs after initWidget, so type and inspectionsafetyCard are already set when the request
        // picks its endpoint.
        getInspectionsafetylineList();
    }

    @Override
    public void onDataNotAvailable(String key, @StringRes int error, String detail) {
        MyApplication.showToast(detail);
    }

    @Override
    public void onDataLoaded(String key, List<InspectionsafetylineList> items) {

        // Rebuilds data from the whole item list and replaces the rows of any earlier load, such
        // as the load that follows a return from the line screen.
        listGroup(items);
        myAdapter.notifyDataSetChanged();
    }

    /**
     * Type 1 rows are group headers that show a type name, and type 2 rows are questions with a
     * verification button; listGroup marks the header items it creates as type 1.
     */
    class MyAdapter extends BaseMultiItemQuickAdapter<InspectionsafetylineList, BaseViewHolder> {

        public MyAdapter(@Nullable List<InspectionsafetylineList> data) {
            super(data);
            addItemType(2, R.layout.cell_qustion);
            addItemType(1, R.layout.cell_inspection_point_type);

        }

        @Override
        protected void convert(BaseViewHolder helper, InspectionsafetylineList item) {
            if (item.getItemType() == 2) {
                helper.setText(R.id.content, item.getNew_no() + "、" + item.getNew_content());
                // The divider is hidden only for the row at adapter position 0 and is shown on
                // every other question row.
                if (helper.getAdapterPosition() == 0) {
                    helper.setVisible(R.id.line, false);
                } else {
                    helper.setVisible(R.id.line, true);
                }
                helper.setText(R.id.tx_verification, "整改");
                helper.setVisible(R.id.tx_verification, true);
                // This registration routes taps on the button to the child-click listener set in
                // initWidget.
                helper.addOnClickListener(R.id.tx_verification);

            } else if (item.getItemType() == 1) {

                // Uses the same fallback label for an empty type name that listGroup gives its
                // headers.
                helper.setText(R.id.type1Name, TextUtils.isEmpty(item.getNew_questiontype1idname()) ? "其它" : item.getNew_questiontype1idname());
            }
        }
    }

    /**
     * 分组
     */
    void listGroup(List<InspectionsafetylineList> inspectionsafetylineLists) {

        //问题标签分组
        Map<String, List<InspectionsafetylineList>> mapType = new HashMap<>();

        //按一级问题类型归类
        for (InspectionsafetylineList scls : inspectionsafetylineLists) {
            // Items are bucketed by first-level type name; HashMap accepts a null key, so items
            // with no type name still form a bucket.
            List<InspectionsafetylineList> list = mapType.get(scls.getNew_questiontype1idname());
            if (list == null) {
                List<InspectionsafetylineList> wsadList = new ArrayList<>();
                wsadList.add(scls);
                mapType.put(scls.getNew_questiontype1idname(), wsadList);
            } else {
                list.add(scls);
            }
        }
        // Cleared here, so each load rebuilds the list instead of appending to it.
        data.clear();
        //分录后给加入列表
        for (String key : mapType.keySet()) {

            // One header item per bucket; the order of the groups follows HashMap iteration, not
            // the order in which items arrived.
            InspectionsafetylineList groupHearItem = new InspectionsafetylineList();
            groupHearItem.setItemType(1);
            if (TextUtils.isEmpty(key)) {
                groupHearItem.setNew_questiontype1idname("其它");
            } else {
                groupHearItem.setNew_questiontype1idname(key);
            }
            data.add(groupHearItem);
            List<InspectionsafetylineList> itemList = mapType.get(key);

            // Renumbers each group from 1 and overwrites new_no; a group of three lines shows as
            // 1、…, 2、…, 3、… in convert.
            for (int i = 0; i < itemList.size(); i++) {
                InspectionsafetylineList inspectionsafetylineList = itemList.get(i);
                inspectionsafetylineList.setNew_no(i + 1);
                itemList.set(i, inspectionsafetylineList);
            }
            // Each group's rows follow its header directly, so the flat list reads header, its
            // items, next header, and so on.
            data.addAll(itemList);
        }
    }

    void getInspectionsafetylineList() {
        // The type codes fall into four groups, each with its own NetMannager list call and card
        // id; getid and InspectionchecklineActivity.setPages switch on the same groups and must be
        // kept in step.
        switch (type) {
            case "100000013":
            case "100000003":
            case "100000007":
            case "100000005":
            case "100000004":
                //获取安全检查项
                NetMannager.new_inspectionsafetylineList(inspectionsafetyCard.getNew_inspectionsafetyid(), false, this);

                break;
            case "100000000":
            case "100000002":
            case "100000001":
            case "100000009":
                //获取服务监察问题点
                NetMannager.new_inspectionservicelineList(inspectionsafetyCard.getNew_inspectionserviceid(), false, this);

                break;
            case "100000017":
            case "100000006":
            case "100000016":
            case "100000019":
            case "100000015":
                //获取环境检查项
                NetMannager.new_inspectionenvironmentlineList(inspectionsafetyCard.getNew_inspectionenvironmentid(), null,"100000001",this);

                break;
            // Any code not listed above, including an unknown one, goes to the supervision
            // request.
            default:
                //获取服务督导问题点
                NetMannager.new_servicesupervisionlineList(inspectionsafetyCard.getNew_servicesupervisionid(), false, this);

                break;

        }


    }

    /**
     * Takes the head id from the card and the line id from the tapped row, using the same type
     * grouping as the fetch, and stores them in fields instead of returning them.
     */
    void getid(InspectionsafetyCard inspectionsafetyCard, InspectionsafetylineList inspectionsafetylineList) {

        switch (type) {
            case "100000013":
            case "100000003":
            case "100000007":
            case "100000005":
            case "100000004":

                headId = inspectionsafetyCard.getNew_inspectionsafetyid();
                lineId = inspectionsafetylineList.getNew_inspectionsafetylineid();
                break;
            case "100000000":
            case "100000002":
            case "100000001":
            case "100000009":

                headId = inspectionsafetyCard.getNew_inspectionserviceid();
                lineId = inspectionsafetylineList.getNew_inspectionservicelineid();
                break;
            case "100000017":
            case "100000006":
            case "100000016":
            case "100000019":
            case "100000015":

                headId = inspectionsafetyCard.getNew_inspectionenvironmentid();
                lineId = inspectionsafetylineList.getNew_inspectionenvironmentlineid();
                break;
            default:

                headId = inspectionsafetyCard.getNew_servicesupervisionid();
                lineId = inspectionsafetylineList.getNew_servicesupervisionlineid();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The line screen sets RESULT_OK only after its update succeeds, so this reloads the list
        // to show the change; the request code is not checked.
        if (resultCode == RESULT_OK) {
            getInspectionsafetylineList();
        }
    }
}
