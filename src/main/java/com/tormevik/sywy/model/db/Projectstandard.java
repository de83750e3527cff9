/*
 * Holds one row of the `Projectstandard` table, a string key and a name, which
 * Projectstandard_Table binds and loads through these accessors.
 */
package com.tormevik.sywy.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Projectstandard extends BaseModel {
    /**
     * Primary key, set by the caller.
     */
    private String new_projectstandardid;

    public String getNew_projectstandardid() {
        return new_projectstandardid;
    }

    public void setNew_projectstandardid(String new_projectstandardid) {
        this.new_projectstandardid = new_projectstandardid;
    }

    private String new_name;//名称

    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }
}
