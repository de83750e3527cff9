/*
 * Lets the user move function cells between an "added" grid and a "more" grid, then persists that
 * split and reports to the caller whether it changed. initData loads the current user's HotCell
 * rows that have a matching AppMenu entry. It splits them by isAdd into two lists, each shown
 * through its own two-column adapter. Tapping the manage label toggles edit mode: entering it sets
 * every cell's operating flag so the remove icons show; leaving it saves every cell, clears the
 * flags and marks the screen as changed. Tapping a remove icon moves that cell to the other list
 * and flips its isAdd, and back finishes with RESULT_OK only after at least one save.
 */
package com.tormevik.sywy.employee.activities.functionManage;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.Fragment;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.mannager.FullyGridLayoutManager;
import com.tormevik.sywy.model.card.AppMenu;
import com.tormevik.sywy.model.card.AppMenu_Table;
import com.tormevik.sywy.model.db.HotCell;
import com.tormevik.sywy.model.db.HotCell_Table;
import com.tormevik.utils.ResUtill;
import com.raizlabs.android.dbflow.sql.language.OrderBy;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能管理activity
 * */
public class FunctionManageActivity extends Activity {

    @BindView(R.id.has_function)
    RecyclerView has_function;
    @BindView(R.id.more_function)
    RecyclerView more_function;
    @BindView(R.id.manage)
    TextView manage;

    /**
     * The two adapters are built over these lists, so every add or remove here is followed by a
     * notify call on the matching adapter to keep the grid positions in step.
     */
    private List<HotCell> hasFunciontList;
    private List<HotCell> moreFunciontList;
    private HasAdapter hasAdapter;
    private MoreAdapter moreAdapter;

    /**
     * 是否完成功能修改
     * **/
    private boolean isChangeFunction;

    /**
     * Starts the screen for a result so the fragment can react to RESULT_OK after a save; if no
     * save happened, the activity finishes without calling setResult.
     */
    public static void show(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), FunctionManageActivity.class), requestCode);
    }

    @OnClick(R.id.manage)
    public void onManage() {
        // The label text doubles as the mode flag: "管理" means not editing, so changing either
        // label string breaks the toggle.
        if ("管理".equals(manage.getText().toString())) {
            manage.setText("完成");
            notifyDataOpreation();
        } else {
            manage.setText("管理");
            // Every cell in both lists is written with its current isAdd before the flags are
            // cleared, and isChangeFunction then stays true until the activity ends.
            saveOpreate();
            isChangeFunction = true;
            notifyDataOpreationCompete();
        }
    }

    @OnClick(R.id.back)
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Both branches finish the activity; they differ only in whether RESULT_OK is set first.
        if (isChangeFunction) {
            setResult(RESULT_OK);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:// 表示按返回键 时的操作
                // Acting only on a repeat count of 0 keeps a held back key from running this more
                // than once, while returning true for every back event keeps the default handling
                // from also running.
                if (event.getRepeatCount() == 0) {
                    if (isChangeFunction) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        finish();
                    }
                }
                return true;    // 已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The lists and adapters are created here and filled later by getDate through initData, so
        // initWidget must run before initData.
        hasFunciontList = new ArrayList<>();
        moreFunciontList = new ArrayList<>();
        hasAdapter = new HasAdapter(hasFunciontList);
        moreAdapter = new MoreAdapter(moreFunciontList);

        has_function.setAdapter(hasAdapter);
        // FullyGridLayoutManager is given 2 as its span count, so each list is laid out two cells
        // per row.
        has_function.setLayoutManager(new FullyGridLayoutManager(this, 2));


        more_function.setAdapter(moreAdapter);
        more_function.setLayoutManager(new FullyGridLayoutManager(this, 2));

        hasAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                // position is the index of the clicked item in the added list. The cell is flagged
                // not added, removed there and appended at the end of the more list. For example,
                // if the more list held 3 cells, the new one lands at index 3. Nothing is stored
                // until the manage label is tapped again.
                HotCell cell = hasFunciontList.get(position);
                //将其设置为未添加
                cell.setAdd(false);
                hasFunciontList.remove(position);
                hasAdapter.notifyItemRemoved(position);

                moreFunciontList.add(cell);
                moreAdapter.notifyItemInserted(moreFunciontList.size() - 1);
            }
        });

        moreAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Mirror of the listener above: the clicked cell is flagged as added, removed from
                // the more list and appended at the end of the added list. Its operating flag is
                // left set, so its remove icon stays visible there.
                HotCell cell = moreFunciontList.get(position);
                //将其设置获取增加
                cell.setAdd(true);
                moreFunciontList.remove(position);
                moreAdapter.notifyItemRemoved(position);

                hasFunciontList.add(cell);
                hasAdapter.notifyItemInserted(hasFunciontList.size() - 1);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getDate();
    }

    /**
     * Runs two queries that differ only in the isAdd filter. Each one inner-joins AppMenu on
     * HotCell id equal to new_coding, so a cell without a matching menu entry appears in neither
     * list. Rows are limited to the current user and sorted by addDate ascending. The results are
     * appended without clearing the lists first, so the lists are expected to be empty when this
     * runs.
     */
    void getDate() {
        List<HotCell> tList = SQLite.select()
                .from(HotCell.class)
                .innerJoin(AppMenu.class)
                .on(HotCell_Table.id.eq(AppMenu_Table.new_coding))
                .where(HotCell_Table.userId.eq(Account.getUserId()), HotCell_Table.isAdd.is(true))
                .orderBy(OrderBy.fromProperty(HotCell_Table.addDate).ascending())
                .queryList();
        hasFunciontList.addAll(tList);
        hasAdapter.notifyDataSetChanged();

        List<HotCell> moreList = SQLite.select()
                .from(HotCell.class)
                .innerJoin(AppMenu.class)
                .on(HotCell_Table.id.eq(AppMenu_Table.new_coding))
                .where(HotCell_Table.userId.eq(Account.getUserId()), HotCell_Table.isAdd.is(false))
                .orderBy(OrderBy.fromProperty(HotCell_Table.addDate).ascending())
                .queryList();
        moreFunciontList.addAll(moreList);
        moreAdapter.notifyDataSetChanged();
    }

    /**
     * 开启状态，显示移除商标
     * **/
    void notifyDataOpreation() {
        // Sets the operating flag on every cell in both lists, then refreshes each adapter fully
        // so that convert runs again and shows the remove icon.
        for (int i = 0; i < hasFunciontList.size(); i++) {
            hasFunciontList.get(i).setOpreationing(true);
        }

        hasAdapter.notifyDataSetChanged();

        for (int i = 0; i < moreFunciontList.size(); i++) {
            moreFunciontList.get(i).setOpreationing(true);
        }
        moreAdapter.notifyDataSetChanged();

    }

    /**
     * 保存功能操作结果
     * **/
    private void saveOpreate() {
        // Saves both lists, so cells moved in either direction are stored with their new isAdd
        // value, and an empty list simply saves nothing.
        for (HotCell moreCell : moreFunciontList) {
            moreCell.save();
        }
        for (HotCell hasCell : hasFunciontList) {
            hasCell.save();
        }
    }

    /**
     * 关闭状态，隐藏移除商标
     * **/
    void notifyDataOpreationCompete() {
        // Clears the operating flag on every cell and refreshes both grids so the remove icons are
        // hidden again.
        for (int i = 0; i < hasFunciontList.size(); i++) {
            hasFunciontList.get(i).setOpreationing(false);
        }
        hasAdapter.notifyDataSetChanged();

        for (int i = 0; i < moreFunciontList.size(); i++) {
            moreFunciontList.get(i).setOpreationing(false);
        }
        moreAdapter.notifyDataSetChanged();

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_function_manage;
    }

    /**
     * Binds a cell of the added grid. The icon is resolved from the cell's image name against
     * R.mipmap through ResUtill. The remove icon's visibility follows the operating flag, and
     * img_remove is registered as a clickable child so the activity's OnItemChildClickListener
     * receives its taps.
     */
    private class HasAdapter extends BaseQuickAdapter<HotCell, BaseViewHolder> {

        public HasAdapter(@Nullable List<HotCell> data) {
            super(R.layout.cell_manage_hasfunction, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HotCell item) {
            helper.setImageResource(R.id.img_function, ResUtill.getResId(item.getImageNameString(), R.mipmap.class));
            helper.setText(R.id.content, item.getTitles());
            helper.setVisible(R.id.img_remove, item.isOpreationing());
            helper.addOnClickListener(R.id.img_remove);
        }
    }

    /**
     * Binds exactly as HasAdapter does, but inflates cell_manage_morefunction, so the two grids
     * can be styled separately while sharing the same click handling.
     */
    private class MoreAdapter extends BaseQuickAdapter<HotCell, BaseViewHolder> {

        public MoreAdapter(@Nullable List<HotCell> data) {
            super(R.layout.cell_manage_morefunction, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HotCell item) {
            helper.setImageResource(R.id.img_function, ResUtill.getResId(item.getImageNameString(), R.mipmap.class));
            helper.setText(R.id.content, item.getTitles());
            helper.setVisible(R.id.img_remove, item.isOpreationing());
            helper.addOnClickListener(R.id.img_remove);
        }
    }
}
