/*
 * Shows the decoration-acceptance list as three tabbed GetdecorateaccepListFragment pages in a
 * ViewPager, labelled all, pending and completed. initviewPage() builds the fragments and titles
 * in matching index order, wires the adapter and tabs, and records which page is selected. The
 * search button opens a ChoeseDatePopu, and the popup's getDate callback forwards the chosen range
 * to whichever fragment is currently selected.
 */
package com.tormevik.sywy.employee.activities.home.decorateaccep;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.adapter.FixedPagerAdapter;
import com.tormevik.common.app.Activity;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.dialog.ChoeseDatePopu;
import com.tormevik.sywy.employee.frgs.decorateaccep.GetdecorateaccepListFragment;

import java.util.ArrayList;
import java.util.List;

public class GetDecorateaccepListActivity extends Activity {

    private List<GetdecorateaccepListFragment> fragments;

    private FixedPagerAdapter mPagerAdapter;
    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;

    private List<String> titles;

    @BindView(R.id.title)
    TextView title;

    private ChoeseDatePopu choeseDatePopu;

    /**
     * Index into fragments, starting at 0 to match the pager's first page and updated only by
     * onPageSelected.
     */
    private int pageSelected = 0;

    public static void show(Context context) {
        Intent intent = new Intent(context, GetDecorateaccepListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_gethouse_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initviewPage();

        choeseDatePopu = new ChoeseDatePopu(GetDecorateaccepListActivity.this, mViewPager) {
            @Override
            public void getDate(String start, String end) {
                // Only the visible tab reloads by date. For example, after swiping to "待处理"
                // (pageSelected = 1), fragments.get(1) receives start and end.
                fragments.get(pageSelected).getDataBydate(start,end);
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

    void initviewPage() {
        fragments = new ArrayList<>();
        title.setText("装修验收");

        // The integer passed to getInstance, fragment order and title order must stay aligned,
        // because FixedPagerAdapter pairs fragments and titles by position.
        fragments.add(GetdecorateaccepListFragment.getInstance(0));
        fragments.add(GetdecorateaccepListFragment.getInstance(1));
        fragments.add(GetdecorateaccepListFragment.getInstance(2));
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待处理");
        titles.add("已完成");
        mPagerAdapter = new FixedPagerAdapter(getSupportFragmentManager(), fragments, titles);

        // A limit of 3 with three pages keeps every fragment alive, so the fragment picked by
        // pageSelected still has its view when a date range arrives.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageSelected= position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


}
