/*
 * Binds each attendance record to one row of the cell_attedance layout, showing the punch day as
 * MM-dd and the start and end punches, each with its HH:mm time and position, and hides a punch
 * block when that punch has no time.
 */
package com.tormevik.sywy.customer.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.sywy.R;
import com.tormevik.sywy.model.card.Attendance;
import com.tormevik.utils.DateUtil;

import java.util.List;

public class AttendanceAdapter extends BaseQuickAdapter<Attendance,BaseViewHolder> {
    public AttendanceAdapter(@Nullable List<Attendance> data) {
        super(R.layout.cell_attedance, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Attendance item) {

        // An empty punch time gives a blank date without calling the formatter; otherwise the
        // yyyy-MM-dd HH:mm:ss text is reduced to its MM-dd part.
        helper.setText(R.id.date,TextUtils.isEmpty(item.getNew_punchtime())?"":
                DateUtil.str2Str(item.getNew_punchtime(),"yyyy-MM-dd HH:mm:ss","MM-dd"));
        helper.setText(R.id.name,item.getNew_appuseridname());
        if(!TextUtils.isEmpty(item.getNew_punchtime_start())){
            helper.setText(R.id.start_work_time,DateUtil.str2Str(item.getNew_punchtime_start(),"yyyy-MM-dd HH:mm:ss","HH:mm"));
            helper.setText(R.id.start_work_adress,item.getNew_punchposition_start());
            helper.setVisible(R.id.la_start_work,true);

        }else {
            // Rows are recycled, so the block has to be hidden explicitly here, or a reused row
            // could keep showing an earlier record's start punch.
            helper.setVisible(R.id.la_start_work,false);
        }
        if(!TextUtils.isEmpty(item.getNew_punchtime_end())){
            helper.setText(R.id.end_work_time,DateUtil.str2Str(item.getNew_punchtime_end(),"yyyy-MM-dd HH:mm:ss","HH:mm"));
            helper.setText(R.id.end_work_adress,item.getNew_punchposition_end());
            helper.setVisible(R.id.la_end_work,true);

        }else {
            helper.setVisible(R.id.la_end_work,false);
        }



    }
}
