/*
 * Holds one release pass: applicant and contact, phone, plate number, remark, release time,
 * pictures, feedback, bill status and four more user id and name pairs. It carries the pass across
 * Android components as a Parcel. Every one of its 24 fields is a String that starts as null and
 * has a plain getter and setter, and none of these checks its input. writeToParcel and the Parcel
 * constructor both go through all 24 fields in declaration order, and that order is the only thing
 * that matches values back up. A new field must therefore go in at the same position in both.
 */
package com.tormevik.sywy.model.card;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description 放行单表
 */
public class Releasepass implements Parcelable {
    /**
     * Ids come with matching *name fields holding a display text; each is set on its own, and
     * nothing here keeps an id and its name in step.
     */
    private String new_releasepassid;//放行单id
    private String new_contactid;//联系人
    private String new_contactidname;//联系人
    private String new_appuserid;
    private String new_appuseridname;
    private String new_applyphone;//联系电话
    /**
     * Times, including modifiedon, are kept as the text received; nothing here parses or checks
     * their format, so comparing two of them compares strings.
     */
    private String new_applytime;//申请时间
    private String new_carno;//车牌号
    private String new_remark;//备注
    private String new_appuser1id;//申请人
    private String new_appuser1idname;//申请人
    private String new_lettime;//放行时间
    private String new_picture;//图片
    private String new_feedbackcontent;//反馈意见
    private String modifiedon;//更新日期
    /**
     * The status code and its display name are separate strings; changing one leaves the other as
     * it was.
     */
    private String new_billstatus;//单据状态
    private String new_billstatusname;//单据状态
    private String new_appuser2id;
    private String new_appuser2idname;
    private String new_feedbackpicture;//反馈意见图片
    private String new_appuser3id;
    private String new_appuser3idname;
    private String new_appuser4id;
    private String new_appuser4idname;

    /**
     * Leaves every field null; callers fill them through the setters.
     */
    public Releasepass() {
    }

    /**
     * Reads 24 strings in the order writeToParcel wrote them. readString gives back null where
     * null was written, so fields never set stay null after the round trip. Inserting a read here
     * without the matching write would shift every later field by one.
     */
    protected Releasepass(Parcel in) {
        new_releasepassid = in.readString();
        new_contactid = in.readString();
        new_contactidname = in.readString();
        new_appuserid = in.readString();
        new_appuseridname = in.readString();
        new_applyphone = in.readString();
        new_applytime = in.readString();
        new_carno = in.readString();
        new_remark = in.readString();
        new_appuser1id = in.readString();
        new_appuser1idname = in.readString();
        new_lettime = in.readString();
        new_picture = in.readString();
        new_feedbackcontent = in.readString();
        modifiedon = in.readString();
        new_billstatus = in.readString();
        new_billstatusname = in.readString();
        new_appuser2id = in.readString();
        new_appuser2idname = in.readString();
        new_feedbackpicture = in.readString();
        new_appuser3id = in.readString();
        new_appuser3idname = in.readString();
        new_appuser4id = in.readString();
        new_appuser4idname = in.readString();
    }

    /**
     * Android finds this static field by name when unparceling; createFromParcel delegates to the
     * protected constructor above.
     */
    public static final Creator<Releasepass> CREATOR = new Creator<Releasepass>() {
        @Override
        public Releasepass createFromParcel(Parcel in) {
            return new Releasepass(in);
        }

        @Override
        public Releasepass[] newArray(int size) {
            // The array comes back full of nulls for the framework to fill.
            return new Releasepass[size];
        }
    };

    /**
     * These accessors for the second user pair sit ahead of the others; where accessors are placed
     * has no effect on parcel order, which only the two parcel methods decide.
     */
    public String getNew_appuser2id() {
        return new_appuser2id;
    }

    public void setNew_appuser2id(String new_appuser2id) {
        this.new_appuser2id = new_appuser2id;
    }

    public String getNew_appuser2idname() {
        return new_appuser2idname;
    }

    public void setNew_appuser2idname(String new_appuser2idname) {
        this.new_appuser2idname = new_appuser2idname;
    }

    /**
     * The feedback picture is separate from new_picture; each has its own accessors and parcel
     * slot.
     */
    public String getNew_feedbackpicture() {
        return new_feedbackpicture;
    }

    public void setNew_feedbackpicture(String new_feedbackpicture) {
        this.new_feedbackpicture = new_feedbackpicture;
    }

    public String getNew_releasepassid() {
        return new_releasepassid;
    }

    public void setNew_releasepassid(String new_releasepassid) {
        this.new_releasepassid = new_releasepassid;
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

    public String getNew_applyphone() {
        return new_applyphone;
    }

    public void setNew_applyphone(String new_applyphone) {
        this.new_applyphone = new_applyphone;
    }

    public String getNew_applytime() {
        return new_applytime;
    }

    public void setNew_applytime(String new_applytime) {
        this.new_applytime = new_applytime;
    }

    public String getNew_carno() {
        return new_carno;
    }

    public void setNew_carno(String new_carno) {
        this.new_carno = new_carno;
    }

    public String getNew_remark() {
        return new_remark;
    }

    public void setNew_remark(String new_remark) {
        this.new_remark = new_remark;
    }

    public String getNew_appuser1id() {
        return new_appuser1id;
    }

    public void setNew_appuser1id(String new_appuser1id) {
        this.new_appuser1id = new_appuser1id;
    }

    public String getNew_appuser1idname() {
        return new_appuser1idname;
    }

    public void setNew_appuser1idname(String new_appuser1idname) {
        this.new_appuser1idname = new_appuser1idname;
    }

    public String getNew_lettime() {
        return new_lettime;
    }

    public void setNew_lettime(String new_lettime) {
        this.new_lettime = new_lettime;
    }

    public String getNew_picture() {
        return new_picture;
    }

    public void setNew_picture(String new_picture) {
        this.new_picture = new_picture;
    }

    public String getNew_feedbackcontent() {
        return new_feedbackcontent;
    }

    public void setNew_feedbackcontent(String new_feedbackcontent) {
        this.new_feedbackcontent = new_feedbackcontent;
    }

    public String getModifiedon() {
        return modifiedon;
    }

    public void setModifiedon(String modifiedon) {
        this.modifiedon = modifiedon;
    }

    /**
     * The status stays as raw text; nothing here maps it to new_billstatusname.
     */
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

    public String getNew_appuser3id() {
        return new_appuser3id;
    }

    public void setNew_appuser3id(String new_appuser3id) {
        this.new_appuser3id = new_appuser3id;
    }

    public String getNew_appuser3idname() {
        return new_appuser3idname;
    }

    public void setNew_appuser3idname(String new_appuser3idname) {
        this.new_appuser3idname = new_appuser3idname;
    }

    public String getNew_appuser4id() {
        return new_appuser4id;
    }

    public void setNew_appuser4id(String new_appuser4id) {
        this.new_appuser4id = new_appuser4id;
    }

    public String getNew_appuser4idname() {
        return new_appuser4idname;
    }

    public void setNew_appuser4idname(String new_appuser4idname) {
        this.new_appuser4idname = new_appuser4idname;
    }

    @Override
    public int describeContents() {
        // 0 because only strings are written, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored; the writes follow declaration order so that they line up with the
        // reads in the constructor.
        dest.writeString(new_releasepassid);
        dest.writeString(new_contactid);
        dest.writeString(new_contactidname);
        dest.writeString(new_appuserid);
        dest.writeString(new_appuseridname);
        dest.writeString(new_applyphone);
        dest.writeString(new_applytime);
        dest.writeString(new_carno);
        dest.writeString(new_remark);
        dest.writeString(new_appuser1id);
        dest.writeString(new_appuser1idname);
        dest.writeString(new_lettime);
        dest.writeString(new_picture);
        dest.writeString(new_feedbackcontent);
        dest.writeString(modifiedon);
        dest.writeString(new_billstatus);
        dest.writeString(new_billstatusname);
        dest.writeString(new_appuser2id);
        dest.writeString(new_appuser2idname);
        dest.writeString(new_feedbackpicture);
        dest.writeString(new_appuser3id);
        dest.writeString(new_appuser3idname);
        dest.writeString(new_appuser4id);
        dest.writeString(new_appuser4idname);
    }
}
