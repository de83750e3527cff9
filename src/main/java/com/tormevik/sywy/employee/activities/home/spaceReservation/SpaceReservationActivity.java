/*
 * Hosts two tabbed SpaceReservationFragment pages and drives them from a space-type picker, a
 * date-range popup and a QR scanner. initviewPage builds the pager, the type popup and the date
 * popup. initData then fetches the space types, selects the first one and tells both fragments to
 * reload with it. A scanned code is looked up with getItemDetails, and only an order in status
 * "20" opens SpaceReservationConfirmActivity. A successful confirmation comes back through
 * onActivityResult and reloads both pages with the current type.
 */
package com.tormevik.sywy.employee.activities.home.spaceReservation;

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
import com.tormevik.common.app.MyApplication;
import com.tormevik.common.app.ToolbarActivity;
import com.tormevik.common.widget.LoadingView;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.dialog.BelowViewListPopup;
import com.tormevik.sywy.employee.dialog.ChoeseDatePopu;
import com.tormevik.sywy.employee.frgs.SpaceReservationFragment;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.SpaceReseRvationItemInfo;
import com.tormevik.sywy.model.card.SpaceTypeBean;
import com.tormevik.utils.L;

import java.util.ArrayList;
import java.util.List;

public class SpaceReservationActivity extends ToolbarActivity {
    @BindView(R.id.tab)
    TabLayout mTabLayout;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    @BindView(R.id.search)
    View search;

    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.iv_type)
    ImageView iv_type;
    @BindView(R.id.fl_type)
    View fl_type;

    @BindView(R.id.loadingView)
    LoadingView loadingView;

    private FixedPagerAdapter mPagerAdapter;
    /**
     * Fragments in tab order; pageSelected is used as an index into this list.
     */
    private List<SpaceReservationFragment> fragments;
    private List<String> titles;
    private ChoeseDatePopu choeseDatePopu;
    /**
     * Mirrors the ViewPager's current page and starts at 0, the pager's initial page; only the
     * date popup reads it.
     */
    private int pageSelected = 0;

    private BelowViewListPopup choeseTypePopup;
    private TypeAdapter typeAdapter;
    /**
     * Backing list shared with typeAdapter, so adding to it and calling notifyDataSetChanged is
     * enough to update the popup.
     */
    private List<SpaceTypeBean> tepeList;
    /**
     * Name of the chosen space type, null until the first successful load; it is sent to every
     * fragment and compared in TypeAdapter.convert to pick the highlighted row.
     */
    private String selectType;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_space_reservation;
    }

    /**
     * Starts the screen with no extras; everything it shows is fetched in initData.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, SpaceReservationActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.search)
    void onsearch() {
        choeseDatePopu.show();
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.fl_type)
    void selectType() {
        choeseTypePopup.show(fl_type);
    }

    @OnClick(R.id.qr_code)
    void callQRCode() {
        // Request code 10001 is matched in onActivityResult to read the scanned text.
        Intent intent = new Intent(this, WeChatCaptureActivity.class);
        startActivityForResult(intent, 10001);
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        initviewPage();
    }

    /**
     * Creates the lists, adapters and popups that the initData callback and the click handlers
     * use, so it has to run before any of them fire.
     */
    void initviewPage() {
        loadingView.setListener(new LoadingView.LoadingViewListener() {
            @Override
            public void onFailedClickListener() {
                // Tapping the failure or empty tip reruns the whole type request.
                initData();
            }
        });

        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        titles.add("未核销");
        titles.add("已核销");
        // The arguments 1 and 2 are passed as given; list order matches titles, so tab 0 is paired
        // with the first title.
        fragments.add(SpaceReservationFragment.getInstance(1));
        fragments.add(SpaceReservationFragment.getInstance(2));
        mPagerAdapter = new FixedPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // The limit equals the page count, which keeps both fragments alive, because type changes
        // and confirmations refresh every fragment and not just the visible one.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(mPagerAdapter);

        // Tab labels come from the titles passed to the pager adapter.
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

        tepeList = new ArrayList<>();
        typeAdapter = new TypeAdapter(tepeList);

        choeseTypePopup = new BelowViewListPopup(this);
        choeseTypePopup.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the tapped type and shows it in the label. It then redraws the list so
                // the highlight in convert moves to the new row, reloads both pages and closes the
                // popup.
                selectType = tepeList.get(position).getJD_NAME();
                tv_type.setText(selectType);
                adapter.notifyDataSetChanged();
                for (SpaceReservationFragment fragment : fragments) {
                    fragment.refresh(selectType);
                }
                choeseTypePopup.dismiss();
            }
        });

        // The chosen date range is applied only to the fragment on the visible page; the other
        // page keeps its current data.
        choeseDatePopu = new ChoeseDatePopu(this, mViewPager) {
            @Override
            public void getDate(String startDate, String endDate) {
                fragments.get(pageSelected).getDataBydate(startDate, endDate);
            }
        };
    }

    @Override
    protected void initData() {
        super.initData();
        loadingView.showLoading();
        NetMannager.getSpaceReseRvatioType(new DataSource.Callback<SpaceTypeBean>() {
            @Override
            public void onDataNotAvailable(String requestId, int code, String strRes) {
                // On failure the tip becomes the retry target, and search is hidden so the date
                // popup cannot be opened without types.
                loadingView.showTip(strRes + "\n\n加载失败，点击重试");
                search.setVisibility(View.GONE);
            }

            @Override
            public void onDataLoaded(String requestId, List<SpaceTypeBean> listRes) {
                // With at least one type the first one becomes the default. For example, if the
                // list is [A, B], selectType becomes A and both fragments load A.
                if (listRes != null && listRes.size() > 0) {
                    search.setVisibility(View.VISIBLE);
                    tepeList.addAll(listRes);
                    typeAdapter.notifyDataSetChanged();
                    selectType = tepeList.get(0).getJD_NAME();
                    tv_type.setText(selectType);
                    loadingView.showContentView();
                    for (SpaceReservationFragment fragment : fragments) {
                        fragment.refresh(selectType);
                    }
                } else {
                    // An empty type list is handled like a failure: a tappable tip, with search
                    // hidden.
                    loadingView.showTip("暂无数据，点击刷新");
                    search.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Looks up the order line for a scanned code. The blocking dialog stays up until one of the
     * two callbacks dismisses it.
     */
    public void getItemDetails(String bookOrderLineId) {
        showNotDialog("");
        NetMannager.getSpaceItemInfo(bookOrderLineId, new DataSource.Callback<SpaceReseRvationItemInfo>() {
            @Override
            public void onDataNotAvailable(String requestId, int code, String strRes) {
                dismissDialog();
                MyApplication.showToast(strRes);
            }

            @Override
            public void onDataLoaded(String requestId, List<SpaceReseRvationItemInfo> listRes) {
                dismissDialog();
                if (listRes != null && listRes.size() > 0) {
                    SpaceReseRvationItemInfo info = listRes.get(0);
                    // Only status "20" can be confirmed; request code 10002 makes a successful
                    // confirmation refresh the lists in onActivityResult.
                    if ("20".equals(info.getJD_ORDERSTATUS())) {
                        SpaceReservationConfirmActivity.show(SpaceReservationActivity.this, 10002
                                , info.getJD_NAME(), info.getJD_STARTDATETIME(), info.getJD_BOOKORDERLINEID());
                    } else {
                        // Other statuses only produce a toast. The label is preset, so "40" picks
                        // its own case, while a code absent from the switch, such as "70", keeps
                        // the preset label.
                        String status = "已核销";
                        switch (info.getJD_ORDERSTATUS()) {
                            case "10":
                                status = "待支付";
                                break;
                            case "30":
                                status = "已核销";
                                break;
                            case "40":
                                status = "已取消";
                                break;
                            case "50":
                                status = "退款中";
                                break;
                            case "60":
                                status = "退款完成";
                                break;
                        }
                        MyApplication.showToast("该订单为" + status + "订单");
                    }

                } else {
                    MyApplication.showToast("获取数据失败");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled scan or leaving the confirm screen with
        // back does nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10001) {
                // The scanner returns its text under "code"; an empty result is skipped instead of
                // being sent to getItemDetails.
                String res = data.getStringExtra("code");
                L.e(res);
                if (!TextUtils.isEmpty(res)) getItemDetails(res);
            } else if (requestCode == 10002) {
                // A confirmation succeeded, so both pages reload with the current type to reflect
                // it.
                for (SpaceReservationFragment fragment : fragments) {
                    fragment.refresh(selectType);
                }
            }
        }
    }

    /**
     * Inner class so convert can read the activity's selectType and resources; it renders the rows
     * of the type popup.
     */
    public class TypeAdapter extends BaseQuickAdapter<SpaceTypeBean, BaseViewHolder> {

        public TypeAdapter(@Nullable List<SpaceTypeBean> data) {
            super(R.layout.item_mail_selecttype, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SpaceTypeBean item) {
            helper.setText(R.id.tv_name, item.getJD_NAME());
            // The row whose name equals selectType gets colorPrimary and every other row gets
            // textSecond. With selectType "A", row "A" is highlighted and row "B" is not.
            if (selectType.equals(item.getJD_NAME())) {
                helper.setTextColor(R.id.tv_name, getResources().getColor(R.color.colorPrimary));
            } else {
                helper.setTextColor(R.id.tv_name, getResources().getColor(R.color.textSecond));
            }
        }
    }
}
