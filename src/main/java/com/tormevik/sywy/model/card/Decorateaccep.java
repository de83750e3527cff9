/*
 * Holds a Decorateaccep record of nineteen String fields and lets it travel between Android
 * components as a Parcelable. writeToParcel writes every field in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Because Parcel values
 * are positional, the two lists must change together: adding a field to one but not the other, or
 * swapping two lines, shifts every later value into the wrong field. The no-argument constructor
 * leaves all fields null for code that fills them with setters.
 */
package com.tormevik.sywy.model.card;

import android.os.Parcel;
import android.os.Parcelable;

public class Decorateaccep implements Parcelable {

    private String new_decorateacceptid;
    private String new_contact;
    private String new_contactname;
    private String new_appuserid;
    private String new_appuseridname;
    private String new_checklocation;
    private String new_billstatus;
    private String new_billstatusname;
    private String new_sendorderstime;
    private String new_accepttime;
    private String new_taskname;
    private String new_inspectiontypeid;
    private String new_inspectiontypeidname;
    private String new_sign;
    private String new_verifystatus;
    private String new_historybillno;
    private String new_historybillid;
    private String new_checkideal;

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

    /**
     * Declared after the other fields, but it is still the nineteenth and last value in both the
     * write and read order of the Parcel.
     */
    private String new_picture;

    public String getNew_historybillid() {
        return new_historybillid;
    }

    public void setNew_historybillid(String new_historybillid) {
        this.new_historybillid = new_historybillid;
    }

    public String getNew_verifystatus() {
        return new_verifystatus;
    }

    public void setNew_verifystatus(String new_verifystatus) {
        this.new_verifystatus = new_verifystatus;
    }

    public String getNew_historybillno() {
        return new_historybillno;
    }

    public void setNew_historybillno(String new_historybillno) {
        this.new_historybillno = new_historybillno;
    }

    public String getNew_sign() {
        return new_sign;
    }

    public void setNew_sign(String new_sign) {
        this.new_sign = new_sign;
    }

    /**
     * Rebuilds a Decorateaccep from a Parcel through the protected constructor; newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Creator<Decorateaccep> CREATOR = new Creator<Decorateaccep>() {
        @Override
        public Decorateaccep createFromParcel(Parcel parcel) {
            return new Decorateaccep(parcel);
        }

        @Override
        public Decorateaccep[] newArray(int size) {
            return new Decorateaccep[size];
        }
    };

    /**
     * Reads the nineteen strings in exactly the order writeToParcel wrote them. For example, the
     * fourteenth value read goes into new_sign because the fourteenth written was new_sign.
     * readString returns null for a value written as null, so null fields survive the round trip.
     */
    protected Decorateaccep(Parcel parcel) {
        new_decorateacceptid = parcel.readString();
        new_contact = parcel.readString();
        new_contactname = parcel.readString();
        new_appuserid = parcel.readString();
        new_appuseridname = parcel.readString();
        new_checklocation = parcel.readString();
        new_billstatus = parcel.readString();
        new_billstatusname = parcel.readString();
        new_sendorderstime = parcel.readString();
        new_accepttime = parcel.readString();
        new_taskname = parcel.readString();
        new_inspectiontypeid = parcel.readString();
        new_inspectiontypeidname = parcel.readString();
        new_sign = parcel.readString();
        new_verifystatus = parcel.readString();
        new_historybillno = parcel.readString();
        new_historybillid = parcel.readString();
        new_checkideal = parcel.readString();
        new_picture = parcel.readString();
    }

    public Decorateaccep() {

    }

    @Override
    public int describeContents() {
        // Zero means no special objects such as file descriptors are written; every field is a
        // String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(new_decorateacceptid);
        parcel.writeString(new_contact);
        parcel.writeString(new_contactname);
        parcel.writeString(new_appuserid);
        parcel.writeString(new_appuseridname);
        parcel.writeString(new_checklocation);
        parcel.writeString(new_billstatus);
        parcel.writeString(new_billstatusname);
        parcel.writeString(new_sendorderstime);
        parcel.writeString(new_accepttime);
        parcel.writeString(new_taskname);
        parcel.writeString(new_inspectiontypeid);
        parcel.writeString(new_inspectiontypeidname);
        parcel.writeString(new_sign);
        parcel.writeString(new_verifystatus);
        parcel.writeString(new_historybillno);
        parcel.writeString(new_historybillid);
        parcel.writeString(new_checkideal);
        parcel.writeString(new_picture);
    }


    public String getNew_decorateacceptid() {
        return new_decorateacceptid;
    }

    public void setNew_decorateacceptid(String new_decorateacceptid) {
        this.new_decorateacceptid = new_decorateacceptid;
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

    public String getNew_checklocation() {
        return new_checklocation;
    }

    public void setNew_checklocation(String new_checklocation) {
        this.new_checklocation = new_checklocation;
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

    public String getNew_sendorderstime() {
        return new_sendorderstime;
    }

    public void setNew_sendorderstime(String new_sendorderstime) {
        this.new_sendorderstime = new_sendorderstime;
    }

    public String getNew_accepttime() {
        return new_accepttime;
    }

    public void setNew_accepttime(String new_accepttime) {
        this.new_accepttime = new_accepttime;
    }

    public String getNew_taskname() {
        return new_taskname;
    }

    public void setNew_taskname(String new_taskname) {
        this.new_taskname = new_taskname;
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
}
