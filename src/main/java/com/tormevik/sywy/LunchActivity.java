/*
 * Launch screen that checks runtime permissions first and then routes the user. With every
 * permission granted, a logged-in account is sent to the employee or customer main screen
 * according to its stored type code, and anyone else goes to login. The screen then closes itself.
 */
package com.tormevik.sywy;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.customer.activities.MainActivityCustomer;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.employee.activities.login.LoginActivity;
import com.tormevik.sywy.employee.frgs.assist.PermissiomFragment;

public class LunchActivity extends Activity
{
    public static void show(Context context) {
        context.startActivity(new Intent(context, LunchActivity.class));
    }

    @Override
    protected void initData() {
        super.initData();
        // Routing waits for this asynchronous permission result; the content layout comes from
        // getContentLayoutId below.
        PermissiomFragment.haveAll(this, getSupportFragmentManager(), new PermissiomFragment.PermissionLister() {
            @Override
            public void onPermisionLister(boolean all) {
                if (all) {
                    if (Account.isLogin()) {
                        String new_type = Account.getNew_type();
                        // Code 100000000 opens the employee main screen; 100000001 and 100000002
                        // both open the customer screen; any other value opens nothing.
                        if (new_type.equals("100000000")) {
                            MainActivity.show(LunchActivity.this, false);
                        } else if (new_type.equals("100000001")) {
                            MainActivityCustomer.show(LunchActivity.this);
                        } else if (new_type.equals("100000002")) {
                            MainActivityCustomer.show(LunchActivity.this);
                        }
                    } else {
                        LoginActivity.show(LunchActivity.this);
                    }
                    // Runs after any branch, so the launch screen leaves the back stack once
                    // routing has been attempted.
                    finish();
                }
            }

            @Override
            public void onPermisionDialogDismissListener(boolean all) {
                // Only a dismissal reporting true shows the toast; false leaves the screen open.
                if (all){
                    MyApplication.showToast("请先授权！");
                    // The 2000 ms delay lets the toast be seen before the activity closes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    },2000);

                }
            }
        });

    }
    @Override
        protected int getContentLayoutId() {
            return R.layout.activity_lunch;
        }
    }
