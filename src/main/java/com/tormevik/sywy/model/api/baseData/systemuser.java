/*
 * Holds one system user: the user id, a full name, a business unit id and that unit's name, as
 * four independent strings with plain accessors.
 */
package com.tormevik.sywy.model.api.baseData;

public class systemuser {

    /**
     * systemuserid : 24a6eaea-3823-e811-8140-005056be3386
     * businessunitid : 56d12e14-c323-e811-8140-005056be3386
     */

    private String systemuserid;
    private String fullname;
    private String businessunitid;
    private String businessunitidname;

    public String getSystemuserid() {
        return systemuserid;
    }

    public void setSystemuserid(String systemuserid) {
        this.systemuserid = systemuserid;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getBusinessunitid() {
        return businessunitid;
    }

    /**
     * Setting the business unit id does not update businessunitidname, so both have to be set to
     * keep them in step.
     */
    public void setBusinessunitid(String businessunitid) {
        this.businessunitid = businessunitid;
    }

    public String getBusinessunitidname() {
        return businessunitidname;
    }

    public void setBusinessunitidname(String businessunitidname) {
        this.businessunitidname = businessunitidname;
    }
}
