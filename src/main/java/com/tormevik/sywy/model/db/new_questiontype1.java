/*
 * Defines a DBFlow table model for a first-level type record in AppDatabase, keyed by
 * new_questiontype1id and carrying the id and name of the inspection type it belongs to. The class
 * holds these four Strings through get and set pairs, and BaseModel supplies persistence.
 */
package com.tormevik.sywy.model.db;

import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = AppDatabase.class, useBooleanGetterSetters = false)
public class new_questiontype1 extends BaseModel {


    /**
     * 一级类型ID，主键
     */
    @PrimaryKey()
    private String new_questiontype1id;
    /**
     * 一级类型名称
     */
    private String new_name;

    /**
     * 巡检类型ID
     */
    private String new_inspectiontypeid;


    /**
     * 巡检类型名称
     */
    private String new_inspectiontypeidname;


    /**
     * Row identity rests on this id alone. The inspection-type name is stored beside its id, and
     * nothing here keeps the two in step.
     */
    public String getNew_questiontype1id() {
        return new_questiontype1id;
    }

    public void setNew_questiontype1id(String new_questiontype1id) {
        this.new_questiontype1id = new_questiontype1id;
    }

    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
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
