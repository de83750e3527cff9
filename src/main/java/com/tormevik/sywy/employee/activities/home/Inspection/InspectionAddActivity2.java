/*
 * Lets a user fill in and submit one inspection record and its checklist lines, keeping an unsent
 * draft in the local SQLite database between visits. The card comes either as a parcel from show
 * or from the server by id through getData. initView then swaps in any saved local draft and loads
 * the lines, from the server for standard cards or from the draft otherwise. MyAdapter and
 * InspectionDialog edit the shared inspectionsafetylineLists, and listGroup regroups it under
 * header rows. commit serializes everything into a Table2 JSON for one of four update endpoints
 * chosen by type. onPause saves the draft, and callback1 deletes it after a successful upload.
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
import android.widget.EditText;
import android.widget.ImageView;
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
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.employee.activities.home.report.InspectionAddDetailsActivity;
import com.tormevik.sywy.employee.dialog.AppuserDialog;
import com.tormevik.sywy.employee.dialog.InspectionDialog;
import com.tormevik.sywy.employee.dialog.SignDialog;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table2;
import com.tormevik.sywy.model.api.baseData.InspectionModel;
import com.tormevik.sywy.model.card.InspectionsafetyCard;
import com.tormevik.sywy.model.card.InspectionsafetyCard_Table;
import com.tormevik.sywy.model.card.InspectionsafetylineList;
import com.tormevik.sywy.model.card.InspectionsafetylineList_Table;
import com.tormevik.sywy.model.db.AppDatabase;
import com.tormevik.sywy.model.db.Appuser;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.JsonUtil;
import com.tormevik.utils.StringUtil;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.qiujuer.genius.kit.handler.Run;
import net.qiujuer.genius.kit.handler.runable.Action;

/**
 * The DataSource.Callback it implements receives the checklist lines requested in
 * getInspectionsafetylineList; the other network calls use their own anonymous callbacks.
 */
public class InspectionAddActivity2 extends Activity implements DataSource.Callback<InspectionsafetylineList>{
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.location_name)
    TextView tvLocationName;
    @BindView(R.id.signature)
    ImageView signature;
    @BindView(R.id.la_app_choese)
    View la_app_choese;
    @BindView(R.id.point_add)
    View lay_point_add;
    @BindView(R.id.ed_point_add)
    TextView edPointAdd;
    @BindView(R.id.tx_new_genesis)
    TextView genesis;
    @BindView(R.id.new_appuser1)
    TextView new_appuser1;
    @BindView(R.id.inspection_point)
    RecyclerView mRecyclerView;
    @BindView(R.id.do_signature)
    View do_signature;
    @BindView(R.id.la_sign)
    View la_sign;

    /**
     * Stays empty until a rectifier is picked in appuserDialog; commit refuses to submit an
     * abnormal environment inspection while it is empty.
     */
    private String new_appuser1id="";
    /**
     * Null until the intent parcel or getData supplies it. initView may replace it with the local
     * draft row that has the same ID.
     */
    private InspectionsafetyCard inspectionsafetyCard;
    /**
     * The adapter's data list, holding header rows (item type 1) and line rows (item type 2).
     * listGroup rebuilds this same instance in place, so the adapter's reference never goes stale,
     * but every change needs a notify call.
     */
    private List<InspectionsafetylineList> inspectionsafetylineLists;
    private InspectionDialog inspectionDialog;
    private SignDialog signDialog;
    private MyAdapter myAdapter;//视图
    private AppuserDialog appuserDialog;
    /**
     * Built in initData and passed to all four update requests in commit.
     */
    DataSource.Callback callback1;

    private String type;//巡查类型
    private String date;//时间
    /**
     * Set only by setPageName and null before it runs. Its value is passed to both dialogs and
     * also marks the environment group in the branches that compare it.
     */
    private String imgpackage;//图片上传包
    private String inspectionsafetyId;//巡查对象ID
    private List<Appuser> appuserList;//下次整改人集
    /**
     * Set before finish so the onPause that finishing triggers does not write back the draft being
     * deleted.
     */
    private boolean submitted;//已提交成功

    /**
     * Passes the whole card, so initWidget skips the server fetch.
     */
    public static void show(Context context, InspectionsafetyCard inspectionsafetyCard,String type) {
        Intent intent = new Intent(context, InspectionAddActivity2.class);
        intent.putExtra("inspectionsafetyCard", inspectionsafetyCard);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    /**
     * Passes only the id, so the card is fetched in getData.
     */
    public static void show2(Context context, String inspectionsafetyId, String type) {
        Intent intent = new Intent(context, InspectionAddActivity2.class);
        intent.putExtra("inspectionsafetyId", inspectionsafetyId);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
    /**
     * FLAG_ACTIVITY_NEW_TASK is needed when startActivity is called from a Context that is not an
     * Activity.
     */
    public static void show2Not(Context context, String inspectionsafetyId, String type) {
        Intent intent = new Intent(context, InspectionAddActivity2.class);
        intent.putExtra("inspectionsafetyId", inspectionsafetyId);
        intent.putExtra("type",type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_inspection_add;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // type must be present: it is dereferenced right away and drives every type switch below.
        type=getIntent().getStringExtra("type");
        inspectionsafetyCard= getIntent().getParcelableExtra("inspectionsafetyCard");
        // The signature area is shown for the same single type value that onCommit later requires
        // a signature for.
        if(type.equals("100000007"))la_sign.setVisibility(View.VISIBLE);
        else la_sign.setVisibility(View.GONE);
        appuserList =new ArrayList<>();
        // The list and adapter must exist before any async callback can add lines to them.
        initRecycler();
        inspectionsafetyId=getIntent().getStringExtra("inspectionsafetyId");
        // Taken once when the screen opens. It is compared as a string with the estimated finish
        // time, which orders correctly only if both use this zero-padded year-to-second layout.
        date  = DateUtil.date2Str(new Date(System.currentTimeMillis()),"yyyy-MM-dd HH:mm:ss");//时间
        // Without a card, initView runs later from the getData callback instead of here.
        if(inspectionsafetyCard==null)getData(type);
        else initView();
    }

    /**
     * 视图显示
     * 加载签名布局
     * 获取视图数据
     */
    void initView() {
        // Must come first because imgpackage is passed into the SignDialog and InspectionDialog
        // constructors below.
        setPageName();
        // Created only once, so a second initView call reuses the same dialog.
        if (signDialog == null) {
            signDialog = new SignDialog(this, imgpackage, new SignDialog.SaveClickListenner() {
                @Override
                public void onClick() {
                    // Showing the bitmap and hiding the do_signature button is what lets
                    // onCommit's visibility check pass.
                    if (signDialog.getBitmap()!= null) {
                        signature.setImageBitmap(signDialog.getBitmap());
                        signature.setVisibility(View.VISIBLE);
                        do_signature.setVisibility(View.GONE);
                    } else {
                        MyApplication.showToast("获取图片失败");
                    }
                    signDialog.dismiss();
                }

                @Override
                public void onUploadResult(String httpPath) {
                    if(TextUtils.isEmpty(httpPath)){
                        dismissDialog();
                        MyApplication.showToast("签名上传失败");
                    }else {
                        commit(httpPath);
                    }
                }
            });
            signDialog.setTitleName("值班人签名");
        }
        // Looks up a draft saved by onPause under the same ID. If found, the draft replaces the
        // card, restoring the remark and the rectifier name. This query runs on the UI thread.
        InspectionsafetyCard card = SQLite.select().from(InspectionsafetyCard.class).where(InspectionsafetyCard_Table.ID.eq(inspectionsafetyCard.getID())).querySingle();
        if(card!=null){
            inspectionsafetyCard=card;
            new_appuser1.setText(card.getNew_appuser1idname());
            remark.setText(card.getNew_remark());
        }
        tvLocationName.setText(inspectionsafetyCard.getNew_inspectionobject());
        genesis.setText(StringUtil.splitString(inspectionsafetyCard.getNew_genesis()));
        // Standard cards get fixed lines from the server and cannot add lines. Other cards let the
        // user add lines and reload them from the draft.
        if(inspectionsafetyCard.isNew_usestandardid()){
            getInspectionsafetylineList();//获取巡查数据
            lay_point_add.setVisibility(View.GONE);
        } else {
            lay_point_add.setVisibility(View.VISIBLE);
            // On the standard path getAppList is instead called from onDataLoaded, after the lines
            // arrive.
            getAppList();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The query runs off the UI thread, and the result is posted back because the
                    // list and adapter may only be changed on the UI thread. With no draft lines
                    // nothing is posted, and the list stays empty.
                    List<InspectionsafetylineList> list= SQLite.select().from(InspectionsafetylineList.class).where(InspectionsafetylineList_Table.inspectionId.eq(inspectionsafetyCard.getID())).queryList();
                    if(list.size()>0){
                        Run.onUiAsync(new Action() {
                            @Override
                            public void call() {
                                inspectionsafetylineLists.clear();
                                inspectionsafetylineLists.addAll(list);
                                listGroup(inspectionsafetylineLists);
                                myAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                }
            }).start();

        }
        String new_estimatefinishtime=inspectionsafetyCard.getNew_estimatefinishtime();//预计完成时间（验证超时）
        // Overdue check: an estimated finish time earlier than the opening time hides adding. The
        // adapter and commit repeat the same comparison.
        if(!TextUtils.isEmpty(new_estimatefinishtime)&&new_estimatefinishtime.compareTo(date)<0){
            lay_point_add.setVisibility(View.GONE);
        }
        // Recreated on every initView. Its callback receives the edited line and the position it
        // was opened for.
        inspectionDialog=new InspectionDialog(this, inspectionsafetyCard.getNew_inspectiontypeid(), imgpackage, new InspectionDialog.OnClickCommitListener() {
            @Override
            public void onClicCommit(InspectionsafetylineList inspectionsafetylineList, int position) {
                if(imgpackage.equals("new_inspectionenvironmentlineImg")){
                    inspectionsafetylineList.setNew_billstatus(100000001);
                }
                // addPoint passes the current size as the position, so a new line lands in the
                // append branch. Any other position replaces the row in place. Either way the line
                // is marked abnormal.
                if(inspectionsafetylineLists.size()<=position && inspectionsafetylineList.isAdd()){
                    inspectionsafetylineList.setNew_isnormal(false);
                    inspectionsafetylineLists.add(inspectionsafetylineList);
                    listGroup(inspectionsafetylineLists);
                    myAdapter.notifyDataSetChanged();
                }else {
                    inspectionsafetylineList.setNew_isnormal(false);
                    InspectionsafetylineList inspection=inspectionsafetylineLists.get(position);//替换前的
                    inspectionsafetylineLists.remove(position);
                    inspectionsafetylineLists.add(position,inspectionsafetylineList);
                    // Grouping depends only on the first-level type name, so the list is regrouped
                    // only when that name changes.
                    if(!TextUtils.equals(inspection.getNew_questiontype1idname(), inspectionsafetylineList.getNew_questiontype1idname())){
                        listGroup(inspectionsafetylineLists);
                    }
                    myAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * 环境巡查时创建整改人选择框并加载人员
     */
    public void getAppList(){
        // Only the environment package gets a rectifier picker. setPageName shows la_app_choese,
        // the area that opens it, only for that case too.
        if("new_inspectionenvironmentlineImg".equals(imgpackage)){//下次整改人选择
            appuserDialog=new AppuserDialog(this, new AppuserDialog.OnClickListener() {
                @Override
                public void onClick(Appuser appuser) {
                    new_appuser1.setText(appuser.getNew_name());
                    new_appuser1id =appuser.getNew_appuserid();
                    // Written into the card as well, so the onPause draft keeps the choice.
                    inspectionsafetyCard.setNew_appuser1id(new_appuser1id);
                    inspectionsafetyCard.setNew_appuser1idname(appuser.getNew_name());
                }
            });
            appuserDialog.setTitle("选择整改人");
            // Fills the dialog asynchronously; until the list arrives the dialog has no users.
            getAppuser();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        callback1=new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String tag, @StringRes int errorRes, String message) {
                dismissDialog();
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String tag, List data) {
                dismissDialog();
                MyApplication.showToast("提交成功");
                submitted=true;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Both deletes key on the card ID, matching how onPause stored the card
                        // and its lines.
                        SQLite.delete().from(InspectionsafetyCard.class).where(InspectionsafetyCard_Table.ID.eq(inspectionsafetyCard.getID())).execute();
                        SQLite.delete().from(InspectionsafetylineList.class).where(InspectionsafetylineList_Table.inspectionId.eq(inspectionsafetyCard.getID())).execute();
                    }
                }).start();
                InspectionAddActivity2.this.finish();
            }
        };
    }

    @OnClick(R.id.finish)
    void onBack(){
        super.onBackPressed();
    }

    @OnClick(R.id.add)
    void addBaoshi(){
        InspectionAddDetailsActivity.show(InspectionAddActivity2.this);
    }

    @OnClick(R.id.new_appuser1)
    void choeseAppUser(){
        appuserDialog.show();
    }

    @OnClick(R.id.commit)
    void onCommit(){//上传
        if(type.equals("100000007")){
            if(signature.getVisibility() != View.VISIBLE){
                MyApplication.showToast("请先签名");
                return;
            }
            showNotDialog("正在提交数据");
            signDialog.onSaveSignature();
        }else {
            showNotDialog("正在提交数据");
            commit(null);
        }

    }

    @OnClick(R.id.do_signature)
    void doSignature() {
        // Once a signature is shown, taps are ignored until onDeleteSign hides it.
        if (signature.getVisibility() == View.VISIBLE) {
            return ;
        }
        signDialog.show("");
    }

    @OnClick(R.id.delete_sign)
    void onDeleteSign(){
        do_signature.setVisibility(View.VISIBLE);
        signature.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards results so the inspection dialog can handle the activities it launched;
        // inspectionDialog must already exist from initView.
        inspectionDialog.onResultActivity(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void setPageName(){
        // Maps type to one of four image packages. getInspectionsafetylineList, commit and getData
        // use the same grouping of codes, so a new code must go into all four switches.
        switch (type) {
            case "100000013":
            case "100000003":
            case "100000007":
            case "100000005":
            case "100000004":
                imgpackage = "new_inspectionsafetylineImg";
                break;
            case "100000000":
            case "100000002":
            case "100000001":
            case "100000009":
                imgpackage = "new_inspectionservicelineImg";
                break;
            case "100000017":
            case "100000006":
            case "100000016":
            case "100000019":
            case "100000015":
                la_app_choese.setVisibility(View.VISIBLE);
                imgpackage = "new_inspectionenvironmentlineImg";
                break;
            default:
                imgpackage = "new_servicesupervisionlineImg";
                break;
        }
    }

    @OnClick(R.id.tv_point_add)
    void addPoint(){
        // A blank line with no ids, offered to the dialog at position size so onClicCommit appends
        // it. Its number is size+1, counting header rows; for example one header plus two lines
        // gives 4. listGroup then renumbers it within its group.
        InspectionsafetylineList inspectionsafetylineList =new InspectionsafetylineList();
        inspectionsafetylineList.setNew_content("");
        inspectionsafetylineList.setNew_no(inspectionsafetylineLists.size()+1);
        inspectionsafetylineList.setNew_isnormal(false);
        inspectionsafetylineList.setNew_inspectionservicelineid("");
        inspectionsafetylineList.setNew_verifystatus("100000001");
        inspectionsafetylineList.setNew_inspectionenvironmentlineid("");
        inspectionsafetylineList.setNew_inspectionsafetylineid("");
        inspectionsafetylineList.setNew_servicesupervisionlineid("");
        // The isAdd flag is what onClicCommit checks before appending instead of replacing.
        inspectionsafetylineList.setAdd(true);
        inspectionDialog.show(inspectionsafetylineList,inspectionsafetylineLists.size());
    }

    /**
     * 巡查项目
     */
    void initRecycler(){
        // The adapter holds this exact list, so later changes only need a notify call, not a new
        // adapter.
        inspectionsafetylineLists =new ArrayList<>();
        myAdapter =new MyAdapter(inspectionsafetylineLists);
        myAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(myAdapter);
    }

    /**
     * 类型和数据填充
     */
    class MyAdapter extends BaseMultiItemQuickAdapter<InspectionsafetylineList, BaseViewHolder> {

        public MyAdapter(@Nullable List<InspectionsafetylineList> data) {
            super(data);
            addItemType(2, R.layout.cell_inspection_point);
            addItemType(1, R.layout.cell_inspection_point_type);
        }

        @Override
        protected void convert(BaseViewHolder helper, final InspectionsafetylineList item) {

            switch (item.getItemType()) {
                case 1://类型
                    // An empty group name gets the same fallback label listGroup uses.
                    helper.setText(R.id.type1Name, !TextUtils.isEmpty(item.getNew_questiontype1idname()) ? item.getNew_questiontype1idname() : "其它");
                    break;
                case 2://内容
                    String new_estimatefinishtime=inspectionsafetyCard.getNew_estimatefinishtime();//预计完成时间（验证超时）
                    // Overdue cards show each line as read-only text with no normal or abnormal
                    // controls.
                    if(!TextUtils.isEmpty(new_estimatefinishtime)&&new_estimatefinishtime.compareTo(date)<0) {
                        helper.setVisible(R.id.la_time_in, false);
                        helper.setVisible(R.id.report_details2, true);
                        helper.setText(R.id.report_details2, item.getNew_no() + "、" + item.getNew_content());

                    }else {
                        helper.setVisible(R.id.la_time_in, true);
                        helper.setVisible(R.id.report_details2, false);
                        helper.setText(R.id.report_details, item.getNew_no() + "、" + item.getNew_content());
                        helper.setBackgroundRes(R.id.contain_normal, R.drawable.cell_inspectionl_rectline);
                        helper.addOnClickListener(R.id.contain_normal);
                        helper.addOnClickListener(R.id.contain_error);
                        final View contain_normal = helper.getView(R.id.contain_normal);
                        final View contain_error = helper.getView(R.id.contain_error);
                        final View image_normal = helper.getView(R.id.image_normal);
                        final View image_error = helper.getView(R.id.image_error);
                        final View is_verifystatus = helper.getView(R.id.is_verifystatus);

                        // The highlighted box and the visible icon follow the line's normal flag.
                        if (item.isNew_isnormal()) {
                            contain_normal.setBackgroundResource(R.drawable.cell_inspectionl_rectline);
                            contain_error.setBackgroundResource(R.drawable.cell_inspectionl_rectline_gray);
                            image_normal.setVisibility(View.VISIBLE);
                            image_error.setVisibility(View.GONE);
                        } else {
                            contain_normal.setBackgroundResource(R.drawable.cell_inspectionl_rectline_gray);
                            contain_error.setBackgroundResource(R.drawable.cell_inspectionl_rectline);
                            image_error.setVisibility(View.VISIBLE);
                            image_normal.setVisibility(View.GONE);
                        }
                        // Listeners are set on every bind, replacing those on a recycled view, so
                        // they always capture the current item and holder.
                        is_verifystatus.setOnClickListener(v -> {
                            inspectionDialog.show(item, helper.getAdapterPosition());
                        });

                        // Marking normal sets isUpdate, so commit sends this item itself rather
                        // than a reset copy. Removing and re-adding at the same position keeps the
                        // order, and only that row is rebound.
                        contain_normal.setOnClickListener(v -> {
                            if (imgpackage.equals("new_inspectionenvironmentlineImg")) {
                                item.setNew_billstatus(100000000);
                            }
                            item.setNew_isnormal(true);
                            item.setUpdate(true);
                            item.setNew_verifystatus("100000000");
                            inspectionsafetylineLists.remove(helper.getLayoutPosition());
                            inspectionsafetylineLists.add(helper.getLayoutPosition(),item);
                            myAdapter.notifyItemChanged(helper.getLayoutPosition());//刷新布局
                        });
                        // Abnormal details are edited in the dialog, and its callback replaces the
                        // row at this adapter position.
                        contain_error.setOnClickListener(v -> {
                            inspectionDialog.show(item,helper.getAdapterPosition());
                        });
                    }
                    break;
            }

        }
    }

    /**
     * 巡查对象创建后巡查点基本数据填充
     */

    void getInspectionsafetylineList(){
        // Picks the line endpoint and the matching card id by type group; results come back to
        // this activity's onDataLoaded or onDataNotAvailable.
        DataSource.Callback callback= this;

        switch (type) {
            case "100000013":
            case "100000003":
            case "100000007":
            case "100000005":
            case "100000004":
                NetMannager.new_inspectionsafetylineList(inspectionsafetyCard.getNew_inspectionsafetyid(),
                        null,callback);
                break;
            case "100000000":
            case "100000002":
            case "100000001":
            case "100000009":
                NetMannager.new_inspectionservicelineList(inspectionsafetyCard.getNew_inspectionserviceid(),
                        null, callback);
                break;
            case "100000017":
            case "100000006":
            case "100000016":
            case "100000019":
            case "100000015":
                NetMannager.new_inspectionenvironmentlineList(inspectionsafetyCard.getNew_inspectionenvironmentid(),
                        null, null, callback);
                break;
            default:
                NetMannager.new_servicesupervisionlineList(inspectionsafetyCard.getNew_servicesupervisionid(), null, callback);
                break;
        }
    }

    @Override
    public void onDataNotAvailable(String tag, @StringRes int errorRes, String message) {
        // A failure only shows the message, and the list stays as it was.
        MyApplication.showToast(message);
    }

    @Override
    public void onDataLoaded(String tag, List<InspectionsafetylineList> data) {
        // Null or empty data does nothing, which also means getAppList is never called on this
        // path.
        if(data!=null&&data.size()>0)
        {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<InspectionsafetylineList> list= SQLite.select().from(InspectionsafetylineList.class).where(InspectionsafetylineList_Table.inspectionId.eq(inspectionsafetyCard.getID())).queryList();
                    // Grouping runs on both the server and the draft path. The list changes, the
                    // adapter refresh and rectifier loading are posted back to the UI thread.
                    Run.onUiAsync(new Action() {
                        @Override
                        public void call() {
                            // Server lines are appended with picture and result cleared. If the
                            // draft's first InspectionLineId matches a server line ID, the draft
                            // list replaces everything and the loop stops. For example, with draft
                            // lines starting at id A and server lines A and B, the first pass
                            // matches A and the draft wins. onPause stores the server ID as
                            // InspectionLineId for standard cards, which is what makes this match
                            // possible.
                            for (InspectionsafetylineList item : data) {
                                item.setNew_picture(null);
                                item.setNew_result(null);
                                inspectionsafetylineLists.add(item);
                                if(list.size()>0){
                                    String id=list.get(0).getInspectionLineId();//本地唯一
                                    if(!TextUtils.isEmpty(id) && id.equals(item.getID())){
                                        inspectionsafetylineLists.clear();
                                        inspectionsafetylineLists.addAll(list);
                                        break;
                                    }
                                }
                            }
                            listGroup(inspectionsafetylineLists);
                            myAdapter.notifyDataSetChanged();
                            getAppList();
                        }
                    });

                }
            }).start();
        }
    }


    /**
     * Callers pass the shared list itself. It is safe to clear because every line row is first
     * copied into the map, and old header rows are dropped. For example, lines X:a, Y:b, X:c
     * become header X, a numbered 1, c numbered 2, then header Y, b numbered 1. Group order
     * follows HashMap iteration, not the original order.
     */
    void listGroup(List<InspectionsafetylineList>listGroup) {
        Map<String, List<InspectionsafetylineList>> map = new HashMap<>();// 按一级问题类型名称分组，同名的巡查项放到同一个集合中
        for (InspectionsafetylineList item : listGroup) {
            if(item.getItemType()==1) continue;
            List<InspectionsafetylineList> tempList = map.get(item.getNew_questiontype1idname());
            if (tempList == null) {
                tempList = new ArrayList<>();
                tempList.add(item);
                map.put(item.getNew_questiontype1idname(), tempList);
            } else {
                tempList.add(item);
            }
        }
        inspectionsafetylineLists.clear();
        Set<String> keys = map.keySet();
        for (String key : keys) {
            InspectionsafetylineList itemType=new InspectionsafetylineList();
            itemType.setItemType(1);
            // A null name and an empty name are separate map keys, so each gets its own header,
            // both with the fallback label.
            if(TextUtils.isEmpty(key)) itemType.setNew_questiontype1idname("其它");
            else itemType.setNew_questiontype1idname(key);
            inspectionsafetylineLists.add(itemType);
            List<InspectionsafetylineList> temp=map.get(key);
            for (int i = 0; i <temp.size() ; i++) {
                InspectionsafetylineList item=temp.get(i);
                // Renumbering per group overwrites any number set earlier, including the
                // provisional one from addPoint.
                item.setNew_no(i+1);
                temp.set(i,item);
            }
            inspectionsafetylineLists.addAll(temp);
        }
    }

    void commit(String new_usersign){
        // A card that never loaded gets no request.
        if(inspectionsafetyCard==null) {
            dismissDialog();
            MyApplication.showToast("没有有效数据");
            return;
        }
        List<InspectionModel> inspectionModelList=new ArrayList<>();
        InspectionModel inspectionModel=new InspectionModel();
        boolean isNo_normal=false;//true异常 false正常
        // Taken at submit time with DateUtil's default format, unlike the date field used for the
        // overdue check.
        String finishTime=DateUtil.date2Str(new Date(System.currentTimeMillis()));
        inspectionModel.setNew_inspectionsafety(inspectionsafetyCard.getNew_inspectionsafetyid());
        inspectionModel.setNew_inspectionenvironmentid(inspectionsafetyCard.getNew_inspectionenvironmentid());
        inspectionModel.setNew_servicesupervisionid(inspectionsafetyCard.getNew_servicesupervisionid());
        inspectionModel.setNew_inspectionserviceid(inspectionsafetyCard.getNew_inspectionserviceid());
        inspectionModel.setNew_appuserid(Account.getUserId());
        inspectionModel.setNew_remark(remark.getText().toString()+"");
        inspectionModel.setNew_usersign(new_usersign);
        inspectionModel.setNew_finishtime("");
        // table holds the single header model and table1 holds the line rows, both serialized
        // together below.
        Table2 inspectionModelTable2=new Table2<>();
        List<InspectionsafetylineList> table1=new ArrayList<>();
        String new_estimatefinishtime=inspectionsafetyCard.getNew_estimatefinishtime();//预计完成时间（验证超时）
        if((!TextUtils.isEmpty(new_estimatefinishtime)&&new_estimatefinishtime.compareTo(date)<0)){
            // 已超时：不提交巡查明细，完成时间为空
            inspectionModel.setNew_billstatus("100000001");

        }else {
            inspectionModel.setNew_billstatus("100000001");
            inspectionModel.setNew_finishtime(finishTime);
            // Only lines with content are sent. Lines with isUpdate go as they are and are the
            // only ones that can set isNo_normal; the rest go as reset copies from
            // setTempInspectionsafetylineList.
            for (InspectionsafetylineList item : inspectionsafetylineLists) {
                item.setNew_finishtime(finishTime);
                if(!TextUtils.isEmpty(item.getNew_content())){
                    if(item.isUpdate()){
                        table1.add(item);
                        if(!isNo_normal && !item.isNew_isnormal()) isNo_normal=true;
                    }else {
                        table1.add(setTempInspectionsafetylineList(item));
                    }
                }

            }
        }

        // A rectifier is required only when the picker is shown, the card is not overdue, a sent
        // line is abnormal and none was chosen. The time condition is the exact negation of the
        // overdue check.
        if(la_app_choese.getVisibility()==View.VISIBLE){//下次整改人选择
            if((TextUtils.isEmpty(new_estimatefinishtime)||new_estimatefinishtime.compareTo(date)>=0) //预计完成时间
                    &&isNo_normal&& TextUtils.isEmpty(new_appuser1id)){
                dismissDialog();
                MyApplication.showToast("请选择环境整改人");
                return ;
            }
            inspectionModel.setNew_appuser1id(new_appuser1id);
        }
        inspectionModelList.add(inspectionModel);
        inspectionModelTable2.setTable(inspectionModelList);
        inspectionModelTable2.setTable1(table1);
        // The JSON goes to the update endpoint for the type group, and its result arrives in
        // callback1.
        String json= JsonUtil.toJson(inspectionModelTable2);
        switch (type) {
            case "100000013":
            case "100000003":
            case "100000007":
            case "100000005":
            case "100000004":
                NetMannager.new_inspectionsafetyUpdate(json,callback1);
                break;
            case "100000000":
            case "100000002":
            case "100000001":
            case "100000009":
                NetMannager.new_inspectionserviceUpdate(json,callback1);
                break;
            case "100000017":
            case "100000006":
            case "100000016":
            case "100000019":
            case "100000015":
                NetMannager.new_inspectionenvironmentUpdate(json,callback1);
                break;
            default:
                NetMannager.new_servicesupervisionUpdate(json,callback1);
                break;
        }
    }

    /**
     * 重置验证状态，去除图片
     */
    InspectionsafetylineList setTempInspectionsafetylineList(InspectionsafetylineList item){
        InspectionsafetylineList inspectionsafetylineList=new InspectionsafetylineList();
        inspectionsafetylineList.setNew_questiontype1id(item.getNew_questiontype1id());
        inspectionsafetylineList.setNew_questiontype1idname(item.getNew_questiontype1idname());
        inspectionsafetylineList.setNew_questiontype2id(item.getNew_questiontype2id());
        inspectionsafetylineList.setNew_questiontype2idname(item.getNew_questiontype2idname());
        inspectionsafetylineList.setNew_content(item.getNew_content());
        inspectionsafetylineList.setNew_isnormal(item.isNew_isnormal());
        inspectionsafetylineList.setNew_inspectionservicelineid(item.getNew_inspectionservicelineid());
        inspectionsafetylineList.setNew_verifystatus("100000000");
        inspectionsafetylineList.setNew_inspectionenvironmentlineid(item.getNew_inspectionenvironmentlineid());
        inspectionsafetylineList.setNew_inspectionsafetylineid(item.getNew_inspectionsafetylineid());
        inspectionsafetylineList.setNew_servicesupervisionlineid(item.getNew_servicesupervisionlineid());
        inspectionsafetylineList.setNew_servicesupervisionlineid(item.getNew_servicesupervisionlineid());
        inspectionsafetylineList.setNew_finishtime(item.getNew_finishtime());
        return inspectionsafetylineList;
    }

    void getAppuser(){
        // A failure is ignored, and the dialog keeps whatever list it had.
        NetMannager.new_appuserList(new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String tag, @StringRes int errorRes, String message) {}

            @Override
            public void onDataLoaded(String tag, List data) {
                // Refilled in place, so the dialog gets the same list instance each time.
                appuserList.clear();
                appuserList.addAll(data);
                appuserDialog.setAppusers(appuserList);
            }
        });
    }

    /**
     * 数据服务器获取
     */
    void getData(String type) {

        // The first returned card becomes the screen's card and drives initView. An empty result
        // leaves the card null, so commit refuses and onPause saves nothing.
        DataSource.Callback callback= new DataSource.Callback<InspectionsafetyCard>() {
            @Override
            public void onDataNotAvailable(String tag, @StringRes int errorRes, String message) {
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String tag, List<InspectionsafetyCard> data) {
                if(data != null&& data.size()>0){
                        inspectionsafetyCard=data.get(0);
                        initView();
                }
            }
        };
        switch (type) {
            case "100000013":
            case "100000003":
            case "100000007":
            case "100000005":
            case "100000004":
                // Requests page 1 with size 5, filtered by the id and type. The environment
                // variant below takes its filters in a different order.
                NetMannager.new_inspectionsafetyList(1, 5,
                        inspectionsafetyId, null, null,
                        type, null, null, null,
                        callback);
                break;
            case "100000000":
            case "100000002":
            case "100000001":
            case "100000009":
                NetMannager.new_inspectionserviceList(1, 5,
                        inspectionsafetyId, null, null,
                        type, null, null, null,
                        callback);
                break;
            case "100000017":
            case "100000006":
            case "100000016":
            case "100000019":
            case "100000015":
                NetMannager.new_inspectionenvironmentList(1,5,inspectionsafetyId,null,
                        null,null,null,type,
                        null,null,null,callback);
                break;
            default:
                NetMannager.new_servicesupervisionList(1, 5,
                        inspectionsafetyId, null, null,
                        type, null, null, null,
                        callback);
                break;
        }
    }

    @Override
    protected void onPause() {
        // Saves the draft on every pause. The remark is read on the UI thread, and the database
        // work runs on a separate thread.
        super.onPause();
        // Nothing is saved before a card has been loaded or after a successful submission.
        if(inspectionsafetyCard==null||submitted) return;
        inspectionsafetyCard.setNew_remark(remark.getText().toString());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Deleting then saving replaces any earlier draft row for this ID; line rows are
                // likewise deleted before being re-saved.
                SQLite.delete().from(InspectionsafetyCard.class).where(InspectionsafetyCard_Table.ID.eq(inspectionsafetyCard.getID())).execute();
                inspectionsafetyCard.setID(inspectionsafetyCard.getID());
                inspectionsafetyCard.save();
                SQLite.delete().from(InspectionsafetylineList.class).where(InspectionsafetylineList_Table.inspectionId.eq(inspectionsafetyCard.getID())).execute();
                // Only line rows are stored, because listGroup recreates the headers on load.
                // Non-standard lines get current milliseconds plus a running index as their id;
                // for example, a time ending in 123 with index 0 gives an id ending in 1230.
                // Standard lines keep their server ID, which onDataLoaded later matches.
                FlowManager.getDatabase(AppDatabase.class).beginTransactionAsync(new ITransaction() {
                    @Override
                    public void execute(DatabaseWrapper databaseWrapper) {
                        int i=0;
                        for (InspectionsafetylineList item :inspectionsafetylineLists) {
                            if(item.getItemType()==2){
                                if(!inspectionsafetyCard.isNew_usestandardid()) {
                                    item.setInspectionLineId(System.currentTimeMillis()+""+(i++));
                                }else {
                                    item.setInspectionLineId(item.getID());
                                }
                                item.setInspectionId(inspectionsafetyCard.getID());
                                item.save();
                            }
                        }
                    }
                }).build().execute();
            }
        }).start();
    }
}
