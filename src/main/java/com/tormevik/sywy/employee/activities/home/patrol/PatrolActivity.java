package com.tormevik.sywy.employee.activities.home.patrol;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.adapter.FixedPagerAdapter;
import com.tormevik.common.app.Activity;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.frgs.patrol.PatrolCurrentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡逻: the current round of one patrol type (100000000 秩序巡逻, 100000001 车场巡逻) in three
 * PatrolCurrentFragment tabs, and the way to that type's history. The fragments call
 * showNotDialog and dismissDialog on this host while a round is submitted.
 */
public class PatrolActivity extends Activity {
    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.search)
    ImageView search;
    private List<PatrolCurrentFragment> fragments;
    private List<String> titles;
    private FixedPagerAdapter mPagerAdapter;
    private int new_type;

    public static void show(Context context, int type) {
        Intent intent = new Intent(context, PatrolActivity.class);
        intent.putExtra("new_type", type);
        context.startActivity(intent);
    }

    /**
     * From a notification, so the context may not be an Activity.
     */
    public static void showNot(Context context, int type) {
        Intent intent = new Intent(context, PatrolActivity.class);
        intent.putExtra("new_type", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_patrol;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        new_type = getIntent().getIntExtra("new_type", 0);
        if (new_type == 100000000) {
            title.setText("秩序巡逻");
        } else if (new_type == 100000001) {
            title.setText("车场巡逻");
        }
        // The fragments read the local patrol tables, which have no date filter.
        search.setVisibility(View.GONE);
        fragments = new ArrayList<>();
        fragments.add(PatrolCurrentFragment.getIntance(1, new_type));
        fragments.add(PatrolCurrentFragment.getIntance(2, new_type));
        fragments.add(PatrolCurrentFragment.getIntance(3, new_type));
        titles = new ArrayList<>();
        titles.add("当前巡查");
        titles.add("未巡查");
        titles.add("已巡查");
        mPagerAdapter = new FixedPagerAdapter<PatrolCurrentFragment>(getSupportFragmentManager(), fragments, titles);
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.patrol_history)
    void OnHistoryClick() {
        PatrolhistoryAll.show(this, new_type);
    }
}
