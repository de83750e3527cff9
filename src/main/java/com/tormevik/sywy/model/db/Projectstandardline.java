/*
 * Holds one line of a service standard as a DBFlow model. It keeps the line's id, the id of the
 * standard it belongs to, a number and the work content, plus inspection results for the line: a
 * photo, a problem description, handover notes and a normal flag. The fields are private, so all
 * reads and writes go through the plain accessors, and none of them checks or transforms a value.
 */
package com.tormevik.sywy.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Projectstandardline extends BaseModel {
    /**
     * This is the primary key used by Projectstandardline_Table. That adapter stores only four
     * fields: this one, new_projectstandardid, new_no and new_content.
     */
    private String new_projectstandardlineid;//优质服务标准明细id
    private String new_projectstandardid;//优质服务标准id
    private String new_no; //编号
    private String new_content;//工作内容
    /**
     * The photo and remark fields start as empty strings, not null. Projectstandardline_Table
     * neither writes nor reads them, so a row loaded from the table keeps these empty defaults.
     */
    private String new_picture = "";//照片
    private String new_remark = "";//问题描述
    private String new_successorremark = "";//接班问题描述
    private String new_successorpicture = "";//接班问题照片
    /**
     * This is not a table column either, and it stays null until its setter is called.
     */
    private String new_changeshiftslineid;//接班询问优质服务明细id
    /**
     * Defaults to false. Like the other non-column fields, the table row does not keep it, so it
     * is not restored when the row is reloaded.
     */
    private boolean new_isnormal;//经检查，该项工作是否正常
    public boolean isNew_isnormal() {
        return new_isnormal;
    }

    public void setNew_isnormal(boolean new_isnormal) {
        this.new_isnormal = new_isnormal;
    }
    public String getNew_changeshiftslineid() {
        return new_changeshiftslineid;
    }

    public void setNew_changeshiftslineid(String new_changeshiftslineid) {
        this.new_changeshiftslineid = new_changeshiftslineid;
    }

    public String getNew_successorremark() {
        return new_successorremark;
    }

    public void setNew_successorremark(String new_successorremark) {
        this.new_successorremark = new_successorremark;
    }

    public String getNew_successorpicture() {
        return new_successorpicture;
    }

    public void setNew_successorpicture(String new_successorpicture) {
        this.new_successorpicture = new_successorpicture;
    }


    public String getNew_picture() {
        return new_picture;
    }

    public void setNew_picture(String new_picture) {
        this.new_picture = new_picture;
    }

    public String getNew_remark() {
        return new_remark;
    }

    public void setNew_remark(String new_remark) {
        this.new_remark = new_remark;
    }

    public String getNew_projectstandardlineid() {
        return new_projectstandardlineid;
    }

    public void setNew_projectstandardlineid(String new_projectstandardlineid) {
        this.new_projectstandardlineid = new_projectstandardlineid;
    }

    public String getNew_projectstandardid() {
        return new_projectstandardid;
    }

    public void setNew_projectstandardid(String new_projectstandardid) {
        this.new_projectstandardid = new_projectstandardid;
    }

    public String getNew_no() {
        return new_no;
    }

    public void setNew_no(String new_no) {
        this.new_no = new_no;
    }

    public String getNew_content() {
        return new_content;
    }

    public void setNew_content(String new_content) {
        this.new_content = new_content;
    }
}
