/*
 * Screen for adding items to a record whose id arrives as an intent extra from show. The user adds
 * rows through the adapter, picks a radio option and types a description. onCommit builds one
 * New_enginrepair from those values, pairs it with the adapter's item list in a Table2, serialises
 * that to JSON and passes it to NetMannager with this activity as callback. The two DataSource
 * callbacks close the progress dialog: success reports, sets RESULT_OK and finishes, while failure
 * shows the message and keeps the screen open.
 */
package com.tormevik.sywy.employee.activities.home.enginrepair;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.adapter.EqutakmaAddtAdapter;
import com.tormevik.sywy.mannager.FullyLinearLayoutManager;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table2;
import com.tormevik.sywy.model.api.baseData.New_enginrepair;
import com.tormevik.sywy.model.card.Equtakmat;
import com.tormevik.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class EqutakmatAddActivity extends Activity implements DataSource.Callback {
    @BindView(R.id.good_recycler)
    RecyclerView goodsRecyclerView;
    @BindView(R.id.radioGroup2)
    RadioGroup radioGroup;
    @BindView(R.id.add_good)
    View addGood;
    @BindView(R.id.description)
    EditText description;
    private EqutakmaAddtAdapter equtakmaAddtAdapter;
    /**
     * Record id read from the extra that show writes. getStringExtra gives null if the activity
     * was started without that extra.
     */
    private String new_enginrepair;
    /**
     * Only the radio listener in initRadioGroup changes this after its initial false.
     */
    private boolean ishaveotheritem = false;//是否有其他材料

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_equtakmat_add;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The extra key must match the one written in show.
        new_enginrepair = getIntent().getStringExtra("new_enginrepair");
        equtakmaAddtAdapter = new EqutakmaAddtAdapter(this);
        goodsRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        goodsRecyclerView.setAdapter(equtakmaAddtAdapter);
        initRadioGroup();

    }

    @OnClick(R.id.commit)
    void onCommit() {
        // This local shadows the field of the same name; this.new_enginrepair below is the id
        // string.
        New_enginrepair new_enginrepair = new New_enginrepair();
        new_enginrepair.setNew_enginrepairid(this.new_enginrepair);
        new_enginrepair.setNew_memo(description.getText().toString());
        new_enginrepair.setNew_ishaveotheritem(ishaveotheritem);
        new_enginrepair.setNew_itemsubmitstatus(100000000);
        List<Equtakmat> list = equtakmaAddtAdapter.getData();
        // The check runs after the record is built but before anything is sent, so an empty or
        // null item list shows a toast and returns without a request.
        if (list == null || list.size() == 0) {
            MyApplication.showToast("请填写领料单");
            return;
        }
        List<New_enginrepair> datas = new ArrayList<>();
        datas.add(new_enginrepair);
        // Table2 carries the single record in table and the rows in table1, and both are
        // serialised into one JSON string.
        Table2<New_enginrepair, Equtakmat> table = new Table2<>();
        table.setTable(datas);
        table.setTable1(list);
        String json = JsonUtil.toJson(table);
        // The dialog opens before the request, and each callback dismisses it.
        showNotDialog("正在提交数据");
        NetMannager.new_equtakmatAdd(json, this);
    }

    @OnClick(R.id.add_good)
    void OnAddGoods() {
        // Each press asks the adapter for one more row. onCommit later reads the rows back through
        // getData.
        equtakmaAddtAdapter.addData();
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    public static void show(Context context, String new_enginrepair) {
        // The id travels as a string extra; initWidget reads it back into the field.
        Intent intent = new Intent(context, EqutakmatAddActivity.class);
        intent.putExtra("new_enginrepair", new_enginrepair);
        context.startActivity(intent);
    }

    @Override
    public void onDataLoaded(String id, List data) {
        dismissDialog();
        MyApplication.showToast("已提交申请");
        setResult(RESULT_OK);
        finish();
    }

    void initRadioGroup() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Only location1 and location2 change the flag, and any other checked id leaves it
                // as it was.
                switch (checkedId) {
                    case R.id.location1:
                        ishaveotheritem = true;
                        break;
                    case R.id.location2:
                        ishaveotheritem = false;
                        break;
                }
            }
        });
    }

    @Override
    public void onDataNotAvailable(String id, @StringRes int msgId, String msg) {
        dismissDialog();
        MyApplication.showToast(msg);
    }
}
