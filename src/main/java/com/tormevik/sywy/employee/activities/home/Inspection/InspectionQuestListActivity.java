/*
 * Shows the question lines of one inspection record, grouped under type headers, in a two-type
 * list. initWidget reads the record and type code from the intent and builds the adapter around
 * the shared data list, then initData fetches lines through one of four NetMannager calls chosen
 * by the type code. The results come back to onDataLoaded, which regroups them into data and
 * refreshes the list. Tapping a line's verification button resolves the head and line ids with the
 * same type switch and opens the validation screen, and a RESULT_OK return fetches the list again.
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
 * Implements DataSource.Callback so that it can pass itself to the NetMannager list calls and
 * receive the loaded lines or the error.
 */
public class InspectionQuestListActivity extends Activity implements DataSource.Callback<InspectionsafetylineList> {
    @BindView(R.id.adress)
    TextView adress;
    /**
     * Inspection record from the intent; which of its id getters is used depends on type.
     */
    private InspectionsafetyCard inspectionsafetyCard;
    /**
     * Type code string; both getInspectionsafetylineList and getid switch on it with the same case
     * lists, so a code added to one must be added to the other.
     */
    private String type;
    @BindView(R.id.question_recycle)
    RecyclerView mRecyclerView;

    /**
     * The extra keys written here must match the ones initWidget reads back.
     */
    public static void show(Context context, InspectionsafetyCard inspectionsafetyCard, String type) {
        Intent intent = new Intent(context, InspectionQuestListActivity.class);
        intent.putExtra("inspectionsafetyCard", inspectionsafetyCard);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        inspectionsafetyCard = getIntent().getParcelableExtra("inspectionsafetyCard");
        type = getIntent().getStringExtra("type");
        adress.setText(inspectionsafetyCard.getNew_inspectionobject());

        // listGroup clears and refills this same list instead of assigning a new one, so the
        // adapter built on it sees each reload after notifyDataSetChanged.
        data = new ArrayList<>();
        myAdapter = new MyAdapter(data);
        myAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the verification button are handled; other child views are ignored.
                if (view.getId() == R.id.tx_verification) {
                    InspectionsafetylineList inspectionsafetylineList = (InspectionsafetylineList) adapter.getItem(position);
                    // getid must run first, because it sets the headId and lineId fields that the
                    // next line passes on.
                    getid(inspectionsafetyCard, inspectionsafetylineList);
                    InspectionlinevalidationActivity.show(InspectionQuestListActivity.this, headId, lineId, type, inspectionsafetyCard.getNew_inspectionobject(), inspectionsafetylineList);
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(myAdapter);
    }

    private List<InspectionsafetylineList> data;
    private MyAdapter myAdapter;

    @Override
    protected void initData() {
        super.initData();
        // Starts the fetch; the result arrives asynchronously at onDataLoaded or
        // onDataNotAvailable.
        getInspectionsafetylineList();
    }

    @Override
    public void onDataNotAvailable(String strRes, @StringRes int resId, String msg) {
        // On failure only the message is shown, and the list keeps whatever it held before.
        MyApplication.showToast(msg);
    }

    @Override
    public void onDataLoaded(String functionName, List<InspectionsafetylineList> inspectionsafetylineList) {
        // Grouping has to happen before the notify call so the adapter redraws the rebuilt list.
        listGroup(inspectionsafetylineList);
        myAdapter.notifyDataSetChanged();
    }

    /**
     * Groups lines by first-level question type name in a HashMap, keeping the input order inside
     * each group; the order of the groups follows HashMap iteration, not the server order. For
     * example, input A1, B1, A2 gives a header A followed by A1 as no 1 and A2 as no 2, and a
     * header B followed by B1 as no 1, with either group possibly first.
     */
    void listGroup(List<InspectionsafetylineList> data) {
        Map<String, List<InspectionsafetylineList>> map = new HashMap<>();
        for (InspectionsafetylineList l : data) {
            List<InspectionsafetylineList> temp = map.get(l.getNew_questiontype1idname());
            if (temp == null) {
                temp = new ArrayList<>();
                temp.add(l);
                map.put(l.getNew_questiontype1idname(), temp);
            } else temp.add(l);
        }

        // Clearing first keeps a reload from onActivityResult from adding a second copy of every
        // row.
        this.data.clear();

        for (String key : map.keySet()) {
            // Each group gets a synthetic item of type 1, which the adapter draws as a header; an
            // empty or null key gets the fallback label "其它".
            InspectionsafetylineList head = new InspectionsafetylineList();
            head.setItemType(1);
            if (TextUtils.isEmpty(key)) head.setNew_questiontype1idname("其它");
            else head.setNew_questiontype1idname(key);
            this.data.add(head);

            List<InspectionsafetylineList> list = map.get(key);
            for (int i = 0; i < list.size(); i++) {
                InspectionsafetylineList l = list.get(i);
                // Numbering restarts at 1 in every group; set puts back the same object it just
                // read.
                l.setNew_no(i + 1);
                list.set(i, l);
            }
            this.data.addAll(list);
        }
    }


    /**
     * Each branch passes false and this activity as the callback, and the environment call also
     * takes a null argument. The default branch catches any code not listed, using the service
     * supervision id.
     */
    void getInspectionsafetylineList() {
        switch (type) {
            // safety inspection types
            case "100000013":
            case "100000003":
            case "100000007":
            case "100000005":
            case "100000004":
                NetMannager.new_inspectionsafetylineList(inspectionsafetyCard.getNew_inspectionsafetyid(), false, this);
                break;
            // service inspection types
            case "100000000":
            case "100000002":
            case "100000001":
            case "100000009":
                NetMannager.new_inspectionservicelineList(inspectionsafetyCard.getNew_inspectionserviceid(), false, this);
                break;
            // environment inspection types
            case "100000017":
            case "100000006":
            case "100000016":
            case "100000019":
            case "100000015":
                NetMannager.new_inspectionenvironmentlineList(inspectionsafetyCard.getNew_inspectionenvironmentid(), false, null, this);
                break;
            default:
                NetMannager.new_servicesupervisionlineList(inspectionsafetyCard.getNew_servicesupervisionid(), false, this);
                break;
        }
    }

    /**
     * Written by getid just before the validation screen opens; they are not read anywhere else.
     */
    private String headId, lineId;

    /**
     * Chooses the record id and line id fields that belong to the type's family, with the same
     * case lists as getInspectionsafetylineList.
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
        // Any RESULT_OK refetches the whole list, whatever the request code; listGroup then
        // rebuilds data from scratch.
        if (resultCode == RESULT_OK)
            getInspectionsafetylineList();

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_inspection_quest_list;
    }

    /**
     * Type 2 items are drawn as question rows and type 1 items as group headers, chosen by each
     * item's getItemType.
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
                // The row text is the number within the group, then "、", then the content.
                helper.setText(R.id.content, item.getNew_no() + "、" + item.getNew_content());
                // The divider is hidden only on the row at adapter position 0.
                if (helper.getAdapterPosition() == 0) helper.setVisible(R.id.line, false);
                else helper.setVisible(R.id.line, true);

                // The verification button appears only on lines that are not marked normal.
                if (item.isNew_isnormal()) helper.setVisible(R.id.tx_verification, false);
                else helper.setVisible(R.id.tx_verification, true);

                // Registering the child view is what routes its taps to the
                // OnItemChildClickListener set up in initWidget.
                helper.addOnClickListener(R.id.tx_verification);
            } else if (item.getItemType() == 1) {
                // Repeats the fallback label so a header with an empty name still shows text.
                helper.setText(R.id.type1Name, TextUtils.isEmpty(item.getNew_questiontype1idname()) ? "其它" : item.getNew_questiontype1idname());
            }
        }
    }
}
