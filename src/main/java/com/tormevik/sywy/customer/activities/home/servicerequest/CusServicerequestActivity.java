/*
 * Shows three CusServicerequestFragment pages in a ViewPager with tabs, each created with a
 * different filter string. A page-change listener records the visible page in pageSelected. The
 * index then routes two things to just that one fragment: date ranges chosen in the
 * ChoeseDatePopu, and the refresh after a matching activity result. initviewPage runs before the
 * popup is built, because the popup's callback indexes into fragments.
 */
package com.tormevik.sywy.customer.activities.home.servicerequest;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.adapter.FixedPagerAdapter;
import com.tormevik.sywy.R;
import com.tormevik.sywy.customer.activities.CustomerBaseActivity;
import com.tormevik.sywy.customer.frgs.servicerequest.CusServicerequestFragment;
import com.tormevik.sywy.employee.dialog.ChoeseDatePopu;

import java.util.ArrayList;
import java.util.List;

public class CusServicerequestActivity  extends CustomerBaseActivity {
    @BindView(R.id.tab)
    TabLayout mTabLayout;

    @BindView(R.id.pager)
    ViewPager mViewPager;

    private List<CusServicerequestFragment> fragments;

    private FixedPagerAdapter mPagerAdapter;

    private List<String> titles;


    public static void show(Context context) {
        context.startActivity(new Intent(context, CusServicerequestActivity.class));
    }

    /**
     * Index into fragments of the page in view. It starts at 0, matching the first page.
     */
    private int pageSelected=0;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cus_servicerequest;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initviewPage();
        // The popup is anchored on mViewPager. Its getDate callback passes the chosen start and
        // end dates only to the selected page, so the other pages keep their current data.
        choeseDatePopu=new ChoeseDatePopu(this,mViewPager){
            @Override
            public void getDate(String startDate, String endDate) {
                fragments.get(pageSelected).getDataBydate(startDate,endDate);
            }
        };
        choeseDatePopu.setCustomerType(true);
    }

    @OnClick(R.id.back)
    void onBack(){
        super.onBackPressed();
    }
    @OnClick(R.id.add)
    void add(){
        CusServicerequestAddActivity.show(this);
    }

    @OnClick(R.id.search)
    void onsearch(){
        choeseDatePopu.show();
    }

    void initviewPage(){
        fragments=new ArrayList<>();
        // The first page gets an empty filter string, while the other two pass fixed code strings.
        fragments.add(CusServicerequestFragment.getInstance(""));
        fragments.add(CusServicerequestFragment.getInstance("100000001,100000002"));//已受理
        fragments.add(CusServicerequestFragment.getInstance("100000003"));//已处理
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("已受理");
        titles.add("已处理");
        // titles are built in the same order as fragments, one entry per page.
        mPagerAdapter = new FixedPagerAdapter<>(getSupportFragmentManager(), fragments, titles);
        // A limit of 3 with only three pages keeps every fragment alive off screen. Each page's
        // loaded data therefore survives tab switches.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mPagerAdapter);
        // Links the tabs to the pager, so the tab labels follow the adapter and tapping a tab
        // changes the page.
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

    private ChoeseDatePopu choeseDatePopu;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10033 returning RESULT_OK triggers a reload, and only for the selected
        // page's fragment.
        if (requestCode==10033&&resultCode==RESULT_OK){
            fragments.get(pageSelected).reflashData();
        }
    }

}
