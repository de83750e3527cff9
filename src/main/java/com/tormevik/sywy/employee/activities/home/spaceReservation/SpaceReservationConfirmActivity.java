/*
 * Shows one reservation passed in through the intent and, on confirm, sends its order id to
 * NetMannager.getSpaceConfirm, with the activity itself as the DataSource.Callback. Success
 * returns RESULT_OK to the caller, which SpaceReservationActivity uses to refresh its lists.
 * Failure only shows the server message and leaves the screen open.
 */
package com.tormevik.sywy.employee.activities.home.spaceReservation;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.common.app.ToolbarActivity;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.mannager.NetMannager;

import java.util.List;

public class SpaceReservationConfirmActivity extends ToolbarActivity implements DataSource.Callback {
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_time)
    TextView tv_time;

    private String orderId;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_space_reservation_confirm;
    }


    /**
     * Started for a result so the caller's requestCode comes back; the three extra keys must match
     * those read in initData.
     */
    public static void show(Activity context, int requestCode, String Content, String time, String orderId) {
        Intent intent = new Intent(context, SpaceReservationConfirmActivity.class);
        intent.putExtra("content", Content);
        intent.putExtra("time", time);
        intent.putExtra("orderId", orderId);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initData() {
        super.initData();
        // Kept in a field because confirm sends it later.
        orderId = getIntent().getStringExtra("orderId");
        tv_content.setText(getIntent().getStringExtra("content"));
        tv_time.setText(getIntent().getStringExtra("time"));
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    @OnClick(R.id.confirm)
    void confirm() {
        // The dialog blocks further taps until one of the callbacks dismisses it.
        showNotDialog("");
        NetMannager.getSpaceConfirm(orderId, this);
    }

    @Override
    public void onDataNotAvailable(String requestId, int code, String strRes) {
        dismissDialog();
        MyApplication.showToast(strRes);
    }

    @Override
    public void onDataLoaded(String requestId, List listRes) {
        dismissDialog();
        // Any loaded response counts as success; listRes is not inspected.
        setResult(RESULT_OK);
        finish();
    }
}
