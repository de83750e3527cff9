/*
 * Shows a tabbed list of service requests: four ServicerequestFragment pages in a ViewPager that
 * is linked to a TabLayout. The first page gets an empty filter and the others get fixed codes. A
 * page-change listener records which page is showing. The date popup then sends its chosen range
 * only to that page's fragment. Toolbar buttons go back, open ServicerequestAddActivity, or open
 * the date popup.
 */
package com.tormevik.sywy.employee.activities.home.servicerequest;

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
import com.tormevik.sywy.employee.frgs.servicerequest.ServicerequestFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 客服信息
 */
public class ServicerequestActivity extends Activity {

    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;

    private List<String> titles;
    private List<ServicerequestFragment> fragments;
    private FixedPagerAdapter mPagerAdapter;

    /**
     * Index of the page on screen; it starts at 0 to match the ViewPager's first page until
     * onPageSelected fires.
     */
    private int pageSelected = 0;
    private ChoeseDatePopu choeseDatePopu;

    public static void show(Context context) {
        Intent intent = new Intent(context, ServicerequestActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initviewPage();
        // initviewPage must run first, because the popup's callback reads fragments and
        // pageSelected.
        choeseDatePopu = new ChoeseDatePopu(this, mViewPager) {
            @Override
            public void getDate(String begin, String end) {
                // Only the visible page reloads for the chosen begin and end; the other pages keep
                // their current data.
                fragments.get(pageSelected).getDataBydate(begin, end);
            }
        };
    }


    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.add)
    void add() {
        ServicerequestAddActivity.show(this);
    }

    @OnClick(R.id.search)
    void onsearch() {
        choeseDatePopu.show();
    }


    /**
     * 初始化页面
     */
    void initviewPage() {
        fragments = new ArrayList<>();
        // Each fragment gets one filter argument. The empty string is passed for the first page,
        // whose title is 全部.
        fragments.add(ServicerequestFragment.getInstance(""));
        fragments.add(ServicerequestFragment.getInstance("100000001"));
        fragments.add(ServicerequestFragment.getInstance("100000002"));
        fragments.add(ServicerequestFragment.getInstance("100000003"));
        // Titles are added in the same order as the fragments, so title i belongs to fragment i.
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待审批");
        titles.add("待处理");
        titles.add("已处理");

        mPagerAdapter = new FixedPagerAdapter<>(getSupportFragmentManager(), fragments, titles);
        // With four pages, a limit of three keeps every page alive, so the fragment that
        // getDataBydate is called on is never destroyed by paging.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This is the only place pageSelected changes, keeping it in step with the tab the
                // user sees.
                pageSelected = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_servicerequest;
    }

}
