/*
 * Holds one software version entry as an id string and a content string behind plain accessors;
 * both read null until set.
 */
package com.tormevik.sywy.model.api.baseData;

/**
 * 软件版本信息
 */
public class new_softversion {
    /**
     * 软件版本ID
     */
    private String new_softversionid;
    /**
     * 内容
     */
    private String new_name;

    public String getNew_softversionid() {
        return new_softversionid;
    }

    public void setNew_softversionid(String new_softversionid) {
        this.new_softversionid = new_softversionid;
    }

    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }
}
