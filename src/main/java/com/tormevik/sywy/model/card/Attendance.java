/*
 * Model for one attendance punch record that DBFlow persists through Attendance_Table. Six fields
 * map to table columns, with the user id and punch time together forming the key. The four start
 * and end fields below are extra values kept only on the object, since the adapter neither writes
 * nor reads them.
 */
package com.tormevik.sywy.model.card;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Attendance extends BaseModel {
    private String new_attendanceid;
    /**
     * Together with new_punchtime this forms the composite key used by Attendance_Table, and
     * exists compares both.
     */
    private String new_appuserid;
    private String new_punchtime;

    private String new_appuseridname;
    private String new_punchposition;
    private String new_shiftsort;

    //以下为自定义字段

    //打卡开始位置
    private String new_punchposition_start;

    //打卡结束位置
    private String new_punchposition_end;

    //打卡开始时间
    private String new_punchtime_start;

    //打卡结束时间
    private String new_punchtime_end;

    /**
     * Accessors for the extra fields; since Attendance_Table binds only the six column fields,
     * values set here are lost when a record is saved and loaded back.
     */
    public String getNew_punchposition_start() {
        return new_punchposition_start;
    }

    public void setNew_punchposition_start(String new_punchposition_start) {
        this.new_punchposition_start = new_punchposition_start;
    }

    public String getNew_punchposition_end() {
        return new_punchposition_end;
    }

    public void setNew_punchposition_end(String new_punchposition_end) {
        this.new_punchposition_end = new_punchposition_end;
    }

    public String getNew_punchtime_start() {
        return new_punchtime_start;
    }

    public void setNew_punchtime_start(String new_punchtime_start) {
        this.new_punchtime_start = new_punchtime_start;
    }

    public String getNew_punchtime_end() {
        return new_punchtime_end;
    }

    public void setNew_punchtime_end(String new_punchtime_end) {
        this.new_punchtime_end = new_punchtime_end;
    }

    /**
     * new_attendanceid is stored as a plain column but is not part of the key, so two records may
     * share it.
     */
    public String getNew_attendanceid() {
        return new_attendanceid;
    }

    public void setNew_attendanceid(String new_attendanceid) {
        this.new_attendanceid = new_attendanceid;
    }

    public String getNew_shiftsort() {
        return new_shiftsort;
    }

    public void setNew_shiftsort(String new_shiftsort) {
        this.new_shiftsort = new_shiftsort;
    }

    public String getNew_appuserid() {
        return new_appuserid;
    }

    public void setNew_appuserid(String new_appuserid) {
        this.new_appuserid = new_appuserid;
    }

    public String getNew_appuseridname() {
        return new_appuseridname;
    }

    public void setNew_appuseridname(String new_appuseridname) {
        this.new_appuseridname = new_appuseridname;
    }

    public String getNew_punchposition() {
        return new_punchposition;
    }

    public void setNew_punchposition(String new_punchposition) {
        this.new_punchposition = new_punchposition;
    }

    public String getNew_punchtime() {
        return new_punchtime;
    }

    public void setNew_punchtime(String new_punchtime) {
        this.new_punchtime = new_punchtime;
    }
}
