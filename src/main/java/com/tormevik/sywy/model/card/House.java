/*
 * Carries one entry-visit history record: ids and names for the task, contact, service person,
 * standard, inspection type and bill status, plus times, check-in location, signature, picture and
 * history bill fields. All of these are strings except one boolean. It implements Android's
 * Parcelable, so a record can travel through a Parcel, as Intent extras and Bundles do.
 * writeToParcel flattens 24 values in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The two lists must stay aligned whenever a field is
 * added, removed or moved.
 */
package com.tormevik.sywy.model.card;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 进户单历史记录数据
 */

public class House implements Parcelable{

    /**
     * 服务人员名称
     */
    private String new_appuseridname;
    /** 签名照片
     * */
    private String new_sign;
    /**
     * 房号名称
     */
    private String new_roomnumber;
    /**
     * 标准类型ID
     */
    private String new_standardid;
    /**
     * 标准类型
     */
    private String new_standardidname;
    /**
     * 进户任务ID
     */
    private String new_gethouseid;
    /**
     * 联系人ID
     */
    private String new_contactid;
    /**
     * 联系人名称
     */
    private String new_contactidname;
    /**
     * 服务人员ID
     */
    private String new_appuserid;
    /**
     * 完成时间
     */
    private String new_finishtime;
    /**
     * 进户时间
     */
    private String new_sendorderstime;
    /**
     * 签到地址
     */
    private String new_checklocation;
    /**
     * 任务名称
     */
    private String new_taskname;
    private String new_whethernormal;
    /**
     * 单据状态
     */
    private String new_billstatus;
    /**
     * 单据状态名称
     */
    private String new_billstatusname;
    /**
     * 巡查类型ID
     */
    private String new_inspectiontypeid;
    /**
     * 巡查类型名称
     */
    private String new_inspectiontypeidname;
    /**
     * 审批状态
     */
    private String new_verifystatus;
    /**
     * A primitive boolean, so it defaults to false and can never be null; it is the only field
     * parcelled as a byte rather than a string.
     */
    private boolean new_isupdate;
    private String new_historybillno;
    private String new_historybillid;
    private String new_checkideal;
    private String new_picture;

    /**
     * Leaves every string null and new_isupdate false; callers then fill the record through the
     * setters.
     */
    public House() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them, not in field declaration order;
     * Parcel reads are positional, so if the first readString were removed, new_contactid would
     * receive the written new_gethouseid and every later field would move by one.
     */
    protected House(Parcel in) {
        new_gethouseid = in.readString();
        new_contactid = in.readString();
        new_contactidname = in.readString();
        new_appuserid = in.readString();
        new_appuseridname = in.readString();
        new_finishtime = in.readString();
        new_sendorderstime = in.readString();
        new_checklocation = in.readString();
        new_sign = in.readString();
        new_taskname = in.readString();
        new_standardid = in.readString();
        new_standardidname = in.readString();
        new_roomnumber = in.readString();
        new_whethernormal = in.readString();
        new_billstatus = in.readString();
        new_billstatusname = in.readString();
        // Turns the byte written as 1 or 0 back into the boolean; any non-zero byte counts as
        // true.
        new_isupdate = in.readByte() != 0;
        // The strings after the byte continue at the same positions as the writes that follow
        // writeByte in writeToParcel.
        new_inspectiontypeid = in.readString();
        new_inspectiontypeidname = in.readString();
        new_verifystatus = in.readString();
        new_historybillno = in.readString();
        new_historybillid = in.readString();
        new_checkideal = in.readString();
        // Last value read; a field added to the class must be read here and written last in
        // writeToParcel, or else inserted at matching positions in both.
        new_picture = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild House objects from a Parcel;
     * createFromParcel hands the whole Parcel to the protected constructor, and newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<House> CREATOR = new Creator<House>() {
        @Override
        public House createFromParcel(Parcel in) {
            return new House(in);
        }

        @Override
        public House[] newArray(int size) {
            return new House[size];
        }
    };

    public String getNew_checkideal() {
        return new_checkideal;
    }

    public void setNew_checkideal(String new_checkideal) {
        this.new_checkideal = new_checkideal;
    }

    public String getNew_picture() {
        return new_picture;
    }

    public void setNew_picture(String new_picture) {
        this.new_picture = new_picture;
    }

    public String getNew_historybillno() {
        return new_historybillno;
    }

    public void setNew_historybillno(String new_historybillno) {
        this.new_historybillno = new_historybillno;
    }

    public String getNew_historybillid() {
        return new_historybillid;
    }

    public void setNew_historybillid(String new_historybillid) {
        this.new_historybillid = new_historybillid;
    }

    public boolean isNew_isupdate() {
        return new_isupdate;
    }

    public void setNew_isupdate(boolean new_isupdate) {
        this.new_isupdate = new_isupdate;
    }

    public String getNew_verifystatus() {
        return new_verifystatus;
    }

    public void setNew_verifystatus(String new_verifystatus) {
        this.new_verifystatus = new_verifystatus;
    }

    public String getNew_gethouseid() {
        return new_gethouseid;
    }

    public void setNew_gethouseid(String new_gethouseid) {
        this.new_gethouseid = new_gethouseid;
    }

    public String getNew_contactid() {
        return new_contactid;
    }

    public void setNew_contactid(String new_contactid) {
        this.new_contactid = new_contactid;
    }

    public String getNew_contactidname() {
        return new_contactidname;
    }

    public void setNew_contactidname(String new_contactidname) {
        this.new_contactidname = new_contactidname;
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

    public String getNew_finishtime() {
        return new_finishtime;
    }

    public void setNew_finishtime(String new_finishtime) {
        this.new_finishtime = new_finishtime;
    }

    public String getNew_sendorderstime() {
        return new_sendorderstime;
    }

    public void setNew_sendorderstime(String new_sendorderstime) {
        this.new_sendorderstime = new_sendorderstime;
    }

    public String getNew_checklocation() {
        return new_checklocation;
    }

    public void setNew_checklocation(String new_checklocation) {
        this.new_checklocation = new_checklocation;
    }

    public String getNew_sign() {
        return new_sign;
    }

    public void setNew_sign(String new_sign) {
        this.new_sign = new_sign;
    }

    public String getNew_taskname() {
        return new_taskname;
    }

    public void setNew_taskname(String new_taskname) {
        this.new_taskname = new_taskname;
    }

    public String getNew_standardid() {
        return new_standardid;
    }

    public void setNew_standardid(String new_standardid) {
        this.new_standardid = new_standardid;
    }

    public String getNew_standardidname() {
        return new_standardidname;
    }

    public void setNew_standardidname(String new_standardidname) {
        this.new_standardidname = new_standardidname;
    }

    public String getNew_roomnumber() {
        return new_roomnumber;
    }

    public void setNew_roomnumber(String new_roomnumber) {
        this.new_roomnumber = new_roomnumber;
    }

    public String getNew_whethernormal() {
        return new_whethernormal;
    }

    public void setNew_whethernormal(String new_whethernormal) {
        this.new_whethernormal = new_whethernormal;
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

    public String getNew_inspectiontypeid() {
        return new_inspectiontypeid;
    }

    public void setNew_inspectiontypeid(String new_inspectiontypeid) {
        this.new_inspectiontypeid = new_inspectiontypeid;
    }

    public String getNew_inspectiontypeidname() {
        return new_inspectiontypeidname;
    }

    public void setNew_inspectiontypeidname(String new_inspectiontypeidname) {
        this.new_inspectiontypeidname = new_inspectiontypeidname;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the flattened form holds only strings and a byte, and no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 24 values, 23 strings and one byte, in the order the Parcel constructor reads
        // them; writeString accepts null, so unset fields come back as null after the round trip.
        // The flags argument is not consulted.
        dest.writeString(new_gethouseid);
        dest.writeString(new_contactid);
        dest.writeString(new_contactidname);
        dest.writeString(new_appuserid);
        dest.writeString(new_appuseridname);
        dest.writeString(new_finishtime);
        dest.writeString(new_sendorderstime);
        dest.writeString(new_checklocation);
        dest.writeString(new_sign);
        dest.writeString(new_taskname);
        dest.writeString(new_standardid);
        dest.writeString(new_standardidname);
        dest.writeString(new_roomnumber);
        dest.writeString(new_whethernormal);
        dest.writeString(new_billstatus);
        dest.writeString(new_billstatusname);
        // Encodes the boolean as byte 1 for true and 0 for false, which the constructor decodes
        // with != 0.
        dest.writeByte((byte) (new_isupdate ? 1 : 0));
        dest.writeString(new_inspectiontypeid);
        dest.writeString(new_inspectiontypeidname);
        dest.writeString(new_verifystatus);
        dest.writeString(new_historybillno);
        dest.writeString(new_historybillid);
        dest.writeString(new_checkideal);
        dest.writeString(new_picture);
    }
}
