/*
 * Holds a report-form id, its display name and the report content as three independent strings
 * with plain accessors; none is derived from another.
 */
package com.tormevik.sywy.model.api.baseData;

public class PatrolReport {

    private String new_reportformid;
    private String new_reportformidname;

    public String getNew_reportformid() {
        return new_reportformid;
    }

    public void setNew_reportformid(String new_reportformid) {
        this.new_reportformid = new_reportformid;
    }

    public String getNew_reportformidname() {
        return new_reportformidname;
    }

    public void setNew_reportformidname(String new_reportformidname) {
        this.new_reportformidname = new_reportformidname;
    }

    /**
     * Declared after the accessors of the other two fields; its position does not change how it is
     * stored or read.
     */
    private String new_reportcontent;

    public String getNew_reportcontent() {
        return new_reportcontent;
    }

    public void setNew_reportcontent(String new_reportcontent) {
        this.new_reportcontent = new_reportcontent;
    }

}
