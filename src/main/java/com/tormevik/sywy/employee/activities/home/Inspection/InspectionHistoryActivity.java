/*
 * Shows the patrol history for one inspection card. It reads the card and a type code from the
 * launching intent, chooses one of several NetMannager list requests from that code, and receives
 * the resulting lines through the DataSource.Callback methods. Loaded lines are grouped by
 * question type name into one flat list: each group is a header row (item type 1) followed by its
 * numbered detail rows (item type 2), and MyAdapter renders both kinds. The list
 * inspectionsafetylineLists is the adapter's own backing data and is refilled in place. ImgPackage
 * is chosen alongside the request and is read again whenever a detail row is drawn.
 */
package com.tormevik.sywy.employee.activities.home.Inspection;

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

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.home.report.ReportDetailsActivity;
import com.tormevik.sywy.helper.PhotoHelper;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.InspectionsafetyCard;
import com.tormevik.sywy.model.card.InspectionsafetylineList;
import com.tormevik.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 巡更详情界面
 */

public class InspectionHistoryActivity extends Activity implements DataSource.Callback<InspectionsafetylineList> {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.patrol_location)
    TextView patrol_location;
    private MyAdapter myAdapter;
    /**
     * The same instance is handed to MyAdapter, so listGroup refills it with clear and addAll
     * rather than replacing it.
     */
    private List<InspectionsafetylineList> inspectionsafetylineLists;

    private String type;//巡更项目类型
    /**
     * Set in getInspectionsafetylineList from the type branch, then passed to PhotoHelper and
     * compared in convert to decide whether rectification details are shown.
     */
    private String ImgPackage;//图片集合名
    /**
     * 巡更卡界面数据持有
     */
    private InspectionsafetyCard inspectionsafetyCard;


    /**
     * 启动检查历史，
     *
     * @param inspectionsafetyCard
     * @param type                 巡逻类型
     */
    public static void show(Context context, InspectionsafetyCard inspectionsafetyCard, String type) {
        // The extra keys used here must match the ones initWidget reads back.
        Intent intent = new Intent(context, InspectionHistoryActivity.class);
        intent.putExtra("inspectionsafetyCard", inspectionsafetyCard);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The card is dereferenced right away, so it must be present in the intent.
        inspectionsafetyCard = getIntent().getParcelableExtra("inspectionsafetyCard");
        type = getIntent().getStringExtra("type");
        patrol_location.setText(inspectionsafetyCard.getNew_inspectionobject());

        inspectionsafetylineLists = new ArrayList<>();
        myAdapter = new MyAdapter(inspectionsafetylineLists);
        // Only the has_report child is routed here, because convert registers a click only for
        // that view; the tapped row's report id opens ReportDetailsActivity.
        myAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.has_report) {
                    InspectionsafetylineList inspectionsafetylineList = (InspectionsafetylineList) adapter.getItem(position);
                    ReportDetailsActivity.show(InspectionHistoryActivity.this, inspectionsafetylineList.getNew_reportformid());
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(myAdapter);
        // Runs after the adapter is attached, so the results only need a notifyDataSetChanged to
        // appear.
        getInspectionsafetylineList();
    }

    /**
     * Item type 2 is a detail row and type 1 is a group header, matching the item types listGroup
     * assigns.
     */
    class MyAdapter extends BaseMultiItemQuickAdapter<InspectionsafetylineList, BaseViewHolder> {

        public MyAdapter(@Nullable List<InspectionsafetylineList> data) {
            super(data);
            addItemType(2, R.layout.cell_inspection_details);
            addItemType(1, R.layout.cell_inspection_point_history_type);
        }

        @Override
        protected void convert(BaseViewHolder helper, InspectionsafetylineList item) {
            switch (item.getItemType()) {
                case 2:
                    InspectionsafetylineList inspectionsafetylineList = item;
                    helper.setText(R.id.patrol_lacation, inspectionsafetylineList.getNew_finishtime());
                    // The patrol person comes from the card rather than the line, so every detail
                    // row shows the same name.
                    helper.setText(R.id.patrol_man, inspectionsafetyCard.getNew_appuseridname());
                    helper.setText(R.id.patrol_datials, inspectionsafetylineList.getNew_content());

                    if (TextUtils.isEmpty(inspectionsafetylineList.getNew_result())) {
                        helper.setVisible(R.id.patrol_result, false);
                    } else {
                        helper.setVisible(R.id.patrol_result, true);
                        helper.setText(R.id.patrol_result, inspectionsafetylineList.getNew_result());
                    }

                    // Picture names are joined with '#'. For example "a.jpg#b.jpg" yields two
                    // photos, and "a.jpg#" yields one because String.split drops trailing empty
                    // strings. Null or empty hides the photo grid.
                    String img = inspectionsafetylineList.getNew_picture();
                    List<String> strings = new ArrayList<>();
                    if (!TextUtils.isEmpty(img)) {
                        strings.addAll(CollectionUtil.toArrayList(img.split("#")));
                    }
                    if (strings.size() <= 0) {
                        helper.setVisible(R.id.patril_details_photos, false);
                    } else {
                        helper.setVisible(R.id.patril_details_photos, true);
                        //设置图片
                        RecyclerView recyclerView = helper.getView(R.id.patril_details_photos);
                        PhotoHelper.setPhotoAdapter(InspectionHistoryActivity.this, recyclerView, strings, ImgPackage);
                    }

                    //设置关联的报事
                    helper.setVisible(R.id.has_report, inspectionsafetylineList.isNew_whethernews());
                    // Makes this child view's clicks reach the OnItemChildClickListener set in
                    // initWidget.
                    helper.addOnClickListener(R.id.has_report);

                    //设置整改内容
                    if (ImgPackage.equals("new_inspectionenvironmentlineImg") && !TextUtils.isEmpty(inspectionsafetylineList.getNew_abarbeitungtime())) {
                        helper.setVisible(R.id.la_zhenggai, true);
                        helper.setText(R.id.patrol_time3, inspectionsafetylineList.getNew_abarbeitungtime());
                        // The rectification person is also taken from the card, through a
                        // different name field.
                        helper.setText(R.id.patrol_man3, inspectionsafetyCard.getNew_appuser1idname());
                        if (TextUtils.isEmpty(inspectionsafetylineList.getNew_abarbeitungcontent())) {
                            helper.setVisible(R.id.patrol_result3, false);
                        } else {
                            helper.setVisible(R.id.patrol_result3, true);
                            helper.setText(R.id.patrol_result3, inspectionsafetylineList.getNew_abarbeitungcontent());
                        }

                        String az = inspectionsafetylineList.getNew_abarbeitungpicture();
                        List<String> azlist = new ArrayList<>();
                        if (!TextUtils.isEmpty(az)) {
                            azlist.addAll(CollectionUtil.toArrayList(az.split("#")));
                        }
                        if (azlist.size() <= 0) {
                            helper.setVisible(R.id.patril_details_photos3, false);
                        } else {
                            helper.setVisible(R.id.patril_details_photos3, true);
                            //设置图片
                            RecyclerView recyclerView = helper.getView(R.id.patril_details_photos3);
                            PhotoHelper.setPhotoAdapter(InspectionHistoryActivity.this, recyclerView, azlist, ImgPackage);
                        }
                    } else {
                        helper.setVisible(R.id.la_zhenggai, false);
                    }

                    //设置验证结果
                    if (inspectionsafetylineList.isNew_validationstatus()) {
                        helper.setVisible(R.id.la_yanzheng, true);
                        helper.setText(R.id.patrol_time2, inspectionsafetylineList.getNew_validationtime());
                        helper.setText(R.id.patrol_man2, inspectionsafetylineList.getNew_validationer());
                        helper.setText(R.id.patrol_result2, inspectionsafetylineList.getNew_validation());
                        if (TextUtils.isEmpty(inspectionsafetylineList.getNew_validation())) {
                            helper.setVisible(R.id.patrol_result2, false);
                        } else {
                            helper.setVisible(R.id.patrol_result2, true);
                            helper.setText(R.id.patrol_result2, inspectionsafetylineList.getNew_validation());
                        }
                        String yz = inspectionsafetylineList.getNew_validationpicture();
                        List<String> yzlist = new ArrayList<>();
                        if (!TextUtils.isEmpty(yz)) {
                            yzlist.addAll(CollectionUtil.toArrayList(yz.split("#")));
                        }
                        if (yzlist.size() <= 0) {
                            helper.setVisible(R.id.patril_details_photos2, false);
                        } else {
                            helper.setVisible(R.id.patril_details_photos2, true);
                            //设置图片
                            RecyclerView recyclerView = helper.getView(R.id.patril_details_photos2);
                            PhotoHelper.setPhotoAdapter(InspectionHistoryActivity.this, recyclerView, yzlist, ImgPackage);
                        }
                    } else {
                        helper.setVisible(R.id.la_yanzheng, false);
                    }

                    break;

                case 1:
                    InspectionsafetylineList typeInspectionsafetylineList = item;
                    // Empty or null group names fall back to a default label, matching the label
                    // listGroup gives such headers.
                    helper.setText(R.id.type1Name, TextUtils.isEmpty(typeInspectionsafetylineList.getNew_questiontype1idname()) ? "其它" : typeInspectionsafetylineList.getNew_questiontype1idname());


                    break;
            }
        }
    }

    @Override
    public void onDataNotAvailable(String tag, @StringRes int strRes, String msg) {
        // A failure only shows the message, and the list keeps whatever it already held.
        MyApplication.showToast(msg);

    }

    @Override
    public void onDataLoaded(String tag, List<InspectionsafetylineList> inspectionsafetylineLists) {
        //展示
        if (inspectionsafetylineLists != null && inspectionsafetylineLists.size() > 0) {
            listGroup(inspectionsafetylineLists);
        }

        myAdapter.notifyDataSetChanged();
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_inspection_history;
    }


    /**
     * Groups the lines by question type name and rebuilds the shared list as a header followed by
     * that group's lines. Because the map is a HashMap, the order of the groups is unspecified,
     * but lines keep their original order within a group. A null name and an empty name become
     * separate keys, so each gets its own header with the default label.
     */
    void listGroup(List<InspectionsafetylineList> lines) {
        Map<String, List<InspectionsafetylineList>> stringListMap = new HashMap<>();
        //        将巡逻条目按照类型分组
        List<InspectionsafetylineList> listLine = null;
        for (InspectionsafetylineList line : lines) {
            listLine = stringListMap.get(line.getNew_questiontype1idname());
            if (listLine == null) {
                listLine = new ArrayList<>();
                listLine.add(line);
                stringListMap.put(line.getNew_questiontype1idname(), listLine);
            } else {
                listLine.add(line);
            }
        }

        InspectionsafetylineList mInspectionsafetylineList;
        //遍历集合，并添加分类名到集合前
        inspectionsafetylineLists.clear();
        for (String string : stringListMap.keySet()) {
            mInspectionsafetylineList = new InspectionsafetylineList();
            mInspectionsafetylineList.setItemType(1);
            mInspectionsafetylineList.setNew_questiontype1idname(TextUtils.isEmpty(string) ? "其它" : string);
            inspectionsafetylineLists.add(mInspectionsafetylineList);
            //组内编号
            List<InspectionsafetylineList> sortList = stringListMap.get(string);
            // Numbering restarts at 1 for each group, so a group of three lines is numbered 1, 2,
            // 3. set stores the same object back into the list.
            for (int i = 0; i < sortList.size(); i++) {
                InspectionsafetylineList line = sortList.get(i);
                line.setNew_no(i + 1);
                sortList.set(i, line);
            }
            inspectionsafetylineLists.addAll(sortList);
        }

    }

    void getInspectionsafetylineList() {
        // The type code picks the request and the image package. 100000009 and 100000000 to
        // 100000002 use the service line list, five codes use the safety list, five use the
        // environment list (which takes an extra null argument), and any other code falls to the
        // supervision list. Each branch reads a different id from the card.
        switch (type) {
            case "100000009":
                NetMannager.new_inspectionservicelineList(inspectionsafetyCard.getNew_inspectionserviceid(), null, this);
                ImgPackage = "new_inspectionservicelineImg";
                break;
            case "100000000":
            case "100000001":
            case "100000002":
                NetMannager.new_inspectionservicelineList(inspectionsafetyCard.getNew_inspectionserviceid(), null, this);
                ImgPackage = "new_inspectionservicelineImg";
                break;
            case "100000013":
            case "100000003":
            case "100000007":
            case "100000005":
            case "100000004":
                NetMannager.new_inspectionsafetylineList(inspectionsafetyCard.getNew_inspectionsafetyid(), null, this);
                ImgPackage = "new_inspectionsafetylineImg";
                break;
            case "100000015":
            case "100000017":
            case "100000016":
            case "100000019":
            case "100000006":
                NetMannager.new_inspectionenvironmentlineList(inspectionsafetyCard.getNew_inspectionenvironmentid(), null, null, this);
                ImgPackage = "new_inspectionenvironmentlineImg";
                break;
            default:
                NetMannager.new_servicesupervisionlineList(inspectionsafetyCard.getNew_servicesupervisionid(), null, this);
                ImgPackage = "new_servicesupervisionlineImg";
                break;
        }

    }
}
