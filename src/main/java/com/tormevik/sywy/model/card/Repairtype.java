/*
 * Plain holder for a first-level repair type: id, display name and modified time as strings, all
 * null until set.
 */
package com.tormevik.sywy.model.card;

/**
 * @Description 维修一级类型
 */
public class Repairtype {
    private String new_repairtype1id;
    private String new_name;
    /**
     * Kept as the text received; nothing here parses it.
     */
    private String modifiedon;

    public String getNew_repairtype1id() {
        return new_repairtype1id;
    }

    public void setNew_repairtype1id(String new_repairtype1id) {
        this.new_repairtype1id = new_repairtype1id;
    }

    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }

    public String getModifiedon() {
        return modifiedon;
    }

    public void setModifiedon(String modifiedon) {
        this.modifiedon = modifiedon;
    }
}
