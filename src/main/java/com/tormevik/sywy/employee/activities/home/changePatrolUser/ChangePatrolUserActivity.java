/*
 * Moves patrol responsibility from one user to another. Two selection dialogs, created in
 * initData, each store the picked Commercialassets and show its name in the matching TextView.
 * Commit checks both picks before sending the two user ids to the server. The activity is its own
 * callback for that request: it dismisses the progress dialog and toasts the outcome.
 */
package com.tormevik.sywy.employee.activities.home.changePatrolUser;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.dialog.SubAppuserChoeseDialog;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.db.Commercialassets;

import java.util.List;

public class ChangePatrolUserActivity extends Activity implements DataSource.Callback {

    @BindView(R.id.user_old)
    TextView user_old;
    @BindView(R.id.user_new)
    TextView user_new;

    public static void show(Context context) {
        context.startActivity(new Intent(context, ChangePatrolUserActivity.class));
    }

    @OnClick(R.id.la_user_old)
    void choeseOldUser() {
        // Relies on initData having created the dialog before the row can be tapped.
        subAppuserChoeseDialog.show();
    }

    @OnClick(R.id.la_user_new)
    void choeseNewUser() {
        subAppuserChoeseDialog2.show();
    }


    @OnClick(R.id.commit)
    void onCommit() {
        // Checks run in order: original user missing, new user missing, same user picked twice.
        // Each failing check shows its own toast and returns without a request. For example,
        // picking one person in both dialogs gives equal ids and stops at the third check.
        if (appuser_check == null) {
            MyApplication.showToast("请先选择原负责人");
            return;
        }
        if (appuser_check2 == null) {
            MyApplication.showToast("请先选择新负责人");
            return;
        }
        if (appuser_check.getNew_appuserid().equals(appuser_check2.getNew_appuserid())) {
            MyApplication.showToast("新负责人与原负责人相同");
            return;
        }

        showNotDialog("正在提交数据");
        // Argument order matters: the original user id goes first and the new user id second.
        NetMannager.new_routinginspectionChangeUser(appuser_check.getNew_appuserid(), appuser_check2.getNew_appuserid(), this);
    }

    @OnClick(R.id.back)
    void back() {
        super.onBackPressed();
    }

    @Override
    protected void initWidget() {
        super.initWidget();

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_change_patrol_user;
    }


    /**
     * Null until the matching dialog reports a choice; a later choice replaces the earlier one.
     */
    private Commercialassets appuser_check;
    private Commercialassets appuser_check2;
    private SubAppuserChoeseDialog subAppuserChoeseDialog;
    private SubAppuserChoeseDialog subAppuserChoeseDialog2;

    @Override
    protected void initData() {
        super.initData();
        // Two separate dialog instances, so the old-user and new-user picks never share a listener
        // or overwrite each other.
        subAppuserChoeseDialog = new SubAppuserChoeseDialog(this, new SubAppuserChoeseDialog.OnClickListener() {
            @Override
            public void onClick(Commercialassets commercialassets) {
                appuser_check = commercialassets;
                user_old.setText(commercialassets.getNew_name());
            }
        });
        subAppuserChoeseDialog2 = new SubAppuserChoeseDialog(this, new SubAppuserChoeseDialog.OnClickListener() {
            @Override
            public void onClick(Commercialassets commercialassets) {
                appuser_check2 = commercialassets;
                user_new.setText(commercialassets.getNew_name());
            }
        });

    }

    @Override
    public void onDataLoaded(String type, List data) {
        dismissDialog();
        MyApplication.showToast("更改巡逻负责人成功");
    }

    @Override
    public void onDataNotAvailable(String type, int strRes, String msg) {
        dismissDialog();
        MyApplication.showToast(msg);
    }
}
