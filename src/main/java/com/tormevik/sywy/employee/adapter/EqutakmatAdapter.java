/*
 * Read-only list showing each Equtakmat's name, take number, price and amount, under a header
 * inflated from the same row layout with a grey background.
 */
package com.tormevik.sywy.employee.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.sywy.R;
import com.tormevik.sywy.model.card.Equtakmat;

import java.util.List;

public class EqutakmatAdapter  extends BaseQuickAdapter<Equtakmat, BaseViewHolder> {
    private Context context;

    public EqutakmatAdapter(Context context,@Nullable List<Equtakmat> data) {
        super(R.layout.cell_equtakmat_mony, data);
        this.context=context;
        View head= LayoutInflater.from(context).inflate(R.layout.cell_equtakmat_mony,null);
        head.setBackgroundColor(Color.parseColor("#FFF9F9F9"));
        this.setHeaderView(head);
    }


    @Override
    protected void convert(BaseViewHolder helper, Equtakmat item) {
        helper.setVisible(R.id.top_line,false);

        helper.setText(R.id.content,item.getNew_name());
        // Numbers are shown by string concatenation, so a Double 2.0 appears as "2.0" and a null
        // value as "null".
        helper.setText(R.id.count,""+item.getNew_takenumber());
        helper.setText(R.id.price,""+item.getNew_price());
        helper.setText(R.id.tatal_price,""+item.getNew_amount());
    }

}
