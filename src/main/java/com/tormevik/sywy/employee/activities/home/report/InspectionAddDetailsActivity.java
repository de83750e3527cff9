/*
 * Collects a report: type, public or non-public area, customer, location, contact, phone, content
 * and photos. It submits the report as JSON through NetMannager, and the activity itself receives
 * the reply. Choosing a customer fills the customer and location fields, and the two radio groups
 * keep type and locationType in step with the screen. A successful submit queues each photo for
 * upload, starts UpFileService and closes the screen. A failed one shows the message and stays
 * open.
 */
package com.tormevik.sywy.employee.activities.home.report;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.employee.dialog.CustomerDialog;
import com.tormevik.sywy.employee.service.UpFileService;
import com.tormevik.sywy.helper.TakePhotoHelper;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table;
import com.tormevik.sywy.model.api.baseData.ReporformModel;
import com.tormevik.sywy.model.card.Homeinfo;
import com.tormevik.sywy.model.db.Customer;
import com.tormevik.sywy.model.db.UploadPhoto;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.JsonUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InspectionAddDetailsActivity extends Activity implements DataSource.Callback {

    @BindView(R.id.take_photo)
    RecyclerView rcTakePhoto;
    TakePhotoHelper mTakePhotoHelper;
    @BindView(R.id.radioGroup1)
    RadioGroup radioGroup1;

    @BindView(R.id.radioGroup2)
    RadioGroup radioGroup2;
    @BindView(R.id.report_customer)
    View report_customer;//公区时不可见

    @BindView(R.id.location1)
    RadioButton radioButton1;
    @BindView(R.id.location2)
    RadioButton radioButton2;
    @BindView(R.id.ed_report_customer)//报事客户
            TextView ed_report_customer;
    @BindView(R.id.ed_location)//客户地址
            EditText ed_location;
    @BindView(R.id.ed_contact)//联系人
            EditText ed_contact;
    @BindView(R.id.ed_phone)//联系人电话
            EditText ed_phone;
    @BindView(R.id.ed_content)
    EditText ed_content;

    /**
     * Starts at 4, the same value the type4 button sets. commit sends it as a string.
     */
    private int type = 4;//报事类型
    private int locationType = 1;//1是公区，2是非公区
    private CustomerDialog customerDialog;
    /**
     * Set either by the dialog callback or by onActivityResult. commit reads its contact id only
     * when locationType is 2.
     */
    private Customer customer;


    public static void show(Context context) {
        context.startActivity(new Intent(context, InspectionAddDetailsActivity.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_inspection_add_details;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Hidden at start to match locationType 1. The radioGroup2 listener shows the row again
        // for the non-public choice.
        report_customer.setVisibility(View.GONE);
        radioButton1.setText("公区");
        radioButton2.setText("非公区");
        initRadioGroup();
        mTakePhotoHelper = new TakePhotoHelper(this, rcTakePhoto, 5);
        // Prefilled from Account. A customer returned to onActivityResult overwrites both fields.
        ed_contact.setText(Account.getUserName());
        ed_phone.setText(Account.getNew_mobile());
        // A customer picked in the dialog fills only the name directly. The address is then
        // fetched by contact id through getCustomerAdress.
        customerDialog = new CustomerDialog(this, new CustomerDialog.OnItemClickListenner() {
            @Override
            public void onClick(Customer customer1) {
                customer = customer1;
                ed_report_customer.setText(customer.getFullname());
                getCustomerAdress(customer.getContactid());
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

    }

    void initRadioGroup() {

        radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The first three buttons map in reverse: type1 gives 3, type2 gives 2, type3
                // gives 1, and type4 gives 4. Any other id leaves type unchanged.
                switch (checkedId) {
                    case R.id.type1: {
                        type = 3;
                        break;
                    }
                    case R.id.type2: {
                        type = 2;
                        break;
                    }
                    case R.id.type3: {
                        type = 1;
                        break;
                    }
                    case R.id.type4: {
                        type = 4;
                        break;
                    }

                }
            }
        });

        radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {


                // Visibility follows the choice, so the customer row shows only when commit will
                // require a customer.
                switch (checkedId) {
                    case R.id.location1: {
                        locationType = 1;
                        report_customer.setVisibility(View.GONE);

                        break;
                    }
                    case R.id.location2: {
                        report_customer.setVisibility(View.VISIBLE);

                        locationType = 2;

                        break;
                    }
                }
            }
        });
    }

    @OnClick(R.id.ed_report_customer)
    void getCustomer() {
      // onActivityResult checks request code 10010 to tell a customer result from a photo result.
      startActivityForResult(new Intent(this,ReportCustomerActivity.class),10010);

    }

    @OnClick(R.id.commit)
    void commit() {

       ReporformModel  model=new ReporformModel();
        // new_contact stays an empty string unless the report is non-public, in which case the
        // customer's contact id replaces it.
        model.setNew_contact("");
        if (locationType == 2) {
            if(ed_report_customer.getText().toString().isEmpty()){
                MyApplication.showToast("请先先填写报事客户");
                return;
            }
            model.setNew_contact(customer.getContactid());
        }
        // Location, content, contact and phone are required for both area types. Any empty one
        // stops the submit before the dialog opens.
        if (TextUtils.isEmpty(ed_location.getText().toString()) || TextUtils.isEmpty(ed_content.getText())
                || TextUtils.isEmpty(ed_contact.getText()) || TextUtils.isEmpty(ed_phone.getText().toString())) {
            MyApplication.showToast("请把内容补充完整");
            return;
        }
        // Only the image list string goes into the form. The files themselves are queued by
        // uploadImage after the server accepts the report.
        model.setNew_picture(mTakePhotoHelper.getImageListString());//图片
        model.setNew_reporttype(type+"");
        model.setNew_repairlocation(ed_location.getText().toString());//报事地点

        model.setNew_reportcontent(ed_content.getText().toString());//内容
        model.setNew_reporterinfo(ed_contact.getText().toString()+"");//联系人
        model.setNew_reportornum(ed_phone.getText().toString()+"");//联系电话
        model.setNew_repairtype(locationType);//（1：公区；2：非公区）
        // The report time is the device clock at submit, formatted by DateUtil.date2Str.
        model.setNew_reporttime(DateUtil.date2Str(new Date(System.currentTimeMillis())));
        Table table = new Table();
        // The form is sent as a one-row Table, so the JSON wraps the model in a list.
        List list = new ArrayList();
        list.add(model);
        table.setTable(list);
        String json = JsonUtil.toJson(table);
        // The dialog stays up until onDataLoaded or onDataNotAvailable dismisses it.
        showNotDialog("正在提交报事");

        // Passing this sends the reply to this activity's own DataSource.Callback methods.
        NetMannager.new_reportformAdd(json, Account.getServicecenterid(),Account.getProjectId(),this);

    }

    void getCustomerAdress(String customerId){
        // A separate callback keeps the address lookup apart from the submit reply that the
        // activity handles itself.
        NetMannager.Homeinfo(customerId, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String tag,@StringRes int errorCode, String message) {
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String tag,List list) {
                // A null or empty result leaves ed_location unchanged.
                if(list==null||list.size()<=0){
                    return;
                }
                Homeinfo homeinfo= (Homeinfo) list.get(0);
               // The location field takes the text of the first Homeinfo's toString.
               ed_location.setText(homeinfo.toString());
            }
        });
    }

    @OnClick(R.id.back)
    void onback(){
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK are ignored for both the customer picker and the photo
        // requests.
        if(resultCode==Activity.RESULT_OK){
            if(requestCode==10010){//返回客户
               // The picker returns a Customer under the key "Customer". Its location, user name
               // and mobile replace the location, contact and phone fields.
               customer= data.getParcelableExtra("Customer");
               ed_report_customer.setText(customer.getFullname());
                String adress= customer.getNew_location();
               ed_location.setText(adress);
                ed_contact.setText(customer.getNew_appuseridname());
               ed_phone.setText(customer.getNew_mobile());
            }else {
                // Any other successful result is handed to the photo helper together with its
                // request code.
                mTakePhotoHelper.addPhoto(requestCode, null, data);
            }
        }

        // super runs for every result, after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDataLoaded(String tag,List list) {
        // Photos are queued only after the form is accepted, so a failed submit leaves them
        // unqueued.
        uploadImage();
        dismissDialog();
        finish();
    }

    @Override
    public void onDataNotAvailable(String tag,@StringRes int errorCode, String message) {
        dismissDialog();
        MyApplication.showToast(message);
    }

    public void uploadImage() {
        // Each path becomes a saved UploadPhoto tagged "new_reportformImg" with false.
        // UpFileService starts once after all are saved, and not at all when the list is null or
        // empty.
        List<String> imagelist = mTakePhotoHelper.getImageList();
        if (imagelist != null && imagelist.size() > 0) {
            for (String imagePath : imagelist) {
                UploadPhoto uploadPhoto = new UploadPhoto(imagePath, "new_reportformImg",
                        false
                );
                uploadPhoto.save();
            }
            UpFileService.start(this);
        }
    }
}
