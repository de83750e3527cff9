/*
 * Screen for reviewing visitor records, split into four tabs, each backed by a CusVisitorFragment
 * built with its own code. initWidget builds the pager first and then creates a date popup. The
 * popup's callback sends the chosen start and end date to the fragment on the current tab. A page
 * listener keeps pageSelected in step with that tab.
 */
package com.tormevik.sywy.customer.activities.home.visitor;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.adapter.FixedPagerAdapter;
import com.tormevik.sywy.R;
import com.tormevik.sywy.customer.activities.CustomerBaseActivity;
import com.tormevik.sywy.customer.frgs.visitor.CusVisitorFragment;
import com.tormevik.sywy.employee.dialog.ChoeseDatePopu;

import java.util.ArrayList;
import java.util.List;

/**
 * 访客审核
 */
public class CusVisitorActivity extends CustomerBaseActivity {

    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    /**
     * Fragments are kept in the same order as titles, so a list index equals a tab position.
     */
    private List<CusVisitorFragment> fragments;
    private FixedPagerAdapter mPagerAdapter;
    private List<String>     titles;
    /**
     * Index of the tab on screen. It starts at 0 to match the pager's first page and is changed
     * only by onPageSelected.
     */
    private int pageSelected = 0;
    private ChoeseDatePopu choeseDatePopu;

    public static void show(Context context) {
        context.startActivity(new Intent(context, CusVisitorActivity.class));
    }


    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.search)
    void onsearch() {
        // Depends on initWidget having already created the popup.
        choeseDatePopu.show();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The pager is built first because the popup takes mViewPager, and its callback reads
        // fragments.
        initviewPage();
        choeseDatePopu = new ChoeseDatePopu(this, mViewPager) {
            @Override
            public void getDate(String Start, String End) {
                // Only the fragment on the visible tab reloads for the range. For example, with
                // tab 2 showing, only fragments.get(2) gets Start and End.
                fragments.get(pageSelected).getDataBydate(Start, End);
            }
        };
        choeseDatePopu.setCustomerType(true);
    }

    void initviewPage() {
        fragments = new ArrayList<>();
        // Each code string goes with the title added at the same index below.
        fragments.add(CusVisitorFragment.getInstance("100000000"));
        fragments.add(CusVisitorFragment.getInstance("100000001"));
        fragments.add(CusVisitorFragment.getInstance("100000002"));
        fragments.add(CusVisitorFragment.getInstance("100000003"));

        titles = new ArrayList<>();
        titles.add("待确认");
        titles.add("已拒绝");
        titles.add("已同意");
        titles.add("已放行");
        mPagerAdapter = new FixedPagerAdapter<>(getSupportFragmentManager(), fragments, titles);
        // There are four pages and a limit of four on each side, so all fragments stay alive. A
        // filter applied on one tab is kept when the user swipes away.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mPagerAdapter);
        // Tab labels come from the adapter's page titles, which are the titles list given above.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the date callback aimed at the tab the user last settled on.
                pageSelected = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cus_visitor;
    }
}
