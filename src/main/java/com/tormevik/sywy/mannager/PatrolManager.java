/*
 * Builds a per-user cache of patrol check items for the current time window. It first deletes the
 * user's cached temp_inspection rows that fall outside the window. Then, for each routing
 * inspection instance that is active now and has no cached rows yet, it copies that instance's
 * inspection lines into new temp_inspection rows. It marks about 30% of those rows at random as
 * needing a photo and saves them together in one transaction. Every query filters on
 * Account.getUserId(), and every time test compares strings in the yyyy-MM-dd HH:mm pattern.
 */
package com.tormevik.sywy.mannager;

import android.text.TextUtils;

import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.model.db.AppDatabase;
import com.tormevik.sywy.model.db.new_inspectionline;
import com.tormevik.sywy.model.db.new_inspectionline_Table;
import com.tormevik.sywy.model.db.new_routinginspection;
import com.tormevik.sywy.model.db.new_routinginspection_Table;
import com.tormevik.sywy.model.db.temp_inspection;
import com.tormevik.sywy.model.db.temp_inspection_Table;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.L;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PatrolManager {
    /**
     * 保存本地缓存表
     */
    public static void saveTempTable() {
        // All time tests below compare strings against this zero-padded pattern, so "09:05" sorts
        // before "10:00" as it should; they order correctly only when the stored begin and end
        // times use the same pattern.
        final String nowStr = DateUtil.date2Str(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm");
        //删除已经失效的temp_inspection
        SQLite.delete().from(temp_inspection.class)
                .where(temp_inspection_Table.new_appuserid.eq(Account.getUserId()),
                        temp_inspection_Table.beginTime.greaterThan(nowStr))
                .execute();
        // Together with the delete above, which drops rows whose begin is after now, this drops
        // rows whose end is at or before now, so only rows with begin <= now < end are left.
        SQLite.delete().from(temp_inspection.class)
                .where(temp_inspection_Table.new_appuserid.eq(Account.getUserId()),
                        temp_inspection_Table.endTime.lessThanOrEq(nowStr))
                .execute();

        //开始日期小于等于当前日期，结束日期大于当前日期
        temp_inspection temp_inspection = SQLite.select().from(temp_inspection.class).where(
                temp_inspection_Table.new_appuserid.eq(Account.getUserId()),
                temp_inspection_Table.beginTime.lessThanOrEq(nowStr),
                temp_inspection_Table.endTime.greaterThan(nowStr)
        ).querySingle();

        // The cache is built per routing instance: an instance whose rows are already cached is
        // skipped, so repeated calls within the same window add nothing.
        {
            //判断巡点路由实例数据
            List<new_routinginspection> new_routinginspections = SQLite.select().from(new_routinginspection.class).where(
                    new_routinginspection_Table.new_appuserid.eq(Account.getUserId()),
                    new_routinginspection_Table.new_begintimename.lessThanOrEq(nowStr),
                    new_routinginspection_Table.new_endtimename.greaterThan(nowStr)
            ).queryList();
            // Instances count as active under the same half-open rule, begin <= now < end; when
            // none match, the method does nothing beyond the two deletes.
            if (new_routinginspections.size() > 0) {
                //有巡点路由数据
                for (final new_routinginspection new_routinginspection : new_routinginspections) {
                    // querySingle yields null when no cached row of this instance exists, and that
                    // is the only case that goes on to build rows.
                    temp_inspection = SQLite.select().from(temp_inspection.class).where(
                            temp_inspection_Table.new_appuserid.eq(Account.getUserId()),
                            temp_inspection_Table.new_routinginspectionid.eq(new_routinginspection.getNew_routinginspectionid())
                    ).querySingle();
                    if (temp_inspection != null) {
                        continue;
                    }
                    // Rows are collected in memory and saved only after the photo flags are set,
                    // so each row is written once with its final flag.
                    final List<temp_inspection> temp_inspectionList = new ArrayList<>();
                    //获取巡点内容明细
                    List<new_inspectionline> new_inspectionlines = SQLite.select().from(new_inspectionline.class).where(new_inspectionline_Table.new_inspectionid.eq(new_routinginspection.getNew_inspectionid()))
                            .queryList();
                    // Each line of the instance's inspection becomes one cached row; an inspection
                    // with no lines saves nothing, so the same instance is tried again on the next
                    // call.
                    for (new_inspectionline new_inspectionline : new_inspectionlines) {
                        temp_inspection temp_inspection1 = new temp_inspection();
                        // Window, dates, origin and type come from the routing instance, while
                        // inspection id, line id, content, number and code come from the line.
                        temp_inspection1.setNew_appuserid(new_routinginspection.getNew_appuserid());
                        temp_inspection1.setNew_date(new_routinginspection.getNew_date());
                        temp_inspection1.setNew_todate(new_routinginspection.getNew_todate());
                        temp_inspection1.setBeginTime(new_routinginspection.getNew_begintimename());
                        temp_inspection1.setNew_routinginspectionid(new_routinginspection.getNew_routinginspectionid());
                        temp_inspection1.setEndTime(new_routinginspection.getNew_endtimename());
                        temp_inspection1.setGenesis(new_routinginspection.getNew_genesisfield());
                        temp_inspection1.setNew_inspectionid(new_inspectionline.getNew_inspectionid());
                        temp_inspection1.setNew_inspectionlineid(new_inspectionline.getNew_inspectionlineid());
                        temp_inspection1.setNew_content(new_inspectionline.getNew_content());
                        temp_inspection1.setNew_no(new_inspectionline.getNew_no());
                        // A null or empty line code leaves the field unset; any other code is
                        // stored in lower case.
                        if (!TextUtils.isEmpty(new_inspectionline.getNew_linecode())) {
                            temp_inspection1.setNew_linecode(new_inspectionline.getNew_linecode().toLowerCase());
                        }
                        temp_inspection1.setNew_type(new_routinginspection.getNew_type());
                        temp_inspection1.setNew_typename(new_routinginspection.getNew_typename());
                        temp_inspectionList.add(temp_inspection1);
                    }
                    //随机选择
                    if (temp_inspectionList.size() > 0) {
                        // The count truncates size * 0.3: 7 lines give 2.1, so 2 rows must be
                        // photographed, and fewer than 4 lines give 0, so no row is flagged.
                        double aDouble = temp_inspectionList.size() * 0.3;//必须拍照的点位
                        int mustTakePhotoSize = (int) aDouble;
                        Set<Integer> set = new HashSet<>();
                        // The target never exceeds the list size, so the loop ends; the set drops
                        // repeated indices, so exactly mustTakePhotoSize distinct rows are
                        // flagged.
                        while (set.size() < mustTakePhotoSize) {
                            //当前数比总数之比小于要抽取的数
                            int index = (int) (Math.random() * temp_inspectionList.size());
                            // Math.random() is in [0, 1), so the index always falls within 0 to
                            // size - 1.
                            set.add(index);
                        }
                        L.e("size:"+temp_inspectionList.size());
                        L.e("mustTakePhotoSize:"+mustTakePhotoSize);
                        for (Integer index : set) {
                            L.e("index"+index);
                            temp_inspectionList.get(index).setMustTakePhoto(true);
                        }

                        // All rows built for one instance are saved inside a single database
                        // transaction rather than one by one.
                        FlowManager.getDatabase(AppDatabase.class).executeTransaction(new ITransaction() {
                            @Override
                            public void execute(DatabaseWrapper databaseWrapper) {
                                for (temp_inspection temp : temp_inspectionList) {
                                    temp.save();
                                }
                            }
                        });
                    }
                }
            }
        }
    }
}
