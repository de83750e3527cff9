/*
 * Plain mutable holder with four string fields, getters and setters, and only the default
 * constructor, so every field starts null.
 */
package com.tormevik.sywy.model.card;

/**
 * 交接班报表
 */
public class Changeshiftsreportform {
    private String new_changeshiftsreportformid;//交接班报表ID
    private String new_reportformid;//报表ID
    private String new_reportcontent;//报表内容
    /**
     * This status is a String, not a number, so callers compare it as text, and nothing here
     * restricts its values.
     */
    private String new_complaintstatus;//客户投诉状态
    public String getNew_changeshiftsreportformid() {
        return new_changeshiftsreportformid;
    }

    public void setNew_changeshiftsreportformid(String new_changeshiftsreportformid) {
        this.new_changeshiftsreportformid = new_changeshiftsreportformid;
    }

    public String getNew_reportformid() {
        return new_reportformid;
    }

    public void setNew_reportformid(String new_reportformid) {
        this.new_reportformid = new_reportformid;
    }

    public String getNew_reportcontent() {
        return new_reportcontent;
    }

    public void setNew_reportcontent(String new_reportcontent) {
        this.new_reportcontent = new_reportcontent;
    }

    public String getNew_complaintstatus() {
        return new_complaintstatus;
    }

    public void setNew_complaintstatus(String new_complaintstatus) {
        this.new_complaintstatus = new_complaintstatus;
    }

}
