/*
 * Holds one monitoring point: its id, a name, a main contact and an address, each a string behind
 * a plain getter and setter.
 */
package com.tormevik.sywy.model.api.baseData;

/**
 * 监控点
 */
public class new_terminal {
    /**
     * 监控点ID
     */
    private String new_terminalid;
    /**
     * 水司
     */

    private String new_name;
    /**
     * 主联系人
     */

    private String new_maincontact;
    /**
     * 地址
     */

    private String new_address;

    public String getNew_terminalid() {
        return new_terminalid;
    }

    public void setNew_terminalid(String new_terminalid) {
        this.new_terminalid = new_terminalid;
    }

    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }

    /**
     * The main contact is held as one string; nothing here splits or checks it.
     */
    public String getNew_maincontact() {
        return new_maincontact;
    }

    public void setNew_maincontact(String new_maincontact) {
        this.new_maincontact = new_maincontact;
    }

    public String getNew_address() {
        return new_address;
    }

    /**
     * The address is stored as given, with no trimming or validation.
     */
    public void setNew_address(String new_address) {
        this.new_address = new_address;
    }
}
