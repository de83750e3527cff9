/*
 * Declares the inspection record that DBFlow stores in AppDatabase. Each @Column field becomes a
 * column of the same name, new_inspectionid is the primary key, and BaseModel supplies the save
 * and load calls. The class holds only state, with plain getters and setters through which its
 * private fields are read and written.
 */
package com.tormevik.sywy.model.db;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Registers the table under AppDatabase. Because no name is given, the table takes the class name.
 */
@Table(database = AppDatabase.class)
public class new_inspection extends BaseModel {
    /**
     * Text primary key: saving two records with the same id targets one row.
     */
    @PrimaryKey
    private String new_inspectionid;

    /**
     * Spelled all lowercase, unlike the ModifiedOn column of the commercial-assets table, so
     * queries must use the spelling of the table they target.
     */
    @Column
    private String modifiedon;

    @Column
    private String userId;

    @Column
    private String new_name;

    @Column
    private String new_projectid;

    @Column
    private String new_projectidname;

    @Column
    private String new_servicecenterid;

    @Column
    private String new_servicecenteridname;

    @Column
    private String new_inspectiontypeid;

    @Column
    private String new_inspectiontypeidname;

    /**
     * 是否序列号管理
     */
    @Column
    private boolean new_whethersequence;

    /**
     * A record whose flag was never set reads false, the default for a Java boolean field.
     */
    public boolean isNew_whethersequence() {
        return new_whethersequence;
    }

    public void setNew_whethersequence(boolean new_whethersequence) {
        this.new_whethersequence = new_whethersequence;
    }

    public String getModifiedon() {
        return modifiedon;
    }

    public void setModifiedon(String modifiedon) {
        this.modifiedon = modifiedon;
    }

    public String getNew_inspectionid() {
        return new_inspectionid;
    }

    public void setNew_inspectionid(String new_inspectionid) {
        this.new_inspectionid = new_inspectionid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }

    public String getNew_projectid() {
        return new_projectid;
    }

    public void setNew_projectid(String new_projectid) {
        this.new_projectid = new_projectid;
    }

    public String getNew_projectidname() {
        return new_projectidname;
    }

    public void setNew_projectidname(String new_projectidname) {
        this.new_projectidname = new_projectidname;
    }

    public String getNew_servicecenterid() {
        return new_servicecenterid;
    }

    public void setNew_servicecenterid(String new_servicecenterid) {
        this.new_servicecenterid = new_servicecenterid;
    }

    public String getNew_servicecenteridname() {
        return new_servicecenteridname;
    }

    public void setNew_servicecenteridname(String new_servicecenteridname) {
        this.new_servicecenteridname = new_servicecenteridname;
    }

    public String getNew_inspectiontypeid() {
        return new_inspectiontypeid;
    }

    public void setNew_inspectiontypeid(String new_inspectiontypeid) {
        this.new_inspectiontypeid = new_inspectiontypeid;
    }

    public String getNew_inspectiontypeidname() {
        return new_inspectiontypeidname;
    }

    public void setNew_inspectiontypeidname(String new_inspectiontypeidname) {
        this.new_inspectiontypeidname = new_inspectiontypeidname;
    }
}
