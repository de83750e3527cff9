/*
 * Holds one entry of a staff ranking, per its field comments: an entry id, a task count and the
 * staff member's id, id name and name. It is a plain bean with no logic.
 */
package com.tormevik.sywy.model.card;

public class Enginrepairappuser {
    private String new_enginrepairappuserid;//	员工排行榜id
    /**
     * Defaults to 0, so an entry whose count was never set reads the same as one with no tasks.
     */
    private int new_tasknum;//	任务数量
    private String new_appuserid;//	业务员id
    private String new_appuseridname;//	业务员Id名称
    /**
     * Separate from new_appuseridname; nothing here fills one from the other.
     */
    private String new_name;//	业务员名称



    public String getNew_enginrepairappuserid() {
        return new_enginrepairappuserid;
    }

    public void setNew_enginrepairappuserid(String new_enginrepairappuserid) {
        this.new_enginrepairappuserid = new_enginrepairappuserid;
    }


    public int getNew_tasknum() {
        return new_tasknum;
    }

    public void setNew_tasknum(int new_tasknum) {
        this.new_tasknum = new_tasknum;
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

    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }

}
