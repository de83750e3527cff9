/*
 * Holds one monthly plan entry as an id string and a name string behind plain accessors; both stay
 * null until their setters are called.
 */
package com.tormevik.sywy.model.api.baseData;

/**
 * 月计划
 */
public class new_planmonth {
    /**
     * 月计划ID
     */
    private String new_planmonthid;
    /**
     * 名称
     */
    private String new_name;
    public String getNew_planmonthid() {
        return new_planmonthid;
    }

    public void setNew_planmonthid(String new_planmonthid) {
        this.new_planmonthid = new_planmonthid;
    }

    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }
}
