/*
 * Carries the full detail of one repair report (contact, location, engineer, complaint status,
 * grades, amounts, inspection type) and implements Android's Parcelable so it can be passed
 * between components. writeToParcel flattens all 31 fields in one fixed order and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two methods
 * must stay in step. Most text fields from the name to the report time start as empty strings, the
 * other strings start null and the numbers start at zero.
 */
package com.tormevik.sywy.model.card;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportformDatails implements Parcelable {

    /**
     * The report id has no default and stays null until set; it is the first value in the parcel
     * stream.
     */
    private String new_reportformid;
    /**
     * Getters for these fields return "" rather than null on an object that was never filled; a
     * parcel round trip keeps whatever value was stored, "" included.
     */
    private String new_name="";
    private String new_picture="";
    private String new_reporttype="";
    /**
     * No default, so null until set, unlike the type code above it.
     */
    private String new_reporttypename;//报修单类型名称
    private String new_contact="";//联系人id
    private String new_contactname="";//联系人名称
    private String new_repairlocation="";//报修位置
    private String new_reportcontent="";//报修内容
    //客户信息
    private String new_reporterinfo="";
    private String new_reportornum="";
    /**
     * Grades are primitive ints: an unset grade reads 0 and cannot be told from a real 0, whereas
     * ReportformDatailsUpData holds them as nullable Integer.
     */
    private int new_appusergrade;
    private int new_servicegrade;
    private String new_reporttime="";//报修时间
    /**
     * Primitive int here; the same field in ReportformDatailsUpData is an Integer that may be
     * null.
     */
    private int new_repairtype;//投诉的分类
    private String new_appuserid;//工程师ID
    private String new_appuseridname;//工程师名称
    private String new_appusermobile;//工程师电话
    private String new_otherappuserid;//被转单接口
    private int new_complaintstatus;//投诉状态
    private String new_complaintstatusname;//投诉状态名称
    private String new_reportappuserid;//所属区域负责人
    private String new_reportappuseridname;//所属区域负责人名称
    private String new_remark;
    //工单
    private double new_materielsum;
    private double new_servicesum;
    private double new_serviceamount;
    private String new_dealpicture;
    private String new_complcond;
    /**
     * The two inspection fields are plain strings with no defaults, so null until set.
     */
    private String new_inspectiontype;
    private String new_inspectiontypename;



    public ReportformDatails() {
    }

    /**
     * Reads back exactly the sequence writeToParcel writes: 11 strings, two ints, a string, an
     * int, four strings, an int, four strings, three doubles, four strings. Reading a field out of
     * turn shifts every later read onto the wrong slot, giving wrong values or wrong types, so a
     * new field needs the same position in both methods.
     */
    protected ReportformDatails(Parcel in) {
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
        new_appusergrade = in.readInt();
        new_servicegrade = in.readInt();
        // The report time sits between the grades and the repair type in this stream, unlike
        // ReportformDatailsUpData, which writes it straight after the report number; neither
        // class's constructor can read the other's parcel.
        new_reporttime = in.readString();
        new_repairtype = in.readInt();
        new_appuserid = in.readString();
        new_appuseridname = in.readString();
        new_appusermobile = in.readString();
        // Read in the same slot it is written: after new_appusermobile and before
        // new_complaintstatus.
        new_otherappuserid=in.readString();
        new_complaintstatus = in.readInt();
        new_complaintstatusname = in.readString();
        new_reportappuserid = in.readString();
        new_reportappuseridname = in.readString();
        new_remark = in.readString();
        new_materielsum = in.readDouble();
        new_servicesum = in.readDouble();
        new_serviceamount = in.readDouble();
        new_dealpicture = in.readString();
        new_complcond = in.readString();

        // The inspection fields come last in both methods, after new_dealpicture and
        // new_complcond.
        new_inspectiontype = in.readString();
        new_inspectiontypename = in.readString();
    }


    /**
     * Android looks up this public static CREATOR field to rebuild objects from a parcel;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<ReportformDatails> CREATOR = new Creator<ReportformDatails>() {
        @Override
        public ReportformDatails createFromParcel(Parcel in) {
            return new ReportformDatails(in);
        }

        @Override
        public ReportformDatails[] newArray(int size) {
            return new ReportformDatails[size];
        }
    };

    public String getNew_inspectiontype() {
        return new_inspectiontype;
    }

    public void setNew_inspectiontype(String new_inspectiontype) {
        this.new_inspectiontype = new_inspectiontype;
    }

    public String getNew_inspectiontypename() {
        return new_inspectiontypename;
    }

    public void setNew_inspectiontypename(String new_inspectiontypename) {
        this.new_inspectiontypename = new_inspectiontypename;
    }

    public String getNew_dealpicture() {
        return new_dealpicture;
    }

    public void setNew_dealpicture(String new_dealpicture) {
        this.new_dealpicture = new_dealpicture;
    }

    public String getNew_complcond() {
        return new_complcond;
    }

    public void setNew_complcond(String new_complcond) {
        this.new_complcond = new_complcond;
    }

    public String getNew_otherappuserid() {
        return new_otherappuserid;
    }

    public void setNew_otherappuserid(String new_otherappuserid) {
        this.new_otherappuserid = new_otherappuserid;
    }

    public double getNew_materielsum() {
        return new_materielsum;
    }

    public void setNew_materielsum(double new_materielsum) {
        this.new_materielsum = new_materielsum;
    }

    public double getNew_servicesum() {
        return new_servicesum;
    }

    public void setNew_servicesum(double new_servicesum) {
        this.new_servicesum = new_servicesum;
    }

    public void setNew_serviceamount(double new_serviceamount) {
        this.new_serviceamount = new_serviceamount;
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

    public int getNew_complaintstatus() {
        return new_complaintstatus;
    }

    public void setNew_complaintstatus(int new_complaintstatus) {
        this.new_complaintstatus = new_complaintstatus;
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

    public int getNew_repairtype() {
        return new_repairtype;
    }

    public void setNew_repairtype(int new_repairtype) {
        this.new_repairtype = new_repairtype;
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

    public int getNew_appusergrade() {
        return new_appusergrade;
    }

    public void setNew_appusergrade(int new_appusergrade) {
        this.new_appusergrade = new_appusergrade;
    }

    public int getNew_servicegrade() {
        return new_servicegrade;
    }

    public void setNew_servicegrade(int new_servicegrade) {
        this.new_servicegrade = new_servicegrade;
    }

    public double getNew_serviceamount() {
        return new_serviceamount;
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
        parcel.writeInt(new_appusergrade);
        parcel.writeInt(new_servicegrade);
        parcel.writeString(new_reporttime);
        parcel.writeInt(new_repairtype);
        parcel.writeString(new_appuserid);
        parcel.writeString(new_appuseridname);
        parcel.writeString(new_appusermobile);
        parcel.writeString(new_otherappuserid);
        parcel.writeInt(new_complaintstatus);
        parcel.writeString(new_complaintstatusname);
        parcel.writeString(new_reportappuserid);
        parcel.writeString(new_reportappuseridname);
        parcel.writeString(new_remark);
        parcel.writeDouble(new_materielsum);
        parcel.writeDouble(new_servicesum);
        parcel.writeDouble(new_serviceamount);
        parcel.writeString(new_dealpicture);
        parcel.writeString(new_complcond);
        parcel.writeString(new_inspectiontype);
        parcel.writeString(new_inspectiontypename);
    }
}
