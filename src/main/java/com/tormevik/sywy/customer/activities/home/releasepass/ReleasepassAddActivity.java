/*
 * A form for creating a release pass. The company, user name and phone are prefilled from Account,
 * goods rows are held by an adapter, and photos are handled by TakePhotoHelper. submitData
 * requires a phone number, packs one Releasepass and the goods list into Table2 JSON and posts it
 * through NetMannager. On success each photo path is saved as an UploadPhoto record for
 * UpFileService to send, and RESULT_OK is returned to the launching screen.
 */
package com.tormevik.sywy.customer.activities.home.releasepass;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.customer.activities.CustomerBaseActivity;
import com.tormevik.sywy.employee.adapter.ReleaseGoodsAddtAdapter;
import com.tormevik.sywy.employee.service.UpFileService;
import com.tormevik.sywy.helper.TakePhotoHelper;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table2;
import com.tormevik.sywy.model.card.Releasepass;
import com.tormevik.sywy.model.card.ReleasepassGoods;
import com.tormevik.sywy.model.db.UploadPhoto;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.JsonUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReleasepassAddActivity extends CustomerBaseActivity {


    public static void show(Activity activity) {
        // Launched for a result with REQUESTT_CODE, which ReleasepassActivity matches to refresh
        // its list.
        activity.startActivityForResult(new Intent(activity, ReleasepassAddActivity.class), REQUESTT_CODE);
    }


    @OnClick(R.id.add_goods)
    void addGoods() {
        releasepassGoodsAdapter.addData();
    }

    @OnClick(R.id.submit)
    void submit() {
        submitData();
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @BindView(R.id.tx_company)
    TextView tx_company;
    @BindView(R.id.tx_appusername)
    TextView tx_appusername;
    @BindView(R.id.tx_phone)
    EditText tx_phone;
    @BindView(R.id.tx_car_number)
    EditText tx_car_number;
    @BindView(R.id.tx_remark)
    EditText tx_remark;
    @BindView(R.id.ir_goods)
    RecyclerView ir_goods;
    private ReleaseGoodsAddtAdapter releasepassGoodsAdapter;
    @BindView(R.id.re_photos)
    RecyclerView re_photos;
    private TakePhotoHelper takePhotoHelper;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_releasepass_add;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Created here so it exists before onActivityResult passes photo results to it.
        takePhotoHelper = new TakePhotoHelper(this, re_photos, 5);
        releasepassGoodsAdapter = new ReleaseGoodsAddtAdapter(this);
        ir_goods.setAdapter(releasepassGoodsAdapter);
        ir_goods.setLayoutManager(new LinearLayoutManager(this));
        tx_company.setText(Account.getNew_contactidname());
        tx_appusername.setText(Account.getNew_username());
        tx_phone.setText(Account.getNew_mobile());
    }

    @Override
    protected void initData() {
        super.initData();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the helper whatever its request code; the empty string and data are
        // passed as they are.
        takePhotoHelper.addPhoto(requestCode, "", data);
    }

    public static final int REQUESTT_CODE = 1351;

    void submitData() {
        Releasepass releasepass = new Releasepass();
        // The phone is the only field checked; if it is empty, a toast is shown and nothing is
        // sent.
        if (TextUtils.isEmpty(tx_phone.getText().toString())) {
            MyApplication.showToast("请填联系电话");
            return;
        }
        releasepass.setNew_contactid(Account.getNew_contactid());
        releasepass.setNew_appuserid(Account.getNew_appuserid());
        releasepass.setNew_applyphone(tx_phone.getText().toString());
        releasepass.setNew_carno(tx_car_number.getText().toString());
        releasepass.setNew_remark(tx_remark.getText().toString());
        releasepass.setNew_picture(takePhotoHelper.getImageListString());
        // The apply time is the device's current time, formatted by DateUtil.
        releasepass.setNew_applytime(DateUtil.date2Str(new Date(System.currentTimeMillis())));
        List releasepasss = new ArrayList();
        releasepasss.add(releasepass);
        List<ReleasepassGoods> goods = releasepassGoodsAdapter.getData();
        // A null goods list ends the submit without a toast; no dialog has been shown yet, so none
        // is left open.
        if (goods == null) {
            return;
        }
        Table2 table = new Table2();
        // Table carries the single pass record and Table1 its goods rows.
        table.setTable(releasepasss);
        table.setTable1(goods);
        String data = JsonUtil.toJson(table);
        showNotDialog("正在提交数据");
        NetMannager.new_releasepassAdd(data, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String strRes, int errorCode, String data) {
                dismissDialog();
                MyApplication.showToast(data);
            }

            @Override
            public void onDataLoaded(String strRes, List items) {
                //保存数据并上传图片
                for (String url : takePhotoHelper.getImageList()
                        ) {
                    // Photos are queued only after the pass is saved; each path is stored under
                    // the "new_releasepassImg" key, and the service started below sends them in
                    // the background.
                    new UploadPhoto(url, "new_releasepassImg", false).save();
                }
                UpFileService.start(ReleasepassAddActivity.this);
                dismissDialog();
                // RESULT_OK makes ReleasepassActivity refresh its current tab.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
