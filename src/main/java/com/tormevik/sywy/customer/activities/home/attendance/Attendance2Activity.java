/*
 * Shows today's date and a punch button that stays off until new_shift says which punch is due.
 * The answer is kept in shiftsort, which getShift writes and onPunch reads. A punch builds one
 * Attendance with the user, the current time, the last known position and that sort, wraps it in a
 * Table list and posts it as JSON. After a successful punch, new_shift is asked again so the
 * button label follows the next due punch.
 */
package com.tormevik.sywy.customer.activities.home.attendance;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.customer.activities.CustomerBaseActivity;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table;
import com.tormevik.sywy.model.card.Attendance;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.JsonUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 考勤打卡: new_shift tells which punch is due (its result type is the shift sort, 100000000 for
 * the start of work, another value for the end), and the punch sends that sort with the time and
 * the last known position. The records are in AttendanceHistoryActivity.
 */
public class Attendance2Activity extends CustomerBaseActivity {
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.punch)
    TextView punch;
    /**
     * Shift sort of the punch that is due; null until new_shift answers.
     */
    private String shiftsort;

    public static void show(Context context) {
        context.startActivity(new Intent(context, Attendance2Activity.class));
    }

    /**
     * From a notification, so the context may not be an Activity.
     */
    public static void showNot(Context context) {
        Intent intent = new Intent(context, Attendance2Activity.class);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_attendance2;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        date.setText(DateUtil.date2Str(new Date(), "yyyy-MM-dd") + " " + DateUtil.getDayOfWeek());
        // Off until the first new_shift answer, so a punch never goes out with shiftsort still
        // null; if that call fails, the button stays off.
        punch.setEnabled(false);
    }

    @Override
    protected void initData() {
        super.initData();
        getShift();
    }

    void getShift() {
        NetMannager.new_shift(new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String tag, int strRes, String message) {
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String type, List data) {
                // A null or empty type falls back to the start-of-work sort, so "" gives
                // "100000000" and the label 上班打卡. Any other non-empty value is kept as it is and
                // gives 下班打卡.
                shiftsort = TextUtils.isEmpty(type) ? "100000000" : type;
                punch.setText("100000000".equals(shiftsort) ? "上班打卡" : "下班打卡");
                punch.setEnabled(true);
            }
        });
    }

    @OnClick(R.id.punch)
    void onPunch() {
        Attendance attendance = new Attendance();
        attendance.setNew_appuserid(Account.getUserId());
        attendance.setNew_appuseridname(Account.getUserName());
        attendance.setNew_punchtime(DateUtil.date2Str(new Date(), "yyyy-MM-dd HH:mm:ss"));
        // Can be "" when no enabled provider holds a fix; it is sent as it is.
        attendance.setNew_punchposition(getPosition());
        attendance.setNew_shiftsort(shiftsort);
        List<Attendance> list = new ArrayList<>();
        list.add(attendance);
        Table<Attendance> table = new Table<>();
        table.setTable(list);
        // Dismissed in both callbacks below, so it never stays up after an error.
        showNotDialog("正在打卡");
        NetMannager.new_attendanceAdd(JsonUtil.toJson(table), new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String tag, int strRes, String message) {
                dismissDialog();
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String tag, List data) {
                dismissDialog();
                MyApplication.showToast("打卡成功");
                // Asks again so the label and shiftsort move on to the next due punch; until it
                // answers, the old sort stays in place.
                getShift();
            }
        });
    }

    /**
     * "latitude,longitude" of the newest fix any enabled provider still holds, or "" without one.
     * The location permissions are granted at start.
     */
    String getPosition() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // getProviders(true) lists only enabled providers, and the newest fix wins by getTime. For
        // example, a GPS fix at 1000 ms and a network fix at 2000 ms give the network one.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best != null) {
            // Plain double concatenation, e.g. "31.2,121.5"; no rounding or fixed digits.
            return best.getLatitude() + "," + best.getLongitude();
        }
        return "";
    }

    @OnClick(R.id.history)
    void onHistory() {
        AttendanceHistoryActivity.show(this);
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }
}
