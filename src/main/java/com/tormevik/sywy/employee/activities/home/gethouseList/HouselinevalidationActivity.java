/*
 * Shows one inspection-line item (address, point, question type, feedback and any stored pictures)
 * and records its verification result. show() packs the extras that initWidget reads back, and
 * onActivityResult forwards successful results to takePhotoHelper, which collects up to the limit
 * it was given. onCommit requires some text or at least one new photo before sendData runs.
 * sendData marks the item verified, wraps it in a Table, sends it as JSON and, on success, queues
 * the local photos for UpFileService before closing.
 */
package com.tormevik.sywy.employee.activities.home.gethouseList;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.employee.adapter.PhotoAdapter;
import com.tormevik.sywy.employee.service.UpFileService;
import com.tormevik.sywy.helper.PhotoHelper;
import com.tormevik.sywy.helper.TakePhotoHelper;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table;
import com.tormevik.sywy.model.card.QethouselineList;
import com.tormevik.sywy.model.db.UploadPhoto;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.JsonUtil;
import com.tormevik.utils.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 检查的线验证
 */
public class HouselinevalidationActivity extends Activity {
    /**
     * Set by HouselinevalidationActivity_ViewBinding; these fields are null before binding and
     * again after unbind.
     */
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tx_point)
    TextView tx_point;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.photos)
    RecyclerView photos;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.result)
    EditText result;
    @BindView(R.id.take_photo)
    RecyclerView take_photo;

    /**
     * Shows the pictures already stored on the item; photoList is filled once in initWidget and
     * never changed afterwards.
     */
    PhotoAdapter photoAdapter;
    List<String> photoList;
    /**
     * Holds the new verification photos. It is created in initWidget with take_photo and the value
     * 5, and sendData reads its images.
     */
    TakePhotoHelper takePhotoHelper;
    /**
     * houseId and helpPeople are only passed on, unchanged, to the update request.
     */
    private String houseId;
    private String helpPeople;
    private QethouselineList qethouselineList;

    /**
     * The extra keys here must match the ones initWidget reads. A null qethouselineList makes
     * initWidget throw on its first getter.
     */
    public static void show(Context context,
                            String houseId,String helpPeople, String adress, QethouselineList qethouselineList) {
        Intent intent = new Intent(context, HouselinevalidationActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("helpPeople", helpPeople);
        intent.putExtra("adress", adress);
        intent.putExtra("qethouselineList", qethouselineList);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_inspectionlinevalidation;
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        qethouselineList = getIntent().getParcelableExtra("qethouselineList");
        houseId=getIntent().getStringExtra("houseId");
        helpPeople=getIntent().getStringExtra("helpPeople");
        photoList=new ArrayList<>();
        // The "new_gethouselineImg" tag matches the one used for the UploadPhoto records saved
        // after a successful update.
        photoAdapter= PhotoHelper.setPhotoAdapter(this,photos,photoList,"new_gethouselineImg");
        takePhotoHelper=new TakePhotoHelper(this,take_photo,5);

        name.setText(getIntent().getStringExtra("adress"));
        tx_point.setText(qethouselineList.getNew_inspectionid());
        type.setText(qethouselineList.getNew_questiontype1idname());
        content.setText(qethouselineList.getNew_feedback());

        // A null or empty picture string hides the gallery. Otherwise the string is split by
        // splitStringSharp and each part becomes one entry in photoList.
        String picStr=qethouselineList.getNew_picture();
        if(!TextUtils.isEmpty(picStr)){
            photoList.addAll(StringUtil.splitStringSharp(picStr));
            photoAdapter.notifyDataSetChanged();
            photos.setVisibility(View.VISIBLE);
        }else {
            photos.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped. The requestCode is passed through so the helper
        // can tell which request returned.
        if (resultCode == RESULT_OK) {
            takePhotoHelper.addPhoto(requestCode, null, data);
        }
    }

    @OnClick(R.id.commit)
    void onCommit() {
        String callBack = result.getText().toString();
        // The commit goes ahead when either part is present; for example, empty text with one
        // photo still passes.
        if (TextUtils.isEmpty(callBack) && TextUtils.isEmpty(takePhotoHelper.getImageListString())) {
            MyApplication.showToast("请提交反馈结果");
        } else {
            // The progress dialog opened here is dismissed in both network callbacks.
            showNotDialog("正在提交数据");
            sendData();
        }
    }

    void sendData() {
        // The item is changed in place before the request, so this instance already reads as
        // verified even if the update fails.
        qethouselineList.setNew_verifyfeedback(result.getText().toString());
        qethouselineList.setNew_verifypic(takePhotoHelper.getImageListString());
        qethouselineList.setNew_verifypeople(Account.getNew_appuserid());
        qethouselineList.setNew_verifytime(DateUtil.date2Str(new Date(System.currentTimeMillis())));
        qethouselineList.setNew_verifystatus(true);
        qethouselineList.setNew_isupdate(true);
        // The update takes a Table of items, so the single item is sent as a one-element list.
        List<QethouselineList> listGroup = new ArrayList<>();
        listGroup.add(qethouselineList);
        Table<QethouselineList> table=new Table();
        table.setTable(listGroup);

        final String resultStr=JsonUtil.toJson(table);
        NetMannager.new_gethouselineUpdate(houseId,helpPeople,resultStr,"",
                "",new DataSource.Callback() {
                    @Override
                    public void onDataNotAvailable(String tag, @StringRes int strRes, String data) {
                        dismissDialog();
                        MyApplication.showToast(data);
                    }

                    @Override
                    public void onDataLoaded(String tag, List data) {
                        // Each photo path is saved as an UploadPhoto record, and UpFileService is
                        // started only when there is at least one. The activity closes in either
                        // case.
                        List<String> imageList=takePhotoHelper.getImageList();
                        if(imageList!=null&&imageList.size()>0){
                            for(String path:imageList){
                                new UploadPhoto(path,"new_gethouselineImg",false).save();
                            }
                            UpFileService.start(HouselinevalidationActivity.this);
                        }
                        dismissDialog();
                        finish();
                    }
                });

    }




}
