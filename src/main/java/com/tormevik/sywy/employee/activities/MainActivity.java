package com.tormevik.sywy.employee.activities;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.employee.activities.login.LoginActivity;
import com.tormevik.sywy.employee.frgs.main.HomeFragment;
import com.tormevik.sywy.employee.frgs.main.MineFragment;
import com.tormevik.sywy.employee.frgs.main.TaskMannagerFragment;
import com.tormevik.sywy.employee.mannager.ShortcutBadgerOrderDeviceUtils;
import com.tormevik.sywy.employee.mpush.PushAllUtil;
import com.tormevik.sywy.helper.BaseDataHelper;
import com.tormevik.sywy.helper.NavHelper;
import com.tormevik.sywy.mannager.MessageNotify;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.mannager.PushMessageManager;
import com.tormevik.sywy.model.card.TaskhistoryCard;
import com.tormevik.utils.DateUtil;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Date;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import net.qiujuer.genius.kit.handler.Run;
import net.qiujuer.genius.kit.handler.runable.Action;

public class MainActivity extends BaseSyncDataActivity2
        implements BottomNavigationView.OnNavigationItemSelectedListener
        , NavHelper.OnTabChangedListener<Integer> {

    @BindView(R.id.lay_container)
    FrameLayout layContainer;
    @BindView(R.id.bottom_navigation)
    BottomNavigationView mBottomNavigationView;
    NavHelper<Integer> mNavHelper;

    private MessageNotify messageNotify;
    private String upDate1 = "";

    @BindView(R.id.messageCount)
    TextView messageCount;


    public static void show(Context context, boolean isLogin) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("isLogin", isLogin);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBottomNavigationView.setOnNavigationItemSelectedListener(this);

        mNavHelper = new NavHelper<>(this, getSupportFragmentManager(), R.id.lay_container, this);
        mNavHelper.add(R.id.action_home, new NavHelper.Tab<>(HomeFragment.class, R.string.action_home))
                .add(R.id.action_mannager, new NavHelper.Tab<>(TaskMannagerFragment.class, R.string.action_task_mannage))
                .add(R.id.action_mine, new NavHelper.Tab<>(MineFragment.class, R.string.action_mine));

        //手动点击首页
        mBottomNavigationView.getMenu().performIdentifierAction(R.id.action_home, 0);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return mNavHelper.performOnclick(item.getItemId());
    }

    @Override
    protected void initData() {
        super.initData();
        CrashReport.setUserId(Account.getUserName());
        CrashReport.setUserId(this, Account.getUserName());
        upDate1 = DateUtil.date2Str(new Date(System.currentTimeMillis()), "yyyy-MM-dd");

        boolean isLogin = getIntent().getBooleanExtra("isLogin", false);
        syncBaseData(isLogin);

        if (messageCount != null) {
            messageCount.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getMessageCount();
                }
            }, 2500);
        }

        //服务器通知提示
        messageNotify = new MessageNotify() {
            @Override
            public void messageNotify() {
                getMessageCount();
            }

            @Override
            public void messsageReadNotify(String p) {
                getMessageCount();
            }
        };

        PushMessageManager.getInstance().addMessageNotify(messageNotify);

    }


    @Override
    protected void onResume() {
        super.onResume();
        String datetamp = DateUtil.date2Str(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
        if (!datetamp.equals(upDate1)) {
            if (!datetamp.equals(Account.getBaseDateUpdate())) {
                boolean isLogin = getIntent().getBooleanExtra("isLogin", false);
                syncBaseData(isLogin);
            }
        }


    }

    @Override
    public void onTabChanged(NavHelper.Tab<Integer> oldTab, NavHelper.Tab<Integer> newTab) {
    }

    @Override
    void updateNews() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();

        for (Fragment fragment : fragmentList) {
            if (fragment instanceof HomeFragment) {
                ((HomeFragment) fragment).initImageView();
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return true;

        }

        return super.onKeyDown(keyCode, event);
    }


    public void getMessageCount() {


        NetMannager.new_taskhistoryList(1, 1, new DataSource.Callback<TaskhistoryCard>() {
            @Override
            public void onDataNotAvailable(String message, int errorCode, String msg) {
                setMessageCount(0);
            }

            @Override
            public void onDataLoaded(String _code, List<TaskhistoryCard> newtaskhistoryCard) {
                int i = 0;
                if (newtaskhistoryCard != null && newtaskhistoryCard.size() > 0) {
                    TaskhistoryCard taskhistoryCard = newtaskhistoryCard.get(0);

                    i = taskhistoryCard.getResult() != null ? taskhistoryCard.getResult().getNotreadnum() : 0;


                    setMessageCount(i);
                } else {
                    setMessageCount(0);
                }
            }
        });
    }


    void putTest(String type) {
        Notification.Builder builder = new Notification.Builder(this);
        Intent inten = new Intent();
        inten.putExtra("taskhistory", "taskhistory");
        inten.setAction("android.intent.action.messageNotify");
        PendingIntent intent = PendingIntent.getBroadcast(this,(int)System.currentTimeMillis(), inten, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(intent);
        builder.setSmallIcon(R.mipmap.gemdale_logo);
        builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.gemdale_logo));
        builder.setAutoCancel(true);
        builder.setContentTitle("");
        builder.setContentText("c发改点是否");

            if ("new_enginrepair".equals(type)) {
                Uri uri = Uri.parse("android.resource://com.tormevik.sywy/" + R.raw.notice);
                builder.setSound(uri);
            } else {
                builder.setDefaults(Notification.DEFAULT_SOUND);
            }

        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notification = builder.build();
        } else {
            notification = builder.getNotification();
        }
        NotificationManager manager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        manager.notify("" + (int)System.currentTimeMillis(), (int)System.currentTimeMillis(), notification);
    }

    public void setMessageCount(final int size) {
        try {
            Run.onUiAsync(new Action() {
                @Override
                public void call() {
                    if (size <= 0) {
                        messageCount.setVisibility(View.GONE);
                    } else {
                        messageCount.setVisibility(View.VISIBLE);
                        messageCount.setText("" + size);
                    }

                    ShortcutBadger.applyCount(MainActivity.this, size);
            final Notification notificationMi = ShortcutBadgerOrderDeviceUtils.checkMIUIAndSend(MainActivity.this, size);
            if (notificationMi != null) {
                messageCount.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ShortcutBadgerOrderDeviceUtils.sendXiaoMiMake(notificationMi, size);
                    }
                }, 1000);
            }
                }
            });
        } catch (Exception e) {

            e.printStackTrace();
        }
    }


    @Override
    public void syncSuccee() {
        super.syncSuccee();
        updateNews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PushMessageManager.getInstance().removeMessageNotify(messageNotify);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == MyDetailsActivity.LOGINOUT_CODE) {
            BaseDataHelper.deleteAllTables();
            Account.loginOut();
            PushAllUtil.clearAlias(this, "");
            finish();
            LoginActivity.show(this);
        }

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_main;
    }
}
