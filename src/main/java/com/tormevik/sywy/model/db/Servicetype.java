/*
 * Holds a service type's id, code and name as three string fields on a DBFlow base model. Each
 * field is null until its setter is called, and no accessor checks or changes the value it is
 * given.
 */
package com.tormevik.sywy.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 服务类型（按工作类别服务）
 */
public class Servicetype extends BaseModel {
    private String new_servicetypeid;//服务类型id
    private String new_code;//编号
    private String new_servicetypeidname;//名称

    public String getNew_servicetypeid() {
        return new_servicetypeid;
    }

    public void setNew_servicetypeid(String new_servicetypeid) {
        this.new_servicetypeid = new_servicetypeid;
    }

    public String getNew_code() {
        return new_code;
    }

    public void setNew_code(String new_code) {
        this.new_code = new_code;
    }

    public String getNew_servicetypeidname() {
        return new_servicetypeidname;
    }

    public void setNew_servicetypeidname(String new_servicetypeidname) {
        this.new_servicetypeidname = new_servicetypeidname;
    }
}
