/*
 * Carries the summary fields of a repair work order as a Parcelable, so it can be handed between
 * Android components. Every field is a String with no initializer, so anything never set reads as
 * null and goes through the Parcel as null. The Parcel constructor and writeToParcel list all
 * fourteen fields in one shared order, and that order is the whole wire format.
 */
package com.tormevik.sywy.model.card;

import android.os.Parcel;
import android.os.Parcelable;

public class EnginrepairCard implements Parcelable {
    private String new_enginrepairid;//	工程报修工单id
    /**
     * Has no field comment; it is stored and parceled like the others, second in the stream right
     * after the id.
     */
    private String new_repairtno;
    private String new_billstatus;//	状态
    private String new_billstatusname;//状态
    private String  new_repairlocation;// 项目
    private  String  createdon; //开始时间
    private  String  new_repaircontent;

    /**
     * These accessors sit above the declaration of new_reportcontent. Java allows a field to be
     * declared anywhere in the class, so the position has no effect on behaviour.
     */
    public String getNew_reportcontent() {
        return new_reportcontent;
    }

    public void setNew_reportcontent(String new_reportcontent) {
        this.new_reportcontent = new_reportcontent;
    }

    /**
     * Parceled last, after new_reporterinfo, even though it is declared earlier; the stream order
     * comes from writeToParcel, not from declaration order.
     */
    private String  new_reportcontent;

    private String new_appuserid;//	业务员id
    private String new_appuseridname;//报修人名称
    private String new_reporttype;//	报修等级：急、非急
    private String new_reporttypename;//	报修等级名称:急、非急
    private String new_itemtime;//	项目验收时间

    public String getNew_reporterinfo() {
        return new_reporterinfo;
    }

    public void setNew_reporterinfo(String new_reporterinfo) {
        this.new_reporterinfo = new_reporterinfo;
    }

    /**
     * Thirteenth in the Parcel stream, just before new_reportcontent.
     */
    private String new_reporterinfo;


    public String getNew_itemtime() {
        return new_itemtime;
    }

    public void setNew_itemtime(String new_itemtime) {
        this.new_itemtime = new_itemtime;
    }

    public String getNew_enginrepairid() {
        return new_enginrepairid;
    }

    public void setNew_enginrepairid(String new_enginrepairid) {
        this.new_enginrepairid = new_enginrepairid;
    }

    public String getNew_repairtno() {
        return new_repairtno;
    }

    public void setNew_repairtno(String new_repairtno) {
        this.new_repairtno = new_repairtno;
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

    public String getNew_repairlocation() {
        return new_repairlocation;
    }

    public void setNew_repairlocation(String new_repairlocation) {
        this.new_repairlocation = new_repairlocation;
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public String getNew_repaircontent() {
        return new_repaircontent;
    }

    public void setNew_repaircontent(String new_repaircontent) {
        this.new_repaircontent = new_repaircontent;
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

    /**
     * Android looks this up under the exact name CREATOR. createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Creator<EnginrepairCard> CREATOR = new Creator<EnginrepairCard>() {
        @Override
        public EnginrepairCard createFromParcel(Parcel in) {
            return new EnginrepairCard(in);
        }

        @Override
        public EnginrepairCard[] newArray(int size) {
            return new EnginrepairCard[size];
        }
    };


    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public EnginrepairCard() {
    }

    /**
     * Must read in the same order writeToParcel writes. All fourteen entries are strings, so
     * reading one out of place shifts every later value into the wrong field without any error.
     */
    protected EnginrepairCard(Parcel in) {
        new_enginrepairid = in.readString();
        new_repairtno = in.readString();
        new_billstatus = in.readString();
        new_billstatusname = in.readString();
        new_repairlocation = in.readString();
        createdon = in.readString();
        new_repaircontent = in.readString();
        new_appuserid = in.readString();
        new_appuseridname = in.readString();
        new_reporttype = in.readString();
        new_reporttypename = in.readString();
        new_itemtime = in.readString();
        new_reporterinfo = in.readString();
        new_reportcontent = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new_enginrepairid);
        dest.writeString(new_repairtno);
        dest.writeString(new_billstatus);
        dest.writeString(new_billstatusname);
        dest.writeString(new_repairlocation);
        dest.writeString(createdon);
        dest.writeString(new_repaircontent);
        dest.writeString(new_appuserid);
        dest.writeString(new_appuseridname);
        dest.writeString(new_reporttype);
        dest.writeString(new_reporttypename);
        dest.writeString(new_itemtime);
        dest.writeString(new_reporterinfo);
        dest.writeString(new_reportcontent);
    }
}
