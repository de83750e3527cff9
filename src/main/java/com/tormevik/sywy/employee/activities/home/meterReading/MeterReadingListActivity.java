/*
 * Hosts a tabbed pager of three meter reading lists and sends date filters and refreshes to
 * whichever list is on screen. initviewPage builds the fragments and their titles in matching
 * order, and a page-change listener keeps pageSelected equal to the pager's position. The date
 * popup's getDate and a successful result from a reading both call getDataBydate on
 * fragments.get(pageSelected). That means the fragment list must exist before either of them can
 * fire.
 */
package com.tormevik.sywy.employee.activities.home.meterReading;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.adapter.FixedPagerAdapter;
import com.tormevik.common.app.Activity;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.dialog.ChoeseDatePopu;
import com.tormevik.sywy.employee.frgs.meterReding.MeterReadingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 工程抄表: meter readings in three MeterReadingFragment tabs (0 = every status, 1 pending, 2
 * done). A reading opened from here that is saved refreshes the tab that is showing.
 */
public class MeterReadingListActivity extends Activity {
    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    /**
     * Kept in the same order as titles, so an index here equals both a pager position and a value
     * of pageSelected.
     */
    private List<MeterReadingFragment> fragments;
    private List<String> titles;
    private FixedPagerAdapter mPagerAdapter;
    private ChoeseDatePopu choeseDatePopu;
    /**
     * Starts at 0 to match the pager's first page until a page change is reported.
     */
    private int pageSelected = 0;

    public static void show(Context context) {
        context.startActivity(new Intent(context, MeterReadingListActivity.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_meter_reading_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Must run before the popup below is built and before any click, because getDate indexes
        // fragments.
        initviewPage();
        // getDate filters only the tab showing when the dates are picked. The other tabs keep
        // whatever they loaded before.
        choeseDatePopu = new ChoeseDatePopu(this, mViewPager) {
            @Override
            public void getDate(String startDate, String endDate) {
                fragments.get(pageSelected).getDataBydate(startDate, endDate);
            }
        };
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.search)
    void onsearch() {
        choeseDatePopu.show();
    }

    void initviewPage() {
        fragments = new ArrayList<>();
        fragments.add(MeterReadingFragment.getInstance(0));
        fragments.add(MeterReadingFragment.getInstance(1));
        fragments.add(MeterReadingFragment.getInstance(2));
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待完成");
        titles.add("已完成");
        mPagerAdapter = new FixedPagerAdapter<MeterReadingFragment>(getSupportFragmentManager(), fragments, titles);
        // With three pages and a limit of 3, every page stays within the limit of any other.
        // Paging therefore never releases a fragment, and each tab keeps its loaded list.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only records the position. Switching tabs does not reload data by itself.
                pageSelected = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 comes back from a reading opened in a fragment. Empty dates make the refresh load
        // every date again.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            fragments.get(pageSelected).getDataBydate("", "");
        }
    }
}
