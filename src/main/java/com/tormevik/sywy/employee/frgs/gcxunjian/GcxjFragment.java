/*
 * Shows a paged list of route points for the status passed in its arguments and draws it as a
 * vertical timeline, where each point's look and clickability depend on whether it and the point
 * before it are checked and on an ordering flag. Pull-to-refresh restarts at page 1 and load-more
 * advances pageNo, and both call getData. The result arrives in onDataLoaded or
 * onDataNotAvailable, and each of these ends both refresh animations. The first load waits until
 * the fragment is both resumed and visible to the user. The ordering flag is re-read from a local
 * DBFlow row on each successful load and is shared by the click handler and the adapter.
 */
package com.tormevik.sywy.employee.frgs.gcxunjian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.Fragment;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.home.gcxunjian.GcxjXLActivity;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.GcxjDetailBean;
import com.tormevik.sywy.model.card.GcxjListBean;
import com.tormevik.sywy.model.db.new_inspection;
import com.tormevik.sywy.model.db.new_inspection_Table;
import com.tormevik.utils.DateUtil;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GcxjFragment extends Fragment implements DataSource.Callback<GcxjListBean> {

    @BindView(R.id.recyler_report)
    RecyclerView recyclerView;

    @BindView(R.id.tv_Time)
    TextView tv_Time;
    @BindView(R.id.tv_Name)
    TextView tv_Name;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartResfreshLayout;
    /**
     * The adapter holds this same list, so clearing or appending here followed by
     * notifyDataSetChanged updates the rows.
     */
    private List<GcxjDetailBean> meterReadingList;
    private MyApdater myApdater;
    /**
     * Starts at 1 on every refresh; oldPageNo and the old dates hold the values of the last
     * successful request so a failure can roll back to them.
     */
    private int pageNo;
    private int oldPageNo;
    private int pageSize = 10;
    private String endDate;
    private String startDate;
    private String oldStartDate, oldEndDate;
    private String status;

    /**
     * Makes sure the automatic first load runs once, whichever of onResume or setUserVisibleHint
     * sees the fragment visible first.
     */
    private boolean isfrist = true;
    private boolean isVisibleToUser = false;
    /**
     * Set only by getDataBydate, so that the refresh it starts keeps the chosen date range instead
     * of clearing it.
     */
    private boolean isSearch = false;
    /**
     * When true, an unchecked point can be opened only if it is first or follows a checked point;
     * when false, any point can be opened.
     */
    private boolean new_whethersequence = false;

    /**
     * The type string goes into the arguments, and initWidget reads it back as status.
     */
    public static GcxjFragment getInstance(String type) {

        GcxjFragment gcxjFragment = new GcxjFragment();

        Bundle bundle = new Bundle();
        bundle.putString("status", type);
        gcxjFragment.setArguments(bundle);
        return gcxjFragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        status = getArguments().getString("status", "");
        // An empty status is sent to the request as null rather than as an empty string.
        if (TextUtils.isEmpty(status)) {
            status = null;
        }
        meterReadingList = new ArrayList<>();
        myApdater = new MyApdater(R.layout.cell_patrol, meterReadingList);
        // Taps reach this handler only for rows whose patrol_contain was registered with
        // addOnClickListener in convert.
        myApdater.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {

                //巡逻点
                if (view.getId() == R.id.patrol_contain) {
                    GcxjDetailBean gcxjBean = meterReadingList.get(i);
                    // Checked points always open with true; unchecked ones open at position 0,
                    // after a checked point, or anywhere when order is not enforced. Example with
                    // order enforced, points 0 and 1 checked and 2 and 3 unchecked: tapping 2
                    // opens it, but tapping 3 opens nothing.
                    if (gcxjBean.isCheck()) {
                        GcxjXLActivity.show((Activity) getActivity(), gcxjBean, true);
                    } else {
                        if (i == 0) {
                            GcxjXLActivity.show((Activity) getActivity(), gcxjBean, gcxjBean.isCheck());
                        } else if (meterReadingList.get(i - 1).isCheck()) {
                            GcxjXLActivity.show((Activity) getActivity(), gcxjBean, false);

                        } else if (!new_whethersequence) {
                            GcxjXLActivity.show((Activity) getActivity(), gcxjBean, gcxjBean.isCheck());
                        }
                    }
                }

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(myApdater);

        mSmartResfreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only the page number is reset here; the old rows are cleared in onDataLoaded
                // once page 1 arrives.
                pageNo = 1;
                if (!isSearch) {
                    startDate = "";
                    endDate = "";
                }
                getData();
                // The flag is cleared after the request is sent, so the next manual pull drops the
                // date range again.
                if (isSearch) {
                    isSearch = false;
                }
            }
        });

        mSmartResfreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

                // Incremented before the response arrives; onDataNotAvailable puts it back to the
                // last page that loaded.
                pageNo++;
                getData();
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Covers the case where the fragment became visible before it resumed.
        if (isfrist && isVisibleToUser) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // isVisible() is false until the fragment is added and shown, so an early visibility hint
        // leaves the first load to onResume.
        if (isfrist && isVisibleToUser && isVisible()) {
            mSmartResfreshLayout.autoRefresh();
            isfrist = false;
        }
    }

    public void getData() {
        NetMannager.new_inspectionprojectList(pageNo, pageSize, status, null, startDate, endDate, null, this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_gethouse_list;
    }

    /**
     * Goes through autoRefresh, so onRefresh runs with isSearch true and keeps this range for the
     * page-1 request.
     */
    public void getDataBydate(String startDate, String endDate) {

        this.startDate = startDate;
        this.endDate = endDate;
        isSearch = true;
        mSmartResfreshLayout.autoRefresh();

    }

    @Override
    public void onDataLoaded(String tag, List<GcxjListBean> Datas) {

        // Records the parameters of the request that just succeeded, so a later failure can
        // restore them.
        oldPageNo = pageNo;
        oldStartDate = startDate;
        oldEndDate = endDate;

        // Page 1 replaces the list; any later page is appended to it.
        if (pageNo == 1) {
            meterReadingList.clear();
        }

        if (Datas != null && Datas.size() > 0) {
            // Only the first element of the response is used, for both the header texts and the
            // route points.
            GcxjListBean arbitrationListBean = Datas.get(0);
            List<GcxjDetailBean> linelist = arbitrationListBean.getLinelist();

            tv_Time.setText(arbitrationListBean.getToday() + "  " + arbitrationListBean.getTime());
            tv_Name.setText(arbitrationListBean.getNew_inspectionidname());
            // The ordering flag comes from the synced inspection, as in PatrolCurrentFragment.
            new_inspection new_inspection = SQLite.select().from(new_inspection.class)
                    .where(new_inspection_Table.new_inspectionid.eq(arbitrationListBean.getNew_inspectionid()))
                    .querySingle();
            // If no local row matches the inspection id, the ordering flag keeps its previous
            // value.
            if (new_inspection != null) {
                new_whethersequence = new_inspection.isNew_whethersequence();
            }

            if (linelist != null) {
                for (GcxjDetailBean bean : linelist) {

                    meterReadingList.add(bean);
                }
            }
        }

        myApdater.notifyDataSetChanged();
        // Both are finished because either a refresh or a load-more may be the call in progress.
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 1 reloads from page 1; any other result leaves the list unchanged.
        if (resultCode == 1) {//刷新
            mSmartResfreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDataNotAvailable(String tag, @StringRes int strRes, String msg) {
        // Rolls back to the last successful page and dates, so the next load-more asks for the
        // same page again.
        pageNo = oldPageNo;
        startDate = oldStartDate;
        endDate = oldEndDate;
        MyApplication.showToast(msg);
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);
    }


    /**
     * Binds each route point to a timeline row made of a marker, top and bottom connector lines
     * and a container.
     */
    class MyApdater extends BaseQuickAdapter<GcxjDetailBean, BaseViewHolder> {

        public MyApdater(@LayoutRes int layoutResId, @Nullable List<GcxjDetailBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GcxjDetailBean gcxjBean) {

            helper.setText(R.id.location_name, gcxjBean.getNew_content());
            helper.setText(R.id.posion, gcxjBean.getNew_no() + "");

            if (gcxjBean.isCheck()) {
                // The finish time is reformatted from full date-time to hours and minutes only.
                helper.setText(R.id.compete_time, DateUtil.str2Str(gcxjBean.getNew_finishtime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
                helper.setBackgroundColor(R.id.posion_top, Color.parseColor("#27bcee"));
                helper.setBackgroundColor(R.id.posion_botton, Color.parseColor("#27bcee"));
                helper.setBackgroundRes(R.id.posion, R.drawable.patrol_isok);
                helper.setBackgroundRes(R.id.patrol_contain, R.drawable.dash_xunluo);
                helper.setText(R.id.posion, "");

                if (gcxjBean.isNew_isreport()) {
                    helper.setVisible(R.id.txt_has_error, true);
                } else {
                    helper.setVisible(R.id.txt_has_error, false);
                }
                helper.addOnClickListener(R.id.patrol_contain);

            } else {
                helper.setText(R.id.compete_time, "");

                helper.setVisible(R.id.txt_has_error, false);
                //判断单据是否强制顺序进行巡检
                if (!new_whethersequence) {

                    helper.addOnClickListener(R.id.patrol_contain);
                    helper.setBackgroundColor(R.id.posion_top, Color.parseColor("#27bcee"));
                    helper.setBackgroundColor(R.id.posion_botton, Color.parseColor("#27bcee"));
                    helper.setBackgroundRes(R.id.posion, R.drawable.patrol_bule);
                    helper.setBackgroundRes(R.id.patrol_contain, R.drawable.dash_xunluo);

                } else {//强制顺序进行巡检
                    helper.setBackgroundColor(R.id.posion_top, Color.parseColor("#e0e0e0"));
                    helper.setBackgroundColor(R.id.posion_botton, Color.parseColor("#e0e0e0"));
                    helper.setBackgroundRes(R.id.posion, R.drawable.patrol_grey);

                }

            }

            //判断第一个元素是否能操作
            if (helper.getLayoutPosition() == 0) {

                if (!gcxjBean.isCheck()) {
                    helper.addOnClickListener(R.id.patrol_contain);
                    helper.setBackgroundColor(R.id.posion_botton, Color.parseColor("#27bcee"));
                    helper.setBackgroundRes(R.id.posion, R.drawable.patrol_bule);
                    helper.setBackgroundRes(R.id.patrol_contain, R.drawable.dash_xunluo);
                    helper.addOnClickListener(R.id.patrol_contain);
                }

            } else {
                // The previous item is read from the adapter data to decide whether this point is
                // the next one in sequence.
                GcxjDetailBean getItemBean = getItem(helper.getLayoutPosition() - 1);

                // This is the next point to inspect, so it is made blue and clickable even when
                // order is enforced.
                if (getItemBean.isCheck() && !gcxjBean.isCheck()) {//判断当前元素前一个元素为已  当前元素为未巡

                    helper.setBackgroundColor(R.id.posion_top, Color.parseColor("#27bcee"));
                    helper.setBackgroundColor(R.id.posion_botton, Color.parseColor("#27bcee"));
                    helper.setBackgroundRes(R.id.patrol_contain, R.drawable.dash_xunluo);
                    helper.setBackgroundRes(R.id.posion, R.drawable.patrol_bule);

                    helper.addOnClickListener(R.id.patrol_contain);
                } else {


                    if (!new_whethersequence) {

                        helper.addOnClickListener(R.id.patrol_contain);

                    } else { //强制顺序进行巡检
                        // With order enforced, an unchecked point that does not follow a checked
                        // one gets the grey container.
                        helper.setBackgroundRes(R.id.patrol_contain, R.drawable.dash_xunluo_gray);
                    }


                }
            }

            //第一个和最后一个的时候 分别隐藏竖线
            if (helper.getLayoutPosition() == 0) {
                helper.setVisible(R.id.posion_top, false);
            } else {
                helper.setVisible(R.id.posion_top, true);
            }
            if (helper.getLayoutPosition() == (this.getItemCount() - 1)) {
                helper.setVisible(R.id.posion_botton, false);
            } else {
                helper.setVisible(R.id.posion_botton, true);
            }


            if ("100000000".equals(gcxjBean.getNew_billstatus())) {//未巡检

                if (!new_whethersequence) {

                    helper.addOnClickListener(R.id.patrol_contain);
                    helper.setBackgroundColor(R.id.posion_top, Color.parseColor("#27bcee"));
                    helper.setBackgroundColor(R.id.posion_botton, Color.parseColor("#27bcee"));
                    helper.setBackgroundRes(R.id.posion, R.drawable.patrol_bule);
                } else {
                    //折线颜色
                    helper.setBackgroundColor(R.id.posion_top, Color.parseColor("#e0e0e0"));
                    helper.setBackgroundColor(R.id.posion_botton, Color.parseColor("#e0e0e0"));
                    helper.setBackgroundRes(R.id.posion, R.drawable.patrol_grey);
                    helper.setBackgroundRes(R.id.patrol_contain, R.drawable.dash_xunluo_gray);
                }

            } else if ("100000001".equals(gcxjBean.getNew_billstatus())) {//已巡检

                helper.setBackgroundRes(R.id.posion, R.drawable.patrol_isok);
                helper.setBackgroundColor(R.id.posion_top, Color.parseColor("#27bcee"));
                helper.setBackgroundColor(R.id.posion_botton, Color.parseColor("#27bcee"));
            }


        }
    }


}
