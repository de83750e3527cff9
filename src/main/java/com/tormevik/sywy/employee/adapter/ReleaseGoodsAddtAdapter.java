/*
 * Backs an editable two-column list of goods (name and quantity) under a fixed header row. A
 * private list holds the rows, and each bound row's name and count fields get text watchers that
 * write edits back into the matching list entry. A child-click listener, registered in the
 * constructor, does the same for whichever field is tapped. addData and addDefoutData grow or
 * replace that list and redraw, while getData filters it for submission, skipping blank rows and
 * refusing partly filled ones.
 */
package com.tormevik.sywy.employee.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.MyApplication;
import com.tormevik.sywy.R;
import com.tormevik.sywy.model.card.ReleasepassGoods;
import com.tormevik.utils.UiTool;

import java.util.ArrayList;
import java.util.List;

public class ReleaseGoodsAddtAdapter extends BaseQuickAdapter<ReleasepassGoods, BaseViewHolder> {

    private Context context;
    /**
     * Row models shown below the header; the watchers, addData, addDefoutData and getData all read
     * or change this list, and convert's watchers treat list index i as adapter position i + 1
     * because of the header.
     */
    private List<ReleasepassGoods> releasepassGoodsList;

    /**
     * Builds the header from the plain row layout, labelled for goods and quantity, then starts
     * with two blank rows so the form opens with room for two entries.
     */
    public ReleaseGoodsAddtAdapter(Context context) {
        super(R.layout.cell_add_equtakmat);
        this.context = context;
        //添加 header
        View header = LayoutInflater.from(context).inflate(R.layout.cell_equtakmat, null);
        header.setBackgroundColor(Color.parseColor("#FFF9F9F9"));
        TextView content = (TextView) header.findViewById(R.id.content);
        TextView count = (TextView) header.findViewById(R.id.count);
        content.setText("物品");
        count.setText("数量");
        setHeaderView(header);
        releasepassGoodsList = new ArrayList<>();
        releasepassGoodsList.add(new ReleasepassGoods());
        releasepassGoodsList.add(new ReleasepassGoods());
        setNewData(releasepassGoodsList);
        // 点击监听
        onClickListenner();
    }

    /**
     * Binds one row: hides its top divider, registers both fields for child clicks, installs a
     * watcher on each, then fills the fields from item.
     */
    @Override
    protected void convert(final BaseViewHolder helper, ReleasepassGoods item) {
        helper.setVisible(R.id.top_line, false);
        EditText content = (EditText) helper.getView(R.id.content);
        EditText count = (EditText) helper.getView(R.id.count);
        helper.addOnClickListener(R.id.content);
        helper.addOnClickListener(R.id.count);
        UiTool.replaceWatcher(content, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Adapter position 0 is the header, so subtracting one gives the list index; the
                // first goods row at position 1 maps to index 0. The entry is taken out, renamed
                // and put back at the same index, so list order is unchanged.
                ReleasepassGoods seek = releasepassGoodsList.get(helper.getAdapterPosition() - 1);
                String input = s.toString();
                releasepassGoodsList.remove(helper.getAdapterPosition() - 1);
                seek.setNew_name(input);
                releasepassGoodsList.add(helper.getAdapterPosition() - 1, seek);
            }
        });
        UiTool.replaceWatcher(count, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputs = s.toString();
                int aa;
                // An empty field, or text that Integer.parseInt cannot read, is stored as 0, which
                // convert and getData both treat as no quantity.
                if (TextUtils.isEmpty(inputs)) {
                    aa = 0;
                } else {
                    try {
                        aa = Integer.parseInt(inputs);
                    } catch (NumberFormatException e) {
                        aa = 0;
                    }
                }
                // Same index mapping as the name watcher: adapter position minus the one header
                // row.
                ReleasepassGoods seekCount = releasepassGoodsList.get(helper.getAdapterPosition() - 1);
                releasepassGoodsList.remove(helper.getAdapterPosition() - 1);
                seekCount.setNew_quantity(aa);
                releasepassGoodsList.add(helper.getAdapterPosition() - 1, seekCount);
            }
        });
        helper.setText(R.id.content, item.getNew_name());
        // Null and zero both leave the field empty instead of showing 0, matching how the watcher
        // stores a cleared count.
        if (item.getNew_quantity() != null && item.getNew_quantity() != 0) {
            helper.setText(R.id.count, item.getNew_quantity() + "");
        } else {
            helper.setText(R.id.count, "");
        }

    }

    /**
     * Appends one blank row and redraws everything; getData skips the blank row until it is filled
     * in.
     */
    public void addData() {
        releasepassGoodsList.add(new ReleasepassGoods());
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows with data, which must not be null; with fewer than two entries two blank
     * rows are appended, so one entry gives three rows and an empty list gives two.
     */
    public void addDefoutData(List<ReleasepassGoods> data) {
        releasepassGoodsList.clear();
        releasepassGoodsList.addAll(data);
        if (data.size() < 2) {
            releasepassGoodsList.add(new ReleasepassGoods());
            releasepassGoodsList.add(new ReleasepassGoods());
        }
        notifyDataSetChanged();
    }

    /**
     * On a tap of a name or count field, installs a watcher on that field that writes into the
     * list using the click position directly as the index, with the same empty-or-unreadable-as-0
     * rule for counts.
     */
    void onClickListenner() {
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.content) {
                    UiTool.replaceWatcher((EditText) view, new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            ReleasepassGoods seek = releasepassGoodsList.get(position);
                            String input = s.toString();
                            releasepassGoodsList.remove(position);
                            seek.setNew_name(input);
                            releasepassGoodsList.add(position, seek);
                        }
                    });
                } else if (view.getId() == R.id.count) {
                    UiTool.replaceWatcher((EditText) view, new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String inputs = s.toString();
                            int aa;
                            if (TextUtils.isEmpty(inputs)) {
                                aa = 0;
                            } else {
                                try {
                                    aa = Integer.parseInt(inputs);
                                } catch (NumberFormatException e) {
                                    aa = 0;
                                }
                            }
                            ReleasepassGoods seekCount = releasepassGoodsList.get(position);
                            releasepassGoodsList.remove(position);
                            seekCount.setNew_quantity(aa);
                            releasepassGoodsList.add(position, seekCount);
                        }
                    });
                }
            }
        });

    }

    /**
     * Returns a new list of rows ready to submit. A row with no name and a null or zero quantity
     * is dropped; a row with a name and a non-zero quantity is kept; any other row shows a toast
     * asking for the goods to be filled in completely and makes the whole call return null.
     * Example: rows (pen, 3), (blank, 0), (box, 0) give null because of the third row.
     */
    @Override
    public List<ReleasepassGoods> getData() {
        List<ReleasepassGoods> releasepassGoodsListss = new ArrayList<>();
        for (ReleasepassGoods good : releasepassGoodsList) {
            if (TextUtils.isEmpty(good.getNew_name()) && (good.getNew_quantity() == null || good.getNew_quantity() == 0)) {
                continue;
            } else if (!TextUtils.isEmpty(good.getNew_name()) && good.getNew_quantity() != null && good.getNew_quantity() != 0) {
                releasepassGoodsListss.add(good);
                continue;
            } else {
                MyApplication.showToast("请把放行物品填写完整");
                return null;
            }
        }
        return releasepassGoodsListss;
    }
}
