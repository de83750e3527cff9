/*
 * Lets the customer edit an existing release pass that arrives in the intent from show, which is
 * started for a result. initWidget pre-fills the text fields and loads the stored pictures into
 * TakePhotoHelper as image URLs; initData then loads the goods lines into the editable adapter.
 * submitData checks the phone, builds a fresh record carrying the original ids plus the edited
 * values, and sends it with the goods as one Table2 JSON body. On success it saves UploadPhoto
 * records for newly taken photos, starts UpFileService, sets RESULT_OK and finishes, which makes
 * the details screen refetch.
 */
package com.tormevik.sywy.customer.activities.home.releasepass;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.customer.activities.CustomerBaseActivity;
import com.tormevik.sywy.employee.adapter.ReleaseGoodsAddtAdapter;
import com.tormevik.sywy.employee.service.UpFileService;
import com.tormevik.sywy.helper.TakePhotoHelper;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table2;
import com.tormevik.sywy.model.card.Releasepass;
import com.tormevik.sywy.model.card.ReleasepassGoods;
import com.tormevik.sywy.model.db.UploadPhoto;
import com.tormevik.sywy.net.uploadfile.UpLoadFileUtil;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.JsonUtil;
import com.tormevik.utils.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReleasepassUpdateActivity extends CustomerBaseActivity {

    @BindView(R.id.tx_company)
    TextView tx_company;
    @BindView(R.id.tx_appusername)
    TextView tx_appusername;
    @BindView(R.id.ir_goods)
    RecyclerView ir_goods;
    @BindView(R.id.re_photos)
    RecyclerView re_photos;
    @BindView(R.id.tx_phone)
    EditText tx_phone;
    @BindView(R.id.tx_car_number)
    EditText tx_car_number;
    @BindView(R.id.tx_remark)
    EditText tx_remark;

    private Releasepass releasepass;
    private TakePhotoHelper takePhotoHelper;
    private ReleaseGoodsAddtAdapter releasepassGoodsAdapter;

    /**
     * The request code is what the caller's onActivityResult matches to refresh after a successful
     * edit.
     */
    public static void show(Activity activity, Releasepass releasepass,int requetsCode) {
        Intent intent = new Intent(activity, ReleasepassUpdateActivity.class);
        intent.putExtra("releasepass", releasepass);
        activity.startActivityForResult(intent,requetsCode);
    }

    @OnClick(R.id.addGoods)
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


    @Override
    protected void initWidget() {
        super.initWidget();
        // The intent must carry "releasepass": getNew_picture is called on it right away with no
        // null check.
        releasepass = getIntent().getParcelableExtra("releasepass");

        takePhotoHelper = new TakePhotoHelper(this, re_photos, 5);
        String new_picture = releasepass.getNew_picture();
        if (!TextUtils.isEmpty(new_picture)) {
            // Stored picture entries become URLs built with the "new_releasepassImg" prefix. After
            // submit, the upload loop skips any path containing "new_releasepass", which is how
            // existing entries are told apart from newly taken photos.
            List<String> list = StringUtil.splitStringSharp(new_picture);
            List<String> list1 = new ArrayList<>();
            for (String path : list) {
                list1.add(UpLoadFileUtil.getImageUrl("new_releasepassImg", path));
            }
            takePhotoHelper.setImageList(list1);
        }

        releasepassGoodsAdapter = new ReleaseGoodsAddtAdapter(this);
        ir_goods.setAdapter(releasepassGoodsAdapter);
        ir_goods.setLayoutManager(new LinearLayoutManager(this));

        tx_company.setText(releasepass.getNew_contactidname());
        tx_appusername.setText(releasepass.getNew_appuseridname());
        tx_phone.setText(releasepass.getNew_applyphone());
        tx_car_number.setText(releasepass.getNew_carno());
        tx_remark.setText(releasepass.getNew_remark());

    }

    @Override
    protected void initData() {
        super.initData();
        getReleaseGoods();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_releasepass_update;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the photo helper, which receives the request code and decides
        // whether it concerns a photo.
        takePhotoHelper.addPhoto(requestCode, "", data);
    }

    void submitData() {
        // This local shadows the field; the loaded record is reached through this.releasepass.
        Releasepass releasepass = new Releasepass();

        // Only the phone is required; an empty car number or remark is sent as an empty string.
        if (TextUtils.isEmpty(tx_phone.getText().toString())) {
            MyApplication.showToast("请填联系电话");
            return;
        }

        // The ids are copied from the loaded record so the update targets the same pass, contact
        // and applicant.
        releasepass.setNew_releasepassid(this.releasepass.getNew_releasepassid());
        releasepass.setNew_contactid(this.releasepass.getNew_contactid());
        releasepass.setNew_appuserid(this.releasepass.getNew_appuserid());

        releasepass.setNew_applyphone(tx_phone.getText().toString());
        releasepass.setNew_carno(tx_car_number.getText().toString());
        releasepass.setNew_remark(tx_remark.getText().toString());
        // The helper's list string covers both kept existing images and newly added ones.
        releasepass.setNew_picture(takePhotoHelper.getImageListString());
        releasepass.setNew_applytime(DateUtil.date2Str(new Date(System.currentTimeMillis())));

        List<Releasepass> list = new ArrayList<>();
        list.add(releasepass);

        // A null goods list ends the submit without a request or a toast.
        List<ReleasepassGoods> data = releasepassGoodsAdapter.getData();
        if (data == null) {
            return;
        }

        // Table2 carries the single header record in table and the goods lines in table1,
        // serialized together into one request body.
        Table2<Releasepass, ReleasepassGoods> releasepassGoodsTable2 = new Table2<>();
        releasepassGoodsTable2.setTable(list);
        releasepassGoodsTable2.setTable1(data);
        showNotDialog("正在提交数据");
        NetMannager.new_releasepassUpdate(JsonUtil.toJson(releasepassGoodsTable2), new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String tag, int code, String message) {
                dismissDialog();
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String tag, List list) {
                //上传图片
                List<String> imageList = takePhotoHelper.getImageList();
                // Existing images are skipped by the substring check. Each new local path is saved
                // as an UploadPhoto under "new_releasepassImg", and UpFileService is started after
                // all records are saved.
                for (String path : imageList) {
                    if (path.contains("new_releasepass")) {
                        continue;
                    }
                    UploadPhoto uploadPhoto = new UploadPhoto(path, "new_releasepassImg", false);
                    uploadPhoto.save();
                }
                UpFileService.start(ReleasepassUpdateActivity.this);
                dismissDialog();
                // The details screen refetches only on this result code.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * 获取放行单货物列表
     */
    void getReleaseGoods() {
        // Existing lines are added as defaults through addDefoutData. An empty or null result adds
        // nothing, leaving only rows added with addGoods.
        NetMannager.new_releasepasslineList(releasepass.getNew_releasepassid(), new DataSource.Callback<ReleasepassGoods>() {
            @Override
            public void onDataNotAvailable(String tag, @StringRes int code, String message) {
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String tag, List<ReleasepassGoods> list) {
                if (list != null && list.size() > 0) {
                    releasepassGoodsAdapter.addDefoutData(list);
                }
            }
        });
    }


}
