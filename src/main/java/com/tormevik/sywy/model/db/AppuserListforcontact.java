/*
 * DBFlow model for a contact list row: a user id as the primary key, plus a name and a mobile
 * value, all stored as TEXT and accessed by AppuserListforcontact_Table through these getters and
 * setters.
 */
package com.tormevik.sywy.model.db;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = AppDatabase.class)
public class AppuserListforcontact extends BaseModel {
    /**
     * Rows are matched only by this id, so a second save with the same id updates that row rather
     * than adding a new one.
     */
    @PrimaryKey
    @Column(name = "new_appuserid")
    private String new_appuserid;
    @Column(name = "new_name")
    private String new_name;
    @Column(name = "new_mobile")
    private String new_mobile;

    public String getNew_appuserid() {
        return new_appuserid;
    }

    public void setNew_appuserid(String new_appuserid) {
        this.new_appuserid = new_appuserid;
    }

    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }


    public String getNew_mobile() {
        return new_mobile;
    }

    public void setNew_mobile(String new_mobile) {
        this.new_mobile = new_mobile;
    }
}
