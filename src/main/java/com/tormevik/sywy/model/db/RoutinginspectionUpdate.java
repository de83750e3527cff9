/*
 * Holds one routine inspection update as a DBFlow model with three strings: an inspection id, a
 * user id and a remark. RoutinginspectionUpdate_Table stores all three fields, keyed by
 * new_routinginspectionid.
 */
package com.tormevik.sywy.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class RoutinginspectionUpdate extends BaseModel {

    /**
     * This is the table's primary key, so it must be unique among stored rows.
     */
    private String new_routinginspectionid;
    private String new_appuserid;
    private String new_remark;

    public String getNew_routinginspectionid() {
        return new_routinginspectionid;
    }

    public void setNew_routinginspectionid(String new_routinginspectionid) {
        this.new_routinginspectionid = new_routinginspectionid;
    }

    public String getNew_appuserid() {
        return new_appuserid;
    }

    public void setNew_appuserid(String new_appuserid) {
        this.new_appuserid = new_appuserid;
    }

    public String getNew_remark() {
        return new_remark;
    }

    public void setNew_remark(String new_remark) {
        this.new_remark = new_remark;
    }
}
