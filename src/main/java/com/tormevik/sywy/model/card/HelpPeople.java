/*
 * Holds one helper entry: ids that tie the helper to two other records, the service person's id
 * and display name, and a selection flag. Every member is a plain getter or setter, so an instance
 * is filled field by field and read back unchanged.
 */
package com.tormevik.sywy.model.card;

/**
 * 帮助者数据实体
 */

public class HelpPeople {

    private String new_gethouseuserid;
    private String new_decorateacceptuserid;
    /**
     * 服务人员id
     */
    private String new_appuserid;
    /**
     * 服务人员名称
     */
    private String new_appuseridname;

    /**
     * Starts false for each new instance and changes only through setSelected; nothing here resets
     * it, so a caller that reuses instances must clear it itself.
     */
    private boolean isSelected;

    public String getNew_gethouseuserid() {
        return new_gethouseuserid;
    }

    public void setNew_gethouseuserid(String new_gethouseuserid) {
        this.new_gethouseuserid = new_gethouseuserid;
    }

    public String getNew_decorateacceptuserid() {
        return new_decorateacceptuserid;
    }

    public void setNew_decorateacceptuserid(String new_decorateacceptuserid) {
        this.new_decorateacceptuserid = new_decorateacceptuserid;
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

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
