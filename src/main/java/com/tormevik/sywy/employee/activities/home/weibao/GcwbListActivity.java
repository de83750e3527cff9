/*
 * Shows three tabs of GcwbFragment lists in a ViewPager and lets the user narrow the current tab
 * by date range. initWidget first builds the pager and its page listener, then creates the date
 * popup, whose getDate callback sends the chosen range to the fragment at index pageSelected.
 * pageSelected is kept in step with the visible page by the page change listener. The search
 * button opens that popup, and the add button opens MeterReadingDetailsActivity for adding with
 * request code 100.
 */
package com.tormevik.sywy.employee.activities.home.weibao;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.adapter.FixedPagerAdapter;
import com.tormevik.common.app.Activity;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.home.meterReading.MeterReadingDetailsActivity;
import com.tormevik.sywy.employee.dialog.ChoeseDatePopu;
import com.tormevik.sywy.employee.frgs.weibao.GcwbFragment;

import java.util.ArrayList;
import java.util.List;

public class GcwbListActivity extends Activity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, GcwbListActivity.class));
    }

    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;


    private List<GcwbFragment> fragments;
    private List<String> titles;
    private FixedPagerAdapter mPagerAdapter;
    private ChoeseDatePopu choeseDatePopu;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_gcwb_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initviewPage();
        // Created after initviewPage, so fragments is already filled when getDate first runs.
        choeseDatePopu = new ChoeseDatePopu(this, mViewPager) {
            @Override
            public void getDate(String startDate, String endDate) {
                // The pager adapter was built from this same list, so page positions and list
                // indices match; on the third tab pageSelected is 2 and the range goes to the
                // fragment made with "100000001".
                GcwbFragment fragment = fragments.get(pageSelected);
                fragment.getDataBydate(startDate, endDate);
            }
        };
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    //查询
    @OnClick(R.id.search)
    void onsearch() {
        choeseDatePopu.show();
    }

    @OnClick(R.id.add)
    void add() {
        MeterReadingDetailsActivity.showForAdd(this, 100);
    }

    void initviewPage() {
        fragments = new ArrayList<>();
        // The first fragment gets an empty string and the other two get code strings; titles are
        // added in the same order, so tab i shows title i over fragment i.
        fragments.add(GcwbFragment.getInstance(""));
        fragments.add(GcwbFragment.getInstance("100000000"));
        fragments.add(GcwbFragment.getInstance("100000001"));
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待巡检");
        titles.add("待验证");
        mPagerAdapter = new FixedPagerAdapter<GcwbFragment>(getSupportFragmentManager(), fragments, titles);
        // A limit of 3 keeps all three pages alive, so even from the first page the third fragment
        // is not destroyed and can still receive date queries.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mPagerAdapter);
        // Linking the tabs after setAdapter lets TabLayout build its tabs from the adapter's
        // pages.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection matters here; scroll callbacks are left empty.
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
    }

    /**
     * Starts at 0, matching the first page the pager shows before any swipe.
     */
    private int pageSelected = 0;
}
