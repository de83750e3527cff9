/*
 * Form for creating one service request. The user picks a customer on ReportCustomerActivity, and
 * the result fills in contact fields and loads that customer's service types through this
 * activity's Callback methods. ServiceTypeDialog then offers those types, and picking 卸货平台 shows
 * two more input rows. Two date pickers limit the end time to the same day as the start time.
 * commitData checks the fields in a fixed order, wraps one ServiceRequestAdd in a Table, sends it
 * as JSON, and closes the screen on success.
 */
package com.tormevik.sywy.employee.activities.home.servicerequest;

import android.content.Context;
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
import com.tormevik.sywy.employee.activities.home.report.ReportCustomerActivity;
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

/**
 * 添加客服信息
 */
public class ServicerequestAddActivity extends Activity implements DataSource.Callback<Servicetype> {

    @BindView(R.id.ed_customer)
    TextView ed_customer;
    @BindView(R.id.ed_phone)
    TextView ed_phone;
    @BindView(R.id.ed_applicant)
    TextView ed_applicant;//申请人
    @BindView(R.id.tx_service_type)
    TextView tx_service_type;
    @BindView(R.id.ed_note)
    TextView ed_note;
    @BindView(R.id.ed_begian_time)
    TextView ed_begian_time;
    @BindView(R.id.ed_end_time)
    TextView ed_end_time;

    @BindView(R.id.la_downgoods_company)
    View la_downgoods_company;//公司
    @BindView(R.id.tx_downgoods_company)
    EditText tx_downgoods_company;

    @BindView(R.id.la_downgoods_location)
    View la_downgoods_location;//地址
    @BindView(R.id.ed_downgoods_location)
    EditText ed_downgoods_location;

    /**
     * The same list object is handed to the dialog every time it opens. It stays empty until a
     * customer has been picked and that customer's service types have loaded.
     */
    private List<Servicetype> servicetypeList;
    /**
     * Set only from the customer picker result; commitData requires it.
     */
    private String customerId;

    private ServiceTypeDialog serviceTypeDialog;

    /**
     * Id of the chosen service type. It is cleared whenever the customer changes, because the
     * types are loaded per customer.
     */
    private String new_servicetypeid;

    public static void show(Context context) {
        Intent intent = new Intent(context, ServicerequestAddActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.ed_customer)
    void choeseCustomer() {
        // 10010 is the request code that onActivityResult checks for.
        startActivityForResult(new Intent(this, ReportCustomerActivity.class), 10010);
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
        // The end picker needs the start text, both for its range and for the same-day limit, so
        // an empty start is rejected here.
        String begianDate = ed_begian_time.getText().toString();
        if (!TextUtils.isEmpty(begianDate)) {
            showEndDate(begianDate);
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
        // Picking a type stores its id and shows its name. The two extra rows appear only for
        // 卸货平台, and commitData checks the same name before requiring those rows.
        serviceTypeDialog = new ServiceTypeDialog(this, new ServiceTypeDialog.OnClickListener() {
                    @Override
                    public void onClick(Servicetype servicetype) {
                        new_servicetypeid = servicetype.getNew_servicetypeid();
                        tx_service_type.setText(servicetype.getNew_servicetypeidname());
                        if ("卸货平台".equals(servicetype.getNew_servicetypeidname())){
                            la_downgoods_company.setVisibility(View.VISIBLE);
                            la_downgoods_location.setVisibility(View.VISIBLE);
                        }else {
                            la_downgoods_company.setVisibility(View.GONE);
                            la_downgoods_location.setVisibility(View.GONE);
                        }
                    }
                }
        );
    }


    @Override
    protected void initData() {
        super.initData();
        servicetypeList = new ArrayList<>();
    }

    void showStartDate() {
        // The range runs from now to the same date and time one year later; Calendar's default
        // lenient handling moves a day that does not exist in the next year into the following
        // month.
        Calendar now = Calendar.getInstance();//今天
        now.setTime(new Date(System.currentTimeMillis()));
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DATE);
        Calendar after = Calendar.getInstance();//一年后
        after.set(year + 1, month, day);

        String start = DateUtil.date2Str(now, "yyyy-MM-dd HH:mm");
        String end = DateUtil.date2Str(after, "yyyy-MM-dd HH:mm");
        CustomDatePicker datePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time, CustomDatePicker customDatePicker) {
                ed_begian_time.setText(time);
                // A new start time clears the end time, so the end must be picked again within the
                // new start's day.
                ed_end_time.setText("");
                customDatePicker.dismiss();
            }
        }, start, end);
        datePicker.showSpecificTime(true); // 显示时和分
        datePicker.setIsLoop(true); // 允许循环滚动
        datePicker.show(start);
    }

    void showEndDate(String startDate) {

        // Expects startDate in the form yyyy-MM-dd HH:mm: the last five characters (HH:mm) are cut
        // off and 23:59 is added. For example, a start ending in 09:30 gives the same day ending
        // in 23:59.
        String end = startDate.substring(0, startDate.length() - 5) + "23:59";
        L.e(end);
        CustomDatePicker datePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time, CustomDatePicker customDatePicker) {
                // Plain string comparison works here because both values use the same fixed-width,
                // zero-padded format. Times after 23:59 of the start day are rejected with a toast
                // and the picker stays open.
                if (end.compareTo(time) >= 0) {
                    ed_end_time.setText(time);
                    customDatePicker.dismiss();
                } else {
                    MyApplication.showToast("结束时间应该是开始时间的同一天");
                }
            }
        }, startDate, end);
        datePicker.showSpecificTime(true); // 显示时和分
        datePicker.setIsLoop(true); // 允许循环滚动
        datePicker.show(startDate);
    }

    void getServiceData(String customerid) {
        // The result arrives in this activity's onDataLoaded or onDataNotAvailable.
        NetMannager.servicetype(customerid, this);
    }

    void commitData() {
        ServiceRequestAdd serviceRequestAdd = new ServiceRequestAdd();
        // Each check below shows a toast and returns before any network call, so the first missing
        // field in this order is the one reported.
        if (TextUtils.isEmpty(customerId)) {
            MyApplication.showToast("请选择公司");
            return;
        } else {
            serviceRequestAdd.setNew_contactid(customerId);
        }

        if (TextUtils.isEmpty(ed_phone.getText().toString())) {
            MyApplication.showToast("请填写联系电话");
            return;
        } else {
            serviceRequestAdd.setNew_requestphone(ed_phone.getText().toString());
        }
        if (TextUtils.isEmpty(ed_begian_time.getText().toString()) ||
                TextUtils.isEmpty(ed_end_time.getText().toString())) {
            MyApplication.showToast("请把服务时间补充完整");
            return;
        } else {
            serviceRequestAdd.setNew_begindate(ed_begian_time.getText().toString());
            serviceRequestAdd.setNew_enddate(ed_end_time.getText().toString());
        }
        if (TextUtils.isEmpty(new_servicetypeid)) {

            MyApplication.showToast("请把信息补充完整");
            return;
        } else {
            // The 卸货平台 check uses the shown type name. That text always comes from the last picked
            // Servicetype, because a new customer clears it together with the id.
            if ("卸货平台".equals(tx_service_type.getText().toString())) {
                if (TextUtils.isEmpty(ed_downgoods_location.getText().toString()) || TextUtils.isEmpty(tx_downgoods_company.getText().toString())) {
                    MyApplication.showToast("请把信息补充完整");
                    return;
                } else {
                    serviceRequestAdd.setNew_unloadaddress(ed_downgoods_location.getText().toString());
                    serviceRequestAdd.setNew_unloadcompany(tx_downgoods_company.getText().toString());
                }
            }
            serviceRequestAdd.setNew_servicetypeid(new_servicetypeid);
        }

        // The applicant is checked here but written to the request further down, together with the
        // note.
        if (TextUtils.isEmpty(ed_applicant.getText().toString())) {
            MyApplication.showToast("请把填写申请人");
            return;
        }
        if (TextUtils.isEmpty(tx_service_type.getText().toString())) {
            MyApplication.showToast("请选择申请事项");
            return;
        } else {
            // The request description is filled with the chosen service type's name.
            serviceRequestAdd.setNew_descrition(tx_service_type.getText().toString());
        }


        serviceRequestAdd.setNew_contact(ed_applicant.getText().toString());
        serviceRequestAdd.setNew_remark(ed_note.getText().toString());
        // The request is sent as a list of one entry inside a Table, turned into JSON.
        List<ServiceRequestAdd> tables = new ArrayList<>();
        tables.add(serviceRequestAdd);
        Table table = new Table();
        table.setTable(tables);
        String params = JsonUtil.toJson(table);

        // The blocking dialog is dismissed in both callbacks, so it always closes whether the
        // request succeeds or fails.
        showNotDialog("正在提交数据");

        NetMannager.new_servicerequestAdd(params, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String tag, @StringRes int strRes, String r) {
                dismissDialog();
                MyApplication.showToast(r);
            }

            @Override
            public void onDataLoaded(String tag, List list) {
                dismissDialog();
                // The screen closes only after the server accepts the request; on failure the form
                // stays filled so the user can try again.
                finish();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 10010) {
                // Assumes the picker returns its chosen Customer as a Parcelable under the key
                // Customer whenever the result is RESULT_OK.
                Customer customer = data.getParcelableExtra("Customer");
                ed_customer.setText(customer.getFullname());
                ed_phone.setText(customer.getNew_mobile());
                ed_applicant.setText(customer.getNew_appuseridname());
                customerId = customer.getContactid();
                // Changing the customer clears the chosen service type and hides the extra rows,
                // since the old type may not be valid for the new customer.
                new_servicetypeid = null;
                tx_service_type.setText("");
                la_downgoods_company.setVisibility(View.GONE);
                la_downgoods_location.setVisibility(View.GONE);
                // Loads the new customer's service types into servicetypeList for the dialog.
                getServiceData(customerId);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_servicerequest_add;
    }

    @Override
    public void onDataLoaded(String tag, List<Servicetype> strings) {
        // Clears the list first so types from an earlier customer never stay; a null result leaves
        // it empty.
        servicetypeList.clear();
        if (strings != null) {
            servicetypeList.addAll(strings);
        }
    }

    @Override
    public void onDataNotAvailable(String tag, @StringRes int strRes, String r) {
        MyApplication.showToast(r);
    }
}
