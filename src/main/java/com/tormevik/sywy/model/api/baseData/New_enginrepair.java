/*
 * Holds the editable part of one repair order: its id, a numeric status, an other-items flag and a
 * memo, each behind a plain getter and setter.
 */
package com.tormevik.sywy.model.api.baseData;

/**
 * 维修工单
 */
public class New_enginrepair {
    /**
     * 维修工单GUID
     */
    private String new_enginrepairid;
    /**
     * 工单状态
     */
    private int new_itemsubmitstatus;
    /**
     * 是否有其它物品（维修单）
     */
    private boolean new_ishaveotheritem;
    /**
     * 备注
     */
    private String new_memo;

    /**
     * The status is a primitive int, so an unset object reports 0 rather than null, and an unset
     * status cannot be told apart from an explicit 0.
     */
    public int getNew_itemsubmitstatus() {
        return new_itemsubmitstatus;
    }

    public void setNew_itemsubmitstatus(int new_itemsubmitstatus) {
        this.new_itemsubmitstatus = new_itemsubmitstatus;
    }

    public String getNew_enginrepairid() {
        return new_enginrepairid;
    }

    public void setNew_enginrepairid(String new_enginrepairid) {
        this.new_enginrepairid = new_enginrepairid;
    }

    /**
     * Primitive boolean, so it defaults to false until set.
     */
    public boolean isNew_ishaveotheritem() {
        return new_ishaveotheritem;
    }

    public void setNew_ishaveotheritem(boolean new_ishaveotheritem) {
        this.new_ishaveotheritem = new_ishaveotheritem;
    }

    public String getNew_memo() {
        return new_memo;
    }

    public void setNew_memo(String new_memo) {
        this.new_memo = new_memo;
    }
}
