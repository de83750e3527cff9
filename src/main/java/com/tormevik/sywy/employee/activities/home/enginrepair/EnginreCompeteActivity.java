/*
 * Records the completion of one repair order. The screen collects a completion note, an optional
 * service amount and photos, then submits them as a one-row table in JSON through NetMannager.
 * Callers launch it with show or showForResult, and initWidget reads those extras to decide which
 * sections are visible. When no materials were passed in, the request button opens
 * EqutakmatAddActivity, and the result of that screen triggers a refetch into the shared list. A
 * successful submit queues the photos for background upload and returns RESULT_OK.
 */
package com.tormevik.sywy.employee.activities.home.enginrepair;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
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
import com.tormevik.sywy.employee.adapter.EqutakmatAdapter;
import com.tormevik.sywy.employee.service.UpFileService;
import com.tormevik.sywy.helper.TakePhotoHelper;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table;
import com.tormevik.sywy.model.api.baseData.EnginrepairUpdata;
import com.tormevik.sywy.model.card.Equtakmat;
import com.tormevik.sywy.model.db.UploadPhoto;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.JsonUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements DataSource.Callback itself so that the submit request in commitData reports back
 * through onDataLoaded and onDataNotAvailable on this activity.
 */
public class EnginreCompeteActivity extends Activity implements DataSource.Callback {
    private EqutakmatAdapter equtakmatAdapter;
    /**
     * Backs equtakmatAdapter, which is given this same list, so additions made in getEqutakmat
     * show up after notifyDataSetChanged.
     */
    private ArrayList<Equtakmat> equtakmatList;
    @BindView(R.id.compete_suggist)
    EditText compete_suggist;

    /**
     * Repair order id taken from the launching intent and used both for the materials lookup and
     * in the submitted record.
     */
    private String new_enginrepairid;
    @BindView(R.id.re_photos)
    RecyclerView re_photos;


    @BindView(R.id.recyclerview_equtakmat)
    RecyclerView equtakmatRecyclerView;

    @BindView(R.id.la_equtakmat)
    View la_equtakmat;

    @BindView(R.id.take_enginre)
    TextView take_enginre;

    @BindView(R.id.la_money)
    View la_money;

    @BindView(R.id.money)
    EditText  money;

    /**
     * Manages the photo grid in re_photos. commitData requires its image list string to be
     * non-empty before anything is sent.
     */
    private TakePhotoHelper mTakePhotoHelper;

    /**
     * Launches without a result, so isCommon defaults to false and the amount section is shown;
     * new_picture is absent, so commitData sends an empty string for it.
     */
    public static void show(Context context, ArrayList<Equtakmat> list, String new_enginrepairid) {
        Intent intent = new Intent(context, EnginreCompeteActivity.class);
        intent.putParcelableArrayListExtra("equtakmatList", list);
        intent.putExtra("new_enginrepairid", new_enginrepairid);
        context.startActivity(intent);

    }

    /**
     * The caller receives RESULT_OK under request code req only after a successful submit.
     */
    public static void showForResult(Activity activity, int req,ArrayList<Equtakmat> list, String new_enginrepairid,boolean isCommon,String picture) {
        Intent intent = new Intent(activity, EnginreCompeteActivity.class);
        intent.putParcelableArrayListExtra("equtakmatList", list);
        intent.putExtra("new_enginrepairid", new_enginrepairid);
        intent.putExtra("isCommon",isCommon);
        intent.putExtra("new_picture",picture);
        activity.startActivityForResult(intent, req);

    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }
    @OnClick(R.id.take_enginre)
    void onTakeEnginre(){
        // Acts only when no materials are listed; with a non-empty list a click does nothing, and
        // initWidget has already hidden the button.
        if(equtakmatList.size()<=0){
            Intent intent=new Intent(this,EqutakmatAddActivity.class);
            intent.putExtra("new_enginrepair",new_enginrepairid);
            // Request code 10010 is matched in onActivityResult to reload the materials list.
            startActivityForResult(intent,10010);
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        new_enginrepairid = getIntent().getStringExtra("new_enginrepairid");
        // Null when the extra is missing, which the check below treats the same as an empty list.
        ArrayList<Equtakmat> old = getIntent().getParcelableArrayListExtra("equtakmatList");
         equtakmatList = new ArrayList<Equtakmat>();
        // This visibility choice also drives validation, because commitData demands an amount only
        // while la_money is visible.
        if(getIntent().getBooleanExtra("isCommon",false)){
            la_money.setVisibility(View.GONE);
        }else{
            la_money.setVisibility(View.VISIBLE);
        }

        if (old != null && old.size() > 0) {
            la_equtakmat.setVisibility(View.VISIBLE);
            equtakmatRecyclerView.setVisibility(View.VISIBLE);
            equtakmatList.addAll(old);
         } else{
            la_equtakmat.setVisibility(View.GONE);
            equtakmatRecyclerView.setVisibility(View.GONE);

        }
        // Only hides the button; if the list is empty its visibility stays as the layout set it.
        if(equtakmatList.size()>0){
            take_enginre.setVisibility(View.GONE);
        }
        // Must exist before commitData or onActivityResult run, since both call into it.
        mTakePhotoHelper=new TakePhotoHelper(this,re_photos,5);
        equtakmatRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        equtakmatAdapter = new EqutakmatAdapter(this, equtakmatList);
        equtakmatRecyclerView.setAdapter(equtakmatAdapter);
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_enginre_compete;
    }

    @OnClick(R.id.commit)
    void onComit() {
        commitData();
    }

    /**
     * Fetches materials for the current order and appends them to equtakmatList, then toggles the
     * list section and the request button.
     */
    void getEqutakmat() {
        NetMannager.new_equtakmatList( new_enginrepairid, new DataSource.Callback<Equtakmat>() {
            @Override
            public void onDataNotAvailable(String tag, @StringRes int strRes, String message) {
                MyApplication.showToast(message);
            }
            @Override
            public void onDataLoaded(String tag, List<Equtakmat> list) {
                if (list.size() > 0) {
                    la_equtakmat.setVisibility(View.VISIBLE);
                    equtakmatRecyclerView.setVisibility(View.VISIBLE);
                    equtakmatList.addAll(list);
                    equtakmatAdapter.notifyDataSetChanged();
                } else{
                    la_equtakmat.setVisibility(View.GONE);
                    equtakmatRecyclerView.setVisibility(View.GONE);

                }
                // For example, an empty reply with nothing already listed shows the button again
                // with its request label.
                if (equtakmatList.size() <= 0) {
                    take_enginre.setVisibility(View.VISIBLE);
                    take_enginre.setText("申请领料");
                }else {
                    take_enginre.setVisibility(View.GONE);
                }
            }
        });
    }

    void commitData(){
        // Photos are checked first, so a missing photo is reported before any amount error.
        if(TextUtils.isEmpty( mTakePhotoHelper.getImageListString()) ){
            MyApplication.showToast("请先拍照");
            return;
        }
        EnginrepairUpdata data=new EnginrepairUpdata();
        // With the section visible, "12.5" is stored as 12.5, while "abc" throws
        // NumberFormatException and empty text fails the isEmpty check; both cases show the same
        // toast and stop.
        if(la_money.getVisibility()==View.VISIBLE) {
            if (!TextUtils.isEmpty(money.getText())) {
                try {
                    data.setNew_servicesum(Double.parseDouble(money.getText().toString()));
                } catch (NumberFormatException e) {
                    MyApplication.showToast("请输入服务金额");
                    return;
                }
            } else {
                MyApplication.showToast("请输入服务金额");
                return;
            }
        }
        data.setNew_enginrepairid(new_enginrepairid);
        data.setNew_complcond(compete_suggist.getText().toString());
        // Completion time is the device clock at submit, formatted by DateUtil.
        data.setNew_compltime(DateUtil.date2Str(new Date(System.currentTimeMillis())));
       String new_picture= getIntent().getStringExtra("new_picture");
        // Null or empty new_picture becomes "" so the field is never null.
        data.setNew_picture(TextUtils.isEmpty(new_picture)?"":new_picture);
        data.setNew_dealpicture(mTakePhotoHelper.getImageListString());
        // The server payload is a Table holding a single-element list of the record.
        List<EnginrepairUpdata> list =new ArrayList<>();
        list.add(data);
        Table<EnginrepairUpdata> table=new Table<>();
        table.setTable(list);
        String json= JsonUtil.toJson(table);
        // The progress dialog is dismissed in both callbacks.
        showNotDialog("正在提交数据");
        NetMannager.new_enginrepaircomplete(json,this);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled: 10010 reloads materials, and every OK result is
        // also passed to addPhoto along with its request code.
        if (resultCode==RESULT_OK) {
            if(requestCode==10010){
                getEqutakmat();
            }
            mTakePhotoHelper.addPhoto(requestCode,"",data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * On success the dialog closes and the photos are queued for upload after the record is
     * accepted; then the screen returns RESULT_OK and finishes.
     */
    @Override
    public void onDataLoaded(String tag, List list) {
        dismissDialog();
        uploadImage();
        MyApplication.showToast("数据提交成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDataNotAvailable(String tag, @StringRes int strRes, String message) {
        dismissDialog();
        MyApplication.showToast(message);

    }

    /**
     * Saves each local image path as an UploadPhoto row tagged "new_enginrepairImg" and then
     * starts UpFileService. Nothing is saved or started when the list is null or empty.
     */
    public void uploadImage() {
        List<String> imagelist=mTakePhotoHelper.getImageList();
        if (imagelist != null&&imagelist.size()>0) {
            for (String url : imagelist) {
                new UploadPhoto(url, "new_enginrepairImg", true).save();
            }
            UpFileService.start(this);
        }
    }
}
