/*
 * Main customer screen: a bottom navigation bar switches three fragments inside one container, on
 * top of the base-data sync in CusSysDateActivity. initWidget wires the bar to NavHelper and
 * selects the home tab. initData tags crash reports with the user name and starts a sync that logs
 * in again first. When that sync finishes, syncSuccee also asks each attached homeFragment to
 * register its push service.
 */
package com.tormevik.sywy.customer.activities;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.customer.frgs.main.CusTaskMannagerFragment;
import com.tormevik.sywy.customer.frgs.main.SettingFragment;
import com.tormevik.sywy.customer.frgs.main.homeFragment;
import com.tormevik.sywy.helper.NavHelper;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

public class MainActivityCustomer extends CusSysDateActivity
        implements BottomNavigationView.OnNavigationItemSelectedListener
        , NavHelper.OnTabChangedListener<Integer> {


    @BindView(R.id.lay_container)
    FrameLayout layContainer;
    @BindView(R.id.bottom_navigation_c)
    BottomNavigationView mBottomNavigationView;

    /**
     * Maps menu item ids to fragment tabs shown in lay_container. It is created in initWidget,
     * before the home item is selected.
     */
    NavHelper mNavHelper;

    public static void show(Context context) {
        context.startActivity(new Intent(context, MainActivityCustomer.class));
    }

    @Override
    protected void initWidget() {
        super.initWidget();


        Window window = getWindow();
        // A translucent status bar lets the layout draw behind it.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        mBottomNavigationView.setOnNavigationItemSelectedListener(this);
        mNavHelper = new NavHelper<>(this, getSupportFragmentManager(),
                R.id.lay_container, this);

        // The ids added here are the same ids that onNavigationItemSelected passes to
        // performOnclick.
        mNavHelper.add(R.id.action_home, new NavHelper.Tab<>(
                homeFragment.class, R.string.action_home))
                .add(R.id.action_mannager, new NavHelper.Tab<>(
                        CusTaskMannagerFragment.class, R.string.action_task_mannage_customer))
                .add(R.id.action_mine, new NavHelper.Tab<>(
                        SettingFragment.class, R.string.action_mine));

        // Selects the home item through the menu, so the listener set above opens the home tab at
        // start.
        mBottomNavigationView.getMenu().performIdentifierAction(R.id.action_home, 0);

    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The returned boolean tells the bar whether to show the item as selected.
        return mNavHelper.performOnclick(item.getItemId());
    }


    @Override
    public void onTabChanged(NavHelper.Tab oldTab, NavHelper.Tab newTab) {
    }


    @Override
    protected void initData() {
        super.initData();
        // Both the plain overload and the context overload of setUserId get the same name.
        CrashReport.setUserId(Account.getUserName());
        CrashReport.setUserId(this, Account.getUserName());
        // false makes the base class log in again with the stored credentials before syncing.
        syncBaseData(false);

    }


    @Override
    public void syncBaseData(boolean isUpdate) {
        super.syncBaseData(isUpdate);

    }


    @Override
    public void syncSuccee() {
        super.syncSuccee();
        // Runs after the update check. Only fragments currently held by the fragment manager are
        // visited, so a homeFragment that has not been added yet is skipped.
        updateNews();
    }

    void updateNews() {
        List<Fragment> listFragment = getSupportFragmentManager().getFragments();
        for (Fragment fragment : listFragment) {
            if (fragment instanceof homeFragment) {
                ((homeFragment) fragment).registerPushService();
            }
        }
    }


    @Override
    protected int initRansulcent() {
        // Returns -100 instead of the customer color from CustomerBaseActivity.
        return -100;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_main_customer;
    }


}
