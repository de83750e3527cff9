/*
 * DBFlow model with the same five stored columns as Appuser, keyed by new_appuserid, plus an
 * unstored ischeck flag. copy builds a separate object with the same field values, so the copy's
 * flag and fields can be changed without touching the source.
 */
package com.tormevik.sywy.model.db;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = AppDatabase.class)
public class Commercialassets extends BaseModel {
    /**
     * This is the primary key, so rows with the same id are treated as the same record.
     */
    @PrimaryKey
    @Column(name = "new_appuserid")
    private String new_appuserid;
    @Column(name = "new_appuseridname")
    private String new_appuseridname;
    @Column(name = "new_tasknum")
    private String new_tasknum;
    @Column(name = "new_name")
    private String new_name;
    @Column(name = "new_enginrepairappuserid")
    private String new_enginrepairappuserid;

    /**
     * Not a column, so it is not written on save and starts as false on load; copy carries it from
     * one object to another.
     */
    @Column(ignore = true)
    private boolean ischeck;

    /**
     * Copies all five column fields and the flag into a new instance; the copy shares the same
     * String objects, which cannot change since String is immutable. A null argument throws
     * NullPointerException at the first read.
     */
    public static Commercialassets copy(Commercialassets t) {
        Commercialassets t1 = new Commercialassets();
        t1.setIscheck(t.ischeck);
        t1.setNew_appuserid(t.getNew_appuserid());
        t1.setNew_appuseridname(t.getNew_appuseridname());
        t1.setNew_name(t.getNew_name());
        t1.setNew_enginrepairappuserid(t.getNew_enginrepairappuserid());
        t1.setNew_tasknum(t.getNew_tasknum());
        return t1;
    }


    public boolean ischeck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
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

    public String getNew_tasknum() {
        return new_tasknum;
    }

    public void setNew_tasknum(String new_tasknum) {
        this.new_tasknum = new_tasknum;
    }

    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }

    public String getNew_enginrepairappuserid() {
        return new_enginrepairappuserid;
    }

    public void setNew_enginrepairappuserid(String new_enginrepairappuserid) {
        this.new_enginrepairappuserid = new_enginrepairappuserid;
    }
}
