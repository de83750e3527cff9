/*
 * Lets a customer fill in and submit a new service request. On setup, the form is prefilled with
 * the Account holder's contact, name and phone. The service types for that contact are fetched
 * into a list that the type dialog shows on each click. Picking a type stores its id and shows or
 * hides the two unloading rows. Start and end times come from date pickers, and the end is limited
 * to the start's day. Commit checks the fields in a fixed order, wraps the request in a one-item
 * Table as JSON, posts it, and on success returns RESULT_OK to the caller.
 */
package com.tormevik.sywy.customer.activities.home.servicerequest;

import android.content.Intent;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.common.widget.datePicker.CustomDatePicker;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.customer.activities.CustomerBaseActivity;
import com.tormevik.sywy.employee.dialog.ServiceTypeDialog;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table;
import com.tormevik.sywy.model.card.ServiceRequestAdd;
import com.tormevik.sywy.model.db.Customer;
import com.tormevik.sywy.model.db.Servicetype;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.JsonUtil;
import com.tormevik.utils.L;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CusServicerequestAddActivity extends CustomerBaseActivity implements DataSource.Callback<Servicetype> {
    /**
     * Passed to startActivityForResult by show(), so the launching activity receives the RESULT_OK
     * set after a successful commit under this code.
     */
    public static final int REQUEST_CODE = 10033;
    @BindView(R.id.ed_customer)
    TextView ed_customer;//公司
    @BindView(R.id.tx_service_type)
    TextView tx_service_type;//服务类型
    @BindView(R.id.tx_downgoods_company)
    EditText tx_downgoods_company;//合同公司
    @BindView(R.id.la_downgoods_company)
    View la_downgoods_company;
    @BindView(R.id.ed_downgoods_location)
    EditText ed_downgoods_location;//卸货地点
    @BindView(R.id.la_downgoods_location)
    View la_downgoods_location;
    @BindView(R.id.ed_begian_time)
    TextView ed_begian_time;
    @BindView(R.id.ed_end_time)
    TextView ed_end_time;
    @BindView(R.id.ed_applicant)
    TextView ed_applicant;//申请人
    @BindView(R.id.ed_phone)
    TextView ed_phone;
    @BindView(R.id.ed_note)
    TextView ed_note;

    /**
     * Contact id the request is filed under. It is set from the Account in initData or from the
     * Customer returned to onActivityResult, and commit stops with a toast while it is empty.
     */
    private String customerId;//客户id;
    private ServiceTypeDialog serviceTypeDialog;
    /**
     * Service types shown by the dialog. The same list instance is refilled in onDataLoaded, so
     * the dialog shows the latest fetch the next time it is opened.
     */
    private List<Servicetype> servicetypeList;
    /**
     * Id of the chosen service type. It stays empty until the dialog reports a pick, and commit
     * stops with a toast while it is empty.
     */
    private String new_servicetypeid;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cus_servicerequest_add;
    }

    public static void show(Activity activity) {
        Intent intent = new Intent(activity, CusServicerequestAddActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @OnClick(R.id.ed_customer)
    void choeseCustomer() {
    }

    @OnClick(R.id.tx_service_type)
    void choeseType() {
        serviceTypeDialog.show(servicetypeList);
    }

    @OnClick(R.id.ed_begian_time)
    void begianTime() {
        showStartDate();

    }

    @OnClick(R.id.ed_end_time)
    void endTime() {
        // The end picker is bounded by the start value, so without a start time there is nothing
        // to bound it and only a toast is shown.
        String begin_time = ed_begian_time.getText().toString();
        if (!TextUtils.isEmpty(begin_time)) {
            showEndDate(begin_time);
        } else {
            MyApplication.showToast("请先选择开始时间");
        }
    }

    @OnClick(R.id.commit)
    void onCommit() {
        commitData();
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        // Each pick stores the type id for commit and writes the type's name into tx_service_type.
        // Commit later compares that displayed name and sends it as the description.
        serviceTypeDialog = new ServiceTypeDialog(this, new ServiceTypeDialog.OnClickListener() {
            @Override
            public void onClick(Servicetype item) {
                new_servicetypeid = item.getNew_servicetypeid();
                tx_service_type.setText(item.getNew_servicetypeidname());
                // Only the type named 卸货平台 shows the contract-company and unloading-location rows.
                // Any other pick hides them again, so switching types never leaves them visible.
                if ("卸货平台".equals(item.getNew_servicetypeidname())) {
                    la_downgoods_company.setVisibility(View.VISIBLE);
                    la_downgoods_location.setVisibility(View.VISIBLE);

                } else {
                    la_downgoods_company.setVisibility(View.GONE);
                    la_downgoods_location.setVisibility(View.GONE);
                }
            }
        });
        serviceTypeDialog.setCusColor();

    }

    @Override
    protected void initData() {
        super.initData();
        // Created here, before the fetch below, so onDataLoaded has a list to refill.
        servicetypeList = new ArrayList<>();
        ed_customer.setText(Account.getNew_contactidname());
        ed_phone.setText(Account.getNew_mobile());
        ed_applicant.setText(Account.getNew_username());
        customerId=Account.getNew_contactid();
        // Results arrive in this activity's onDataLoaded or onDataNotAvailable, since the activity
        // is passed as the callback.
        getServiceData(Account.getNew_contactid());
    }

    void showStartDate() {
        // Offers start times from now up to the same calendar day one year later. end_calendar is
        // also created from the current time, so set() changes only its date and keeps the current
        // hour and minute.
        Calendar start_calendar = Calendar.getInstance();
        start_calendar.setTime(new Date(System.currentTimeMillis()));
        int year = start_calendar.get(Calendar.YEAR);//年
        int month = start_calendar.get(Calendar.MONTH);//月
        int day = start_calendar.get(Calendar.DAY_OF_MONTH);//日
        Calendar end_calendar = Calendar.getInstance();
        end_calendar.set(year + 1, month, day);
        String start_time = DateUtil.date2Str(start_calendar, "yyyy-MM-dd HH:mm");
        String end_time = DateUtil.date2Str(end_calendar, "yyyy-MM-dd HH:mm");

        CustomDatePicker datePicker = new CustomDatePicker(this, (time, datePicker1) -> {
            ed_begian_time.setText(time);
            // A new start makes the previous end time invalid, because that end had to lie on the
            // old start's day, so the user must pick it again.
            ed_end_time.setText("");
            datePicker1.dismiss();
        }, start_time, end_time);
        datePicker.showSpecificTime(true);
        datePicker.setIsLoop(true);
        datePicker.show(start_time);
    }

    void showEndDate(String begin_time) {
        // Drops the last five characters, the HH:mm part of yyyy-MM-dd HH:mm, and appends 23:59. A
        // start ending in 14:30 therefore yields the same date at 23:59 as the upper bound.
        String end_time = begin_time.substring(0, begin_time.length() - 5) + "23:59";
        L.e(end_time);
        CustomDatePicker endDatePicker = new CustomDatePicker(this, (time, datePicker1) -> {
            // Plain string comparison gives time order when both strings follow that fixed-width
            // year-to-minute pattern. A later pick keeps the dialog open and shows a toast.
            if (end_time.compareTo(time) >= 0) {
                ed_end_time.setText(time);
                datePicker1.dismiss();
            } else {
                MyApplication.showToast("结束时间应该是开始时间的同一天");
            }

        }, begin_time, end_time);
        endDatePicker.showSpecificTime(true);
        endDatePicker.setIsLoop(true);
        endDatePicker.show(begin_time);
    }

    void getServiceData(String contactId) {
        NetMannager.servicetype(contactId,this);
    }

    void commitData() {
        // Each check shows a toast for the first missing item and returns before any network call,
        // so a partly filled request is never sent.
        ServiceRequestAdd requst = new ServiceRequestAdd();
        if (TextUtils.isEmpty(customerId)) {
            MyApplication.showToast("请选择公司");
            return;
        }
        requst.setNew_contactid(customerId);
        if (TextUtils.isEmpty(ed_phone.getText().toString())) {
            MyApplication.showToast("请填写联系电话");
            return;
        }
        requst.setNew_requestphone(ed_phone.getText().toString());

        if (TextUtils.isEmpty(ed_begian_time.getText().toString())||TextUtils.isEmpty(ed_end_time.getText().toString())) {
            MyApplication.showToast("请把服务时间补充完整");
            return;
        }
        requst.setNew_begindate(ed_begian_time.getText().toString());
        requst.setNew_enddate(ed_end_time.getText().toString());
        if (TextUtils.isEmpty(new_servicetypeid)) {
            MyApplication.showToast("请把信息补充完整");
            return;
        }
        // Decided from the displayed type name, not the id. The unloading fields are required and
        // sent only for 卸货平台; otherwise they stay unset, even if the hidden rows still hold text.
        if ("卸货平台".equals(tx_service_type.getText().toString())) {
            //卸货平台需要填写的
            if (TextUtils.isEmpty(ed_downgoods_location.getText().toString())||TextUtils.isEmpty(tx_downgoods_company.getText().toString())) {
                MyApplication.showToast("请把信息补充完整");
                return;
            }
            requst.setNew_unloadaddress(ed_downgoods_location.getText().toString());
            requst.setNew_unloadcompany(tx_downgoods_company.getText().toString());
        }
        requst.setNew_servicetypeid(new_servicetypeid);
        if (TextUtils.isEmpty(ed_applicant.getText().toString())) {
            MyApplication.showToast("请把填写申请人");
            return;
        }
        if (TextUtils.isEmpty(tx_service_type.getText().toString())) {
            MyApplication.showToast("请选择申请事项");
            return;
        }
        // The service type's display name also serves as the request description.
        requst.setNew_descrition(tx_service_type.getText().toString());
        requst.setNew_contact(ed_applicant.getText().toString());
        requst.setNew_remark(ed_note.getText().toString());
        // The server payload is a Table wrapping a list, here holding just this one record.
        List recordList = new ArrayList<ServiceRequestAdd>();
        recordList.add(requst);
        Table<ServiceRequestAdd> table = new Table<>();
        table.setTable(recordList);
        String json = JsonUtil.toJson(table);
        // The progress dialog is dismissed in both callbacks below, on failure and on success.
        showNotDialog("正在提交数据");
        NetMannager.new_servicerequestAdd(json, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String key, @StringRes int strRes, String msg) {
                dismissDialog();
                MyApplication.showToast(msg);

            }

            @Override
            public void onDataLoaded(String key, List tList) {
                dismissDialog();
                // RESULT_OK reaches the activity that launched this one through the
                // startActivityForResult call in show().
                setResult(RESULT_OK);
                finish();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with request code 10010 is handled. It carries a Customer
        // parcel that refills the company, phone and applicant fields and replaces customerId.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10010) {
                Customer customer = data.getParcelableExtra("Customer");
                ed_customer.setText(customer.getFullname());
                ed_phone.setText(customer.getNew_mobile());
                ed_applicant.setText(customer.getNew_appuseridname());
                customerId=customer.getContactid();
                getServiceData(Account.getNew_contactid());

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDataLoaded(String key, List<Servicetype> tList) {
        // Clears first, so a repeated fetch replaces the list rather than appending to it. A null
        // list leaves the dialog with no types.
        servicetypeList.clear();
        if (tList != null) {
            servicetypeList.addAll(tList);
        }
    }

    @Override
    public void onDataNotAvailable(String key, @StringRes int strRes, String msg) {
        MyApplication.showToast(msg);
    }
}
