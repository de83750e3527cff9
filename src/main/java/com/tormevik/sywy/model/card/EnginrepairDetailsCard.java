/*
 * Holds the full detail of one repair work order. It has the summary fields also found on
 * EnginrepairCard, plus pictures, repair source and type, reporter contact, completion, approval,
 * signature and cost totals. It is a plain bean with no interfaces and no logic, so unlike
 * EnginrepairCard it cannot be put in a Parcel. Object fields start null and numeric fields start
 * at zero, so an absent value looks the same as a real zero for the doubles and the int type code.
 */
package com.tormevik.sywy.model.card;

public class EnginrepairDetailsCard {

    private String new_enginrepairid;//	工程报修工单id
    private String new_repairtno;
    private String new_billstatus;//	状态
    private String new_billstatusname;//状态
    private String  new_repairlocation;// 项目
    private  String  createdon; //开始时间
    private  String  new_repaircontent;
    /**
     * Each id and its display name are two separate fields, and setting one does not update the
     * other. The same pairing repeats for the type, source and customer fields.
     */
    private String new_appuserid;//	业务员id
    private String new_appuseridname;//报修人名称
    private String new_reporttype;//	报修等级 -急、非急
    private String new_reporttypename;//	报修等级名称:急、非急
    /**
     * Kept apart from new_dealpicture. Each has its own accessors, and nothing here copies one
     * into the other.
     */
    private String new_picture;//	图片
    /**
     * Kept as a String, not an enum or int, so nothing here limits it to the three listed states.
     */
    private String new_itemsubmitstatus;//	项目提交状态（否、提交未处理、提交已处理）
    private String new_repairtype1id;//	报修来源
    private String new_repairtype1idname;//	报修来源
    private  String new_repairtype2id;//	实际报修类型
    private String new_repairtype2idname;//	实际报修类型名称
    private String new_reporterinfo;//	报修人信息
    /**
     * The contact number is a String, so leading zeros and separators are kept as given.
     */
    private String new_reportornum;//	报修人联系电话
    private  String new_idea;//	维修意见
    private  String new_complcond;//	完成情况：全部完成、部分完成
    /**
     * Like the other time fields, this is a String with no parsing here, so its format is whatever
     * the setter receives.
     */
    private  String new_compltime;//	完成时间
    /**
     * A yes/no value kept as a String rather than a boolean, so nothing here limits it to the two
     * listed answers; new_report is stored the same way.
     */
    private  String new_ishaveotheritem;//	是否有其他项目（是、否）
    private String new_customname;//	客户姓名
    private String new_customnamename;//	客户姓名名称
    private String new_itemapproveuser;//	项目审核人
    private String new_itemapprovetime;//	项目审核时间
    /**
     * Has no field comment, unlike its neighbours; EnginrepairCard has a field of the same name
     * commented as the project acceptance time.
     */
    private String new_itemtime;
    private String new_sign;//	签名
    /**
     * The money totals are doubles that default to 0.0, so a total that was never set reads as
     * 0.0.
     */
    private double  new_materielsum;//	材料费合计
    private  double new_servicesum;//	服务费合计
    /**
     * This is a double, while EnginrepairUpdate keeps a field of the same name as a String, so
     * copying between the two needs a conversion. For example, an unset value here becomes "0.0"
     * through String.valueOf.
     */
    private  double new_serviceamount;
    /**
     * Defaults to 0 when never set, which is the value the comment gives to the first repair kind,
     * so an unset card and a card of that kind look alike.
     */
    private int new_repairtype;//0为工程维修1为家电维修2为石英石售后
    /**
     * Set independently of new_repairtype; nothing here derives the name from the code or checks
     * that the two agree.
     */
    private String new_repairtypename;
    private String new_report;//	是否需报修
    private String new_dealpicture;//	处理后图片

    public String getNew_dealpicture() {
        return new_dealpicture;
    }

    public void setNew_dealpicture(String new_dealpicture) {
        this.new_dealpicture = new_dealpicture;
    }

    public String getNew_itemsubmitstatus() {
        return new_itemsubmitstatus;
    }

    public void setNew_itemsubmitstatus(String new_itemsubmitstatus) {
        this.new_itemsubmitstatus = new_itemsubmitstatus;
    }

    public String getNew_itemtime() {
        return new_itemtime;
    }

    public void setNew_itemtime(String new_itemtime) {
        this.new_itemtime = new_itemtime;
    }

    public String getNew_sign() {
        return new_sign;
    }

    public void setNew_sign(String new_sign) {
        this.new_sign = new_sign;
    }

    /**
     * Returns the raw int code. The meaning of each value comes only from the field comment, since
     * this class defines no constants for it.
     */
    public int getNew_repairtype() {
        return new_repairtype;
    }

    public void setNew_repairtype(int new_repairtype) {
        this.new_repairtype = new_repairtype;
    }

    public String getNew_repairtypename() {
        return new_repairtypename;
    }

    public void setNew_repairtypename(String new_repairtypename) {
        this.new_repairtypename = new_repairtypename;
    }

    public String getNew_report() {
        return new_report;
    }

    public void setNew_report(String new_report) {
        this.new_report = new_report;
    }

    public String getNew_customname() {
        return new_customname;
    }

    public void setNew_customname(String new_customname) {
        this.new_customname = new_customname;
    }

    public String getNew_customnamename() {
        return new_customnamename;
    }

    public void setNew_customnamename(String new_customnamename) {
        this.new_customnamename = new_customnamename;
    }

    public String getNew_itemapproveuser() {
        return new_itemapproveuser;
    }

    public void setNew_itemapproveuser(String new_itemapproveuser) {
        this.new_itemapproveuser = new_itemapproveuser;
    }

    public String getNew_itemapprovetime() {
        return new_itemapprovetime;
    }

    public void setNew_itemapprovetime(String new_itemapprovetime) {
        this.new_itemapprovetime = new_itemapprovetime;
    }

    public String getNew_enginrepairid() {
        return new_enginrepairid;
    }

    public void setNew_enginrepairid(String new_enginrepairid) {
        this.new_enginrepairid = new_enginrepairid;
    }

    public String getNew_repairtno() {
        return new_repairtno;
    }

    public void setNew_repairtno(String new_repairtno) {
        this.new_repairtno = new_repairtno;
    }

    public String getNew_billstatus() {
        return new_billstatus;
    }

    public void setNew_billstatus(String new_billstatus) {
        this.new_billstatus = new_billstatus;
    }

    public String getNew_billstatusname() {
        return new_billstatusname;
    }

    public void setNew_billstatusname(String new_billstatusname) {
        this.new_billstatusname = new_billstatusname;
    }

    public String getNew_repairlocation() {
        return new_repairlocation;
    }

    public void setNew_repairlocation(String new_repairlocation) {
        this.new_repairlocation = new_repairlocation;
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public String getNew_repaircontent() {
        return new_repaircontent;
    }

    public void setNew_repaircontent(String new_repaircontent) {
        this.new_repaircontent = new_repaircontent;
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

    public void setNew_reporttype(String new_reporttype) {
        this.new_reporttype = new_reporttype;
    }

    public String getNew_reporttypename() {
        return new_reporttypename;
    }

    public void setNew_reporttypename(String new_reporttypename) {
        this.new_reporttypename = new_reporttypename;
    }

    public String getNew_picture() {
        return new_picture;
    }

    public void setNew_picture(String new_picture) {
        this.new_picture = new_picture;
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

    public String getNew_reporterinfo() {
        return new_reporterinfo;
    }

    public void setNew_reporterinfo(String new_reporterinfo) {
        this.new_reporterinfo = new_reporterinfo;
    }

    public String getNew_reportornum() {
        return new_reportornum;
    }

    public void setNew_reportornum(String new_reportornum) {
        this.new_reportornum = new_reportornum;
    }

    public String getNew_idea() {
        return new_idea;
    }

    public void setNew_idea(String new_idea) {
        this.new_idea = new_idea;
    }

    public String getNew_complcond() {
        return new_complcond;
    }

    public void setNew_complcond(String new_complcond) {
        this.new_complcond = new_complcond;
    }

    public String getNew_compltime() {
        return new_compltime;
    }

    public void setNew_compltime(String new_compltime) {
        this.new_compltime = new_compltime;
    }

    public String getNew_ishaveotheritem() {
        return new_ishaveotheritem;
    }

    public void setNew_ishaveotheritem(String new_ishaveotheritem) {
        this.new_ishaveotheritem = new_ishaveotheritem;
    }

    /**
     * Returns the total as it was set; it is not computed from any line items in this class.
     */
    public double getNew_materielsum() {
        return new_materielsum;
    }

    public void setNew_materielsum(double new_materielsum) {
        this.new_materielsum = new_materielsum;
    }

    /**
     * Also stored rather than summed; new_serviceamount is a separate field, and nothing here
     * relates the two.
     */
    public double getNew_servicesum() {
        return new_servicesum;
    }

    public void setNew_servicesum(double new_servicesum) {
        this.new_servicesum = new_servicesum;
    }

    public double getNew_serviceamount() {
        return new_serviceamount;
    }

    public void setNew_serviceamount(double new_serviceamount) {
        this.new_serviceamount = new_serviceamount;
    }

}
