/*
 * One row of a report statistics list: a repair type at two levels, a report type, and four daily
 * counters, with itemType choosing the row layout in a multi-item adapter. add merges another
 * row's counters into this one. A total row can be built by starting from an object whose counters
 * are 0 and adding each row to it.
 */
package com.tormevik.sywy.model.card;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ReportFormDetails implements MultiItemEntity {

    /**
     * Stays 0 unless set through the int constructor or setItemType.
     */
    private int itemType;
    private String new_repairtype1id;//维修一级类型
    private String new_repairtype1idname;//维修一级类型
    private int new_reporttype;//报事类型
    private String new_reporttypename;//报事类型
    private String new_repairtype2id;//维修二级类型
    private String new_repairtype2idname;//维修二级类型

    /**
     * The counters start at 0 and change only through their setters or add.
     */
    private int new_num1;//本日接案——剩余工单
    private int new_num2;//本日接案——超期工单
    private int new_num3;//本日接案——转出工单
    private int new_num4;//本日接案——催办工单

    public ReportFormDetails(int itemType) {
        this.itemType = itemType;
    }

    public ReportFormDetails() {
    }

    //累加各种状态的数量
    public void add(ReportFormDetails stateInfo) {
        // Only the four counters are summed; ids and names are left as they were. If this holds
        // 3,1,0,2 and stateInfo holds 2,0,1,1, the result is 5,1,1,3. A null argument throws
        // NullPointerException, and a sum past Integer.MAX_VALUE wraps to a negative number.
        this.new_num1 += stateInfo.new_num1;
        this.new_num2 += stateInfo.new_num2;
        this.new_num3 += stateInfo.new_num3;
        this.new_num4 += stateInfo.new_num4;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getNew_repairtype1id() {
        return new_repairtype1id;
    }

    public void setNew_repairtype1id(String new_repairtype1id) {
        this.new_repairtype1id = new_repairtype1id;
    }

    public String getNew_repairtype1idname() {
        return new_repairtype1idname;
    }

    public void setNew_repairtype1idname(String new_repairtype1idname) {
        this.new_repairtype1idname = new_repairtype1idname;
    }

    public int getNew_reporttype() {
        return new_reporttype;
    }

    public void setNew_reporttype(int new_reporttype) {
        this.new_reporttype = new_reporttype;
    }

    public String getNew_reporttypename() {
        return new_reporttypename;
    }

    public void setNew_reporttypename(String new_reporttypename) {
        this.new_reporttypename = new_reporttypename;
    }

    public String getNew_repairtype2id() {
        return new_repairtype2id;
    }

    public void setNew_repairtype2id(String new_repairtype2id) {
        this.new_repairtype2id = new_repairtype2id;
    }

    public String getNew_repairtype2idname() {
        return new_repairtype2idname;
    }

    public void setNew_repairtype2idname(String new_repairtype2idname) {
        this.new_repairtype2idname = new_repairtype2idname;
    }

    public int getNew_num1() {
        return new_num1;
    }

    public void setNew_num1(int new_num1) {
        this.new_num1 = new_num1;
    }

    public int getNew_num2() {
        return new_num2;
    }

    public void setNew_num2(int new_num2) {
        this.new_num2 = new_num2;
    }

    public int getNew_num3() {
        return new_num3;
    }

    public void setNew_num3(int new_num3) {
        this.new_num3 = new_num3;
    }

    public int getNew_num4() {
        return new_num4;
    }

    public void setNew_num4(int new_num4) {
        this.new_num4 = new_num4;
    }
}
