/*
 * A menu screen where each tile opens InspectionTaskActivity with a fixed code string and a
 * display title, and back closes the screen. Each handler is tied to its tile id through the
 * @OnClick annotation and its binding class. The code and title are passed on unchanged and no
 * state is kept here.
 */
package com.tormevik.sywy.employee.activities.home.Inspection;

import android.content.Context;
import android.content.Intent;

import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.sywy.R;

public class InspectionActivity extends Activity {
    /**
     * Uses plain startActivity, so no result comes back from this screen.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, InspectionActivity.class));
    }

    @OnClick(R.id.lay_zx)
    void startzx() {
        // Each tile passes a code string and a title as a pair, so changing a tile means editing
        // both arguments together, and the id in the annotation must exist in the layout or
        // binding fails.
        InspectionTaskActivity.show(this, "100000013", "装修巡查");
    }

    @OnClick(R.id.lay_xf)
    void startxy() {
        InspectionTaskActivity.show(this, "100000003", "消防巡查");
    }

    @OnClick(R.id.lay_yj)
    void startyj() {
        InspectionTaskActivity.show(this, "100000007", "夜间查岗");
    }

    @OnClick(R.id.lay_aq)
    void startaq() {
        InspectionTaskActivity.show(this, "100000005", "安全风险管理");
    }

    @OnClick(R.id.lay_kz)
    void startkz() {
        InspectionTaskActivity.show(this, "100000004", "空置房巡查");
    }

    @OnClick(R.id.lay_kf)
    void startkf() {
        InspectionTaskActivity.show(this, "100000000", "客服巡检");
    }

    @OnClick(R.id.lay_hw)
    void starthw() {
        InspectionTaskActivity.show(this, "100000002", "会务巡检");
    }

    @OnClick(R.id.lay_gg)
    void startgg() {
        InspectionTaskActivity.show(this, "100000001", "高管房巡检");
    }

    @OnClick(R.id.lay_bj)
    void startbj() {
        InspectionTaskActivity.show(this, "100000019", "保洁管理");
    }

    @OnClick(R.id.lay_xs)
    void startxs() {
        InspectionTaskActivity.show(this, "100000006", "消杀管理");
    }

    @OnClick(R.id.lay_sc)
    void startsc() {
        InspectionTaskActivity.show(this, "100000016", "石材管理");
    }

    @OnClick(R.id.lay_lj)
    void startlj() {
        InspectionTaskActivity.show(this, "100000017", "垃圾清运管理");
    }

    @OnClick(R.id.lay_xz)
    void starxz() {
        InspectionTaskActivity.show(this, "100000018", "服务质量巡检");
    }

    @OnClick(R.id.lay_ss)
    void starss() {
        InspectionTaskActivity.show(this, "100000009", "宿舍检查");
    }

    @OnClick(R.id.back)
    void onBack() {
        // Calls the base class back handling directly and sets no result before closing.
        super.onBackPressed();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_inspection;
    }
}
