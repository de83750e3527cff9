/*
 * Shows one repair report to the customer who filed it. It reads the report id and a status from
 * the launching Intent, then runs a chain of network loads: report details, then the task track
 * list, then parts, then the engineering repair list. Each load starts only from the previous
 * load's success callback, so one failure stops the rest. The details load fills the text fields,
 * both photo grids and the rating area, and its status value decides which sections show. The
 * customer can confirm the service, then rate with two star rows and a remark, which is sent back
 * as the edited details object.
 */
package com.tormevik.sywy.customer.activities.home.report;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.MyApplication;
import com.tormevik.common.helper.StarHelper;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.customer.activities.CustomerBaseActivity;
import com.tormevik.sywy.employee.adapter.EqutakmatAdapter;
import com.tormevik.sywy.employee.adapter.PhotoAdapter;
import com.tormevik.sywy.employee.adapter.ReportformtrackAdapter;
import com.tormevik.sywy.helper.PhotoHelper;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table;
import com.tormevik.sywy.model.card.EnginrepairCard;
import com.tormevik.sywy.model.card.Equtakmat;
import com.tormevik.sywy.model.card.ReportformDatails;
import com.tormevik.sywy.model.card.Reportformtrack;
import com.tormevik.utils.JsonUtil;
import com.tormevik.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 报事报修维修详情
 */
public class CustomerReportDetailsActivity extends CustomerBaseActivity {
    @BindView(R.id.phonenumber)
    TextView phonenumber;
    @BindView(R.id.contact)
    TextView contact;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.biglocation)
    TextView biglocation;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.new_materielsum)
    TextView new_materielsum;
    @BindView(R.id.new_serviceamount)
    TextView new_serviceamount;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.compete_peple)
    TextView compete_peple;
    @BindView(R.id.signature)
    ImageView signature;
    @BindView(R.id.new_complcond)
    TextView new_complcond;
    @BindView(R.id.service_statu)
    TextView service_statu;
    @BindView(R.id.service_comfuse)
    TextView service_comfuse;
    @BindView(R.id.compete_peple_phone)
    TextView compete_peple_phone;
    @BindView(R.id.more_details)
    TextView moreDetails;

    @BindView(R.id.new_remark)
    EditText new_remark;

    @BindView(R.id.la_statu)
    View la_statu;
    @BindView(R.id.la_compete_back)
    View la_compete_back;
    @BindView(R.id.la_compete_people)
    View la_compete_people;
    @BindView(R.id.la_compete_phone)
    View la_compete_phone;
    @BindView(R.id.la_equtakmat)
    View la_equtakmat;

    @BindView(R.id.user_start)
    View user_start;
    @BindView(R.id.service_start)
    View service_start;
    @BindView(R.id.custom_start)
    View custom_start;
    @BindView(R.id.commit_grade)
    View commit_grade;
    @BindView(R.id.lay_pay)
    View lay_pay;


    @BindView(R.id.picture)
    RecyclerView pictureRecyclerView;
    private List<String> pictureList;
    private PhotoAdapter photoAdapter;

    @BindView(R.id.del_picture)
    RecyclerView del_picture;
    private List<String> del_pictureList;//处理完成维修后上传的照片
    private PhotoAdapter del_photoAdapter;

    @BindView(R.id.recyclerview_equtakmat)
    RecyclerView equtakmatRecyclerView;
    private List<Equtakmat> equtakmatList;
    private EqutakmatAdapter equtakmatAdapter;

    @BindView(R.id.task_recycler)
    RecyclerView task_recycler;
    private List<Reportformtrack> reportformtrackList;
    private ReportformtrackAdapter reportformtrackAdapter;

    /**
     * Starts as the "statu" Intent extra, which defaults to 0. The details callback overwrites it
     * with the server's complaint status before the section visibility is chosen.
     */
    private int statu;

    private String reportFormId;//报事报修id

    /**
     * Stays null until the details load returns a non-empty list. commitGrade refuses to submit
     * while it is null, and it edits this same object before sending it.
     */
    private ReportformDatails reportformDatails;

    /**
     * Holds the first entry of the engineering repair list, the last load in the chain. It stays
     * null if that list is empty, that load fails, or an earlier load in the chain failed.
     */
    private EnginrepairCard enginrepairCard;

    /**
     * Passes the report id and status as extras. The activity reads them back under the same keys
     * in initWidget.
     */
    public static void show(Context context, String reportFormId, int statu) {
        Intent intent = new Intent(context, CustomerReportDetailsActivity.class);
        intent.putExtra("reportFormId", reportFormId);
        intent.putExtra("statu", statu);
        context.startActivity(intent);
    }

    /**
     * Same as show, but adds FLAG_ACTIVITY_NEW_TASK. Android needs this flag when the given
     * context is not an Activity.
     */
    public static void showNot(Context context, String reportFormId, int statu) {
        Intent intent = new Intent(context, CustomerReportDetailsActivity.class);
        intent.putExtra("reportFormId", reportFormId);
        intent.putExtra("statu", statu);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        this.reportFormId = this.getIntent().getStringExtra("reportFormId");
        // This value only matters until the details load replaces it.
        this.statu = this.getIntent().getIntExtra("statu", 0);

        initRecycleView();

        // Each helper wraps one star row. The confirm, details and submit callbacks all call them,
        // so they must exist before any of those callbacks run.
        starHelper1 = new StarHelper(custom_start);
        starHelper2 = new StarHelper(service_start);
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the load chain; each later request is made from the previous request's success
        // callback.
        getReportDetails();
    }

    void initRecycleView() {
        //报事报修照片
        this.del_pictureList = new ArrayList<>();
        // The list fields created here are filled later by getReportDetails, which then calls
        // notifyDataSetChanged on the adapters returned by PhotoHelper.
        del_photoAdapter = PhotoHelper.setPhotoAdapter(this, del_picture, del_pictureList, "new_enginrepairImg");

        this.pictureList = new ArrayList<>();
        photoAdapter = PhotoHelper.setPhotoAdapter(this, pictureRecyclerView, pictureList, "new_reportformImg");

        //配件
        equtakmatRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.equtakmatList = new ArrayList<>();
        this.equtakmatAdapter = new EqutakmatAdapter(this, equtakmatList);
        equtakmatRecyclerView.setAdapter(equtakmatAdapter);

        //任务单列表
        task_recycler.setLayoutManager(new LinearLayoutManager(this));
        reportformtrackList = new ArrayList<>();
        reportformtrackAdapter = new ReportformtrackAdapter(reportformtrackList);
        reportformtrackAdapter.setType(1);
        task_recycler.setAdapter(reportformtrackAdapter);
    }



    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.toengineerepair)
    void onToenginre() {
        // enginrepairCard is set only at the end of the load chain. A tap before that finishes, or
        // after an empty or failed result, lands in this branch.
        if (enginrepairCard == null) {
            MyApplication.showToast("参数错误");
        }
    }

    //服务状态
    @OnClick(R.id.service_statu)
    void onServiceStatu() {
        // Shows a blocking dialog while the confirm request runs. On success the screen ends up in
        // the same state as the status-3 branch of getReportDetails with no grades yet: confirmed
        // text, confirm button hidden, status and rating rows shown, stars clickable. The statu
        // field itself is not changed.
        showNotDialog("正在更改服务状态");
        NetMannager.new_reportformconfirm(reportFormId, new DataSource.Callback<Reportformtrack>() {
            @Override
            public void onDataNotAvailable(String code, @StringRes int resId, String message) {
                dismissDialog();
                MyApplication.showToast(message);
            }
            @Override
            public void onDataLoaded(String code, List<Reportformtrack> list) {
                dismissDialog();
                service_statu.setText("已确认");
                service_comfuse.setVisibility(View.GONE);

                la_statu.setVisibility(View.VISIBLE);
                user_start.setVisibility(View.VISIBLE);

                commit_grade.setVisibility(View.VISIBLE);
                starHelper1.setStarOnClick();
                starHelper2.setStarOnClick();
            }
        });
    }

    //拨打电话
    @OnClick(R.id.la_compete_phone)
    void onClickCallPhone() {
        // Uses the phone number shown for the person who completed the work, filled by the details
        // load. When it is empty nothing happens. ACTION_DIAL only opens the dialer with the
        // number filled in; it does not place the call.
        String phone = compete_peple_phone.getText().toString();
        if (!TextUtils.isEmpty(phone)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    //评分
    private StarHelper starHelper1;
    private StarHelper starHelper2;

    //提交评分
    @OnClick(R.id.commitbtn)
    void commitGrade() {
        // Checks run in order: the details must be loaded, then both star rows must be non-zero.
        // Both star checks show the same message.
        if (reportformDatails == null) {
            MyApplication.showToast("数据有误");
            return;
        }
        if (starHelper1.getStar() == 0) {
            MyApplication.showToast("请为人员评分");
            return;
        }
        if (starHelper2.getStar() == 0) {
            MyApplication.showToast("请为人员评分");
            return;
        }

        // The grades and the free-text remark are written into the loaded details object itself,
        // so it carries them even if the request fails.
        reportformDatails.setNew_appusergrade(starHelper1.getStar());
        reportformDatails.setNew_servicegrade(starHelper2.getStar());

        reportformDatails.setNew_remark(new_remark.getText().toString());

            // The update request takes JSON of a Table that wraps a one-element list holding the
            // edited details.
            List<ReportformDatails> list = new ArrayList<>();
            list.add(reportformDatails);
            Table<ReportformDatails> table = new Table<>();
            table.setTable(list);
            String json = JsonUtil.toJson(table);
        showNotDialog("正在提交评分");
        NetMannager.new_reportformUpdate(json, new DataSource.Callback<ReportformDatails>() {
            @Override
            public void onDataNotAvailable(String code, @StringRes int resId, String message) {
                dismissDialog();
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String code, List<ReportformDatails> list) {
                dismissDialog();
                // On success the screen ends up as in the already-rated branch of
                // getReportDetails: the submit area is hidden, the remark is read-only with no
                // hint, and the stars stop taking clicks.
                commit_grade.setVisibility(View.GONE);
                    new_remark.setFocusable(false);
                    new_remark.setFocusableInTouchMode(false);
                    new_remark.setHint("");

                starHelper1.removeClickListener();
                starHelper2.removeClickListener();
            }
        });
    }

    void getReportDetails() {
        NetMannager.new_reportform(reportFormId, new DataSource.Callback<ReportformDatails>() {
            @Override
            public void onDataNotAvailable(String code, @StringRes int resId, String message) {
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String code, List<ReportformDatails> list) {
                // With an empty list no view is touched, but the chain still goes on to the track
                // list below.
                if (list.size() > 0) {
                    reportformDatails = list.get(0);
                    statu = reportformDatails.getNew_complaintstatus();

                    if (reportformDatails.getNew_picture() != null && !reportformDatails.getNew_picture().isEmpty()) {
                        // The original report photos come as one string that
                        // StringUtil.splitStringSharp breaks into a list. They are appended, while
                        // the processing photos below replace the old list.
                        List<String> list1 = StringUtil.splitStringSharp(reportformDatails.getNew_picture());
                        pictureList.addAll(list1);
                        photoAdapter.notifyDataSetChanged();
                    }
                    // Shown here for every loaded report, then hidden again by the final else
                    // branch when the status is not 2, 3 or 100000000.
                    la_compete_back.setVisibility(View.VISIBLE);
                    new_complcond.setText(reportformDatails.getNew_complcond());

                    if (!TextUtils.isEmpty(reportformDatails.getNew_dealpicture())){
                        List<String> list1 = StringUtil.splitStringSharp(reportformDatails.getNew_dealpicture());
                        del_pictureList.clear();
                        del_pictureList.addAll(list1);
                        del_photoAdapter.notifyDataSetChanged();

                        del_picture.setVisibility(View.VISIBLE);
                    }else {
                        del_picture.setVisibility(View.GONE);
                    }

                    // Type 1 (public area) hides the payment block. Type 2 (own area) shows the
                    // service sum, material sum and service amount as text. Any other value leaves
                    // biglocation and lay_pay as they were.
                    if (reportformDatails.getNew_repairtype() == 1) {
                        biglocation.setText("公共区域");
                        lay_pay.setVisibility(View.GONE);
                    } else if (reportformDatails.getNew_repairtype() == 2) {
                        biglocation.setText("自有区域");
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

                    compete_peple.setText(reportformDatails.getNew_appuseridname());
                    compete_peple_phone.setText(reportformDatails.getNew_appusermobile());

                    // For example, status 3 with both grades at 0 shows a clickable rating form.
                    // Status 3 with grades 4 and 5 shows those stars and the saved remark
                    // read-only, with no submit button. Status 2 shows "待确认" with the confirm
                    // button. Any other status hides the back, rating and status sections.
                    if (statu == 3 || statu == 100000000) {
                        service_statu.setText("已确认");
                        service_comfuse.setVisibility(View.GONE);

                        la_statu.setVisibility(View.VISIBLE);
                        user_start.setVisibility(View.VISIBLE);

                        // The form opens only when both grades are 0. If only one is non-zero, the
                        // report counts as rated and is shown read-only.
                        if (reportformDatails.getNew_appusergrade() == 0 && reportformDatails.getNew_servicegrade() == 0) {
                            commit_grade.setVisibility(View.VISIBLE);
                            starHelper1.setStarOnClick();
                            starHelper2.setStarOnClick();
                        } else {
                            commit_grade.setVisibility(View.GONE);
                            //显示评分内容
                            starHelper1.setStar(reportformDatails.getNew_appusergrade());
                            starHelper2.setStar(reportformDatails.getNew_servicegrade());
                            new_remark.setHint("");
                            new_remark.setText(reportformDatails.getNew_remark());
                            new_remark.setFocusable(false);
                            new_remark.setFocusableInTouchMode(false);
                        }
                    } else if(statu == 2){
                        user_start.setVisibility(View.GONE);
                        service_statu.setText("待确认");
                        service_comfuse.setVisibility(View.VISIBLE);
                        la_statu.setVisibility(View.VISIBLE);
                    }else {
                        la_compete_back.setVisibility(View.GONE);
                        user_start.setVisibility(View.GONE);
                        la_statu.setVisibility(View.GONE);
                    }
                    // The confirm button is hidden whenever the signed-in user did not file this
                    // report, whatever the status, so only the reporter can confirm.
                    if (!(Account.getUserId().equals(reportformDatails.getNew_reportappuserid()))) {
                        service_comfuse.setVisibility(View.GONE);
                    }
                }
                getreportformtrackData();
            }
        });
    }

    //获取任务单流程列表
    void getreportformtrackData() {
        // The second argument is passed as null; an empty result hides the track list instead of
        // showing an empty one.
        NetMannager.new_reportformtrackList(reportFormId, null, new DataSource.Callback<Reportformtrack>() {
            @Override
            public void onDataNotAvailable(String code, @StringRes int resId, String message) {
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String code, List<Reportformtrack> list) {
                if (list.size() > 0) {
                    // Clears before adding, so the track list shows exactly the latest result.
                    reportformtrackList.clear();
                    reportformtrackList.addAll(list);
                    reportformtrackAdapter.notifyDataSetChanged();

                    task_recycler.setVisibility(View.VISIBLE);
                } else {
                    task_recycler.setVisibility(View.GONE);
                }
                getEqutakmat();
            }
        });
    }

    //获取设备配件
    void getEqutakmat() {
        NetMannager.new_reportformequtakmatList(reportFormId, new DataSource.Callback<Equtakmat>() {
            @Override
            public void onDataNotAvailable(String code, @StringRes int resId, String message) {
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String code, List<Equtakmat> list) {
                if (list.size() > 0) {
                    // Appends, so running this load again would show each part twice. When there
                    // are no parts, both the header and the list are hidden.
                    equtakmatList.addAll(list);
                    equtakmatAdapter.notifyDataSetChanged();
                    la_equtakmat.setVisibility(View.VISIBLE);
                    equtakmatRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    la_equtakmat.setVisibility(View.GONE);
                    equtakmatRecyclerView.setVisibility(View.GONE);
                }
                // Runs only after the parts load succeeds, which makes it the last step in the
                // chain.
                getnew_enginrepairList();
            }

        });
    }

    //获取工程维修单
    void getnew_enginrepairList() {
        // The current account's service center id and this report's id are passed. Only the first
        // card is kept, and a failure is ignored, which leaves enginrepairCard null.
        NetMannager.new_enginrepairList(1, 1, Account.getServicecenterid(), reportFormId, null, null,
                null, null, null, new DataSource.Callback<EnginrepairCard>() {
                    @Override
                    public void onDataLoaded(String code, List<EnginrepairCard> list) {
                        if (list != null && list.size() > 0) {
                            enginrepairCard = list.get(0);
                        }
                    }

                    @Override
                    public void onDataNotAvailable(String code, @StringRes int resId, String message) {

                    }
                });
    }

    @Override
    protected int getContentLayoutId() {
        // The layout that the @BindView fields above are bound from.
        return R.layout.activity_customer_report_details;
    }
}
