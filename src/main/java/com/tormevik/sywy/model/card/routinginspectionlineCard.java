/*
 * Mutable holder for one inspection line item: identifiers, a sequence number, text content, a
 * finish time, a report flag with its form id, and a picture value, exposed only through getters
 * and setters that store values unchanged.
 */
package com.tormevik.sywy.model.card;

public class routinginspectionlineCard {
    private String new_inspectionlineid;
    private String new_description;
    /**
     * This is a primitive int, so an unset number reads as 0 rather than null.
     */
    private int new_no;
    private String new_content;
    /**
     * The finish time is kept as a String; no date parsing or format check happens here.
     */
    private String new_finishtime;
    /**
     * Defaults to false when never set, and is read through isNew_isreport rather than a get-style
     * accessor.
     */
    private boolean new_isreport;
    private String new_reportformid;
    private String new_picture;

    public String getNew_inspectionlineid() {
        return new_inspectionlineid;
    }

    public void setNew_inspectionlineid(String new_inspectionlineid) {
        this.new_inspectionlineid = new_inspectionlineid;
    }

    public String getNew_description() {
        return new_description;
    }

    public void setNew_description(String new_description) {
        this.new_description = new_description;
    }

    public int getNew_no() {
        return new_no;
    }

    public void setNew_no(int new_no) {
        this.new_no = new_no;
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

    public boolean isNew_isreport() {
        return new_isreport;
    }

    public void setNew_isreport(boolean new_isreport) {
        this.new_isreport = new_isreport;
    }

    public String getNew_reportformid() {
        return new_reportformid;
    }

    public void setNew_reportformid(String new_reportformid) {
        this.new_reportformid = new_reportformid;
    }

    public String getNew_picture() {
        return new_picture;
    }

    public void setNew_picture(String new_picture) {
        this.new_picture = new_picture;
    }
}
