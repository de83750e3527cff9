/*
 * Shows shift-change records in three swipeable tabs, each backed by a ChangeshiftsFragment
 * created with a different filter string, and lets a date-range popup reload only the tab on
 * screen. initWidget builds the pager first and then the popup, whose getDate callback picks a
 * fragment by pageSelected. The page-change listener keeps pageSelected in step with the pager,
 * and the toolbar buttons go back, open PutWorkActivity or show the popup.
 */
package com.tormevik.sywy.employee.activities.home.changeshifts;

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
import com.tormevik.sywy.employee.frgs.changeshifts.ChangeshiftsFragment;

import java.util.ArrayList;
import java.util.List;

public class Changeshifts2Activity extends Activity {

    public static void show(Context context){
        context.startActivity(new Intent(context,Changeshifts2Activity.class));
    }

    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    private FixedPagerAdapter mPagerAdapter;
    private List<ChangeshiftsFragment> fragments;
    private List<String> titles;
    /**
     * Starts at 0 to match the pager's first page before any page-change event has arrived.
     */
    private int pageSelected=0;
    private ChoeseDatePopu choeseDatePopu;

    @Override
    protected void initWidget() {
        super.initWidget();
        initviewPage();
        // Created after initviewPage so the fragments list already exists whenever getDate fires.
        choeseDatePopu=new ChoeseDatePopu(this,mViewPager){
            @Override
            public void getDate(String startDate, String endDate) {
                 // Only the visible tab reloads: a range picked while on position 1 reaches just
                 // the fragment built with "100000001", and the other tabs keep their current
                 // data.
                 fragments.get(pageSelected).getDataBydate(startDate,endDate);
            }
        };

    }

    @OnClick(R.id.back)
    void onBack(){
        super.onBackPressed();
    }
    @OnClick(R.id.add)
    void add(){
        PutWorkActivity.show(this);
    }
    @OnClick(R.id.search)
    void onsearch(){
        choeseDatePopu.show();
    }

     /**
      * Fragments and titles are paired by list index, so a tab added or moved in one list must be
      * added or moved at the same position in the other. The empty filter string belongs to
      * position 0.
      */
     void initviewPage() {
        fragments = new ArrayList<ChangeshiftsFragment>();
        fragments.add(ChangeshiftsFragment.getInstance(""));
        fragments.add(ChangeshiftsFragment.getInstance("100000001"));
        fragments.add(ChangeshiftsFragment.getInstance("100000002"));
        titles = new ArrayList<String>();
        titles.add("全部");
        titles.add("交班中");
        titles.add("交班完成");
        mPagerAdapter = new FixedPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // With exactly three pages, a limit of 3 keeps every page loaded while swiping.
        mViewPager.setOffscreenPageLimit(3); //设置缓存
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
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_changeshifts2;
    }
}
