/*
 * Holds the full detail of one plan line as Strings: the same ids, period, type, content, due
 * time, status and user as Planline, plus the actual finish time, finish feedback, picture and a
 * file id. Unlike Planline it is not Parcelable and has a public no-argument constructor, so it
 * starts with every field null and is filled through setters. The file id is reached only through
 * getNew_file and setNew_file, so the accessor name and the field name new_fileid differ.
 */
package com.tormevik.sywy.model.card;

/**
 * 详情界面数据
 */

public class PlanlineDetails {

    public PlanlineDetails() {
    }

    /**
     * Kept as an unparsed String, like new_planfinishtime; this class makes no comparison between
     * the planned and actual times.
     */
    private String new_actualfinishtime;//实际完成时间
    /**
     * Ids and codes such as this sit beside display-name fields like new_appuseridname; each is
     * set on its own and none is derived from another.
     */
    private String new_appuserid;
    private String new_appuseridname;//用户名称
    private String new_billstatus;
    private String new_billstatusname;//单据状态名称
    private String new_content;//计划内容
    private String new_environmentplanlineid;
    private String new_finishfeedback;//完成反馈
    private String new_month;
    private String new_name;//行计划明细名称
    /**
     * One String holds the picture value; this class does no splitting or checking of it.
     */
    private String new_picture;//完成图片
    private String new_projectplantype;//计划类型
    private String new_projectplantypename;//计划类型名称
    private String new_quarter;
    private String new_planfinishtime;//计划完成时间
    private String new_fileid;//文件
    private String new_safetyplanlineid;
    /**
     * One of three plan-line id fields; the class itself does not require any of them to be set.
     */
    private String new_serviceplanlineid;//服务计划id
    private String new_week;
    private String new_year;

    /**
     * Returns new_fileid even though the accessor says file; this class declares no getNew_fileid.
     * PlanlineUpdata, by contrast, keeps the value in a field actually named new_file.
     */
    public String getNew_file() {
        return new_fileid;
    }

    /**
     * Stores into new_fileid despite the method name; the parameter is also named new_fileid, so
     * this.new_fileid is needed to reach the field.
     */
    public void setNew_file(String new_fileid) {
        this.new_fileid = new_fileid;
    }

    public String getNew_serviceplanlineid() {
        return new_serviceplanlineid;
    }

    public void setNew_serviceplanlineid(String new_serviceplanlineid) {
        this.new_serviceplanlineid = new_serviceplanlineid;
    }

    public String getNew_safetyplanlineid() {
        return new_safetyplanlineid;
    }

    public void setNew_safetyplanlineid(String new_safetyplanlineid) {
        this.new_safetyplanlineid = new_safetyplanlineid;
    }

    public String getNew_environmentplanlineid() {
        return new_environmentplanlineid;
    }

    public void setNew_environmentplanlineid(String new_environmentplanlineid) {
        this.new_environmentplanlineid = new_environmentplanlineid;
    }

    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }

    public String getNew_year() {
        return new_year;
    }

    public void setNew_year(String new_year) {
        this.new_year = new_year;
    }

    public String getNew_quarter() {
        return new_quarter;
    }

    public void setNew_quarter(String new_quarter) {
        this.new_quarter = new_quarter;
    }

    public String getNew_month() {
        return new_month;
    }

    public void setNew_month(String new_month) {
        this.new_month = new_month;
    }

    public String getNew_week() {
        return new_week;
    }

    public void setNew_week(String new_week) {
        this.new_week = new_week;
    }

    public String getNew_projectplantype() {
        return new_projectplantype;
    }

    public void setNew_projectplantype(String new_projectplantype) {
        this.new_projectplantype = new_projectplantype;
    }

    public String getNew_projectplantypename() {
        return new_projectplantypename;
    }

    public void setNew_projectplantypename(String new_projectplantypename) {
        this.new_projectplantypename = new_projectplantypename;
    }

    public String getNew_content() {
        return new_content;
    }

    public void setNew_content(String new_content) {
        this.new_content = new_content;
    }

    public String getNew_planfinishtime() {
        return new_planfinishtime;
    }

    public void setNew_planfinishtime(String new_planfinishtime) {
        this.new_planfinishtime = new_planfinishtime;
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

    public String getNew_finishfeedback() {
        return new_finishfeedback;
    }

    public void setNew_finishfeedback(String new_finishfeedback) {
        this.new_finishfeedback = new_finishfeedback;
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

    public String getNew_picture() {
        return new_picture;
    }

    public void setNew_picture(String new_picture) {
        this.new_picture = new_picture;
    }

    public String getNew_actualfinishtime() {
        return new_actualfinishtime;
    }

    public void setNew_actualfinishtime(String new_actualfinishtime) {
        this.new_actualfinishtime = new_actualfinishtime;
    }

}
