/*
 * Holds one line of an asset count as mutable fields on top of DBFlow's BaseModel, which supplies
 * the persistence methods. The expected, counted and difference quantities are set separately, and
 * none is derived from the others here. clear() resets the line for reuse: text fields become
 * empty strings, the two primitive quantities become 0 and the counted quantity becomes null.
 */
package com.tormevik.sywy.model.card;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Commercialassetscheck extends BaseModel {
    private String new_commercialassetscheckid;//单据明细ID
    private String new_commercialassetsid;//盘点主单ID
    private String new_commercialassetsidname;//盘点主单名称
    private String new_itemname;//盘点项目名称
    private double new_quantitydue;//原数量
    private String new_itemcode;//物品编号
    /**
     * This is a boxed Double, so it can be null, which the code keeps distinct from a count of 0,
     * and clear() sets it back to null.
     */
    private Double new_quantity;//实盘数量
    private String new_model;//型号
    /**
     * The difference is not computed in this class. With an expected 10 and a counted 8, it stays
     * whatever the caller last set until setNew_quantitydiff is called.
     */
    private double new_quantitydiff;//差额数量
    private String new_uomid;//计量单位ID
    private String new_uomidname;//计量单位名称
    /**
     * Starts as an empty string, unlike the other text fields, which start null until clear() sets
     * them to "".
     */
    private String new_remark = "";
    private boolean new_checkstatus;//盘点状态

    public boolean isNew_checkstatus() {
        return new_checkstatus;
    }

    public void setNew_checkstatus(boolean new_checkstatus) {
        this.new_checkstatus = new_checkstatus;
    }

    public String getNew_commercialassetscheckid() {
        return new_commercialassetscheckid;
    }

    public void setNew_commercialassetscheckid(String new_commercialassetscheckid) {
        this.new_commercialassetscheckid = new_commercialassetscheckid;
    }

    public String getNew_commercialassetsid() {
        return new_commercialassetsid;
    }

    public void setNew_commercialassetsid(String new_commercialassetsid) {
        this.new_commercialassetsid = new_commercialassetsid;
    }

    public String getNew_commercialassetsidname() {
        return new_commercialassetsidname;
    }

    public void setNew_commercialassetsidname(String new_commercialassetsidname) {
        this.new_commercialassetsidname = new_commercialassetsidname;
    }

    public String getNew_itemname() {
        return new_itemname;
    }

    public void setNew_itemname(String new_itemname) {
        this.new_itemname = new_itemname;
    }

    public double getNew_quantitydue() {
        return new_quantitydue;
    }

    public void setNew_quantitydue(double new_quantitydue) {
        this.new_quantitydue = new_quantitydue;
    }

    public String getNew_itemcode() {
        return new_itemcode;
    }

    public void setNew_itemcode(String new_itemcode) {
        this.new_itemcode = new_itemcode;
    }

    public Double getNew_quantity() {
        return new_quantity;
    }

    public void setNew_quantity(Double new_quantity) {
        this.new_quantity = new_quantity;
    }

    public String getNew_model() {
        return new_model;
    }

    public void setNew_model(String new_model) {
        this.new_model = new_model;
    }

    public double getNew_quantitydiff() {
        return new_quantitydiff;
    }

    public void setNew_quantitydiff(double new_quantitydiff) {
        this.new_quantitydiff = new_quantitydiff;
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

    public String getNew_remark() {
        return new_remark;
    }

    public void setNew_remark(String new_remark) {
        this.new_remark = new_remark;
    }

    /**
     * After this call the text getters return empty strings rather than null, while
     * getNew_quantity returns null. new_checkstatus is not among the reset fields and keeps its
     * value.
     */
    public void clear() {
        new_commercialassetscheckid = "";
        new_commercialassetsid = "";
        new_commercialassetsidname = "";
        new_itemname = "";
        new_quantitydue = 0;
        new_itemcode = "";
        new_quantity = null;
        new_model = "";
        new_quantitydiff = 0;
        new_uomid = "";
        new_uomidname = "";
        new_remark = "";

    }
}
