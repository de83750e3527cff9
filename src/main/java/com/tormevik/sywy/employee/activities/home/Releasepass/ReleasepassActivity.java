/*
 * Hosts a tabbed list of release passes. initWidget builds five ReleasepassFragment pages, each
 * created with a status code and paired by index with a tab title, plus a date-range popup that
 * forwards the chosen range to whichever page is current. The page-change listener keeps
 * pageSelected in step with the pager, so the popup callback reaches the visible fragment. The QR
 * button launches a scanner for a result. A returned code is looked up with
 * NetMannager.new_releasepassList, and when a match comes back the first entry opens
 * ReleasepassDetailsActivity.
 */
package com.tormevik.sywy.employee.activities.home.Releasepass;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.StringRes;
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
import com.tormevik.sywy.employee.frgs.releasepass.ReleasepassFragment;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.Releasepass;

import java.util.ArrayList;
import java.util.List;

public class ReleasepassActivity extends Activity {

    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;

    private FixedPagerAdapter mPagerAdapter;
    private List<ReleasepassFragment> fragments;
    private List<String> titles;

    /**
     * Index of the visible page, updated by the page-change listener. It starts at 0 to match the
     * pager's initial page and is used as an index into fragments.
     */
    private int pageSelected = 0;

    private ChoeseDatePopu choeseDatePopu;

    public static void show(Context context) {
        context.startActivity(new Intent(context, ReleasepassActivity.class));
    }

    /**
     * Same as show but adds FLAG_ACTIVITY_NEW_TASK, which Android requires when the calling
     * Context is not an Activity.
     */
    public static void showNot(Context context) {
        Intent intent = new Intent(context, ReleasepassActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initviewPage();
        // The popup is created after initviewPage so that fragments is already filled when getDate
        // runs. The anonymous subclass sends the chosen start and end to the fragment at
        // pageSelected.
        choeseDatePopu = new ChoeseDatePopu(this, mViewPager) {
            @Override
            public void getDate(String start, String end) {
                fragments.get(pageSelected).getDataBydate(start, end);
            }
        };
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.qr_code)
    void callQRCode() {
        Intent intent = new Intent(this, WeChatCaptureActivity.class);
        // Request code 10001 must match the check in onActivityResult, otherwise the scan result
        // is ignored.
        startActivityForResult(intent, 10001);
    }

    @OnClick(R.id.search)
    void onsearch() {
        choeseDatePopu.show();
    }


    void initviewPage() {
        fragments = new ArrayList<>();
        // FixedPagerAdapter matches fragments and titles by position, so adding or reordering an
        // entry in one list needs the same change in the other.
        fragments.add(ReleasepassFragment.getInstance(""));
        fragments.add(ReleasepassFragment.getInstance("100000002"));
        fragments.add(ReleasepassFragment.getInstance("100000003"));
        fragments.add(ReleasepassFragment.getInstance("100000004"));
        fragments.add(ReleasepassFragment.getInstance("100000005"));

        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待审批");
        titles.add("待放行");
        titles.add("已放行");
        titles.add("未放行");

        mPagerAdapter = new FixedPagerAdapter(
                getSupportFragmentManager(),
                fragments,
                titles);
        // With five pages, a limit of 5 keeps every fragment retained while swiping, so each page
        // keeps its loaded data and fragments.get(pageSelected) refers to a fragment that is still
        // attached.
        mViewPager.setOffscreenPageLimit(5);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scan request that finished with RESULT_OK is handled, and the scanned text is
        // read from the "code" extra.
        if (requestCode == 10001 && resultCode == RESULT_OK)
            getRelease(data.getStringExtra("code"));
    }

    /**
     * Shows a blocking dialog and queries the pass list filtered by the scanned number. Both
     * callbacks dismiss the dialog, so it does not stay open after either outcome.
     */
    void getRelease(String newNbrReleasepass) {
        showNotDialog("");
        NetMannager.new_releasepassList(1, 1, newNbrReleasepass, null, null, null, null, new DataSource.Callback<Releasepass>() {
            @Override
            public void onDataNotAvailable(String tag, @StringRes int messageId, String message) {
                dismissDialog();
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String tag, List<Releasepass> list) {
                dismissDialog();
                // A null or empty list means no pass matched the scanned number, so a toast is
                // shown instead of navigating.
                if (list != null && list.size() > 0) {
                    Releasepass releasepass = list.get(0);
                    ReleasepassDetailsActivity.show(ReleasepassActivity.this, releasepass);
                } else {
                    MyApplication.showToast("未查找到该放行条");
                }
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_releasepass;
    }
}
