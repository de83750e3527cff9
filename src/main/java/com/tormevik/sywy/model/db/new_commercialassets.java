/*
 * Holds one commercial asset record as a plain data object with getters and setters and no logic
 * of its own; it inherits DBFlow's BaseModel operations. Most references appear twice, as an id
 * string and a matching display-name string, such as project, service center and unit of measure.
 * Every field starts null except new_itemtype (0, being a primitive) and new_remark (empty
 * string).
 */
package com.tormevik.sywy.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 商服
 */
public class new_commercialassets extends BaseModel {

    private String new_commercialassetsid;

    private String new_name;//名称

    private String new_projectid; //项目ID

    private String new_projectidname; //项目名称

    private String new_servicecenterid; //服务中心

    private String new_servicecenteridname;//服务中心

    private String new_itemcode;//代码

    private String new_itemname;//名称

    /**
     * Primitive int, so an unset type reads as 0, not null; new_itemtypename holds its text
     * separately and the two are not kept in sync here.
     */
    private int new_itemtype; //类型枚举

    private String new_itemtypename; //类型

    private String new_model;//型号

    private String new_uomid; //计量单位

    private String new_uomidname;//计量单位

    private String new_assetnumber;//资产编号

    /**
     * Boxed Double, so callers must handle null before unboxing it into arithmetic.
     */
    private Double new_quantity;// 数量

    /**
     * Kept as a raw string; no date parsing or format check happens in this class.
     */
    private String ModifiedOn;//最后更新日期

    /**
     * Starts as an empty string, so getNew_remark returns "" for a new object, but the setter
     * accepts null and will then return it.
     */
    private String new_remark="";

    public String getNew_remark() {
        return new_remark;
    }

    public void setNew_remark(String new_remark) {
        this.new_remark = new_remark;
    }

    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }

    public String getNew_commercialassetsid() {
        return new_commercialassetsid;
    }

    public void setNew_commercialassetsid(String new_commercialassetsid) {
        this.new_commercialassetsid = new_commercialassetsid;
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

    public String getNew_itemcode() {
        return new_itemcode;
    }

    public void setNew_itemcode(String new_itemcode) {
        this.new_itemcode = new_itemcode;
    }

    public String getNew_itemname() {
        return new_itemname;
    }

    public void setNew_itemname(String new_itemname) {
        this.new_itemname = new_itemname;
    }

    public int getNew_itemtype() {
        return new_itemtype;
    }

    public void setNew_itemtype(int new_itemtype) {
        this.new_itemtype = new_itemtype;
    }

    public String getNew_itemtypename() {
        return new_itemtypename;
    }

    public void setNew_itemtypename(String new_itemtypename) {
        this.new_itemtypename = new_itemtypename;
    }

    public String getNew_model() {
        return new_model;
    }

    public void setNew_model(String new_model) {
        this.new_model = new_model;
    }

    public String getNew_uomid() {
        return new_uomid;
    }

    public void setNew_uomid(String new_uomid) {
        this.new_uomid = new_uomid;
    }

    public String getNew_uomidname() {
        return new_uomidname;
    }

    public void setNew_uomidname(String new_uomidname) {
        this.new_uomidname = new_uomidname;
    }

    public String getNew_assetnumber() {
        return new_assetnumber;
    }

    public void setNew_assetnumber(String new_assetnumber) {
        this.new_assetnumber = new_assetnumber;
    }

    public Double getNew_quantity() {
        return new_quantity;
    }

    public void setNew_quantity(Double new_quantity) {
        this.new_quantity = new_quantity;
    }

    public String getModifiedOn() {
        return ModifiedOn;
    }

    /**
     * The field name is capitalized, so no "this." is needed to tell it apart from the lowercase
     * parameter.
     */
    public void setModifiedOn(String modifiedOn) {
        ModifiedOn = modifiedOn;
    }
}
