/*
 * Shows the signed-in user's task messages as a paged list and opens the screen that matches a
 * tapped message. Pull-to-refresh, onResume and reflashMessage load page one, and load-more asks
 * for the next page. Every page arrives in this fragment's own onDataLoaded or onDataNotAvailable,
 * where page one replaces the list and later pages are appended. An edit mode lets the user pick
 * messages into checkList, which the row renderer, the click handlers and the batch read submit
 * all share. Tapping an unread message routes on its table name and category: some tables open a
 * detail screen at once, and others first fetch one record to pick the screen.
 */
package com.tormevik.sywy.employee.frgs.main;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Fragment;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.employee.activities.SetWeatherActivity;
import com.tormevik.sywy.employee.activities.home.Inspection.InspectionAddActivity2;
import com.tormevik.sywy.employee.activities.home.Inspection.InspectionQuestListActivity;
import com.tormevik.sywy.employee.activities.home.Inspection.InspectioncheckActivity;
import com.tormevik.sywy.employee.activities.home.Releasepass.ReleasepassDetailsActivity;
import com.tormevik.sywy.employee.activities.home.approval.ApprovalPromissActivity;
import com.tormevik.sywy.employee.activities.home.changeshifts.ChangeshiftsdetailsActivity;
import com.tormevik.sywy.employee.activities.home.changeshifts.GetWorkActivity;
import com.tormevik.sywy.employee.activities.home.decorateaccep.DecorateaccepListDetails2Activity;
import com.tormevik.sywy.employee.activities.home.decorateaccep.DecorateaccepQuestListActivity;
import com.tormevik.sywy.employee.activities.home.decorateaccep.DecorateacceplineListActivity;
import com.tormevik.sywy.employee.activities.home.enginrepair.EnginrepairDetailsActivity;
import com.tormevik.sywy.employee.activities.home.gethouseList.HouseListDetails2Activity;
import com.tormevik.sywy.employee.activities.home.gethouseList.HouselineListActivity;
import com.tormevik.sywy.employee.activities.home.gethouseList.HousepectionQuestListActivity;
import com.tormevik.sywy.employee.activities.home.mailpackage.MailpackageDetails2Activity;
import com.tormevik.sywy.employee.activities.home.news.NewsDetailsActivity;
import com.tormevik.sywy.employee.activities.home.patrol.PatrolActivity;
import com.tormevik.sywy.employee.activities.home.patrol.PatrolDetailsActivity;
import com.tormevik.sywy.employee.activities.home.planline.PlanDetailsActivity;
import com.tormevik.sywy.employee.activities.home.report.ReportDetailsActivity;
import com.tormevik.sywy.employee.activities.home.servicerequest.ServicerquestDetailsActivity;
import com.tormevik.sywy.mannager.MessageNotify;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table;
import com.tormevik.sywy.model.card.Changeshifts;
import com.tormevik.sywy.model.card.Decorateaccep;
import com.tormevik.sywy.model.card.EnginrepairCard;
import com.tormevik.sywy.model.card.House;
import com.tormevik.sywy.model.card.InspectionsafetyCard;
import com.tormevik.sywy.model.card.TaskRead;
import com.tormevik.sywy.model.card.Taskhistory;
import com.tormevik.sywy.model.card.TaskhistoryCard;
import com.tormevik.sywy.model.db.new_routinginspection;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.JsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The fragment is itself the callback for the paged list, so getData passes this instance and each
 * page comes back to onDataLoaded or onDataNotAvailable below.
 */
public class TaskMannagerFragment extends Fragment implements DataSource.Callback<TaskhistoryCard> {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.smartLayout)
    SmartRefreshLayout mSmartResfreshLayout;

    /**
     * Both callbacks of this notifier reload page one through reflashMessage.
     */
    private MessageNotify messageNotify;
    private MessageAdapter messageAdapter;
    /**
     * The same list object is passed to MessageAdapter. onDataLoaded clears it or appends to it
     * and then notifies the adapter, and the child-click handler indexes it by row position.
     */
    private List<Taskhistory> messageContentList;

    /**
     * MessageAdapter.convert reads this flag to decide whether each row shows its selection image.
     */
    private boolean isCheckStatus; //是否在选择状态
    @BindView(R.id.tx_check_status)
    TextView tx_check_status; //编辑/取消按钮
    @BindView(R.id.la_readsize)
    View la_readsize; //提交已读容器
    @BindView(R.id.tx_readsize)
    TextView tx_readisize; // 提交已读计数

    /**
     * Holds activity ids, not positions. It is created once in initData and afterwards only
     * cleared, never replaced, so the handlers and convert always see the same list.
     */
    private List<String> checkList; // 选中已读列表；


    private int pageNo = 1; // 当前页数；

    /**
     * Set to pageNo on every successful load, so a failure can put pageNo back. For example, after
     * page 2 loads, oldPageNo is 2. Load-more moves pageNo to 3, a failure resets it to 2, and the
     * next load-more asks for 3 again.
     */
    private int oldPageNo; // 加载失败时恢复的页数；

    /**
     * Taken from the unread number of the last loaded page and pushed to the MainActivity badge.
     */
    private int messageCountNotRead; // 未读消息；
    private int pageSize = 10; // 每页条数

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_task_mannager;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        initRecycler();
    }

    private boolean isfrist = true;

    @Override
    protected void initData() {
        super.initData();
        checkList = new ArrayList<>();
        messageNotify = new MessageNotify() {
            @Override
            public void messageNotify() {
                reflashMessage();
            }

            @Override
            public void messsageReadNotify(String model) {
                reflashMessage();
            }
        };
        // A pull resets to page one so onDataLoaded clears the old rows before it adds the new
        // ones.
        mSmartResfreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                getData();
            }
        });
        // The page is bumped before the request. If the request fails, onDataNotAvailable restores
        // it from oldPageNo.
        mSmartResfreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNo = pageNo + 1;
                getData();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The adapter is built around messageContentList, and its click listeners are attached before
     * it is set on the RecyclerView.
     */
    void initRecycler() {
        messageContentList = new ArrayList<>();
        messageAdapter = new MessageAdapter(messageContentList);
        initAdapterItemClick();
        recyclerview.setAdapter(messageAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void initAdapterItemClick() {
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // adapter.getItem returns null for a position outside the data, and the null check
                // below skips that case.
                Taskhistory messageItem = (Taskhistory) adapter.getItem(position);
                if (messageItem != null) {
                    // Only an unread message is handled here. It is flagged read locally and
                    // reported to the server, its row is redrawn, the badge is lowered, and then
                    // the matching screen is opened.
                    if (!messageItem.hasRead()) {
                        messageItem.setNew_read("true");
                        // The server call goes out with a null callback, so the local flag is set
                        // without waiting for it to succeed.
                        setMessageRead(messageItem.getActivityid());
                        messageAdapter.setData(position, messageItem);
                        // The badge shows one less than the last server count. The guard keeps it
                        // from going below zero.
                        if (messageCountNotRead > 0) {
                            ((MainActivity) getActivity()).setMessageCount(messageCountNotRead - 1);
                        }
                        // Dropping the id from the selection keeps the submit counter in step,
                        // because the message is already read.
                        checkList.remove(messageItem.getActivityid());
                        tx_readisize.setText(String.valueOf(checkList.size()));

                        startActicityByMessage(messageItem.getTablename(), messageItem.getNew_taskcategory(), messageItem.getRegardingobjectid());
                    }
                }
            }
        });

        messageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is read straight from messageContentList, which is the list
                // backing the adapter.
                Taskhistory model = messageContentList.get(position);
                boolean isFind = false;
                // This toggle removes the id if it is present and adds it otherwise. The break
                // right after remove stops the for-each loop before it advances, which would
                // otherwise throw ConcurrentModificationException.
                for (String item : checkList) {
                    if (item.equals(model.getActivityid())) {
                        checkList.remove(model.getActivityid());
                        isFind = true;
                        break;
                    }
                }
                if (!isFind) {
                    checkList.add(model.getActivityid());
                }
                // Redrawing the row makes convert swap between the checked and unchecked image.
                adapter.notifyItemChanged(position);
                // The submit bar is shown only while at least one id is selected, and its counter
                // shows how many. For example, picking two rows shows 2, and unpicking both hides
                // the bar.
                if (checkList.size() > 0) {
                    la_readsize.setVisibility(View.VISIBLE);
                    tx_readisize.setText(String.valueOf(checkList.size()));
                } else {
                    la_readsize.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Each press flips edit mode and empties the selection. The button label switches between its
     * two texts, and the submit bar is shown on entry and hidden on exit. notifyDataSetChanged
     * then redraws every row so each one shows or hides its selection image.
     */
    @OnClick(R.id.tx_check_status)
    void tx_check_status() {
        checkList.clear();
        if (!isCheckStatus) {
            tx_check_status.setText("\u53d6\u6d88");
            isCheckStatus = true;
            la_readsize.setVisibility(View.VISIBLE);
        } else {
            tx_check_status.setText("\u7f16\u8f91");
            isCheckStatus = false;
            la_readsize.setVisibility(View.GONE);
        }
        messageAdapter.notifyDataSetChanged();
    }

    /**
     * Sends every selected id as read in a single request. An empty selection only shows a toast
     * and makes no request.
     */
    @OnClick(R.id.readcomit)
    void readcomit() {
        if (checkList.size() <= 0) {
            MyApplication.showToast("\u8bf7\u5148\u9009\u62e9\u6d88\u606f");
            return;
        }
        // The activity is captured once so both callbacks can dismiss the same dialog.
        MainActivity mainActivity = ((MainActivity) getActivity());
        mainActivity.showDialog("");
        List<TaskRead> taskReadList = new ArrayList<>();
        // One TaskRead is made per selected id. The list is wrapped in a Table and serialized with
        // JsonUtil as the batch body.
        for (String item : checkList) {
            TaskRead taskRead = new TaskRead(item);
            taskReadList.add(taskRead);
        }
        Table taskReadTable = new Table();
        taskReadTable.setTable(taskReadList);
        NetMannager.taskreadBatch(JsonUtil.toJson(taskReadTable), new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String key, int code, String msg) {
                // On failure the selection is kept, so the user can submit again.
                mainActivity.dismissDialog();
                MyApplication.showToast("\u63d0\u4ea4\u6570\u636e\u5931\u8d25");
            }

            @Override
            public void onDataLoaded(String key, List list) {
                mainActivity.dismissDialog();
                // On success the selection is cleared and the rows redrawn, then page one is
                // reloaded so the read flags and the unread count come from the server.
                checkList.clear();
                messageAdapter.notifyDataSetChanged();
                reflashMessage();
                la_readsize.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Each resume, including a return from a detail screen, reloads page one and so replaces the
     * list.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNo = 1;
        getData();
    }

    public void getData() {
        NetMannager.new_taskhistoryList(pageNo, pageSize, TaskMannagerFragment.this);
    }

    void setMessageRead(String activityId) {
        // A null callback is passed, so no result of this request is handled here.
        NetMannager.taskread(activityId, null);
    }

    @Override
    public void onDataLoaded(String key, List<TaskhistoryCard> data) {

        // This is recorded before the data checks, so an empty page also counts as a successful
        // page.
        oldPageNo = pageNo;
        // Page one replaces the rows, and every later page is appended after them.
        if (pageNo == 1) {
            messageContentList.clear();
        }
        if (data != null && data.size() > 0) {
            // Only the first card is read. Its table supplies the rows and its result supplies the
            // unread count.
            TaskhistoryCard card = data.get(0);
            messageContentList.addAll(card.getTable());
            messageAdapter.notifyDataSetChanged();
            // Both finish calls are made because either the refresh gesture or the load-more
            // gesture may be the one running.
            mSmartResfreshLayout.finishLoadmore(true);
            mSmartResfreshLayout.finishRefresh(true);
            messageCountNotRead = card.getResult().getNotreadnum();
            // The activity is checked because this callback can arrive after the fragment has lost
            // its activity.
            if (getActivity() != null)
                ((MainActivity) getActivity()).setMessageCount(messageCountNotRead);
        } else {
            mSmartResfreshLayout.finishLoadmore(true);
            mSmartResfreshLayout.finishRefresh(true);
            // When a load returns no data, the badge is set to zero.
            if (getActivity() != null)
                ((MainActivity) getActivity()).setMessageCount(0);
        }

    }

    @Override
    public void onDataNotAvailable(String key, int code, String msg) {
        // The page is rolled back so the next load-more asks again for the page that failed.
        pageNo = oldPageNo;
        MyApplication.showToast(msg);
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);
    }

    void reflashMessage() {
        pageNo = 1;
        getData();
    }

    void reflashReadMessage(String messageId) {
        mSmartResfreshLayout.autoRefresh();
    }

    /**
     * Maps a message's table name, and for some tables its category code, to an icon resource. It
     * returns 0 for an empty name, an unknown table, or a category that no branch matches, and
     * convert then hides the icon. For example, ("new_inspectionservice", "100000002") gives
     * cell_home_hwxj, but ("new_routinginspection", "100000005") gives 0.
     */
    int getImageId(String tableName, String new_taskcategory) {
        if (TextUtils.isEmpty(tableName)) return 0;
        int imageId = 0;

        // The isEmpty check above matters here, because a switch on a null String throws
        // NullPointerException.
        switch (tableName) {
            case "new_routinginspection": {
                if ("100000021".equals(new_taskcategory)) {
                    imageId = R.mipmap.cell_home_rc;
                } else if ("100000022".equals(new_taskcategory)) {
                    imageId = R.mipmap.cell_home_cc;
                }
            }
            break;
            case "new_inspectionsafety": {
                if ("100000005".equals(new_taskcategory)) {
                    imageId = R.mipmap.cell_home_fxgk;
                } else if ("100000013".equals(new_taskcategory)) {
                    imageId = R.mipmap.cell_home_zxxc;
                } else if ("100000003".equals(new_taskcategory)) {
                    imageId = R.mipmap.cell_home_xfjc;
                } else if ("100000007".equals(new_taskcategory)) {
                    imageId = R.mipmap.cell_home_yjcg;
                } else if ("100000004".equals(new_taskcategory)) {
                    imageId = R.mipmap.cell_home_kzfxj;
                }
            }
            break;
            case "new_inspectionservice": {

                if ("100000000".equals(new_taskcategory)) {
                    imageId = R.mipmap.cell_home_kfxj;
                } else if ("100000002".equals(new_taskcategory)) {
                    imageId = R.mipmap.cell_home_hwxj;
                } else if ("100000001".equals(new_taskcategory)) {
                    imageId = R.mipmap.cell_home_ggf;
                } else if ("100000009".equals(new_taskcategory)) {
                    imageId = R.mipmap.inspection_ss;
                }
            }
            break;
            case "new_inspectionenvironment": {
                if ("100000017".equals(new_taskcategory)) {
                    imageId = R.mipmap.cell_home_ljqy;
                } else if ("100000006".equals(new_taskcategory)) {
                    imageId = R.mipmap.cell_home_xs;
                } else if ("100000016".equals(new_taskcategory)) {
                    imageId = R.mipmap.cell_home_scgl;
                } else if ("100000019".equals(new_taskcategory)) {
                    imageId = R.mipmap.cell_home_bjgl;
                } else if ("100000015".equals(new_taskcategory)) {
                    imageId = R.mipmap.cell_home_lhgl;
                }
            }
            break;
            // From this table on, the icon depends only on the table name and the category is
            // ignored.
            case "new_servicesupervision": {
                imageId = R.mipmap.cell_home_pzxj;
            }
            break;
            case "new_reportform": {
                imageId = R.mipmap.cell_home_bs;
            }
            break;
            case "new_enginrepair": {
                imageId = R.mipmap.cell_home_rw;
            }
            break;
            case "new_releasepass": {
                imageId = R.mipmap.cell_home_fx;
            }
            break;
            case "new_gethouse": {
                imageId = R.mipmap.cell_home_yz;
            }
            break;
            case "new_servicerequest": {
                imageId = R.mipmap.cell_home_fw;
            }
            break;
            case "new_mailpackage": {
                imageId = R.mipmap.cell_home_bg;
            }
            break;
            case "new_decorateaccept": {
                imageId = R.mipmap.cell_home_zx;
            }
            break;
            case "new_changeshifts": {
                imageId = R.mipmap.cell_jj;
            }
            break;
            case "new_equtakmat": {
                imageId = R.mipmap.cell_sp;
            }
            break;
            case "new_systemconfiguration": {
                imageId = R.mipmap.weahter_setting;
            }
            break;
            // The three plan tables fall through to one shared icon.
            case "new_serviceplanline":
            case "new_safetyplanline":
            case "new_environmentplan": {
                imageId = R.mipmap.cell_home_jh;
            }
            break;
            case "new_infodiffusion": {
                imageId = R.mipmap.cell_home_wj;
            }
            break;
        }
        return imageId;
    }

    /**
     * Routes a message to its screen. Report, repair, release pass, service request, mail package,
     * weather setting, plan and news tables open directly with the record id. Patrol, inspection,
     * house, decoration, shift and equtakmat tables first fetch the record through the get*Data
     * methods below. An empty or unknown table name opens nothing.
     */
    void startActicityByMessage(String tableName, String new_taskcategory, String regardingobjectid) {
        if (TextUtils.isEmpty(tableName)) return;
        switch (tableName) {
            case "new_routinginspection": {
                getPatrolData(tableName, new_taskcategory, regardingobjectid);
            }
            break;
            case "new_inspectionsafety": {
                getInspectionData(regardingobjectid, new_taskcategory);
            }
            break;
            case "new_inspectionservice": {
                getInspectionData(regardingobjectid, new_taskcategory);
            }
            break;
            case "new_inspectionenvironment": {
                getInspectionData(regardingobjectid, new_taskcategory);
            }
            break;
            case "new_servicesupervision": {
                // For this table only category 100000018 opens a screen. That code is not listed
                // in getInspectionData's switch, so it reaches the supervision default branch.
                if ("100000018".equals(new_taskcategory)) {
                    getInspectionData(regardingobjectid, new_taskcategory);
                }
            }
            break;
            case "new_reportform": {
                ReportDetailsActivity.show(getContext(), regardingobjectid);
            }
            break;
            case "new_enginrepair": {
                EnginrepairDetailsActivity.show(getContext(), regardingobjectid);
            }
            break;
            case "new_releasepass": {
                ReleasepassDetailsActivity.show(getContext(), regardingobjectid);
            }
            break;
            case "new_gethouse": {
                getHouseData(regardingobjectid);
            }
            break;
            case "new_servicerequest": {
                ServicerquestDetailsActivity.show(getContext(), regardingobjectid);
            }
            break;
            case "new_mailpackage": {
                MailpackageDetails2Activity.show(getContext(), regardingobjectid);
            }
            break;
            case "new_decorateaccept":
                getDecorateaccepData(regardingobjectid);
                break;
            case "new_changeshifts":
                getChangeshiftsData(regardingobjectid);
                break;
            case "new_equtakmat":
                getEqutakmatData(regardingobjectid);
                break;
            case "new_systemconfiguration":
                SetWeatherActivity.show(getContext());
                break;
            // PlanDetailsActivity takes three id slots. The record id goes in the slot that
            // matches the plan table, and the other two are left empty.
            case "new_serviceplanline": {
                PlanDetailsActivity.show(getContext(), regardingobjectid, "", "");
                break;
            }
            case "new_safetyplanline": {
                PlanDetailsActivity.show(getContext(), "", regardingobjectid, "");
                break;
            }
            case "new_environmentplan": {
                PlanDetailsActivity.show(getContext(), "", "", regardingobjectid);
                break;
            }
            case "new_infodiffusion": {
                NewsDetailsActivity.show(getContext(), regardingobjectid);
                break;
            }
        }
    }


    public void showDialog(String message) {
        ((MainActivity) getActivity()).showNotDialog(message);
    }

    /**
     * The activity is null-checked because this runs from network callbacks that may arrive after
     * the fragment has lost its activity.
     */
    public void dissMissDialog() {
        if (getActivity() != null)
            ((MainActivity) getActivity()).dismissDialog();
    }

    public void getPatrolData(String tableName, String new_taskcategory, String regardingobjectid) {
        String new_newValueType = "";
        // Maps the two patrol task categories to the type code the patrol list expects: 100000021
        // gives 100000000, and 100000022 gives 100000001. Any other category leaves the type
        // empty, and the patrol screen is then not opened.
        if ("100000021".equals(new_taskcategory)) {
            new_newValueType = "100000000";
        } else if ("100000022".equals(new_taskcategory)) {
            new_newValueType = "100000001";
        }
        // The type is copied into a final local so the anonymous callback below can capture it.
        final String finalType = new_newValueType;

        showDialog("\u6b63\u5728\u52a0\u8f7d...");
        // Asks for page 1 with size 1, filtered by the user's service center, the mapped type, the
        // user's app id and the message's record id, so at most the first match is used.
        NetMannager.routinginspectionList(Account.getNew_servicecenterid(), finalType, 1, 1, Account.getNew_appuserid(), regardingobjectid, "", "", new DataSource.Callback<new_routinginspection>() {
            @Override
            public void onDataNotAvailable(String key, int code, String msg) {
                dissMissDialog();
                MyApplication.showToast(msg);
            }

            @Override
            public void onDataLoaded(String key, List<new_routinginspection> data) {
                if (data != null && data.size() > 0) {
                    // The current time uses the same "yyyy-MM-dd HH:mm:ss" pattern. Comparing the
                    // strings orders them in time only when the begin and end times use that same
                    // fixed-width, zero-padded form.
                    String nowData = DateUtil.date2Str(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss");
                    new_routinginspection routinginspection = data.get(0);
                    // The patrol list opens only when the type is known and the current time lies
                    // between the record's begin and end times, both ends included. Otherwise the
                    // details of that one record open.
                    if (!TextUtils.isEmpty(finalType) && routinginspection.getFacBeginTime().compareTo(nowData) <= 0 && routinginspection.getFacEndTime().compareTo(nowData) >= 0) {
                        PatrolActivity.show(getContext(),  Integer.parseInt(finalType));
                    } else {
                        String id = routinginspection.getNew_routinginspectionid();
                        // new_date is reformatted from "yyyy-MM-dd HH:mm:ss" to a month-day form,
                        // then a tab and the begin and end time names are appended.
                        String time = DateUtil.str2Str(routinginspection.getNew_date(), "yyyy-MM-dd HH:mm:ss", "MM\u6708dd\u65e5") + "\t" + routinginspection.getNew_begintimename() + "-" + routinginspection.getNew_endtimename();
                        PatrolDetailsActivity.show(getContext(),  time, id, routinginspection.getNew_appuseridname(), routinginspection.getNew_remark());
                    }
                } else if (!TextUtils.isEmpty(finalType)) {
                    PatrolActivity.show(getContext(),  Integer.parseInt(finalType));
                }
                dissMissDialog();

            }
        });
    }


    /**
     * Fetches one inspection record by id from the list endpoint chosen by its category. All four
     * endpoints share one callback, which picks the screen from the record's fields and the
     * current user.
     */
    public void getInspectionData(String regardingobjectid, String new_type) {
        showDialog("\u6b63\u5728\u52a0\u8f7d...");
        DataSource.Callback inspectionCallBack = new DataSource.Callback<InspectionsafetyCard>() {
            @Override
            public void onDataNotAvailable(String key, int code, String msg) {
                dissMissDialog();
                MyApplication.showToast(msg);
            }

            @Override
            public void onDataLoaded(String key, List<InspectionsafetyCard> data) {
                dissMissDialog();
                if (data != null && data.size() > 0) {
                    InspectionsafetyCard inspectionsafetyCard = data.get(0);
                    // When new_isabarbeitung is 100000000, only the user whose id equals
                    // new_appuser1id can open the check screen. Anyone else gets a toast.
                    if (inspectionsafetyCard.getNew_isabarbeitung() == 100000000) {
                        if (Account.getUserId().equals(inspectionsafetyCard.getNew_appuser1id())) {
                            InspectioncheckActivity.show(getContext(), inspectionsafetyCard, new_type);
                        } else {
                            MyApplication.showToast("\u60a8\u4e0d\u662f\u8be5\u5355\u6574\u6539\u4eba");
                        }
                    } else {
                        // Otherwise, a verify status of 100000001 opens the question list for any
                        // user. Any other status opens the add screen, but only for the user
                        // matching new_appuserid.
                        if (!TextUtils.isEmpty(inspectionsafetyCard.getNew_verifystatus()) && inspectionsafetyCard.getNew_verifystatus().equals("100000001")) {
                            InspectionQuestListActivity.show(getContext(), inspectionsafetyCard, new_type);
                        } else {
                            if (Account.getUserId().equals(inspectionsafetyCard.getNew_appuserid())) {
                                InspectionAddActivity2.show(getContext(), inspectionsafetyCard, new_type);
                            } else {
                                MyApplication.showToast("\u60a8\u4e0d\u662f\u8be5\u5355\u5de1\u68c0\u4eba");
                            }
                        }
                    }
                }
            }
        };
        // Five category codes use the safety list, four use the service list and five use the
        // environment list. Any other code, such as 100000018, falls to the supervision list.
        switch (new_type) {
            //安全检查任务
            case "100000005":
            case "100000013":
            case "100000003":
            case "100000007":
            case "100000004":
            {
                NetMannager.new_inspectionsafetyList(1, 1, regardingobjectid, "", "", new_type, null, "", "", inspectionCallBack);
            }
            break;
            //服务巡检
            case "100000000":
            case "100000002":
            case "100000001":
            case "100000009": {

                NetMannager.new_inspectionserviceList(1, 1, regardingobjectid, "", "", new_type, null, "", "", inspectionCallBack);
            }
            break;
            //环境检查
            case "100000017":
            case "100000006":
            case "100000016":
            case "100000019":
            case "100000015": {
                // The environment list call takes two more empty string arguments than the other
                // three list calls.
                NetMannager.new_inspectionenvironmentList(1, 1, regardingobjectid, "", "", "", "", new_type, null, "", "", inspectionCallBack);
            }
            break;
            //服务监督
            default: {
                NetMannager.new_servicesupervisionList(1, 1, regardingobjectid, "", "", new_type, null, "", "", inspectionCallBack);
            }
            break;
        }
    }

    /**
     * Fetches one house record by id and picks the screen in this order: a verify status of
     * 100000001 opens the question list, then a bill status of 100000000 opens the line list, and
     * anything else opens the details. With no record, the line list opens from the id alone
     * through show2.
     */
    public void getHouseData(String houseId) {
        showDialog("\u6b63\u5728\u52a0\u8f7d\u6570\u636e...");
        NetMannager.new_gethouseList(1, 1, houseId, null, null, "", "", new DataSource.Callback<House>() {
            @Override
            public void onDataNotAvailable(String key, int code, String msg) {
                dissMissDialog();
                MyApplication.showToast(msg);
            }

            @Override
            public void onDataLoaded(String key, List<House> data) {
                dissMissDialog();
                if (data != null && data.size() > 0) {
                    House house = data.get(0);
                    String new_billStatus = house.getNew_billstatus();
                    if ("100000001".equals(house.getNew_verifystatus())) {
                        HousepectionQuestListActivity.show(getContext(), house);
                    } else if (new_billStatus.equals("100000000")) {
                        HouselineListActivity.show(getContext(), house);
                    } else {
                        HouseListDetails2Activity.show(getContext(), house);
                    }
                } else {
                    HouselineListActivity.show2(getContext(), houseId);
                }
            }
        });
    }

    /**
     * Uses the same lookup and the same order of checks as getHouseData, applied to a decoration
     * acceptance record and its three screens.
     */
    public void getDecorateaccepData(String decorateaccepId) {
        showDialog("\u6b63\u5728\u52a0\u8f7d\u6570\u636e...");
        NetMannager.new_decorateacceptList(1, 1, decorateaccepId, null, null, "", "", new DataSource.Callback<Decorateaccep>() {
            @Override
            public void onDataNotAvailable(String key, int code, String msg) {
                dissMissDialog();
                MyApplication.showToast(msg);
            }

            @Override
            public void onDataLoaded(String key, List<Decorateaccep> data) {
                dissMissDialog();
                if (data != null && data.size() > 0) {
                    Decorateaccep decorateaccep = data.get(0);
                    String new_billStatus = decorateaccep.getNew_billstatus();
                    if ("100000001".equals(decorateaccep.getNew_verifystatus())) {
                        DecorateaccepQuestListActivity.show(getContext(), decorateaccep);
                    } else if (new_billStatus.equals("100000000")) {
                        DecorateacceplineListActivity.show(getContext(), decorateaccep);
                    } else {
                        DecorateaccepListDetails2Activity.show(getContext(), decorateaccep);
                    }
                } else {
                    DecorateacceplineListActivity.show2(getContext(), decorateaccepId);
                }
            }
        });
    }

    /**
     * Fetches one shift-change record. A bill status of 100000001 with the current user as
     * new_appuserid1 opens the work screen, and every other case opens the details. With no
     * record, the work screen opens from the id alone.
     */
    public void getChangeshiftsData(String houseId) {
        showDialog("\u6b63\u5728\u52a0\u8f7d\u6570\u636e...");
        NetMannager.new_changeshiftsList(1, 1, houseId, null, null, "", "", new DataSource.Callback<Changeshifts>() {
            @Override
            public void onDataNotAvailable(String key, int code, String msg) {
                dissMissDialog();
                MyApplication.showToast(msg);
            }

            @Override
            public void onDataLoaded(String key, List<Changeshifts> data) {
                dissMissDialog();
                if (data != null && data.size() > 0) {
                    Changeshifts changeshifts = data.get(0);
                    if ("100000001".equals(changeshifts.getNew_billstatus()) &&
                            changeshifts.getNew_appuserid1().equals(Account.getNew_appuserid())) {
                        GetWorkActivity.show(getContext(), changeshifts);
                    }else {
                        ChangeshiftsdetailsActivity.show(getContext(), changeshifts);
                    }
                } else {
                    GetWorkActivity.show2(getContext(), houseId);
                }
            }
        });
    }
    /**
     * Looks up the id through the repair list, scoped to the user's service center. Bill statuses
     * 100000000 and 100000001 both open the approval screen with the record's own repair id, and
     * any other status opens nothing. With no record, the approval screen opens with the passed
     * id.
     */
    public void getEqutakmatData(String houseId) {
        showDialog("\u6b63\u5728\u52a0\u8f7d\u6570\u636e...");
        NetMannager.new_enginrepairList2(1, 1, Account.getServicecenterid() ,houseId, null, "", null, "", "", new DataSource.Callback<EnginrepairCard>() {
            @Override
            public void onDataNotAvailable(String key, int code, String msg) {
                dissMissDialog();
                MyApplication.showToast(msg);
            }

            @Override
            public void onDataLoaded(String key, List<EnginrepairCard> data) {
                dissMissDialog();
                if (data != null && data.size() > 0) {
                    EnginrepairCard enginrepairCard = data.get(0);
                    String status = enginrepairCard.getNew_billstatus();
                        if ("100000000".equals(status)) {
                        ApprovalPromissActivity.show2(getContext(), enginrepairCard.getNew_enginrepairid());
                    }else if("100000001".equals(status)){
                            ApprovalPromissActivity.show2(getContext(), enginrepairCard.getNew_enginrepairid());
                    }
                } else {
                    ApprovalPromissActivity.show2(getContext(), houseId);
                }
            }
        });
    }


    /**
     * An inner, non-static class, so convert can read the fragment's isCheckStatus, checkList and
     * getImageId directly.
     */
    public class MessageAdapter extends BaseQuickAdapter<Taskhistory, BaseViewHolder> {

        public MessageAdapter(@Nullable List<Taskhistory> data) {
            super(R.layout.cell_pushmessage, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Taskhistory item) {
            helper.setText(R.id.title, item.getSubject());
            helper.setText(R.id.send_date, item.getCreatedon());
            helper.setText(R.id.content, item.getDescription());
            // The unread marker is shown only for messages that are not yet read.
            helper.setVisible(R.id.is_read, !item.hasRead());
            int imageId = getImageId(item.getTablename(), item.getNew_taskcategory());
            // INVISIBLE rather than GONE keeps the icon's space, so rows without an icon stay
            // aligned with the rest.
            if (imageId == 0) {
                ((ImageView) helper.getView(R.id.img_function)).setVisibility(View.INVISIBLE);
            } else {
                helper.setVisible(R.id.img_function, true);
                helper.setImageResource(R.id.img_function, imageId);
            }
            // Registering the selection view as a child-click target is what routes its taps to
            // onItemChildClick in the fragment.
            helper.addOnClickListener(R.id.ra_isread);

            // In edit mode the selection image is chosen by whether the row's activity id is in
            // checkList. For example, an id that was picked twice has been removed again, so it
            // shows unchecked.
            if (isCheckStatus) {
                helper.setVisible(R.id.ra_isread, true);
                boolean isFind = false;
                for (String model : checkList) {
                    if (model.equals(item.getActivityid())) {
                        helper.setImageResource(R.id.ra_isread, R.mipmap.baoshichecked);
                        isFind = true;
                        break;
                    }
                }
                if (!isFind) {
                    helper.setImageResource(R.id.ra_isread, R.mipmap.baoshiunchecked);
                }
            } else {
                // Outside edit mode the selection image is hidden, so it cannot be tapped.
                helper.setVisible(R.id.ra_isread, false);
            }
        }

    }
}
