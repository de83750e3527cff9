/*
 * Carries one maintenance work order as string fields: ids, bill number, creator, status code and
 * name, maintenance type id and name, remark, and the begin, committed, finish and creation times.
 * It only stores and returns values; the times are kept as text and are never parsed or compared
 * here.
 */
package com.tormevik.sywy.model.card;

public class CellGcwbBean {

    //维保安排ID
    private String new_maintenanceid;

    //工单号
    private String new_billno;

    //创建者ID
    private String new_appuserid;

    //创建者姓名
    private String new_appuseridname;

    //状态
    private String new_billstatus;

    //工单状态
    private String new_billstatusname;
    //维保类型名称
    private String new_maintenancetypeidname;

    //维保类型 运维维保
    private String new_maintenancetypeid;


    //完成时间
    private String new_finishtime;
    //超出备注
    private String new_remark;
    //开始时间
    private String new_begintime;
    //承诺完成时间
    private String new_totime;

    //工单的创建时间
    private String createdon;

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
     * The accessor pair is named new_appusername but reads and writes the field new_appuseridname,
     * so code going through getters sees the shorter name while code going through fields sees
     * new_appuseridname.
     */
    public String getNew_appusername() {
        return new_appuseridname;
    }

    public void setNew_appusername(String new_appusername) {
        this.new_appuseridname = new_appusername;
    }

    /**
     * new_billstatus holds the status value and new_billstatusname its display text; the two are
     * set separately and nothing here derives one from the other.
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
     * Likewise new_maintenancetypename maps to the field new_maintenancetypeidname; the type id
     * has its own pair above.
     */
    public String getNew_maintenancetypename() {
        return new_maintenancetypeidname;
    }

    public void setNew_maintenancetypename(String new_maintenancetypename) {
        this.new_maintenancetypeidname = new_maintenancetypename;
    }

    /**
     * Time values are stored exactly as given; an empty or null string is kept as is.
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
}
