/*
 * Resets a password by phone. The get-code button requests an SMS code through
 * new_identifyingcode, and a success starts a 60-second countdown that keeps the button disabled.
 * Submitting sends phone, new password and code to NetMannager.ForgetPassword with the activity as
 * callback. Success clears the stored login and closes the screen, while failure only shows the
 * message. The countdown is cancelled in onDestroy so it cannot touch the button after the screen
 * is gone.
 */
package com.tormevik.sywy.employee.activities;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.RspResult;
import com.tormevik.sywy.model.api.RspResultInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ForgetPasswordActivity extends Activity implements DataSource.Callback {

    @BindView(R.id.password)
    TextView password;
    @BindView(R.id.check_code)
    TextView check_code;
    @BindView(R.id.getcode)
    TextView getcode;
    @BindView(R.id.phonenumber)
    EditText phonenumber;
    private String new_code;
    /**
     * 60000 ms total with a tick every 1000 ms. Integer division in onTick turns 59,999 ms left
     * into "59s".
     */
    private MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000);
    public static void show(Context context) {
        context.startActivity(new Intent(context, ForgetPasswordActivity.class));
    }

    @Override
    protected void onDestroy() {
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    @OnClick(R.id.back)
    void onBack() {
        ForgetPasswordActivity.super.onBackPressed();
    }
    //忘记密码
    @OnClick(R.id.get_new_password)
    void getNewPassword() {
        String ps = password.getText().toString();
        String ph = phonenumber.getText().toString();
        String check=check_code.getText().toString();
        // Fields are checked in order: password, then phone, then code. Only the first empty one
        // is reported, and no format check happens here.
        if (TextUtils.isEmpty(ps)) {
            MyApplication.showToast("密码");
            return;
        }
        if (TextUtils.isEmpty(ph)) {
            MyApplication.showToast("手机号码");
            return;
        }
        if (TextUtils.isEmpty(check)) {
            MyApplication.showToast("请填写验证码");
            return;
        }
        showNotDialog("正在进行注册");
        NetMannager.ForgetPassword(ph, ps,check, ForgetPasswordActivity.this);
    }
    @OnClick(R.id.getcode)
    void getCode() {

        String mobile = phonenumber.getText().toString();
        if(TextUtils.isEmpty(mobile)){
            MyApplication.showToast("请输入电话号码");
            return;
        }
        // Only the length is checked here: ten digits are rejected, while any eleven characters
        // pass.
        if (mobile.length()!=11) {
            MyApplication.showToast("电话号码格式不正确");
            return;
        }
        showNotDialog("正在获验证码");

        NetMannager.new_identifyingcode(mobile,"1",new retrofit2.Callback<RspResult>(){
            @Override
            public void onResponse(Call<RspResult> call, Response<RspResult> response) {
                dismissDialog();
                try {
                    RspResult rspResult=response.body();
                    RspResultInfo info=rspResult==null?null:rspResult.getResult();
                    if (rspResult==null||info==null){
                        MyApplication.showToast("获取网络数据失败");
                        // Calling onFinish directly just restores the button text and
                        // clickability. No countdown is running yet, because start is reached only
                        // on success.
                        myCountDownTimer.onFinish();
                        return;
                    }
                    if (info.isSucceed()){
                        // The countdown starts only when the server accepts the request, so after
                        // a refusal the button stays clickable for another try.
                        new_code=info.getNew_code();
                        myCountDownTimer.start();

                    }else {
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
                // On a network failure the button is left as it was, so the user can ask again at
                // once.
                MyApplication.showToast("获取数据失败");
                dismissDialog();
            }
        });
    }


    /**
     * Account.loginOut clears the stored session, so the user must sign in again with the new
     * password.
     */
    @Override
    public void onDataLoaded(String type, List mlist) {
        dismissDialog();
        Account.loginOut();
        final String pass = password.getText().toString();
        final String account = phonenumber.getText().toString();
        MyApplication.showToast("密码修改成功，请使用新密码登录哦");
        this.finish();

    }

    @Override
    public void onDataNotAvailable(String type, int errorCode, String message) {
        dismissDialog();
        MyApplication.showToast(message);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected int initRansulcent() {
        return getResources().getColor(R.color.white);
    }

    /**
     * Matches a 1, then 3, 5 or 8, then nine digits. For example, "13" followed by nine digits
     * gives eleven characters and matches, while a number starting with "12" fails.
     */
    public static boolean isMobile(String mobile) {

        if (TextUtils.isEmpty(mobile)) return false;
        else
            return mobile.matches("[1][358]\\d{9}");// 以1开头，第二位为3、5或8，共11位数字
    }
    /**
     * Each tick disables the get-code button and shows the whole seconds left; finishing
     * re-enables it and restores its prompt text.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getcode.setClickable(false);
            getcode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            getcode.setText("重新获取验证码");
            getcode.setClickable(true);
        }
    }
}
