/*
 * Login screen: it prefills the saved account and password, sends the typed pair to a LoginPresent
 * presenter on submit, and disables its inputs while the request runs. The presenter reports back
 * through LoginContract.View: showError re-enables the inputs, setCusFunctions seeds local HotCell
 * rows, and loginSuccess opens the employee or customer main screen and finishes this one. It also
 * records a first-visit flag in shared preferences and, where OppoPushUtil reports push support,
 * registers a notification channel.
 */
package com.tormevik.sywy.employee.activities.login;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.PresenterToolbarActivity;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.customer.activities.MainActivityCustomer;
import com.tormevik.sywy.employee.activities.ForgetPasswordActivity;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.employee.activities.RegisterActivity;
import com.tormevik.sywy.employee.mpush.OppoPushUtil;
import com.tormevik.sywy.mannager.HotCellMannager;
import com.tormevik.sywy.model.db.HotCell;
import com.tormevik.sywy.model.db.HotCell_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

public class LoginActivity extends PresenterToolbarActivity<LoginContract.Presenter> implements LoginContract.View {
    /**
     * Preference file and key for the first-visit flag; once the screen has been opened, the
     * stored value is the string "false".
     */
    private static final String SHAREDPREFERENCES_NAME = "my_pref";
    private static final String KEY_GUIDE_ACTIVITY = "guide_activity";

    @BindView(R.id.edit_name)
    EditText name;
    @BindView(R.id.edit_password)
    EditText password;
    @BindView(R.id.btn_submit)
    TextView submit;
    @BindView(R.id.forget_password)
    TextView forgetPassword;
    @BindView(R.id.register)
    TextView register;

    public static void show(Context context) {

        context.startActivity(new Intent(context, LoginActivity.class));
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // On a fresh install the key is absent, so isFirstEnter reads "" and returns true, and
        // "false" is written; on later launches it reads "false" and nothing is written. commit()
        // writes synchronously.
        if (isFirstEnter(this, this.getClass().getName())) {
            SharedPreferences sharedPreferences = getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);
            sharedPreferences.edit().putString(KEY_GUIDE_ACTIVITY, "false").commit();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Prefill from the stored credentials, which LoginPresent.login saves before each request,
        // even one that later fails.
        if (!TextUtils.isEmpty(Account.getAccount())) {
            name.setText(Account.getAccount());
        }
        if (!TextUtils.isEmpty(Account.getPassword())) {
            password.setText(Account.getPassword());
        }
        createNotificationChannel();
    }

    @OnClick({R.id.btn_submit})
    void login() {
        String name = this.name.getText().toString();
        String password = this.password.getText().toString();
        // The presenter checks for empty fields itself, so the raw text is passed on unchanged.
        mPresenter.login(name, password);
    }


    @OnClick({R.id.forget_password})
    void forgetPassword() {
        ForgetPasswordActivity.show(LoginActivity.this);
    }

    @OnClick({R.id.register})
    void register() {
        RegisterActivity.show(LoginActivity.this);
        // Unlike forget-password, registering finishes this screen, so pressing back from
        // registration does not return here.
        finish();
    }

    @Override
    protected LoginContract.Presenter initPresenter() {
        return new LoginPresent(this);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Locks every input until showError or loginSuccess; within this screen showError is the
        // only path that re-enables them, while loginSuccess finishes the activity instead.
        name.setEnabled(false);
        password.setEnabled(false);
        submit.setEnabled(false);
        forgetPassword.setEnabled(false);
        register.setEnabled(false);
    }

    @Override
    public void showError(int str, String s) {
        super.showError(str, s);
        name.setEnabled(true);
        password.setEnabled(true);
        submit.setEnabled(true);
        forgetPassword.setEnabled(true);
        register.setEnabled(true);
    }

    @Override
    public void loginSuccess(boolean isEmplyee) {
        // The presenter passes true only for the employee user type; both customer types land in
        // MainActivityCustomer.
        if (isEmplyee) {
            MainActivity.show(this, true);
        } else {
            MainActivityCustomer.show(this);
        }
        finish();
    }

    //设置员工功能
    @Override
    public void setFunctions() {
    }

    @Override
    public void setCusFunctions() {
        // Seed the customer hot cells only when no HotCell row exists for the current user id, so
        // repeated logins do not save them again.
        if (!(SQLite.select().from(HotCell.class).where(HotCell_Table.userId.eq(Account.getUserId())).count() > 0))//本地无数据时加入数据
            HotCellMannager.saveCusHotcell(this);
    }


    //创建推送
    private void createNotificationChannel() {
        boolean isOppo = OppoPushUtil.isSupportPush(this);
        if (isOppo) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String id = "888888";
                String name = "常规推送";
                String description = "通知";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel channel = new NotificationChannel(id, name, importance);
                channel.setDescription(description);
                NotificationManager mNotificationManager = getSystemService(NotificationManager.class);
                // Registering an existing channel id again only updates its name and description,
                // so running this on every initData adds no second channel.
                mNotificationManager.createNotificationChannel(channel);
            }
        }
    }

    private boolean isFirstEnter(Context context, String className) {
        // A null context or a null or empty class name counts as not first; otherwise className is
        // only checked and not used in the lookup, so every caller shares one flag.
        if (context == null || className == null || "".equalsIgnoreCase(className))
            return false;

        SharedPreferences sharedPreferences = context.getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);
        // Any stored value other than "false" (case ignored), including the "" default, means
        // first entry.
        return sharedPreferences.getString(KEY_GUIDE_ACTIVITY, "").equalsIgnoreCase("false") ? false : true;
    }

    @Override
    protected int initRansulcent() {
        return -100;
    }
}
