/*
 * Runs the customer home screen: a fixed image carousel, a news carousel, and a four-column icon
 * grid. The grid's cells list is shared with CellsLoader, which a background thread runs on each
 * getCells call to rebuild the list and redraw the grid. Grid clicks require a project id and then
 * open a screen chosen by the cell's coding. The function-management screen is started with
 * request code 10000, and a successful result reloads the grid. initImageView fetches news and
 * swaps it into the second carousel, hiding it when the fetch fails.
 */
package com.tormevik.sywy.customer.frgs.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.tormevik.sywy.net.NetWork;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.customer.activities.MyWebViewActivity;
import com.tormevik.sywy.customer.activities.functionManage.CusFunctionManageActivity;
import com.tormevik.sywy.customer.activities.home.CustomerNewsActivity;
import com.tormevik.sywy.customer.activities.home.attendance.Attendance2Activity;
import com.tormevik.sywy.customer.activities.home.mailpackageActivity.CusMailpackageActivity;
import com.tormevik.sywy.customer.activities.home.personnelmanagement.PersonnelManagementActivity;
import com.tormevik.sywy.customer.activities.home.releasepass.ReleasepassActivity;
import com.tormevik.sywy.customer.activities.home.report.CustomerReportActivity;
import com.tormevik.sywy.customer.activities.home.servicerequest.CusServicerequestActivity;
import com.tormevik.sywy.customer.activities.home.visitor.CusVisitorActivity;
import com.tormevik.sywy.employee.mpush.PushAllUtil;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.Infodiffusion;
import com.tormevik.sywy.model.db.HotCell;
import com.tormevik.utils.ResUtill;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the customer home page; Butter Knife fills the views below from fragment_home before
 * initWidget uses them.
 */
public class homeFragment extends Fragment {
    @BindView(R.id.autoscrollviewpager)
    AutoScrollViewPager autoscrollviewpager;
    @BindView(R.id.autoscrollviewpager2)
    AutoScrollViewPager autoscrollviewpager2;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    /**
     * Backs the news carousel; the same list object is handed to ViewPageAdapter2 and later
     * mutated in place by the news callbacks.
     */
    List<Infodiffusion> infodiffusions;
    @BindView(R.id.project_name)
    TextView project_name;

    /**
     * Kept as a field so the news callbacks can call notifySetChanged on it.
     */
    ViewPageAdapter2 viewPageAdapter;


    /**
     * 查看更多新闻
     */
    @OnClick(R.id.more_news)
    void onMoreClick(){
        // Opens the web view with argument 1; the grid's 2003 cell uses the same screen with
        // argument 2.
        MyWebViewActivity.show(getContext(), 1);
    }

    /**
     * initRecycle must run before any getCells call, because CellsLoader's UI task calls
     * adapter.notifyDataSetChanged.
     */
    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        List<String> urlList = new ArrayList<>();
        urlList.add(NetWork.url("http://imgs.focus.cn/upload/news/14185/b_141849610.jpg"));
        urlList.add(NetWork.url("http://imgs.focus.cn/upload/news/14185/b_141849258.jpg"));
        urlList.add(NetWork.url("http://imgs.focus.cn/upload/news/14185/b_141848844.jpg"));


        /**
         * 加载轮播选项
         * **/
        ViewPageAdapter urlAdapter = new ViewPageAdapter(getContext(), urlList);
        autoscrollviewpager.setAdapter(urlAdapter);
        /**
         * 加载图标列表
         * **/
        initRecycle();


        // Two blank entries give the news carousel pages before initImageView's request replaces
        // them or hides the pager.
        infodiffusions = new ArrayList<>();
        infodiffusions.add(new Infodiffusion());

        infodiffusions.add(new Infodiffusion());

        viewPageAdapter = new ViewPageAdapter2(getContext(), infodiffusions);
        viewPageAdapter.setListener(new BaseViewPagerAdapter.OnAutoViewPagerItemClickListener<Infodiffusion>() {
            @Override
            public void onItemClick(int point, Infodiffusion source) {
                // Opens the news detail by the clicked entry's id; for one of the blank entries
                // that id is whatever a new Infodiffusion holds.
                CustomerNewsActivity.show(getContext(), source.getNew_infodiffusionid());
            }
        });
        autoscrollviewpager2.setAdapter(viewPageAdapter);
    }

    @Override
    protected void initData() {
        // Starts the first grid load and shows the account's project name.
        super.initData();
        getCells();
        project_name.setText(Account.getNew_projectidname());
    }

    /**
     * 图标列表的数据
     * **/
    List<HotCell> cells = new ArrayList<>();
    HomeAdapter adapter;
    /**
     * 加载图标列表
     * **/
    void initRecycle() {

        adapter = new HomeAdapter(cells);
        // Four columns, so eight cells fill two rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cell's id holds the coding that CellsLoader copied from the configuration
                // row, such as "2004".
                String coding = cells.get(position).getId();
                // Without a project id every cell just shows a toast and nothing opens, whatever
                // its coding.
                if (TextUtils.isEmpty(Account.getProjectId())){
                    MyApplication.showToast("您还未进行身份验证");
                    return;
                }
                if (coding.equals("2001")){//考勤
                    Attendance2Activity.show(getContext());
                }else if (coding.equals("2002")){//人员管理
                    PersonnelManagementActivity.show(getContext());
                }else if (coding.equals("2003")){//文件通告
                    MyWebViewActivity.show(getContext(), 2);
                }else if (coding.equals("2004")){//报事
                    CustomerReportActivity.show(getContext());
                }else if (coding.equals("2005")){//放行
                    ReleasepassActivity.show(getContext());
                }else if (coding.equals("2006")){//服务申请
                    CusServicerequestActivity.show(getContext());
                }else if (coding.equals("2007")) {//包裹
                    CusMailpackageActivity.show(getContext());
                }else if (coding.equals("2008")){//来访预约
                    CusVisitorActivity.show(getContext());
                }else if (coding.equals("00000")){//功能管理
                    // Request code 10000 must match the check in onActivityResult for the grid to
                    // reload after this screen returns.
                    CusFunctionManageActivity.show(homeFragment.this, 10000);
                }
            }
        });
    }

    /**
     * 功能管理返回后刷新图标列表
     * **/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The grid is reloaded only for request 10000 returning RESULT_OK; a cancelled return
        // leaves the current cells in place.
        if (requestCode == 10000&&resultCode==Activity.RESULT_OK){
            getCells();
        }
    }

    /**
     * Each call starts a new thread. Overlapping loads each clear and refill cells on the UI
     * thread, so the last task to run decides the grid.
     */
    void getCells() {
        Thread loader = new Thread(new CellsLoader(this));
        loader.start();
    }

    /**
     * Loads the grid and news carousel first, then sets up push for the host activity.
     */
    public void registerPushService() {

        initImageView();

        PushAllUtil.initPush(getActivity());
    }

    /**
     * Reloads the icon grid, then requests the news list for the second carousel.
     */
    public void initImageView() {



        getCells();

        /**
         * 新闻动态轮播
         */
        NetMannager.new_infodiffusionList(1,
                5,
                "",
                true,
                true,
                "",
                "",
                new DataSource.Callback<Infodiffusion>() {
                    // On failure the list is emptied, including the two blank entries, the adapter
                    // is told, and the carousel is hidden.
                    @Override
                    public void onDataNotAvailable(String tag, int error_code, String message) {
                        /***
                         * 空数据时不在显示轮播区块
                         * ***/
                        infodiffusions.clear();
                        viewPageAdapter.notifySetChanged();
                        autoscrollviewpager2.setVisibility(View.GONE);
                    }

                    @Override
                    public void onDataLoaded(String tag, List<Infodiffusion> source) {
                        // An empty or null result hides the carousel but leaves the list as it
                        // was; notifySetChanged still runs below for both branches.
                        if (source == null || source.size() == 0) {
                            autoscrollviewpager2.setVisibility(View.GONE);
                            /**
                             * 空数据时不在显示轮播区块
                             * **/
                        } else {
                            // The list is replaced in place because the adapter holds this same
                            // list object.
                            infodiffusions.clear();
                            infodiffusions.addAll(source);
                            autoscrollviewpager2.setVisibility(View.VISIBLE);
                        }

                        viewPageAdapter.notifySetChanged();


                    }
                });
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * 图标列表的数据的适配器
     * **/
    public class HomeAdapter extends BaseQuickAdapter<HotCell,BaseViewHolder>{



        /**
         * Passes each cell to the cell_home_customer layout; the list is the fragment's shared
         * cells.
         */
        public HomeAdapter(@Nullable List<HotCell> data) {
            super(R.layout.cell_home_customer, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HotCell item) {

            // The cell's image name, for example "home_customer_kq", is looked up as a resource in
            // R.mipmap and shown in the icon view.
            helper.setImageResource(R.id.im_home_cell, ResUtill.getResId(item.getImageNameString(),R.mipmap.class));
            helper.setText(R.id.txt_home_title, item.getTitles());
            // Shows or hides the new-message marker for this cell.
            helper.setVisible(R.id.view_new_message,item.hasNewMessage());

        }
    }


    /**
     * 新闻动态轮播的数据的适配器（网络图片）
     * **/
    public class ViewPageAdapter2 extends BaseViewPagerAdapter<Infodiffusion> {
        Context context;

        public ViewPageAdapter2(Context context, List<Infodiffusion> date) {
            super(context, R.layout.cus_autoviewpager, date);
            this.context = context;
        }

        @Override
        public void loadImage(View view, int position, Infodiffusion t) {
            // Uses the news item's name as the caption and hides the caption view when the name is
            // empty.
            ImageView ig_pic = view.findViewById(R.id.ig_pic);
            TextView tx_content = view.findViewById(R.id.tx_content);
            String content = t.getNew_name();
            if (TextUtils.isEmpty(content)) {
                tx_content.setVisibility(View.GONE);
            } else {
                tx_content.setText(content);
                tx_content.setVisibility(View.VISIBLE);
            }
            // Glide loads the picture address into the page image, tied to the adapter's context.
            Glide.with(context).load(t.getNew_picture()).into(ig_pic);
        }

    }

    /**
     * 轮播的数据的适配器（固定图片地址）
     * **/
    public class ViewPageAdapter extends BaseViewPagerAdapter<String> {
        Context context;

        public ViewPageAdapter(Context context, List<String> date) {
            super(context, R.layout.cus_autoviewpager, date);
            this.context = context;
        }

        @Override
        public void loadImage(View view, int position, String url) {
            ImageView ig_pic = view.findViewById(R.id.ig_pic);
            TextView tx_content = view.findViewById(R.id.tx_content);
            // The caption shows the page index, so the three fixed images read "0", "1" and "2".
            Glide.with(context).load(url).into(ig_pic);
            tx_content.setText(String.valueOf(position));
        }
    }

}
