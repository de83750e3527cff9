/*
 * Shows one Changeshifts record with its Projectstandardline, Unfinisheddetail and
 * Changeshiftsreportform rows, and lets the user submit it. The record arrives through the show
 * methods, either as a Parcelable or as an id. initWidget resolves the id and builds three lists,
 * each shown by a quick adapter. initData then fetches the record by that id and fills the header
 * views, the photo list and the three lists from the four tables of one response. The commit
 * button sends the record, stamped with the current time, together with the standard lines as they
 * stand after any dialog edits; the outcome comes back to this activity through its own
 * DataSource.Callback methods.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.home.report.ReportDetailsActivity;
import com.tormevik.sywy.employee.adapter.PhotoAdapter;
import com.tormevik.sywy.employee.dialog.ProjectstandardlineGetDialog;
import com.tormevik.sywy.employee.dialog.UnfinishWorkShowDialog;
import com.tormevik.sywy.employee.service.UpFileService;
import com.tormevik.sywy.employee.widget.InnerRecycleView;
import com.tormevik.sywy.helper.PhotoHelper;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.RspResult4;
import com.tormevik.sywy.model.api.RspResultInfo;
import com.tormevik.sywy.model.api.Table2;
import com.tormevik.sywy.model.card.Changeshifts;
import com.tormevik.sywy.model.card.Changeshiftsreportform;
import com.tormevik.sywy.model.card.Unfinisheddetail;
import com.tormevik.sywy.model.db.Projectstandardline;
import com.tormevik.utils.CollectionUtil;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.JsonUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements DataSource.Callback so that the submit request sent in onCommit reports back through
 * onDataLoaded and onDataNotAvailable below.
 */
public class GetWorkActivity extends Activity implements DataSource.Callback {
    @BindView(R.id.ir_projectstandard)
    InnerRecycleView innerRecycleView;
    @BindView(R.id.ir_goods)
    RecyclerView ir_goods;
    @BindView(R.id.ir_report)
    RecyclerView ir_report;

    /**
     * Each adapter is built in initWidget over one of the list fields, so every change to a list
     * must be followed by a notify call on the matching adapter.
     */
    private MyAdapter myAdapter;
    private ReportAdapter reportAdapter;
    private UnfinishAdapter unfinishAdapter;
    @BindView(R.id.put_man)
    TextView put_man;
    @BindView(R.id.time)
    TextView put_time;
    @BindView(R.id.remark)
    TextView remark;

    @BindView(R.id.status)
    TextView status;

    @BindView(R.id.la_report)
    View la_report;
    @BindView(R.id.photos)
    RecyclerView photos;
    private PhotoAdapter photoAdapter;
    /**
     * Photo URLs for the photos grid. The list is created with the object so initWidget can hand
     * it to PhotoHelper before any data arrives; initData later appends to it.
     */
    private List<String> pictures = new ArrayList<>();

    private List<Changeshiftsreportform> reportList;
    private List<Unfinisheddetail> unfinisheddetailLastList;
    /**
     * Standard lines shown in innerRecycleView: replaced from the server in initData, edited in
     * place by the dialog, and sent as the second table on commit.
     */
    private List<Projectstandardline> projectstandardlineList;
    /**
     * The record being shown. It can be null until initData's response supplies the first row of
     * table1, and onCommit refuses to submit while it is null.
     */
    private Changeshifts changeshifts;
    private ProjectstandardlineGetDialog projectstandardlineGetDialog;
    private UnfinishWorkShowDialog unfinishWorkShowDialog;

    /**
     * Passes the whole record, so initWidget can take the id from it; the record is later replaced
     * by the fetched copy in initData.
     */
    public static void show(Context context, Changeshifts changeshifts) {
        Intent intent = new Intent(context, GetWorkActivity.class);
        intent.putExtra("changeshifts", changeshifts);
        context.startActivity(intent);
    }

    /**
     * Passes only an id, so changeshifts stays null until the fetch in initData succeeds.
     */
    public static void show2(Context context, String id) {
        Intent intent = new Intent(context, GetWorkActivity.class);
        intent.putExtra("changeshiftsId", id);
        context.startActivity(intent);
    }

    /**
     * Same as show2 but adds FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is
     * started from a context that is not an Activity.
     */
    public static void show2Not(Context context, String id) {
        Intent intent = new Intent(context, GetWorkActivity.class);
        intent.putExtra("changeshiftsId", id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    /**
     * Key used by initData and the other fetch methods; it is set once, in initWidget.
     */
    private String changeshiftsId;

    @OnClick(R.id.commit)
    void onCommit() {

        if (changeshifts == null) {
            MyApplication.showToast("获取网络数据失败");
            return;
        }
        // Stamps the record with the current time, formatted by DateUtil, before it is sent.
        String str = DateUtil.date2Str(new Date(System.currentTimeMillis()));
        changeshifts.setNew_time(str);

        List<Changeshifts> changeshiftsList = new ArrayList<>();
        changeshiftsList.add(changeshifts);
        // Wraps the single record as table and the current standard lines, including dialog edits,
        // as table1, so both travel in one JSON body.
        Table2<Changeshifts, Projectstandardline> table = new Table2<>();
        table.setTable(changeshiftsList);
        table.setTable1(projectstandardlineList);

        String json = JsonUtil.toJson(table);
        // The progress dialog is closed in onDataLoaded or onDataNotAvailable, which receive this
        // request's outcome because this activity is passed as the callback.
        showNotDialog("正在提交数据");
        NetMannager.new_changeshiftsUpdate(json, this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_updata_changeshifits;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // A Parcelable record takes precedence. Without one, the id extra is used; if neither
        // extra is present, changeshiftsId is null.
        changeshifts = getIntent().getParcelableExtra("changeshifts");
        if (changeshifts == null)
            changeshiftsId = getIntent().getStringExtra("changeshiftsId");
        else
            changeshiftsId = changeshifts.getNew_changeshiftsid();

        projectstandardlineList = new ArrayList<>();
        // The dialog returns an edited line together with the position it was opened for, and the
        // edit replaces the entry at that index.
        projectstandardlineGetDialog = new ProjectstandardlineGetDialog(this, new ProjectstandardlineGetDialog.OnClickCommitListener() {
            @Override
            public void onClicCommit(Projectstandardline projectstandardline, int position) {
                projectstandardlineList.set(position, projectstandardline);
                myAdapter.notifyDataSetChanged();
                projectstandardlineGetDialog.dismiss();
            }
        });
        myAdapter = new MyAdapter(projectstandardlineList);
        innerRecycleView.setAdapter(myAdapter);
        innerRecycleView.setLayoutManager(new LinearLayoutManager(this));

        // Opens the edit dialog for the tapped line and passes its position so the commit callback
        // writes back to the same index.
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Projectstandardline projectstandardline = projectstandardlineList.get(position);
                projectstandardlineGetDialog.show(projectstandardline, position);
            }
        });
        // The photos view and the shared pictures list are handed to PhotoHelper, which returns
        // the adapter that initData notifies after filling pictures.
        photoAdapter = PhotoHelper.setPhotoAdapter(this, photos, pictures, "new_changeshiftsImg");

        reportList = new ArrayList<>();
        reportAdapter = new ReportAdapter(reportList);
        ir_report.setAdapter(reportAdapter);
        ir_report.setLayoutManager(new LinearLayoutManager(this));
        // Tapping a report opens its details by the report's own id, not by changeshiftsId.
        reportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ReportDetailsActivity.show(GetWorkActivity.this, reportList.get(position).getNew_reportformid());
            }
        });

        unfinisheddetailLastList = new ArrayList<>();
        unfinishAdapter = new UnfinishAdapter(unfinisheddetailLastList);
        ir_goods.setAdapter(unfinishAdapter);
        ir_goods.setLayoutManager(new LinearLayoutManager(this));
        unfinishWorkShowDialog = new UnfinishWorkShowDialog(this);
        unfinishAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Shows the tapped unfinished item in a read-only dialog; this list is not edited
                // or sent on commit.
                unfinishWorkShowDialog.show(unfinisheddetailLastList.get(position));
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Relies on changeshiftsId having been set in initWidget. One request returns four tables:
        // table1 holds the record, table2 the standard lines, table3 the unfinished items and
        // table4 the reports.
        NetMannager.new_changeshifts(changeshiftsId, new retrofit2.Callback<RspResult4<Changeshifts, Projectstandardline, Unfinisheddetail, Changeshiftsreportform>>() {
            @Override
            public void onResponse(Call<RspResult4<Changeshifts, Projectstandardline, Unfinisheddetail, Changeshiftsreportform>> call, Response<RspResult4<Changeshifts, Projectstandardline, Unfinisheddetail, Changeshiftsreportform>> response) {
                try {
                    RspResult4<Changeshifts, Projectstandardline, Unfinisheddetail, Changeshiftsreportform> data = response.body();
                    // A missing body or a missing result block is handled the same way as a
                    // network failure.
                    RspResultInfo resultInfo = data == null ? null : data.getResult();
                    if (data == null || resultInfo == null) {
                        MyApplication.showToast("获取网络数据失败");
                        return;
                    }
                    if (resultInfo.isSucceed()) {
                        if (data.getTable1() != null && data.getTable1().size() > 0) {
                            // Only the first row is used. The fetched record replaces whatever
                            // came through the intent, so onCommit submits the server's copy.
                            changeshifts = data.getTable1().get(0);
                            put_man.setText(changeshifts.getNew_appuseridname());
                            put_time.setText(changeshifts.getNew_time());
                            remark.setText(changeshifts.getNew_remark());
                            status.setText(changeshifts.getNew_billstatusname());

                            String picUrls = changeshifts.getNew_picture();
                            if (TextUtils.isEmpty(picUrls)) {
                                photos.setVisibility(View.GONE);
                            } else {
                                // URLs are joined with '#', so "a.jpg#b.jpg" yields two entries.
                                // They are appended to any earlier ones, and the grid is shown
                                // only when the string is non-empty.
                                pictures.addAll(CollectionUtil.toArrayList(picUrls.split("#")));
                                photoAdapter.notifyDataSetChanged();
                                photos.setVisibility(View.VISIBLE);
                            }
                        }
                        // A null table leaves the existing list untouched, while an empty table
                        // clears it.
                        if (data.getTable2() != null) {
                            projectstandardlineList.clear();
                            projectstandardlineList.addAll(data.getTable2());
                            myAdapter.notifyDataSetChanged();
                        }
                        if (data.getTable3() != null) {
                            unfinisheddetailLastList.clear();
                            unfinisheddetailLastList.addAll(data.getTable3());
                            unfinishAdapter.notifyDataSetChanged();
                        }
                        if (data.getTable4() != null) {
                            reportList.clear();
                            reportList.addAll(data.getTable4());
                            reportAdapter.notifyDataSetChanged();
                        }
                    } else {
                        MyApplication.showToast(resultInfo.getMessages());
                    }

                } catch (Exception e) {
                    // Any exception while reading the tables or filling views ends in a
                    // parse-failure toast instead of a crash.
                    e.printStackTrace();
                    MyApplication.showToast("数据解析失败");
                }

            }

            @Override
            public void onFailure(Call<RspResult4<Changeshifts, Projectstandardline, Unfinisheddetail, Changeshiftsreportform>> call, Throwable t) {
                MyApplication.showToast("获取网络数据失败");
            }
        });
    }

    /**
     * 获取交接单
     */
    void getWorkData() {
        // Fetches page 1 with page size 5, filtered by changeshiftsId. If any row comes back, the
        // first becomes the record, and loading continues with getProjectstandardline, which in
        // turn calls getReport.
        NetMannager.new_changeshiftsList(1, 5, null, null, changeshiftsId, null, null, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String str, int code, String message) {
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String str, List list) {
                if (list != null && list.size() > 0) {
                    changeshifts = (Changeshifts) list.get(0);
                    put_man.setText(changeshifts.getNew_appuseridname());
                    put_time.setText(changeshifts.getNew_time());
                    getProjectstandardline();
                }
            }
        });
    }

    /**
     * 获取交接单详情，即未完成工作
     */
    public void getUnfinshDetails() {
        // Replaces the unfinished items with the list for changeshiftsId. A failure is ignored and
        // leaves the current list in place.
        NetMannager.new_unfinisheddetailList(changeshiftsId, new DataSource.Callback<Unfinisheddetail>() {
            @Override
            public void onDataNotAvailable(String str, int code, String message) {

            }

            @Override
            public void onDataLoaded(String str, List<Unfinisheddetail> list) {
                if (list != null) {
                    unfinisheddetailLastList.clear();
                    unfinisheddetailLastList.addAll(list);
                    unfinishAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public void onDataLoaded(String reqCode, List list) {
        // Outcome of the commit request from onCommit: closes the progress dialog, starts
        // UpFileService, shows a toast and finishes the activity.
        dismissDialog();
        UpFileService.start(this);
        MyApplication.showToast("接班成功");
        finish();
    }


    @Override
    public void onDataNotAvailable(String reqCode, @StringRes int strRes, String msg) {//交接失败
        // Leaves the activity open, with its data as it is, after showing the server's message.
        dismissDialog();
        MyApplication.showToast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo results are forwarded to the edit dialog along with the requestCode; resultCode is
        // not passed on.
        projectstandardlineGetDialog.onActivityResultForPhoto(requestCode, data);
    }

    class MyAdapter extends BaseQuickAdapter<Projectstandardline, BaseViewHolder> {

        public MyAdapter(@Nullable List<Projectstandardline> data) {
            super(R.layout.cell_projectstandardline, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Projectstandardline item) {
            // Hides the divider only on the first row. Rows are numbered from 1, so position 0
            // reads "1、" followed by the content.
            if (helper.getAdapterPosition() == 0) {
                helper.setVisible(R.id.d_line, false);
            } else {
                helper.setVisible(R.id.d_line, true);

            }
            helper.setText(R.id.tx_content, (helper.getAdapterPosition() + 1) + "、" + item.getNew_content());
        }
    }

    void getProjectstandardline() {
        // Requires changeshifts to be set, as getWorkData does before calling it. Fetched lines
        // are appended to the current list rather than replacing it, and getReport runs after any
        // successful load, even an empty one.
        remark.setText(changeshifts.getNew_remark());
        NetMannager.new_changeshiftslineList(changeshifts.getNew_changeshiftsid(), new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String s, @StringRes int i, String s1) {
                MyApplication.showToast(s1);
            }

            @Override
            public void onDataLoaded(String s, List list) {
                if (list != null && list.size() > 0) {
                    projectstandardlineList.addAll(list);
                    myAdapter.notifyDataSetChanged();
                }
                getReport();
            }
        });
    }

    public void getReport() {
    }

    /**
     * Lists unfinished items in the same row layout that ReportAdapter uses.
     */
    public class UnfinishAdapter extends BaseQuickAdapter<Unfinisheddetail, BaseViewHolder> {

        public UnfinishAdapter(@Nullable List<Unfinisheddetail> data) {
            super(R.layout.cell_work_report, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Unfinisheddetail item) {
            helper.setText(R.id.no, (helper.getAdapterPosition() + 1) + "、");
            helper.setText(R.id.content, item.getNew_content());
            helper.setText(R.id.status, item.getNew_finishstatusname());
            // Hides the separator on the last row: with three items, positions 0 and 1 show it and
            // position 2 does not. The size comes from the activity's list, which is the list this
            // adapter was built on.
            helper.setVisible(R.id.line, helper.getAdapterPosition() != unfinisheddetailLastList.size() - 1);
        }
    }

    public class ReportAdapter extends BaseQuickAdapter<Changeshiftsreportform, BaseViewHolder> {

        public ReportAdapter(@Nullable List<Changeshiftsreportform> data) {
            super(R.layout.cell_work_report, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Changeshiftsreportform item) {
            helper.setText(R.id.no, (helper.getAdapterPosition() + 1) + "、");
            helper.setText(R.id.content, item.getNew_reportcontent());
            helper.setText(R.id.status, item.getNew_complaintstatus());
            // Same last-row rule as UnfinishAdapter, measured against reportList.
            helper.setVisible(R.id.line, helper.getAdapterPosition() != reportList.size() - 1);
        }
    }

}
