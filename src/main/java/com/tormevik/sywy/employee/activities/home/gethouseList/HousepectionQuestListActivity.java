/*
 * Lists the problems recorded for one house handover, grouped by first-level question type. show()
 * passes the House; initWidget sets the address, the adapter and the verify-button handler.
 * initData starts the fetch with this activity as the callback. onDataLoaded rebuilds data through
 * listGroup into header rows (type 1), each followed by its numbered item rows (type 2), which
 * MyAdapter draws with two layouts. Tapping verify on an item opens HouselinevalidationActivity
 * for it.
 */
package com.tormevik.sywy.employee.activities.home.gethouseList;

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
import com.tormevik.sywy.model.card.House;
import com.tormevik.sywy.model.card.QethouselineList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收楼的问题列表
 */

public class HousepectionQuestListActivity extends Activity implements DataSource.Callback<QethouselineList> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.question_recycle)
    RecyclerView mRecyclerView;

    /**
     * The same list instance that myAdapter displays; it is only cleared and refilled, then the
     * adapter is notified.
     */
    private List<QethouselineList> data;
    private MyAdapter myAdapter;
    private House house;


    public static void show(Context context, House house) {
        Intent intent = new Intent(context, HousepectionQuestListActivity.class);
        intent.putExtra("house", house);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_inspection_quest_list;
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        title.setText("客户收楼反馈");
        // The house extra must be present, because its getters are called right away.
        house = getIntent().getParcelableExtra("house");
        adress.setText(house.getNew_checklocation());
        data = new ArrayList<>();
        myAdapter = new MyAdapter(data);
        myAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only tx_verification is registered as a child-click view, in convert.
                if (view.getId() == R.id.tx_verification) {
                    QethouselineList questitm = (QethouselineList) adapter.getItem(position);
                    // Passes the house id and address with the tapped row, and an empty string for
                    // helpPeople.
                    HouselinevalidationActivity.show(HousepectionQuestListActivity.this, house.getNew_gethouseid(), "", house.getNew_checklocation(), questitm);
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
    public void onDataNotAvailable(String tag, @StringRes int strRes, String data) {
        MyApplication.showToast(data);
    }

    @Override
    public void onDataLoaded(String tag, List<QethouselineList> data) {
        // Cleared first so that a null or empty result shows an empty list rather than stale rows.
        this.data.clear();
        if (data != null && data.size() > 0) {
            listGroup(data);
        }
        myAdapter.notifyDataSetChanged();
    }

    void getHouseLinelist() {
        NetMannager.new_gethouselineList(house.getNew_gethouseid(), false, this);

    }

    /**
     * Example: rows with types A, B, A give header A, a1 (No "1"), a3 (No "2"), then header B, b2
     * (No "1"). Groups appear in HashMap iteration order, not in the order they were first seen,
     * and a null or empty type name gets the header "其它".
     */
    void listGroup(List<QethouselineList> list) {
        Map<String, List<QethouselineList>> groupMap = new HashMap<>();
        for (QethouselineList point : list) {
            List<QethouselineList> group = groupMap.get(point.getNew_questiontype1idname());
            if (group == null) {
                group = new ArrayList<>();
                group.add(point);
                groupMap.put(point.getNew_questiontype1idname(), group);
            } else {
                group.add(point);
            }
        }
        data.clear();
        for (String key : groupMap.keySet()) {
            //添加一个fenzu名字
            QethouselineList group = new QethouselineList();
            group.setItemType(1);
            if (TextUtils.isEmpty(key)) {
                group.setNew_questiontype1idname("其它");
            } else {
                group.setNew_questiontype1idname(key);
            }
            data.add(group);

            List<QethouselineList> q = groupMap.get(key);
            for (int i = 0; i < q.size(); i++) {
                QethouselineList point = q.get(i);
                // Numbering restarts at 1 in each group and overwrites any earlier No value on the
                // item.
                point.setNo((i + 1) + "");
                q.set(i, point);
            }
            data.addAll(q);
        }
    }

    /**
     * Returns only the item rows (type 2) and leaves out the group headers.
     */
    List<QethouselineList> getList() {
        List<QethouselineList> list = new ArrayList<>();
        for (QethouselineList item : data) {
            if (item.getItemType() == 2) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Type 1 rows use the group-header layout and type 2 rows use cell_qustion. Rows of any other
     * type get no text set in convert.
     */
    class MyAdapter extends BaseMultiItemQuickAdapter<QethouselineList, BaseViewHolder> {

        /**
         * 构造方法 ， 添加布局Id 的地方
         *
         * @param data 回传数据
         */
        public MyAdapter(@Nullable List<QethouselineList> data) {
            super(data);
            addItemType(2, R.layout.cell_qustion);
            addItemType(1, R.layout.cell_inspection_point_type);
        }

        @Override
        protected void convert(BaseViewHolder helper, QethouselineList item) {

            switch (item.getItemType()) {
                case 1:
                    helper.setText(R.id.type1Name, TextUtils.isEmpty(item.getNew_questiontype1idname()) ? "其它" : item.getNew_questiontype1idname());

                    break;
                case 2:
                    helper.setText(R.id.content, item.getNo() + "、" + item.getNew_inspectionid());
                    // The divider is hidden only for the row at adapter position 0.
                    if (helper.getAdapterPosition() == 0) {
                        helper.setVisible(R.id.line, false);
                    } else {
                        helper.setVisible(R.id.line, true);
                    }
                    // The verify button shows only for items not yet verified.
                    if (!item.isNew_verifystatus()) {
                        helper.setVisible(R.id.tx_verification, true);
                    } else {
                        helper.setVisible(R.id.tx_verification, false);
                    }
                    // Registering the id on every bind is what makes its taps reach
                    // onItemChildClick.
                    helper.addOnClickListener(R.id.tx_verification);
                    break;
            }
        }
    }
}
