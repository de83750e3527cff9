/*
 * Shows a customer's reports in five tabs, each a Cus_ReportFragment created with its own filter
 * string. The toolbar opens the add-report screen or a date-range popup. A page-change listener
 * records the visible tab in pageSelected. Both the popup callback and a successful return from
 * the add screen act only on that tab's fragment. initWidget must run after view binding, because
 * initviewPage uses the bound pager and tab layout and the popup is built around the pager.
 */
package com.tormevik.sywy.customer.activities.home.report;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.adapter.FixedPagerAdapter;
import com.tormevik.sywy.R;
import com.tormevik.sywy.customer.activities.CustomerBaseActivity;
import com.tormevik.sywy.customer.frgs.report.Cus_ReportFragment;
import com.tormevik.sywy.employee.dialog.ChoeseDatePopu;

import java.util.ArrayList;
import java.util.List;

public class CustomerReportActivity extends CustomerBaseActivity {


    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;


    private FixedPagerAdapter mPagerAdapter;
    /**
     * Kept in the same order as titles, so index i of each list describes tab i.
     */
    private List<Cus_ReportFragment> fragments;
    private List<String> titles;

    private ChoeseDatePopu choeseDatePopu;
    /**
     * Index of the tab the user last selected; it starts at 0 to match the pager's first page.
     */
    private int pageSelected = 0;

    public static void show(Context context) {
        context.startActivity(new Intent(context, CustomerReportActivity.class));
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initviewPage();
        // The popup hands back the chosen range, which goes only to the visible tab's fragment;
        // the other tabs keep their current data.
        choeseDatePopu = new ChoeseDatePopu(this, mViewPager) {
            @Override
            public void getDate(String startDate, String endDate) {
                fragments.get(pageSelected).getDataBydate(startDate, endDate);

            }
        };
        choeseDatePopu.setCustomerType(true);

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_customer_report;
    }



    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.add)
    void add() {
        // The add screen is started for a result, so onActivityResult below can refresh the list
        // once a report is saved.
        CustomerReportAddActivity.show(this);
    }

    @OnClick(R.id.search)
    void onsearch() {
        choeseDatePopu.show();
    }

    void initviewPage() {
        fragments = new ArrayList<>();
        // Filter strings per tab: the empty string for the first tab, then "0", "1", "2" and
        // "100000000"; Cus_ReportFragment decides what they mean.
        fragments.add(Cus_ReportFragment.getInstance(""));
        fragments.add(Cus_ReportFragment.getInstance("0"));
        fragments.add(Cus_ReportFragment.getInstance("1"));
        fragments.add(Cus_ReportFragment.getInstance("2"));
        fragments.add(Cus_ReportFragment.getInstance("100000000"));

        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待处理");
        titles.add("处理中");
        titles.add("待确认");
        titles.add("已完成");
        mPagerAdapter = new FixedPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // A limit of 5 keeps all five pages alive, so switching tabs does not recreate them and
        // fragments.get(pageSelected) always refers to a live page.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setAdapter(mPagerAdapter);
        // The tab labels come from the adapter's page titles, that is, from the titles list.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                CustomerReportActivity.this.pageSelected = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the add screen triggers a reload, and only of the current tab; for
        // example, saving a report while tab 2 is shown refreshes fragment 2 alone.
        if (requestCode == CustomerReportAddActivity.REPORT_REQUEST&&resultCode==RESULT_OK) {
            fragments.get(pageSelected).getReflashData();
        }
    }
}
