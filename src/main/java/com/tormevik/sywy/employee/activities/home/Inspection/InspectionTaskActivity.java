/*
 * Hosts a tabbed pager of InspectionTaskFragment pages for one inspection type code, with a
 * date-range popup that filters the visible page. initviewPage builds matching fragment and title
 * lists: all, pending inspection, pending rectification for five environment codes only, and
 * pending verification. The pager listener keeps pageSelected current, and the popup's getDate
 * passes the chosen range to the fragment at that index.
 */
package com.tormevik.sywy.employee.activities.home.Inspection;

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
import com.tormevik.sywy.employee.frgs.inspection.InspectionTaskFragment;

import java.util.ArrayList;
import java.util.List;

public class InspectionTaskActivity extends Activity {

    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    /**
     * fragments and titles are parallel lists, so index i in each describes the same tab.
     */
    private List<InspectionTaskFragment> fragments;
    private FixedPagerAdapter mPagerAdapter;
    private List<String> titles;
    /**
     * Starts at 0, the pager's first page, and changes only in onPageSelected.
     */
    private int pageSelected = 0;
    private ChoeseDatePopu choeseDatePopu;

    public static void show(Context context, String type, String title) {
        Intent intent = new Intent(context, InspectionTaskActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_inspection_task;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        ((TextView) (findViewById(R.id.title))).setText(getIntent().getStringExtra("title"));
        initviewPage();
        // The anonymous subclass forwards the chosen start and end to the fragment on the current
        // tab only.
        choeseDatePopu = new ChoeseDatePopu(this, mViewPager) {
            @Override
            public void getDate(String star, String end) {
                fragments.get(pageSelected).getDataBydate(star, end);
            }
        };
    }

    void initviewPage() {
        fragments = new ArrayList<>();
        // The second argument goes 0, 1, then 3 if present, then 2. For type "100000006" the tabs
        // are all (0), pending inspection (1), pending rectification (3), pending verification
        // (2); any other code gives three tabs with 0, 1, 2.
        fragments.add(InspectionTaskFragment.getIntance(getIntent().getStringExtra("type"), 0));
        fragments.add(InspectionTaskFragment.getIntance(getIntent().getStringExtra("type"), 1));
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待巡检");
        // only these types get an extra tab for pending rectification
        switch (getIntent().getStringExtra("type")) {
            // Codes not listed here fall through with no extra tab.
            case "100000017":
            case "100000006":
            case "100000016":
            case "100000019":
            case "100000015":
                fragments.add(InspectionTaskFragment.getIntance(getIntent().getStringExtra("type"), 3));
                titles.add("待整改");
                break;
        }
        fragments.add(InspectionTaskFragment.getIntance(getIntent().getStringExtra("type"), 2));
        titles.add("待验证");

        mPagerAdapter = new FixedPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // A limit equal to the page count keeps every page alive, so switching tabs does not
        // recreate fragments.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the index in step with the fragments list for getDate.
                pageSelected = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }


    @OnClick(R.id.search)
    void onsearch() {
        // Shows the date popup; the chosen range comes back through getDate.
        choeseDatePopu.show();
    }

}
