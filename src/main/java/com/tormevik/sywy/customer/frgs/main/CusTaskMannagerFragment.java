/*
 * Shows the customer's paged task and message history in a pull-to-refresh list, marks a tapped
 * entry as read and opens the detail screen for its table. NetMannager fetches pages and reports
 * back through this fragment's onDataLoaded and onDataNotAvailable callbacks. Page 1 is requested
 * on every resume, on a pull-down and whenever PushMessageManager calls back with a new or read
 * message, and each of these replaces the list. Load-more asks for the next page and appends it.
 * pageNo and oldPageNo are shared by these paths so that a failed request can roll the page number
 * back.
 */
package com.tormevik.sywy.customer.frgs.main;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Fragment;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.customer.activities.home.attendance.Attendance2Activity;
import com.tormevik.sywy.customer.activities.home.mailpackageActivity.CusMailpackageDetailsActivity;
import com.tormevik.sywy.customer.activities.home.report.CustomerReportDetailsActivity;
import com.tormevik.sywy.customer.activities.home.servicerequest.CusServicerquestDetailsActivity;
import com.tormevik.sywy.employee.activities.home.Releasepass.ReleasepassDetailsActivity;
import com.tormevik.sywy.mannager.MessageNotify;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.mannager.PushMessageManager;
import com.tormevik.sywy.model.card.Taskhistory;
import com.tormevik.sywy.model.card.TaskhistoryCard;
import com.tormevik.utils.TranslucentUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息界面
 */

public class CusTaskMannagerFragment extends com.tormevik.common.app.Fragment implements DataSource.Callback<TaskhistoryCard> {
    /**
     * Page number for the request in flight or just made. Refresh paths set it to 1, and load-more
     * increments it.
     */
    private int pageNo;
    /**
     * Last page number that loaded successfully. onDataNotAvailable copies it back into pageNo so
     * a failed load-more can be retried on the same page.
     */
    private int oldPageNo;
    /**
     * Number of rows asked for per page, passed to every list request.
     */
    private int pageSize = 10;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout mSmartResfreshLayout;

    private MessageAdapter messageAdapter;
    /**
     * Backing list for the adapter. onDataLoaded edits it in place and then only calls
     * notifyDataSetChanged, so the adapter must display this same list object.
     */
    private List<Taskhistory> messageContentList;

    /**
     * Kept in a field so that onDestroy can unregister the same instance it registered.
     */
    private MessageNotify messageNotify;
    private boolean isfrist=true;
    /**
     * Inserts a status-bar-sized view in the customer colour as the first child of the root. The
     * root must be a ViewGroup or the cast fails.
     */
    void initTranstColor(View view){
        //获取颜色
        int color = getResources().getColor(R.color.colorPrimaryCustomer);
        //创建一个一样大小的View到状态栏
        View statusBarView = TranslucentUtils.createStatusView(getActivity(), color);
        //获取根布局
        ViewGroup decorView = (ViewGroup) view;
        //添加statusBarView到布局中
        decorView.addView(statusBarView, 0);
    }
    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        initTranstColor(root);
        initRecycler();

    }

    @Override
    protected void initData() {
        super.initData();
        // Both push events simply reload page 1 rather than patching single rows.
        messageNotify=new MessageNotify() {
            @Override
            public void messageNotify() {
                reflashMessage();
            }

            @Override
            public void messsageReadNotify(String messageid) {
                reflashMessage();
            }
        };
        PushMessageManager.getInstance().addMessageNotify(messageNotify);

        //下拉刷新与加载更多
        mSmartResfreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes onDataLoaded clear the list before adding the reply.
                pageNo=1;
                getData();
            }
        });
        mSmartResfreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances before the request. A failure restores the previous value from
                // oldPageNo.
                pageNo++;
                getData();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters before the fragment goes away, so later pushes no longer trigger reloads
        // here.
        PushMessageManager.getInstance().removeMessageNotify(messageNotify);
        super.onDestroy();
    }

    /**
     * 初始化消息列表
     */
    void initRecycler(){
        // The list is created first because the adapter is built around it.
        messageContentList=new ArrayList<>();
        messageAdapter=new MessageAdapter(messageContentList);
        initAdapterItemClick();
        recyclerview.setAdapter(messageAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void initAdapterItemClick() {
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Taskhistory message= (Taskhistory) adapter.getItem(position);
                // Guards against a position that no longer maps to an item.
                if (message==null)return;;
                // Only unread items are marked. The flag is set locally, the server call has no
                // callback, and the row is redrawn at once without waiting for a reply.
                if (!message.hasRead()) {
                    message.setNew_read("true");
                    setMessageRead(message.getActivityid());
                    messageAdapter.setData(position,message);
                }
                // Navigation happens for read and unread items alike.
                startActicityByMessage(message.getTablename(),message.getNew_taskcategory(),message.getRegardingobjectid());
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen, for example from a detail activity, reloads the first page.
        pageNo=1;
        getData();
    }

    void reflashReadMessage(String messageid){
        mSmartResfreshLayout.autoRefresh();
    }


    /**获取消息列表*/
    void getData(){
        // Passes this fragment as the callback, so the outcome arrives in onDataLoaded or
        // onDataNotAvailable.
        NetMannager.new_taskhistoryList(pageNo,pageSize,this);
    }

    /**设置消息已读*/
    void setMessageRead(String messgaeId){
        // A null callback means the result of the read request is never handled here.
        NetMannager.taskread(messgaeId,null);
    }


    /**设置消息已读时刷新消息列表*/
    void reflashMessage(){
        pageNo=1;
        getData();
    }

    @Override
    public void onDataLoaded(String tag, List<TaskhistoryCard> data) {
        // Records the page that succeeded. After a successful load-more from page 2, pageNo and
        // oldPageNo are both 3.
        oldPageNo=pageNo;
        // Page 1 replaces the list and later pages are appended to it.
        if (pageNo==1)
            messageContentList.clear();
        if (data!=null&&data.size()>0){
            // Only the table of the first returned card is added. Any further cards are ignored.
            messageContentList.addAll(data.get(0).getTable());
        }
        // An empty reply too redraws the list and finishes both spinners.
        messageAdapter.notifyDataSetChanged();
        mSmartResfreshLayout.finishLoadmore(true);
        mSmartResfreshLayout.finishRefresh(true);


    }

    @Override
    public void onDataNotAvailable(String tag, int errorCode, String message) {
        // Rollback example: the list shows page 2 and load-more sets pageNo to 3. On failure it
        // returns to 2, so the next load-more asks for 3 again.
        pageNo=oldPageNo;
        MyApplication.showToast(message);
        // Both spinners are stopped because either gesture may have started the request. The false
        // argument marks them as failed.
        mSmartResfreshLayout.finishLoadmore(false);
        mSmartResfreshLayout.finishRefresh(false);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_cus_task_mannager;
    }

    /**
     * Maps a table name to an icon resource. Empty or unknown names give 0, and tasktype does not
     * affect the result.
     */
    int getImageId(String tableName,String tasktype){
        int id=0;
        if (TextUtils.isEmpty(tableName))
            return 0;
        if (tableName!=null) {
            switch (tableName) {
                case "new_shift":
                    id=R.mipmap.home_customer_kq;
                    break;
                case "new_shift2":
                    id=R.mipmap.home_customer_ry;
                    break;
                case "new_shift3":
                    id=R.mipmap.home_customer_wj;
                    break;
                case "new_reportform":
                    id=R.mipmap.home_customer_bs;
                    break;
                case "new_releasepass":
                    id=R.mipmap.home_customer_fx;
                    break;
                case "new_servicerequest":
                    id=R.mipmap.home_customer_fw;
                    break;
                case "new_mailpackage":
                    id=R.mipmap.home_customer_bg;
                    break;
                case "new_shift8":
                    id=R.mipmap.home_customer_fk;
                    break;
            }
        }
        return id;
    }
     /**
      * Only the five listed tables open a screen. Others such as new_shift2 or new_shift8 still
      * have an icon but do nothing on tap. new_shift ignores the id, and the report screen also
      * receives 0.
      */
     void startActicityByMessage( String tablename,String tasktype,String id){
        if (TextUtils.isEmpty(tablename)) return ;

        switch (tablename){
            case "new_shift":
                Attendance2Activity.show(getContext());
                break;
            case "new_servicerequest":
                CusServicerquestDetailsActivity.show(getContext(),id);
                break;
            case "new_mailpackage":
                CusMailpackageDetailsActivity.show(getContext(),id);
                break;
            case "new_releasepass":
                ReleasepassDetailsActivity.show(getContext(),id);
                break;
            case "new_reportform":
                CustomerReportDetailsActivity.show(getContext(),id,0);
                break;
        }
    }
    /**
     * 消息Adapter
     */
    public class MessageAdapter extends BaseQuickAdapter<Taskhistory,BaseViewHolder> {
        /**
         * Each row uses the cell_pushmessage layout, and the rows are backed by the given list.
         */
        public MessageAdapter( @Nullable List<Taskhistory> data) {
            super(R.layout.cell_pushmessage, data);
        }

        /**
         * Inner, non-static class so that convert can call the fragment's getImageId.
         */
        @Override
        protected void convert(BaseViewHolder helper, Taskhistory item) {
            helper.setText(R.id.title,item.getSubject());
            helper.setText(R.id.send_date,item.getCreatedon());
            helper.setText(R.id.content,item.getDescription());
            // The unread marker is shown only while the item has not been read.
            helper.setVisible(R.id.is_read,item.hasRead()?false:true);
            //根据不同的类型显示不同图让
            int resId=getImageId(item.getTablename(),item.getNew_taskcategory());
            // Rows with no icon keep its space by using INVISIBLE. The else branch shows the view
            // again because a recycled row may have been hidden for an earlier item.
            if (resId==0) {
                ImageView imageView = helper.getView(R.id.img_function);
                imageView.setVisibility(View.INVISIBLE);
            }else {
                helper.setVisible(R.id.img_function,true);
                helper.setImageResource(R.id.img_function,resId);
            }
        }
    }

}
