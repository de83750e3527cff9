/*
 * Holds the header of one inspection: four inspection-kind ids, a user signature, two app user
 * ids, a finish time, a remark and a bill status. Fields are set and read through plain accessors
 * with no checks. The safety id alone is reachable through two accessor pairs, and both names
 * reach the same stored value.
 */
package com.tormevik.sywy.model.api.baseData;

public class InspectionModel {

    private String new_inspectionsafetyid;
    private String new_inspectionserviceid;
    private String new_inspectionenvironmentid;
    private String new_servicesupervisionid;
    private String new_usersign;
    private String new_appuserid;
    /**
     * Second app user id, kept apart from new_appuserid; the two are set independently and neither
     * is derived from the other.
     */
    private String new_appuser1id;
    private String new_finishtime;
    private String new_remark;
    /**
     * Left null until set; no default status is given, unlike new_verifystatus in
     * InspectionLineModel.
     */
    private String new_billstatus;

    public String getNew_appuser1id() {
        return new_appuser1id;
    }

    public void setNew_appuser1id(String new_appuser1id) {
        this.new_appuser1id = new_appuser1id;
    }

    /**
     * Returns the same field as getNew_inspectionsafetyid, so the two getters always agree.
     */
    public String getNew_inspectionsafety() {
        return new_inspectionsafetyid;
    }

    /**
     * Writes the same field as setNew_inspectionsafetyid, so whichever of the two is called last
     * decides the stored value.
     */
    public void setNew_inspectionsafety(String new_inspectionsafetyid) {
        this.new_inspectionsafetyid = new_inspectionsafetyid;
    }

    public String getNew_inspectionserviceid() {
        return new_inspectionserviceid;
    }

    public void setNew_inspectionserviceid(String new_inspectionserviceid) {
        this.new_inspectionserviceid = new_inspectionserviceid;
    }

    public String getNew_usersign() {
        return new_usersign;
    }

    public void setNew_usersign(String new_usersign) {
        this.new_usersign = new_usersign;
    }

    public String getNew_inspectionenvironmentid() {
        return new_inspectionenvironmentid;
    }

    public void setNew_inspectionenvironmentid(String new_inspectionenvironmentid) {
        this.new_inspectionenvironmentid = new_inspectionenvironmentid;
    }

    public String getNew_servicesupervisionid() {
        return new_servicesupervisionid;
    }

    public void setNew_servicesupervisionid(String new_servicesupervisionid) {
        this.new_servicesupervisionid = new_servicesupervisionid;
    }

    public String getNew_inspectionsafetyid() {
        return new_inspectionsafetyid;
    }

    public void setNew_inspectionsafetyid(String new_inspectionsafetyid) {
        this.new_inspectionsafetyid = new_inspectionsafetyid;
    }

    public String getNew_appuserid() {
        return new_appuserid;
    }

    public void setNew_appuserid(String new_appuserid) {
        this.new_appuserid = new_appuserid;
    }

    public String getNew_finishtime() {
        return new_finishtime;
    }

    public void setNew_finishtime(String new_finishtime) {
        this.new_finishtime = new_finishtime;
    }

    public String getNew_remark() {
        return new_remark;
    }

    public void setNew_remark(String new_remark) {
        this.new_remark = new_remark;
    }

    public String getNew_billstatus() {
        return new_billstatus;
    }

    public void setNew_billstatus(String new_billstatus) {
        this.new_billstatus = new_billstatus;
    }
}
