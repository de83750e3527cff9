/*
 * Holds one row of a repair-report summary for a business, with four counts kept as decimal
 * strings, and serves as a multi-type list item whose layout type comes from getItemType. add()
 * parses this row's counts and another row's, sums them and stores the results back as strings, so
 * rows can be folded into a total row. compareTo orders rows by business code without regard to
 * case.
 */
package com.tormevik.sywy.model.card;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ReportformBusinessReport implements MultiItemEntity,Comparable<ReportformBusinessReport>{

    /**
     * new_num1 : 相关分组的报修次数
     * new_num2 : 相关分组已派工
     * new_num3 : 相关分组已接单
     * new_num4 : 相关分组未执行
     */

    private String new_business;
    private String new_businessname;
    private String new_appuserid;
    private String new_appuseridname;
    private String new_reporttype;//报修单类型
    private String new_reporttypename;
    /**
     * The counts start at "0" rather than null so add() can parse them on a freshly built row;
     * Integer.valueOf on null throws NumberFormatException.
     */
    private String new_num1 = "0";
    private String new_num2 = "0";
    private String new_num3 = "0";
    private String new_num4 = "0";

    /**
     * Layout type reported to the list adapter; the no-argument constructor leaves it 0.
     */
    private int itemType;

    public ReportformBusinessReport() {
    }

    public ReportformBusinessReport(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Adds each of data's four counts into the matching count here, e.g. new_num1 "3" plus "4"
     * becomes "7". Every count on both rows must be a decimal int string, else
     * NumberFormatException is thrown; a null data throws NullPointerException, and sums beyond
     * Integer.MAX_VALUE wrap to negative. The business, user and type fields of this row are left
     * as they are.
     */
    public void add(ReportformBusinessReport data) {
        new_num1 = String.valueOf(Integer.valueOf(new_num1) + Integer.valueOf(data.new_num1));
        new_num2 = String.valueOf(Integer.valueOf(new_num2) + Integer.valueOf(data.new_num2));
        new_num3 = String.valueOf(Integer.valueOf(new_num3) + Integer.valueOf(data.new_num3));
        new_num4 = String.valueOf(Integer.valueOf(new_num4) + Integer.valueOf(data.new_num4));

    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getNew_business() {
        return new_business;
    }

    public void setNew_business(String new_business) {
        this.new_business = new_business;
    }

    public String getNew_businessname() {
        return new_businessname;
    }

    public void setNew_businessname(String new_businessname) {
        this.new_businessname = new_businessname;
    }

    public String getNew_appuserid() {
        return new_appuserid;
    }

    public void setNew_appuserid(String new_appuserid) {
        this.new_appuserid = new_appuserid;
    }

    public String getNew_appuseridname() {
        return new_appuseridname;
    }

    public void setNew_appuseridname(String new_appuseridname) {
        this.new_appuseridname = new_appuseridname;
    }

    public String getNew_reporttype() {
        return new_reporttype;
    }

    public String getNew_reporttypename() {
        return new_reporttypename;
    }

    public void setNew_reporttypename(String new_reporttypename) {
        this.new_reporttypename = new_reporttypename;
    }

    public String getNew_num1() {
        return new_num1;
    }

    public void setNew_num1(String new_num1) {
        this.new_num1 = new_num1;
    }

    public String getNew_num2() {
        return new_num2;
    }

    public void setNew_num2(String new_num2) {
        this.new_num2 = new_num2;
    }

    public String getNew_num3() {
        return new_num3;
    }

    public void setNew_num3(String new_num3) {
        this.new_num3 = new_num3;
    }

    public String getNew_num4() {
        return new_num4;
    }

    public void setNew_num4(String new_num4) {
        this.new_num4 = new_num4;
    }

    @Override
    public int compareTo(@NonNull ReportformBusinessReport reportformRepairTypeReport) {
        // A null argument, or one with an empty business, makes this row sort before it unless
        // this row's business is empty too. Rows with an empty business sort last, equal to each other.
        if (reportformRepairTypeReport == null||TextUtils.isEmpty(reportformRepairTypeReport.getNew_business())){
            return reportformRepairTypeReport != null && TextUtils.isEmpty(new_business) ? 0 : -100;
        }
        // Reached only when the other row has a business code, so an empty code here puts this row
        // after it.
        if (TextUtils.isEmpty(new_business)){
            return 100;
        }
        // Both codes present: e.g. "b" against "A" gives a positive result, so the "A" row comes
        // first.
        return new_business.compareToIgnoreCase(reportformRepairTypeReport.getNew_business());
    }
}
