/*
 * Binds a list of strings to the temp cell layout but sets nothing per row, so each item shows the
 * layout unchanged.
 */
package com.tormevik.sywy.employee.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.sywy.R;

import java.util.List;

public class TempAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public TempAdapter(@Nullable List<String> data) {
        super(R.layout.cell_temp, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
