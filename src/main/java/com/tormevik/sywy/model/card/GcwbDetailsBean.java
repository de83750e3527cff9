/*
 * Holds one maintenance record's details. These are ids and display names for the record,
 * maintainer, status, maintenance type and maintenance standard, begin, finish, end and creation
 * times kept as strings, and a remark, type, instructions and an item-completeness marker. It only
 * stores and returns values: no method validates, converts or derives anything, and every field
 * starts as null. Two accessor pairs use names that differ from their fields: the appusername pair
 * works on new_appuseridname, and the maintenancetypename pair works on new_maintenancetypeidname.
 */
package com.tormevik.sywy.model.card;

/**
 * 养护记录的单个id详情对象
 */
public class GcwbDetailsBean {
    /**
     * 唯一编号
     */
    private String new_maintenanceid;
    /**
     * 单据编号
     */
    private String new_billno;
    /**
     * 备注
     */
    private String new_remark;
    /**
     * 养护人id
     */
    private String new_appuserid;
    /**
     * 养护人名字
     */
    private String new_appuseridname;
    /**
     * 单据状态
     */
    private String new_billstatus;
    /**
     * 单据状态名称
     */
    private String new_billstatusname;
    /**
     * 养护类型id
     */
    private String new_maintenancetypeid;
    /**
     * 养护类型名称
     */
    private String new_maintenancetypeidname;
    /**
     * 养护完成时间
     */
    private String new_finishtime;
    /**
     * 养护开始时间
     */
    private String new_begintime;
    /**
     * 养护结束时间
     */
    private String new_totime;
    /**
     * 养护创建时间
     */
    private String createdon;

    /**
     * 维保标准表id
     */
    private String new_pstandardid;


    /**
     * 维保标准表名称
     */
    private String new_pstandardidname;

    /**
     * 类型
     */
    private String new_type;

    /**
     * 类型名称
     */
    private String new_typename;

    /**
     * 维护说明
     */
    private String new_instructions;

    /**
     * 维护项目列表是否填写完整
     */
    private String new_isitem;

    /**
     * Unique record id; null until a setter stores a value, since the field has no initializer.
     */
    public String getNew_maintenanceid() {
        return new_maintenanceid;
    }

    public void setNew_maintenanceid(String new_maintenanceid) {
        this.new_maintenanceid = new_maintenanceid;
    }

    public String getNew_billno() {
        return new_billno;
    }

    public void setNew_billno(String new_billno) {
        this.new_billno = new_billno;
    }

    public String getNew_appuserid() {
        return new_appuserid;
    }

    public void setNew_appuserid(String new_appuserid) {
        this.new_appuserid = new_appuserid;
    }

    /**
     * Reads new_appuseridname even though the accessor name drops "id", so the getter name and the
     * field name refer to the same value.
     */
    public String getNew_appusername() {
        return new_appuseridname;
    }

    /**
     * Writes new_appuseridname; the maintainer id in new_appuserid is set separately through its
     * own setter.
     */
    public void setNew_appusername(String new_appuseridname) {
        this.new_appuseridname = new_appuseridname;
    }

    /**
     * Status is a code string paired with a separate display name in new_billstatusname, and
     * setting one does not update the other.
     */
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

    public String getNew_maintenancetypeid() {
        return new_maintenancetypeid;
    }

    public void setNew_maintenancetypeid(String new_maintenancetypeid) {
        this.new_maintenancetypeid = new_maintenancetypeid;
    }

    /**
     * Reads new_maintenancetypeidname, the display name paired with the id in
     * new_maintenancetypeid.
     */
    public String getNew_maintenancetypename() {
        return new_maintenancetypeidname;
    }

    /**
     * Writes new_maintenancetypeidname only; the type id is left as it was.
     */
    public void setNew_maintenancetypename(String new_maintenancetypeidname) {
        this.new_maintenancetypeidname = new_maintenancetypeidname;
    }

    /**
     * Times are kept as strings exactly as set, with no parsing or format check, so any ordering
     * of begin, finish and end times is left to callers.
     */
    public String getNew_finishtime() {
        return new_finishtime;
    }

    public void setNew_finishtime(String new_finishtime) {
        this.new_finishtime = new_finishtime;
    }

    public String getNew_begintime() {
        return new_begintime;
    }

    public void setNew_begintime(String new_begintime) {
        this.new_begintime = new_begintime;
    }

    public String getNew_totime() {
        return new_totime;
    }

    public void setNew_totime(String new_totime) {
        this.new_totime = new_totime;
    }

    /**
     * Creation time is also a plain string and is never filled in by this class itself.
     */
    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public String getNew_remark() {
        return new_remark;
    }

    public void setNew_remark(String new_remark) {
        this.new_remark = new_remark;
    }

    /**
     * The standard id and its name are independent fields, and setting one leaves the other
     * unchanged.
     */
    public String getNew_pstandardid() {
        return new_pstandardid;
    }

    public void setNew_pstandardid(String new_pstandardid) {
        this.new_pstandardid = new_pstandardid;
    }

    public String getNew_pstandardidname() {
        return new_pstandardidname;
    }

    public void setNew_pstandardidname(String new_pstandardidname) {
        this.new_pstandardidname = new_pstandardidname;
    }

    public String getNew_type() {
        return new_type;
    }

    public void setNew_type(String new_type) {
        this.new_type = new_type;
    }

    public String getNew_typename() {
        return new_typename;
    }

    public void setNew_typename(String new_typename) {
        this.new_typename = new_typename;
    }

    public String getNew_instructions() {
        return new_instructions;
    }

    public void setNew_instructions(String new_instructions) {
        this.new_instructions = new_instructions;
    }

    /**
     * The completeness marker is a string rather than a boolean, and this class does not interpret
     * its value.
     */
    public String getNew_isitem() {
        return new_isitem;
    }

    public void setNew_isitem(String new_isitem) {
        this.new_isitem = new_isitem;
    }
}
