/*
 * Defines a DBFlow table model for one line of an inspection record, stored in AppDatabase with
 * new_inspectionlineid as its only primary key. The String new_inspectionid holds the key of the
 * parent inspection, under the same column name that new_inspection_Table uses as its primary key,
 * though no foreign-key annotation links the two. Besides a number, content, a result code and a
 * remark, each line carries twenty-four numbered item slots and five special-weather slots, all
 * plain Strings. BaseModel supplies persistence; this class only holds state through get and set
 * pairs.
 */
package com.tormevik.sywy.model.db;

import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 巡检记录明细
 */
@Table(database = AppDatabase.class, useBooleanGetterSetters = false)
public class new_inspectionline extends BaseModel {
    //巡检记录明细主键
    @PrimaryKey()
    private String new_inspectionlineid;
    //巡检记录
    private String new_inspectionid;
    //巡检记录明细编号
    private int new_no;
    //内容
    private String new_content;
    //巡检结果编码
    private String new_linecode;
    //巡检记录明细备注
    private String new_remark;

    //--- 巡检项目 1-24 ---------------
    private String new_genesis1;
    /**
     * Slots 2 to 24 follow slot 1 as separate fields with no array or shared type, so code that
     * walks them must call each getter by its number; any slot may be null.
     */
    private String new_genesis2;
    private String new_genesis3;
    private String new_genesis4;
    private String new_genesis5;
    private String new_genesis6;
    private String new_genesis7;
    private String new_genesis8;
    private String new_genesis9;
    private String new_genesis10;
    private String new_genesis11;
    private String new_genesis12;
    private String new_genesis13;
    private String new_genesis14;
    private String new_genesis15;
    private String new_genesis16;
    private String new_genesis17;
    private String new_genesis18;
    private String new_genesis19;
    private String new_genesis20;
    private String new_genesis21;
    private String new_genesis22;
    private String new_genesis23;
    private String new_genesis24;

    //----------------5个特殊天气-----------------------
    private String new_specialweather1;
    /**
     * Slots 2 to 5 continue the special-weather group started above. Like the item slots, they are
     * free Strings with no length or format rule in this class.
     */
    private String new_specialweather2;
    private String new_specialweather3;
    private String new_specialweather4;
    private String new_specialweather5;

    /**
     * Accessors do no checking, so null and any string pass straight through in both directions.
     */
    public String getNew_linecode() {
        return new_linecode;
    }

    public void setNew_linecode(String new_linecode) {
        this.new_linecode = new_linecode;
    }

    public String getNew_inspectionlineid() {
        return new_inspectionlineid;
    }

    public void setNew_inspectionlineid(String new_inspectionlineid) {
        this.new_inspectionlineid = new_inspectionlineid;
    }

    /**
     * Holds the key of the parent inspection; nothing here checks that such an inspection exists.
     */
    public String getNew_inspectionid() {
        return new_inspectionid;
    }

    public void setNew_inspectionid(String new_inspectionid) {
        this.new_inspectionid = new_inspectionid;
    }

    /**
     * new_no is a primitive int, so a line number that was never set reads as 0 rather than null.
     */
    public int getNew_no() {
        return new_no;
    }

    public void setNew_no(int new_no) {
        this.new_no = new_no;
    }

    public String getNew_content() {
        return new_content;
    }

    public void setNew_content(String new_content) {
        this.new_content = new_content;
    }

    /**
     * Each getter and setter name is get or set followed by the field name, the pattern DBFlow
     * uses to reach these private fields.
     */
    public String getNew_genesis1() {
        return new_genesis1;
    }

    public void setNew_genesis1(String new_genesis1) {
        this.new_genesis1 = new_genesis1;
    }

    public String getNew_genesis2() {
        return new_genesis2;
    }

    public void setNew_genesis2(String new_genesis2) {
        this.new_genesis2 = new_genesis2;
    }

    public String getNew_genesis3() {
        return new_genesis3;
    }

    public void setNew_genesis3(String new_genesis3) {
        this.new_genesis3 = new_genesis3;
    }

    public String getNew_genesis4() {
        return new_genesis4;
    }

    public void setNew_genesis4(String new_genesis4) {
        this.new_genesis4 = new_genesis4;
    }

    public String getNew_genesis5() {
        return new_genesis5;
    }

    public void setNew_genesis5(String new_genesis5) {
        this.new_genesis5 = new_genesis5;
    }

    public String getNew_genesis6() {
        return new_genesis6;
    }

    public void setNew_genesis6(String new_genesis6) {
        this.new_genesis6 = new_genesis6;
    }

    public String getNew_genesis7() {
        return new_genesis7;
    }

    public void setNew_genesis7(String new_genesis7) {
        this.new_genesis7 = new_genesis7;
    }

    public String getNew_genesis8() {
        return new_genesis8;
    }

    public void setNew_genesis8(String new_genesis8) {
        this.new_genesis8 = new_genesis8;
    }

    public String getNew_genesis9() {
        return new_genesis9;
    }

    public void setNew_genesis9(String new_genesis9) {
        this.new_genesis9 = new_genesis9;
    }

    public String getNew_genesis10() {
        return new_genesis10;
    }

    public void setNew_genesis10(String new_genesis10) {
        this.new_genesis10 = new_genesis10;
    }

    public String getNew_genesis11() {
        return new_genesis11;
    }

    public void setNew_genesis11(String new_genesis11) {
        this.new_genesis11 = new_genesis11;
    }

    public String getNew_genesis12() {
        return new_genesis12;
    }

    public void setNew_genesis12(String new_genesis12) {
        this.new_genesis12 = new_genesis12;
    }

    public String getNew_genesis13() {
        return new_genesis13;
    }

    public void setNew_genesis13(String new_genesis13) {
        this.new_genesis13 = new_genesis13;
    }

    public String getNew_genesis14() {
        return new_genesis14;
    }

    public void setNew_genesis14(String new_genesis14) {
        this.new_genesis14 = new_genesis14;
    }

    public String getNew_genesis15() {
        return new_genesis15;
    }

    public void setNew_genesis15(String new_genesis15) {
        this.new_genesis15 = new_genesis15;
    }

    public String getNew_genesis16() {
        return new_genesis16;
    }

    public void setNew_genesis16(String new_genesis16) {
        this.new_genesis16 = new_genesis16;
    }

    public String getNew_genesis17() {
        return new_genesis17;
    }

    public void setNew_genesis17(String new_genesis17) {
        this.new_genesis17 = new_genesis17;
    }

    public String getNew_genesis18() {
        return new_genesis18;
    }

    public void setNew_genesis18(String new_genesis18) {
        this.new_genesis18 = new_genesis18;
    }

    public String getNew_genesis19() {
        return new_genesis19;
    }

    public void setNew_genesis19(String new_genesis19) {
        this.new_genesis19 = new_genesis19;
    }

    public String getNew_genesis20() {
        return new_genesis20;
    }

    public void setNew_genesis20(String new_genesis20) {
        this.new_genesis20 = new_genesis20;
    }

    public String getNew_genesis21() {
        return new_genesis21;
    }

    public void setNew_genesis21(String new_genesis21) {
        this.new_genesis21 = new_genesis21;
    }

    public String getNew_genesis22() {
        return new_genesis22;
    }

    public void setNew_genesis22(String new_genesis22) {
        this.new_genesis22 = new_genesis22;
    }

    public String getNew_genesis23() {
        return new_genesis23;
    }

    public void setNew_genesis23(String new_genesis23) {
        this.new_genesis23 = new_genesis23;
    }

    /**
     * Slot 24 is the last item slot. Adding a twenty-fifth needs a new field and a new accessor
     * pair, because there is no indexed access.
     */
    public String getNew_genesis24() {
        return new_genesis24;
    }

    public void setNew_genesis24(String new_genesis24) {
        this.new_genesis24 = new_genesis24;
    }

    /**
     * The weather accessors mirror the item accessors: plain reads and writes with no defaults, so
     * an unset slot returns null.
     */
    public String getNew_specialweather1() {
        return new_specialweather1;
    }

    public void setNew_specialweather1(String new_specialweather1) {
        this.new_specialweather1 = new_specialweather1;
    }

    public String getNew_specialweather2() {
        return new_specialweather2;
    }

    public void setNew_specialweather2(String new_specialweather2) {
        this.new_specialweather2 = new_specialweather2;
    }

    public String getNew_specialweather3() {
        return new_specialweather3;
    }

    public void setNew_specialweather3(String new_specialweather3) {
        this.new_specialweather3 = new_specialweather3;
    }

    public String getNew_specialweather4() {
        return new_specialweather4;
    }

    public void setNew_specialweather4(String new_specialweather4) {
        this.new_specialweather4 = new_specialweather4;
    }

    public String getNew_specialweather5() {
        return new_specialweather5;
    }

    public void setNew_specialweather5(String new_specialweather5) {
        this.new_specialweather5 = new_specialweather5;
    }

    /**
     * The remark accessors come last even though the field is declared among the header fields;
     * the order of methods has no effect on the stored columns.
     */
    public String getNew_remark() {
        return new_remark;
    }

    public void setNew_remark(String new_remark) {
        this.new_remark = new_remark;
    }

}
