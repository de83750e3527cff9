/*
 * Lists the employee's reports in five tabs, one ReportFragment per status code, and filters the
 * showing tab on demand. initWidget first builds the pager, so the fragment list exists, then
 * creates the search popup. The popup's getDate callback forwards the person id, start, end and
 * text to the fragment that pageSelected points at. The page-change listener keeps pageSelected in
 * step with the pager, so a search after moving to the third tab filters only that tab.
 */
package com.tormevik.sywy.employee.activities.home.report;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.adapter.FixedPagerAdapter;
import com.tormevik.common.app.Activity;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.dialog.ReportChoeseDatePeoplePopu;
import com.tormevik.sywy.employee.frgs.report.ReportFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 报事: the employee's report list, one ReportFragment per complaint status. The search panel
 * (dates, person, content) filters only the tab that is showing.
 */
public class ReportActivity extends Activity {
    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    private FixedPagerAdapter mPagerAdapter;
    private List<ReportFragment> fragments;
    private List<String> titles;
    private ReportChoeseDatePeoplePopu choeseDatePeoplePopu;
    /**
     * This is the index into fragments of the page on screen. It starts at 0, the first tab,
     * because no selection callback fires for the initial page.
     */
    private int pageSelected = 0;

    public static void show(Context context) {
        context.startActivity(new Intent(context, ReportActivity.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_report_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initviewPage();
        // This is created after initviewPage because getDate reads fragments, which would still be
        // null before it.
        choeseDatePeoplePopu = new ReportChoeseDatePeoplePopu(this, mViewPager) {
            @Override
            public void getDate(String appuserId, String start, String end, String s) {
                fragments.get(pageSelected).getDataBydate(appuserId, start, end, s);
            }
        };
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.search)
    void onsearch() {
        choeseDatePeoplePopu.show();
    }

    @OnClick(R.id.add)
    void add() {
        InspectionAddDetailsActivity.show(this);
    }

    /**
     * Statuses and titles are paired by position, as on the customer report list.
     */
    void initviewPage() {
        // Fragments and titles must keep the same length and order, because the adapter pairs them
        // by index: "" sits under the first title and "100000000" under the last.
        fragments = new ArrayList<>();
        fragments.add(ReportFragment.getIntance(""));
        fragments.add(ReportFragment.getIntance("0"));
        fragments.add(ReportFragment.getIntance("1"));
        fragments.add(ReportFragment.getIntance("2"));
        fragments.add(ReportFragment.getIntance("100000000"));
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待处理");
        titles.add("处理中");
        titles.add("待确认");
        titles.add("已完成");
        mPagerAdapter = new FixedPagerAdapter<ReportFragment>(getSupportFragmentManager(), fragments, titles);
        // A limit equal to the page count keeps all five fragments alive, so each keeps its loaded
        // data and filter while the user is on another tab.
        mViewPager.setOffscreenPageLimit(titles.size());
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
}
