/*
 * Plain DBFlow model holding one submitted report: project, contact and inspection point
 * identifiers, location, content, reporter details, time and picture as Strings, plus an int
 * report type. Each field is reached only through its getter and setter, with no checks or
 * conversion, so any format rules for time, picture or phone number must be enforced by the code
 * that fills the object.
 */
package com.tormevik.sywy.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class new_reportform extends BaseModel {

    /**
     * Nothing in this class checks that this is set or unique. It stays null until setReportformId
     * is called.
     */
    private String reportformId; //id
    private String new_projectid;
    private String new_contact;
    private String new_inspectionlineid;//巡查点ID
    private String new_repairlocation;//上报位置
    private String new_reportcontent;//问题描述
    private String new_reporterinfo;//上报人信息
    private String new_reportornum;//上报人联系方式
    /**
     * Held as a plain String, so this class neither parses nor checks any time format.
     */
    private String new_reporttime;//上报时间
    private String new_picture;//上报图片
    /**
     * This is the only primitive field, so an unset report type reads as 0, while every String
     * field reads as null until it is set.
     */
    private int new_reporttype;//上报类型

    public String getNew_projectid() {
        return new_projectid;
    }

    public void setNew_projectid(String new_projectid) {
        this.new_projectid = new_projectid;
    }

    public String getReportformId() {
        return reportformId;
    }

    public void setReportformId(String reportformId) {
        this.reportformId = reportformId;
    }

    public String getNew_inspectionlineid() {
        return new_inspectionlineid;
    }

    public void setNew_inspectionlineid(String new_inspectionlineid) {
        this.new_inspectionlineid = new_inspectionlineid;
    }

    public int getNew_reporttype() {
        return new_reporttype;
    }

    public void setNew_reporttype(int new_reporttype) {
        this.new_reporttype = new_reporttype;
    }

    public String getNew_contact() {
        return new_contact;
    }

    public void setNew_contact(String new_contact) {
        this.new_contact = new_contact;
    }

    public String getNew_repairlocation() {
        return new_repairlocation;
    }

    public void setNew_repairlocation(String new_repairlocation) {
        this.new_repairlocation = new_repairlocation;
    }

    public String getNew_reportcontent() {
        return new_reportcontent;
    }

    public void setNew_reportcontent(String new_reportcontent) {
        this.new_reportcontent = new_reportcontent;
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

    public String getNew_reporttime() {
        return new_reporttime;
    }

    public void setNew_reporttime(String new_reporttime) {
        this.new_reporttime = new_reporttime;
    }

    public String getNew_picture() {
        return new_picture;
    }

    public void setNew_picture(String new_picture) {
        this.new_picture = new_picture;
    }
}
