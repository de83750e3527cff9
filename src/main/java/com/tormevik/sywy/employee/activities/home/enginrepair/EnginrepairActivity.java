/*
 * Shows repair orders in four tabs, each an EnginrepaieFragment created with a different filter
 * string, the first with an empty one. A TabLayout is tied to the ViewPager, and a page-change
 * listener records the selected index. The search button opens a date and people popup, and its
 * chosen range is forwarded to the fragment on the current page.
 */
package com.tormevik.sywy.employee.activities.home.enginrepair;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.adapter.FixedPagerAdapter;
import com.tormevik.common.app.Activity;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.dialog.ChoeseDatePeoplePopu;
import com.tormevik.sywy.employee.frgs.enginrepair.EnginrepaieFragment;

import java.util.ArrayList;
import java.util.List;

public class EnginrepairActivity extends Activity {
    private List<String> titles;
    private List<EnginrepaieFragment> fragments;
    private FixedPagerAdapter mPagerAdapter;
    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;

    private ChoeseDatePeoplePopu choeseDatePopu;
    /**
     * Starts at 0 to match the pager's first page and changes only in onPageSelected.
     */
    private int pageSelected=0;

    void initviewPage() {
        fragments = new ArrayList<>();
        // Fragment order must match the titles list, because index i of each list forms one tab.
        fragments.add(EnginrepaieFragment.getIntance(""));
        fragments.add(EnginrepaieFragment.getIntance("100000004"));
        fragments.add(EnginrepaieFragment.getIntance("100000000"));
        fragments.add(EnginrepaieFragment.getIntance("100000001"));

        titles = new ArrayList<>();
        titles.add("全部工单");
        titles.add("待处理");
        titles.add("处理中");
        titles.add("待确认");


        mPagerAdapter = new FixedPagerAdapter(getSupportFragmentManager(), fragments, titles);

        // A limit of 4 covers all four pages, so none of them is torn down while swiping.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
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

    public static void show(Context context) {
        Intent intent = new Intent(context, EnginrepairActivity.class);
        context.startActivity(intent);

    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initviewPage();
        // Created after initviewPage because getDate reads fragments. For example, while tab 2 is
        // selected, a chosen range goes to fragments.get(2) as begin, end, type.
        choeseDatePopu =new ChoeseDatePeoplePopu(this,mViewPager) {
            @Override
            public void getDate(String type, String begin, String end) {
              ((EnginrepaieFragment) fragments.get(pageSelected)).getDataBydate( begin,  end,  type);
            }


        };
        // Called once after construction, before the popup is first shown by onsearch.
        choeseDatePopu.setLableText();
    }
    @OnClick(R.id.search)
    void onsearch(){
        choeseDatePopu.show();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_enginrepair;
    }
}
