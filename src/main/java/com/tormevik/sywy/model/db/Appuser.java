/*
 * DBFlow model for one row of the Appuser table, keyed by new_appuserid, with four more text
 * columns. Appuser_Table maps these fields to SQL through the getters and setters, while ischeck
 * lives only in memory.
 */
package com.tormevik.sywy.model.db;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = AppDatabase.class)
public class Appuser extends BaseModel {

    /**
     * This is the sole primary key: saving two objects with the same id targets one row, and
     * exists() looks rows up by this value alone.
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
     * Excluded from the table, so it is never written and every object read back from the database
     * starts with false.
     */
    @Column(ignore = true)
    private boolean ischeck;

    /**
     * Boolean getter named without the usual is or get prefix.
     */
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
