/*
 * Carries one line of a meter reading for adding: meter id, position, location, name, current
 * reading and the previous and current usage, each with a plain getter and setter. Its fields
 * match those of Meterreadingline except that it has no new_name, multiplier or previous reading,
 * and getNew_metername returns the field as stored with no fallback.
 */
package com.tormevik.sywy.model.card;

/**
 * 水表抄表明细
 */

public class MeterredingAddList {
    private String new_meterreadinglineid;//ID
    private Long new_no;//序号
    private String new_meterid;//水表ID
    private String new_site;//水表位置
    private String new_metername;//水表名称
    /**
     * Boxed Double, so a reading not yet entered is null; unboxing it into a double would throw
     * NullPointerException.
     */
    private Double new_num;//本次抄表数
    private Double new_preuser;//上期用量
    private Double new_thisuser;//当期用量

    public String getNew_meterreadinglineid() {
        return new_meterreadinglineid;
    }

    public void setNew_meterreadinglineid(String new_meterreadinglineid) {
        this.new_meterreadinglineid = new_meterreadinglineid;
    }

    public Long getNew_no() {
        return new_no;
    }

    public void setNew_no(Long new_no) {
        this.new_no = new_no;
    }

    public String getNew_meterid() {
        return new_meterid;
    }

    public void setNew_meterid(String new_meterid) {
        this.new_meterid = new_meterid;
    }

    public String getNew_site() {
        return new_site;
    }

    public void setNew_site(String new_site) {
        this.new_site = new_site;
    }

    public String getNew_metername() {
        return new_metername;
    }

    public void setNew_metername(String new_metername) {
        this.new_metername = new_metername;
    }

    public Double getNew_num() {
        return new_num;
    }

    public void setNew_num(Double new_num) {
        this.new_num = new_num;
    }

    public Double getNew_preuser() {
        return new_preuser;
    }

    public void setNew_preuser(Double new_preuser) {
        this.new_preuser = new_preuser;
    }

    public Double getNew_thisuser() {
        return new_thisuser;
    }

    public void setNew_thisuser(Double new_thisuser) {
        this.new_thisuser = new_thisuser;
    }
}
