/*
 * Opens a screen with the activity_hand_report layout and keeps the id that was handed to show in
 * reportId.
 */
package com.tormevik.sywy.employee.activities.home.report;

import android.content.Context;
import android.content.Intent;

import com.tormevik.common.app.Activity;
import com.tormevik.sywy.R;

public class HandReportActivity extends Activity {

    private  String reportId;
    public static void show(Context context, String orderId) {
        Intent intent = new Intent(context, HandReportActivity.class);
        // The extra is stored under the key "reportId", which initWidget reads back, even though
        // the parameter is named orderId.
        intent.putExtra("reportId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_hand_report;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        reportId = getIntent().getStringExtra("reportId");
    }

    @Override
    protected void initData() {
        super.initData();

    }
}
