/*
 * Builds an employee home screen with a banner pager of info items, one pinned news line, and six
 * grids of shortcut cells. The cells are read from the local database through DBFlow for the
 * current user, split into groups by the name lists from HotCellMannager, and sorted into each
 * list's order. initWidget binds the adapters and the project popup, then loads the cells.
 * initImageView, when called, refreshes the header and the cells and fetches the banner items; it
 * then chains into initTop, which fetches the pinned news and starts push. Tapping a cell opens an
 * activity chosen by its title; picking a project in the popup updates it on the server and asks
 * MainActivity to resync.
 */
package com.tormevik.sywy.employee.frgs.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Fragment;
import com.tormevik.common.app.MyApplication;
import com.tormevik.common.widget.autoViewPager.AutoScrollViewPager;
import com.tormevik.common.widget.autoViewPager.BaseViewPagerAdapter;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.employee.activities.MyDetailsActivity;
import com.tormevik.sywy.employee.activities.SetWeatherActivity;
import com.tormevik.sywy.employee.activities.functionManage.FunctionManageActivity;
import com.tormevik.sywy.employee.activities.home.Inspection.InspectionActivity;
import com.tormevik.sywy.employee.activities.home.Inspection.InspectionTaskActivity;
import com.tormevik.sywy.employee.activities.home.Releasepass.ReleasepassActivity;
import com.tormevik.sywy.employee.activities.home.approval.ApprovalActivity;
import com.tormevik.sywy.employee.activities.home.changePatrolUser.ChangePatrolUserActivity;
import com.tormevik.sywy.employee.activities.home.changeshifts.Changeshifts2Activity;
import com.tormevik.sywy.employee.activities.home.commercialassetscheck.CommercialassetsActivity;
import com.tormevik.sywy.employee.activities.home.decorateaccep.GetDecorateaccepListActivity;
import com.tormevik.sywy.employee.activities.home.enginrepair.EnginrepairActivity;
import com.tormevik.sywy.employee.activities.home.gcxunjian.GcxjActivity;
import com.tormevik.sywy.employee.activities.home.gethouseList.GethouseListActivity;
import com.tormevik.sywy.employee.activities.home.mailpackage.Mailpackage2Activity;
import com.tormevik.sywy.employee.activities.home.meterReading.MeterReadingListActivity;
import com.tormevik.sywy.employee.activities.home.more.More1Activity;
import com.tormevik.sywy.employee.activities.home.news.NewsActivity;
import com.tormevik.sywy.employee.activities.home.news.NewsDetailsActivity;
import com.tormevik.sywy.employee.activities.home.patrol.PatrolActivity;
import com.tormevik.sywy.employee.activities.home.planline.planlineActivity;
import com.tormevik.sywy.employee.activities.home.project.ProjectMannagerActivity;
import com.tormevik.sywy.employee.activities.home.questionnaire.QuestionnaireActivity;
import com.tormevik.sywy.employee.activities.home.report.ReportActivity;
import com.tormevik.sywy.employee.activities.home.reportform.ReportFromAllActivity;
import com.tormevik.sywy.employee.activities.home.servicerequest.ServicerequestActivity;
import com.tormevik.sywy.employee.activities.home.spaceReservation.SpaceReservationActivity;
import com.tormevik.sywy.employee.activities.home.visitor.VisitorActivity;
import com.tormevik.sywy.employee.activities.home.weibao.GcwbListActivity;
import com.tormevik.sywy.employee.dialog.ChoeseProjectPopupwindow;
import com.tormevik.sywy.employee.mpush.PushAllUtil;
import com.tormevik.sywy.employee.service.SupperNotificationListenerService;
import com.tormevik.sywy.mannager.HotCellMannager;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.AppMenu;
import com.tormevik.sywy.model.card.AppMenu_Table;
import com.tormevik.sywy.model.card.Infodiffusion;
import com.tormevik.sywy.model.card.Project;
import com.tormevik.sywy.model.db.HotCell;
import com.tormevik.sywy.model.db.HotCell_Table;
import com.tormevik.utils.ResUtill;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.qiujuer.genius.kit.handler.Run;
import net.qiujuer.genius.kit.handler.runable.Action;

public class HomeFragment extends Fragment {

    @BindView(R.id.autoscrollviewpager)
    AutoScrollViewPager autoscrollviewpager;
    @BindView(R.id.toolbar)
    View toolbar;
    @BindView(R.id.rv_common)
    RecyclerView rv_common;
    @BindView(R.id.rv_xingzhen)
    RecyclerView rv_xingzhen;
    @BindView(R.id.rv_kefu)
    RecyclerView rv_kefu;
    @BindView(R.id.rv_anquan)
    RecyclerView rv_anquan;
    @BindView(R.id.rv_huanjing)
    RecyclerView rv_huanjing;
    @BindView(R.id.rv_gongcheng)
    RecyclerView rv_gongcheng;

    @BindView(R.id.la_conmon)
    View la_conmon;
    @BindView(R.id.la_xingzhen)
    View la_xingzhen;
    @BindView(R.id.la_kefu)
    View la_kefu;
    @BindView(R.id.la_anquan)
    View la_anquan;
    @BindView(R.id.la_huanjing)
    View la_huanjing;
    @BindView(R.id.la_gongcheng)
    View la_gongcheng;

    @BindView(R.id.news_all)
    View news_all;
    @BindView(R.id.news_content)
    TextView news_content;

    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.department)
    TextView department;


    /**
     * Backing list shared with viewPageAdapter, so it is cleared and refilled in place rather than
     * replaced. initWidget seeds it with two empty items that the pager shows until
     * initImageView's request answers.
     */
    List<Infodiffusion> infodiffusions;
    /**
     * A single listener instance, shared by all six grid adapters, so the dispatch below is the
     * same whatever section a cell sits in.
     */
    private BaseQuickAdapter.OnItemClickListener adaperClickListener;

    /**
     * Opens the item stored in infodiffu by initTop. Until that request returns an item, infodiffu
     * is null and a tap does nothing. Items with a questionnaire template id go through show2 so
     * the template id is passed along; all others pass only the item id.
     */
    @OnClick(R.id.news_all)
    void onCancelNotifi() {
        if (infodiffu != null) {
            if (TextUtils.isEmpty(infodiffu.getNew_questionnairetempid())) {
                NewsDetailsActivity.show(getContext(), infodiffu.getNew_infodiffusionid());
            } else {
                NewsDetailsActivity.show2(getContext(), infodiffu.getNew_infodiffusionid(), infodiffu.getNew_questionnairetempid());
            }
        }
    }

    @OnClick(R.id.ll_mydetails)
    void onMydetails() {
        MyDetailsActivity.show(getActivity());
    }

    @OnClick(R.id.tv_more_news)
    void moreNews() {
        NewsActivity.show(getContext());
    }

    /**
     * The popup only opens when the account has a system user id, and it is anchored under the
     * toolbar. It relies on initWidget having created choeseProjectPopupwindow first.
     */
    @OnClick(R.id.toolbar)
    void changeProject() {
        if (!TextUtils.isEmpty(Account.getNew_systemuserid()))
            choeseProjectPopupwindow.show(toolbar);
    }

    /**
     * Each adapter is built over one of the cells lists below and keeps a reference to that list,
     * which is why getCells mutates those lists instead of assigning new ones.
     */
    private HomeAdapter adapterCommon;
    private HomeAdapter adapterXingzheng;
    private HomeAdapter adapterKefu;
    private HomeAdapter adapterAnquan;
    private HomeAdapter adapterHuanjing;
    private HomeAdapter adapterGongcheng;

    /**
     * First item of the latest initTop result; read by onCancelNotifi.
     */
    Infodiffusion infodiffu;

    /**
     * Per-section data lists owned by the adapters; they are changed only inside the UI-thread
     * block of getCells.
     */
    List<HotCell> cellsCommon = new ArrayList<>();
    List<HotCell> cellsXingzheng = new ArrayList<>();
    List<HotCell> cellsKefu = new ArrayList<>();
    List<HotCell> cellsAnquan = new ArrayList<>();
    List<HotCell> cellsHuanjing = new ArrayList<>();
    List<HotCell> cellsGongcheng = new ArrayList<>();

    /**
     * Created in initWidget; its callback drives setProject.
     */
    private ChoeseProjectPopupwindow choeseProjectPopupwindow;
    ViewPageAdapter viewPageAdapter;


    public HomeFragment() {
    }

    /**
     * The order matters here: the adapters must exist before getCells runs, because its UI
     * callback calls notifyDataSetChanged on every one of them.
     */
    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        infodiffusions = new ArrayList<>();
        username.setText(Account.getUserName());
        department.setText(Account.getNew_servicecenteridname());
        infodiffusions.add(new Infodiffusion());
        infodiffusions.add(new Infodiffusion());
        viewPageAdapter = new ViewPageAdapter(getContext(), infodiffusions);
        viewPageAdapter.setListener(new BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<Infodiffusion>() {
            @Override
            public void onItemClick(int pos, Infodiffusion item) {
                // Banner taps pass only the item id, unlike the news line, which also checks for a
                // questionnaire template id.
                NewsDetailsActivity.show(getContext(), item.getNew_infodiffusionid());
            }
        });
        autoscrollviewpager.setAdapter(viewPageAdapter);

        initRecyclerView();
        choeseProjectPopupwindow = new ChoeseProjectPopupwindow(getContext());
        choeseProjectPopupwindow.setCallBack(new ChoeseProjectPopupwindow.CallBack() {
            @Override
            public void getChoeseProject(Project data) {
                // Passes the chosen project's service center id and project id, in that order, to
                // setProject.
                setProject(data.getNew_servicecenterid(), data.getNew_projectid());
            }
        });
        getCells();

    }

    void initRecyclerView() {
        // Dispatch works by comparing the cell's title text with localized string resources
        // through titleEq. A cell whose title matches none of them does nothing, and the first
        // matching branch wins, so a title must match the resource text of the current locale
        // exactly.
        adaperClickListener = new BaseQuickAdapter.OnItemClickListener() {//点击监听

            @Override

            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                HotCell cell = (HotCell) adapter.getItem(position);
                String title = cell.getTitles();
                if (titleEq(title, R.string.label_home_item_rc)) {
                    // The two patrol entries open the same activity and differ only in the numeric
                    // code they pass.
                    PatrolActivity.show(getContext(), 100000000);
                } else if (titleEq(title, R.string.label_home_item_cc)) {
                    PatrolActivity.show(getContext(), 100000001);
                } else if (titleEq(title, R.string.label_home_item_gcxj)) {
                    GcxjActivity.show(getContext());
                } else if (titleEq(title, R.string.label_home_item_xj)) {
                    InspectionActivity.show(getContext());
                } else if (titleEq(title, R.string.label_home_item_sy)) {
                    CommercialassetsActivity.show(getContext());
                } else if (titleEq(title, R.string.label_home_item_bs)) {
                    ReportActivity.show(getContext());
                } else if (titleEq(title, R.string.label_home_item_rw)) {
                    EnginrepairActivity.show(getContext());
                } else if (titleEq(title, R.string.label_home_item_fx)) {
                    ReleasepassActivity.show(getContext());
                } else if (titleEq(title, R.string.label_home_item_yz)) {
                    GethouseListActivity.show(getContext());
                } else if (titleEq(title, R.string.label_home_item_fw)) {
                    ServicerequestActivity.show(getContext());
                } else if (titleEq(title, R.string.label_home_item_wj)) {
                    QuestionnaireActivity.show(getContext());
                } else if (titleEq(title, R.string.label_home_item_bg)) {
                    Mailpackage2Activity.show(getContext());
                } else if (titleEq(title, R.string.label_home_item_zx)) {
                    GetDecorateaccepListActivity.show(getContext());
                } else if (titleEq(title, R.string.label_home_item_fk)) {
                    VisitorActivity.show(getContext());
                } else if (titleEq(title, R.string.label_home_item_tj)) {
                    ReportFromAllActivity.show(getContext());
                } else if (titleEq(title, R.string.label_home_item_tq)) {
                    SetWeatherActivity.show(getContext());
                } else if (titleEq(title, R.string.label_home_item_add)) {
                    // Started from the fragment with request code 10000, so the result is
                    // delivered to this fragment's onActivityResult, which reloads the grids.
                    FunctionManageActivity.show(HomeFragment.this, 10000);
                } else if (titleEq(title, R.string.label_home_item_jj)) {
                    Changeshifts2Activity.show(getContext());
                } else if (titleEq(title, R.string.label_home_item_sp)) {
                    ApprovalActivity.show(getContext());
                } else if (titleEq(title, R.string.label_home_item_jh)) {
                    planlineActivity.show(getContext());
                }  else if (titleEq(title, R.string.label_inspection_safe_zx)) {
                    // Every inspection-task branch below opens the same activity with the cell's
                    // own inspection type and its title, so the behaviour is decided by the cell
                    // data, not by the branch.
                    InspectionTaskActivity.show(getContext(), cell.getInspectionType(), title);
                } else if (titleEq(title, R.string.label_inspection_safe_xf)) {
                    InspectionTaskActivity.show(getContext(), cell.getInspectionType(), title);
                } else if (titleEq(title, R.string.label_inspection_safe_yj)) {
                    InspectionTaskActivity.show(getContext(), cell.getInspectionType(), title);
                } else if (titleEq(title, R.string.label_inspection_safe_aq)) {
                    InspectionTaskActivity.show(getContext(), cell.getInspectionType(), title);
                } else if (titleEq(title, R.string.label_inspection_safe_kz)) {
                    InspectionTaskActivity.show(getContext(), cell.getInspectionType(), title);
                } else if (titleEq(title, R.string.label_inspection_service)) {
                    InspectionTaskActivity.show(getContext(), cell.getInspectionType(), title);
                } else if (titleEq(title, R.string.label_inspection_service_hw)) {
                    InspectionTaskActivity.show(getContext(), cell.getInspectionType(), title);
                } else if (titleEq(title, R.string.label_inspection_service_gg)) {
                    InspectionTaskActivity.show(getContext(), cell.getInspectionType(), title);
                } else if (titleEq(title, R.string.label_inspection_environment_sx)) {
                    InspectionTaskActivity.show(getContext(), cell.getInspectionType(), title);
                } else if (titleEq(title, R.string.label_inspection_environment_sc)) {
                    InspectionTaskActivity.show(getContext(), cell.getInspectionType(), title);
                } else if (titleEq(title, R.string.label_inspection_environment_lj)) {
                    InspectionTaskActivity.show(getContext(), cell.getInspectionType(), title);
                } else if (titleEq(title, R.string.label_inspection_administration_fw)) {
                    InspectionTaskActivity.show(getContext(), cell.getInspectionType(), title);
                } else if (titleEq(title, R.string.label_inspection_service_ss)) {
                    InspectionTaskActivity.show(getContext(), cell.getInspectionType(), title);
                } else if (titleEq(title, R.string.label_inspection_environment_bj)) {
                    InspectionTaskActivity.show(getContext(), cell.getInspectionType(), title);
                } else if (titleEq(title, R.string.label_inspection_environment_lh)) {
                    InspectionTaskActivity.show(getContext(), cell.getInspectionType(), title);
                } else if (titleEq(title, R.string.label_home_item_gc)) {
                    // Passes the account's project number and access token, both read from Account
                    // at tap time.
                    ProjectMannagerActivity.show(getContext(), Account.getNew_iempprojectno(), Account.getNew_iempaccesstoken());
                } else if (titleEq(title, R.string.label_patrol_changeuser)) {
                    ChangePatrolUserActivity.show(getContext());
                } else if (titleEq(title, R.string.label_home_item_htgl)) {
                    More1Activity.show(getContext());
                } else if (titleEq(title, R.string.label_home_item_kj)) {
                    SpaceReservationActivity.show(getContext());
                } else if (titleEq(title, R.string.label_home_item_gccb)) {
                    MeterReadingListActivity.show(getContext());
                } else if (titleEq(title, R.string.label_home_item_gcwb)) {
                    GcwbListActivity.show(getContext());
                }
            }

        };
        // Each of the six grids uses four columns. Nested scrolling is turned off so the grid does
        // not take part in nested scrolling with its parent, and the shared click listener is
        // attached.
        adapterCommon = new HomeAdapter(cellsCommon);
        rv_common.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rv_common.setAdapter(adapterCommon);
        rv_common.setNestedScrollingEnabled(false);
        adapterCommon.setOnItemClickListener(adaperClickListener);

        adapterXingzheng = new HomeAdapter(cellsXingzheng);
        rv_xingzhen.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rv_xingzhen.setAdapter(adapterXingzheng);
        rv_xingzhen.setNestedScrollingEnabled(false);
        adapterXingzheng.setOnItemClickListener(adaperClickListener);

        adapterKefu = new HomeAdapter(cellsKefu);
        rv_kefu.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rv_kefu.setAdapter(adapterKefu);
        rv_kefu.setNestedScrollingEnabled(false);
        adapterKefu.setOnItemClickListener(adaperClickListener);

        adapterAnquan = new HomeAdapter(cellsAnquan);
        rv_anquan.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rv_anquan.setAdapter(adapterAnquan);
        rv_anquan.setNestedScrollingEnabled(false);
        adapterAnquan.setOnItemClickListener(adaperClickListener);
        
        adapterHuanjing = new HomeAdapter(cellsHuanjing);
        rv_huanjing.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rv_huanjing.setAdapter(adapterHuanjing);
        rv_huanjing.setNestedScrollingEnabled(false);
        adapterHuanjing.setOnItemClickListener(adaperClickListener);

        adapterGongcheng = new HomeAdapter(cellsGongcheng);
        rv_gongcheng.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rv_gongcheng.setAdapter(adapterGongcheng);
        rv_gongcheng.setNestedScrollingEnabled(false);
        adapterGongcheng.setOnItemClickListener(adaperClickListener);
    }

    /**
     * Only delegates to the base class; no data is loaded here.
     */
    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10000 is the request code used when FunctionManageActivity is started above. The cells
        // are reloaded only when that screen returns RESULT_OK, so a cancel leaves the grids as
        // they were.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            getCells();
        }
    }


    /**
     * Reorders cells in place by where each cell's image name appears in temp. Example: temp = [a,
     * b, c] and cells named c, a give indices 2 and 0, so the order becomes a, c. getCells filters
     * each query with the same list, so every index it meets is 0 or more. If a name appears twice
     * in temp, its first position counts. A null argument leaves the list untouched.
     */
    public void sort(List<HotCell> cells, final List<String> temp) {
        if (cells == null || temp == null) {
            return;
        }
        Collections.sort(cells, new Comparator<HotCell>() {
            @Override
            public int compare(HotCell arg0, HotCell arg1) {

                // indexOf is a linear scan, so each comparison costs one pass over temp per cell.
                int a = temp.indexOf(arg0.getImageNameString());
                int b = temp.indexOf(arg1.getImageNameString());

                return a - b;

            }
        });
    }

    /**
     * Runs all six queries on a new background thread and posts the results to the UI thread in
     * one block. Every query is limited to the current Account user id and to the image names of
     * its group. The common and gongcheng groups read HotCell alone. The other four inner-join
     * AppMenu on HotCell id equal to AppMenu new_coding, so a cell appears there only when a
     * matching AppMenu row exists.
     */
    void getCells() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<HotCell> common = SQLite.select().from(HotCell.class)
                    .where(HotCell_Table.userId.eq(Account.getUserId()), HotCell_Table.imageNameString.in(HotCellMannager.getCommon())).queryList();
                // Sorting happens on the background thread before the result is handed over, so
                // the UI block only copies lists.
                sort(common, HotCellMannager.getCommon());

                final List<HotCell> xingzhen = SQLite.select().from(HotCell.class).innerJoin(AppMenu.class)
                    .on(HotCell_Table.id.eq(AppMenu_Table.new_coding))
                    .where(HotCell_Table.userId.eq(Account.getUserId()), HotCell_Table.imageNameString.in(HotCellMannager.getXingzhen())).queryList();
                sort(xingzhen, HotCellMannager.getXingzhen());

                final List<HotCell> kefu = SQLite.select().from(HotCell.class).innerJoin(AppMenu.class)
                    .on(HotCell_Table.id.eq(AppMenu_Table.new_coding))
                    .where(HotCell_Table.userId.eq(Account.getUserId()), HotCell_Table.imageNameString.in(HotCellMannager.getKefu())).queryList();
                sort(kefu, HotCellMannager.getKefu());

                final List<HotCell> anquan = SQLite.select().from(HotCell.class).innerJoin(AppMenu.class)
                    .on(HotCell_Table.id.eq(AppMenu_Table.new_coding))
                    .where(HotCell_Table.userId.eq(Account.getUserId()), HotCell_Table.imageNameString.in(HotCellMannager.getAnquan())).queryList();
                sort(anquan, HotCellMannager.getAnquan());
    
                final List<HotCell> huangjing = SQLite.select().from(HotCell.class).innerJoin(AppMenu.class)
                    .on(HotCell_Table.id.eq(AppMenu_Table.new_coding))
                    .where(HotCell_Table.userId.eq(Account.getUserId()), HotCell_Table.imageNameString.in(HotCellMannager.getHuangjing())).queryList();
                sort(huangjing, HotCellMannager.getHuangjing());

                final List<HotCell> gongcheng = SQLite.select().from(HotCell.class)
                    .where(HotCell_Table.userId.eq(Account.getUserId()), HotCell_Table.imageNameString.in(HotCellMannager.getGongcheng())).queryList();
                sort(gongcheng, HotCellMannager.getGongcheng());


                // The query results are final locals captured by the action. The views and the
                // adapter-backed lists are only touched inside it, on the UI thread.
                Run.onUiAsync(new Action() {
                    @Override
                    public void call() {
                        // An exception anywhere in this block is printed, and the sections after
                        // the failing one are left without an update.
                        try {
                            cellsCommon.clear();
                            // An empty result hides the whole section container; otherwise the
                            // container is shown. The list is cleared first either way, so stale
                            // cells never remain.
                            if (common.size() > 0) {
                                cellsCommon.addAll(common);
                                la_conmon.setVisibility(View.VISIBLE);
                            } else {
                                la_conmon.setVisibility(View.GONE);
                            }
                            adapterCommon.notifyDataSetChanged();

                            cellsXingzheng.clear();
                            if (xingzhen.size() > 0) {
                                cellsXingzheng.addAll(xingzhen);
                                la_xingzhen.setVisibility(View.VISIBLE);
                            } else {
                                la_xingzhen.setVisibility(View.GONE);
                            }
                            adapterXingzheng.notifyDataSetChanged();

                            cellsKefu.clear();
                            if (kefu.size() > 0) {
                                cellsKefu.addAll(kefu);
                                la_kefu.setVisibility(View.VISIBLE);
                            } else {
                                la_kefu.setVisibility(View.GONE);
                            }
                            adapterKefu.notifyDataSetChanged();

                            cellsAnquan.clear();
                            if (anquan.size() > 0) {
                                cellsAnquan.addAll(anquan);
                                la_anquan.setVisibility(View.VISIBLE);
                            } else {
                                la_anquan.setVisibility(View.GONE);
                            }
                            adapterAnquan.notifyDataSetChanged();

                            cellsHuanjing.clear();
                            if (huangjing.size() > 0) {
                                cellsHuanjing.addAll(huangjing);
                                la_huanjing.setVisibility(View.VISIBLE);
                            } else {
                                la_huanjing.setVisibility(View.GONE);
                            }
                            adapterHuanjing.notifyDataSetChanged();

                            cellsGongcheng.clear();
                            if (gongcheng.size() > 0) {
                                cellsGongcheng.addAll(gongcheng);
                                la_gongcheng.setVisibility(View.VISIBLE);
                            } else {
                                la_gongcheng.setVisibility(View.GONE);
                            }
                            adapterGongcheng.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Requires the host activity to be MainActivity, which shows and dismisses the progress
     * dialog. On failure the server message is shown as a toast. On success base data is resynced
     * with false, and the grids are not reloaded here.
     */
    void setProject(String pjid, String newId) {
        ((MainActivity) getActivity()).showNotDialog("正在切换项目");
        NetMannager.new_appuserservicecenterUpdate(pjid, newId, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String errorTag, int strRes, String msg) {
                ((MainActivity) getActivity()).dismissDialog();
                MyApplication.showToast(msg);
            }

            @Override
            public void onDataLoaded(String tag, List list) {
                ((MainActivity) getActivity()).dismissDialog();
                ((MainActivity) getActivity()).syncBaseData(false);
            }
        });
    }

    /**
     * Rereads the name and the department from Account, so it reflects a project switch once the
     * account has been updated.
     */
    public void initImageView() {

        username.setText(Account.getUserName());
        department.setText(Account.getNew_servicecenteridname());
        // Without a system user id the department text loses its compound drawables; changeProject
        // also does nothing in that state.
        if (TextUtils.isEmpty(Account.getNew_systemuserid())) {
            department.setCompoundDrawables(null, null, null, null);
        }
        getCells();
        // Requests page 1 with up to 5 banner items. Whichever callback runs, the handler ends by
        // calling initTop, so the news line and push setup follow the banner request.
        NetMannager.new_infodiffusionList(1, 5, "", true, true, "", "", new DataSource.Callback<Infodiffusion>() {
            @Override
            public void onDataNotAvailable(String errorTag, int strRes, String msg) {
                // On failure the banner list is emptied and the pager hidden, but initTop still
                // runs.
                infodiffusions.clear();
                viewPageAdapter.notifySetChanged();
                autoscrollviewpager.setVisibility(View.GONE);
                initTop();
            }

            @Override
            public void onDataLoaded(String tag, List<Infodiffusion> list) {
                // A null or empty result hides the pager and keeps the previous items; only a
                // non-empty result replaces them.
                if (list != null && list.size() != 0) {
                    infodiffusions.clear();
                    infodiffusions.addAll(list);
                    autoscrollviewpager.setVisibility(View.VISIBLE);
                } else {
                    autoscrollviewpager.setVisibility(View.GONE);
                }
                viewPageAdapter.notifySetChanged();
                initTop();
            }
        });
    }

    /**
     * On API 18 and above it first calls openNotificationListenSettings on the notification
     * listener service. It then asks for up to 10 items filtered by the code string passed in, and
     * only the first item is used. PushAllUtil.initPush runs in both the success and the failure
     * callback.
     */
    void initTop() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            SupperNotificationListenerService.openNotificationListenSettings(getActivity());
        }
        NetMannager.new_infodiffusionList(1, 10, "100000000", true,
            null, "", "", new DataSource.Callback<Infodiffusion>() {
                @Override
                public void onDataNotAvailable(String errorTag, int strRes, String msg) {
                    news_all.setVisibility(View.GONE);
                    PushAllUtil.initPush(getActivity());
                }

                @Override
                public void onDataLoaded(String tag, List<Infodiffusion> list) {
                    if (list != null && list.size() != 0) {
                        // Only the first result is kept; it becomes the target of news_all taps.
                        infodiffu = list.get(0);
                        news_all.setVisibility(View.VISIBLE);
                        news_content.setText(list.get(0).getNew_name());
                    } else {
                        // An empty result hides the news line but leaves infodiffu at its earlier
                        // value.
                        news_all.setVisibility(View.GONE);
                    }
                    viewPageAdapter.notifySetChanged();
                    PushAllUtil.initPush(getActivity());
                }
            });
    }

    /**
     * Inner grid adapter that inflates cell_home for each HotCell and fills its icon, title and
     * new-message marker.
     */
    public class HomeAdapter extends BaseQuickAdapter<HotCell, BaseViewHolder> {
        public HomeAdapter(@Nullable List<HotCell> data) {
            super(R.layout.cell_home, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HotCell item) {
            // The icon is resolved by looking up the cell's image name among the mipmap resources
            // through ResUtill, so the stored name has to match a drawable resource name.
            helper.setImageResource(R.id.im_home_cell, ResUtill.getResId(item.getImageNameString(), R.mipmap.class));
            helper.setText(R.id.txt_home_title, item.getTitles());
            // The marker view is shown or hidden according to the cell's hasNewMessage flag.
            helper.setVisible(R.id.view_new_message, item.hasNewMessage());
        }
    }

    /**
     * Banner adapter over infodiffusions that inflates cus_autoviewpager for each page.
     */
    public class ViewPageAdapter extends BaseViewPagerAdapter<Infodiffusion> {
        Context context;

        public ViewPageAdapter(Context context, List<Infodiffusion> viewList) {
            super(context, R.layout.cus_autoviewpager, viewList);
            this.context = context;
        }

        @Override
        public void loadImage(final View view, final int pos, Infodiffusion item) {
            ImageView imagView = (ImageView) view.findViewById(R.id.ig_pic);
            TextView content = (TextView) view.findViewById(R.id.tx_content);
            String str = item.getNew_name();
            // An item without a name hides the caption; this also covers the two empty placeholder
            // items from initWidget.
            if (TextUtils.isEmpty(str)) {
                content.setVisibility(View.GONE);
            } else {
                content.setText(str);
                content.setVisibility(View.VISIBLE);
            }
            // The picture is loaded with Glide into the page image using the context given at
            // construction.
            Glide.with(context).load(item.getNew_picture()).into(imagView);
        }

    }

    /**
     * The comparison is exact and case-sensitive against the resource text of the current locale.
     * getString needs the fragment to be attached, which holds during item clicks.
     */
    public boolean titleEq(String title, int id) {
        return title.equals(getString(id));
    }

    /**
     * Layout inflated for this fragment; all BindView fields refer to views in it.
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_main;
    }
}
