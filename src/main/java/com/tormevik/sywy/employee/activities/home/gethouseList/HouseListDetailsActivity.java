/*
 * Shows one house-handover record passed in through the intent: its text fields, its inspection
 * line items and its signature, and lets the user sign it. initWidget builds the photo list, the
 * signature dialog and the line-item adapter, and initData then fills the views and fetches the
 * line items. A signature moves from the dialog's save click to onSaveSignature, then to
 * onUploadResult with the uploaded value, then to commitData. On success, getData reloads the
 * record into this activity's own callback, which replaces house and runs initData again. The
 * house field is shared state that each reload overwrites.
 */
package com.tormevik.sywy.employee.activities.home.gethouseList;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.adapter.PhotoAdapter;
import com.tormevik.sywy.employee.dialog.SignDialog;
import com.tormevik.sywy.helper.PhotoHelper;
import com.tormevik.sywy.mannager.FullyLinearLayoutManager;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.House;
import com.tormevik.sywy.model.card.QethouselineList;
import com.tormevik.sywy.net.uploadfile.UpLoadFileUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the House callback so that getData can pass this activity itself as the receiver of a
 * reloaded record.
 */
public class HouseListDetailsActivity extends Activity implements DataSource.Callback<House> {
    @BindView(R.id.customer)
    TextView customer;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.re_details)
    RecyclerView re_details;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.re_picture)
    RecyclerView re_picture;
    @BindView(R.id.comsume_man)
    TextView comsume_man;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.la_sign)
    View la_sign;
    @BindView(R.id.signature)
    ImageView signature;
    @BindView(R.id.tx_signature)
    TextView tx_signature;
    /**
     * Set from the "house" extra in initWidget and replaced by the first reloaded record; initData
     * reads it without a null check.
     */
    private House house;
    private MyAdapter myAdapter;
    /**
     * The same list instance is handed to MyAdapter, so it must be cleared and refilled in place
     * rather than reassigned.
     */
    private List<QethouselineList> decorateacceplineListList;
    private PhotoAdapter photoAdapter;
    private List<String> imageList;
    private SignDialog signDialog;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_house_list_details;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Precondition: the activity must be started through show, or this extra is absent and
        // house stays null.
        house = getIntent().getParcelableExtra("house");
        imageList = new ArrayList<>();
        photoAdapter = PhotoHelper.setPhotoAdapter(this, re_picture, imageList, "new_gethouselineImg");
        // The dialog uses the same "new_gethouseImg" key that initData uses to build the signature
        // image URL.
        signDialog = new SignDialog(this, "new_gethouseImg", new SignDialog.SaveClickListenner() {
            @Override
            public void onClick() {
                // The progress dialog opened here is closed on every later path: an empty upload
                // result, and either commitData outcome.
                showNotDialog("正在提交签名");
                signDialog.onSaveSignature();
            }

            @Override
            public void onUploadResult(final String jsonValue) {
                // An empty upload result counts as a failed save, so only a non-empty value is
                // sent on to the server.
                if (!TextUtils.isEmpty(jsonValue)) {
                    commitData(jsonValue);
                } else {
                    dismissDialog();
                    MyApplication.showToast("保存签名失败");
                }
            }
        });
        decorateacceplineListList = new ArrayList<>();
        myAdapter = new MyAdapter(this, decorateacceplineListList);
        re_details.setLayoutManager(new FullyLinearLayoutManager(this));
        re_details.setAdapter(myAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Status "100000002" shows the signature text and hides the image area when no signature
        // is stored. If a signature is stored, la_sign keeps whatever visibility it already had.
        // The status getter must not return null here.
        if (house.getNew_billstatus().equals("100000002")) {
            tx_signature.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(house.getNew_sign())) {
                la_sign.setVisibility(View.GONE);
            }
        } else {
            // Any other status shows the stored signature, loaded by Glide from a URL built from
            // the image key and new_sign.
            la_sign.setVisibility(View.VISIBLE);
            String url = UpLoadFileUtil.getImageUrl("new_gethouseImg", house.getNew_sign());
            Glide.with(this).load(url).into(signature);
            tx_signature.setVisibility(View.GONE);
        }
        customer.setText(house.getNew_contactidname());
        location.setText(house.getNew_checklocation());
        result.setText(house.getNew_standardidname());
        comsume_man.setText(house.getNew_appuseridname());
        time.setText(house.getNew_finishtime());
        // Runs on every initData call, so each reload after signing also refreshes the line items.
        getDetails();
    }

    /**
     * json is the value returned by the signature upload. On success this closes both dialogs and
     * reloads the record so the new signature state is shown.
     */
    void commitData(String json) {
        NetMannager.new_gethouseconfirm(house.getNew_gethouseid(), house.getNew_checklocation(), json, new DataSource.Callback() {
            @Override
            public void onDataLoaded(String from, List data) {
                dismissDialog();
                signDialog.dismiss();
                getData();
                MyApplication.showToast("签名提交成功");
            }

            @Override
            public void onDataNotAvailable(String from, @StringRes int strId, String errorStr) {
                dismissDialog();
                MyApplication.showToast(errorStr);
            }
        });
    }


    /**
     * House travels as a Parcelable extra under the key that initWidget reads back.
     */
    public static void show(Context context, House entity) {
        Intent intent = new Intent(context, HouseListDetailsActivity.class);
        intent.putExtra("house", entity);
        context.startActivity(intent);
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    /**
     * Requests page 1 with up to 10 rows, filtered by this record's id; the result arrives in
     * onDataLoaded below.
     */
    public void getData() {
        NetMannager.new_gethouseList(1, 10, this.house.getNew_gethouseid(), null, null, null, null, this);
    }

    @Override
    public void onDataNotAvailable(String from, @StringRes int strId, String errorStr) {
        MyApplication.showToast(errorStr);
    }

    /**
     * Only the first entry is used. A null or empty result keeps the current house and leaves the
     * views unchanged.
     */
    @Override
    public void onDataLoaded(String from, List<House> list) {
        if (list == null || list.size() < 1) {
            return;
        }
        house = list.get(0);
        initData();
    }

    void getDetails() {
        NetMannager.new_decorateacceptlineList(house.getNew_gethouseid(), new DataSource.Callback() {
            @Override
            public void onDataLoaded(String from, List data) {
                // The list is cleared before the result is checked, so an empty result both
                // empties the adapter data and hides the list.
                decorateacceplineListList.clear();
                if (data != null && data.size() > 0) {
                    re_details.setVisibility(View.VISIBLE);
                    decorateacceplineListList.addAll(data);
                    myAdapter.notifyDataSetChanged();
                } else {
                    re_details.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDataNotAvailable(String from, @StringRes int strId, String errorStr) {
                MyApplication.showToast(strId);
            }
        });
    }

    /**
     * Renders one row per line item, with the item's inspection id on the left and its completion
     * state on the right, below a fixed header row.
     */
    public class MyAdapter extends BaseQuickAdapter<QethouselineList, BaseViewHolder> {
        private Context context;

        public MyAdapter(Context context, @Nullable List<QethouselineList> data) {
            super(R.layout.cell_equtakmat, data);
            this.context = context;

            // The header reuses the row layout so that its two title cells line up with the data
            // columns.
            View header = LayoutInflater.from(context).inflate(R.layout.cell_equtakmat, null);
            TextView content = (TextView) header.findViewById(R.id.content);
            content.setText("项目");
            TextView count = (TextView) header.findViewById(R.id.count);
            count.setText("完成情况");
            header.setBackgroundColor(Color.parseColor("#FFF9F9F9"));
            setHeaderView(header);

        }

        @Override
        protected void convert(BaseViewHolder helper, QethouselineList item) {
            // Hides top_line in every data row; the header row leaves it as the layout sets it.
            helper.setVisible(R.id.top_line, false);
            helper.setText(R.id.content, item.getNew_inspectionid());
            // isNew_isreport alone picks the text and colour, either primary colour for done or
            // grey for not done.
            if (item.isNew_isreport()) {
                helper.setText(R.id.count, "已完成");
                helper.setTextColor(R.id.count, HouseListDetailsActivity.this.getResources().getColor(R.color.colorPrimary));
            } else {
                helper.setText(R.id.count, "未完成");
                helper.setTextColor(R.id.count, HouseListDetailsActivity.this.getResources().getColor(R.color.textGrey1));
            }
        }
    }
}
