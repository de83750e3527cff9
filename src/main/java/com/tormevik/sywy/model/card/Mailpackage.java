/*
 * Models one mail package record with pickup, sender, recipient and status details, and lets it
 * move between Android components as a Parcelable. writeToParcel flattens the values, and the
 * Parcel constructor, reached through CREATOR, rebuilds them. Both walk the same fixed sequence of
 * twenty-seven strings plus one byte for the pickup status, and that sequence, not the field
 * declaration order, is the layout. The two must change together: adding, removing or reordering a
 * value in only one of them shifts every later value into the wrong field. Fields stay null until
 * set, and null strings survive the round trip.
 */
package com.tormevik.sywy.model.card;

import android.os.Parcel;
import android.os.Parcelable;

public class Mailpackage implements Parcelable {

    /**
     * 物件id
     */
    private String new_mailpackageid;
    /**
     * 快运单号
     */
    private String new_espressno;
    /**
     * 寄件公司地址
     */
    private String new_senderaddress;
    /**
     * 寄件人
     */
    private String new_senders;
    /**
     * 寄件人电话
     */
    private String  new_sendersphone;
    /**
     * 寄件时间
     */
    private String new_sendertime;
    /**
     * 取件状态
     */
    private boolean new_status;
    /**
     * 收件地址
     */
    private String new_receiveraddress;
    /**
     * 取件人
     */
    private String new_takor;
    /**
     * 取件人联系方式
     */
    private String new_telephone;
    /**
     * 取件时间
     */
    private String new_pickuptime;
    /**
     * 收件时间
     */
    private String new_receivetime;
    /**
     * 取件照片,超过一张多张逗号隔开
     */
    private String new_picture;

    /**
     * 第2张照片
     */
    private String new_picture1;
    /**
     * 货物类别
     */
    private String new_type;
    /**
     * 快递公司
     */
    private String new_deliverycompany;
    /**
     * 寄件公司
     */
    private String new_sender;
    /**
     * 公司联系方式
     */
    private String new_senderphone;
    /**
     * 寄件公司指定取件人
     */
    private String new_sendor;
    /**
     * 寄件公司指定取件电话
     */
    private String new_sendsponsor;
    /**
     * 寄件用户名称
     */
    private String new_sendorname;
    /**
     * 寄件用户id
     */
    private String new_sendappuserid;
    /**
     * 寄件用户
     */
    private String new_sendappuseridname;
    /**
     * 收件公司
     */
    private String new_recipientcompanyname;
    /**
     * 收件Id
     */
    private String new_recipientcompany;
    /**
     * 用户自定义上门时间
     */
    private String new_expuptime;
    /**
     * 改变时间
     */
    private String new_expuptime1;
    /**
     * 收件状态
     */
    private String new_dueoutstatu;

    /**
     * Unlike new_status, the receive status is a string, so its values are whatever the source
     * supplies and are not checked here.
     */
    public String getNew_dueoutstatu() {
        return new_dueoutstatu;
    }

    public void setNew_dueoutstatu(String new_dueoutstatu) {
        this.new_dueoutstatu = new_dueoutstatu;
    }

    /**
     * Kept apart from new_expuptime, so changing one time leaves the other as it was.
     */
    public String getNew_expuptime1() {
        return new_expuptime1;
    }

    public void setNew_expuptime1(String new_expuptime1) {
        this.new_expuptime1 = new_expuptime1;
    }

    public String getNew_sendappuserid() {
        return new_sendappuserid;
    }

    public void setNew_sendappuserid(String new_sendappuserid) {
        this.new_sendappuserid = new_sendappuserid;
    }


    public String getNew_sendappuseridname() {
        return new_sendappuseridname;
    }

    public void setNew_sendappuseridname(String new_sendappuseridname) {
        this.new_sendappuseridname = new_sendappuseridname;
    }

    public String getNew_recipientcompanyname() {
        return new_recipientcompanyname;
    }

    public void setNew_recipientcompanyname(String new_recipientcompanyname) {
        this.new_recipientcompanyname = new_recipientcompanyname;
    }

    public String getNew_recipientcompany() {
        return new_recipientcompany;
    }

    public void setNew_recipientcompany(String new_recipientcompany) {
        this.new_recipientcompany = new_recipientcompany;
    }

    public String getNew_expuptime() {
        return new_expuptime;
    }

    public void setNew_expuptime(String new_expuptime) {
        this.new_expuptime = new_expuptime;
    }

    public String getNew_sendorname() {
        return new_sendorname;
    }

    public void setNew_sendorname(String new_sendorname) {
        this.new_sendorname = new_sendorname;
    }

    public String getNew_type() {
        return new_type;
    }

    public void setNew_type(String new_type) {
        this.new_type = new_type;
    }

    public String getNew_deliverycompany() {
        return new_deliverycompany;
    }

    public void setNew_deliverycompany(String new_deliverycompany) {
        this.new_deliverycompany = new_deliverycompany;
    }

    public String getNew_sender() {
        return new_sender;
    }

    public void setNew_sender(String new_sender) {
        this.new_sender = new_sender;
    }

    public String getNew_senderphone() {
        return new_senderphone;
    }

    public void setNew_senderphone(String new_senderphone) {
        this.new_senderphone = new_senderphone;
    }

    public String getNew_sendor() {
        return new_sendor;
    }

    public void setNew_sendor(String new_sendor) {
        this.new_sendor = new_sendor;
    }

    public String getNew_sendsponsor() {
        return new_sendsponsor;
    }

    public void setNew_sendsponsor(String new_sendsponsor) {
        this.new_sendsponsor = new_sendsponsor;
    }

    public String getNew_picture1() {
        return new_picture1;
    }

    public void setNew_picture1(String new_picture1) {
        this.new_picture1 = new_picture1;
    }

    public String getNew_mailpackageid() {
        return new_mailpackageid;
    }

    public void setNew_mailpackageid(String new_mailpackageid) {
        this.new_mailpackageid = new_mailpackageid;
    }

    public String getNew_espressno() {
        return new_espressno;
    }

    public void setNew_espressno(String new_espressno) {
        this.new_espressno = new_espressno;
    }

    public String getNew_senderaddress() {
        return new_senderaddress;
    }

    public void setNew_senderaddress(String new_senderaddress) {
        this.new_senderaddress = new_senderaddress;
    }

    public String getNew_senders() {
        return new_senders;
    }

    public void setNew_senders(String new_senders) {
        this.new_senders = new_senders;
    }

    public String getNew_sendersphone() {
        return new_sendersphone;
    }

    public void setNew_sendersphone(String new_sendersphone) {
        this.new_sendersphone = new_sendersphone;
    }

    public String getNew_sendertime() {
        return new_sendertime;
    }

    public void setNew_sendertime(String new_sendertime) {
        this.new_sendertime = new_sendertime;
    }

    /**
     * The pickup status is the only non-string field; it crosses the parcel as a single byte.
     */
    public boolean isNew_status() {
        return new_status;
    }

    public void setNew_status(boolean new_status) {
        this.new_status = new_status;
    }

    public String getNew_receiveraddress() {
        return new_receiveraddress;
    }

    public void setNew_receiveraddress(String new_receiveraddress) {
        this.new_receiveraddress = new_receiveraddress;
    }

    public String getNew_takor() {
        return new_takor;
    }

    public void setNew_takor(String new_takor) {
        this.new_takor = new_takor;
    }

    public String getNew_telephone() {
        return new_telephone;
    }

    public void setNew_telephone(String new_telephone) {
        this.new_telephone = new_telephone;
    }

    public String getNew_pickuptime() {
        return new_pickuptime;
    }

    public void setNew_pickuptime(String new_pickuptime) {
        this.new_pickuptime = new_pickuptime;
    }

    public String getNew_receivetime() {
        return new_receivetime;
    }

    public void setNew_receivetime(String new_receivetime) {
        this.new_receivetime = new_receivetime;
    }

    public String getNew_picture() {
        return new_picture;
    }

    public void setNew_picture(String new_picture) {
        this.new_picture = new_picture;
    }

    /**
     * Android rebuilds parcelled objects through this public static CREATOR field.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<Mailpackage> CREATOR = new Creator<Mailpackage>() {
        @Override
        public Mailpackage createFromParcel(Parcel in) {
            return new Mailpackage(in);
        }

        @Override
        public Mailpackage[] newArray(int size) {
            return new Mailpackage[size];
        }
    };

    /**
     * Leaves every string null and new_status false, for building an instance through the setters
     * instead of from a parcel.
     */
    public Mailpackage() {

    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. A Parcel carries no field names,
     * so position alone decides which value lands in which field. It is protected, so code outside
     * the package and its subclasses goes through CREATOR.
     */
    protected Mailpackage(Parcel in) {
        new_mailpackageid = in.readString();
        new_espressno = in.readString();
        new_senderaddress = in.readString();
        new_senders = in.readString();
        new_sendersphone = in.readString();
        new_sendertime = in.readString();
        // Any non-zero byte reads as true; the write side only ever writes 1 or 0.
        new_status = in.readByte() != 0;
        new_receiveraddress = in.readString();
        new_takor = in.readString();
        new_telephone = in.readString();
        new_pickuptime = in.readString();
        new_receivetime = in.readString();
        new_picture = in.readString();
        new_picture1=in.readString();
        new_type=in.readString();
        new_deliverycompany=in.readString();
        new_sender=in.readString();
        // new_sendorname comes between new_sender and new_senderphone here to match the write
        // side, even though it is declared further down the class.
        new_sendorname=in.readString();
        new_senderphone=in.readString();
        new_sendor=in.readString();
        new_sendsponsor=in.readString();
        new_sendappuserid=in.readString();
        new_sendappuseridname=in.readString();
        new_recipientcompanyname=in.readString();
        new_recipientcompany=in.readString();
        new_expuptime=in.readString();
        new_expuptime1=in.readString();
        new_dueoutstatu=in.readString();
    }


    /**
     * Returns 0 because nothing written is a file descriptor, only strings and one byte.
     */
    @Override
    public int describeContents() {
        return 0;
    }



    /**
     * flags is ignored, so the output is the same in every calling context. The order of writes
     * here defines the layout the constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new_mailpackageid);
        dest.writeString(new_espressno);
        dest.writeString(new_senderaddress);
        dest.writeString(new_senders);
        dest.writeString(new_sendersphone);
        dest.writeString(new_sendertime);
        // The boolean is stored as 1 for true and 0 for false, because the layout holds it as a
        // byte.
        dest.writeByte((byte) (new_status ? 1 : 0));
        dest.writeString(new_receiveraddress);
        dest.writeString(new_takor);
        dest.writeString(new_telephone);
        dest.writeString(new_pickuptime);
        dest.writeString(new_receivetime);
        dest.writeString(new_picture);
        dest.writeString(new_picture1);
        dest.writeString(new_type);
        dest.writeString(new_deliverycompany);
        dest.writeString(new_sender);
        dest.writeString(new_sendorname);
        dest.writeString(new_senderphone);
        dest.writeString(new_sendor);
        dest.writeString(new_sendsponsor);
        dest.writeString(new_sendappuserid);
        dest.writeString(new_sendappuseridname);
        dest.writeString(new_recipientcompanyname);
        dest.writeString(new_recipientcompany);
        dest.writeString(new_expuptime);
        dest.writeString(new_expuptime1);
        // A new field must be written at the same position here as it is read in the constructor;
        // a field in neither comes back null, or false for a boolean, after parcelling.
        dest.writeString(new_dueoutstatu);
    }
}
