/*
 * Pairs a service center with a project, holding an id and a display name for each, with plain
 * getters and setters and a no-argument constructor that leaves all four fields null.
 */
package com.tormevik.sywy.model.card;

/**
 * 实体类
 */

public class New_appuserservicecenter {
    private String new_servicecenterid;//服务中心id
    /**
     * Display name kept beside new_servicecenterid; nothing here keeps the two in step, so setting
     * one leaves the other as it was.
     */
    private String new_servicecenteridname;//服务中心名称
    private String new_projectid;//项目id
    private String new_projectidname;//项目名称

    public New_appuserservicecenter() {
    }

    public String getNew_servicecenterid() {
        return new_servicecenterid;
    }

    public void setNew_servicecenterid(String new_servicecenterid) {
        this.new_servicecenterid = new_servicecenterid;
    }

    public String getNew_servicecenteridname() {
        return new_servicecenteridname;
    }

    public void setNew_servicecenteridname(String new_servicecenteridname) {
        this.new_servicecenteridname = new_servicecenteridname;
    }

    public String getNew_projectid() {
        return new_projectid;
    }

    public void setNew_projectid(String new_projectid) {
        this.new_projectid = new_projectid;
    }

    public String getNew_projectidname() {
        return new_projectidname;
    }

    public void setNew_projectidname(String new_projectidname) {
        this.new_projectidname = new_projectidname;
    }
}
