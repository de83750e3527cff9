/*
 * Shows the signed-in user's patrol checkpoints for the current time window, in one of three modes
 * set by the "type" argument: 1 lists every checkpoint and offers a submit button, 2 lists only
 * unchecked ones, 3 lists only checked ones. initWidget reads the arguments, finds the matching
 * route to build the header text, then creates the list, adapter and remark dialog. Each onResume
 * runs initDatas on a background thread, which refreshes the temp table, queries temp_inspection
 * rows ordered by new_no and reads the ordering flag, then swaps the rows into the shared list on
 * the UI thread. Row taps open PatrolAddActivity, and the submit button opens the remark dialog,
 * whose commit saves a RoutinginspectionUpdate locally and posts it as JSON through NetMannager.
 * temp_inspectionList is the adapter's own backing list and is changed only on the UI thread,
 * while new_whethersequence is written by the background thread and read by both convert and the
 * click handler.
 */
package com.tormevik.sywy.employee.frgs.patrol;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Fragment;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.employee.activities.home.patrol.PatrolActivity;
import com.tormevik.sywy.employee.activities.home.patrol.PatrolAddActivity;
import com.tormevik.sywy.employee.dialog.PatrolUpdataDialog;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.mannager.PatrolManager;
import com.tormevik.sywy.model.api.Table;
import com.tormevik.sywy.model.db.RoutinginspectionUpdate;
import com.tormevik.sywy.model.db.RoutinginspectionUpdate_Table;
import com.tormevik.sywy.model.db.new_inspection;
import com.tormevik.sywy.model.db.new_inspection_Table;
import com.tormevik.sywy.model.db.new_routinginspection;
import com.tormevik.sywy.model.db.new_routinginspection_Table;
import com.tormevik.sywy.model.db.temp_inspection;
import com.tormevik.sywy.model.db.temp_inspection_Table;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.JsonUtil;
import com.tormevik.utils.L;
import com.raizlabs.android.dbflow.sql.language.OrderBy;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.qiujuer.genius.kit.handler.Run;
import net.qiujuer.genius.kit.handler.runable.Action;

/**
 * 当前巡查
 */

public class PatrolCurrentFragment extends Fragment {


    //显示类型 1 当前时间为巡查,2 当前没完成,3已完成
    private int type;
    /**
     * Category filter passed to every route and checkpoint query; it is read from the arguments in
     * initWidget.
     */
    private int new_type;
    /**
     * Created once in initRecycler and handed to the adapter, then cleared and refilled in place
     * so the adapter keeps the same reference; onSubmit and submit take the route id from its
     * first element.
     */
    private List<temp_inspection> temp_inspectionList;
    @BindView(R.id.recyler_patrol)
    RecyclerView mRecyclerView;


    @BindView(R.id.time_to_time)
    TextView timeTotime;
    @BindView(R.id.submit)
    TextView submit;
    private Adapter mAdapter;
    /**
     * Copied from the matched route in initWidget and stamped onto each tapped item through
     * setGenesis; it stays "" when no route matches the current time.
     */
    private String genesisfield = "";
    /**
     * When true, unchecked checkpoints must be done in order: convert greys them out and the click
     * handler ignores them unless they are first or follow a checked one. It stays false until
     * initDatas finds the checkpoint's inspection row.
     */
    private boolean new_whethersequence = false;

    /**
     * Both values travel in the arguments bundle so they survive fragment recreation; initWidget
     * reads them back through getArguments, which would be null if the fragment were built with
     * the plain constructor.
     */
    public static PatrolCurrentFragment getIntance(int type, int new_type) {
        PatrolCurrentFragment patrolCurrentFragment = new PatrolCurrentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("new_type", new_type);
        patrolCurrentFragment.setArguments(bundle);
        return patrolCurrentFragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_patrol_current;
    }


    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // One timestamp yields a minute-precision "now" for comparing against the stored begin and
        // end strings and the month/day header text.
        Date date = new Date(System.currentTimeMillis());
        type = getArguments().getInt("type");
        new_type = getArguments().getInt("new_type");
        String now = DateUtil.date2Str(date, "yyyy-MM-dd HH:mm");
        String nowDay = DateUtil.date2Str(date, "yyyy-MM-dd") + " 00:00:00";
        String show = DateUtil.date2Str(date, "MM月dd日");
        // This is only the starting state; initDatas sets visibility again once it knows whether
        // any rows loaded.
        if (type == 1) {
            submit.setVisibility(View.VISIBLE);
        } else {
            submit.setVisibility(View.GONE);
        }
        //判断此用户此时间是否有巡查路线信息
        List<new_routinginspection> new_routinginspectionList = SQLite.select().from(new_routinginspection.class)
                .where(new_routinginspection_Table.new_begintimename.lessThan(now),
                        new_routinginspection_Table.new_endtimename.greaterThanOrEq(now),
                        new_routinginspection_Table.new_appuserid.eq(Account.getUserId()),
                        new_routinginspection_Table.new_type.eq(new_type),
                        new_routinginspection_Table.new_appuserid.eq(Account.getUserId()))
                .queryList();
        // The query above compares strings, so begin < now <= end follows time order only while
        // the stored values share the zero-padded yyyy-MM-dd HH:mm layout.
        new_routinginspection new_r_inspection = null;
        // When several routes match, only the first row is used; the count is only logged.
        if (new_routinginspectionList.size() > 0) {
            new_r_inspection = new_routinginspectionList.get(0);
            L.e("" + new_routinginspectionList.size());
        }
        //有巡查路线信息时显示巡查时间段
        if (null != new_r_inspection) {
            // substring(11) drops the "yyyy-MM-dd " prefix, so begin and end values ending in
            // 08:00 and 10:00 turn the header into the day followed by " 08:00-10:00". Both
            // strings must be at least 11 characters long.
            show = show + " " + new_r_inspection.getNew_begintimename().substring(11) + "-" + new_r_inspection.getNew_endtimename().substring(11);
            genesisfield = new_r_inspection.getNew_genesisfield();
        }
        timeTotime.setText(show);
        // Creates temp_inspectionList and mAdapter, which onSubmit and the UI action in initDatas
        // both dereference.
        initRecycler();
        // One dialog is built and reused for every submit; its commit callback hands the typed
        // remark straight to submit.
        patrolUpdataDialog = new PatrolUpdataDialog(getContext(), new PatrolUpdataDialog.CallBack() {
            @Override
            public void commit(String result) {
                PatrolCurrentFragment.this.submit(result);
            }
        });
    }

    /**
     * Invoked through the debounced listener set up in the view binding class.
     */
    @OnClick(R.id.submit)
    void onSubmit() {
        if (temp_inspectionList.isEmpty()) {
            return;
        }
        // The first item's route id is used as the key, so with no items the click does nothing.
        String routinginspectionid = temp_inspectionList.get(0).getNew_routinginspectionid();
        // Looks for a remark this user already saved for the same route so the dialog opens
        // prefilled; querySingle yields null when there is none, and the dialog then starts empty.
        RoutinginspectionUpdate routinginspectionUpdates = SQLite.select().from(RoutinginspectionUpdate.class)
                .where(RoutinginspectionUpdate_Table.new_appuserid.eq(Account.getUserId()),
                        RoutinginspectionUpdate_Table.new_routinginspectionid.eq(routinginspectionid))
                .querySingle();
        if (routinginspectionUpdates != null) {
            patrolUpdataDialog.show(routinginspectionUpdates.getNew_remark());
        } else {
            //显示提交备注对话框
            patrolUpdataDialog.show("");
        }

    }

    PatrolUpdataDialog patrolUpdataDialog;

    /**
     * Must run before any data load, since initDatas only clears and refills the list made here.
     */
    void initRecycler() {
        temp_inspectionList = new ArrayList<>();
        mAdapter = new Adapter(R.layout.cell_patrol, temp_inspectionList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        // Taps only arrive for rows where convert registered patrol_contain, so both places
        // together decide which rows open. A checked row opens read-only; an unchecked row opens
        // for editing when it is first or follows a checked row, and otherwise only when
        // new_whethersequence is false. Example: rows checked, unchecked, unchecked with the flag
        // true, so tapping the second opens it and tapping the third does nothing.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.patrol_contain:
                        temp_inspection temp_inspection = temp_inspectionList.get(position);
                        // The route's genesis value is set on the item before it is handed to the
                        // next screen.
                        temp_inspection.setGenesis(genesisfield);
                        if (temp_inspection.isCheck()) {
                            //显示为查看详情
                            PatrolAddActivity.show(getContext(), temp_inspection, true);
                        } else {
                            if (position == 0) {
                                //第一条未巡查时可以直接巡查
                                PatrolAddActivity.show(getContext(), temp_inspection, false);
                            } else if (temp_inspectionList.get(position - 1).isCheck()) {
                                //判断上一条是否完成，完成则可以开始巡查
                                PatrolAddActivity.show(getContext(), temp_inspection, false);
                            } else {
                                if (!new_whethersequence) {
                                    // isCheck() is false on this branch, so this opens the row for
                                    // editing just like the branches above.
                                    PatrolAddActivity.show(getContext(), temp_inspection, temp_inspection.isCheck());
                                }
                            }
                        }
                        break;
                }
            }
        });

    }


    /**
     * Styles each row from its own check state, its neighbour and the fragment's type and ordering
     * flag.
     */
    class Adapter extends BaseQuickAdapter<temp_inspection, BaseViewHolder> {

        public Adapter(@LayoutRes int layoutResId, @Nullable List<temp_inspection> data) {
            super(layoutResId, data);
        }

        /**
         * Styling is layered: check state first, then position rules, then connector visibility,
         * and the type override last so it wins over the earlier steps.
         */
        @Override
        protected void convert(BaseViewHolder helper, temp_inspection temp_inspection) {
            helper.setText(R.id.location_name, temp_inspection.getNew_content());
            helper.setText(R.id.posion, temp_inspection.getNew_no() + "");
            if (temp_inspection.isCheck()) {
                // The full finish timestamp is cut down to HH:mm for the row.
                helper.setText(R.id.compete_time, DateUtil.str2Str(temp_inspection.getFinishtime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                helper.setBackgroundColor(R.id.posion_top, Color.parseColor("#27bcee"));
                helper.setBackgroundColor(R.id.posion_botton, Color.parseColor("#27bcee"));
                helper.setBackgroundRes(R.id.posion, R.drawable.patrol_isok);
                helper.setBackgroundRes(R.id.patrol_contain, R.drawable.dash_xunluo);
                //已完成
                helper.setText(R.id.posion, "");
                if (temp_inspection.isReport()) {
                    //提报
                    helper.setVisible(R.id.txt_has_error, true);
                } else {
                    helper.setVisible(R.id.txt_has_error, false);
                }
                helper.addOnClickListener(R.id.patrol_contain);
            } else {
                helper.setText(R.id.compete_time, "");
                helper.setVisible(R.id.txt_has_error, false);
                if (!new_whethersequence) {
                    //未完成
                    helper.addOnClickListener(R.id.patrol_contain);
                    helper.setBackgroundColor(R.id.posion_top, Color.parseColor("#27bcee"));
                    helper.setBackgroundColor(R.id.posion_botton, Color.parseColor("#27bcee"));
                    helper.setBackgroundRes(R.id.posion, R.drawable.patrol_bule);
                    helper.setBackgroundRes(R.id.patrol_contain, R.drawable.dash_xunluo);
                } else {
                    helper.setBackgroundColor(R.id.posion_top, Color.parseColor("#e0e0e0"));
                    helper.setBackgroundColor(R.id.posion_botton, Color.parseColor("#e0e0e0"));
                    helper.setBackgroundRes(R.id.posion, R.drawable.patrol_grey);
                }
            }
            // The first unchecked row is always highlighted and made tappable, even when ordering
            // is enforced.
            if (helper.getLayoutPosition() == 0) {
                if (!temp_inspection.isCheck()) {
                    helper.addOnClickListener(R.id.patrol_contain);
                    helper.setBackgroundColor(R.id.posion_botton, Color.parseColor("#27bcee"));
                    helper.setBackgroundRes(R.id.posion, R.drawable.patrol_bule);
                    helper.setBackgroundRes(R.id.patrol_contain, R.drawable.dash_xunluo);
                    helper.addOnClickListener(R.id.patrol_contain);
                }
            } else {
                // Reads the previous row so the first unchecked row after a checked one gets the
                // active style and a tap listener.
                temp_inspection g_temp_inspection = getItem(helper.getLayoutPosition() - 1);
                if (g_temp_inspection.isCheck() && !temp_inspection.isCheck()) {
                    helper.setBackgroundColor(R.id.posion_top, Color.parseColor("#27bcee"));
                    helper.setBackgroundColor(R.id.posion_botton, Color.parseColor("#27bcee"));
                    helper.setBackgroundRes(R.id.patrol_contain, R.drawable.dash_xunluo);
                    helper.setBackgroundRes(R.id.posion, R.drawable.patrol_bule);
                    helper.addOnClickListener(R.id.patrol_contain);
                } else {
                    if (!new_whethersequence) {
                        helper.addOnClickListener(R.id.patrol_contain);
                    } else {
                        // With ordering enforced, rows that are neither next in line nor done get
                        // the grey container.
                        helper.setBackgroundRes(R.id.patrol_contain, R.drawable.dash_xunluo_gray);
                    }
                }
            }
            // The connector above the marker is hidden on the first row and the one below on the
            // last, so lines only join neighbouring rows.
            if (helper.getLayoutPosition() == 0) {
                helper.setVisible(R.id.posion_top, false);
            } else {
                helper.setVisible(R.id.posion_top, true);
            }
            if (helper.getLayoutPosition() == getItemCount() - 1) {
                helper.setVisible(R.id.posion_botton, false);
            } else {
                helper.setVisible(R.id.posion_botton, true);
            }
            // Type 2 lists only unchecked rows and type 3 only checked ones, so these branches
            // restyle every row of that mode regardless of the earlier steps.
            if (type == 2) {
                if (!new_whethersequence) {
                    helper.addOnClickListener(R.id.patrol_contain);
                    helper.setBackgroundColor(R.id.posion_top, Color.parseColor("#27bcee"));
                    helper.setBackgroundColor(R.id.posion_botton, Color.parseColor("#27bcee"));
                    helper.setBackgroundRes(R.id.posion, R.drawable.patrol_bule);
                } else {
                    helper.setBackgroundColor(R.id.posion_top, Color.parseColor("#e0e0e0"));
                    helper.setBackgroundColor(R.id.posion_botton, Color.parseColor("#e0e0e0"));
                    helper.setBackgroundRes(R.id.posion, R.drawable.patrol_grey);
                    helper.setBackgroundRes(R.id.patrol_contain, R.drawable.dash_xunluo_gray);
                }
            } else if (type == 3) {
                //已完成
                helper.setBackgroundRes(R.id.posion, R.drawable.patrol_isok);
                helper.setBackgroundColor(R.id.posion_top, Color.parseColor("#27bcee"));
                helper.setBackgroundColor(R.id.posion_botton, Color.parseColor("#27bcee"));
            }


        }
    }

    /**
     * Loads the rows for the current mode off the UI thread and then publishes them on it;
     * onResume calls it each time.
     */
    void initDatas() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs before the queries on the same thread, so they see whatever it writes.
                PatrolManager.saveTempTable();
                Date date = new Date(System.currentTimeMillis());
                String now = DateUtil.date2Str(date, "yyyy-MM-dd HH:mm");

                List<temp_inspection> temp_inspections = new ArrayList<>();
                // The three branches differ only in the isCheck filter, and all use the window
                // beginTime <= now < endTime. A failing query prints its trace and leaves the list
                // empty, and any other type value also loads nothing.
                if (type == 1) {
                    try {
                        temp_inspections = SQLite.select().from(temp_inspection.class)
                                .where(temp_inspection_Table.beginTime.lessThanOrEq(now),
                                        temp_inspection_Table.endTime.greaterThan(now),
                                        temp_inspection_Table.new_appuserid.eq(Account.getUserId()),
                                        temp_inspection_Table.new_type.eq(new_type))
                                .orderBy(OrderBy.fromProperty(temp_inspection_Table.new_no).ascending())
                                .queryList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (type == 2) {
                    //未巡查
                    try {
                        temp_inspections = SQLite.select().from(temp_inspection.class)
                                .where(temp_inspection_Table.beginTime.lessThanOrEq(now),
                                        temp_inspection_Table.endTime.greaterThan(now),
                                        temp_inspection_Table.isCheck.is(false),
                                        temp_inspection_Table.new_appuserid.eq(Account.getUserId()),
                                        temp_inspection_Table.new_type.eq(new_type))
                                .orderBy(OrderBy.fromProperty(temp_inspection_Table.new_no).ascending())
                                .queryList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (type == 3) {
                    try {
                        temp_inspections = SQLite.select().from(temp_inspection.class)
                                .where(temp_inspection_Table.beginTime.lessThanOrEq(now),
                                        temp_inspection_Table.endTime.greaterThan(now),
                                        temp_inspection_Table.isCheck.is(true),
                                        temp_inspection_Table.new_appuserid.eq(Account.getUserId()),
                                        temp_inspection_Table.new_type.eq(new_type))
                                .orderBy(OrderBy.fromProperty(temp_inspection_Table.new_no).ascending())
                                .queryList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // A final copy is needed for the anonymous UI action to capture.
                final List<temp_inspection> loaded = temp_inspections;
                // Only the first loaded row's inspection is consulted for the ordering flag; when
                // nothing loads or no inspection row matches, the flag keeps its previous value.
                if (loaded.size() > 0) {
                    new_inspection new_inspection = SQLite.select().from(new_inspection.class)
                            .where(new_inspection_Table.new_inspectionid.eq(loaded.get(0).getNew_inspectionid()))
                            .querySingle();
                    if (new_inspection != null) {
                        new_whethersequence = new_inspection.isNew_whethersequence();
                    }
                }
                // Changes to the list and the adapter notification are posted to the UI thread, so
                // the adapter never sees its list change on the worker thread.
                Run.onUiAsync(new Action() {
                    @Override
                    public void call() {
                        temp_inspectionList.clear();
                        temp_inspectionList.addAll(loaded);
                        // Submit appears only in mode 1 and only when there is at least one
                        // checkpoint.
                        if (temp_inspectionList.size() > 0 && type == 1) {
                            submit.setVisibility(View.VISIBLE);
                        } else {
                            submit.setVisibility(View.GONE);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();

    }

    /**
     * 提交巡查记录
     *
     * @param remark 提交备注
     */
    public void submit(String remark) {
        // Every RoutinginspectionUpdate row is deleted first, so the table holds just the record
        // saved below.
        SQLite.delete().from(RoutinginspectionUpdate.class).execute();
        RoutinginspectionUpdate routinginspectionUpdate = new RoutinginspectionUpdate();
        routinginspectionUpdate.setNew_appuserid(Account.getNew_appuserid());
        routinginspectionUpdate.setNew_remark(remark);
        // The route id comes from the first listed checkpoint, so the list must not be empty here.
        String routinginspectionid = temp_inspectionList.get(0).getNew_routinginspectionid();
        routinginspectionUpdate.setNew_routinginspectionid(routinginspectionid);
        routinginspectionUpdate.save();
        // The single record is wrapped in a Table's list before being serialised to the JSON body.
        Table<RoutinginspectionUpdate> table = new Table<>();
        List<RoutinginspectionUpdate> list = new ArrayList<>();
        list.add(routinginspectionUpdate);
        table.setTable(list);
        String json = JsonUtil.toJson(table);
        ((PatrolActivity) getActivity()).showNotDialog("正在提交数据");
        // The cast above requires the host activity to be PatrolActivity; its progress dialog
        // stays up until one of these callbacks dismisses it.
        NetMannager.new_routinginspectionUpdate(json, new DataSource.Callback<RoutinginspectionUpdate>() {
            @Override
            public void onDataNotAvailable(String requestName, int strRes, String str) {
                MyApplication.showToast(str);
                // The callback may arrive after the fragment is detached, so the activity is
                // checked before its dialog is touched; on failure the remark dialog stays open.
                if (getActivity() != null) {
                    ((PatrolActivity) getActivity()).dismissDialog();
                }
            }

            @Override
            public void onDataLoaded(String requestName, List<RoutinginspectionUpdate> data) {
                if (getActivity() != null) {
                    ((PatrolActivity) getActivity()).dismissDialog();
                    // The remark dialog is closed only on success, and only while the fragment is
                    // still attached.
                    patrolUpdataDialog.dismiss();
                }
                MyApplication.showToast("提交成功");
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up check state changed in PatrolAddActivity.
        initDatas();
    }
}
