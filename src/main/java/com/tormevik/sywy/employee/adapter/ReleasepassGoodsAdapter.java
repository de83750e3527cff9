/*
 * Shows a read-only list of released goods, one name and quantity per row, below a header labelled
 * for goods and quantity.
 */
package com.tormevik.sywy.employee.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.sywy.R;
import com.tormevik.sywy.model.card.ReleasepassGoods;

import java.util.List;

/**
 * 放行物品的
 */

public class ReleasepassGoodsAdapter extends BaseQuickAdapter<ReleasepassGoods, BaseViewHolder> {
    public ReleasepassGoodsAdapter(Context context, @Nullable List<ReleasepassGoods> data) {
        // Header and rows share one layout; the header changes only its background and the two
        // labels.
        super(R.layout.cell_equtakmat, data);
        //添加 header
        View header = LayoutInflater.from(context).inflate(R.layout.cell_equtakmat, null);
        header.setBackgroundColor(Color.parseColor("#FFF9F9F9"));
        TextView content = (TextView) header.findViewById(R.id.content);
        TextView count = (TextView) header.findViewById(R.id.count);
        content.setText("物品");
        count.setText("数量");
        setHeaderView(header);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReleasepassGoods item) {
        helper.setVisible(R.id.top_line, false);
        helper.setText(R.id.content, item.getNew_name());
        // The quantity is always written, including 0, by appending it to an empty string.
        helper.setText(R.id.count, item.getNew_quantity() + "");
    }
}
