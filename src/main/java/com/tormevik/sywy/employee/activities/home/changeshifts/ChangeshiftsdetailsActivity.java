/*
 * Shows the details of one shift handover record. show() passes a Changeshifts parcel to the
 * screen, and initWidget puts its two names in the header. getData then requests the full record
 * by that parcel's id and fills up to four sections from the four tables in the response. Table 1
 * replaces the changeshifts field and drives the remark and photo block. Tables 2, 3 and 4 feed
 * GoodsAdapter, ShixiangAdapter and ReportAdapter, and each section is hidden when its table is
 * null or empty. Photo fields are '#'-separated strings that are split into lists for PhotoHelper.
 */
package com.tormevik.sywy.employee.activities.home.changeshifts;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.home.report.ReportDetailsActivity;
import com.tormevik.sywy.helper.PhotoHelper;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.RspResult4;
import com.tormevik.sywy.model.api.RspResultInfo;
import com.tormevik.sywy.model.card.Changeshifts;
import com.tormevik.sywy.model.card.Changeshiftsreportform;
import com.tormevik.sywy.model.card.Unfinisheddetail;
import com.tormevik.sywy.model.db.Projectstandardline;
import com.tormevik.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 交班记录
 */

public class ChangeshiftsdetailsActivity extends Activity {
    @BindView(R.id.tx_location)
    TextView tx_location;

    /**
     * Each la_ view wraps one whole section and is shown or hidden as a unit; the RecyclerView
     * paired with it holds that section's rows.
     */
    @BindView(R.id.la_report)
    View la_report;
    @BindView(R.id.re_report)
    RecyclerView re_report;

    @BindView(R.id.la_goods)
    View la_goods;
    @BindView(R.id.re_goods)
    RecyclerView re_goods;

    @BindView(R.id.la_shixiang)
    View la_shixiang;
    @BindView(R.id.re_shixiang)
    RecyclerView re_shixiang;

    @BindView(R.id.la_details)
    View la_details;
    @BindView(R.id.tx_details)
    TextView tx_details;
    @BindView(R.id.re_details_photo)
    RecyclerView re_details_photo;


    /**
     * Holds the parcel from the intent at first; a successful response with a table 1 row replaces
     * it with that row. getData needs its id, so it must be set before getData runs.
     */
    private Changeshifts changeshifts;

    /**
     * Passes the record as a Parcelable extra under the key "changeshifts"; initWidget reads it
     * back with the same key, so the two keys must stay equal.
     */
    public static void show(Context context, Changeshifts changeshifts) {
        Intent mIntent = new Intent(context, ChangeshiftsdetailsActivity.class);
        mIntent.putExtra("changeshifts", changeshifts);
        context.startActivity(mIntent);
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }


    @Override
    protected void initWidget() {
        super.initWidget();

        // The extra must be present, because the next line and getData both dereference this
        // field.
        changeshifts = getIntent().getParcelableExtra("changeshifts");
        // Puts the first name, an arrow and the second name on one line, for example "A  --->  B".
        tx_location.setText(changeshifts.getNew_appuseridname() + "  --->  " + changeshifts.getNew_appuserid1name());
    }

    @Override
    protected void initData() {
        super.initData();
        getData();

    }

    /**
     * Makes one request for the record's id and updates the sections in the callback; each section
     * touched here is either filled or hidden, so a section's visibility depends only on its own
     * table.
     */
    void getData() {
        NetMannager.new_changeshifts(changeshifts.getNew_changeshiftsid(),
                new Callback<RspResult4<Changeshifts, Projectstandardline, Unfinisheddetail, Changeshiftsreportform>>() {
                    @Override
                    public void onResponse(Call<RspResult4<Changeshifts, Projectstandardline,
                            Unfinisheddetail, Changeshiftsreportform>> call, Response<RspResult4<Changeshifts,
                            Projectstandardline, Unfinisheddetail, Changeshiftsreportform>> response) {
                        try {
                            // The raw type makes the table getters return untyped rows, which is
                            // why rows are cast back at the table 1 read and in the report click
                            // handler.
                            RspResult4 rspModel = response.body();
                            RspResultInfo result = rspModel != null ? rspModel.getResult() : null;
                            // A null body, which Retrofit gives for a non-2xx reply, or a body
                            // without a result shows the generic failure toast and leaves every
                            // section as it was.
                            if (rspModel == null || result == null) {
                                MyApplication.showToast("获取网络数据失败");
                            } else if (result.isSucceed()) {
                                if (rspModel.getTable1() != null && rspModel.getTable1().size() > 0) {
                                    changeshifts = (Changeshifts) rspModel.getTable1().get(0);
                                    // The details block appears if either the remark or the
                                    // picture is non-empty; the remark text and the photo list
                                    // inside it are then toggled separately below.
                                    if (changeshifts != null && (!TextUtils.isEmpty(changeshifts.getNew_remark()) || !TextUtils.isEmpty(changeshifts.getNew_picture()))) {
                                        la_details.setVisibility(View.VISIBLE);
                                    } else {
                                        la_details.setVisibility(View.GONE);
                                    }
                                    if (TextUtils.isEmpty(changeshifts.getNew_remark())) {
                                        tx_details.setVisibility(View.GONE);
                                    } else {
                                        tx_details.setVisibility(View.VISIBLE);
                                        tx_details.setText(changeshifts.getNew_remark());
                                    }
                                    if (TextUtils.isEmpty(changeshifts.getNew_picture())) {
                                        re_details_photo.setVisibility(View.GONE);
                                    } else {
                                        re_details_photo.setVisibility(View.VISIBLE);
                                        List<String> images = new ArrayList<>();
                                        if (!TextUtils.isEmpty(changeshifts.getNew_picture()))
                                            images.addAll(CollectionUtil.toArrayList(changeshifts.getNew_picture().split("#")));
                                        PhotoHelper.setPhotoAdapter(ChangeshiftsdetailsActivity.this, re_details_photo, images, "new_changeshiftslineImg");
                                    }

                                } else {
                                    // With no table 1 row, the details block is hidden and
                                    // changeshifts keeps the parcel from the intent.
                                    la_details.setVisibility(View.GONE);
                                }

                                if (rspModel.getTable2() != null && rspModel.getTable2().size() > 0) {
                                    la_goods.setVisibility(View.VISIBLE);
                                    // The adapter gets the goods rows from table 2;
                                    // GoodsAdapter.convert decides each row's own visibility.
                                    re_goods.setAdapter(new GoodsAdapter(rspModel.getTable2()));
                                    re_goods.setLayoutManager(new LinearLayoutManager(ChangeshiftsdetailsActivity.this));
                                    re_goods.setNestedScrollingEnabled(false);
                                } else {
                                    la_goods.setVisibility(View.GONE);
                                }
                                if (rspModel.getTable3() != null && rspModel.getTable3().size() > 0) {
                                    la_shixiang.setVisibility(View.VISIBLE);
                                    re_shixiang.setAdapter(new ShixiangAdapter(rspModel.getTable3()));
                                    re_shixiang.setLayoutManager(new LinearLayoutManager(ChangeshiftsdetailsActivity.this));
                                    re_shixiang.setNestedScrollingEnabled(false);
                                } else {
                                    la_shixiang.setVisibility(View.GONE);
                                }

                                if (rspModel.getTable4() != null && rspModel.getTable4().size() > 0) {
                                    la_report.setVisibility(View.VISIBLE);
                                    ReportAdapter adapter = new ReportAdapter(rspModel.getTable4());
                                    re_report.setAdapter(adapter);
                                    // The listener is set after the adapter is built; it reads the
                                    // tapped row from the same table 4 list that the adapter
                                    // holds, so the position maps to the row shown.
                                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            Changeshiftsreportform form = (Changeshiftsreportform) rspModel.getTable4().get(position);
                                            // Opens the report screen with that row's report id.
                                            ReportDetailsActivity.show(ChangeshiftsdetailsActivity.this, form.getNew_reportformid());
                                        }
                                    });
                                    re_report.setLayoutManager(new LinearLayoutManager(ChangeshiftsdetailsActivity.this));
                                    re_report.setNestedScrollingEnabled(false);
                                } else {
                                    la_report.setVisibility(View.GONE);
                                }
                            } else {
                                // A reply that arrived but did not succeed shows the server's own
                                // message instead of the fixed failure text.
                                MyApplication.showToast(result.getMessages());
                            }
                        } catch (Exception e) {
                            // Any exception while filling the views, including a failed cast of an
                            // untyped row, ends here with a parse-failure toast; sections filled
                            // before the exception keep their new state.
                            e.printStackTrace();
                            MyApplication.showToast("数据解析失败");
                        }

                    }

                    @Override
                    public void onFailure(Call<RspResult4<Changeshifts, Projectstandardline,
                            Unfinisheddetail, Changeshiftsreportform>> call, Throwable t) {
                        // Transport failures show the same toast as a null body.
                        MyApplication.showToast("获取网络数据失败");
                    }
                });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_changeshiftsdetails;
    }


    /**
     * Lists the table 3 items; each row shows content and a status name, a status colour and icon,
     * and an optional block with feedback text and photos.
     */
    public class ShixiangAdapter extends BaseQuickAdapter<Unfinisheddetail, BaseViewHolder> {

        public ShixiangAdapter(@Nullable List<Unfinisheddetail> data) {
            super(R.layout.cell_work_shixiang, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Unfinisheddetail item) {
            helper.setText(R.id.tx_content, item.getNew_content());
            helper.setText(R.id.tx_status, item.getNew_finishstatusname());
            // Only a status of exactly 100000000 gets the red text and icon_unfinish; every other
            // value gets the blue text and icon_finish.
            if (100000000 == item.getNew_finishstatus()) {
                helper.setTextColor(R.id.tx_status, Color.parseColor("#e53935"));
                helper.setImageResource(R.id.icon_status, R.mipmap.icon_unfinish);
            } else {
                helper.setTextColor(R.id.tx_status, Color.parseColor("#2996d7"));
                helper.setImageResource(R.id.icon_status, R.mipmap.icon_finish);
            }


            // Every branch sets visibility both ways because recycled row views keep the state of
            // the item they showed before; the block hides only when feedback and picture are both
            // empty.
            if (TextUtils.isEmpty(item.getNew_feedbackcontent()) && TextUtils.isEmpty(item.getNew_picture())) {
                helper.setVisible(R.id.la_putwork, false);
            } else {
                helper.setVisible(R.id.la_putwork, true);
                if (TextUtils.isEmpty(item.getNew_feedbackcontent())) {
                    helper.setVisible(R.id.put_remark, false);
                } else {
                    helper.setText(R.id.put_remark, item.getNew_feedbackcontent());
                    helper.setVisible(R.id.put_remark, true);
                }
            }
            // The photo list is toggled by the picture field alone, separately from the feedback
            // block check above.
            if (TextUtils.isEmpty(item.getNew_picture())) {
                helper.setVisible(R.id.re_put_pic, false);
            } else {
                helper.setVisible(R.id.re_put_pic, true);
                List<String> images = new ArrayList<>();
                if (!TextUtils.isEmpty(item.getNew_picture()))
                    images.addAll(CollectionUtil.toArrayList(item.getNew_picture().split("#")));
                RecyclerView re_images = helper.getView(R.id.re_put_pic);
                PhotoHelper.setPhotoAdapter(ChangeshiftsdetailsActivity.this, re_images, images, "new_changeshiftslineImg");
            }


        }
    }

    /**
     * Lists the table 2 items with two optional blocks per row: la_putwork from the picture and
     * remark, and la_getwork from the successor picture and successor remark. Each block is hidden
     * when both of its fields are empty; otherwise its text and photo parts are toggled one by
     * one.
     */
    public class GoodsAdapter extends BaseQuickAdapter<Projectstandardline, BaseViewHolder> {

        public GoodsAdapter(@Nullable List<Projectstandardline> data) {
            super(R.layout.cell_work_goods, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, Projectstandardline item) {
            helper.setText(R.id.tx_content, item.getNew_content());
            if (TextUtils.isEmpty(item.getNew_picture()) && TextUtils.isEmpty(item.getNew_remark())) {
                helper.setVisible(R.id.la_putwork, false);
            } else {
                helper.setVisible(R.id.la_putwork, true);
                if (TextUtils.isEmpty(item.getNew_remark())) {
                    helper.setVisible(R.id.put_remark, false);
                } else {
                    helper.setVisible(R.id.put_remark, true);
                    helper.setText(R.id.put_remark, item.getNew_remark());
                }
                if (TextUtils.isEmpty(item.getNew_picture())) {
                    helper.setVisible(R.id.re_put_pic, false);
                } else {
                    helper.setVisible(R.id.re_put_pic, true);
                    List<String> images = new ArrayList<>();
                    if (!TextUtils.isEmpty(item.getNew_picture()))
                        images.addAll(CollectionUtil.toArrayList(item.getNew_picture().split("#")));
                    RecyclerView re_images = helper.getView(R.id.re_put_pic);
                    PhotoHelper.setPhotoAdapter(ChangeshiftsdetailsActivity.this, re_images, images, "new_changeshiftslineImg");
                }
            }

            // The successor block follows the same rule as the first block, using the successor
            // fields instead.
            if (TextUtils.isEmpty(item.getNew_successorpicture()) && TextUtils.isEmpty(item.getNew_successorremark())) {
                helper.setVisible(R.id.la_getwork, false);
            } else {
                helper.setVisible(R.id.la_getwork, true);
                if (TextUtils.isEmpty(item.getNew_successorremark())) {
                    helper.setVisible(R.id.get_remark, false);
                } else {
                    helper.setVisible(R.id.get_remark, true);
                    helper.setText(R.id.get_remark, item.getNew_successorremark());
                }
                if (TextUtils.isEmpty(item.getNew_successorpicture())) {
                    helper.setVisible(R.id.re_get_pic, false);
                } else {
                    helper.setVisible(R.id.re_get_pic, true);
                    List<String> images = new ArrayList<>();
                    if (!TextUtils.isEmpty(item.getNew_successorpicture()))
                        images.addAll(CollectionUtil.toArrayList(item.getNew_successorpicture().split("#")));
                    RecyclerView re_images = helper.getView(R.id.re_get_pic);
                    PhotoHelper.setPhotoAdapter(ChangeshiftsdetailsActivity.this, re_images, images, "new_changeshiftslineImg");
                }
            }

        }
    }

    /**
     * Lists the table 4 report rows; taps on them are handled by the listener set in getData.
     */
    public class ReportAdapter extends BaseQuickAdapter<Changeshiftsreportform, BaseViewHolder> {

        public ReportAdapter(@Nullable List<Changeshiftsreportform> data) {
            super(R.layout.cell_report_work, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Changeshiftsreportform item) {
            helper.setText(R.id.tx_content, item.getNew_reportcontent());
            // "1" and "0" map to two fixed labels. Any other value, including null, clears the
            // text so that a recycled row does not keep an old label.
            if ("1".equals(item.getNew_complaintstatus())) {
                helper.setText(R.id.tx_status, "处理中");
            } else if ("0".equals(item.getNew_complaintstatus())) {
                helper.setText(R.id.tx_status, "待处理");
            } else {
                helper.setText(R.id.tx_status, "");
            }
        }
    }
}
