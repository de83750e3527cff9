/*
 * Shows a month calendar above a list of attendance records for one selected day, and sends a text
 * message to WeChat from the share button. Picking a date, or the start-up date built in
 * initRecycler, becomes a yyyy-MM-dd start string and a next-day end string, and getDate then
 * resets paging and loads page one. Scrolling the list asks NetMannager for further pages through
 * the load-more listener. Both loaders share pageNo, startDate, endDate and attendanceList, and
 * requestGen lets load-more replies that belong to an older reload be dropped. Every loaded page
 * passes through segListData, which folds records into one row per user.
 */
package com.tormevik.sywy.customer.activities.home.attendance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tormevik.common.app.MyApplication;
import com.tormevik.common.widget.canlendar.Utils;
import com.tormevik.common.widget.canlendar.component.CalendarAttr;
import com.tormevik.common.widget.canlendar.component.CalendarViewAdapter;
import com.tormevik.common.widget.canlendar.interf.OnSelectDateListener;
import com.tormevik.common.widget.canlendar.model.CalendarDate;
import com.tormevik.common.widget.canlendar.view.Calendar;
import com.tormevik.common.widget.canlendar.view.MonthPager;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.App;
import com.tormevik.sywy.R;
import com.tormevik.sywy.customer.activities.CustomerBaseActivity;
import com.tormevik.sywy.customer.adapter.AttendanceAdapter;
import com.tormevik.sywy.customer.weight.CustomDayView;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.Attendance;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.WXUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AttendanceHistoryActivity extends CustomerBaseActivity {
    @BindView(R.id.calendar_view)
    MonthPager monthPager;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.list)
    RecyclerView recyclerView;
    /**
     * Built in initCalendarView around onSelectDateListener; onPageSelected reads its pager list
     * to find the month shown.
     */
    private CalendarViewAdapter calendarAdapter;
    private OnSelectDateListener onSelectDateListener;
    private CalendarDate currentDate;
    private int mCurrentPage = MonthPager.CURRENT_DAY_INDEX;

    private ArrayList<Calendar> currentCalendars = new ArrayList<>();


    private AttendanceAdapter attendanceAdapter;
    /**
     * The same list object is handed to AttendanceAdapter and is only changed in place (clear,
     * addAll), never reassigned, so notifyDataSetChanged shows the edits.
     */
    private List<Attendance> attendanceList = new ArrayList<>();
    /**
     * Page length sent with each request; a load-more reply shorter than this is taken as the last
     * page.
     */
    private int pageSize=100;
    /**
     * Page counter starting at 1: getDate resets it, load-more raises it before sending and puts
     * it back if the request fails.
     */
    private int pageNo=1;
    /**
     * Raised by each getDate call. A load-more callback compares the value it captured with the
     * current one, e.g. it captures 3, the user picks a date (now 4), and the late reply sees 3 !=
     * 4 and is ignored.
     */
    private int requestGen=0;
    /**
     * Day range as yyyy-MM-dd strings, the end being the following day; set in initRecycler and
     * onSelectDate.
     */
    private String startDate,endDate;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_attendance_history;
    }

    public static void show(Context context) {
        context.startActivity(new Intent(context, AttendanceHistoryActivity.class));
    }


    @OnClick(R.id.share_to_wx)
    void shareToWX() {
        shareText();
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    /**
     * Moves the pager one page back; the pager's onPageSelected then updates the header date and
     * cell height.
     */
    @OnClick(R.id.lastMonth)
    void onLastMoth() {
        monthPager.setCurrentItem(monthPager.getCurrentPosition() - 1);
    }

    @OnClick(R.id.nextMonth)
    void onNextMoth() {
        monthPager.setCurrentItem(monthPager.getCurrentPosition() + 1);
    }


    /**
     * Order matters: initCurrentDate sets currentDate, which initRecycler reads to build the first
     * date range.
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        monthPager.setViewheight(Utils.dpi2px(this, 270));
        initCurrentDate();
        initCalendarView();
        initRecycler();
    }

    @Override
    protected void initData() {
        super.initData();

    }

    void initRecycler() {
        attendanceAdapter = new AttendanceAdapter(attendanceList);
        recyclerView.setAdapter(attendanceAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        attendanceAdapter.setEnableLoadMore(true);
        attendanceAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page and generation are captured before the increment so a failure can restore
                // pageNo and a stale reply can be recognised.
                final int oldPageNo=pageNo;
                final int oldRequestGen=requestGen;
                pageNo++;
                NetMannager.new_attendanceList(pageNo,pageSize,"",startDate,endDate, new DataSource.Callback<Attendance>() {
                    @Override
                    public void onDataNotAvailable(String tag, int code, String message) {
                        // A reload has happened since this request was sent: only stop the loading
                        // indicator and leave pageNo as getDate set it.
                        if (oldRequestGen!=requestGen){
                            attendanceAdapter.loadMoreComplete();
                            return;
                        }
                        MyApplication.showToast(message);
                        attendanceAdapter.loadMoreFail();
                        pageNo=oldPageNo;
                    }

                    @Override
                    public void onDataLoaded(String tag, List<Attendance> attendances) {
                        if (oldRequestGen!=requestGen){
                            attendanceAdapter.loadMoreComplete();
                            return;
                        }
                        // Rows are merged only within this page; a user's rows from earlier pages
                        // stay separate.
                        attendanceList.addAll(segListData(attendances));
                        attendanceAdapter.notifyDataSetChanged();
                        attendanceAdapter.loadMoreComplete();
                        // With pageSize 100, a reply of 37 records ends loading; exactly 100 keeps
                        // load-more on, and a following empty reply ends it.
                        if (attendances==null||attendances.size()<pageSize){
                            attendanceAdapter.loadMoreEnd();
                        }
                    }
                });
            }
        },recyclerView);

        // Calendar.set takes a 0-based month, hence getMonth()-1; day+1 past month end rolls over
        // on the default lenient Calendar, so 31 January gives an end of 1 February.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(currentDate.getYear(),currentDate.getMonth()-1,currentDate.getDay());
        startDate=DateUtil.date2Str(calendar,"yyyy-MM-dd");
        calendar.set(currentDate.getYear(),currentDate.getMonth()-1,currentDate.getDay()+1);
        endDate=DateUtil.date2Str(calendar,"yyyy-MM-dd");
        getDate();
    }

    /**
     * Reloads page one for startDate: resets pageNo, bumps requestGen so pending load-more replies
     * are ignored, empties the list and turns load-more back on in case an earlier page ended it.
     */
    void getDate(){
        pageNo=1;
        requestGen++;
        attendanceList.clear();
        attendanceAdapter.notifyDataSetChanged();
        attendanceAdapter.setEnableLoadMore(true);
        NetMannager.new_attendanceList(pageNo, pageSize, "", startDate, startDate,new DataSource.Callback<Attendance>() {
            @Override
            public void onDataNotAvailable(String tag, int code, String message) {
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String tag, List<Attendance> attendances) {
                // Clears again only while pageNo is still 1, that is, when no load-more request
                // has started since this reload.
                if (pageNo==1)
                    attendanceList.clear();
                if (attendances!=null)
                    attendanceList.addAll(segListData(attendances));
                attendanceAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sets the header text and pager cell height from the starting date's week count.
     */
    private void initCurrentDate() {
        currentDate = new CalendarDate();
        date.setText(currentDate.getStringDate());
        monthPager.setCellHeight(currentDate.getWeekCount());
    }

    /**
     * The listener has to exist before the adapter is built because it is passed to its
     * constructor; mark data and pager setup both need the adapter.
     */
    private void initCalendarView() {
        initListener();
        CustomDayView dayView = new CustomDayView(this, R.layout.custom_day);
        calendarAdapter = new CalendarViewAdapter(
                this,
                onSelectDateListener,
                CalendarAttr.CalendayType.MONTH,
                dayView);
        initMarkData();
        initMonthPager();
    }

    private void initListener() {
        onSelectDateListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                // Same range derivation as initRecycler: the picked day and the next day, followed
                // by a full reload.
                refreshClickDate(date);
                java.util.Calendar calendar = java.util.Calendar.getInstance();
                calendar.set(date.getYear(),date.getMonth()-1,date.getDay());
                startDate=DateUtil.date2Str(calendar,"yyyy-MM-dd");
                calendar.set(date.getYear(),date.getMonth()-1,date.getDay()+1);
                endDate=DateUtil.date2Str(calendar,"yyyy-MM-dd");
                getDate();
            }

            @Override
            public void onSelectOtherMonth(int offset) {
                //偏移量 -1表示上一个月 ， 1表示下一个月
                monthPager.selectOtherMonth(offset);
            }
        };
    }

    /**
     * Keys are year-month-day strings without zero padding, unlike the padded yyyy-MM-dd strings
     * used for requests.
     */
    private void initMarkData() {
        HashMap<String, String> markData = new HashMap<>();
        markData.put("2017-8-9", "1");
        markData.put("2017-7-9", "0");
        markData.put("2017-6-9", "1");
        markData.put("2017-6-10", "0");
        calendarAdapter.setMarkData(markData);
    }

    private void initMonthPager() {
        monthPager.setAdapter(calendarAdapter);
        monthPager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        monthPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Fades pages by distance from centre: position 0 gives alpha 1, ±0.5 about 0.71,
                // ±1 gives 0.
                page.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });
        monthPager.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPage = position;
                currentCalendars = calendarAdapter.getPagers();
                // The page position is mapped onto the adapter's pager list by modulo, e.g. with 3
                // pagers position 1000 uses index 1. Only the header and cell height follow a
                // month change; the list keeps the last picked day.
                if (currentCalendars.get(position % currentCalendars.size()) instanceof Calendar) {
                    CalendarDate date = currentCalendars.get(position % currentCalendars.size()).getSeedDate();
                    refreshClickDate(date);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Keeps currentDate, the header text and the pager cell height in step; cell height follows
     * the date's week count.
     */
    private void refreshClickDate(CalendarDate date) {
        currentDate = date;
        this.date.setText(currentDate.getStringDate());
        monthPager.setCellHeight(date.getWeekCount());
    }

    /**
     * Folds one response into one row per user id. A record whose shift sort equals the
     * "100000000" string fills the row's start time and position, any other fills the end ones,
     * and new_punchtime takes the last value written. A later record is dropped when its side is
     * already filled, e.g. A-start, A-end, A-start gives one row for A with both sides set. Input
     * order decides which duplicate wins; a null list gives an empty list.
     */
    private List<Attendance> segListData(List<Attendance> attendances){
        List<Attendance> newList=new ArrayList<>();
        if (attendances!=null){
            for (Attendance attendance : attendances) {
                Attendance temp=null;
                for(int i=0;i<newList.size();i++){
                    // getNew_appuserid must be non-null on rows already collected, since equals is
                    // called on it.
                    if (newList.get(i).getNew_appuserid().equals(attendance.getNew_appuserid())){
                        temp=newList.get(i);
                        if ("100000000".equals(attendance.getNew_shiftsort())){
                            if (TextUtils.isEmpty(temp.getNew_punchtime_start())){
                                temp.setNew_punchtime(attendance.getNew_punchtime());
                                temp.setNew_punchtime_start(attendance.getNew_punchtime());
                                temp.setNew_punchposition_start(attendance.getNew_punchposition());
                            }else {
                                break;
                            }
                        }else {
                            if (TextUtils.isEmpty(temp.getNew_punchtime_end())) {
                                temp.setNew_punchtime(attendance.getNew_punchtime());
                                temp.setNew_punchtime_end(attendance.getNew_punchtime());
                                temp.setNew_punchposition_end(attendance.getNew_punchposition());
                            }else {
                                break;
                            }
                        }
                        newList.set(i,temp);
                        break;
                    }
                }
                // No row yet for this user: the record itself becomes the row, so the caller's
                // objects are modified.
                if (temp==null){
                    if ("100000000".equals(attendance.getNew_shiftsort())){
                        attendance.setNew_punchtime(attendance.getNew_punchtime());
                        attendance.setNew_punchtime_start(attendance.getNew_punchtime());
                        attendance.setNew_punchposition_start(attendance.getNew_punchposition());
                    }else {
                        attendance.setNew_punchtime(attendance.getNew_punchtime());
                        attendance.setNew_punchtime_end(attendance.getNew_punchtime());
                        attendance.setNew_punchposition_end(attendance.getNew_punchposition());
                    }
                    newList.add(attendance);
                }
            }
        }
        return newList;
    }


    /**
     * Builds a web page message with a 150x150 thumbnail and sends it to the scene held in
     * mTargetScene; the full-size bitmap is recycled once the scaled copy exists.
     */
    void shareURLToWX() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://www.company.example/AboutUs/";
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "示例商服";
        msg.description = "2018 最佳物业公司";
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.gemdale_logo);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
        thumb.recycle();
        msg.thumbData = WXUtil.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        /*发送到聊天界面 — WXSceneSession
         * 发送到朋友圈 — WXSceneTimeline
         * 添加到微信收藏 — WXSceneFavorite
         */
        req.scene = mTargetScene;
        App.getiwxapi().sendReq(req);
    }

    /**
     * Sends a plain text message whose text is a link, without setting a scene.
     */
    public void shareTextToWX() {
        //分享文本
        WXTextObject textObject = new WXTextObject();
        textObject.text = "http://www.company.example/AboutUs/";
        WXMediaMessage textMessage = new WXMediaMessage();
        textMessage.mediaObject = textObject;//发送的数据对象
        textMessage.description = "示例物业";//消息描述
        //构造一个req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");//transaction字段用于唯一标识一个请求（必须的）
        req.message = textMessage;
        App.getiwxapi().sendReq(req);//调用api接口发送数据到微信
    }


    /**
     * Scene used by shareURLToWX; starts as a chat session.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;

    /**
     * Called by the share button: sends a fixed text message to a WeChat chat.
     */
    private void shareText() {
        WXTextObject textObject = new WXTextObject();
        textObject.text = "微信文本分享测试";//分享的文字内容
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        msg.description = "微信文本分享测试";//消息描述
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //transaction字段用于唯一标识一个请求
        req.transaction = buildTransaction("text");
        //把数据对象设入Req
        req.message = msg;
        //分享到微信聊天界面
        req.scene = SendMessageToWX.Req.WXSceneSession;
        //调用api接口发送文本数据到微信
        App.getiwxapi().sendReq(req);
    }

    //构造一个用于唯一标识一个请求的transaction字符串
    private String buildTransaction(final String type) {
        // Type prefix plus current milliseconds, e.g. "text" at 1234 ms gives "text1234"; two
        // calls with the same type in the same millisecond get the same id.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
