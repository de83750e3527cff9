/*
 * Shows three tabs, each a GethouseListFragment made with index 0, 1 and 2, in a ViewPager joined
 * to a TabLayout. A page-change listener stores the visible tab's index in pageSelected. The date
 * popup built in initWidget sends the chosen start and end dates to the fragment at that index.
 * The pager must be set up before the popup's callback runs, because the callback reads the
 * fragments list that initviewPage fills.
 */
package com.tormevik.sywy.employee.activities.home.gethouseList;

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
import com.tormevik.sywy.employee.frgs.gethouseList.GethouseListFragment;

import java.util.ArrayList;
import java.util.List;

public class GethouseListActivity extends Activity{

    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    private FixedPagerAdapter mPagerAdapter;
    private List<GethouseListFragment> fragments;
    private List<String> titles;
    private ChoeseDatePopu choeseDatePopu;
    /**
     * Index of the visible tab, kept current by the page listener; it starts at 0, so a date
     * search before any swipe goes to the first fragment.
     */
    private int pageSelected = 0;

    public static void show(Context context) {
        Intent intent = new Intent(context, GethouseListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Runs before the popup is created so that fragments is filled when getDate later indexes
        // into it.
        initviewPage();
        choeseDatePopu = new ChoeseDatePopu(this, mViewPager) {
            @Override
            public void getDate(String startDate, String endDate) {
                // pageSelected is always 0 to 2 here, matching the three fragments added in
                // initviewPage.
                fragments.get(pageSelected).getDataBydate(startDate,endDate);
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



    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_gethouse_list;
    }

    void initviewPage() {
        fragments = new ArrayList<>();
        fragments.add(GethouseListFragment.getInstance(0));
        fragments.add(GethouseListFragment.getInstance(1));
        fragments.add(GethouseListFragment.getInstance(2));

        titles = new ArrayList<>();
        // Titles match the fragments above by position: index 0, 1 and 2 in both lists.
        titles.add("全部");
        titles.add("待处理");
        titles.add("已完成");

        mPagerAdapter = new FixedPagerAdapter<>(getSupportFragmentManager(), fragments, titles);
        // With three pages and a limit of 3, selecting one page never destroys the others, so the
        // date callback can reach any of the three fragments.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The only place pageSelected changes.
                pageSelected = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
