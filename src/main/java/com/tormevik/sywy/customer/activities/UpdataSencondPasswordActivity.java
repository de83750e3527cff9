/*
 * Password change screen. onRePassword checks the new password locally, sends the new and old
 * values through NetMannager.contactUpdatePassword, and closes the screen on success. The int
 * "type" extra only changes styling: 1 applies the customer back icon and the customer color to
 * the title and the submit button.
 */
package com.tormevik.sywy.customer.activities;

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

import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.mannager.NetMannager;

import java.util.List;

public class UpdataSencondPasswordActivity extends CustomerBaseActivity {


    @BindView(R.id.old_password)
    EditText old_password;
    @BindView(R.id.new_password)
    EditText new_password;
    @BindView(R.id.ig_back)
    ImageView ig_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.commit)
    TextView commit;


    private int type;


    public static void show(Context context, int type) {
        Intent intent = new Intent(context, UpdataSencondPasswordActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.commit)
    void onRePassword() {

        // The old password is sent exactly as typed, even when empty; only the new one is checked.
        String oldPass = old_password.getText().toString();
        String newPass = new_password.getText().toString();

        if (TextUtils.isEmpty(newPass)) {
            MyApplication.showToast("请输入新密码");
            return;
        }
        // Fewer than 6 characters is rejected, so exactly 6 passes: "abcdef" is accepted and
        // "abcde" is not.
        if (newPass.length() < 6) {
            MyApplication.showToast("密码长度需大于6");
            return;
        }

        // Both callbacks dismiss this dialog, so it closes whatever the outcome.
        showNotDialog("正在提交数据");

        // The new password is passed first and the old one second.
        NetMannager.contactUpdatePassword(newPass, oldPass, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String key, int error, final String message) {
                dismissDialog();
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String key, List list) {
                dismissDialog();
                MyApplication.showToast("更改密码成功");
                // Only success closes the screen. After a failure the fields stay filled for
                // another try.
                finish();
            }
        });


    }


    @Override
    protected void initWidget() {
        super.initWidget();

        type = getIntent().getIntExtra("type", 0);

        // Any other type keeps the layout's default icon and colors.
        if (type == 1) {
            ig_back.setImageResource(R.mipmap.back_cus);

            int color = getResources().getColor(R.color.colorPrimaryCustomer);
            title.setTextColor(color);

            commit.setBackgroundColor(color);


        }



    }


    /**
     * Unlike the inline success callback, this shows a dialog that ignores taps outside it and
     * finishes only after its button is pressed.
     */
    public void onDataLoaded() {
        dismissDialog();
        MyApplication.showToast("修改密码成功");
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("修改密码成功")
                .setMessage("下次登录时，请输入新密码")
                .setNeutralButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void onDataNotAvailable(final String message) {
        dismissDialog();
        MyApplication.showToast(message);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_updata_sencond_password;
    }


    @Override
    protected int initRansulcent() {
        // Returns 0 instead of the customer color from CustomerBaseActivity.
        return 0;
    }
}
