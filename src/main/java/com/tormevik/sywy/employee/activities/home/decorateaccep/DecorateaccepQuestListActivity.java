/*
 * Lists the checklist lines of one decoration acceptance record, grouped under question-type
 * headers, and lets the user open a verification screen for each unverified line. initWidget reads
 * the record from the intent, shows its location and wires the adapter and its child-click
 * listener. initData requests the lines, which return to onDataLoaded and are regrouped in place
 * into data by listGroup. Tapping a line's verify text starts DecorateaccepllinevalidationActivity
 * with the record id, an empty string, the check location and that line.
 */
package com.tormevik.sywy.employee.activities.home.decorateaccep;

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
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.Decorateaccep;
import com.tormevik.sywy.model.card.DecorateacceplineList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*装修验收检查点*/

public class DecorateaccepQuestListActivity extends com.tormevik.common.app.Activity implements DataSource.Callback<DecorateacceplineList> {

    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.question_recycle)
    RecyclerView mRecyclerView;
    @BindView(R.id.title)
    TextView title;
    private MyAdapter myAdapter;
    /**
     * Shared with myAdapter and always rewritten in place, so the adapter keeps the same list
     * instance.
     */
    private List<DecorateacceplineList> data;
    private Decorateaccep decorateaccep;

    /**
     * Passes the record as a Parcelable extra under "decorateaccep", the key initWidget reads.
     */
    public static void show(Context context, Decorateaccep decorateaccep) {
        Intent intent = new Intent(context, DecorateaccepQuestListActivity.class);
        intent.putExtra("decorateaccep", decorateaccep);
        context.startActivity(intent);
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        title.setText("装修反馈");
        // Read before the address is set and before any load, since every later step uses this
        // record.
        decorateaccep = getIntent().getParcelableExtra("decorateaccep");
        adress.setText(decorateaccep.getNew_checklocation());
        data = new ArrayList<>();
        myAdapter = new MyAdapter(data);

        // Only clicks on tx_verification are handled. convert registers that child only on line
        // rows, so the item at the clicked position is cast as a line.
        myAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tx_verification:
                        DecorateacceplineList line = (DecorateacceplineList) adapter.getItem(position);
                        DecorateaccepllinevalidationActivity.show(DecorateaccepQuestListActivity.this, decorateaccep.getNew_decorateacceptid(), "", decorateaccep.getNew_checklocation(), line);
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
        getHouseLinelist();
    }

    @Override
    public void onDataNotAvailable(String strRes, @StringRes int res, String msg) {
        MyApplication.showToast(msg);
    }

    @Override
    public void onDataLoaded(String tag, List<DecorateacceplineList> decorateacceplines) {
        // Cleared before regrouping, so a null or empty result shows an empty list rather than old
        // rows. The adapter is notified in both cases.
        data.clear();
        if (decorateacceplines != null && decorateacceplines.size() > 0) {
            listGroup(decorateacceplines);
        }
        myAdapter.notifyDataSetChanged();
    }

    void getHouseLinelist() {
        // Results return to this activity's onDataLoaded or onDataNotAvailable. The false flag is
        // passed through unchanged.
        NetMannager.new_decorateacceptlineList(decorateaccep.getNew_decorateacceptid(), false, this);
    }

    /**
     * Same grouping as the details screen uses. It adds a header row per question-type name, with
     * a null name and an empty name as separate groups both shown as "其它", and numbers the lines
     * from 1 within each group. Group order follows HashMap iteration.
     */
    void listGroup(List<DecorateacceplineList> list) {
        Map<String, List<DecorateacceplineList>> groups = new HashMap<>();
        for (DecorateacceplineList line : list) {
            List<DecorateacceplineList> itemGroup = groups.get(line.getNew_questiontype1idname());
            if (itemGroup == null) {
                itemGroup = new ArrayList<>();
                itemGroup.add(line);
                groups.put(line.getNew_questiontype1idname(), itemGroup);
            } else {
                itemGroup.add(line);
            }
        }
        data.clear();
        for (String key : groups.keySet()) {
            DecorateacceplineList inspectionQuestModels = new DecorateacceplineList();
            inspectionQuestModels.setItemType(1);
            if (TextUtils.isEmpty(key))
                inspectionQuestModels.setNew_questiontype1idname("其它");
            else inspectionQuestModels.setNew_questiontype1idname(key);
            data.add(inspectionQuestModels);
            List<DecorateacceplineList> itemGroup = groups.get(key);
            for (int i = 0; i < itemGroup.size(); i++) {
                DecorateacceplineList itemModel = itemGroup.get(i);
                itemModel.setNew_no(i + 1 + "");
                itemGroup.set(i, itemModel);
            }
            data.addAll(itemGroup);
        }
    }

    /**
     * Returns a new list holding only the line rows (item type 2) without the group headers. The
     * line objects themselves are shared with data.
     */
    List<DecorateacceplineList> getList() {
        List<DecorateacceplineList> decorateacceplineLists = new ArrayList<>();
        for (DecorateacceplineList line : data) {
            if (line.getItemType() == 2) {
                decorateacceplineLists.add(line);
            }
        }
        return decorateacceplineLists;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_inspection_quest_list;
    }

    class MyAdapter extends BaseMultiItemQuickAdapter<DecorateacceplineList, BaseViewHolder> {

        public MyAdapter(@Nullable List<DecorateacceplineList> data) {
            super(data);
            addItemType(2, R.layout.cell_qustion);
            addItemType(1, R.layout.cell_inspection_point_type);
        }

        @Override
        protected void convert(BaseViewHolder helper, DecorateacceplineList item) {
            switch (item.getItemType()) {
                case 2:
                    // Prefixes the number listGroup set within the group, e.g. "2、" before the
                    // second line of its group.
                    helper.setText(R.id.content, item.getNew_no() + "、" + item.getNew_content());
                    // The divider is hidden only for the row at adapter position 0.
                    if (helper.getAdapterPosition() == 0)
                        helper.setVisible(R.id.line, false);
                    else helper.setVisible(R.id.line, true);
                    // Verified lines hide the verify text, and unverified lines show it.
                    if (item.getNew_verifystatus())
                        helper.setVisible(R.id.tx_verification, false);
                    else
                        helper.setVisible(R.id.tx_verification, true);
                    // Registers the child click that reaches the listener set in initWidget.
                    helper.addOnClickListener(R.id.tx_verification);
                    break;
                case 1:
                    helper.setText(R.id.type1Name, !TextUtils.isEmpty(item.getNew_questiontype1idname()) ? item.getNew_questiontype1idname() : "其它");
                    break;
            }
        }
    }

}
