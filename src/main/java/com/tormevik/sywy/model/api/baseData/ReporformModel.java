/*
 * Holds one repair report as submitted: reporter number, report time, reporter info, contact,
 * location, content, picture, a numeric repair type and a text report type. Every field has just a
 * plain getter and setter, so the class enforces no rules of its own.
 */
package com.tormevik.sywy.model.api.baseData;

public class ReporformModel {



    /**
     * data : {"new_reportornum":"我是报修人编号","new_reporttime":"1997-04-12 10:04","new_reporterinfo":"我的联系电话","new_contact":"我是联系人","new_repairlocation":"我是报修地址","new_reportcontent":"我是报修内容","new_picture":"我是报修图片","new_repairtype":100000000}
     */


    private int new_repairtype;

    private String new_reportornum;
    /**
     * Report time is kept as a plain string; nothing here parses it or checks its format.
     */
    private String new_reporttime;
    private String new_reporterinfo;
    private String new_contact;
    private String new_repairlocation;
    private String new_reportcontent;
    private String new_picture;

    /**
     * The repair type is a primitive int, so it reads 0 until set, while the text report type
     * below reads null until set.
     */
    public int getNew_repairtype() {
        return new_repairtype;
    }

    public void setNew_repairtype(int new_repairtype) {
        this.new_repairtype = new_repairtype;
    }

    public String getNew_picture() {
        return new_picture;
    }

    public void setNew_picture(String new_picture) {
        this.new_picture = new_picture;
    }

    public String getNew_reporttype() {
        return new_reporttype;
    }

    public void setNew_reporttype(String new_reporttype) {
        this.new_reporttype = new_reporttype;
    }

    /**
     * Declared after its own accessors; Java lets methods use a field declared later in the class,
     * so the accessors above compile and work on it.
     */
    private String new_reporttype;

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
}
