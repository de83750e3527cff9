/*
 * Shows the inspection lines of one house handover record. The user marks each line as normal or
 * opens a question dialog to record a problem, picks helper staff, adds photos and submits.
 * Opening with a House extra loads the lines at once. Opening with only an id first fetches the
 * House and then the lines. Once the lines arrive, the helpers already assigned are fetched. Lines
 * are grouped into one shared list of header rows (type 1) and point rows (type 2) that MyAdapter
 * renders and edits in place. A successful commit queues the local photos for background upload
 * and closes the screen.
 */
package com.tormevik.sywy.employee.activities.home.gethouseList;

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
import com.tormevik.sywy.employee.activities.home.decorateaccep.DecorateaccepListDetails2Activity;
import com.tormevik.sywy.employee.dialog.BaseQuestDialog;
import com.tormevik.sywy.employee.dialog.HelpPeopleDialog;
import com.tormevik.sywy.employee.service.UpFileService;
import com.tormevik.sywy.employee.widget.InnerRecycleView;
import com.tormevik.sywy.helper.TakePhotoHelper;
import com.tormevik.sywy.mannager.FullyLinearLayoutManager;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table;
import com.tormevik.sywy.model.card.BaseQuestion;
import com.tormevik.sywy.model.card.HelpPeople;
import com.tormevik.sywy.model.card.House;
import com.tormevik.sywy.model.card.QethouselineList;
import com.tormevik.sywy.model.db.UploadPhoto;
import com.tormevik.utils.JsonUtil;
import com.tormevik.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the callback of the line list request, so onDataLoaded and onDataNotAvailable below
 * receive the result of new_gethouselineList.
 */
public class HouselineListActivity extends Activity implements DataSource.Callback {
    @BindView(R.id.inspection_point)
    InnerRecycleView recyclerView;
    @BindView(R.id.task_name)
    TextView task_name;
    @BindView(R.id.customer)
    TextView customer;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.choese_appuser)
    TextView choese_appuser;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.la_history)
    View la_history;
    @BindView(R.id.re_history)
    RecyclerView re_history;
    @BindView(R.id.new_checkideal)
    EditText new_checkideal;
    @BindView(R.id.photos)
    RecyclerView photos;
    private MyAdapter myAdapter;
    /**
     * Shared with MyAdapter. It holds header rows of item type 1 mixed with point rows of item
     * type 2 in display order. The adapter clicks and the question dialog change these objects
     * directly, and commit reads them back.
     */
    private List<QethouselineList> qethouselineLists;
    private BaseQuestDialog baseQuestDialog;
    private List<String> historyList;
    /**
     * Record ids kept parallel to historyList by index; a history row click opens the id at the
     * same position.
     */
    private List<String> historyListGuid;
    private HistoryAdapter historyAdapter;
    private HelpPeople helpPeople;
    /**
     * Filled only by the helper dialog's selection callback, and commitData builds the helper id
     * string from this list alone.
     */
    private List<HelpPeople> helpPeopleList;
    private HelpPeopleDialog helpPeopleDialog;
    private TakePhotoHelper takePhotoHelper;
    /**
     * Null when opened through show2 or show2Not until getHouseData loads it; commit does nothing
     * while it is null.
     */
    private House house;
    private String houseId;

    /**
     * Passes the whole House as a parcelable, so the header and history fill before any network
     * call.
     */
    public static void show(Context c, House house) {
        Intent intent = new Intent(c, HouselineListActivity.class);
        intent.putExtra("house", house);
        c.startActivity(intent);
    }

    /**
     * Passes only the record id; the House is then fetched in getHouseData.
     */
    public static void show2(Context c, String id) {
        Intent intent = new Intent(c, HouselineListActivity.class);
        intent.putExtra("houseId", id);
        c.startActivity(intent);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so the screen can be started from a Context that is not an
     * Activity.
     */
    public static void show2Not(Context c, String id) {
        Intent intent = new Intent(c, HouselineListActivity.class);
        intent.putExtra("houseId", id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Only one of these two extras is set, depending on which show method started the screen.
        house = getIntent().getParcelableExtra("house");
        houseId = getIntent().getStringExtra("houseId");
        title.setText("客户收退楼");
        qethouselineLists = new ArrayList<>();
        myAdapter = new MyAdapter(qethouselineLists);
        recyclerView.setAdapter(myAdapter);
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        helpPeopleList = new ArrayList<>();
        // The dialog returns the edited question together with the row position it was opened for.
        // The row takes over the dialog's values and is flagged as not updated and not verified,
        // so convert redraws it in the error state.
        baseQuestDialog = new BaseQuestDialog(this, "new_gethouselineImg", new BaseQuestDialog.OnClickCommitListener() {
            @Override
            public void onClicCommit(BaseQuestion question, int position) {
                QethouselineList qethouselineList = qethouselineLists.get(position);
                qethouselineList.setNew_inspectionid(question.getContent());
                qethouselineList.setNew_questiontype1id(question.getQuestionTypeId1());
                qethouselineList.setNew_questiontype2id(question.getQuestionTypeId2());
                qethouselineList.setNew_questiontype1idname(question.getQuestionTypeName1());
                qethouselineList.setNew_questiontype2idname(question.getQuestionTypeName2());
                qethouselineList.setNew_picture(question.getPhotos());
                qethouselineList.setNew_feedback(question.getResult());
                qethouselineList.setNew_isreport(question.isReport());
                qethouselineList.setUpdata(question.isUpdata());
                qethouselineList.setNew_isupdate(false);
                qethouselineList.setNew_verifystatus(false);
                qethouselineLists.set(position, qethouselineList);
                myAdapter.notifyItemChanged(position);
            }
        });
        // Picking helpers replaces the local list and joins their names with the enumeration mark.
        // For example, picks X, Y, Z show as X、Y、Z, with no trailing separator because the last
        // name is appended alone.
        helpPeopleDialog = new HelpPeopleDialog(this) {
            @Override
            public void onGetHelpPeople(List<HelpPeople> helpPeopleList1) {
                helpPeopleList.clear();
                helpPeopleList.addAll(helpPeopleList1);

                String str = "";
                for (int i = 0; i < helpPeopleList1.size(); i++) {
                    if (i == helpPeopleList1.size() - 1)
                        str = str + helpPeopleList1.get(i).getNew_appuseridname();
                    else
                        str = str + helpPeopleList1.get(i).getNew_appuseridname() + "、";
                }
                choese_appuser.setText(str);
            }
        };
        historyListGuid = new ArrayList<>();
        historyList = new ArrayList<>();
        historyAdapter = new HistoryAdapter(historyList);
        re_history.setAdapter(historyAdapter);
        re_history.setLayoutManager(new LinearLayoutManager(this));
        // A history row click opens the detail screen with the id at the same index as the clicked
        // number.
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DecorateaccepListDetails2Activity.show2(HouselineListActivity.this, historyListGuid.get(position));
            }
        });
        // History is built only from a House passed in the Intent; when the screen is opened by
        // id, the history list stays empty.
        if (house != null) {
            task_name.setText(house.getNew_taskname());
            customer.setText(house.getNew_contactidname());
            location.setText(house.getNew_checklocation());
            initHistory();
        }
        // Collects the general photos attached to the whole submission, separate from the
        // per-question photos kept by the question dialog.
        takePhotoHelper = new TakePhotoHelper(this, photos, 6);
    }

    @OnClick(R.id.choese_appuser)
    void onChoese_appuser() {
        helpPeopleDialog.show();
    }

    @Override
    protected void initData() {
        super.initData();
        // With a House in hand, the lines load directly and come back to this activity's
        // onDataLoaded; otherwise the House is fetched first by id.
        if (house != null)
            NetMannager.new_gethouselineList(house.getNew_gethouseid(), this);
        else
            getHouseData();
    }

    void getHouseData() {
        // Queries by houseId and takes the first House returned. Its fields fill the header, and
        // its record id drives the line request.
        NetMannager.new_gethouseList(1, 5, houseId, null, null, null, null, new DataSource.Callback<House>() {
            @Override
            public void onDataNotAvailable(String tag, int errorNo, String msg) {
                MyApplication.showToast(msg);
            }

            @Override
            public void onDataLoaded(String tag, List<House> data) {
                if (data == null || data.size() <= 0) {
                    // The line request only goes out when a House is already known.
                    if (house != null)
                        NetMannager.new_gethouselineList(house.getNew_gethouseid(), HouselineListActivity.this);
                } else {
                    house = data.get(0);
                    task_name.setText(house.getNew_taskname());
                    customer.setText(house.getNew_contactidname());
                    location.setText(house.getNew_checklocation());
                    NetMannager.new_gethouselineList(house.getNew_gethouseid(), HouselineListActivity.this);
                }
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_houseline_list;
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }


    @OnClick(R.id.commit)
    void onCommit() {
        // Nothing is sent until a House is known, since its record id keys the update.
        if (house == null)
            return;
        commitData(new_checkideal.getText().toString(), takePhotoHelper.getImageListString());
    }

    @Override
    public void onDataLoaded(String tag, List data) {
        // The list is cleared even when the data is empty. The helper request always follows, so
        // helper loading waits for the line response.
        qethouselineLists.clear();
        if (data != null && data.size() > 0) {
            listGroup(data);
            myAdapter.notifyDataSetChanged();
        }
        getHelpPeople();
    }

    void initHistory() {
        // History numbers and ids arrive as delimited strings that splitString2 turns into lists.
        // The section is hidden when the numbers are null or empty.
        List<String> datas = StringUtil.splitString2(house.getNew_historybillno());
        historyList.clear();
        historyListGuid.clear();
        if (datas != null) {
            if (datas.size() > 0) {
                historyList.addAll(datas);
                List<String> datas2 = StringUtil.splitString2(house.getNew_historybillid());
                if (datas2 != null)
                    historyListGuid.addAll(datas2);
            } else
                la_history.setVisibility(View.GONE);
        } else
            la_history.setVisibility(View.GONE);
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDataNotAvailable(String tag, @StringRes int strRes, String msg) {
        MyApplication.showToast(msg);
    }

    /**
     * Loads the helpers already assigned to the record. It shows their names and preloads the
     * dialog with them, but leaves helpPeopleList untouched.
     */
    void getHelpPeople() {
        NetMannager.new_gethouseuserList(house.getNew_gethouseid(), new DataSource.Callback<HelpPeople>() {
            @Override
            public void onDataNotAvailable(String tag, int errorNo, String msg) {
                MyApplication.showToast(msg);
            }

            @Override
            public void onDataLoaded(String tag, List<HelpPeople> data) {
                if (data != null && data.size() > 0) {
                    helpPeopleDialog.setHelpPeopleList(data);
                    String str = "";
                    for (HelpPeople helpPeople : data) {
                        // Each name gets a trailing comma, and the substring then drops the last
                        // one. For example, X,Y, becomes X,Y. The data is non-empty here, so the
                        // string is never empty when cut.
                        str = str + helpPeople.getNew_appuseridname() + ",";
                    }
                    str = str.substring(0, str.length() - 1);
                    choese_appuser.setText(str);
                }
            }
        });
    }

    /**
     * Item type 1 renders a group header; type 2 renders an inspection point with a normal choice
     * and an error choice.
     */
    class MyAdapter extends BaseMultiItemQuickAdapter<QethouselineList, BaseViewHolder> {

        public MyAdapter(@Nullable List<QethouselineList> data) {
            super(data);
            addItemType(2, R.layout.cell_inspection_point);
            addItemType(1, R.layout.cell_inspection_point_type);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, QethouselineList gethouselineList) {
            switch (gethouselineList.getItemType()) {
                case 1:
                    // A header row with no type name shows the fixed fallback label, the same
                    // label listGroup assigns.
                    baseViewHolder.setText(R.id.type1Name, TextUtils.isEmpty(gethouselineList.getNew_questiontype1idname()) ? "其它" : gethouselineList.getNew_questiontype1idname());
                    break;
                case 2:
                    // Point text is the per-group number set in listGroup, followed by the
                    // inspection content.
                    baseViewHolder.setText(R.id.report_details, gethouselineList.getNo() + "、" + gethouselineList.getNew_inspectionid());
                    baseViewHolder.setBackgroundRes(R.id.contain_normal, R.drawable.cell_inspectionl_rectline);
                    baseViewHolder.addOnClickListener(R.id.contain_normal);
                    baseViewHolder.addOnClickListener(R.id.contain_error);
                    View contain_normal = baseViewHolder.getView(R.id.contain_normal);
                    View contain_error = baseViewHolder.getView(R.id.contain_error);
                    View image_normal = baseViewHolder.getView(R.id.image_normal);
                    View image_error = baseViewHolder.getView(R.id.image_error);
                    // isNew_isupdate decides which choice is highlighted: true shows the normal
                    // tick, false shows the error mark.
                    if (gethouselineList.isNew_isupdate()) {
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
                    // Marking a point normal sets its three flags on the row object. Removing it
                    // and re-adding it at the same position leaves the list order unchanged; the
                    // notification then triggers the redraw.
                    contain_normal.setOnClickListener(view -> {
                        gethouselineList.setNew_isupdate(true);
                        gethouselineList.setUpdata(true);
                        gethouselineList.setNew_verifystatus(true);
                        qethouselineLists.remove(baseViewHolder.getLayoutPosition());
                        qethouselineLists.add(baseViewHolder.getLayoutPosition(), gethouselineList);
                        myAdapter.notifyItemChanged(baseViewHolder.getLayoutPosition());
                    });
                    // Opens the question dialog prefilled with this row's current values, the
                    // House inspection type and the adapter position. The dialog hands that
                    // position back to the commit listener set up in initWidget.
                    contain_error.setOnClickListener(view -> {
                        BaseQuestion baseQuestion = new BaseQuestion();
                        baseQuestion.setUpdata(gethouselineList.isUpdata());
                        baseQuestion.setQuestionTypeName1(gethouselineList.getNew_questiontype1idname());
                        baseQuestion.setQuestionTypeName2(gethouselineList.getNew_questiontype2idname());
                        baseQuestion.setQuestionTypeId1(gethouselineList.getNew_questiontype1id());
                        baseQuestion.setQuestionTypeId2(gethouselineList.getNew_questiontype2id());
                        baseQuestion.setContent(gethouselineList.getNew_inspectionid());
                        baseQuestion.setResult(gethouselineList.getNew_feedback());
                        baseQuestion.setReport(gethouselineList.isNew_isreport());
                        baseQuestion.setPhotos(gethouselineList.getNew_picture());
                        getActivity().baseQuestDialog.show(baseQuestion, getActivity().house.getNew_inspectiontypeid(), baseViewHolder.getAdapterPosition());
                    });
                    break;
            }
        }

        private HouselineListActivity getActivity() {
            return HouselineListActivity.this;
        }
    }

    /**
     * Sends only the point rows, wrapped in a Table and serialised to JSON. Helper ids are joined
     * by semicolons, for example A;B;C, and sent with the free-text opinion and the photo string.
     */
    void commitData(String checkIdeal, String photosString) {
        showNotDialog("正在提交数据");
        List<QethouselineList> dataList = new ArrayList<>();
        dataList.addAll(getList());
        Table table = new Table();
        table.setTable(dataList);
        String jsonStr = JsonUtil.toJson(table);
        String idStr = "";
        for (int i = 0; i < helpPeopleList.size(); i++) {
            if (i == helpPeopleList.size() - 1)
                idStr = idStr + helpPeopleList.get(i).getNew_appuserid();
            else
                idStr = idStr + helpPeopleList.get(i).getNew_appuserid() + ";";
        }
        // On failure the progress dialog closes and the message is shown, while the screen stays
        // open.
        NetMannager.new_gethouselineUpdate(house.getNew_gethouseid(), idStr, jsonStr, checkIdeal, photosString, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String tag, @StringRes int strRes, String msg) {
                dismissDialog();
                MyApplication.showToast(msg);
            }

            @Override
            public void onDataLoaded(String tag, List data) {
                dismissDialog();
                // On success, each local photo path is stored as an UploadPhoto record under the
                // same tag the question dialog uses, and UpFileService starts uploading them. The
                // screen closes either way.
                List<String> paths = takePhotoHelper.getImageList();
                if (paths.size() > 0) {
                    for (String path : paths) {
                        UploadPhoto uploadPhoto = new UploadPhoto(path, "new_gethouselineImg", false);
                        uploadPhoto.save();
                    }
                    UpFileService.start(HouselineListActivity.this);
                }
                finish();
            }
        });

    }


    public class HistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public HistoryAdapter(@Nullable List<String> list) {
            super(R.layout.re_history_dh, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Rows are numbered from 1 by adapter position, and the divider is hidden on the last
            // row. For example, with 3 entries only position 2 has no line.
            int position = helper.getAdapterPosition();
            helper.setText(R.id.no, (position + 1) + "、");
            helper.setText(R.id.content, item);
            helper.setVisible(R.id.line, position + 1 != historyList.size());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results go to the question dialog while it is open, since it starts its own
        // photo requests; otherwise they belong to the general photo picker.
        if (baseQuestDialog.isShowing()) {
            baseQuestDialog.onResultActivity(requestCode, resultCode, data);
        } else {
            takePhotoHelper.addPhoto(requestCode, "", data);
        }
    }

    /**
     * Groups the points by first-level type name in a HashMap, then writes one header row per
     * group, followed by its points numbered from 1. Group order follows HashMap iteration, not
     * server order. For example, names A, A, B and empty give header A with points 1 and 2, header
     * B with point 1, and a fallback header with point 1.
     */
    void listGroup(List<QethouselineList> points) {
        Map<String, List<QethouselineList>> maps = new HashMap<>();
        for (QethouselineList point : points) {
            List<QethouselineList> dataList = maps.get(point.getNew_questiontype1idname());
            if (dataList == null) {
                dataList = new ArrayList<>();
                dataList.add(point);
                maps.put(point.getNew_questiontype1idname(), dataList);
            } else {
                dataList.add(point);
            }
        }
        qethouselineLists.clear();
        for (String key : maps.keySet()) {
            QethouselineList typePoint = new QethouselineList();
            typePoint.setItemType(1);
            // A null name is a valid HashMap key, and it also gets the fallback label here.
            if (TextUtils.isEmpty(key))
                typePoint.setNew_questiontype1idname("其它");
            else
                typePoint.setNew_questiontype1idname(key);
            qethouselineLists.add(typePoint);
            List<QethouselineList> list = maps.get(key);
            for (int i = 0; i < list.size(); i++) {
                QethouselineList point = list.get(i);
                // Numbering restarts in each group.
                point.setNo("" + (i + 1));
                list.set(i, point);
            }
            qethouselineLists.addAll(list);
        }

    }

    /**
     * Strips the header rows, leaving the edited point rows for submission.
     */
    List<QethouselineList> getList() {
        List<QethouselineList> mData = new ArrayList<>();
        for (QethouselineList datum : qethouselineLists) {
            if (datum.getItemType() == 2)
                mData.add(datum);
        }
        return mData;
    }

}
