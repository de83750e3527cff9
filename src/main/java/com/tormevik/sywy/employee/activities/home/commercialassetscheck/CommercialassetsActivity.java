/*
 * Shows a three-tab pager of CommercialassetsFragment lists, each built with a different filter
 * string, and lets the user reload the visible tab for a chosen date range. initWidget builds the
 * pager first and then a date popup. The popup's getDate callback forwards the start and end times
 * to the fragment at pageSelected, and the page-change listener keeps that index in step with the
 * tab the user is on. The add button opens CommercialassetscheckActivity, and back leaves the
 * screen.
 */
package com.tormevik.sywy.employee.activities.home.commercialassetscheck;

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
import com.tormevik.sywy.employee.frgs.Commercialassets.CommercialassetsFragment;

import java.util.ArrayList;
import java.util.List;

public class CommercialassetsActivity extends Activity {
    /**
     * Index into fragments of the tab on screen; it starts at 0, matching the first page, and is
     * changed only by onPageSelected.
     */
    private int pageSelected = 0;
    private FixedPagerAdapter mPagerAdapter;
    private List<String> titles;
    private List<CommercialassetsFragment> fragments;
    private ChoeseDatePopu choeseDatePopu;


    @BindView(R.id.tab)
    TabLayout mTabLayout;

    @BindView(R.id.pager)
    ViewPager mViewPager;

    /**
     * Static launcher so callers need no knowledge of the intent setup.
     */
    public static void show(Context context){
        context.startActivity(new Intent(context,CommercialassetsActivity.class));
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initviewPage();
        // Created after initviewPage, so fragments is already filled by the time getDate can be
        // called and index into it.
        choeseDatePopu=new ChoeseDatePopu(this,mViewPager) {
            @Override
            public void getDate(String startTime, String endTime) {
                 // Only the visible tab reloads; for example, on the second tab pageSelected is 1,
                 // so only the fragment built with "100000001" gets the date range.
                 fragments.get(pageSelected).getDataBydate(startTime,endTime);
            }
        };
    }

    @OnClick(R.id.back)
    void onBack(){
        super.onBackPressed();
    }
    @OnClick(R.id.add)
    void add(){
        CommercialassetscheckActivity.show(this);
    }

    @OnClick(R.id.search)
    void onsearch(){
        choeseDatePopu.show();
    }

    void initviewPage(){
        fragments =new ArrayList<>();
        // Fragment order must match titles by position: 0 is the empty filter under "全部", 1 is
        // "100000001" under "已完成", and 2 is "100000000" under "未完成".
        fragments .add(CommercialassetsFragment.getInstance(""));
        fragments .add(CommercialassetsFragment.getInstance("100000001"));
        fragments .add(CommercialassetsFragment.getInstance("100000000"));
        titles = new ArrayList<String>();
        titles.add("全部");
        titles.add("已完成");
        titles.add("未完成");
       mPagerAdapter=new FixedPagerAdapter<>(getSupportFragmentManager(), fragments,titles);
       // With three pages and a limit of 3, no page is torn down while the user swipes, so a
       // date-filtered list on one tab survives visits to the others.
       mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mPagerAdapter);
        // The tabs are filled from the adapter set just above, which is why setAdapter comes
        // first.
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



    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_commercialassets;
    }



}
