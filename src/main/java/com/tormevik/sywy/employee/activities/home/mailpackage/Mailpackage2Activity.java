/*
 * Drives a two-page parcel list screen whose pages are re-labelled and re-typed by a type picker,
 * and adds a QR-scan flow that looks up a parcel, collects a signature and uploads it. Startup
 * builds the pager, the date popup and the type popup. A type choice rewrites the shared titles
 * list, refreshes the tabs and pushes a numeric type to every page fragment. A scan result goes
 * through checkCode, which leads to commitSign and then updataSignture. The signDialog field links
 * the last two steps, so they must run in that order.
 */
package com.tormevik.sywy.employee.activities.home.mailpackage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.zxing.activities.WeChatCaptureActivity;
import com.tormevik.common.adapter.FixedPagerAdapter;
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.dialog.BelowViewListPopup;
import com.tormevik.sywy.employee.dialog.ChoeseDatePopu;
import com.tormevik.sywy.employee.dialog.SignDialog;
import com.tormevik.sywy.employee.frgs.mailpackage.MailpacaageFragment2;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table;
import com.tormevik.sywy.model.card.Mailpackage;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.JsonUtil;
import com.tormevik.utils.L;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Mailpackage2Activity extends Activity {
    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    /**
     * The adapter is built from the fragments and titles lists; the titles list is later cleared
     * and refilled in place when the type changes.
     */
    private FixedPagerAdapter mPagerAdapter;
    private List<MailpacaageFragment2> fragments;
    private List<String> titles;

    public static void show(Context context) {
        context.startActivity(new Intent(context, Mailpackage2Activity.class));
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK, which the platform needs when the caller is not an Activity,
     * for example an Application or Service context.
     */
    public static void showNot(Context context) {
        Intent intent = new Intent(context, Mailpackage2Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Index into fragments of the page on screen. It starts at 0 to match the pager's first page
     * and is updated only by the page-change listener in initviewPage.
     */
    private int pageSelected = 0;
    private ChoeseDatePopu choeseDatePopu;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_mailpackage2;
    }

    /**
     * initviewPage must run first, because the date popup callback and the type listener below
     * both read fragments, titles and mPagerAdapter.
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        initviewPage();
        tv_type.setText(selectType);
        // Routes a chosen date range to whichever page is showing. For example, on the second tab
        // pageSelected is 1, so only fragments.get(1) reloads.
        choeseDatePopu = new ChoeseDatePopu(this, mViewPager) {

            @Override
            public void getDate(String startDate, String endDate) {
                fragments.get(pageSelected).getDataBydate(startDate, endDate);
            }
        };
        // Final because the item-click listener reads it by position; the labels here are exactly
        // what TypeAdapter shows and what the switch below matches on.
        final List<String> list = new ArrayList<>();
        list.add("快件代收");
        list.add("快件代发");
        typeAdapter = new TypeAdapter(list);
        choeseTypePopup = new BelowViewListPopup(this);
        choeseTypePopup.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final String type = list.get(position);
                // Picking the label that is already selected does nothing at all, so the popup
                // stays open in that case.
                if (!type.equals(selectType)) {
                    selectType = type;
                    tv_type.setText(selectType);
                    adapter.notifyDataSetChanged();
                    // Defaults to 1, so a label that no case matches still sends type 1 to the
                    // fragments.
                    int ptype = 1;
                    switch (type) {
                        case "快件代收":
                            ptype = 1;
                            titles.clear();
                            titles.add("待签收");
                            titles.add("已签收");
                            mPagerAdapter.notifyDataSetChanged();
                            fl_qrcode.setVisibility(View.VISIBLE);
                            break;
                        case "快件代发":
                            ptype = 2;
                            titles.clear();
                            titles.add("待取件");
                            titles.add("已取件");
                            mPagerAdapter.notifyDataSetChanged();
                            fl_qrcode.setVisibility(View.GONE);
                            break;
                        case "物品寄存":
                            ptype = 3;
                            fl_qrcode.setVisibility(View.GONE);
                            break;
                    }
                    // If the reflective call fails, the exception is only printed, and the tabs
                    // can keep their previous text even though titles has changed.
                    Class c = mTabLayout.getClass();
                    try {
                        // TabLayout's private updateAllTabs refreshes the tab titles
                        Method m = c.getDeclaredMethod("updateAllTabs");
                        m.setAccessible(true);
                        m.invoke(mTabLayout);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Both pages get the same type; the page index alone does not decide which
                    // list a page shows after a switch.
                    for (MailpacaageFragment2 f : fragments) {
                        f.changeType(ptype);
                    }
                    choeseTypePopup.dismiss();
                }
            }
        });
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.iv_type)
    ImageView iv_type;
    @BindView(R.id.fl_type)
    View fl_type;
    /**
     * Created in initWidget; shown below fl_type by selectType() and dismissed only after a real
     * type change.
     */
    BelowViewListPopup choeseTypePopup;
    private TypeAdapter typeAdapter;
    /**
     * Starts as the first label, matching the first titles pair and the visible QR button that
     * initviewPage and the layout give at startup.
     */
    private String selectType = "快件代收";

    @OnClick(R.id.fl_type)
    void selectType() {
        choeseTypePopup.show(fl_type);
    }

    @OnClick(R.id.search)
    void onsearch() {
        choeseDatePopu.show();
    }

    @OnClick(R.id.add)
    void add() {
        MailpackageAddActivity.show(this);
    }

    @BindView(R.id.fl_qrcode)
    View fl_qrcode;

    /**
     * Set by commitSign and read later by its own save callback and by updataSignture's success
     * handler, so it always refers to the most recently created dialog.
     */
    SignDialog signDialog;

    @OnClick(R.id.qr_code)
    void callQRCode() {
        // Request code 10001 is the only one onActivityResult acts on; changing it here means
        // changing it there too.
        startActivityForResult(new Intent(this, WeChatCaptureActivity.class), 10001);
    }

    /**
     * Builds two fragments with arguments 1 and 2 and titles that line up with them by index. With
     * only two pages, an offscreen limit of 2 keeps both fragments alive, so
     * fragments.get(pageSelected) always refers to a live page.
     */
    void initviewPage() {
        fragments = new ArrayList<>();
        fragments.add(MailpacaageFragment2.getInstance(1));
        fragments.add(MailpacaageFragment2.getInstance(2));
        titles = new ArrayList<>();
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
     * Shows each type label and colours the one equal to selectType with colorPrimary and the rest
     * with textSecond; the click listener calls notifyDataSetChanged so that the colours are
     * redrawn.
     */
    public class TypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public TypeAdapter(@Nullable List<String> data) {
            super(R.layout.item_mail_selecttype, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_name, item);
            if (selectType.equals(item))
                helper.setTextColor(R.id.tv_name, getResources().getColor(R.color.colorPrimary));
            else helper.setTextColor(R.id.tv_name, getResources().getColor(R.color.textSecond));
        }
    }

    /**
     * Acts only on a successful scan with request code 10001. A missing or empty "code" extra is
     * logged and then ignored, with no network call.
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
     * Looks up parcels by the scanned code. An error is shown as a toast with the server message.
     * A hit uses only the first record, builds the signature dialog for its id and opens its
     * detail screen. No hit shows a blocking notice that the user must dismiss.
     */
    void checkCode(final String code) {
        NetMannager.new_mailpackageList(1, 10, null, null, null, 1, null, null, code, new DataSource.Callback<Mailpackage>() {
            @Override
            public void onDataNotAvailable(String insertTime, int strRes, String message) {
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String insertTime, List<Mailpackage> mailpackages) {
                if (mailpackages.size() > 0) {
                    Mailpackage mailpackage = mailpackages.get(0);
                    commitSign(mailpackage.getNew_mailpackageid());
                    MailpackageDetails2Activity.show2(Mailpackage2Activity.this, mailpackage);
                } else {
                    new AlertDialog.Builder(Mailpackage2Activity.this, 5)
                            .setTitle("提示")
                            .setMessage("未找到该邮包！")
                            .setCancelable(false)
                            .setNeutralButton("确定", null).show();
                }
            }
        });
    }


    /**
     * Only builds the SignDialog and wires its callbacks; the upload happens when the dialog
     * reports a result. A non-empty upload result goes to updataSignture with null company and
     * code.
     */
    void commitSign(final String mailpackageid) {
        signDialog = new SignDialog(this, "new_mailpackageImg", new SignDialog.SaveClickListenner() {
            @Override
            public void onClick() {
                // Shows the progress dialog before saving, so every path of onUploadResult has to
                // dismiss it.
                showNotDialog("正在提交签名");
                signDialog.onSaveSignature();
            }

            @Override
            public void onUploadResult(String s) {
                if (!TextUtils.isEmpty(s)) {
                    updataSignture(mailpackageid, s, null, null);
                } else {
                    dismissDialog();
                    MyApplication.showToast("保存签名失败");
                }
            }
        });
    }

    /**
     * Sends a single-record update: the parcel id, the uploaded picture value, the two passed-in
     * fields and a pickup time of now, formatted by DateUtil. The record is wrapped in a Table and
     * serialised to JSON as the request body.
     */
    void updataSignture(String mailpackageId, String picture, String company, String code) {
        Mailpackage mailpackage = new Mailpackage();
        mailpackage.setNew_mailpackageid(mailpackageId);
        mailpackage.setNew_picture(picture);
        mailpackage.setNew_espressno(company);
        mailpackage.setNew_deliverycompany(code);
        mailpackage.setNew_pickuptime(DateUtil.date2Str(new Date(System.currentTimeMillis())));
        Table table = new Table();
        List<Mailpackage> mailpackages = new ArrayList<>();
        mailpackages.add(mailpackage);
        table.setTable(mailpackages);
        String param = JsonUtil.toJson(table);
        showNotDialog("");
        NetMannager.new_mailpackageUpdate(param, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String insertTime, int strRes, String message) {
                dismissDialog();
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String insertTime, List list) {
                dismissDialog();
                signDialog.dismiss();
            }
        });
    }
}
