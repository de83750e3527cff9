/*
 * Shows the report menu as up to three grids of shortcut cells and opens the matching report
 * screen when a cell is tapped. initData runs the same local database query three times, once per
 * section: each query uses its own id set from HotCellMannager, and the result fills one
 * three-column grid. A section's header view is hidden when its query returns nothing. Every grid
 * uses CellAdapter, which draws each cell and routes taps by the cell's title text.
 */
package com.tormevik.sywy.employee.activities.home.reportform;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Activity;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.mannager.HotCellMannager;
import com.tormevik.sywy.model.card.AppMenu;
import com.tormevik.sywy.model.card.AppMenu_Table;
import com.tormevik.sywy.model.db.HotCell;
import com.tormevik.sywy.model.db.HotCell_Table;
import com.tormevik.utils.ResUtill;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

/**
 *  报表统计
 */
public class ReportFromAllActivity extends Activity {

    @BindView(R.id.la_gongcheng)
    View la_gongcheng;
    @BindView(R.id.la_kefu)
    View la_kefu;
    @BindView(R.id.la_zonghe)
    View la_zonghe;

    @BindView(R.id.rv_gongcheng)
    RecyclerView rv_gongcheng;
    @BindView(R.id.rv_kefu)
    RecyclerView rv_kefu;
    @BindView(R.id.rv_zonghe)
    RecyclerView rv_zonghe;


    /**
     * Launches this screen with an explicit intent and no extras, so everything it shows comes
     * from the local database in initData.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, ReportFromAllActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.back)
    void back() {
        onBackPressed();
    }

    @Override
    protected void initWidget() {
        super.initWidget();

    }

    @Override
    protected void initData() {
        super.initData();
        // Three columns per row, the same for all three sections.
        rv_zonghe.setLayoutManager(new GridLayoutManager(this, 3));
        // The inner join keeps only cells whose id matches an AppMenu row's new_coding, so a cell
        // with no menu entry never shows. Rows are also limited to the current user and to the id
        // set for this section.
        List<HotCell> cellList = SQLite.select()
                .from(HotCell.class)
                .innerJoin(AppMenu.class)
                .on(HotCell_Table.id.eq(AppMenu_Table.new_coding))
                .where(HotCell_Table.userId.eq(Account.getUserId()))
                .and(HotCell_Table.id.in(HotCellMannager.getBaobiao_zonghe()))
                .queryList();
        CellAdapter mAdapter = new CellAdapter(cellList);
        rv_zonghe.setAdapter(mAdapter);
        // Turns off the grid's own nested scrolling so it does not scroll separately from the
        // screen around it.
        rv_zonghe.setNestedScrollingEnabled(false);
        // An empty result hides the whole section, header included, instead of showing an empty
        // grid.
        if (cellList.size() > 0) {
            la_zonghe.setVisibility(View.VISIBLE);
        } else {
            la_zonghe.setVisibility(View.GONE);
        }

        // Same steps as the first section, using the id set from getBaobiao_kefu.
        rv_kefu.setLayoutManager(new GridLayoutManager(this, 3));
        List<HotCell> cellList2 = SQLite.select()
                .from(HotCell.class)
                .innerJoin(AppMenu.class)
                .on(HotCell_Table.id.eq(AppMenu_Table.new_coding))
                .where(HotCell_Table.userId.eq(Account.getUserId()))
                .and(HotCell_Table.id.in(HotCellMannager.getBaobiao_kefu()))
                .queryList();
        CellAdapter mAdapter2 = new CellAdapter(cellList2);
        rv_kefu.setAdapter(mAdapter2);
        rv_kefu.setNestedScrollingEnabled(false);
        if (cellList2.size() > 0) {
            la_kefu.setVisibility(View.VISIBLE);
        } else {
            la_kefu.setVisibility(View.GONE);
        }

        // Same steps again, using the id set from getBaobiao_Gongcheng.
        rv_gongcheng.setLayoutManager(new GridLayoutManager(this, 3));
        List<HotCell> cellList3 = SQLite.select()
                .from(HotCell.class)
                .innerJoin(AppMenu.class)
                .on(HotCell_Table.id.eq(AppMenu_Table.new_coding))
                .where(HotCell_Table.userId.eq(Account.getUserId()))
                .and(HotCell_Table.id.in(HotCellMannager.getBaobiao_Gongcheng()))
                .queryList();
        CellAdapter mAdapter3 = new CellAdapter(cellList3);
        rv_gongcheng.setAdapter(mAdapter3);
        rv_gongcheng.setNestedScrollingEnabled(false);
        if (cellList3.size() > 0) {
            la_gongcheng.setVisibility(View.VISIBLE);
        } else {
            la_gongcheng.setVisibility(View.GONE);
        }
    }


    /**
     * Inner (non-static) class so that itemClick can start screens with ReportFromAllActivity.this
     * as the context.
     */
    public class CellAdapter extends BaseQuickAdapter<HotCell, BaseViewHolder> {


        public CellAdapter(@Nullable List<HotCell> data) {
            super(R.layout.cell_home, data);
            // Taps go through the adapter's own item lookup, so the HotCell passed on always
            // matches the tapped position in the list given to the constructor.
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HotCell hotCell = (HotCell) adapter.getItem(position);
                    itemClick(hotCell);
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder holder, HotCell item) {
            // The icon is a mipmap resource looked up by the name stored on the cell. The small
            // new-message marker is shown or hidden for each cell, because views are reused while
            // scrolling.
            holder.setImageResource(R.id.im_home_cell, ResUtill.getResId(item.getImageNameString(), R.mipmap.class));
            holder.setText(R.id.txt_home_title, item.getTitles());
            holder.setVisible(R.id.view_new_message, item.hasNewMessage());
        }


        /**
         * 跳转对应页面
         *
         * @param hotCell HotCell
         */
        void itemClick(HotCell hotCell) {
            // Routes on the exact title string, so a cell only opens a screen if its stored title
            // matches one of these labels character for character.
            switch (hotCell.getTitles()) {

                case "工单处理统计":
                    ReportFormActivity.show(ReportFromAllActivity.this);
                    break;
                case "员工工单处理统计":
                    AppuserReportFormActivity.show(ReportFromAllActivity.this);
                    break;
                case "客户诉求信息统计":
                    ReportFormContactActivity.show(ReportFromAllActivity.this);
                    break;
                case "项目单据信息统计":
                    ReportBusinessFormActivity.show(ReportFromAllActivity.this);
                    break;
                case "工程维修服务信息统计":
                    AppuserTypeFormActivity.show(ReportFromAllActivity.this);
                    break;
                // A title that matches no case does nothing; the tap is ignored.
                default:
            }
        }

    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_report_from_all;
    }

}
