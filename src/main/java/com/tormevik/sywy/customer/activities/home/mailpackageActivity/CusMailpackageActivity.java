/*
 * Shows a customer's mail packages in three tabbed list fragments, lets the user filter the
 * visible tab by a date range, and looks up one package by scanning a code. initWidget builds the
 * pager first and then the date popup. The popup's callback forwards the chosen start and end to
 * the fragment at pageSelected, which the page-change listener keeps in step with the selected
 * tab. A scan result comes back through onActivityResult to checkCode. checkCode queries the
 * package list with the code and opens the details screen for the first match, or shows a
 * not-found dialog.
 */
package com.tormevik.sywy.customer.activities.home.mailpackageActivity;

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
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.customer.activities.CustomerBaseActivity;
import com.tormevik.sywy.customer.frgs.mailpackage.MailpacaageFragment;
import com.tormevik.sywy.employee.dialog.ChoeseDatePopu;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.Mailpackage;
import com.tormevik.utils.L;

import java.util.ArrayList;
import java.util.List;

public class CusMailpackageActivity extends CustomerBaseActivity {
    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    //fragmentList
    private List<MailpacaageFragment> fragments;
    private FixedPagerAdapter mPagerAdapter;
    private List<String> titles;
    /**
     * Index of the visible tab. It starts at 0 to match the pager's first page and is changed only
     * in onPageSelected, so a date filter always reaches the fragment on screen.
     */
    private int pageSelected = 0;
    // date selected Dialog
    private ChoeseDatePopu choeseDatePopu;

    /**
     * Starts the screen with a plain intent, since this activity reads no extras.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, CusMailpackageActivity.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cus_mailpackage;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        //初始化viewpager
        initviewPage();
        // The getDate override routes the range to the fragment that pageSelected names. For
        // example, after the user swipes to the third tab, pageSelected is 2, so only
        // fragments.get(2) reloads for the chosen dates.
        choeseDatePopu = new ChoeseDatePopu(this, mViewPager) {
            @Override
            public void getDate(String start, String end) {
                fragments.get(pageSelected).getDataBydate(start, end);
            }
        };
        choeseDatePopu.setCustomerType(true);
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.search)
    void onsearch() {
        // choeseDatePopu exists only after initWidget has run.
        choeseDatePopu.show();
    }

    @OnClick(R.id.qr_code)
    void callQRCode() {
        Intent intent = new Intent(this, WeChatCaptureActivity.class);
        // The request code 10001 must match the check in onActivityResult, or the scan result is
        // ignored.
        startActivityForResult(intent, 10001);
    }

    void initviewPage() {
        // 初始化fragments
        fragments = new ArrayList<>();
        // The three fragments and the three titles below are paired by list position, so tab 0
        // shows fragment 0 under the first title. Adding a tab means adding to both lists in the
        // same order.
        fragments.add(MailpacaageFragment.getInstance(0));
        fragments.add(MailpacaageFragment.getInstance(1));
        fragments.add(MailpacaageFragment.getInstance(2));
        // 标题
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待签收");
        titles.add("已签收");
        //给viewpager设置pageradapter
        mPagerAdapter = new FixedPagerAdapter<>(getSupportFragmentManager(), fragments, titles);
        // With three fragments the limit is 2, so every page stays alive off screen and keeps its
        // loaded list and date filter when the user switches tabs.
        mViewPager.setOffscreenPageLimit(fragments.size() - 1);
        mViewPager.setAdapter(mPagerAdapter);
        // 让tabLayout 和 viewpager 绑定 关联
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
        // A cancelled scan or any other request code does nothing.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            // The scanner returns its text under the "code" extra. A missing or empty code starts
            // no lookup.
            String code = data.getStringExtra("code");
            L.e(code);
            if (!TextUtils.isEmpty(code)) {
                checkCode(code);
            }
        }
    }

    void checkCode( String code) {
        // The scanned code is the only caller-supplied filter here; the id argument is null,
        // unlike the id-based lookup on the details screen.
        NetMannager.new_mailpackageList(1, 10, null,null,null, 1, null, null, code,
                new DataSource.Callback<Mailpackage>() {
                    @Override
                    public void onDataNotAvailable(String tag, int errorCode, String message) {
                        MyApplication.showToast(message);
                    }

                    @Override
                    public void onDataLoaded(String tag, List<Mailpackage> list) {
                        // Only the first match is opened, and it is passed as a whole object so
                        // the details screen can render it without another request. An empty list
                        // shows a dialog that cannot be cancelled.
                        if (list.size() > 0) {
                            Mailpackage mailpackage = list.get(0);
                            CusMailpackageDetailsActivity.show2(CusMailpackageActivity.this, mailpackage);
                        } else {
                            //未找到
                            new AlertDialog.Builder(CusMailpackageActivity.this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                                    .setTitle("提示")
                                    .setMessage("未找到该邮包")
                                    .setCancelable(false)
                                    .setNeutralButton("确定", null).
                                    show();
                        }
                    }
                });
    }
}
