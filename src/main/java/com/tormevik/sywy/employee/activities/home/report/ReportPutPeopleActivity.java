/*
 * Lets the user assign a report to one main assignee, optional extra assignees and a top-level
 * problem category, then saves the assignment with two chained network calls. Both assignee
 * pickers open ReportSearchPeople for a result: request 1001 is single choice and request 1002 is
 * multi choice. onActivityResult stores the picked users in reportUser and checkReportUser. The
 * category comes from QuestionTypeDialog, whose list getRepaireData fills when the widgets are set
 * up. On commit, a new_enginrepair record is sent first, and only if that succeeds does
 * updateReport send the report update. The progress dialog opened in onCommit stays up until
 * either call fails or the second one succeeds.
 */
package com.tormevik.sywy.employee.activities.home.report;

import android.content.Intent;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.dialog.QuestionTypeDialog;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table;
import com.tormevik.sywy.model.card.Repairtype;
import com.tormevik.sywy.model.card.ReportformDatails;
import com.tormevik.sywy.model.card.ReportformDatailsUpData;
import com.tormevik.sywy.model.card.new_enginrepair;
import com.tormevik.sywy.model.db.ReportUser;
import com.tormevik.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class ReportPutPeopleActivity extends Activity {

    @BindView(R.id.user_old)
    TextView user_old; //主要执行人
    @BindView(R.id.user_new)
    TextView user_new; //执行人
    @BindView(R.id.user_questiontype)
    TextView user_questiontype;

    /**
     * Main assignee. It stays null until request 1001 returns a user, and onCommit refuses to
     * submit while it is null.
     */
    private ReportUser reportUser;
    /**
     * Extra assignees. The list is created empty in initWidget and replaced as a whole on each
     * 1002 result. It is handed to the picker so the earlier choice shows as checked.
     */
    private ArrayList<ReportUser> checkReportUser; //执行人列表
    /**
     * Chosen category. Only the dialog listener sets it, and onCommit requires it.
     */
    private Repairtype new_questiontype;
    private QuestionTypeDialog questionTypeDialog;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_report_put_people;
    }

    /**
     * Opens this screen for a result. The "reportid" and "picture" extras are read back later by
     * onCommit and updateReport. The caller gets RESULT_OK only after both requests succeed.
     */
    public static void show(Activity context, int requestCode, String reportId, String picture, ReportformDatails reportformDatails) {
        Intent intent = new Intent(context, ReportPutPeopleActivity.class);
        intent.putExtra("reportid", reportId);
        intent.putExtra("picture", picture);
        intent.putExtra("reportformDatails", reportformDatails);
        context.startActivityForResult(intent, requestCode);
    }

    @OnClick(R.id.back)
    void back() {
        super.onBackPressed();
    }

    @OnClick(R.id.commit)
    void onCommit() {

        // The main assignee is checked before the category, so with neither chosen only the
        // assignee toast appears.
        if (reportUser == null) {
            MyApplication.showToast("请选择主要执行人");
            return;
        }
        if (new_questiontype == null) {
            MyApplication.showToast("请选择问题大类");
            return;
        }
        final new_enginrepair new_enginrepair = new new_enginrepair();
        new_enginrepair.setNew_appuserid(reportUser.getNew_appuserid()); //接单人id
        // Extra assignee ids are joined with ";", and an empty string is sent when none are
        // chosen.
        new_enginrepair.setNew_otherappuserid(getUserIds(checkReportUser));
        String s = getIntent().getStringExtra("picture");
        // A missing or empty picture extra is sent as an empty string instead of null.
        new_enginrepair.setNew_picture(TextUtils.isEmpty(s) ? "" : s);
        new_enginrepair.setNew_report(getIntent().getStringExtra("reportid"));
        // Appending "" turns the category id into the String the setter takes.
        new_enginrepair.setNew_repairtype1id(new_questiontype.getNew_repairtype1id() + "");
        new_enginrepair.setNew_repairtype2id("");
        // The record goes into a one-element list inside a Table, which is then serialized to
        // JSON; updateReport uses the same envelope.
        List list = new ArrayList();
        list.add(new_enginrepair);
        Table table = new Table();
        table.setTable(list);
        String data = com.tormevik.utils.JsonUtil.toJson(table);

        // The dialog is not dismissed on the success path here; updateReport's callbacks close it.
        showNotDialog("正在提交数据");
        NetMannager.new_enginrepairAdd(data, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String msgCode, int strRes, String data) {
                dismissDialog();
                MyApplication.showToast(data);
            }

            @Override
            public void onDataLoaded(String serializedData, List dataList) {
                // The second request starts only after the first succeeds, using the same main
                // assignee, extra ids and category.
                updateReport(
                        reportUser.getNew_appuserid(),
                        new_enginrepair.getNew_otherappuserid(),
                        new_questiontype.getNew_repairtype1id()
                );

            }
        });
    }


    //选择主要执行人
    @OnClick(R.id.la_user_old)
    void choeseOldUser() {
        // Type 1 means single choice with no preselection. The result comes back in the
        // "reportUser" extra under request 1001.
        ReportSearchPeople.show(this, 1, null, 1001);
    }

    //选择次要执行人
    @OnClick(R.id.la_user_new)
    void choeseNewUser() {
        // Type 2 means multi choice. The current selection is passed in, and the new one comes
        // back as "reportUserList" under request 1002.
        ReportSearchPeople.show(this, 2, checkReportUser, 1002);
    }

    //选择问题大类
    @OnClick(R.id.getquestiontype)
    void getQuestionType() {
        // The dialog shows whatever list getRepaireData has set so far.
        questionTypeDialog.show();
    }


    /**
     * Joins display names with "、" and then drops the trailing separator. For example, A and B
     * give "A、B、" and then "A、B". A null or empty list gives "".
     */
    public String getNames(ArrayList<ReportUser> list) {
        String names = "";
        if (list != null) {
            for (ReportUser o : list) {
                names += o.getNew_name() + "、";
            }
        }

        if (!TextUtils.isEmpty((names))) {
            names = names.substring(0, names.length() - 1);
        }

        return names;
    }


    /**
     * Same join with ";" over app user ids. For example, ids 7 and 9 give "7;9".
     */
    public String getUserIds(ArrayList<ReportUser> list) {
        String names = "";
        if (list != null) {
            for (ReportUser o : list) {
                names += o.getNew_appuserid() + ";";
            }
        }

        if (!TextUtils.isEmpty((names))) {
            names = names.substring(0, names.length() - 1);
        }

        return names;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Must exist before any activity result or commit, because onActivityResult and getUserIds
        // use it without a null check.
        checkReportUser = new ArrayList<>();
        // Picking a category stores it, shows its name and closes the dialog.
        questionTypeDialog = new QuestionTypeDialog(this, new QuestionTypeDialog.OnClickListener() {
            @Override
            public void onClick(Repairtype data) {
                ReportPutPeopleActivity.this.new_questiontype = data;
                user_questiontype.setText(data.getNew_name());
                questionTypeDialog.dismiss();
            }
        });
        getRepaireData();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Categories are fetched once. A failure only shows a toast and leaves the dialog list unset.
     */
    void getRepaireData() {
        NetMannager.repairtype(new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String s, int i, String data) {
                MyApplication.showToast(data);
            }

            @Override
            public void onDataLoaded(String data, List list) {
                questionTypeDialog.setList(list);
            }
        });
    }

    //分配执行人
    public void updateReport(String userId, String nerUserdIds, String questionId) {

        // Builds the report update keyed by the "reportid" extra, carrying the assignee ids and
        // category passed in by onCommit's success callback.
        ReportformDatailsUpData updata = new ReportformDatailsUpData();
        updata.setNew_reportformid(getIntent().getStringExtra("reportid"));
        updata.setNew_appuserid(userId);
        updata.setNew_otherappuserid(nerUserdIds);
        updata.setNew_repairtype1id(questionId);


        List list = new ArrayList();
        list.add(updata);
        Table table = new Table();
        table.setTable(list);
        String data = com.tormevik.utils.JsonUtil.toJson(table);

        NetMannager.new_reportformUpdate(data, new DataSource.Callback<ReportformDatails>() {
            @Override
            public void onDataNotAvailable(String s, @StringRes int strRes, String data) {
                dismissDialog();
                MyApplication.showToast(data);
            }

            @Override
            public void onDataLoaded(String serializedData, List<ReportformDatails> dataList) {
                dismissDialog();
                MyApplication.showToast("分派成功");
                // RESULT_OK tells the screen that called show that the assignment was saved.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks are ignored, so the earlier selection and its label stay.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1002) {
                ArrayList list = data.getParcelableArrayListExtra("reportUserList");
                // A null list leaves the current extra assignees unchanged.
                if (list != null) {
                    checkReportUser.clear();
                    checkReportUser.addAll(list);
                    user_new.setText(getNames(checkReportUser));
                }
            } else if (requestCode == 1001) {
                // Assigned even when the extra is missing. In that case reportUser goes back to
                // null, and onCommit asks for a main assignee again.
                reportUser = data.getParcelableExtra("reportUser");
                if (reportUser != null) {
                    user_old.setText(reportUser.getNew_name());
                }

            }

        }
    }
}
