/*
 * Shows the line items of one commercial asset check header as a striped list. show packs the
 * header id, year, month and type name into the intent. initWidget attaches an adapter backed by
 * commercialassetscheckList. initData writes a year-month heading and the type name, then asks
 * NetMannager for the items and passes this activity as the callback. onDataLoaded replaces the
 * list contents in place and refreshes the adapter, and onDataNotAvailable shows the message as a
 * toast.
 */
package com.tormevik.sywy.employee.activities.home.commercialassetscheck;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.Commercialassetscheck;

import java.util.ArrayList;
import java.util.List;

public class CommercialassetsDetailsActivity extends Activity implements DataSource.Callback<Commercialassetscheck> {

    /**
     * Shared with MyAdapter, so the rows always show this list's contents; it is changed in place,
     * never reassigned, to keep that link.
     */
    private List<Commercialassetscheck> commercialassetscheckList;
    private MyAdapter myAdapter;
    private Commercialassetscheck tempCommer;
    @BindView(R.id.table)
    RecyclerView table;
    @BindView(R.id.no)
    TextView no;
    @BindView(R.id.type)
    TextView type;

    /**
     * The extra keys set here must match the ones read back in initData.
     */
    public static void show(Context context, String new_commercialassetscheckheaderid,String month,String year,String typeName) {
        Intent intent = new Intent(context, CommercialassetsDetailsActivity.class);
        intent.putExtra("month", month);
        intent.putExtra("year", year);
        intent.putExtra("typeName", typeName);
        intent.putExtra("new_commercialassetscheckheaderid", new_commercialassetscheckheaderid);
        context.startActivity(intent);
    }

    @OnClick(R.id.back)
    void back() {
        super.onBackPressed();
    }


    @Override
    protected void initWidget() {
        super.initWidget();

        commercialassetscheckList = new ArrayList<>();
        myAdapter = new MyAdapter(commercialassetscheckList);
        table.setAdapter(myAdapter);
        table.setLayoutManager(new LinearLayoutManager(this));
    }


    @Override
    protected void initData() {
        super.initData();
        String year=getIntent().getStringExtra("year");
        String month=getIntent().getStringExtra("month");
        // Pads single-digit months so the heading always has two month digits: a month of "7" is
        // shown as "07", while "11" stays as it is.
        if(month.length()==1)
            month="0"+month;
        no.setText(year+"-"+month);

        type.setText(getIntent().getStringExtra("typeName"));
        getData(getIntent().getStringExtra("new_commercialassetscheckheaderid"));

    }

    public void getData(String new_commercialassetscheckheaderid) {
        // The result comes back through this activity's onDataLoaded or onDataNotAvailable.
        NetMannager.new_commercialassetscheckList(new_commercialassetscheckheaderid, this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_commercialassets_details;
    }

    @Override
    public void onDataLoaded(String tag, List<Commercialassetscheck> loads) {
        // A null or empty result leaves the rows already shown unchanged instead of clearing them.
        if (loads == null || loads.size() <= 0) return;
        commercialassetscheckList.clear();
        commercialassetscheckList.addAll(loads);
        myAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDataNotAvailable(String tag, int strRes, String msg) {
        MyApplication.showToast(msg);
    }

    public class MyAdapter extends BaseQuickAdapter<Commercialassetscheck, BaseViewHolder> {

        public MyAdapter(@Nullable List<Commercialassetscheck> data) {
            super(R.layout.cell_commercialasset, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, final Commercialassetscheck item) {
            // Rows alternate colours: positions 0, 2, 4 get #f9f9f9 and odd positions get white.
            // The colour is set on every bind because a recycled row keeps its previous
            // background.
            if(helper.getAdapterPosition()%2==0)
                helper.setBackgroundColor(R.id.background, Color.parseColor("#f9f9f9"));
            else
                helper.setBackgroundColor(R.id.background,Color.WHITE);
            helper.setText(R.id.no, item.getNew_commercialassetsidname());
            helper.setText(R.id.name, item.getNew_itemname());
            // Concatenating with "" turns the number into text for setText.
            helper.setText(R.id.quantitydue, "" + item.getNew_quantitydue());
            Double quantity = item.getNew_quantity();
            // A null quantity shows an empty cell rather than the text "null".
            helper.setText(R.id.quantity, quantity != null ? quantity + "" : "");



        }
    }


}
