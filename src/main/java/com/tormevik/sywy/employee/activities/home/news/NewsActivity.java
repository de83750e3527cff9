/*
 * Shows a pull-to-refresh, load-more list of news items fetched from the server a page at a time,
 * and opens the tapped item in NewsDetailsActivity. Both refresh and load-more set pageNo and call
 * getData. The answer comes back through onDataLoaded or onDataNotAvailable, because this activity
 * is the request's callback. oldPageNo remembers the last page that loaded, so a failed request
 * can roll pageNo back. The adapter shares the infodiffusions list, so each change to it is
 * followed by notifyDataSetChanged.
 */
package com.tormevik.sywy.employee.activities.home.news;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.Infodiffusion;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻动态: every news item, paged, newest as the server sends them. A tap opens the item, or its
 * questionnaire when it has one, as the home page does.
 */
public class NewsActivity extends Activity implements DataSource.Callback<Infodiffusion> {
    @BindView(R.id.recycler_news)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartLayout)
    RefreshLayout refreshLayout;
    /**
     * The adapter is given this same list, so it is changed in place and never replaced.
     */
    private List<Infodiffusion> infodiffusions = new ArrayList<>();
    private MyAdapter mAdapter;
    private int pageNo = 1;
    private int oldPageNo = 1;
    /**
     * Items per request. For example, page 3 asks for the 21st to 30th items in the server's
     * order.
     */
    private int pageSize = 10;

    public static void show(Context context) {
        context.startActivity(new Intent(context, NewsActivity.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mAdapter = new MyAdapter(infodiffusions);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Infodiffusion item = infodiffusions.get(position);
                // A null or empty template id opens the news page. Otherwise show2 also passes the
                // template, so the details screen shows the questionnaire.
                if (TextUtils.isEmpty(item.getNew_questionnairetempid())) {
                    NewsDetailsActivity.show(NewsActivity.this, item.getNew_infodiffusionid());
                } else {
                    NewsDetailsActivity.show2(NewsActivity.this, item.getNew_infodiffusionid(), item.getNew_questionnairetempid());
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, and onDataLoaded then clears the list
                // before adding the result.
                pageNo = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advanced before the request. If the request fails, onDataNotAvailable restores
                // oldPageNo. Example: with pages 1 and 2 loaded, load-more sets 3; a failure
                // resets it to 2, so the next load-more asks for 3 again.
                pageNo++;
                getData();
            }
        });
        // Starts the first load through the refresh listener, which sets pageNo to 1.
        refreshLayout.autoRefresh();
    }

    void getData() {
        // Only pageNo and pageSize vary. The other arguments are the same on every call.
        NetMannager.new_infodiffusionList(pageNo, pageSize, "", null, null, "", "", this);
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @Override
    public void onDataLoaded(String tag, List<Infodiffusion> list) {
        // Records the page that succeeded so a later failure can fall back to it.
        oldPageNo = pageNo;
        // Page 1 replaces the list so a refresh does not duplicate items, and later pages append.
        // A null result on page 1 therefore leaves the list empty.
        if (pageNo == 1) {
            infodiffusions.clear();
        }
        if (list != null) {
            infodiffusions.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        // Both are finished because the callback cannot tell whether the request came from refresh
        // or from load-more.
        refreshLayout.finishRefresh(true);
        refreshLayout.finishLoadmore(true);
    }

    @Override
    public void onDataNotAvailable(String tag, int strRes, String message) {
        pageNo = oldPageNo;
        MyApplication.showToast(message);
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadmore(false);
    }

    /**
     * Fills each cell_news row with the item's name, person and publish time, in the order of the
     * shared list.
     */
    class MyAdapter extends BaseQuickAdapter<Infodiffusion, BaseViewHolder> {
        public MyAdapter(@Nullable List<Infodiffusion> data) {
            super(R.layout.cell_news, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Infodiffusion item) {
            helper.setText(R.id.tv_title, item.getNew_name());
            helper.setText(R.id.tv_person, item.getNew_personname());
            helper.setText(R.id.tv_time, item.getNew_publictime());
        }
    }
}
