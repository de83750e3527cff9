/*
 * Shows the checkpoints of one decoration acceptance inspection and lets the user mark each as
 * passed, or open a question dialog to record a problem, then pick helpers, add photos and a check
 * note, and submit. The inspection record comes either as a parcelable extra or by id. With only
 * an id, getDecorateaceepData fetches the record first. Both paths then request the checkpoint
 * list, and its arrival in onDataLoaded starts the helper fetch. Checkpoints are grouped into
 * header rows (item type 1) and checkpoint rows (item type 2) in qethouselineLists, which the
 * adapter, the question dialog and getList all share. After a successful submit, photos are queued
 * for UpFileService and the screen closes.
 */
package com.tormevik.sywy.employee.activities.home.decorateaccep;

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

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.dialog.BaseQuestDialog;
import com.tormevik.sywy.employee.dialog.HelpPeopleDialog;
import com.tormevik.sywy.employee.service.UpFileService;
import com.tormevik.sywy.employee.widget.InnerRecycleView;
import com.tormevik.sywy.helper.TakePhotoHelper;
import com.tormevik.sywy.mannager.FullyLinearLayoutManager;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table;
import com.tormevik.sywy.model.card.BaseQuestion;
import com.tormevik.sywy.model.card.Decorateaccep;
import com.tormevik.sywy.model.card.DecorateacceplineList;
import com.tormevik.sywy.model.card.HelpPeople;
import com.tormevik.sywy.model.db.UploadPhoto;
import com.tormevik.utils.JsonUtil;
import com.tormevik.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @desc : 装修验收检查点
 */

public class DecorateacceplineListActivity extends Activity implements DataSource.Callback<DecorateacceplineList> {

    @BindView(R.id.inspection_point)
    InnerRecycleView recyclerView;

    @BindView(R.id.task_name)
    TextView task_name;//任务名称

    @BindView(R.id.customer)
    TextView customer;//客户

    @BindView(R.id.location)
    TextView location;//检查位置


    /**
     * Flat list shared with MyAdapter: each group header row is followed by its checkpoint rows,
     * so list indexes equal adapter positions, which the dialog callback and the click handlers
     * rely on.
     */
    private List<DecorateacceplineList> qethouselineLists;
    private MyAdapter myAdapter;

    @BindView(R.id.title)
    TextView title;
    /**
     * Null until it is set from the intent or by getDecorateaceepData; onCommit does nothing while
     * it is null.
     */
    private Decorateaccep decorateaccep;
    /**
     * Read only when the screen was opened through show2 or show2Not.
     */
    private String decorateaccepId;
    private BaseQuestDialog baseQuestDialog;


    @BindView(R.id.choese_appuser)
    TextView choese_appuser;

    private HelpPeopleDialog helpPeopleDialog;
    /**
     * Filled only by the helpPeopleDialog callback; its ids are joined for the submit call.
     */
    private List<HelpPeople> helpPeopleList;


    /**
     * Passes the full record, so initData can request the checkpoints at once.
     */
    public static void show(Context context, Decorateaccep decorateaccep) {
        Intent intent = new Intent(context, DecorateacceplineListActivity.class);
        intent.putExtra("decorateaccep", decorateaccep);
        context.startActivity(intent);
    }

    /**
     * Passes only the record id, so initData looks the record up before loading checkpoints.
     */
    public static void show2(Context context, String new_decorateacceptid) {
        Intent intent = new Intent(context, DecorateacceplineListActivity.class);
        intent.putExtra("decorateaccepId", new_decorateacceptid);
        context.startActivity(intent);
    }

    /**
     * Same as show2, but adds FLAG_ACTIVITY_NEW_TASK, which Android requires when the context is
     * not an Activity.
     */
    public static void show2Not(Context context, String new_decorateacceptid) {
        Intent intent = new Intent(context, DecorateacceplineListActivity.class);
        intent.putExtra("decorateaccepId", new_decorateacceptid);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        title.setText("装修验收");
        // Both extras are read; initData uses decorateaccep when it is present and falls back to
        // decorateaccepId otherwise.
        decorateaccep = getIntent().getParcelableExtra("decorateaccep");
        decorateaccepId = getIntent().getStringExtra("decorateaccepId");

        qethouselineLists = new ArrayList<>();
        myAdapter = new MyAdapter(qethouselineLists);
        recyclerView.setAdapter(myAdapter);
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));


        helpPeopleList = new ArrayList<>();
        // The dialog hands back the edited question with the adapter position it was opened for,
        // and that position indexes qethouselineLists directly.
        baseQuestDialog = new BaseQuestDialog(this, "new_new_decorateacceptlineImg", new BaseQuestDialog.OnClickCommitListener() {
            @Override
            public void onClicCommit(BaseQuestion baseQuestion, int position) {
                DecorateacceplineList decorateacceplineList = qethouselineLists.get(position);
                decorateacceplineList.setNew_content(baseQuestion.getContent());
                decorateacceplineList.setNew_questiontype1id(baseQuestion.getQuestionTypeId1());
                decorateacceplineList.setNew_questiontype2id(baseQuestion.getQuestionTypeId2());
                decorateacceplineList.setNew_questiontype1idname(baseQuestion.getQuestionTypeName1());
                decorateacceplineList.setNew_questiontype2name(baseQuestion.getQuestionTypeName2());
                decorateacceplineList.setNew_picture(baseQuestion.getPhotos());
                decorateacceplineList.setNew_feedback(baseQuestion.getResult());
                decorateacceplineList.setNew_isreport(baseQuestion.isReport());
                decorateacceplineList.setUpdata(baseQuestion.isUpdata());
                // Saving a question marks the checkpoint as not passed, so convert draws the row
                // with the error side selected.
                decorateacceplineList.setNew_isupdate(false);
                decorateacceplineList.setNew_verifystatus(false);
                qethouselineLists.set(position, decorateacceplineList);
                myAdapter.notifyItemChanged(position);
            }
        });


        helpPeopleDialog = new HelpPeopleDialog(this) {
            @Override
            public void onGetHelpPeople(List<HelpPeople> helpPeoples) {
                // Replaces the whole selection; names are joined with "、", so A and B become "A、B"
                // with no trailing separator.
                helpPeopleList.clear();
                helpPeopleList.addAll(helpPeoples);
                String name = "";
                for (int i = 0; i < helpPeoples.size(); i++) {
                    if (i == helpPeoples.size() - 1)
                        name += helpPeoples.get(i).getNew_appuseridname();
                    else
                        name += helpPeoples.get(i).getNew_appuseridname() + "、";
                }
                choese_appuser.setText(name);
            }
        };

        // History bill numbers and ids are kept in two parallel lists, so a tap at position i
        // opens the details for the id at index i.
        historyListGuid = new ArrayList<>();
        historyList = new ArrayList<>();
        historyAdapter = new HistoryAdapter(historyList);
        re_history.setAdapter(historyAdapter);
        re_history.setLayoutManager(new LinearLayoutManager(this));


        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DecorateaccepListDetails2Activity.show2(DecorateacceplineListActivity.this, historyListGuid.get(position));
            }
        });

        // When only an id was given, the header texts and history are filled later, in
        // getDecorateaceepData.
        if (decorateaccep != null) {
            task_name.setText(decorateaccep.getNew_taskname());//任务名称
            customer.setText(decorateaccep.getNew_contactname());//客户
            location.setText(decorateaccep.getNew_checklocation());//检查位置
            initHistory();
        }

        // Page-level photo helper tied to the photos list; its images feed both the submit call
        // and the upload queue after success.
        takePhotoHelper = new TakePhotoHelper(this, photos, 6);

    }

    @Override
    protected void initData() {
        super.initData();
        // Both branches end in a new_decorateacceptlineList request whose result arrives in this
        // activity's onDataLoaded.
        if (decorateaccep != null)
            NetMannager.new_decorateacceptlineList(decorateaccep.getNew_decorateacceptid(), this);
        else {
            getDecorateaceepData();
        }


    }

    void getDecorateaceepData() {
        // Looks the record up by decorateaccepId and uses the first result; if nothing comes back,
        // decorateaccep stays null and no checkpoint request is sent.
        NetMannager.new_decorateacceptList(1, 5, decorateaccepId, null, null, null, null, new DataSource.Callback<Decorateaccep>() {
            @Override
            public void onDataNotAvailable(String strRes, int res, String msg) {
                MyApplication.showToast(msg);
            }

            @Override
            public void onDataLoaded(String strRes, List<Decorateaccep> items) {
                if (items != null && items.size() > 0) {
                    decorateaccep = items.get(0);
                    task_name.setText(decorateaccep.getNew_taskname());//任务名称
                    customer.setText(decorateaccep.getNew_contactname());//客户
                    location.setText(decorateaccep.getNew_checklocation());//检查位置
                    initHistory();
                }

                if (decorateaccep != null)
                    NetMannager.new_decorateacceptlineList(decorateaccep.getNew_decorateacceptid(), DecorateacceplineListActivity.this);
            }
        });
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.commit)
    void onCommit() {
        // Without a record there is no inspection id to submit against.
        if (decorateaccep == null)
            return;

        commitData(new_checkideal.getText().toString(), takePhotoHelper.getImageListString());


    }

    @OnClick(R.id.choese_appuser)
    void onChoese_appuser() {
        helpPeopleDialog.show();
    }

    /**
     * Clears the list first so a reload does not duplicate rows, regroups the result, and then
     * always requests the helpers already assigned to the inspection.
     */
    @Override
    public void onDataLoaded(String strRes, List items) {
        qethouselineLists.clear();
        if (items != null && items.size() > 0) {
            listGroup(items);
            myAdapter.notifyDataSetChanged();
        }


        getHelpPeople();


    }

    /**
     * Splits the history numbers and ids with StringUtil.splitString2 and hides the history
     * section when no numbers come back; ids are read only when numbers exist.
     */
    void initHistory() {
        List<String> list = StringUtil.splitString2(decorateaccep.getNew_historybillno());
        historyList.clear();
        historyListGuid.clear();
        if (list != null) {
            if (list.size() > 0) {
                historyList.addAll(list);
                list = StringUtil.splitString2(decorateaccep.getNew_historybillid());
                if (list != null)
                    historyListGuid.addAll(list);
            } else {
                la_history.setVisibility(View.GONE);
            }
        } else {
            la_history.setVisibility(View.GONE);
        }

        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDataNotAvailable(String strRes, @StringRes int res, String msg) {
        MyApplication.showToast(msg);
    }

    /**
     * Loads the helpers already assigned and passes them to helpPeopleDialog. Names are joined
     * with "," and the last comma is cut, so "A,B," becomes "A,B". helpPeopleList is not changed
     * here.
     */
    void getHelpPeople() {
        NetMannager.new_decorateacceptuserList(decorateaccep.getNew_decorateacceptid(), new DataSource.Callback<HelpPeople>() {
            @Override
            public void onDataNotAvailable(String strRes, int res, String msg) {
                MyApplication.showToast(msg);
            }

            @Override
            public void onDataLoaded(String strRes, List<HelpPeople> items) {
                String name = "";
                if (items != null && items.size() > 0) {
                    helpPeopleDialog.setHelpPeopleList(items);//获取协助人员
                    for (HelpPeople item : items) {
                        name = name + item.getNew_appuseridname() + ",";
                    }
                    name = name.substring(0, name.length() - 1);
                    choese_appuser.setText(name);
                }


            }
        });
    }

    /**
     * Submits only checkpoint rows, because getList drops the group headers. The rows are wrapped
     * in a Table and sent as JSON, along with helper ids joined by ";" (for example "id1;id2"),
     * the check note and the photo string.
     */
    void commitData(String checkideal, String photos) {
        // The progress dialog is dismissed in both the failure and the success callback.
        showNotDialog("正在提交数据");
        List<DecorateacceplineList> list = new ArrayList<>();
        list.addAll(getList());
        Table<DecorateacceplineList> table = new Table<>();
        table.setTable(list);
        String mgJson = JsonUtil.toJson(table);
        String helpName = "";
        for (int i = 0; i < helpPeopleList.size(); i++) {
            if (i == helpPeopleList.size() - 1)
                helpName += helpPeopleList.get(i).getNew_appuserid();
            else
                helpName += helpPeopleList.get(i).getNew_appuserid() + ";";
        }


        NetMannager.new_decorateacceptlineUpdate(decorateaccep.getNew_decorateacceptid(), helpName, mgJson, checkideal, photos, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String strRes, @StringRes int res, String msg) {
                dismissDialog();
                MyApplication.showToast(msg);
            }

            @Override
            public void onDataLoaded(String strRes, List items) {
                dismissDialog();
                // Each local image is saved as an UploadPhoto under the same key the question
                // dialog uses, and UpFileService is started to send them.
                List<String> images = takePhotoHelper.getImageList();
                if (images.size() > 0) {
                    for (String image : images) {
                        UploadPhoto uploadPhoto = new UploadPhoto(image, "new_new_decorateacceptlineImg", false);
                        uploadPhoto.save();
                    }
                    UpFileService.start(DecorateacceplineListActivity.this);
                }

                MyApplication.showToast("提交成功");

                // Closes only on success; after a failure the user stays on the screen and can
                // retry.
                DecorateacceplineListActivity.this.finish();
            }
        });
    }


    @BindView(R.id.photos)
    RecyclerView photos;


    @BindView(R.id.new_checkideal)
    EditText new_checkideal;

    private TakePhotoHelper takePhotoHelper;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // While the question dialog is showing it takes the picker result; otherwise the result
        // goes to the page-level photo helper.
        if (baseQuestDialog.isShowing()) {
            baseQuestDialog.onResultActivity(requestCode, resultCode, data);
        } else {
            takePhotoHelper.addPhoto(requestCode, "", data);
        }


    }


    /**
     * 集合分组函数
     * 安装分组列表的形式显示检查点，新建一个列表
     */
    void listGroup(List<DecorateacceplineList> list) {
        // Buckets rows by first question type name. HashMap keeps no fixed key order, so groups
        // can appear in any order, while rows keep their order within a group.
        Map<String, List<DecorateacceplineList>> groupList = new HashMap<>();
        for (DecorateacceplineList inspectionCheckContent : list) {
            List<DecorateacceplineList> mlist = groupList.get(inspectionCheckContent.getNew_questiontype1idname());
            if (mlist == null) {
                mlist = new ArrayList<>();
                mlist.add(inspectionCheckContent);
                groupList.put(inspectionCheckContent.getNew_questiontype1idname(), mlist);
            } else {
                mlist.add(inspectionCheckContent);
            }
        }
        qethouselineLists.clear();

        Set<String> types = groupList.keySet();
        for (String key : types) {
            // Each group gets a synthetic header row of item type 1; a null or empty key is
            // labelled "其它".
            DecorateacceplineList bean = new DecorateacceplineList();
            bean.setItemType(1);
            if (TextUtils.isEmpty(key))
                bean.setNew_questiontype1idname("其它");
            else
                bean.setNew_questiontype1idname(key);
            qethouselineLists.add(bean);
            //详细检查内容信息
            List<DecorateacceplineList> mlist = groupList.get(key);
            // Numbers rows from 1 within each group: groups A with 3 rows and B with 2 rows give
            // 1, 2, 3 and then 1, 2.
            for (int i = 0; i < mlist.size(); i++) {
                DecorateacceplineList inspectionCheckContent = mlist.get(i);
                inspectionCheckContent.setNew_no(i + 1 + "");
                mlist.set(i, inspectionCheckContent);
            }

            qethouselineLists.addAll(mlist);
        }
    }


    /**
     * Keeps only item type 2 rows, so the header rows built in listGroup are never submitted.
     */
    List<DecorateacceplineList> getList() {
        List<DecorateacceplineList> list = new ArrayList<>();
        for (DecorateacceplineList queryGroup : qethouselineLists) {
            if (queryGroup.getItemType() == 2)
                list.add(queryGroup);
        }
        return list;
    }


    private List<String> historyList;
    private List<String> historyListGuid;
    private HistoryAdapter historyAdapter;

    @BindView(R.id.re_history)
    RecyclerView re_history;


    @BindView(R.id.la_history)
    View la_history;

    /**
     * Shows each history number as "n、number" and hides the divider on the last row by comparing
     * the 1-based position with the list size.
     */
    public class HistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public HistoryAdapter(@Nullable List<String> data) {
            super(R.layout.re_history_dh, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, final String item) {
            int position = helper.getAdapterPosition() + 1;
            helper.setText(R.id.no, position + "、");
            helper.setText(R.id.content, item);
            helper.setVisible(R.id.line, position != historyList.size());

        }
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_houseline_list;
    }

    //adapter
    class MyAdapter extends BaseMultiItemQuickAdapter<DecorateacceplineList, BaseViewHolder> {
        /**
         * Type 1 is the group header cell, the item type that listGroup sets on headers; type 2 is
         * the checkpoint cell.
         */
        public MyAdapter(@Nullable List<DecorateacceplineList> data) {
            super(data);
            addItemType(2, R.layout.cell_inspection_point);
            addItemType(1, R.layout.cell_inspection_point_type);


        }

        @Override
        protected void convert(final BaseViewHolder helper, final DecorateacceplineList item) {
            switch (item.getItemType()) {
                case 2:
                    helper.setText(R.id.report_details, item.getNew_no() + "、" + item.getNew_content());


                    helper.setBackgroundRes(R.id.contain_normal, R.drawable.cell_inspectionl_rectline);


                    helper.addOnClickListener(R.id.contain_normal);
                    helper.addOnClickListener(R.id.contain_error);

                    final View contain_normal = helper.getView(R.id.contain_normal);
                    final View contain_error = helper.getView(R.id.contain_error);
                    final View image_normal = helper.getView(R.id.image_normal);
                    final View image_error = helper.getView(R.id.image_error);

                    // When isNew_isupdate is true the pass side is highlighted. When it is false,
                    // which includes rows just saved from the question dialog, the error side is
                    // highlighted.
                    if (item.isNew_isupdate()) {
                        contain_normal.setBackgroundResource(R.drawable.cell_inspectionl_rectline);
                        contain_error.setBackgroundResource(R.drawable.cell_inspectionl_rectline_gray);
                        image_normal.setVisibility(View.VISIBLE);
                        image_error.setVisibility(View.GONE);

                    } else {
                        contain_normal.setBackgroundResource(R.drawable.cell_inspectionl_rectline_gray);
                        contain_error.setBackgroundResource(R.drawable.cell_inspectionl_rectline);
                        image_normal.setVisibility(View.GONE);
                        image_error.setVisibility(View.VISIBLE);
                    }


                    // Marks the row as passed and redraws it; removing and re-adding the item at
                    // the same layout position leaves the list order unchanged.
                    contain_normal.setOnClickListener((View v) -> {
                        item.setNew_isupdate(true);
                        item.setNew_verifystatus(true);
                        qethouselineLists.remove(helper.getLayoutPosition());
                        qethouselineLists.add(helper.getLayoutPosition(), item);
                        myAdapter.notifyItemChanged(helper.getLayoutPosition());
                    });

                    // Copies the row's current question fields into a BaseQuestion, so the dialog
                    // opens pre-filled. It passes the adapter position for the commit callback and
                    // the inspection type id from decorateaccep.
                    contain_error.setOnClickListener((View v) -> {
                        BaseQuestion baseQuestion = new BaseQuestion();
                        baseQuestion.setUpdata(item.isUpdata());
                        baseQuestion.setQuestionTypeName1(item.getNew_questiontype1idname());
                        baseQuestion.setQuestionTypeName2(item.getNew_questiontype2name());
                        baseQuestion.setQuestionTypeId1(item.getNew_questiontype1id());
                        baseQuestion.setQuestionTypeId2(item.getNew_questiontype2id());
                        baseQuestion.setContent(item.getNew_content());
                        baseQuestion.setResult(item.getNew_feedback());
                        baseQuestion.setReport(item.isNew_isreport());
                        baseQuestion.setPhotos(item.getNew_picture());
                        baseQuestDialog.show(baseQuestion, decorateaccep.getNew_inspectiontypeid(), helper.getAdapterPosition());
                    });

                    break;

                case 1:
                    // Uses the same "其它" fallback that listGroup applies to empty keys.
                    helper.setText(R.id.type1Name, !TextUtils.isEmpty(item.getNew_questiontype1idname()) ? item.getNew_questiontype1idname() : "其它");
                    break;

            }
        }
    }

}
