/*
 * Links a user's service center to a project through three String fields, the service center id,
 * new_scno and the project id, each with a plain getter and setter; with no explicit constructor,
 * all three start null.
 */
package com.tormevik.sywy.model.card;

/**
 * 用户服务中心项目
 */
public class Project {
    private String new_servicecenterid;
    private String new_scno;
    private String new_projectid;

    public String getNew_servicecenterid() {
        return new_servicecenterid;
    }

    public void setNew_servicecenterid(String new_servicecenterid) {
        this.new_servicecenterid = new_servicecenterid;
    }

    public String getNew_scno() {
        return new_scno;
    }

    public void setNew_scno(String new_scno) {
        this.new_scno = new_scno;
    }

    public String getNew_projectid() {
        return new_projectid;
    }

    public void setNew_projectid(String new_projectid) {
        this.new_projectid = new_projectid;
    }
}
