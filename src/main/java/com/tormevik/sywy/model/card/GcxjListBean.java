/*
 * Holds one inspection project sheet: ids and names for the project, plan, inspection and
 * inspector, a bill number, a status code and name, start and end dates and times as strings, a
 * linelist of GcxjDetailBean entries, and three caller-filled values: a report flag, today and
 * time. It is Serializable, so serializing a sheet also needs the list implementation and its
 * GcxjDetailBean elements to be serializable; GcxjDetailBean is. isCheck tests only this sheet's
 * own status code, the same way GcxjDetailBean does, and never looks at the line items.
 */
package com.tormevik.sywy.model.card;

import java.io.Serializable;
import java.util.List;

public class GcxjListBean implements Serializable {

    /// <summary>   
    /// 巡检项目id
    /// </summary>
    private String new_inspectionprojectid = "";
    /// <summary>   
    /// 单据编号
    /// </summary>
    private String new_billno = "";
    /// <summary>   
    /// 巡检人id
    /// </summary>
    private String new_appuserid = "";
    /// <summary>   
    /// 巡检人
    /// </summary>
    private String new_appusername = "";
    /// <summary>   
    /// 巡检id
    /// </summary>
    private String new_inspectionid = "";
    /// <summary>   
    /// 巡检名称
    /// </summary>
    private String new_inspectionidname = "";
    /// <summary>   
    /// 巡检计划id
    /// </summary>
    private String new_inspectionprojectplanid = "";
    /// <summary>   
    /// 巡检计划
    /// </summary>
    private String new_inspectionprojectplanidname = "";
    /// <summary>   
    /// 提交状态 未提交 已提交
    /// </summary>
    private String new_billstatus = "";
    /// <summary>   
    /// 提交状态名称 未提交 已提交
    /// </summary>
    private String new_billstatusname = "";
    /// <summary>   
    /// 开始日期
    /// </summary>
    private String new_fromdate = "";
    /// <summary>   
    /// 开始时间
    /// </summary>
    private String new_fromtime = "";
    /// <summary>   
    /// 结束日期
    /// </summary>
    private String new_todate = "";
    /// <summary>   
    /// 结束时间
    /// </summary>
    private String new_totime = "";

    /// <summary>   
    /// 条目列表集合
    /// </summary>
    private List<GcxjDetailBean> linelist;


    /**
     * 是否上报项目详情 默认为false
     */
    private boolean isReport;
    /**
     * 今天日期
     */
    private String today = "";
    /**
     * 今天时间
     */
    private String time = "";


    /**
     * Null until setLinelist is called, unlike the string fields, which start as "".
     */
    public List<GcxjDetailBean> getLinelist() {
        return linelist;
    }

    /**
     * Stores the caller's list reference, so adding or removing lines through either reference
     * affects the other.
     */
    public void setLinelist(List<GcxjDetailBean> linelist) {
        this.linelist = linelist;
    }

    public String getNew_inspectionprojectid() {
        return new_inspectionprojectid;
    }

    public void setNew_inspectionprojectid(String new_inspectionprojectid) {
        this.new_inspectionprojectid = new_inspectionprojectid;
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
     * Unlike GcwbDetailsBean, the inspector name here has a field whose name matches its
     * accessors.
     */
    public String getNew_appusername() {
        return new_appusername;
    }

    public void setNew_appusername(String new_appusername) {
        this.new_appusername = new_appusername;
    }

    public String getNew_inspectionid() {
        return new_inspectionid;
    }

    public void setNew_inspectionid(String new_inspectionid) {
        this.new_inspectionid = new_inspectionid;
    }

    public String getNew_inspectionidname() {
        return new_inspectionidname;
    }

    public void setNew_inspectionidname(String new_inspectionidname) {
        this.new_inspectionidname = new_inspectionidname;
    }

    public String getNew_inspectionprojectplanid() {
        return new_inspectionprojectplanid;
    }

    public void setNew_inspectionprojectplanid(String new_inspectionprojectplanid) {
        this.new_inspectionprojectplanid = new_inspectionprojectplanid;
    }

    public String getNew_inspectionprojectplanidname() {
        return new_inspectionprojectplanidname;
    }

    public void setNew_inspectionprojectplanidname(String new_inspectionprojectplanidname) {
        this.new_inspectionprojectplanidname = new_inspectionprojectplanidname;
    }

    /**
     * The status code and its display name are independent fields, and setting one does not update
     * the other.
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

    /**
     * Start and end are each split into separate date and time strings, with no parsing or
     * ordering check here.
     */
    public String getNew_fromdate() {
        return new_fromdate;
    }

    public void setNew_fromdate(String new_fromdate) {
        this.new_fromdate = new_fromdate;
    }

    public String getNew_fromtime() {
        return new_fromtime;
    }

    public void setNew_fromtime(String new_fromtime) {
        this.new_fromtime = new_fromtime;
    }

    public String getNew_todate() {
        return new_todate;
    }

    public void setNew_todate(String new_todate) {
        this.new_todate = new_todate;
    }

    public String getNew_totime() {
        return new_totime;
    }

    public void setNew_totime(String new_totime) {
        this.new_totime = new_totime;
    }

    /**
     * The getter is named isReport after the field, and its setter is setReport; the value starts
     * false.
     */
    public boolean isReport() {
        return isReport;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no "this" qualifier.
     */
    public void setReport(boolean report) {
        isReport = report;
    }

    /**
     * today and time are plain strings filled in by callers; the class never reads the clock, and
     * both start as "".
     */
    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * 是否已提交
     */
    public boolean isCheck() {
        // Only the exact status string "100000001" returns true, while null and the "" default
        // return false because equals is called on the literal.
        if ("100000001".equals(new_billstatus)) {
            return true;
        } else {
            // The status values of the entries in linelist are not consulted, so a sheet can
            // report false even if every line reports true.
            return false;
        }
    }

}
