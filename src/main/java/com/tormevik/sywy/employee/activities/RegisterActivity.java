/*
 * Registration screen that collects a phone number, a password and an SMS verification code,
 * requests the code and submits the registration. setGetcode checks the number and asks the server
 * for a code. On success it stores the returned code in new_code and starts a 60-second countdown
 * that keeps the request button unclickable. onRegister checks that every field is filled and both
 * agreement boxes are ticked, then calls NetMannager with this activity as the
 * DataSource.Callback. onDataLoaded saves the phone and password to Account and opens the customer
 * main screen, while back and the login button both lead to LoginActivity.
 */
package com.tormevik.sywy.employee.activities;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.customer.activities.MainActivityCustomer;
import com.tormevik.sywy.employee.activities.login.LoginActivity;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.RspResult;
import com.tormevik.sywy.model.api.RspResultInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterActivity extends Activity implements DataSource.Callback {

    @BindView(R.id.password)
    TextView password;
    @BindView(R.id.check_code)
    TextView check_code;
    @BindView(R.id.getcode)
    TextView getcode;
    @BindView(R.id.phonenumber)
    TextView phonenumber;
    @BindView(R.id.register_cb)
    CheckBox register_cb;
    @BindView(R.id.register_cb_two)
    CheckBox register_cb_two;
    @BindView(R.id.jingdi_agreement_two)
    TextView jingdi_agreement_two;
    //创建计时器对象，参数一：总时长，参数二：间隔时长
    private MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000);
    /**
     * Holds the code the server returns when a verification code is sent successfully.
     */
    private String new_code;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected int initRansulcent() {
        return getResources().getColor(R.color.white);
    }

    public static void show(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks, so the timer no longer updates getcode after the
        // activity is destroyed.
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    @OnClick(R.id.back)
    void onBack() {
        onBackPressed();
    }

    @OnClick(R.id.jingdi_agreement)
    void onAgreement() {
        AgreementActivity.show(this, 1);
    }

    @OnClick(R.id.jingdi_agreement_two)
    void onAgreementTwo() {
        AgreementActivity.show(this, 2);
    }

    @OnClick(R.id.bt_login)
    void onLogin() {
        onBackPressed();
    }

    @OnClick(R.id.register)
    void onRegister() {
        // Checks run in the order password, phone, code, then the two agreements. The first one
        // that fails shows a toast and returns, so one tap shows at most one message.
        String password1 = password.getText().toString();
        String phone = phonenumber.getText().toString();
        String code = check_code.getText().toString();
        if (TextUtils.isEmpty(password1)) {
            MyApplication.showToast("密码");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            MyApplication.showToast("手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            MyApplication.showToast("请填写验证码");
            return;
        }
        if (!register_cb.isChecked()) {
            MyApplication.showToast("请先阅读且同意服务使用条款");
            return;
        }
        if (!register_cb_two.isChecked()) {
            MyApplication.showToast("请先阅读且同意隐私协议条款");
            return;
        }
        // The dialog stays up until onDataLoaded or onDataNotAvailable dismisses it.
        showNotDialog("正在进行注册");
        NetMannager.new_appuserAdd(phone, password1, code, this);
    }

    @OnClick(R.id.getcode)
    void setGetcode() {
        String phone = phonenumber.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            MyApplication.showToast("请输入电话号码");
            return;
        }
        // Both the regex and the length check must pass. For example, "13000000000" passes, while
        // "12000000000" fails on its second digit.
        boolean flag = isMobile(phone);
        if (phone.length() != 11 || !flag) {
            MyApplication.showToast("电话号码格式不正确");
            return;
        }
        showNotDialog("正在获验证码");
        NetMannager.new_identifyingcode(phone, null, new retrofit2.Callback<RspResult>() {
            @Override
            public void onResponse(Call<RspResult> call, Response<RspResult> response) {
                dismissDialog();
                try {
                    RspResult result = response.body();
                    // A missing body and a missing result are both treated as a network failure.
                    // The toast is shown and onFinish puts the button text and clickability back.
                    RspResultInfo info = result == null ? null : result.getResult();
                    if (result == null || info == null) {
                        MyApplication.showToast("获取网络数据失败");
                        myCountDownTimer.onFinish();
                        return;
                    }
                    // The countdown starts only on success. A refusal from the server shows the
                    // server's message and leaves the button usable.
                    if (info.isSucceed()) {
                        new_code = info.getNew_code();
                        myCountDownTimer.start();
                    } else {
                        MyApplication.showToast(info.getMessages());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MyApplication.showToast("数据解析失败");
                    myCountDownTimer.onFinish();
                }

            }

            @Override
            public void onFailure(Call<RspResult> call, Throwable t) {
                MyApplication.showToast("获取数据失败");
                dismissDialog();
            }
        });

    }

    /**
     * Back always opens LoginActivity and finishes this screen, instead of returning to whatever
     * was below it. onBack and onLogin both route through here.
     */
    @Override
    public void onBackPressed() {
        LoginActivity.show(this);
        finish();
    }


    @Override
    public void onDataLoaded(String tag, List data) {
        dismissDialog();
        Account.loginOut();
        String password1 = password.getText().toString();
        Account.saveAccount(phonenumber.getText().toString());
        Account.savePassword(password1);
        MainActivityCustomer.show(RegisterActivity.this);
        finish();
    }

    @Override
    public void onDataNotAvailable(String tag, int errorCode, String msg) {
        dismissDialog();
        MyApplication.showToast(msg);
    }

    /*
        验证手机格式
     */
    public static boolean isMobile(String number) {
    /*
    第一位必定为1，第二位必定为3或5或8，其他位置的可以为0-9
    */
        if (TextUtils.isEmpty(number)) return false;
        // matches requires the whole string to fit the pattern, so any extra character, such as a
        // space, makes the check fail.
        String num = "[1][358]\\d{9}";//"[1]"代表第1位为数字1，"[358]"代表第二位可以为3、5、8中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
        if (number.matches(num)) {
            return true;
        } else {
            return false;
        }

    }

    //将asset资产目录下的一个文件读取成字符串
    public String initAssets(String fileName) {
        // Returns null if the asset cannot be opened or read. The finally block closes the stream
        // even when the conversion throws.
        String s = null;
        try {
            InputStream inputStream = getAssets().open(fileName);
            try {
                s = getString(inputStream);
            } finally {
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return s;
    }

    //流转字符串
    public static String getString(InputStream is) {
        // Decodes the stream as UTF-8 line by line and appends "\n" after each line, so "a\r\nb"
        // becomes "a\nb\n". A read error is printed and the text read so far is returned. The
        // stream is left open; initAssets closes it.
        InputStreamReader isr = null;
        try {
            isr = new InputStreamReader(is, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        BufferedReader br = new BufferedReader(isr);
        StringBuffer sb = new StringBuffer("");
        String temp = "";
        try {
            while ((temp = br.readLine()) != null) {
                sb.append(temp);
                sb.append("\n");//换行
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }


    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Runs about once a second. Integer division rounds down, so 59500 ms left shows "59s",
         * and each tick keeps the button unclickable.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            getcode.setClickable(false);
            getcode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Runs when the 60 seconds end, and is also called directly to restore the button
            // after a failed request.
            getcode.setText("重新获取验证码");
            getcode.setClickable(true);
        }
    }
}
