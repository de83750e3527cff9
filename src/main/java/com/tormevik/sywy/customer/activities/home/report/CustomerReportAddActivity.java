/*
 * Lets a customer file a new report. Radio groups choose a report type and a location kind, text
 * fields collect location, contact, phone and content, and TakePhotoHelper gathers photos. commit
 * checks that four text fields are filled, wraps them in one ReporformModel inside a Table,
 * serializes it to JSON and sends it through NetMannager with this activity as the callback. On
 * success the photos are stored as upload records, a background service is started and RESULT_OK
 * goes back to the caller. onActivityResult also fills the form from a picked Customer and passes
 * results to the photo helper.
 */
package com.tormevik.sywy.customer.activities.home.report;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.customer.activities.CustomerBaseActivity;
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

public class CustomerReportAddActivity extends CustomerBaseActivity implements DataSource.Callback {

    /**
     * Owns the photo list shown in rcTakePhoto; it is created in initWidget, so commit,
     * uploadImage and onActivityResult rely on initWidget having run.
     */
    TakePhotoHelper mTakePhotoHelper;

    @BindView(R.id.take_photo)
    RecyclerView rcTakePhoto;

    @BindView(R.id.radioGroup1)
    RadioGroup radioGroup1;
    @BindView(R.id.radioGroup2)
    RadioGroup radioGroup2;

    @BindView(R.id.report_customer)
    View report_customer;
    @BindView(R.id.ed_report_customer)
    TextView ed_report_customer;
    @BindView(R.id.ed_location)
    EditText ed_location;
    @BindView(R.id.ed_contact)
    EditText ed_contact;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.ed_content)
    EditText ed_content;

    /**
     * Request code that show passes to startActivityForResult and that the report list screen
     * checks in its onActivityResult; both sides use this constant.
     */
    public static final int REPORT_REQUEST = 1001;

    /**
     * Report type sent as new_reporttype; 3 is the value the type1 button sets, so the default
     * equals choosing type1.
     */
    private int type = 3;
    /**
     * Location kind sent as new_repairtype; 2 is the value the location2 button sets.
     */
    private int locationType = 2;
    public static void show(Activity activity) {
        // Takes the common Activity type so that the result comes back to that caller.
        activity.startActivityForResult(new Intent(activity, CustomerReportAddActivity.class), REPORT_REQUEST);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initRadioGroup();
        mTakePhotoHelper = new TakePhotoHelper(this, rcTakePhoto, 5);
        ed_contact.setText(Account.getUserName());
        ed_phone.setText(Account.getNew_mobile());

        // Prefills the form from the logged-in account; ed_location starts empty, so commit stays
        // blocked until a location is typed, picked or filled by choosing location2.
        ed_report_customer.setText(Account.getNew_contactidname());
        ed_location.setText("");
        ed_contact.setText(Account.getNew_username());
        ed_phone.setText(Account.getNew_mobile());
    }

    @Override
    protected void initData() {
        super.initData();

    }

    void initRadioGroup() {
        radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Maps each type button to the value sent as new_reporttype: type1 gives 3, type2
                // gives 2, type3 gives 1 and type4 gives 4; any other id leaves type unchanged.
                switch (i) {
                    case R.id.type1:
                        type = 3;
                        break;
                    case R.id.type2:
                        type = 2;
                        break;
                    case R.id.type3:
                        type = 1;
                        break;
                    case R.id.type4:
                        type = 4;
                        break;
                }
            }
        });
        radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Switching the location kind resets contact and phone to the account values;
                // location1 clears the location field so it must be entered, and location2 fills
                // it from the account's stored location.
                switch (i) {
                    case R.id.location1:
                        locationType = 1;
                        report_customer.setVisibility(View.VISIBLE);

                        ed_contact.setText(Account.getUserName());
                        ed_phone.setText(Account.getNew_mobile());
                        ed_location.setText("");
                        break;
                    case R.id.location2:
                        report_customer.setVisibility(View.VISIBLE);
                        ed_contact.setText(Account.getUserName());
                        ed_phone.setText(Account.getNew_mobile());
                        String address = Account.getLocation();
                        ed_location.setText(address);
                        locationType = 2;
                        break;
                }
            }
        });

    }

    @OnClick(R.id.commit)
    void commit() {
        // The contact id is set before validation; if the form is incomplete, the model is simply
        // discarded.
        ReporformModel model = new ReporformModel();
        model.setNew_contact(Account.getNew_contactid());
        // All four fields must be non-empty, and nothing is trimmed, so input made only of spaces
        // passes this check.
        if (TextUtils.isEmpty(ed_location.getText().toString()) ||
                TextUtils.isEmpty(ed_content.getText()) ||
                TextUtils.isEmpty(ed_contact.getText()) ||
                TextUtils.isEmpty(ed_phone.getText().toString())) {

            MyApplication.showToast("请把内容补充完整");
            return;
        }

        // The photo references go into the report as one string from the helper; the files
        // themselves are queued for upload only after the server accepts the report, in
        // onDataLoaded.
        model.setNew_picture(mTakePhotoHelper.getImageListString());
        // type is sent as text, so 3 becomes "3", while locationType is passed as an int.
        model.setNew_reporttype(type + "");
        model.setNew_repairlocation(ed_location.getText().toString());
        model.setNew_reportcontent(ed_content.getText().toString());
        model.setNew_reporterinfo(ed_contact.getText().toString());
        model.setNew_reportornum(ed_phone.getText().toString());
        model.setNew_repairtype(locationType);
        // The report time is the device's current time, formatted by DateUtil.
        model.setNew_reporttime(DateUtil.date2Str(new Date(System.currentTimeMillis())));
        // The model is wrapped in a one-element list inside a Table, so the JSON carries a list
        // holding a single report.
        Table table = new Table();
        List<ReporformModel> list = new ArrayList<>();
        list.add(model);
        table.setTable(list);
        String json = JsonUtil.toJson(table);

        // The progress dialog opened here is closed in onDataLoaded or in onDataNotAvailable.
        showNotDialog("正在提交报事");
        // Sends the JSON together with the account's service centre id and project id, with this
        // activity receiving the callback.
        NetMannager.new_reportformAdd(json,Account.getServicecenterid(),Account.getProjectId(),CustomerReportAddActivity.this);


    }

    /**
     * Looks up home info for a customer id and, if at least one record comes back, writes the
     * first record's toString into the location field; a failure is shown as a toast.
     */
    void getCustomerAdress(String customerId) {
        NetMannager.Homeinfo(customerId, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String tag, @StringRes int strRes, String message) {
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String tag, List list) {
                if (list != null && list.size() > 0) {
                    Homeinfo homeinfo = (Homeinfo) list.get(0);
                    ed_location.setText(homeinfo.toString());
                }
            }
        });
    }


    /**
     * Customer picked on another screen; it is set in onActivityResult when the request code is
     * 10010.
     */
    private Customer customer;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_customer_report_add;
    }

    @OnClick(R.id.back)
    void onback() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled or failed results change nothing here; super still runs below.
        if (resultCode == RESULT_OK) {
            // For this request code the result intent carries a "Customer" extra. Its full name,
            // address parts, app user name and mobile fill the form, and the address is the house
            // list, storey and home number names joined with no separator.
            if (requestCode == 10010) {
                customer = data.getParcelableExtra("Customer");
                ed_report_customer.setText(customer.getFullname());
                String address = customer.getNew_houselistidname() + customer.getNew_storeyidname() + customer.getNew_homeno();
                ed_location.setText(address);
                ed_contact.setText(customer.getNew_appuseridname());
                ed_phone.setText(customer.getNew_mobile());
            }
            // Every OK result, including 10010, is also passed to the photo helper along with its
            // request code.
            mTakePhotoHelper.addPhoto(requestCode, null, data);
        }


        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The server accepted the report: photo uploads are queued first, then the dialog closes and
     * RESULT_OK lets the list screen refresh its current tab before this screen finishes.
     */
    @Override
    public void onDataLoaded(String tag, List list) {
        uploadImage();
        dismissDialog();
        setResult(RESULT_OK);
        finish();

    }

    @Override
    public void onDataNotAvailable(String tag, @StringRes int strRes, String message) {
        dismissDialog();
        MyApplication.showToast(message);
    }

    public void uploadImage() {
        // queue each taken photo for upload in the background service
        List<String> list = mTakePhotoHelper.getImageList();
        // If the list is null or empty, nothing is saved and the service is not started.
        if (list != null && list.size() > 0) {
            for (String path : list) {
                // Each path is stored with the string "new_reportformImg" and false and then
                // saved; the service is started once, after all paths are saved.
                UploadPhoto model = new UploadPhoto(path, "new_reportformImg", false);
                model.save();
            }
            UpFileService.start(this);

        }

    }
}
