/*
 * Shows the details of one space reservation, identified by the order id that show() puts into the
 * launching intent. initData makes the loading view's retry tap call getData and then loads once.
 * getData asks NetMannager for the record, and the answer comes back to this activity through
 * onDataLoaded or onDataNotAvailable. onDataLoaded fills the header and footer fields and builds
 * one row per booked time slot. Slots with status "20" open the confirm screen with request code
 * 1000, and a RESULT_OK from that screen makes onActivityResult reload the details.
 */
package com.tormevik.sywy.employee.activities.home.spaceReservation;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.ToolbarActivity;
import com.tormevik.common.widget.LoadingView;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.SpaceReseRvationDetails;

import java.util.List;

/**
 * 预约详情
 */

public class SpaceReservationDetailsActivity extends ToolbarActivity implements DataSource.Callback<SpaceReseRvationDetails> {
    /**
     * Each field is filled by the matching binding class from the id in its annotation, so an id
     * must exist in the content layout.
     */
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    @BindView(R.id.tv_adress)
    TextView tv_adress;
    @BindView(R.id.tv_isConfirm)
    TextView tv_isConfirm;
    @BindView(R.id.ll_times)
    LinearLayout ll_times;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.tv_callPhone)
    TextView tv_callPhone;
    @BindView(R.id.tv_orderId)
    TextView tv_orderId;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_createTime)
    TextView tv_createTime;
    @BindView(R.id.tv_confirmTime)
    TextView tv_confirmTime;
    @BindView(R.id.ll_confirm)
    View ll_confirm;
    @BindView(R.id.line_last)
    View line_last;

    /**
     * The id is stored under "orderId", the same key getData reads back, so the two strings must
     * change together.
     */
    public static void show(Context context, String orderid) {
        Intent intent = new Intent(context, SpaceReservationDetailsActivity.class);
        intent.putExtra("orderId", orderid);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_space_reservation_details;
    }


    @Override
    protected void initData() {
        super.initData();
        // Tapping the failure tip shown by onDataNotAvailable runs the same request again.
        loadingView.setListener(new LoadingView.LoadingViewListener() {
            @Override
            public void onFailedClickListener() {
                getData();
            }
        });
        getData();
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    /**
     * Runs at start, on each retry and after a confirmed slot, and always reads the order id from
     * the launching intent.
     */
    void getData() {
        loadingView.showLoading();
        NetMannager.getSpaceReseRvatioDetails(getIntent().getStringExtra("orderId"), this);
    }


    @Override
    public void onDataLoaded(String tag, List<SpaceReseRvationDetails> data) {
        // Only the first record of the result is used for the whole screen.
        final SpaceReseRvationDetails details = data.get(0);
        tv_adress.setText(details.getJD_SOURCENAME());
        // "0" gives the first label and any other value, null included, gives the second; the same
        // "0" test below decides whether the confirm-time row is shown.
        tv_isConfirm.setText("0".equals(details.getJD_NOYESCONFIRM()) ? "核销中" : "已核销");
        loadingView.showContentView();
        // getData can run more than once, so the old slot rows are cleared first; otherwise every
        // reload would append a second copy of each row.
        ll_times.removeAllViews();
        List<SpaceReseRvationDetails.JDBOOKTIMESLOTBean> list = details.getJD_BOOKTIMESLOT();
        // An empty slot list hides the whole time container instead of leaving an empty block.
        if (list.size() > 0) {
            ll_times.setVisibility(View.VISIBLE);
            for (final SpaceReseRvationDetails.JDBOOKTIMESLOTBean jd : list) {
                // Inflated without a parent and attached later by addView, so each row is built
                // independently and placed in list order.
                View view = LayoutInflater.from(this).inflate(R.layout.item_space_reservation_in, null);
                final TextView tv_content = view.findViewById(R.id.tv_content);
                tv_content.setText(jd.getReservationTime());
                TextView tv_status = view.findViewById(R.id.tv_status);
                // Status "20" hides the status label, uses the setting colour for the time text
                // and is the only case whose row reacts to a tap.
                if ("20".equals(jd.getConfirmStatus())) {
                    tv_status.setVisibility(View.GONE);
                    tv_content.setTextColor(getResources().getColor(R.color.textSetting));
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Request code 1000 must match the check in onActivityResult; details
                            // and jd are final so this listener can capture the current record and
                            // slot.
                            SpaceReservationConfirmActivity.show(SpaceReservationDetailsActivity.this, 1000, details.getJD_SOURCENAME(), jd.getReservationTime(), jd.getLineId());
                        }
                    });
                } else {
                    // Every other status shows a grey time text plus a label; the switch picks the
                    // label text and colour, with "30" the only red one, and an unlisted code
                    // leaves the label as inflated.
                    tv_status.setVisibility(View.VISIBLE);
                    tv_content.setTextColor(getResources().getColor(R.color.textGrey1));
                    switch (jd.getConfirmStatus()) {
                        case "10"://待支付
                            tv_status.setText("待支付");
                            tv_status.setTextColor(getResources().getColor(R.color.textGrey1));
                            break;
                        case "30"://已核销
                            tv_status.setText("已核销");
                            tv_status.setTextColor(getResources().getColor(R.color.red_500));
                            break;
                        case "40"://已取消
                            tv_status.setText("已取消");
                            tv_status.setTextColor(getResources().getColor(R.color.textGrey1));
                            break;
                        case "50"://退款中
                            tv_status.setText("退款中");
                            tv_status.setTextColor(getResources().getColor(R.color.textGrey1));
                            break;
                        case "60"://退款完成
                            tv_status.setText("退款完成");
                            tv_status.setTextColor(getResources().getColor(R.color.textGrey1));
                            break;
                    }
                }
                ll_times.addView(view);
            }
        } else {
            ll_times.setVisibility(View.GONE);
        }
        tv_userName.setText(details.getJD_USERNAME());
        tv_callPhone.setText(details.getJD_CELLPHEON());
        tv_orderId.setText(details.getJD_ORDERID());
        // The currency sign and a space are prepended, so an amount of "12.5" is shown as "￥
        // 12.5".
        tv_amount.setText("￥ " + details.getJD_ACTUALAMOUNT());
        tv_createTime.setText(details.getCREATEDATE());
        // The confirm-time row and the divider under it appear only when the confirm flag is not
        // "0".
        if ("0".equals(details.getJD_NOYESCONFIRM())) {
            ll_confirm.setVisibility(View.GONE);
            line_last.setVisibility(View.GONE);
        } else {
            ll_confirm.setVisibility(View.VISIBLE);
            line_last.setVisibility(View.VISIBLE);
            tv_confirmTime.setText(details.getJD_CONFIRMTIME());
        }
    }

    @Override
    public void onDataNotAvailable(String tag, int errorCode, String strRes) {
        // The server message comes first, then the retry hint; tapping this tip triggers the
        // listener set in initData.
        loadingView.showTip(strRes + "\n\n加载失败，点击重试");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request 1000 reloads, so backing out of the confirm screen
        // keeps the current data.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            getData();
        }
    }
}
