/*
 * Holds one inspection item line: detail id, integer item number, content, cause, description,
 * report id and name, picture, status code and name, reported flag and its display text, finish
 * time and line code. It is Serializable, its strings start as "", the flag starts false and the
 * number starts at 0. The only logic is isCheck, which tests whether the status code equals
 * "100000001"; everything else stores and returns values. The status code and its name are
 * separate fields that callers have to keep consistent.
 */
package com.tormevik.sywy.model.card;

import java.io.Serializable;

public class GcxjDetailBean implements Serializable {
    /// <summary>   
    /// 巡检项目明细id
    /// </summary>
    private String new_inspectionprojectlineid = "";
    /// <summary>   
    /// 条目编号
    /// </summary>
    private int new_no;
    /// <summary>   
    /// 内容
    /// </summary>
    private String new_content = "";
    /// <summary>   
    /// 原因
    /// </summary>
    private String new_genesis = "";
    /// <summary>   
    /// 描述
    /// </summary>
    private String new_description = "";
    /// <summary>   
    /// 报表id
    /// </summary>
    private String new_reportformid = "";
    /// <summary>   
    /// 报表名称
    /// </summary>
    private String new_reportformidname = "";
    /// <summary>   
    /// 图片
    /// </summary>
    private String new_picture = "";
    /// <summary>   
    /// 提交状态 未提交 已提交
    /// </summary>
    private String new_billstatus = "";
    /// <summary>   
    /// 提交状态名称 未提交 已提交
    /// </summary>
    private String new_billstatusname = "";
    /// <summary>   
    /// 是否上报
    /// </summary>
    private boolean new_isreport = false;
    /// <summary>   
    /// 是否上报名称
    /// </summary>
    private String new_isreportname = "";
    /// <summary>   
    /// 完成时间
    /// </summary>
    private String new_finishtime = "";
    /// <summary>   
    /// 线路编码
    /// </summary>
    private String new_linecode = "";


    public String getNew_inspectionprojectlineid() {
        return new_inspectionprojectlineid;
    }

    public void setNew_inspectionprojectlineid(String new_inspectionprojectlineid) {
        this.new_inspectionprojectlineid = new_inspectionprojectlineid;
    }

    /**
     * The item number is an int, so a fresh instance returns 0, not an empty string.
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

    public String getNew_genesis() {
        return new_genesis;
    }

    public void setNew_genesis(String new_genesis) {
        this.new_genesis = new_genesis;
    }

    public String getNew_description() {
        return new_description;
    }

    public void setNew_description(String new_description) {
        this.new_description = new_description;
    }

    public String getNew_reportformid() {
        return new_reportformid;
    }

    public void setNew_reportformid(String new_reportformid) {
        this.new_reportformid = new_reportformid;
    }

    public String getNew_reportformidname() {
        return new_reportformidname;
    }

    public void setNew_reportformidname(String new_reportformidname) {
        this.new_reportformidname = new_reportformidname;
    }

    public String getNew_picture() {
        return new_picture;
    }

    public void setNew_picture(String new_picture) {
        this.new_picture = new_picture;
    }

    /**
     * The code string is what isCheck tests; the display name in new_billstatusname plays no part
     * in it.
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
     * Starts false from the field initializer.
     */
    public boolean isNew_isreport() {
        return new_isreport;
    }

    public void setNew_isreport(boolean new_isreport) {
        this.new_isreport = new_isreport;
    }

    /**
     * The display text for the reported flag is stored separately, and setNew_isreport does not
     * update it.
     */
    public String getNew_isreportname() {
        return new_isreportname;
    }

    public void setNew_isreportname(String new_isreportname) {
        this.new_isreportname = new_isreportname;
    }

    /**
     * The finish time is a plain string with no parsing, so any format the caller sets is kept as
     * is.
     */
    public String getNew_finishtime() {
        return new_finishtime;
    }

    public void setNew_finishtime(String new_finishtime) {
        this.new_finishtime = new_finishtime;
    }

    public String getNew_linecode() {
        return new_linecode;
    }

    public void setNew_linecode(String new_linecode) {
        this.new_linecode = new_linecode;
    }

    /**
     * 是否已提交
     */
    public boolean isCheck() {
        // Calls equals on the literal, so a null status gives false instead of throwing, and the
        // "" default also gives false. For example, "100000001" returns true, while "100000000" or
        // " 100000001" with a leading space returns false.
        if ("100000001".equals(new_billstatus)) {
            return true;
        } else {
            return false;
        }
    }
}
