/*
 * Hosts a put-work fragment and a get-work fragment in one container and switches between them
 * with two buttons. Each button also shows its own selector view and hides the other. initData
 * fills in the weekday and a clock label, reuses fragments the FragmentManager already holds under
 * fixed tags or adds new ones, shows put-work first, and registers a receiver that refreshes the
 * clock each minute. onDestroy unregisters that receiver, and activity results are passed on to
 * one listener set from outside.
 */
package com.tormevik.sywy.employee.activities.home.changeshifts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.frgs.changeshifts.GetWorkFragment;
import com.tormevik.sywy.employee.frgs.changeshifts.PutWorkFragment;
import com.tormevik.utils.DateUtil;

import java.util.Date;

public class ChangeshiftsActivity extends Activity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, ChangeshiftsActivity.class));
    }

    @BindView(R.id.week_of_day)
    TextView week_of_day;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.selector_putwork)
    View selector_putwork;
    @BindView(R.id.selector_getwork)
    View selector_getwork;
    /**
     * Holds one listener at most; setting another replaces it, and setting null stops the
     * forwarding.
     */
    private OnActivityResulitListener onActivityResulitListener;

    /**
     * Lets another object receive the results that arrive at this activity.
     */
    public interface OnActivityResulitListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    private PutWorkFragment putWorkFragment;
    private GetWorkFragment getWorkFragment;
    private TimeReciver timeReciver;

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    /**
     * Show and hide go in one transaction so the two fragments are never visible together. Both
     * fragments must already exist, which initData ensures.
     */
    @OnClick(R.id.put_work)
    void onPutWork() {
        selector_putwork.setVisibility(View.VISIBLE);
        selector_getwork.setVisibility(View.GONE);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.show(putWorkFragment);
        fragmentTransaction.hide(getWorkFragment);
        fragmentTransaction.commit();
    }

    @OnClick(R.id.get_work)
    void onGetWork() {
        selector_putwork.setVisibility(View.GONE);
        selector_getwork.setVisibility(View.VISIBLE);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.show(getWorkFragment);
        fragmentTransaction.hide(putWorkFragment);
        fragmentTransaction.commit();
    }


    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected void initData() {
        super.initData();
        String week_name = DateUtil.getDayOfWeek();
        week_of_day.setText(week_name);
        // The minute-precision pattern matches the once-a-minute tick that keeps this label
        // current.
        String timestr = DateUtil.date2Str(new Date(System.currentTimeMillis()), "yyyy年MM月dd日 HH:mm");
        time.setText(timestr);
        // After the activity is recreated, the FragmentManager restores fragments under these
        // tags. Looking them up first avoids adding a second copy on top of the restored one.
        getWorkFragment = (GetWorkFragment) getSupportFragmentManager().findFragmentByTag("get_work");
        putWorkFragment = (PutWorkFragment) getSupportFragmentManager().findFragmentByTag("put_work");
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (putWorkFragment == null) {
            putWorkFragment = PutWorkFragment.getInstance();
            fragmentTransaction.add(R.id.la_fragment, putWorkFragment, "put_work");
        }
        if (getWorkFragment == null) {
            getWorkFragment = GetWorkFragment.getInstance();
            fragmentTransaction.add(R.id.la_fragment, getWorkFragment, "get_work");
        }
        // Put-work starts visible even when both fragments were restored with some other
        // visibility.
        fragmentTransaction.show(putWorkFragment);
        fragmentTransaction.hide(getWorkFragment);
        fragmentTransaction.commit();

        timeReciver = new TimeReciver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        // ACTION_TIME_TICK is delivered once a minute, and only to receivers registered in code,
        // so it cannot be declared in the manifest. The matching unregister is in onDestroy.
        registerReceiver(timeReciver, filter);
    }

    class TimeReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only the tick action, so this check passes for every intent this
            // receiver gets.
            if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
                String timestr = DateUtil.date2Str(new Date(System.currentTimeMillis()), "yyyy年MM月dd日 HH:mm");
                time.setText(timestr);
            }
        }

    }

    public void setOnActivityResulitListener(OnActivityResulitListener onActivityResulitListener) {
        this.onActivityResulitListener = onActivityResulitListener;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the base class has handled the result. With no listener set, the result
        // goes no further.
        if (onActivityResulitListener != null)
            onActivityResulitListener.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // initData must have registered timeReciver before this runs, because unregistering a
        // receiver that was never registered throws.
        super.onDestroy();
        // 取消广播接收器注册
        unregisterReceiver(timeReciver);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_changeshifts;
    }
}
