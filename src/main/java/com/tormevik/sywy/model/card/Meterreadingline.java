/*
 * Holds one line of a meter reading: which meter, its position and location, the current and
 * previous reading, the previous and current usage and the multiplier. All numeric fields are
 * boxed, so an unread value stays null rather than 0. The two name fields, new_metername and
 * new_name, back each other up: each getter falls back to the other field when its own is null or
 * empty, so callers get a name whichever field was filled.
 */
package com.tormevik.sywy.model.card;

import android.text.TextUtils;

/**
 * 按表详情
 */

public class Meterreadingline {
    private String new_meterreadinglineid;//ID
    private Long new_no;//序号
    private String new_meterid;//水表ID
    private String new_site;//水表位置
    private String new_metername;//水表名称
    private Double new_num;//本次抄表数
    private Double new_preuser;//上期用量
    private Double new_thisuser;//当期用量
    private String new_name;//水表名称
    private Double new_times;//倍率
    private Double new_prenum;//上次抄表数

    public Meterreadingline() {
    }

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
        // TextUtils.isEmpty treats null and "" alike; for example new_metername null and new_name
        // "B2" returns "B2". If both are empty, the other field's value is returned, which may
        // itself be null or "".
        if (TextUtils.isEmpty(new_metername)) {
            return new_name;
        }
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

    public String getNew_name() {
        // Mirror of getNew_metername: with new_name "" and new_metername "A1" this returns "A1".
        // The setters never copy one field into the other.
        if (TextUtils.isEmpty(new_name)) {
            return new_metername;
        }
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }

    public Double getNew_times() {
        return new_times;
    }

    public void setNew_times(Double new_times) {
        this.new_times = new_times;
    }

    public Double getNew_prenum() {
        return new_prenum;
    }

    public void setNew_prenum(Double new_prenum) {
        this.new_prenum = new_prenum;
    }
}
