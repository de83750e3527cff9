/*
 * Shows a searchable, paged list of users from which the caller picks one assignee (type 1) or
 * several (type 2). The activity is its own DataSource.Callback: getPeopleByName sends pageNo,
 * pageSize and the current name filter. onDataLoaded replaces the list on page 1 and appends on
 * later pages, while onDataNotAvailable rolls back a page increment. The selection lives in
 * checkReportUser, seeded from the "reportUsers" extra. Single choice returns at once with a
 * "reportUser" extra; multi choice returns the whole list as "reportUserList" when commit is
 * pressed.
 */
package com.tormevik.sywy.employee.activities.home.report;

import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.db.ReportUser;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class ReportSearchPeople extends Activity implements DataSource.Callback<ReportUser> {


    @BindView(R.id.search_text)
    EditText search_text;
    @BindView(R.id.re_choese_customer)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.commit)
    View commit;

    /**
     * Rows shown by the adapter. The same instance is handed to MyAdapter, so clearing or adding
     * to it followed by notifyDataSetChanged refreshes the screen.
     */
    private ArrayList<ReportUser> reportUserList;   // 数据源
    /**
     * Users are matched by app user id, not by object identity, through hasUser and removeUser.
     */
    private ArrayList<ReportUser> checkReportUser;  //选中的人员
    private MyAdapter myAdapter; // 适配器
    /**
     * Starts at 1. Page 1 means replace the rows; higher pages mean append.
     */
    private int pageNo = 1;  // 当前页数
    private int pageSize = 15; // 每页数据量
    /**
     * The last query, reused by load more so later pages follow the same search.
     */
    private String userName;
    /**
     * For any other value the commit button's visibility is left as is and row taps do nothing.
     */
    private int type; //1 单选 2多选

    public static void show(Activity activity, int type, ArrayList<ReportUser> list, int requestCode) {
        Intent intent = new Intent(activity, ReportSearchPeople.class);
        intent.putExtra("type", type);
        // The list may be null, which the picker treats as no preselection.
        intent.putParcelableArrayListExtra("reportUsers", list);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_report_search_people;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        checkReportUser = new ArrayList<>();

        // Defaults to single choice when the extra is absent.
        type = getIntent().getIntExtra("type", 1);
        ArrayList oo = getIntent().getParcelableArrayListExtra("reportUsers");
        if (oo != null) {
            checkReportUser.addAll(oo);
        }

        // The page is increased before the request, and onDataNotAvailable steps it back if the
        // request fails.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNo++;
                getPeopleByName(userName);
            }
        });

        // Pull-to-refresh is turned off, so the layout only loads more at the bottom.
        refreshLayout.setEnableRefresh(false);

        init();
    }

    @OnClick(R.id.back)
    void back() {
        super.onBackPressed();
    }

    @OnClick(R.id.commit)
    void commit() {
        // Returns the selection even when nothing changed. The button is visible only in type 2.
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("reportUserList", checkReportUser);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.btn_cancel_search)
    void onCancel() {
        // Finishes without setResult, so the caller receives RESULT_CANCELED and keeps its earlier
        // choice.
        finish();
    }

    @Override
    protected void initData() {
        super.initData();
        // First load uses an empty name at page 1.
        getPeopleByName("");
    }

    // 搜索人员
    public void getPeopleByName(String name) {
        // Stores the name for load more. pageNo is not reset here; the text watcher resets it
        // before a new search.
        userName = name;
        NetMannager.new_appuserListforServicecenter(pageNo, pageSize, userName, this);
    }

    // 初始化Adapter
    void init() {

        //确定类型,是否显示底部
        if (type == 1) {  //单选
            // Single choice returns on the row tap, so no commit button is needed.
            commit.setVisibility(View.GONE);
        } else if (type == 2) {
            commit.setVisibility(View.VISIBLE);
        }

        reportUserList = new ArrayList();
        myAdapter = new MyAdapter(reportUserList);
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (type == 1) {
                    Intent intent = new Intent();
                    // The cast picks the putExtra overload that takes a Parcelable, matching the
                    // caller's getParcelableExtra.
                    intent.putExtra("reportUser", (Parcelable) reportUserList.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (type == 2) {
                    ReportUser reportUser = reportUserList.get(position);
                    // Toggles the row. Tapping a selected user removes it, and tapping it again
                    // adds it back. notifyItemChanged then redraws that row's check icon through
                    // convert.
                    if (hasUser(reportUser.getNew_appuserid())) {
                        removeUser(reportUser.getNew_appuserid());
                    } else {
                        checkReportUser.add(reportUser);
                    }
                    adapter.notifyItemChanged(position);
                }
            }
        });
        recyclerView.setAdapter(myAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        search_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box to empty triggers no reload, so the last results stay.
                if (s.length() > 0) {
                    String key = s.toString();
                    // A new keyword restarts at page 1 so onDataLoaded replaces the rows.
                    pageNo = 1;
                    getPeopleByName(key);
                }
            }
        });
    }


    @Override
    public void onDataNotAvailable(String s, @StringRes int strRes, String data) {
        MyApplication.showToast(data);
        // Steps back so the next load more retries the same page. Page 1 is never lowered.
        if (pageNo > 1) pageNo--;
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onDataLoaded(String serializedData, List<ReportUser> dataList) {
        // On page 1 the rows are cleared even when the result is empty, which leaves an empty
        // list.
        if (pageNo == 1) {
            reportUserList.clear();
        }
        if (dataList != null && dataList.size() > 0) {
            reportUserList.addAll(dataList);
        }
        // Ends the load-more indicator after a 1000 ms delay.
        refreshLayout.finishLoadmore(1000);
        myAdapter.notifyDataSetChanged();
    }


    // 当前用户是否已选中
    public boolean hasUser(String id) {
        // Linear scan by id. It runs for every bound row, so its cost grows with the selection
        // size.
        for (ReportUser customInfo : checkReportUser) {
            if (id.equals(customInfo.getNew_appuserid())) {
                return true;
            }
        }
        return false;
    }

    //移除当前用户
    public void removeUser(String id) {
        // Removes the first user with that id and returns at once, so iteration does not continue
        // over the changed list.
        for (ReportUser customInfo : checkReportUser) {
            if (id.equals(customInfo.getNew_appuserid())) {
                checkReportUser.remove(customInfo);
                return;
            }
        }
    }

    // 搜索人员的Adapter
    class MyAdapter extends BaseQuickAdapter<ReportUser, BaseViewHolder> {

        public MyAdapter(@Nullable List<ReportUser> data) {
            super(R.layout.cell_choese_report_user, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReportUser item) {
            helper.setText(R.id.fullname, item.getNew_name());
            helper.setText(R.id.tel, item.getNew_mobile());
            // The check icon follows selection by id, so preselected users passed in by the caller
            // also show as checked.
            if (hasUser(item.getNew_appuserid())) {
                helper.setImageResource(R.id.user_check, R.mipmap.check_true);
            } else {
                helper.setImageResource(R.id.user_check, R.mipmap.check_false);
            }
        }
    }
}
