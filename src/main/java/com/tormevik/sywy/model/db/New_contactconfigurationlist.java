/*
 * Holds one row of the `New_contactconfigurationlist` table as plain fields with getters and
 * setters. New_contactconfigurationlist_Table reads and writes each field through these accessors,
 * and BaseModel supplies the save and load calls.
 */
package com.tormevik.sywy.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class New_contactconfigurationlist extends BaseModel {
    /**
     * Primary key of the table. The caller supplies this string and the database does not assign
     * it, so it must be set before saving.
     */
    private String new_contactconfigurationlistid;

    public String getNew_contactconfigurationlistid() {
        return new_contactconfigurationlistid;
    }

    public void setNew_contactconfigurationlistid(String new_contactconfigurationlistid) {
        this.new_contactconfigurationlistid = new_contactconfigurationlistid;
    }

    private String new_projectid;//项目

    public String getNew_projectid() {
        return new_projectid;
    }

    public void setNew_projectid(String new_projectid) {
        this.new_projectid = new_projectid;
    }

    private String new_projectidname;//项目名称

    public String getNew_projectidname() {
        return new_projectidname;
    }

    public void setNew_projectidname(String new_projectidname) {
        this.new_projectidname = new_projectidname;
    }

    /**
     * Boxed so that an absent value stays null; the adapter binds and loads null for it rather
     * than 0.
     */
    private Integer new_no;//顺序

    public Integer getNew_no() {
        return new_no;
    }

    public void setNew_no(Integer new_no) {
        this.new_no = new_no;
    }

    private String new_coding;//编码

    public String getNew_coding() {
        return new_coding;
    }

    public void setNew_coding(String new_coding) {
        this.new_coding = new_coding;
    }

    private String new_name;//名称

    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }
}
