/*
 * Holds one person's record: an id, a name, a department id and a department name, each a string
 * with a plain getter and setter.
 */
package com.tormevik.sywy.model.api.baseData;

/**
 * 人员信息表
 */
public class new_employee {
    /**
     * 人员ID
     */
    private String new_employeeid;
    /**
     * 姓名
     */
    private String new_name;
    /**
     * 部门ID
     */
    private String new_department;
    /**
     * 班组名称
     */
    private String new_departmentname;

    /**
     * Returns null until the setter has been called.
     */
    public String getNew_employeeid() {
        return new_employeeid;
    }

    public void setNew_employeeid(String new_employeeid) {
        this.new_employeeid = new_employeeid;
    }

    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }

    public String getNew_department() {
        return new_department;
    }

    /**
     * Department id and department name are set separately, so nothing here keeps the two
     * consistent with each other.
     */
    public void setNew_department(String new_department) {
        this.new_department = new_department;
    }

    public String getNew_departmentname() {
        return new_departmentname;
    }

    public void setNew_departmentname(String new_departmentname) {
        this.new_departmentname = new_departmentname;
    }
}
