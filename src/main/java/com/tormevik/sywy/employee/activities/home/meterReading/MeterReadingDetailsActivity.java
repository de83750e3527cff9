/*
 * Works in two modes chosen by the new_meterreadingid extra. Without it, the head is filled
 * locally and the lines come from new_meterList; with it, the head comes from new_meterreadingList
 * and the lines from meterreadingList. Both modes end in linesLoaded. The lines list is shared by
 * the adapter, the row text watchers and onCommit: typing writes new_num and the recomputed
 * new_thisuser into a line, and commit copies every line into the request. editable drives both
 * the commit button and the row inputs.
 */
package com.tormevik.sywy.employee.activities.home.meterReading;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.common.widget.MyTextWatcher;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table2;
import com.tormevik.sywy.model.card.CellMeterReading;
import com.tormevik.sywy.model.card.MeterreadingAdd;
import com.tormevik.sywy.model.card.Meterreadingline;
import com.tormevik.sywy.model.card.MeterredingAddList;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.JsonUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 抄表单: one meter reading with a line per meter. An existing reading comes from its id; a new one
 * starts from the meter list. Until the reading is done (bill status 2) each line takes this
 * reading, and commit sends the reading with its lines and closes with RESULT_OK.
 */
public class MeterReadingDetailsActivity extends Activity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_billno)
    TextView tv_billno;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_operationer)
    TextView tv_operationer;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.recycler_meter)
    RecyclerView mRecyclerView;
    @BindView(R.id.commit)
    TextView commit;

    /**
     * Null or empty for a new reading, and it is sent that way in onCommit, so a new head goes out
     * without an id.
     */
    private String new_meterreadingid;
    /**
     * The reading's own type, sent back unchanged; null for a new reading.
     */
    private Integer new_type;
    /**
     * Read by convert for each row, so a change only shows after a full redraw, which setEditable
     * does.
     */
    private boolean editable;
    /**
     * The adapter is built on this list and the watchers index into it by position, so setLines
     * changes it in place instead of replacing it.
     */
    private List<Meterreadingline> lines = new ArrayList<>();
    private MyAdapter mAdapter;

    public static void show(Activity activity, String new_meterreadingid, int requestCode) {
        Intent intent = new Intent(activity, MeterReadingDetailsActivity.class);
        intent.putExtra("new_meterreadingid", new_meterreadingid);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * No extra is put here, so getStringExtra later returns null and initData takes the
     * new-reading path.
     */
    public static void showForAdd(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, MeterReadingDetailsActivity.class), requestCode);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_meter_reading_details;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        new_meterreadingid = getIntent().getStringExtra("new_meterreadingid");
        mAdapter = new MyAdapter(lines);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // isEmpty treats a null extra and "" alike, so both mean a new reading.
        if (TextUtils.isEmpty(new_meterreadingid)) {
            title.setText("新增抄表");
            tv_billno.setText("");
            tv_time.setText(DateUtil.date2Str(new Date(), "yyyy-MM-dd HH:mm"));
            tv_operationer.setText(Account.getUserName());
            tv_status.setText("待完成");
            setEditable(true);
            getMeters();
        } else {
            title.setText("抄表详情");
            // Starts read-only, so nothing can be typed while the head loads; the head's status
            // may switch this on.
            setEditable(false);
            getReading();
        }
    }

    void setEditable(boolean editable) {
        this.editable = editable;
        commit.setVisibility(editable ? View.VISIBLE : View.GONE);
        // Rebinds every row so each EditText picks up the new enabled state.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The meters to read: every meter, with its rate and last reading.
     */
    void getMeters() {
        showNotDialog("");
        // The dialog shown here is dismissed in linesLoaded.
        NetMannager.new_meterList(1, 100, null, linesLoaded);
    }

    /**
     * The reading's head first, then its lines.
     */
    void getReading() {
        showNotDialog("");
        NetMannager.new_meterreadingList(new_meterreadingid, new DataSource.Callback<CellMeterReading>() {
            @Override
            public void onDataNotAvailable(String tag, int strRes, String str) {
                dismissDialog();
                MyApplication.showToast(str);
            }

            @Override
            public void onDataLoaded(String tag, List<CellMeterReading> data) {
                // An empty result stops here without asking for lines, leaving the screen
                // read-only with no rows.
                if (data == null || data.size() == 0) {
                    dismissDialog();
                    MyApplication.showToast("没有找到该记录");
                    return;
                }
                CellMeterReading reading = data.get(0);
                // Only kept to be sent back unchanged in onCommit.
                new_type = reading.getNew_type();
                tv_billno.setText(reading.getNew_billno());
                tv_time.setText(reading.getNew_time());
                tv_operationer.setText(reading.getNew_appuseridname());
                tv_status.setText(reading.getNew_billstatus() == 2 ? "已完成" : "待完成");
                // Only status 2 locks the reading; any other value keeps it editable and the
                // commit button visible.
                setEditable(reading.getNew_billstatus() != 2);
                // The dialog stays up through this second request and is dismissed in linesLoaded.
                NetMannager.meterreadingList(new_meterreadingid, linesLoaded);
            }
        });
    }

    /**
     * Both loads end here: the lines are shown, or the error.
     */
    final DataSource.Callback<Meterreadingline> linesLoaded = new DataSource.Callback<Meterreadingline>() {
        @Override
        public void onDataNotAvailable(String tag, int strRes, String str) {
            dismissDialog();
            MyApplication.showToast(str);
        }

        @Override
        public void onDataLoaded(String tag, List<Meterreadingline> data) {
            dismissDialog();
            setLines(data);
        }
    };

    void setLines(List<Meterreadingline> data) {
        // Clearing first makes a later load replace the rows instead of appending; null data
        // leaves the list empty.
        lines.clear();
        if (data != null) {
            lines.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    /**
     * Sends {"table":[reading], "table1":[lines]}; every line needs this reading.
     */
    @OnClick(R.id.commit)
    void onCommit() {
        // With no rows, nothing is sent and the screen stays open.
        if (lines.size() == 0) {
            MyApplication.showToast("没有需要抄表的表");
            return;
        }
        List<MeterredingAddList> addLists = new ArrayList<>();
        for (Meterreadingline line : lines) {
            // The first line without a reading stops the whole commit and names that meter, so
            // nothing is sent even if the other lines are filled.
            if (line.getNew_num() == null) {
                MyApplication.showToast("请填写" + line.getNew_metername() + "的本次抄表数");
                return;
            }
            MeterredingAddList addLine = new MeterredingAddList();
            addLine.setNew_meterreadinglineid(line.getNew_meterreadinglineid());
            addLine.setNew_no(line.getNew_no());
            addLine.setNew_meterid(line.getNew_meterid());
            addLine.setNew_site(line.getNew_site());
            addLine.setNew_metername(line.getNew_metername());
            // These values are the ones the row watchers wrote into the line while the user typed.
            addLine.setNew_num(line.getNew_num());
            addLine.setNew_preuser(line.getNew_preuser());
            addLine.setNew_thisuser(line.getNew_thisuser());
            addLists.add(addLine);
        }
        MeterreadingAdd meterreadingAdd = new MeterreadingAdd();
        meterreadingAdd.setNew_meterreadingid(new_meterreadingid);
        // Every commit marks the reading done, so reopening it in getReading shows it read-only.
        meterreadingAdd.setNew_billstatus(2);
        meterreadingAdd.setNew_time(DateUtil.date2Str(new Date(), "yyyy-MM-dd HH:mm:ss"));
        // Null for a new reading, since only getReading sets it.
        meterreadingAdd.setNew_type(new_type);
        List<MeterreadingAdd> heads = new ArrayList<>();
        heads.add(meterreadingAdd);
        Table2<MeterreadingAdd, MeterredingAddList> table2 = new Table2<>();
        table2.setTable(heads);
        table2.setTable1(addLists);
        showNotDialog("正在提交数据");
        NetMannager.new_meterreadingAdd(JsonUtil.toJson(table2), new DataSource.Callback<Meterreadingline>() {
            @Override
            public void onDataNotAvailable(String tag, int strRes, String str) {
                dismissDialog();
                MyApplication.showToast(str);
            }

            @Override
            public void onDataLoaded(String tag, List<Meterreadingline> data) {
                dismissDialog();
                MyApplication.showToast("提交成功");
                // The caller gets RESULT_OK only on success; on an error the screen stays open
                // with the entered values.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * This period's use = (this reading - last reading) x rate; a missing rate counts as 1 and a
     * missing last reading as 0.
     */
    static Double thisUse(Meterreadingline line) {
        // No reading typed yet gives null, which num turns into an empty field.
        if (line.getNew_num() == null) {
            return null;
        }
        double prenum = line.getNew_prenum() == null ? 0 : line.getNew_prenum();
        double times = line.getNew_times() == null ? 1 : line.getNew_times();
        // With num 120, prenum 100 and times 2, this gives (120 - 100) x 2 = 40.0. With num 15 and
        // both others null, it gives (15 - 0) x 1 = 15.0.
        return (line.getNew_num() - prenum) * times;
    }

    static String num(Double d) {
        // String.valueOf keeps the decimal part, so 40 shows as "40.0".
        return d == null ? "" : String.valueOf(d);
    }

    class MyAdapter extends BaseQuickAdapter<Meterreadingline, BaseViewHolder> {
        public MyAdapter(@Nullable List<Meterreadingline> data) {
            super(R.layout.cell_meter_reading_line, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, Meterreadingline item) {
            helper.setText(R.id.tv_name, item.getNew_metername());
            helper.setText(R.id.tv_site, item.getNew_site());
            helper.setText(R.id.tv_prenum, num(item.getNew_prenum()));
            helper.setText(R.id.tv_thisuser, num(item.getNew_thisuser()));
            EditText et_num = helper.getView(R.id.et_num);
            // The watcher of an earlier row is taken off before the text is set, so a reused
            // view neither writes into that row nor fires for this bind.
            Object tag = et_num.getTag();
            // The tag holds the watcher this EditText got on its last bind; there is none on first
            // use.
            if (tag instanceof MyTextWatcher) {
                et_num.removeTextChangedListener((TextWatcher) tag);
            }
            et_num.setText(num(item.getNew_num()));
            et_num.setEnabled(editable);
            // The row's adapter position at bind time goes to the watcher, which then writes into
            // lines at that index.
            MyTextWatcher watcher = new MyTextWatcher(helper.getAdapterPosition()) {
                @Override
                public void textChanged(Editable editable, int position) {
                    // getAdapterPosition is -1 for a holder no longer tied to a row, and the list
                    // may have shrunk since binding; both are ignored here.
                    if (position < 0 || position >= lines.size()) {
                        return;
                    }
                    Meterreadingline line = lines.get(position);
                    String s = editable.toString();
                    try {
                        // Empty text, or text that does not parse such as "-" or ".", leaves the
                        // line with no reading.
                        line.setNew_num(TextUtils.isEmpty(s) ? null : Double.valueOf(s));
                    } catch (NumberFormatException e) {
                        line.setNew_num(null);
                    }
                    line.setNew_thisuser(thisUse(line));
                    // Set directly on this holder rather than through the adapter, so the row
                    // being typed into is not rebound.
                    helper.setText(R.id.tv_thisuser, num(line.getNew_thisuser()));
                }
            };
            et_num.addTextChangedListener(watcher);
            // Stored so the next bind of this view can remove it.
            et_num.setTag(watcher);
        }
    }
}
