/*
 * Holds one territory: its id, a name, a parent id and the parent's name, each a string with a
 * plain getter and setter.
 */
package com.tormevik.sywy.model.api.baseData;

public class territory {

    /**
     * name : 管理员
     * territoryid : 56d12e14-c323-e811-8140-005056be3386
     * new_parentname : 父级名称
     */

    private String name;
    private String territoryid;
    private String new_parent;
    private String new_parentname;

    public String getTerritoryid() {
        return territoryid;
    }

    public void setTerritoryid(String territoryid) {
        this.territoryid = territoryid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNew_parent() {
        return new_parent;
    }

    /**
     * Parent id and parent name are stored separately: changing one leaves the other as it was,
     * and both are null on an object that was never given a parent.
     */
    public void setNew_parent(String new_parent) {
        this.new_parent = new_parent;
    }

    public String getNew_parentname() {
        return new_parentname;
    }

    public void setNew_parentname(String new_parentname) {
        this.new_parentname = new_parentname;
    }
}
