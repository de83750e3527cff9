/*
 * Lets the signed-in user split their function shortcuts between a "has" grid and a "more" grid,
 * reading both from the local HotCell table. Rows where isAdd is true fill the first grid and the
 * others fill the second, each in ascending addDate order. The manage label toggles an edit mode
 * that shows the remove icons. Tapping an icon moves the item to the end of the other grid.
 * Leaving edit mode saves every item and sets isChangeFunction, so that going back returns
 * RESULT_OK to the fragment that opened the screen.
 */
package com.tormevik.sywy.customer.activities.functionManage;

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
import com.tormevik.common.app.Fragment;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.customer.activities.CustomerBaseActivity;
import com.tormevik.sywy.mannager.FullyGridLayoutManager;
import com.tormevik.sywy.model.db.HotCell;
import com.tormevik.sywy.model.db.HotCell_Table;
import com.tormevik.utils.ResUtill;
import com.raizlabs.android.dbflow.sql.language.OrderBy;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CusFunctionManageActivity extends CustomerBaseActivity {


    @BindView(R.id.has_function)
    RecyclerView has_function;
    @BindView(R.id.more_function)
    RecyclerView more_function;
    @BindView(R.id.manage)
    TextView manage;

    /**
     * Backing list for the first grid. The adapter holds this same list, so each change here must
     * be followed by a notify call on hasAdapter.
     */
    private List<HotCell> hasFunciontList;
    private List<HotCell> moreFunciontList;

    private HasAdapter hasAdapter;
    private MoreAdapter moreAdapter;
    /**
     * Set only after edits have been saved. It decides whether back reports RESULT_OK or just
     * closes the screen.
     */
    private boolean isChangeFunction;

    /**
     * Started for a result, so the calling fragment can reload its shortcuts when RESULT_OK comes
     * back.
     */
    public static void show(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), CusFunctionManageActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    @OnClick(R.id.manage)
    public void onManage() {
        // The label text doubles as the mode flag. The first branch enters edit mode and the
        // second leaves it.
        if ("管理".equals(manage.getText().toString())) {
            manage.setText("完成");
            notifyDataOpreation();
        } else {
            manage.setText("管理");
            //保存数据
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
        if (isChangeFunction) {
            setResult(RESULT_OK);
            finish();
        } else
            finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Handles only the first back event of a press, with the same result logic as
        // onBackPressed. Repeated events go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (isChangeFunction) {
                setResult(RESULT_OK);
                finish();
            } else
                finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        hasFunciontList = new ArrayList<>();
        moreFunciontList = new ArrayList<>();
        hasAdapter = new HasAdapter(hasFunciontList);
        moreAdapter = new MoreAdapter(moreFunciontList);

        has_function.setAdapter(hasAdapter);
        has_function.setLayoutManager(new FullyGridLayoutManager(this, 2));

        more_function.setAdapter(moreAdapter);
        more_function.setLayoutManager(new FullyGridLayoutManager(this, 2));
        // The remove icon is the only registered child view, and it is visible only in edit mode.
        // For example, tapping position 1 of a three-item "has" grid leaves it with two items, and
        // the item is appended to the "more" grid at the index of its new last slot.
        hasAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HotCell cusFunction = hasFunciontList.get(position);
                cusFunction.setAdd(false);
                // The new addDate places the item last when the lists are reloaded in ascending
                // addDate order, which matches where it was inserted here.
                cusFunction.setAddDate(new Date(System.currentTimeMillis()));

                hasFunciontList.remove(position);
                hasAdapter.notifyItemRemoved(position);

                moreFunciontList.add(cusFunction);
                moreAdapter.notifyItemInserted(moreFunciontList.size() - 1);
            }
        });
        moreAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HotCell cusFunction = moreFunciontList.get(position);
                cusFunction.setAdd(true);
                cusFunction.setAddDate(new Date(System.currentTimeMillis()));

                moreFunciontList.remove(position);
                moreAdapter.notifyItemRemoved(position);
                hasFunciontList.add(cusFunction);
                hasAdapter.notifyItemInserted(hasFunciontList.size() - 1);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Fills the lists created in initWidget, so initWidget must already have run.
        getDate();
    }

    void getDate() {
        // Filters by the current user's id and by the isAdd flag, oldest addDate first. addAll
        // appends, so the lists are expected to be empty beforehand.
        List<HotCell> list1 = SQLite.select().from(HotCell.class)
                .where(HotCell_Table.userId.eq(Account.getUserId()), HotCell_Table.isAdd.is(true))
                .orderBy(OrderBy.fromProperty(HotCell_Table.addDate).ascending()).queryList();

        hasFunciontList.addAll(list1);
        hasAdapter.notifyDataSetChanged();

        List<HotCell> list2 = SQLite.select().from(HotCell.class)
                .where(HotCell_Table.userId.eq(Account.getUserId()), HotCell_Table.isAdd.is(false))
                .orderBy(OrderBy.fromProperty(HotCell_Table.addDate).ascending()).queryList();
        moreFunciontList.addAll(list2);
        moreAdapter.notifyDataSetChanged();
    }

    /**
     * Marks every item as being edited and redraws both grids, which makes each remove icon
     * visible.
     */
    void notifyDataOpreation() {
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
     * Writes each item back with its current isAdd and addDate, so the next load rebuilds the same
     * split and order.
     */
    private void saveOpreate() {
        for (HotCell hotCell : moreFunciontList) {
            hotCell.save();
        }
        for (HotCell hotCell : hasFunciontList) {
            hotCell.save();
        }
    }

    /**
     * Clears the edit flag on every item so that convert hides the remove icons again.
     */
    void notifyDataOpreationCompete() {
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
        return R.layout.activity_cus_function_manage;
    }

    private class HasAdapter extends BaseQuickAdapter<HotCell, BaseViewHolder> {

        public HasAdapter(@Nullable List<HotCell> data) {
            super(R.layout.cell_manage_hasfunction, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HotCell item) {
            // Looks up the icon by the drawable name stored on the item among the mipmap
            // resources.
            helper.setImageResource(R.id.img_function, ResUtill.getResId(item.getImageNameString(), R.mipmap.class));
            helper.setText(R.id.content, item.getTitles());
            helper.setVisible(R.id.img_remove, item.isOpreationing());
            helper.addOnClickListener(R.id.img_remove);
        }

    }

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
