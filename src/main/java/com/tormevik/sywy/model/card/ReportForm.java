/*
 * Holds one repair report: its id and name, a complaint status code and name, location, report
 * time and content, reporter id and name, and an inspection type code and name. It carries the
 * report between Android components as a Parcel. The Parcel constructor reads its 11 values in
 * exactly the order writeToParcel writes them, and that order is the only key. A field added to
 * one side must go in at the same place on the other. Strings start as null and the int status
 * starts at 0.
 */
package com.tormevik.sywy.model.card;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 维修报事单
 */
public class ReportForm implements Parcelable {
    private String new_reportformid;
    private String new_name;
    /**
     * The only int field; it goes through writeInt/readInt. Its display name sits in
     * new_complaintstatusname, which setNew_complaintstatus does not update.
     */
    private int new_complaintstatus;
    private String new_complaintstatusname;
    private String new_repairlocation;
    private String new_reporttime;
    private String new_reportcontent;

    private String new_reportappuserid;//上报人ID

    private String new_reportappuseridname;//上报人姓名

    /**
     * Unlike the complaint status, the inspection type code is held as a String.
     */
    private String new_inspectiontype;

    private String new_inspectiontypename;

    /**
     * These accessors come before the constructors; where they are placed has no effect on parcel
     * order.
     */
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

    public ReportForm() {
    }

    /**
     * Strings never set come back as null, and a status left at 0 comes back as 0.
     */
    protected ReportForm(Parcel in) {
        new_reportformid = in.readString();
        new_name = in.readString();
        // Reading this slot with readString instead of readInt would misalign every later value.
        new_complaintstatus = in.readInt();
        new_complaintstatusname = in.readString();
        new_repairlocation = in.readString();
        new_reporttime = in.readString();
        new_reportcontent = in.readString();
        new_reportappuserid = in.readString();
        new_reportappuseridname = in.readString();
        new_inspectiontype = in.readString();
        new_inspectiontypename = in.readString();
    }

    /**
     * Android finds this static field by name; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Creator<ReportForm> CREATOR = new Creator<ReportForm>() {
        @Override
        public ReportForm createFromParcel(Parcel in) {
            return new ReportForm(in);
        }

        @Override
        public ReportForm[] newArray(int size) {
            // The array comes back full of nulls for the framework to fill.
            return new ReportForm[size];
        }
    };

    public String getNew_reportformid() {
        return new_reportformid;
    }

    public void setNew_reportformid(String new_reportformid) {
        this.new_reportformid = new_reportformid;
    }

    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }

    public int getNew_complaintstatus() {
        return new_complaintstatus;
    }

    public void setNew_complaintstatus(int new_complaintstatus) {
        this.new_complaintstatus = new_complaintstatus;
    }

    public String getNew_repairlocation() {
        return new_repairlocation;
    }

    public void setNew_repairlocation(String new_repairlocation) {
        this.new_repairlocation = new_repairlocation;
    }

    public String getNew_reporttime() {
        return new_reporttime;
    }

    public void setNew_reporttime(String new_reporttime) {
        this.new_reporttime = new_reporttime;
    }

    public String getNew_reportcontent() {
        return new_reportcontent;
    }

    public void setNew_reportcontent(String new_reportcontent) {
        this.new_reportcontent = new_reportcontent;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored; the writes follow declaration order to match the reads.
        dest.writeString(new_reportformid);
        dest.writeString(new_name);
        dest.writeInt(new_complaintstatus);
        dest.writeString(new_complaintstatusname);
        dest.writeString(new_repairlocation);
        dest.writeString(new_reporttime);
        dest.writeString(new_reportcontent);
        dest.writeString(new_reportappuserid);
        dest.writeString(new_reportappuseridname);
        dest.writeString(new_inspectiontype);
        dest.writeString(new_inspectiontypename);
    }
}
