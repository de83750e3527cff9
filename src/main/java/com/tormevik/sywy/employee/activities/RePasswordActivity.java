package com.tormevik.sywy.employee.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.model.api.RspResult;
import com.tormevik.sywy.model.api.RspResultInfo;
import com.tormevik.sywy.net.NetWork;
import com.tormevik.sywy.net.RemoteService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RePasswordActivity extends Activity {


    @BindView(R.id.old_password)
    EditText old_password;
    @BindView(R.id.new_password)
    EditText new_password;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.ig_back)
    ImageView ig_back;
    private int type;

    public static void show(Context context, int type) {
        Intent intent = new Intent(context, RePasswordActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_re_password;
    }

    @Override
    protected int initRansulcent() {
        return 0;
    }

    @OnClick(R.id.ig_back)
    void onBack() {
        super.onBackPressed();
    }


    @Override
    protected void initWidget() {
        super.initWidget();

        type = getIntent().getIntExtra("type", 0);

        if (type == 1) {
            ig_back.setImageResource(R.mipmap.back_cus);
            //修改标题
            int newcolor = getResources().getColor(R.color.colorPrimaryCustomer);
            title.setTextColor(newcolor);
            commit.setBackgroundColor(newcolor);
        }
    }


    @OnClick(R.id.commit)
    void onRePassword() {
        String old = old_password.getText().toString();
        String newpasw = new_password.getText().toString();

        if (TextUtils.isEmpty(old)) {
            MyApplication.showToast("请输入旧密码");
            return;
        }

        if (TextUtils.isEmpty(newpasw)) {
            MyApplication.showToast("请输入新密码");
            return;
        }

        if (newpasw.length() < 6) {
            MyApplication.showToast("密码长度需大于6");
            return;
        }


        showNotDialog("正在提交数据");
        RemoteService service = NetWork.getRetrofit().create(RemoteService.class);

        service.ChangePassword(Account.getToken(), old, newpasw).enqueue(new Callback<RspResult>() {
            @Override
            public void onResponse(Call<RspResult> call, Response<RspResult> response) {
                try {
                    RspResult rspResult = response.body();
                    RspResultInfo resultData = rspResult.getResult();
                    if (resultData.isSucceed()) {
                        onDataLoaded();
                    } else {
                        onDataNotAvailable(resultData.getMessages());
                    }

                } catch (Exception e) {
                    onDataNotAvailable("获取网络数据失败");
                }
            }

            @Override
            public void onFailure(Call<RspResult> call, Throwable t) {
                onDataNotAvailable("获取网络数据失败");
            }
        });
    }

    public void onDataLoaded() {
        dismissDialog();
        MyApplication.showToast("修改密码成功");
        AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle("修改密码成功").setMessage
                ("下次登录时，请输入新密码").
                setNeutralButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).create();
        alertDialog.setCanceledOnTouchOutside(false);

        alertDialog.show();

    }

    public void onDataNotAvailable(String strRes) {
        dismissDialog();
        MyApplication.showToast(strRes);
    }
}
