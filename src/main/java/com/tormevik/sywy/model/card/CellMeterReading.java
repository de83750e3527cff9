/*
 * Holds one reading record as plain mutable fields with getters and setters and no logic, so every
 * value is whatever a caller last set. Unset object fields stay null and unset int fields stay 0.
 */
package com.tormevik.sywy.model.card;

public class CellMeterReading {
    private String new_meterreadingid;
    private String new_billno;
    private String new_appuserid;
    private String new_appuseridname;
    /**
     * new_billstatus is a bare int and new_billstatusname is a separate string, and nothing here
     * keeps the two consistent, so whoever sets one must set the other.
     */
    private int new_billstatus;
    private String new_billstatusname;
    private String new_time;
    /**
     * new_type and new_typename are paired the same way as the status, and each is set
     * independently of the other.
     */
    private int new_type;
    private String new_typename;
    /**
     * This is a boxed Double rather than a double, so a record with no value set returns null from
     * getNew_user, and callers that unbox it must check for null first.
     */
    private Double new_user;
    private String new_remark;

    public String getNew_remark() {
        return new_remark;
    }

    public void setNew_remark(String new_remark) {
        this.new_remark = new_remark;
    }

    public String getNew_meterreadingid() {
        return new_meterreadingid;
    }

    public void setNew_meterreadingid(String new_meterreadingid) {
        this.new_meterreadingid = new_meterreadingid;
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

    public String getNew_appuseridname() {
        return new_appuseridname;
    }

    public void setNew_appuseridname(String new_appuseridname) {
        this.new_appuseridname = new_appuseridname;
    }

    public int getNew_billstatus() {
        return new_billstatus;
    }

    public void setNew_billstatus(int new_billstatus) {
        this.new_billstatus = new_billstatus;
    }

    public String getNew_billstatusname() {
        return new_billstatusname;
    }

    public void setNew_billstatusname(String new_billstatusname) {
        this.new_billstatusname = new_billstatusname;
    }

    public String getNew_time() {
        return new_time;
    }

    public void setNew_time(String new_time) {
        this.new_time = new_time;
    }

    public int getNew_type() {
        return new_type;
    }

    public void setNew_type(int new_type) {
        this.new_type = new_type;
    }

    public String getNew_typename() {
        return new_typename;
    }

    public void setNew_typename(String new_typename) {
        this.new_typename = new_typename;
    }

    public Double getNew_user() {
        return new_user;
    }

    public void setNew_user(Double new_user) {
        this.new_user = new_user;
    }


}
