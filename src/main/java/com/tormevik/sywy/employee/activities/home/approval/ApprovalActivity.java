/*
 * Shows two approval lists as pages in a tabbed pager and lets the user filter the page on screen
 * by a date range. initWidget builds the pager first, then creates the date popup. The popup's
 * callback sends the chosen range to the fragment at pageSelected, and the page-change listener
 * keeps that index matched to the visible tab. The search button only opens the popup, so it
 * relies on initWidget having run. Each fragment is created with a different status code string,
 * and the titles are added in the same order, so tab i labels fragment i.
 */
package com.tormevik.sywy.employee.activities.home.approval;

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
import com.tormevik.sywy.employee.frgs.approval.ApprovalFragment;

import java.util.ArrayList;
import java.util.List;

public class ApprovalActivity extends Activity {
    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    private FixedPagerAdapter mPagerAdapter;
    private List<ApprovalFragment> fragments;
    private List<String> titles;
    private ChoeseDatePopu choeseDatePopu;
    /**
     * Index into fragments of the page on screen. It starts at 0 because the pager opens on the
     * first page before any selection event fires.
     */
    private int pageSelected=0;
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_approval;
    }
    void initviewPage(){
        fragments=new ArrayList<>();
        ApprovalFragment f1= ApprovalFragment.getInstance("100000000");
        fragments.add(f1);
        ApprovalFragment f2= ApprovalFragment.getInstance("100000001");
        fragments.add(f2);
        titles=new ArrayList<>();
        titles.add("待审批");
        titles.add("已审批");
        mPagerAdapter=new FixedPagerAdapter<>(getSupportFragmentManager(),fragments,titles);
        // A limit of 2 keeps both pages attached, so either fragment can be reached through
        // pageSelected when a date range arrives.
        mViewPager.setOffscreenPageLimit(2);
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
    public static void show(Context context){
        Intent intent=new Intent(context,ApprovalActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void initWidget() {
        super.initWidget();
        initviewPage();
         // Must be created after initviewPage because the getDate callback reads fragments and
         // pageSelected.
         choeseDatePopu=new ChoeseDatePopu(this,mViewPager) {
            @Override
            public void getDate(String datestart, String dateend) {
                fragments.get(pageSelected).getDataBydate(datestart,dateend);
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

}
