/*
 * Shows the details of one report form, identified by the "reportFormId" extra. Launch it with
 * show or showNot. initWidget reads the extras and creates the three photo and list adapters.
 * initData then starts a chain of four network requests in a fixed order: details, service
 * records, consumables, then the linked work order. Each request is started only from the previous
 * request's success callback, so a failure shows a toast and stops the rest of the chain. The
 * details response sets which sections are visible, based on repair type, complaint status and the
 * logged-in account. Confirming the service, or returning from ReportPutPeopleActivity with
 * RESULT_OK, updates or reloads the screen.
 */
package com.tormevik.sywy.employee.activities.home.report;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.common.helper.StarHelper;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.employee.activities.home.enginrepair.EnginrepairDetailsActivity;
import com.tormevik.sywy.employee.adapter.EqutakmatAdapter;
import com.tormevik.sywy.employee.adapter.PhotoAdapter;
import com.tormevik.sywy.employee.adapter.ReportformtrackAdapter;
import com.tormevik.sywy.helper.PhotoHelper;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.EnginrepairCard;
import com.tormevik.sywy.model.card.Equtakmat;
import com.tormevik.sywy.model.card.ReportformDatails;
import com.tormevik.sywy.model.card.Reportformtrack;
import com.tormevik.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ReportDetailsActivity extends Activity {
    @BindView(R.id.picture)
    RecyclerView pictureRecyclerView;
    /**
     * Filled with entries split from the form's new_picture string. photoAdapter holds this same
     * list instance, so callbacks refill it in place and then notify the adapter.
     */
    private List<String> pictureList;
    private PhotoAdapter photoAdapter;
    @BindView(R.id.recyclerview_equtakmat)
    RecyclerView equtakmatRecyclerView;
    private List<Equtakmat> equtakmatList;
    private EqutakmatAdapter equtakmatAdapter;
    @BindView(R.id.task_recycler)
    RecyclerView task_recycler;
    private List<Reportformtrack> reportformtrackList;
    private ReportformtrackAdapter reportformtrackAdapter;

    @BindView(R.id.signature)
    ImageView signature;
    @BindView(R.id.custom_start)
    View custom_start;
    @BindView(R.id.more_details)
    TextView moreDetails;
    @BindView(R.id.service_start)
    View service_start;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.biglocation)
    TextView biglocation;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.contact)
    TextView contact;
    @BindView(R.id.phonenumber)
    TextView phonenumber;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.la_equtakmat)
    View la_equtakmat;
    @BindView(R.id.user_start)
    View user_start;
    @BindView(R.id.service_statu)
    TextView service_statu;
    @BindView(R.id.service_comfuse)
    TextView service_comfuse;
    @BindView(R.id.la_statu)
    View la_statu;
    @BindView(R.id.new_remark)
    TextView new_remark;
    @BindView(R.id.do_enginrepair)
    View do_enginrepair;
    @BindView(R.id.lay_pay)
    View lay_pay;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.new_materielsum)
    TextView new_materielsum;
    @BindView(R.id.new_serviceamount)
    TextView new_serviceamount;
    @BindView(R.id.put_enginrepair)
    View put_enginrepair;
    @BindView(R.id.la_compete_back)
    View la_compete_back;
    @BindView(R.id.new_complcond)
    TextView new_complcond;
    @BindView(R.id.del_picture)
    RecyclerView del_picture;
    private PhotoAdapter del_photoAdapter;
    /**
     * Filled from new_dealpicture and shown in del_picture under the completion section.
     */
    private List<String> del_pictureList;
    @BindView(R.id.report_type)
    TextView report_type;
    @BindView(R.id.la_report_customer)
    View la_report_customer;
    @BindView(R.id.report_customer)
    TextView report_customer;

    /**
     * Stays null until getnew_enginrepairList finds a work order; onToenginre uses its id.
     */
    private EnginrepairCard enginrepairCard;
    private String reportFormId;
    /**
     * Starts with the launch extra (0 when absent), but getReportDetails replaces it with
     * new_complaintstatus once details load.
     */
    private int statu;

    /**
     * Stays null until the first non-empty details response; putEnginrepair refuses to proceed
     * without it.
     */
    private ReportformDatails reportformDatails;

    /**
     * Puts the status as an int extra; initWidget reads it back with a default of 0.
     */
    public static void show(Context context, int statu, String reportFormId) {
        Intent intent = new Intent(context, ReportDetailsActivity.class);
        intent.putExtra("reportFormId", reportFormId);
        intent.putExtra("statu", statu);
        context.startActivity(intent);
    }

    /**
     * Sends no "statu" extra, so initWidget falls back to 0.
     */
    public static void show(Context context, String reportFormId) {
        Intent intent = new Intent(context, ReportDetailsActivity.class);
        intent.putExtra("reportFormId", reportFormId);
        context.startActivity(intent);
    }

    public static void showNot(Context context, String reportFormId) {
        Intent intent = new Intent(context, ReportDetailsActivity.class);
        intent.putExtra("reportFormId", reportFormId);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a Context that
        // is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_report_details;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // reportFormId is the key for all four requests in the load chain and for the confirm
        // request.
        reportFormId = getIntent().getStringExtra("reportFormId");
        statu = getIntent().getIntExtra("statu", 0);
        // Every load callback clears and refills the lists created here, so they must exist before
        // any response arrives.
        initRecycleView();
    }

    @Override
    protected void initData() {
        super.initData();
        getReportDetails();
    }

    @OnClick(R.id.put_enginrepair)
    void putEnginrepair() {
        if (reportformDatails == null) {
            MyApplication.showToast("数据出错");
            return;
        }
        // Request code 1001 is matched in onActivityResult, which reloads the details after a
        // successful return.
        ReportPutPeopleActivity.show(this, 1001, reportFormId, reportformDatails.getNew_picture(),reportformDatails);
    }

    @OnClick(R.id.service_comfuse)
    void onServiceStatu() {
        // The progress dialog is dismissed in both callbacks, so it never stays up after the
        // request ends.
        showNotDialog("正在更改服务状态");
        NetMannager.new_reportformconfirm(reportFormId, new DataSource.Callback<Reportformtrack>() {
            @Override
            public void onDataNotAvailable(String code, @StringRes int strRes, String err) {
                dismissDialog();
                MyApplication.showToast(err);
            }

            @Override
            public void onDataLoaded(String code, List<com.tormevik.sywy.model.card.Reportformtrack> list) {
                dismissDialog();
                // Applies the same confirmed-state UI as the status 3 branch of getReportDetails,
                // without reloading and without changing statu.
                service_statu.setText("已确认");
                service_comfuse.setVisibility(View.GONE);
                la_statu.setVisibility(View.VISIBLE);
            }
        });
    }

    void initRecycleView() {
        //附件
        del_pictureList = new ArrayList<>();
        // Both photo lists use the same PhotoHelper setup, each with its own RecyclerView and key
        // string.
        del_photoAdapter = PhotoHelper.setPhotoAdapter(this, del_picture, del_pictureList, "new_enginrepairImg");
        pictureList = new ArrayList<>();
        photoAdapter = PhotoHelper.setPhotoAdapter(this, pictureRecyclerView, pictureList, "new_reportformImg");
        //耗材
        equtakmatRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        equtakmatList = new ArrayList<>();
        equtakmatAdapter = new EqutakmatAdapter(this, equtakmatList);
        equtakmatRecyclerView.setAdapter(equtakmatAdapter);
        //服务记录
        task_recycler.setLayoutManager(new LinearLayoutManager(this));
        reportformtrackList = new ArrayList<>();
        reportformtrackAdapter = new ReportformtrackAdapter(reportformtrackList);
        task_recycler.setAdapter(reportformtrackAdapter);
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.more_details)
    void onToenginre() {
        // more_details is visible only after a work order was found, but the toast still covers a
        // click made before that lookup finishes.
        if (enginrepairCard != null) {
            EnginrepairDetailsActivity.show(this, enginrepairCard.getNew_enginrepairid());
        } else {
            MyApplication.showToast("参数错误");
        }

    }

    /**
     * 获取报修单详情
     */
    void getReportDetails() {
        // Step one of the load chain; its success callback starts getreportformtrackData.
        NetMannager.new_reportform(reportFormId, new DataSource.Callback<ReportformDatails>() {
            @Override
            public void onDataNotAvailable(String code, @StringRes int strRes, String err) {
                MyApplication.showToast(err);
            }

            @Override
            public void onDataLoaded(String code, List<ReportformDatails> list) {
                // An empty result leaves every view as it was, yet the chain still moves on to the
                // service records.
                if (list.size() > 0) {
                    reportformDatails = list.get(0);

                    // The combined picture string is split by StringUtil.splitStringSharp into
                    // separate entries. When the string is null or empty, the list keeps its
                    // current contents.
                    if (reportformDatails.getNew_picture() != null && !reportformDatails.getNew_picture().isEmpty()) {
                        List<String> mPictureList = StringUtil.splitStringSharp(reportformDatails.getNew_picture());
                        pictureList.clear();
                        pictureList.addAll(mPictureList);
                        photoAdapter.notifyDataSetChanged();

                    }

                    // Shown by default here, then hidden again in the last status branch below,
                    // for any status other than 2, 3 or 100000000.
                    la_compete_back.setVisibility(View.VISIBLE);
                    new_complcond.setText(reportformDatails.getNew_complcond());
                    if (!TextUtils.isEmpty(reportformDatails.getNew_dealpicture())) {
                        List<String> mPictureList = StringUtil.splitStringSharp(reportformDatails.getNew_dealpicture());
                        del_pictureList.clear();
                        del_pictureList.addAll(mPictureList);
                        del_photoAdapter.notifyDataSetChanged();
                        del_picture.setVisibility(View.VISIBLE);
                    } else {
                        del_picture.setVisibility(View.GONE);
                    }

                    // Type 1 hides the customer and payment rows. Type 2 fills and shows them. Any
                    // other value leaves their visibility unchanged. Appending "" turns each
                    // numeric amount into text for setText.
                    if (reportformDatails.getNew_repairtype() == 1) {
                        biglocation.setText("公区");
                        la_report_customer.setVisibility(View.GONE);
                        lay_pay.setVisibility(View.GONE);
                    } else if (reportformDatails.getNew_repairtype() == 2) {
                        biglocation.setText("非公区");
                        la_report_customer.setVisibility(View.VISIBLE);
                        report_customer.setText(reportformDatails.getNew_contactname());
                        money.setText(reportformDatails.getNew_servicesum() + "");
                        new_materielsum.setText(reportformDatails.getNew_materielsum() + "");
                        new_serviceamount.setText(reportformDatails.getNew_serviceamount() + "");
                        lay_pay.setVisibility(View.VISIBLE);
                    }
                    type.setText(reportformDatails.getNew_reporttypename());
                    location.setText(reportformDatails.getNew_repairlocation());
                    contact.setText(reportformDatails.getNew_reporterinfo());
                    phonenumber.setText(reportformDatails.getNew_reportornum());
                    content.setText(reportformDatails.getNew_reportcontent());
                    report_type.setText(reportformDatails.getNew_inspectiontypename());
                    // From here on, statu reflects the server's value, not the launch extra.
                    statu = reportformDatails.getNew_complaintstatus();
                    // Example: status 3 or 100000000 shows "已确认" and the ratings. Status 2 shows
                    // "待确认" with the confirm button. Any other value hides the status, rating and
                    // completion blocks.
                    if (statu == 3 || statu == 100000000) {

                        service_statu.setText("已确认");
                        service_comfuse.setVisibility(View.GONE);
                        la_statu.setVisibility(View.VISIBLE);
                        // A zero for both grades is treated as not yet rated, so the star block
                        // stays hidden.
                        if (reportformDatails.getNew_appusergrade() == 0 && reportformDatails.getNew_servicegrade() == 0) {
                            user_start.setVisibility(View.GONE);
                        } else {
                            user_start.setVisibility(View.VISIBLE);
                            StarHelper customStar = new StarHelper(custom_start);
                            StarHelper serviceStar = new StarHelper(service_start);
                            customStar.setStar(reportformDatails.getNew_appusergrade());
                            serviceStar.setStar(reportformDatails.getNew_servicegrade());
                            new_remark.setText(reportformDatails.getNew_remark());
                        }
                    } else if (statu == 2) {
                        user_start.setVisibility(View.GONE);
                        service_statu.setText("待确认");
                        service_comfuse.setVisibility(View.VISIBLE);
                        la_statu.setVisibility(View.VISIBLE);
                    } else {
                        la_compete_back.setVisibility(View.GONE);
                        // The submit button needs status 0 plus exact business and role codes from
                        // Account. equals is called on the Account values, so they must be
                        // non-null.
                        if (statu == 0 && Account.getNew_business().equals("100000003") && Account.getRolecode().equals("3000")) {
                            put_enginrepair.setVisibility(View.VISIBLE);
                        } else {
                            put_enginrepair.setVisibility(View.GONE);
                        }
                        user_start.setVisibility(View.GONE);
                        la_statu.setVisibility(View.GONE);
                    }
                    // Runs after the status branches, so only the user who filed the report keeps
                    // the confirm button, even when the status is 2.
                    if (!Account.getUserId().equals(reportformDatails.getNew_reportappuserid())) {
                        service_comfuse.setVisibility(View.GONE);
                    }

                }

                // Called after any successful response, including an empty one.
                getreportformtrackData();
            }
        });
    }

    /**
     * 服务记录
     */
    void getreportformtrackData() {
        // Step two of the chain; its success callback starts getEqutakmat.
        NetMannager.new_reportformtrackList(reportFormId, null, new DataSource.Callback<Reportformtrack>() {
            @Override
            public void onDataNotAvailable(String code, @StringRes int strRes, String err) {
                MyApplication.showToast(err);
            }

            @Override
            public void onDataLoaded(String code, List<com.tormevik.sywy.model.card.Reportformtrack> list) {
                // An empty response leaves the previously shown records in place.
                if (list.size() > 0) {
                    reportformtrackList.clear();
                    reportformtrackList.addAll(list);
                    reportformtrackAdapter.notifyDataSetChanged();
                }
                getEqutakmat();
            }
        });
    }

    /**
     * 耗材
     */
    void getEqutakmat() {
        // Step three of the chain; its success callback starts getnew_enginrepairList.
        NetMannager.new_reportformequtakmatList(reportFormId, new DataSource.Callback<Equtakmat>() {
            @Override
            public void onDataNotAvailable(String code, @StringRes int strRes, String err) {
                MyApplication.showToast(err);
            }

            @Override
            public void onDataLoaded(String code, List<com.tormevik.sywy.model.card.Equtakmat> list) {
                // The consumables header and list are shown only when at least one entry exists.
                if (list.size() > 0) {
                    equtakmatList.clear();
                    equtakmatList.addAll(list);
                    equtakmatAdapter.notifyDataSetChanged();
                    la_equtakmat.setVisibility(View.VISIBLE);
                    equtakmatRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    la_equtakmat.setVisibility(View.GONE);
                    equtakmatRecyclerView.setVisibility(View.GONE);
                }
                // Last step of the chain.
                getnew_enginrepairList();
            }
        });
    }


    /**
     * 获取工单信息
     */
    void getnew_enginrepairList() {
        // Looks up work orders for this form within the account's service centre. Only the first
        // result is used.
        NetMannager.new_enginrepairList(1, 1, Account.getServicecenterid(), reportFormId, null, null, null, null, null, new DataSource.Callback<EnginrepairCard>() {

            // A failure here is silent, and more_details keeps its current visibility.
            @Override
            public void onDataNotAvailable(String code, @StringRes int strRes, String err) {

            }

            @Override
            public void onDataLoaded(String code, List<EnginrepairCard> list) {
                // Unlike the earlier steps, this one also guards against a null list.
                if (list != null && list.size() > 0) {
                    enginrepairCard = list.get(0);
                    moreDetails.setVisibility(View.VISIBLE);
                } else {
                    moreDetails.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reruns the whole four-step chain, so every section is refreshed after a successful
        // submit.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            getReportDetails();
        }
    }

    @OnClick(R.id.do_enginrepair)
    void do_enginrepair() {
    }
}
