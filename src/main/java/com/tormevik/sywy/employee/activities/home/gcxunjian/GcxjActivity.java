/*
 * Shows the engineering inspection screen as three tabs, each a GcxjFragment built with its own
 * filter string, the first with an empty one. A page-change listener records the visible tab in
 * pageSelected. Both the date picker callback and onActivityResult use that index to reach only
 * the current fragment. initviewPage must run before either of them, since it creates the
 * fragments list. The history button opens GcxjPatrolhistoryAll with a fixed type code.
 */
package com.tormevik.sywy.employee.activities.home.gcxunjian;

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
import com.tormevik.sywy.employee.dialog.ChoeseDatePopu;
import com.tormevik.sywy.employee.frgs.gcxunjian.GcxjFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 工程巡检
 */

public class GcxjActivity extends Activity {
    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.search)
    ImageView search;
    /**
     * Built in initviewPage in the same order as titles, so index 0 of each list belongs to the
     * same tab.
     */
    private List<GcxjFragment> fragments;
    private List<String> titles;
    private FixedPagerAdapter mPagerAdapter;
    private ChoeseDatePopu choeseDatePopu;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_patrol;
    }

    public static void show(Context context) {
        context.startActivity(new Intent(context, GcxjActivity.class));
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initviewPage();
        // The picker hands the chosen range to the fragment at pageSelected, so a date search
        // reloads only the tab showing when the range is picked.
        choeseDatePopu = new ChoeseDatePopu(this, mViewPager) {
            @Override
            public void getDate(String startDate, String endDate) {
                fragments.get(pageSelected).getDataBydate(startDate,endDate);
            }
        };
    }

    void initviewPage() {
        title.setText("工程巡检");
        search.setVisibility(View.GONE);
        fragments = new ArrayList<>();
        fragments.add(GcxjFragment.getInstance(""));
        fragments.add(GcxjFragment.getInstance("100000000"));
        fragments.add(GcxjFragment.getInstance("100000001"));

        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待完成");
        titles.add("已完成");
        mPagerAdapter = new FixedPagerAdapter<GcxjFragment>(getSupportFragmentManager(), fragments, titles);
        // With three pages, a limit of 3 keeps all three fragments attached, so switching tabs
        // does not rebuild them.
        mViewPager.setOffscreenPageLimit(3);

        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageSelected = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Starts at 0 to match the first tab the pager shows before any page-change event arrives.
     */
    private int pageSelected = 0;


    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.search)
    void onsearch() {

        choeseDatePopu.show();
    }

    @OnClick(R.id.patrol_history)
    void OnHistoryClick() {
        GcxjPatrolhistoryAll.show(this, 100000002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Guards against a result arriving before the list exists or with an index past its end;
        // only the visible tab's fragment receives the result.
        if ((fragments != null) && (fragments.size() > pageSelected))
            fragments.get(pageSelected).onActivityResult(requestCode, resultCode, data);
    }
}
