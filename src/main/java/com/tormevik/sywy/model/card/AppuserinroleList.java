/*
 * Data holder pairing an app user id and that user's name with a record id; unlike AppMenu and
 * Attendance it extends nothing and has no table adapter.
 */
package com.tormevik.sywy.model.card;

public class AppuserinroleList {
    private String new_appuserinroleid;
    private String new_appuserid;
    /**
     * Name held beside new_appuserid; nothing here checks that the two belong together.
     */
    private String new_appuseridname;

    public String getNew_appuserinroleid() {
        return new_appuserinroleid;
    }

    public void setNew_appuserinroleid(String new_appuserinroleid) {
        this.new_appuserinroleid = new_appuserinroleid;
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
}
