/*
 * Holds one routing-inspection row as a DBFlow BaseModel, with its five num fields and its time
 * fields kept as strings. Several getters change state: the two time-name getters trim and
 * zero-pad the stored value, and the num getters replace an empty value with "0", each writing the
 * result back to its field. save cuts new_date and new_todate to their first ten characters. When
 * the matching time name is set, save then rewrites it through getFacBeginTime or getFacEndTime
 * into a date followed by a time, before the row is written.
 */
package com.tormevik.sywy.model.db;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Routing inspection record. The *timename fields hold a time-of-day string. The getters, setters
 * and save pad and rewrite those fields in place.
 */
public class new_routinginspection extends BaseModel {
    private String new_routinginspectionid;//	平台id
    private String new_inspectionid;//巡检记录
    private String new_appuserid;//巡检人
    private String new_appuseridname;//巡检人名称
    private String new_begintime;//开始时间
    private String new_begintimename;//开始时间名称
    private String new_endtime;//结束时间
    private String new_endtimename;//结束时间名称
    private String new_genesisfield;//任务字段
    private String new_num1;//故障数量
    private String new_num2;//分发整改数量
    private String new_num3;//发起仲裁
    private String new_num4;//转换为工单
    private String new_num5;//标点报修
    private String new_date;
    private String new_todate;
    private String new_remark;//巡检路径备注
    private String new_inspectionidname;//巡检记录名称
    private String new_typename;
    private int new_type;

    public String getNew_remark() {
        return new_remark;
    }

    public void setNew_remark(String new_remark) {
        this.new_remark = new_remark;
    }

    public String getNew_inspectionidname() {
        return new_inspectionidname;
    }

    public void setNew_inspectionidname(String new_inspectionidname) {
        this.new_inspectionidname = new_inspectionidname;
    }

    public int getNew_type() {
        return new_type;
    }

    public void setNew_type(int new_type) {
        this.new_type = new_type;
    }

    public String getNew_typename() {
        return new_typename;
    }

    public void setNew_typename(String new_typename) {
        this.new_typename = new_typename;
    }

    public String getNew_routinginspectionid() {
        return new_routinginspectionid;
    }

    public void setNew_routinginspectionid(String new_routinginspectionid) {
        this.new_routinginspectionid = new_routinginspectionid;
    }

    public String getNew_inspectionid() {
        return new_inspectionid;
    }

    public void setNew_inspectionid(String new_inspectionid) {
        this.new_inspectionid = new_inspectionid;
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

    public String getNew_date() {
        return new_date;
    }

    public void setNew_date(String new_date) {
        this.new_date = new_date;
    }

    public String getNew_begintime() {
        return new_begintime;
    }

    public void setNew_begintime(String new_begintime) {
        this.new_begintime = new_begintime;
    }

    public String getNew_begintimename() {
        // The trimmed and padded value is written back to the field, so reading it changes state.
        // Only a trimmed length of exactly 4 gets a leading zero: " 9:30 " becomes "09:30", while
        // "10:30" and a saved date-plus-time value stay as they are. A null or empty value is
        // returned unchanged.
        if (!TextUtils.isEmpty(this.new_begintimename)) {
            this.new_begintimename = this.new_begintimename.trim();

            if (this.new_begintimename.length() == 4) {
                this.new_begintimename = "0" + this.new_begintimename;
            }
        }
        return new_begintimename;
    }

    public void setNew_begintimename(String new_begintimename) {
        // Unlike the getter, this has no empty check. The argument must be non-null because trim
        // is called on it directly; an empty string stays empty.
        this.new_begintimename = new_begintimename.trim();

        if (this.new_begintimename.length() == 4) {
            this.new_begintimename = "0" + this.new_begintimename;
        }
    }

    public String getNew_endtime() {
        return new_endtime;
    }

    public void setNew_endtime(String new_endtime) {
        this.new_endtime = new_endtime;
    }

    public String getNew_endtimename() {
        if (!TextUtils.isEmpty(this.new_endtimename)) {
            this.new_endtimename = this.new_endtimename.trim();

            if (this.new_endtimename.length() == 4) {
                this.new_endtimename = "0" + this.new_endtimename;
            }
        }
        return new_endtimename;
    }

    public void setNew_endtimename(String new_endtimename) {
        // The same rule as setNew_begintimename applies: the argument must be non-null, and a
        // trimmed length of 4 gets one leading zero.
        this.new_endtimename = new_endtimename.trim();
        if (this.new_endtimename.length() == 4) {
            this.new_endtimename = "0" + this.new_endtimename;
        }
    }

    public String getNew_genesisfield() {
        return new_genesisfield;
    }

    public void setNew_genesisfield(String new_genesisfield) {
        this.new_genesisfield = new_genesisfield;
    }

    public String getNew_num1() {
        // A null or empty count is replaced by "0" and stored, so the field is non-empty once this
        // getter has run. The setter does no such defaulting.
        if (TextUtils.isEmpty(new_num1)) {
            new_num1 = "0";
        }
        return new_num1;
    }

    public void setNew_num1(String new_num1) {
        this.new_num1 = new_num1;
    }

    public String getNew_num2() {
        if (TextUtils.isEmpty(new_num2)) {
            new_num2 = "0";
        }
        return new_num2;
    }

    public void setNew_num2(String new_num2) {
        this.new_num2 = new_num2;
    }

    public String getNew_num3() {
        if (TextUtils.isEmpty(new_num3)) {
            new_num3 = "0";
        }
        return new_num3;
    }

    public void setNew_num3(String new_num3) {
        this.new_num3 = new_num3;
    }

    public String getNew_num4() {
        if (TextUtils.isEmpty(new_num4)) {
            new_num4 = "0";
        }
        return new_num4;
    }

    public void setNew_num4(String new_num4) {
        this.new_num4 = new_num4;
    }

    public String getNew_num5() {
        if (TextUtils.isEmpty(new_num5)) {
            new_num5 = "0";
        }
        return new_num5;
    }

    public void setNew_num5(String new_num5) {
        this.new_num5 = new_num5;
    }

    public String getNew_todate() {
        return new_todate;
    }

    public void setNew_todate(String new_todate) {
        this.new_todate = new_todate;
    }

    @Override
    public boolean save() {

        // A non-empty new_date must have at least ten characters, or substring throws. The time is
        // rewritten only when a date is present; with an empty new_date, new_begintimename is
        // saved as it stands.
        if (!TextUtils.isEmpty(new_date)) {
            new_date = new_date.substring(0, 10);
            // A missing begin time stays missing.
            if (this.new_begintimename != null) {
                // getFacBeginTime keeps only the text after the last space, so saving twice gives
                // the same value. With a ten-character date D and begin time "9:30", the first
                // save stores "D 09:30"; a second save reads "09:30" back out and stores "D 09:30"
                // again.
                this.new_begintimename = getFacBeginTime();
            }
        }

        if (!TextUtils.isEmpty(new_todate)) {
            new_todate = new_todate.substring(0, 10);
            // A missing end time stays missing.
            if (this.new_endtimename != null) {
                // The end time follows the same pattern as the begin time, keyed on new_todate
                // instead of new_date.
                this.new_endtimename = getFacEndTime();
            }
        }

        // super.save runs only after both rewrites, so the stored row holds the shortened dates
        // and the combined date-and-time strings.
        return super.save();
    }

    /**
     * Builds the value that save stores in new_begintimename, without writing it. Returns ""
     * without touching the fields when new_date is null or empty, or new_begintimename is null.
     */
    public String getFacBeginTime() {
        if (!TextUtils.isEmpty(new_date) && new_begintimename != null) {
            // Although it does not write new_begintimename, this line does overwrite new_date with
            // its first ten characters.
            new_date = new_date.substring(0, 10);
            String begintime = timeOf(this.new_begintimename);
            // This covers a time that was not padded on the way in, so "9:30" becomes "09:30".
            // Only one zero is added, so "5" becomes "05".
            if (begintime.length() < 5) {
                begintime = "0" + begintime;
            }

            return new_date + " " + begintime;
        }
        return "";
    }

    /**
     * This is the end-time counterpart of getFacBeginTime and uses new_todate. new_todate needs at
     * least 10 characters. The function returns "" when new_todate is null or empty, or
     * new_endtimename is null.
     */
    public String getFacEndTime() {

        if (!TextUtils.isEmpty(new_todate) && new_endtimename != null) {
            // As in getFacBeginTime, new_todate itself is overwritten with its first ten
            // characters.
            new_todate = new_todate.substring(0, 10);
            String endtime = timeOf(this.new_endtimename);
            if (endtime.length() < 5) {
                endtime = "0" + endtime;
            }

            return new_todate + " " + endtime;
        }

        return "";
    }

    private static String timeOf(String value) {
        // With no space, lastIndexOf gives -1 and the whole value is returned, while "D 09:30"
        // gives "09:30".
        return value.substring(value.lastIndexOf(' ') + 1);
    }

}
