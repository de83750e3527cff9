/*
 * Plain mutable holder for one repair record: two user ids, two repair type ids, a service amount,
 * a report text and a picture value, each set and read through its own getter and setter with no
 * checks.
 */
package com.tormevik.sywy.model.card;

public class new_enginrepair {
    /**
     * Every field starts as null until its setter is called, since no constructor fills them.
     */
    private String new_appuserid;
    private String new_otherappuserid;
    private String new_repairtype1id;
    private String new_repairtype2id;
    /**
     * The amount is kept as a String, so any formatting or numeric parsing is the caller's job; a
     * null or non-numeric value is stored exactly as given.
     */
    private String new_serviceamount;
    private String new_report;
    private String new_picture;

    public String getNew_report() {
        return new_report;
    }

    public void setNew_report(String new_report) {
        this.new_report = new_report;
    }

    public String getNew_picture() {
        return new_picture;
    }

    public void setNew_picture(String new_picture) {
        this.new_picture = new_picture;
    }

    public String getNew_appuserid() {
        return new_appuserid;
    }

    public void setNew_appuserid(String new_appuserid) {
        this.new_appuserid = new_appuserid;
    }

    public String getNew_otherappuserid() {
        return new_otherappuserid;
    }

    public void setNew_otherappuserid(String new_otherappuserid) {
        this.new_otherappuserid = new_otherappuserid;
    }

    public String getNew_repairtype1id() {
        return new_repairtype1id;
    }

    public void setNew_repairtype1id(String new_repairtype1id) {
        this.new_repairtype1id = new_repairtype1id;
    }

    public String getNew_repairtype2id() {
        return new_repairtype2id;
    }

    public void setNew_repairtype2id(String new_repairtype2id) {
        this.new_repairtype2id = new_repairtype2id;
    }

    public String getNew_serviceamount() {
        return new_serviceamount;
    }

    public void setNew_serviceamount(String new_serviceamount) {
        this.new_serviceamount = new_serviceamount;
    }
}
