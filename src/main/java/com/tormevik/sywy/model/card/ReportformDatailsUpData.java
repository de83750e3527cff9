/*
 * Holds a repair report's fields with numbers as nullable Integer and Double, so a number can be
 * left unset (null) instead of 0, and implements Parcelable. writeToParcel and the Parcel
 * constructor move twenty string fields in one shared order; new_repairtype1id and the seven boxed
 * numeric fields are neither written nor read, so an object rebuilt from a parcel has them all
 * null. All fields start null.
 */
package com.tormevik.sywy.model.card;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportformDatailsUpData implements Parcelable {

    /**
     * No field has a default, so every getter returns null on a new object.
     */
    private String new_reportformid;
    private String new_name;
    private String new_picture;
    private String new_reporttype;
    private String new_reporttypename;
    private String new_contact;
    private String new_contactname;
    private String new_repairlocation;
    private String new_reportcontent;
    private String new_reporterinfo;
    private String new_reportornum;
    private String new_reporttime;
    /**
     * Kept only in memory: this string is not part of the parcel stream.
     */
    private String new_repairtype1id;//投诉原因
    /**
     * Boxed Integer, where null means not set; unboxing a null into an int, e.g. int t =
     * getNew_repairtype(), throws NullPointerException.
     */
    private Integer new_repairtype;//投诉的分类
    private String new_appuserid;//工程师ID
    private String new_appuseridname;//工程师名称
    private String new_appusermobile;//工程师电话
    private String new_otherappuserid;
    private String new_complaintstatusname;//投诉状态名称
    private String new_reportappuserid;//所属区域负责人
    private String new_reportappuseridname;//所属区域负责人名称
    private String new_remark;
    /**
     * Amounts are boxed Double and can likewise be null; ReportformDatails keeps them as primitive
     * doubles defaulting to 0.0.
     */
    private Double new_materielsum;
    private Double new_servicesum;
    private Double new_serviceamount;
    /**
     * Grades and complaint status are boxed too and, like the amounts above, are not carried
     * through a parcel.
     */
    private Integer new_appusergrade;
    private Integer new_servicegrade;
    private Integer new_complaintstatus;

    public ReportformDatailsUpData() {
    }

    /**
     * Reads twenty strings in the exact order writeToParcel writes them, from report id to remark;
     * any change to one list must be made at the same position in the other, or later reads pick
     * up the wrong field.
     */
    protected ReportformDatailsUpData(Parcel in) {
        new_reportformid = in.readString();
        new_name = in.readString();
        new_picture = in.readString();
        new_reporttype = in.readString();
        new_reporttypename = in.readString();
        new_contact = in.readString();
        new_contactname = in.readString();
        new_repairlocation = in.readString();
        new_reportcontent = in.readString();
        new_reporterinfo = in.readString();
        new_reportornum = in.readString();
        // Report time follows the report number directly here, while ReportformDatails puts two
        // ints between them, so a parcel written by one class cannot be read by the other's
        // constructor.
        new_reporttime = in.readString();
        new_appuserid = in.readString();
        new_appuseridname = in.readString();
        new_appusermobile = in.readString();
        // Sits between new_appusermobile and new_complaintstatusname in both parcel methods.
        new_otherappuserid = in.readString();
        new_complaintstatusname = in.readString();
        new_reportappuserid = in.readString();
        new_reportappuseridname = in.readString();
        new_remark = in.readString();
    }

    /**
     * The public static CREATOR lets Android rebuild this class from a parcel through the
     * protected constructor; newArray returns an array of nulls.
     */
    public static final Creator<ReportformDatailsUpData> CREATOR = new Creator<ReportformDatailsUpData>() {
        @Override
        public ReportformDatailsUpData createFromParcel(Parcel in) {
            return new ReportformDatailsUpData(in);
        }

        @Override
        public ReportformDatailsUpData[] newArray(int size) {
            return new ReportformDatailsUpData[size];
        }
    };

    public String getNew_repairtype1id() {
        return new_repairtype1id;
    }

    public void setNew_repairtype1id(String new_repairtype1id) {
        this.new_repairtype1id = new_repairtype1id;
    }

    /**
     * May return null; callers storing it into an int must check first.
     */
    public Integer getNew_complaintstatus() {
        return new_complaintstatus;
    }

    public void setNew_complaintstatus(Integer new_complaintstatus) {
        this.new_complaintstatus = new_complaintstatus;
    }

    public Integer getNew_repairtype() {
        return new_repairtype;
    }

    public void setNew_repairtype(Integer new_repairtype) {
        this.new_repairtype = new_repairtype;
    }

    /**
     * Returns null when no material amount was set, not 0.0.
     */
    public Double getNew_materielsum() {
        return new_materielsum;
    }

    public void setNew_materielsum(Double new_materielsum) {
        this.new_materielsum = new_materielsum;
    }

    public Double getNew_servicesum() {
        return new_servicesum;
    }

    public void setNew_servicesum(Double new_servicesum) {
        this.new_servicesum = new_servicesum;
    }

    public Double getNew_serviceamount() {
        return new_serviceamount;
    }

    public void setNew_serviceamount(Double new_serviceamount) {
        this.new_serviceamount = new_serviceamount;
    }

    /**
     * Null when unset; after a parcel round trip it is always null, since grades are not written.
     */
    public Integer getNew_appusergrade() {
        return new_appusergrade;
    }

    public void setNew_appusergrade(Integer new_appusergrade) {
        this.new_appusergrade = new_appusergrade;
    }

    public Integer getNew_servicegrade() {
        return new_servicegrade;
    }

    public void setNew_servicegrade(Integer new_servicegrade) {
        this.new_servicegrade = new_servicegrade;
    }

    public String getNew_otherappuserid() {
        return new_otherappuserid;
    }

    public void setNew_otherappuserid(String new_otherappuserid) {
        this.new_otherappuserid = new_otherappuserid;
    }

    public String getNew_remark() {
        return new_remark;
    }

    public void setNew_remark(String new_remark) {
        this.new_remark = new_remark;
    }

    public String getNew_reportappuserid() {
        return new_reportappuserid;
    }

    public void setNew_reportappuserid(String new_reportappuserid) {
        this.new_reportappuserid = new_reportappuserid;
    }

    public String getNew_reportappuseridname() {
        return new_reportappuseridname;
    }

    public void setNew_reportappuseridname(String new_reportappuseridname) {
        this.new_reportappuseridname = new_reportappuseridname;
    }

    public String getNew_complaintstatusname() {
        return new_complaintstatusname;
    }

    public void setNew_complaintstatusname(String new_complaintstatusname) {
        this.new_complaintstatusname = new_complaintstatusname;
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

    public String getNew_appusermobile() {
        return new_appusermobile;
    }

    public void setNew_appusermobile(String new_appusermobile) {
        this.new_appusermobile = new_appusermobile;
    }

    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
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

    public String getNew_reporttype() {
        return new_reporttype;
    }

    public void setNew_reporttype(String new_reporttype) {
        this.new_reporttype = new_reporttype;
    }

    public String getNew_reporttypename() {
        return new_reporttypename;
    }

    public void setNew_reporttypename(String new_reporttypename) {
        this.new_reporttypename = new_reporttypename;
    }

    public String getNew_contact() {
        return new_contact;
    }

    public void setNew_contact(String new_contact) {
        this.new_contact = new_contact;
    }

    public String getNew_contactname() {
        return new_contactname;
    }

    public void setNew_contactname(String new_contactname) {
        this.new_contactname = new_contactname;
    }

    public String getNew_repairlocation() {
        return new_repairlocation;
    }

    public void setNew_repairlocation(String new_repairlocation) {
        this.new_repairlocation = new_repairlocation;
    }

    public String getNew_reportcontent() {
        return new_reportcontent;
    }

    public void setNew_reportcontent(String new_reportcontent) {
        this.new_reportcontent = new_reportcontent;
    }

    public String getNew_reporterinfo() {
        return new_reporterinfo;
    }

    public void setNew_reporterinfo(String new_reporterinfo) {
        this.new_reporterinfo = new_reporterinfo;
    }

    public String getNew_reportornum() {
        return new_reportornum;
    }

    public void setNew_reportornum(String new_reportornum) {
        this.new_reportornum = new_reportornum;
    }

    public String getNew_reporttime() {
        return new_reporttime;
    }

    public void setNew_reporttime(String new_reporttime) {
        this.new_reporttime = new_reporttime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(new_reportformid);
        parcel.writeString(new_name);
        parcel.writeString(new_picture);
        parcel.writeString(new_reporttype);
        parcel.writeString(new_reporttypename);
        parcel.writeString(new_contact);
        parcel.writeString(new_contactname);
        parcel.writeString(new_repairlocation);
        parcel.writeString(new_reportcontent);
        parcel.writeString(new_reporterinfo);
        parcel.writeString(new_reportornum);
        parcel.writeString(new_reporttime);
        parcel.writeString(new_appuserid);
        parcel.writeString(new_appuseridname);
        parcel.writeString(new_appusermobile);
        parcel.writeString(new_otherappuserid);
        parcel.writeString(new_complaintstatusname);
        parcel.writeString(new_reportappuserid);
        parcel.writeString(new_reportappuseridname);
        parcel.writeString(new_remark);
    }
}
