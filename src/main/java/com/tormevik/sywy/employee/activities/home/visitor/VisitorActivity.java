/*
 * Visitor list screen with four tabs, each holding a VisitorFragment for one status code inside a
 * ViewPager. pageSelected follows the visible tab, so a date range chosen in the popup is sent to
 * the fragment on screen. The QR button starts a scanner with request code 10001. On RESULT_OK,
 * the scanned "code" is looked up with NetMannager.new_lobbyvisitor, and the first record found
 * opens VisitorDetailsActivity.
 */
package com.tormevik.sywy.employee.activities.home.visitor;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.activities.WeChatCaptureActivity;
import com.tormevik.common.adapter.FixedPagerAdapter;
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.dialog.ChoeseDatePopu;
import com.tormevik.sywy.employee.frgs.visitor.VisitorFragment;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.Lobbyvisitor;

import java.util.ArrayList;
import java.util.List;

public class VisitorActivity extends Activity {
    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    private FixedPagerAdapter mPagerAdapter;
    private List<VisitorFragment> fragments;
    private List<String> titles;
    private ChoeseDatePopu choeseDatePopu;
    /**
     * Index into fragments that starts at 0, the ViewPager's first page, and is changed only by
     * onPageSelected.
     */
    private int pageSelected = 0;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_visitor;
    }

    public static void show(Context context) {
        context.startActivity(new Intent(context, VisitorActivity.class));
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initviewPage();
        // Created after initviewPage because getDate reads fragments; the anonymous subclass
        // supplies what happens with the chosen range.
        choeseDatePopu = new ChoeseDatePopu(this, mViewPager) {
            @Override
            public void getDate(String startTime, String endTime) {
                // For example, after swiping to the third tab pageSelected is 2, so
                // fragments.get(2) reloads for the chosen start and end.
                fragments.get(pageSelected).getDataBydate(startTime, endTime);
            }
        };
    }
    @OnClick(R.id.qr_code)
    void callQRCode() {
        // The request code must match the 10001 check in onActivityResult.
        startActivityForResult(new Intent(this, WeChatCaptureActivity.class), 10001);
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
        // Fragments and titles pair up by index, so their order must stay the same; the last two
        // codes also match the agreed and released values that VisitorDetailsActivity tests for.
        fragments.add(VisitorFragment.getInstance("100000000"));
        fragments.add(VisitorFragment.getInstance("100000001"));
        fragments.add(VisitorFragment.getInstance("100000002"));
        fragments.add(VisitorFragment.getInstance("100000003"));

        titles = new ArrayList<>();
        titles.add("待确认");
        titles.add("已拒绝");
        titles.add("已同意");
        titles.add("已放行");
        mPagerAdapter = new FixedPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // A limit equal to the tab count keeps all four fragments created while the user swipes
        // between them.
        mViewPager.setOffscreenPageLimit(titles.size());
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

    public void getData(String new_lobbyvisitorid) {
        // Shows a blocking dialog that both callbacks dismiss before doing anything else.
        showNotDialog("");
        NetMannager.new_lobbyvisitor(new_lobbyvisitorid, new DataSource.Callback<Lobbyvisitor>() {
            @Override
            public void onDataNotAvailable(String tag, int errorCode, String strRes) {
                dismissDialog();
                MyApplication.showToast(strRes);
            }

            @Override
            public void onDataLoaded(String tag, List<Lobbyvisitor> data) {
                dismissDialog();
                // A null or empty list shows the not-found toast, while a null first record closes
                // the dialog and opens nothing.
                if (data != null && data.size() > 0) {
                    Lobbyvisitor lobbyvisitor = data.get(0);
                    if (lobbyvisitor != null) {
                        VisitorDetailsActivity.show(VisitorActivity.this, lobbyvisitor);
                    }
                } else {
                    MyApplication.showToast("没有找到该记录");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            // The scanner's "code" extra is used directly as the visitor record id for the lookup.
            getData(data.getStringExtra("code"));
        }
    }
}
