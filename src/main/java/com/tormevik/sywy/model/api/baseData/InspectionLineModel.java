/*
 * Carries one inspection line: four separate line-id fields, content, finish time, two
 * question-type ids, remark, picture, report-form id, result, a news flag and a verify status.
 * Each field has only a plain getter and setter, so an object can be built with any mix of fields
 * set, and nothing here checks or links them.
 */
package com.tormevik.sywy.model.api.baseData;

public class InspectionLineModel{

   /**
    * Together with the three fields below, these hold ids for different kinds of inspection line;
    * each is set on its own and may stay null.
    */
   private String new_inspectionsafetylineid;
   private String new_inspectionservicelineid;
   private String new_inspectionenvironmentlineid;
   private String new_servicesupervisionlineid;
   private String new_content;
   private String new_finishtime;
   private String new_questiontype1id;
   private String new_questiontype2id;
   private String new_remark;
   private String new_picture;
   private String new_reportformid;
   private String new_result;
   /**
    * Primitive boolean, so a new object reports false from isNew_whethernews until the setter is
    * called.
    */
   private boolean new_whethernews;


    /**
     * The only field with an initializer, so every new object starts with this status string
     * instead of null; setNew_verifystatus replaces it with whatever is passed, null included.
     */
    private String new_verifystatus="100000000";

    public String getNew_reportformid() {
        return new_reportformid;
    }

    public void setNew_reportformid(String new_reportformid) {
        this.new_reportformid = new_reportformid;
    }

    public String getNew_result() {
        return new_result;
    }

    public void setNew_result(String new_result) {
        this.new_result = new_result;
    }

    public boolean isNew_whethernews() {
        return new_whethernews;
    }

    public void setNew_whethernews(boolean new_whethernews) {
        this.new_whethernews = new_whethernews;
    }

    public String getNew_verifystatus() {
        return new_verifystatus;
    }

    public void setNew_verifystatus(String new_verifystatus) {
        this.new_verifystatus = new_verifystatus;
    }

    /**
     * Read accessor for the safety line id; its matching setter sits further down, after the
     * supervision line accessors.
     */
    public String getNew_inspectionsafetylineid() {
        return new_inspectionsafetylineid;
    }

    public String getNew_inspectionservicelineid() {
        return new_inspectionservicelineid;
    }

    public void setNew_inspectionservicelineid(String new_inspectionservicelineid) {
        this.new_inspectionservicelineid = new_inspectionservicelineid;
    }



    public String getNew_inspectionenvironmentlineid() {
        return new_inspectionenvironmentlineid;
    }

    public void setNew_inspectionenvironmentlineid(String new_inspectionenvironmentlineid) {
        this.new_inspectionenvironmentlineid = new_inspectionenvironmentlineid;
    }


    public String getNew_servicesupervisionlineid() {
        return new_servicesupervisionlineid;
    }

    public void setNew_servicesupervisionlineid(String new_servicesupervisionlineid) {
        this.new_servicesupervisionlineid = new_servicesupervisionlineid;
    }



    /**
     * Setter paired with getNew_inspectionsafetylineid near the top of the class; where it sits
     * has no effect on behaviour.
     */
    public void setNew_inspectionsafetylineid(String new_inspectionsafetylineid) {
        this.new_inspectionsafetylineid = new_inspectionsafetylineid;
    }

    public String getNew_content() {
        return new_content;
    }

    public void setNew_content(String new_content) {
        this.new_content = new_content;
    }

    public String getNew_finishtime() {
        return new_finishtime;
    }

    public void setNew_finishtime(String new_finishtime) {
        this.new_finishtime = new_finishtime;
    }

    public String getNew_questiontype1id() {
        return new_questiontype1id;
    }

    public void setNew_questiontype1id(String new_questiontype1id) {
        this.new_questiontype1id = new_questiontype1id;
    }

    public String getNew_questiontype2id() {
        return new_questiontype2id;
    }

    public void setNew_questiontype2id(String new_questiontype2id) {
        this.new_questiontype2id = new_questiontype2id;
    }

    public String getNew_remark() {
        return new_remark;
    }

    public void setNew_remark(String new_remark) {
        this.new_remark = new_remark;
    }

    public String getNew_picture() {
        return new_picture;
    }

    public void setNew_picture(String new_picture) {
        this.new_picture = new_picture;
    }
}
