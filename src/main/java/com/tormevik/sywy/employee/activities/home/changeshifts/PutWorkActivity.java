/*
 * Collects a shift-handover form and submits it to the server. On start it loads the first locally
 * stored project standard and its check lines from SQLite. It then chains three network requests:
 * report forms, then unfinished items, then app users for the successor picker, each started from
 * the previous callback whether it succeeded or failed. Dialogs edit rows of the check-line and
 * unfinished lists in place by position. On commit the Changeshifts record and the three lists are
 * packed into one Table4 JSON, photos are queued as UploadPhoto rows for UpFileService, and the
 * server result comes back to this activity, which finishes on success.
 */
package com.tormevik.sywy.employee.activities.home.changeshifts;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.employee.activities.home.report.ReportDetailsActivity;
import com.tormevik.sywy.employee.dialog.AppuserDialog;
import com.tormevik.sywy.employee.dialog.ProjectstandardDialog;
import com.tormevik.sywy.employee.dialog.ProjectstandardlineDialog;
import com.tormevik.sywy.employee.dialog.UnfinishWorkDialog;
import com.tormevik.sywy.employee.service.UpFileService;
import com.tormevik.sywy.helper.TakePhotoHelper;
import com.tormevik.sywy.mannager.FullyLinearLayoutManager;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table4;
import com.tormevik.sywy.model.card.Changeshifts;
import com.tormevik.sywy.model.card.ReportForm;
import com.tormevik.sywy.model.card.Unfinisheddetail;
import com.tormevik.sywy.model.db.Appuser;
import com.tormevik.sywy.model.db.Projectstandard;
import com.tormevik.sywy.model.db.Projectstandardline;
import com.tormevik.sywy.model.db.Projectstandardline_Table;
import com.tormevik.sywy.model.db.UploadPhoto;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.JsonUtil;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the DataSource.Callback only for the submit request in commitData; the loading requests
 * in getReport, getUnfinshDetails and getAppuser use their own anonymous callbacks.
 */
public class PutWorkActivity extends Activity implements DataSource.Callback {
    @BindView(R.id.ir_projectstandard)
    RecyclerView ir_projectstandard;
    @BindView(R.id.ir_goods)
    RecyclerView ir_goods;
    @BindView(R.id.ir_report)
    RecyclerView ir_report;
    @BindView(R.id.tx_choese_man)
    TextView tx_choese_man;
    @BindView(R.id.tx_choese_projectstandard)
    TextView tx_choese_projectstandard;
    @BindView(R.id.la_report)
    View la_report;

    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.take_photo)
    RecyclerView take_photo;
    /**
     * Its image list feeds both the picture field of the record and the UploadPhoto queue in
     * commitData, and it receives camera or gallery results that no dialog claims in
     * onActivityResult.
     */
    private TakePhotoHelper takePhotoHelper;

    /**
     * The single record being built: the successor and standard ids are filled by the dialogs, and
     * the sender, time, remark and pictures are filled only at commit.
     */
    private Changeshifts changeshifts;
    private List<Projectstandardline> projectstandardlineList;
    private UnfinishWorkDialog unfinishWorkDialog;
    private AppuserDialog mAppuserDialog;
    private ProjectstandardDialog mProjectstandardDialog;
    private ProjectstandardlineDialog projectstandardlineDialog;
    /**
     * Holds rows loaded from the server plus rows added locally; its size gives both the next row
     * number and the append position used by addUnfinshwork.
     */
    private List<Unfinisheddetail> unfinisheddetailLastList;

    public static void show(Context context) {
        context.startActivity(new Intent(context, PutWorkActivity.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_put_work;
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.commit)
    void onCommit() {
        commitData();
    }

    @OnClick(R.id.la_choese_man)
    void onChoeseAppUser() {
        mAppuserDialog.show();
    }

    @OnClick(R.id.la_choese_projectstandard)
    void onChoeseProjectstandard() {
        mProjectstandardDialog.show();
    }

    /**
     * Opens the dialog on a fresh row whose position equals the list size, so the commit listener
     * appends instead of replacing. With 3 rows, new_no becomes 4 and position is 3; the check 3 <
     * 3 fails and the row is added at index 3.
     */
    @OnClick(R.id.add_unfinshwork)
    void addUnfinshwork() {
        Unfinisheddetail unfinisheddetail = new Unfinisheddetail();
        unfinisheddetail.setAdd(true);
        // Uses the same status value that the 未完成 button writes in UnfinishAdapter, so the new row
        // first shows that side selected.
        unfinisheddetail.setNew_finishstatus(100000000);
        unfinisheddetail.setNew_no(unfinisheddetailLastList.size() + 1);
        unfinishWorkDialog.show(unfinisheddetail, unfinisheddetailLastList.size(), true);
    }


    /**
     * The lists created here are the same objects the adapters hold and Table4 later sends, so
     * later code must change them in place with clear, addAll and set, never replace them.
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        changeshifts = new Changeshifts();
        projectstandardlineList = new ArrayList<>();
        takePhotoHelper = new TakePhotoHelper(this, take_photo, 5);
        myAdapter = new MyAdapter(projectstandardlineList);
        ir_projectstandard.setLayoutManager(new FullyLinearLayoutManager(this));
        ir_projectstandard.setAdapter(myAdapter);

        projectstandardlineDialog = new ProjectstandardlineDialog(this, new ProjectstandardlineDialog.OnClickCommitListener() {
            @Override
            public void onClicCommit(Projectstandardline projectstandardline, int position) {
                // Setting new_isnormal to true makes MyAdapter highlight the 异常 side. The returned
                // object replaces the row at that position, so the dialog's edits to picture and
                // remark are what gets submitted.
                projectstandardline.setNew_isnormal(true);
                projectstandardlineList.set(position, projectstandardline);
                myAdapter.notifyDataSetChanged();
                projectstandardlineDialog.dismiss();
            }
        });

        mAppuserDialog = new AppuserDialog(this, new AppuserDialog.OnClickListener() {
            @Override
            public void onClick(Appuser appuser) {
                tx_choese_man.setText(appuser.getNew_name());
                // Stores the successor id that commitData requires before it will submit.
                changeshifts.setNew_appuserid1(appuser.getNew_appuserid());
            }
        });

        mProjectstandardDialog = new ProjectstandardDialog(this, new ProjectstandardDialog.OnClickListener() {
            @Override
            public void onClick(Projectstandard projectstandard) {
                // A null pick is ignored, which keeps the previous standard and its lines.
                if (projectstandard != null) {
                    setProjectstand(projectstandard.getNew_projectstandardid());
                    tx_choese_projectstandard.setText(projectstandard.getNew_name());
                    changeshifts.setNew_projectstandardid(projectstandard.getNew_projectstandardid());
                }
            }
        });
        reportList = new ArrayList<>();
        reportAdapter = new ReportAdapter(reportList);
        ir_report.setAdapter(reportAdapter);
        ir_report.setLayoutManager(new LinearLayoutManager(this));

        reportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the id of the tapped report.
                ReportDetailsActivity.show(PutWorkActivity.this, reportList.get(position).getNew_reportformid());
            }
        });

        unfinisheddetailLastList = new ArrayList<>();
        unfinishAdapter = new UnfinishAdapter(unfinisheddetailLastList);
        ir_goods.setAdapter(unfinishAdapter);
        ir_goods.setLayoutManager(new LinearLayoutManager(this));
        unfinishWorkDialog = new UnfinishWorkDialog(this, new UnfinishWorkDialog.OnClickCommitListener() {
            @Override
            public void onClicCommit(Unfinisheddetail unfinisheddetail, int position) {
                // A position inside the list means an edit made from a row's 已完成 button, so the
                // row is replaced. A position equal to the size comes from addUnfinshwork and is
                // appended.
                if (position < unfinisheddetailLastList.size()) {
                    unfinishAdapter.setData(position, unfinisheddetail);
                } else {
                    unfinisheddetailLastList.add(unfinisheddetail);
                    unfinishAdapter.notifyItemInserted(position);
                }
                unfinishWorkDialog.dismiss();
            }
        });
        unfinishWorkDialog.setContentHint("完成情况");
    }

    @Override
    protected void initData() {
        super.initData();
        // querySingle returns only the first stored standard, or null when there is none. In that
        // case the check list stays empty, and the standard id stays unset until the user picks
        // one.
        Projectstandard projectstandard = SQLite.select().from(Projectstandard.class).querySingle();
        if (projectstandard != null) {
            List<Projectstandardline> list = SQLite.select()
                    .from(Projectstandardline.class)
                    .where(Projectstandardline_Table.new_projectstandardid.eq(projectstandard.getNew_projectstandardid()))
                    .queryList();
            projectstandardlineList.addAll(list);
            myAdapter.notifyDataSetChanged();

            changeshifts.setNew_projectstandardid(projectstandard.getNew_projectstandardid());
            tx_choese_projectstandard.setText(projectstandard.getNew_name());
        }
        // The loading chain starts even when no local standard exists.
        getReport();
    }

    private MyAdapter myAdapter;

    void commitData() {
        // TextUtils.isEmpty is true for null as well as "", so a missing standard id is sent as an
        // empty string.
        if (TextUtils.isEmpty(changeshifts.getNew_projectstandardid()))
            changeshifts.setNew_projectstandardid("");

        // Submission stops here, before any photo row is saved or the progress dialog is shown.
        if (TextUtils.isEmpty(changeshifts.getNew_appuserid1())) {
            MyApplication.showToast("请选择接班人");
            return;
        }
        // The sender is the logged-in account, and the successor id comes from mAppuserDialog.
        changeshifts.setNew_appuserid(Account.getNew_appuserid());
        String time = DateUtil.date2Str(new Date(System.currentTimeMillis()));
        changeshifts.setNew_time(time);
        changeshifts.setNew_remark(remark.getText().toString());
        changeshifts.setNew_picture(takePhotoHelper.getImageListString());
        List<Changeshifts> changeshiftsList = new ArrayList<>();
        changeshiftsList.add(changeshifts);
        // Packs one payload: table holds the one-element record list, and table1 to table3 hold
        // the current check lines, unfinished items and reports, including every edit made through
        // the dialogs.
        Table4 table4 = new Table4<>();
        table4.setTable(changeshiftsList);
        table4.setTable1(projectstandardlineList);
        table4.setTable2(unfinisheddetailLastList);
        table4.setTable3(reportList);
        String json = JsonUtil.toJson(table4);
        // The dialog is dismissed by onDataLoaded or onDataNotAvailable when the submit request
        // answers.
        showNotDialog("正在提交数据");
        //添加图片
        for (String s : takePhotoHelper.getImageList()) {
            UploadPhoto uphoto = new UploadPhoto(s, "new_changeshiftsImg", false);
            uphoto.save();
        }

        UpFileService.start(this);
        // The answer comes back to this activity's own onDataLoaded or onDataNotAvailable, because
        // this is passed as the callback.
        NetMannager.new_changeshiftsAdd(json, this);
    }

    /**
     * Replaces the check lines with those of the given standard. Any 异常 marks and notes on the
     * previous lines are dropped, and a null id leaves the list as it is.
     */
    public void setProjectstand(String projectstandardId) {
        if (projectstandardId != null) {
            List<Projectstandardline> list = SQLite.select()
                    .from(Projectstandardline.class)
                    .where(Projectstandardline_Table.new_projectstandardid.eq(projectstandardId))
                    .queryList();
            projectstandardlineList.clear();
            projectstandardlineList.addAll(list);
            myAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDataLoaded(String tag, List list) {
        dismissDialog();
        MyApplication.showToast("提交数据成功");
        finish();
    }


    /**
     * On failure the form stays open with all its data, and only the server message is shown.
     */
    @Override
    public void onDataNotAvailable(String tag, @StringRes int code, String msg) {
        dismissDialog();
        MyApplication.showToast(msg);

    }

    /**
     * Renders each check line with a 正常 and a 异常 toggle; new_isnormal false selects 正常 and true
     * selects 异常.
     */
    class MyAdapter extends BaseQuickAdapter<Projectstandardline, BaseViewHolder> {

        public MyAdapter(@Nullable List<Projectstandardline> data) {
            super(R.layout.cell_work_compete, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Projectstandardline item) {
            // The position is read at bind time and captured by both click listeners below, which
            // use it to find and replace the row.
            final int position = helper.getAdapterPosition();
            helper.setText(R.id.report_details, position + 1 + "、" + item.getNew_content());
            helper.setText(R.id.normal, "正常");
            helper.setText(R.id.error, "异常");

            if (!item.isNew_isnormal()) {
                helper.setBackgroundRes(R.id.contain_normal, R.drawable.cell_inspectionl_rectline);
                helper.setVisible(R.id.image_normal, true);

                helper.setBackgroundRes(R.id.contain_error, R.drawable.cell_inspectionl_rectline_gray);
                helper.setVisible(R.id.image_error, false);
            } else {
                helper.setBackgroundRes(R.id.contain_normal, R.drawable.cell_inspectionl_rectline_gray);
                helper.setVisible(R.id.image_normal, false);

                helper.setBackgroundRes(R.id.contain_error, R.drawable.cell_inspectionl_rectline);
                helper.setVisible(R.id.image_error, true);
            }
            View la_normal = helper.getView(R.id.contain_normal);
            View la_error = helper.getView(R.id.contain_error);
            // Choosing 正常 needs no dialog. It clears the picture, remark and successor picture
            // fields and rebinds the row through setData.
            la_normal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setNew_isnormal(false);
                    item.setNew_picture("");
                    item.setNew_remark("");
                    item.setNew_successorpicture("");
                    setData(position, item);
                }
            });
            // Choosing 异常 opens the dialog on the list's current item. Only the dialog's commit
            // sets new_isnormal and replaces the row.
            la_error.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    projectstandardlineDialog.show(projectstandardlineList.get(position), position);
                }
            });

        }
    }

    private UnfinishAdapter unfinishAdapter;

    /**
     * Reuses the check-line cell, with 未完成 on the left and 已完成 on the right. Only the status value
     * 100000000 selects the left side, and any other value selects the right side.
     */
    public class UnfinishAdapter extends BaseQuickAdapter<Unfinisheddetail, BaseViewHolder> {

        public UnfinishAdapter(@Nullable List<Unfinisheddetail> data) {
            super(R.layout.cell_work_compete, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Unfinisheddetail item) {
            final int position = helper.getAdapterPosition();
            helper.setText(R.id.report_details, position + 1 + "、" + item.getNew_content());
            helper.setText(R.id.normal, "未完成");
            helper.setText(R.id.error, "已完成");

            if (item.getNew_finishstatus() == 100000000) {
                helper.setBackgroundRes(R.id.contain_normal, R.drawable.cell_inspectionl_rectline);
                helper.setVisible(R.id.image_normal, true);

                helper.setBackgroundRes(R.id.contain_error, R.drawable.cell_inspectionl_rectline_gray);
                helper.setVisible(R.id.image_error, false);
            } else {
                helper.setBackgroundRes(R.id.contain_normal, R.drawable.cell_inspectionl_rectline_gray);
                helper.setVisible(R.id.image_normal, false);

                helper.setBackgroundRes(R.id.contain_error, R.drawable.cell_inspectionl_rectline);
                helper.setVisible(R.id.image_error, true);
            }
            View la_normal = helper.getView(R.id.contain_normal);
            View la_error = helper.getView(R.id.contain_error);
            // Going back to 未完成 sets both the status value and its display name, and clears the
            // picture and feedback entered for completion.
            la_normal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setNew_finishstatus(100000000);
                    item.setNew_finishstatusname("未完成");
                    item.setNew_picture("");
                    item.setNew_feedbackcontent("");
                    setData(position, item);
                }
            });
            la_error.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog's commit marks the item done. Because position is below the list
                    // size, the commit replaces the row in place.
                    unfinishWorkDialog.show(item, position, false);
                }
            });

        }
    }

    private List<ReportForm> reportList;
    private ReportAdapter reportAdapter;

    /**
     * A read-only list of reports that are shown and sent back unchanged with the handover.
     */
    public class ReportAdapter extends BaseQuickAdapter<ReportForm, BaseViewHolder> {

        public ReportAdapter(@Nullable List<ReportForm> data) {
            super(R.layout.cell_work_report, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReportForm item) {
            helper.setText(R.id.no, helper.getAdapterPosition() + 1 + "、");
            helper.setText(R.id.content, item.getNew_reportcontent());
            helper.setText(R.id.status, item.getNew_complaintstatusname());
            // Hides the divider under the last row only. With 3 reports, position 2 equals 3 - 1,
            // so its line is hidden.
            helper.setVisible(R.id.line, !(helper.getAdapterPosition() == (reportList.size() - 1)));
        }
    }

    /**
     * Requests the first page of at most 100 report forms for the account's service center, then
     * continues the loading chain.
     */
    public void getReport() {

        NetMannager.new_reportformList(1, 100, Account.getServicecenterid(), "100", null, "", null, null, null, new DataSource.Callback<ReportForm>() {
            @Override
            public void onDataNotAvailable(String tag, int code, String message) {
                // A failure only shows the message, so the report section stays as laid out and
                // reportList stays empty.
                MyApplication.showToast(message);
                getUnfinshDetails();
            }

            @Override
            public void onDataLoaded(String tag, List<ReportForm> list) {
                // An empty or null result hides the whole report section and leaves reportList
                // unchanged.
                if (list==null||list.size()<=0){
                    la_report.setVisibility(View.GONE);
                }else {
                    la_report.setVisibility(View.VISIBLE);
                    reportList.clear();
                    reportList.addAll(list);
                    reportAdapter.notifyDataSetChanged();
                }
                // The report request continues to getUnfinshDetails on both success and failure.
                getUnfinshDetails();
            }
        });
    }

    /**
     * Loads the unfinished items to carry over from the previous handover, then moves on to the
     * app users.
     */
    public void getUnfinshDetails() {
        NetMannager.new_unfinisheddetailLastList(new DataSource.Callback<Unfinisheddetail>() {
            @Override
            public void onDataNotAvailable(String tag, int code, String message) {
                // A failure is silent here, and any rows already in the list remain.
                getAppuser();
            }

            @Override
            public void onDataLoaded(String tag, List<Unfinisheddetail> list) {
                // Each server row is passed through setDefoult before it is shown. A null list
                // keeps the current rows but still continues the chain.
                if (list != null) {
                    unfinisheddetailLastList.clear();
                    for (Unfinisheddetail unfinisheddetail : list) {
                        unfinisheddetail.setDefoult();
                        unfinisheddetailLastList.add(unfinisheddetail);
                    }
                    unfinishAdapter.notifyDataSetChanged();
                }

                getAppuser();
            }
        });
    }

    /**
     * The last step of the loading chain; a successful result replaces the successor choices in
     * mAppuserDialog.
     */
    void getAppuser() {
        // A failure shows its message, and the successor dialog keeps whatever list it already had.
        NetMannager.new_appuserList(new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String tag, int code, String message) {
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String tag, List list) {
                mAppuserDialog.setAppusers(list);
            }
        });
    }

    /**
     * A photo result belongs to whichever dialog is open, checked in this order: the
     * unfinished-item dialog first, then the check-line dialog, and otherwise the activity's own
     * photo grid.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (unfinishWorkDialog.isShow()) {
            unfinishWorkDialog.onActivityResultForPhoto(requestCode, data);
        } else if (projectstandardlineDialog.isShow()) {
            projectstandardlineDialog.onActivityResultForPhoto(requestCode, data);
        } else {
            takePhotoHelper.addPhoto(requestCode, "", data);
        }
    }
}
