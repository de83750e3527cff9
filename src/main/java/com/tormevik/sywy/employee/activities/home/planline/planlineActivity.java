/*
 * Shows three PlanlineFragment pages in a tabbed ViewPager and lets the search button open a
 * date-range popup whose chosen range goes to whichever page is showing. initWidget must run
 * initviewPage before it builds the popup, because the popup callback indexes the fragments list
 * by pageSelected. The page-change listener keeps pageSelected in step with the pager.
 */
package com.tormevik.sywy.employee.activities.home.planline;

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
import com.tormevik.sywy.employee.frgs.planline.PlanlineFragment;

import java.util.ArrayList;
import java.util.List;

public class planlineActivity extends Activity {

    private List<PlanlineFragment> fragments;
    private List<String> titles;
    private FixedPagerAdapter mPagerAdapter;

    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;

    /**
     * Index into fragments of the visible page. It starts at 0 to match the pager's first page and
     * is changed only by onPageSelected.
     */
    private int pageSelected=0;
    public static void show(Context context) {
        context.startActivity(new Intent(context, planlineActivity.class));
    }
    private ChoeseDatePopu choeseDatePopu;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_planline;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initviewPage();
        // getDate forwards the start and end strings to the fragment at pageSelected. A range
        // picked while the second tab is showing therefore reloads only that tab.
        choeseDatePopu=new ChoeseDatePopu(this,mViewPager) {
            @Override
            public void getDate(String start, String end) {
                fragments.get(pageSelected).getDataBydate(start,end);
            }
        };
    }
    @OnClick(R.id.back)
    void onBack(){
        super.onBackPressed();
    }
    @OnClick(R.id.search)
    void onsearch(){
        choeseDatePopu.show();
    }

    void initviewPage(){
        fragments=new ArrayList<>();
        // The first page gets an empty string and the other two get fixed strings. The adapter
        // pairs pages with titles by index, so both lists must keep the same length and order.
        fragments.add(PlanlineFragment.getInstance(""));
        fragments.add(PlanlineFragment.getInstance("100000001"));
        fragments.add(PlanlineFragment.getInstance("100000002"));

        titles=new ArrayList<>();
        titles.add("全部");
        titles.add("待完成");
        titles.add("已完成");

        mPagerAdapter = new FixedPagerAdapter<>(getSupportFragmentManager(), fragments, titles);
        // A limit of 3 with only three pages keeps all pages attached instead of dropping those
        // more than one step away.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
               pageSelected=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
