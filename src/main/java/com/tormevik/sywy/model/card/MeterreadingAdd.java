/*
 * Carries the header of one meter-reading sheet: its id, status, reading time, type and reader,
 * each behind a plain getter and setter. Status and type are boxed Integers, so they stay null
 * until set, and the time is kept as an unparsed String.
 */
package com.tormevik.sywy.model.card;

public class MeterreadingAdd {
    private String new_meterreadingid;//抄表单ID
    private Integer new_billstatus;//抄表单状态
    /**
     * Stored as given; no format is checked or parsed here.
     */
    private String new_time;//抄表时间
    private Integer new_type;//抄表类型
    private String new_user;//抄表人

    public String getNew_meterreadingid() {
        return new_meterreadingid;
    }

    public void setNew_meterreadingid(String new_meterreadingid) {
        this.new_meterreadingid = new_meterreadingid;
    }

    public Integer getNew_billstatus() {
        return new_billstatus;
    }

    public void setNew_billstatus(Integer new_billstatus) {
        this.new_billstatus = new_billstatus;
    }

    public String getNew_time() {
        return new_time;
    }

    public void setNew_time(String new_time) {
        this.new_time = new_time;
    }

    public Integer getNew_type() {
        return new_type;
    }

    public void setNew_type(Integer new_type) {
        this.new_type = new_type;
    }

    public String getNew_user() {
        return new_user;
    }

    public void setNew_user(String new_user) {
        this.new_user = new_user;
    }
}
