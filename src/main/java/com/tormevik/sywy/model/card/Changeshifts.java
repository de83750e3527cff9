/*
 * Carries one shift-handover record as thirteen string fields and implements Parcelable so it can
 * be passed between Android components. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. The two lists
 * must stay aligned field for field, or values land in the wrong fields. Getters and setters give
 * plain mutable access with no validation.
 */
package com.tormevik.sywy.model.card;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 交接班
 */
public class Changeshifts implements Parcelable {
    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel, and Parcelable needs
     * the field to be public, static and named CREATOR.
     */
    public static final Creator<Changeshifts> CREATOR = new Creator<Changeshifts>() {
        @Override
        public Changeshifts createFromParcel(Parcel parcel) {
            return new Changeshifts(parcel);
        }

        @Override
        public Changeshifts[] newArray(int i) {
            // Returns an array of the requested length whose slots are all null.
            return new Changeshifts[i];
        }
    };
    private String new_changeshiftsid;//交接班ID
    private String new_billno;//单据编号
    private String new_projectstandardid;//项目工作标准ID
    private String new_projectstandardidname;//项目工作标准名称
    private String new_appuserid;//交接人ID
    private String new_appuseridname;//交接人名称
    private String new_appuserid1;//接收人ID
    private String new_appuserid1name;//接收人名称
    private String new_time;//交接时间
    /**
     * The status is a String here, and its display name is kept in the separate new_billstatusname
     * field, with nothing tying the two together.
     */
    private String new_billstatus;//单据状态
    private String new_billstatusname;//单据状态
    private String new_remark;//备注
    private String new_picture;//图片

    /**
     * Leaves every field null.
     */
    public Changeshifts() {

    }

    /**
     * Protected, so creation from a Parcel goes through CREATOR. The thirteen readString calls
     * must follow writeToParcel exactly, in the same order. A field written as null reads back as
     * null, so null values survive the round trip.
     */
    protected Changeshifts(Parcel in) {
        new_changeshiftsid = in.readString();
        new_billno = in.readString();
        new_projectstandardid = in.readString();
        new_projectstandardidname = in.readString();
        new_appuserid = in.readString();
        new_appuseridname = in.readString();
        new_appuserid1 = in.readString();
        new_appuserid1name = in.readString();
        new_time = in.readString();
        new_billstatus = in.readString();
        new_billstatusname = in.readString();
        new_remark = in.readString();
        new_picture = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(new_changeshiftsid);
        parcel.writeString(new_billno);
        parcel.writeString(new_projectstandardid);
        parcel.writeString(new_projectstandardidname);
        parcel.writeString(new_appuserid);
        parcel.writeString(new_appuseridname);
        parcel.writeString(new_appuserid1);
        parcel.writeString(new_appuserid1name);
        parcel.writeString(new_time);
        parcel.writeString(new_billstatus);
        parcel.writeString(new_billstatusname);
        parcel.writeString(new_remark);
        parcel.writeString(new_picture);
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

    public String getNew_changeshiftsid() {
        return new_changeshiftsid;
    }

    public void setNew_changeshiftsid(String new_changeshiftsid) {
        this.new_changeshiftsid = new_changeshiftsid;
    }

    public String getNew_billno() {
        return new_billno;
    }

    public void setNew_billno(String new_billno) {
        this.new_billno = new_billno;
    }

    public String getNew_projectstandardid() {
        return new_projectstandardid;
    }

    public void setNew_projectstandardid(String new_projectstandardid) {
        this.new_projectstandardid = new_projectstandardid;
    }

    public String getNew_projectstandardidname() {
        return new_projectstandardidname;
    }

    public void setNew_projectstandardidname(String new_projectstandardidname) {
        this.new_projectstandardidname = new_projectstandardidname;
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

    public String getNew_appuserid1() {
        return new_appuserid1;
    }

    public void setNew_appuserid1(String new_appuserid1) {
        this.new_appuserid1 = new_appuserid1;
    }

    public String getNew_appuserid1name() {
        return new_appuserid1name;
    }

    public void setNew_appuserid1name(String new_appuserid1name) {
        this.new_appuserid1name = new_appuserid1name;
    }

    public String getNew_time() {
        return new_time;
    }

    public void setNew_time(String new_time) {
        this.new_time = new_time;
    }

    public String getNew_billstatus() {
        return new_billstatus;
    }

    public void setNew_billstatus(String new_billstatus) {
        this.new_billstatus = new_billstatus;
    }

    public String getNew_billstatusname() {
        return new_billstatusname;
    }

    public void setNew_billstatusname(String new_billstatusname) {
        this.new_billstatusname = new_billstatusname;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
