/*
 * Shows three parcel list pages with fixed titles and a fixed type argument for each page. A
 * date-range popup reloads only the page on screen. A QR scan is followed by a lookup by code that
 * opens the matching parcel's detail screen. Unlike the two-page variant, it has no type picker
 * and no signature step.
 */
package com.tormevik.sywy.employee.activities.home.mailpackage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.activities.WeChatCaptureActivity;
import com.tormevik.common.adapter.FixedPagerAdapter;
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.dialog.ChoeseDatePopu;
import com.tormevik.sywy.employee.frgs.mailpackage.MailpacaageFragment;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.Mailpackage;
import com.tormevik.utils.L;

import java.util.ArrayList;
import java.util.List;

public class MailpackageActivity extends Activity {
    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    private FixedPagerAdapter mPagerAdapter;
    private List<MailpacaageFragment> fragments;
    private List<String> titles;

    public static void show(Context context) {
        context.startActivity(new Intent(context, MailpackageActivity.class));
    }

    /**
     * Tracks the visible page through the page-change listener; the date popup uses it to choose
     * which fragment gets the new range.
     */
    private int pageSelected = 0;
    private ChoeseDatePopu choeseDatePopu;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_mailpackage;
    }

    /**
     * initviewPage has to run before the popup is built, because the popup's callback indexes
     * fragments.
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        initviewPage();
        choeseDatePopu = new ChoeseDatePopu(this, mViewPager) {

            @Override
            public void getDate(String startDate, String endDate) {
                fragments.get(pageSelected).getDataBydate(startDate, endDate);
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

    /**
     * The request code must match the 10001 check in onActivityResult, or the scan result is
     * dropped.
     */
    @OnClick(R.id.qr_code)
    void callQRCode() {
        startActivityForResult(new Intent(this, WeChatCaptureActivity.class), 10001);
    }

    /**
     * Pages get arguments 0, 1 and 2 in order, with titles in the same order. With three pages, an
     * offscreen limit of 2 keeps every fragment alive, whichever tab is selected.
     */
    void initviewPage() {
        fragments = new ArrayList<>();
        fragments.add(MailpacaageFragment.getInstance(0));
        fragments.add(MailpacaageFragment.getInstance(1));
        fragments.add(MailpacaageFragment.getInstance(2));
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待签收");
        titles.add("已签收");
        // 初始化Adapter
        mPagerAdapter = new FixedPagerAdapter<>(getSupportFragmentManager(), fragments, titles);
        // 设置缓存的界面数量
        mViewPager.setOffscreenPageLimit(2);
        // 给ViewPager设置适配器
        mViewPager.setAdapter(mPagerAdapter);
        // 将TabLayout和ViewPager关联起来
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

    /**
     * Acts only on request 10001 with RESULT_OK and a non-empty "code" extra; any other result is
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001) {
            if (resultCode == RESULT_OK) {
                String code = data.getStringExtra("code");
                L.e(code);
                if (!TextUtils.isEmpty(code)) {
                    checkCode(code);
                }
            }
        }
    }

    /**
     * Queries by the scanned code and opens details for the first match only. An empty result
     * shows a blocking notice instead.
     */
    void checkCode(String code) {
        NetMannager.new_mailpackageList(1, 10, null, null, null, 1, null, null, code, new DataSource.Callback<Mailpackage>() {
            @Override
            public void onDataNotAvailable(String insertTime, int strRes, String message) {
                MyApplication.showToast(insertTime);
            }

            @Override
            public void onDataLoaded(String insertTime, List<Mailpackage> mailpackages) {
                if (mailpackages.size() > 0) {
                    Mailpackage mailpackage = mailpackages.get(0);
                    MailpackageDetailsActivity.show2(MailpackageActivity.this, mailpackage);
                } else {
                    new AlertDialog.Builder(MailpackageActivity.this, 5)
                            .setTitle("提示")
                            .setMessage("未找到该邮包！")
                            .setCancelable(false)
                            .setNeutralButton("确定", null).show();
                }
            }
        });
    }

}
