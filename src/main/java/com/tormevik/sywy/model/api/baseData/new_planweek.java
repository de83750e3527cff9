/*
 * Holds one weekly plan entry as an id string and a name string behind plain accessors; both stay
 * null until their setters are called.
 */
package com.tormevik.sywy.model.api.baseData;

/**
 * 周计划
 */
public class new_planweek {
    /**
     * 周计划ID
     */
    private String new_planweekid;
    /**
     * 名称
     */
    private String new_name;

    public String getNew_planweekid() {
        return new_planweekid;
    }

    public void setNew_planweekid(String new_planweekid) {
        this.new_planweekid = new_planweekid;
    }

    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }
}
