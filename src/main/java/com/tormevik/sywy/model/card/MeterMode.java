/*
 * Holds one meter's reference data as plain fields with getters and setters: an id, a number, a
 * name, a location, a multiplier and the previous usage and reading. The numeric fields are
 * primitive doubles, so an unset value reads as 0.0 rather than null, unlike the Double fields of
 * Meterreadingline.
 */
package com.tormevik.sywy.model.card;

/**
 * 明细
 */

public class MeterMode {
    private String new_meterid;//表ID
    private String new_no;
    private String new_name;//表名称
    private String new_site;//表位置
    /**
     * Being primitive, a multiplier never set stays 0.0, and any product taken with it is then 0.
     */
    private double new_times;//倍率
    private double new_preuser;//上期用量
    private double new_prenum;//上次抄表数

    /**
     * Only constructor; it sets nothing, so strings start null and doubles 0.0 until the setters
     * run.
     */
    public MeterMode() {
    }

    public String getNew_meterid() {
        return new_meterid;
    }

    public void setNew_meterid(String new_meterid) {
        this.new_meterid = new_meterid;
    }

    public String getNew_no() {
        return new_no;
    }

    public void setNew_no(String new_no) {
        this.new_no = new_no;
    }

    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }

    public String getNew_site() {
        return new_site;
    }

    public void setNew_site(String new_site) {
        this.new_site = new_site;
    }

    public double getNew_times() {
        return new_times;
    }

    public void setNew_times(double new_times) {
        this.new_times = new_times;
    }

    public double getNew_preuser() {
        return new_preuser;
    }

    public void setNew_preuser(double new_preuser) {
        this.new_preuser = new_preuser;
    }

    public double getNew_prenum() {
        return new_prenum;
    }

    public void setNew_prenum(double new_prenum) {
        this.new_prenum = new_prenum;
    }
}
