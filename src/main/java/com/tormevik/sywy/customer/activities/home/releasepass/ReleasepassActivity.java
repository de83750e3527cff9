/*
 * Shows release passes in four tabs, a ViewPager of fixed ReleasepassFragment pages with one
 * unfiltered tab and three status codes. The selected page index is tracked, so the date popup and
 * the return from the add screen act only on the visible fragment. The add button opens
 * ReleasepassAddActivity for a result, and a RESULT_OK reply refreshes the current tab.
 */
package com.tormevik.sywy.customer.activities.home.releasepass;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.adapter.FixedPagerAdapter;
import com.tormevik.sywy.R;
import com.tormevik.sywy.customer.activities.CustomerBaseActivity;
import com.tormevik.sywy.customer.frgs.ReleasepassFragment;
import com.tormevik.sywy.employee.dialog.ChoeseDatePopu;

import java.util.ArrayList;
import java.util.List;

public class ReleasepassActivity extends CustomerBaseActivity {


    private List<String> titles;
    private List<ReleasepassFragment> fragments;
    private FixedPagerAdapter mPagerAdapter;
    /**
     * Index into fragments of the visible tab, updated by onPageSelected; it starts at 0, the
     * unfiltered tab.
     */
    private int pageSelected = 0;

    public static void show(Context context) {
        context.startActivity(new Intent(context, ReleasepassActivity.class));
    }

    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_releasepass2;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Runs before the popup is built, so fragments exists by the time getDate fires.
        initviewPage();
        // The popup is anchored to the pager; the range the user picks is passed to the currently
        // selected fragment only.
        choeseDatePopu = new ChoeseDatePopu(this, mViewPager) {
            @Override
            public void getDate(String start, String end) {
                fragments.get(pageSelected).getDataBydate(start, end);
            }
        };
        choeseDatePopu.setCustomerType(true);
    }


    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    private ChoeseDatePopu choeseDatePopu;

    @OnClick(R.id.search)
    void onsearch() {
        choeseDatePopu.show();
    }

    @OnClick(R.id.add)
    void add() {
        ReleasepassAddActivity.show(this);
    }

    void initviewPage() {
        fragments = new ArrayList<>();
        // An empty argument gives the unfiltered tab; titles below are added in the same order, so
        // tab i shows fragment i.
        fragments.add(ReleasepassFragment.getInstance(""));
        fragments.add(ReleasepassFragment.getInstance("100000001"));
        fragments.add(ReleasepassFragment.getInstance("100000002"));
        fragments.add(ReleasepassFragment.getInstance("100000003"));
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待确认");
        titles.add("待审批");
        titles.add("待放行");
        mPagerAdapter = new FixedPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // With four pages, a limit of 4 keeps every other page alive, so switching tabs does not
        // recreate fragments or lose their loaded data.
        mViewPager.setOffscreenPageLimit(4);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply from the add screen triggers a refresh, and only of the tab
        // currently shown.
        if (ReleasepassAddActivity.REQUESTT_CODE == requestCode
                && resultCode == RESULT_OK)
            fragments.get(pageSelected).reflashData();
    }
}
