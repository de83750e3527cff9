/*
 * Carries three identifier strings, for a service centre, a project and a contact. They use plain
 * getters and setters with no checks, so any of them may be null.
 */
package com.tormevik.sywy.model.card;

public class appuserUpdate {
    private String new_servicecenterid;//GUID
    private String new_projectid;//GUID
    private String new_contactid;//GUID

    public String getNew_servicecenterid() {
        return new_servicecenterid;
    }

    public void setNew_servicecenterid(String new_servicecenterid) {
        this.new_servicecenterid = new_servicecenterid;
    }

    public String getNew_projectid() {
        return new_projectid;
    }

    public void setNew_projectid(String new_projectid) {
        this.new_projectid = new_projectid;
    }

    public String getNew_contactid() {
        return new_contactid;
    }

    public void setNew_contactid(String new_contactid) {
        this.new_contactid = new_contactid;
    }
}
