/*
 * Holds one visitor record and passes it between Android components as a Parcelable. The record
 * covers the visitor and the person visited, their phone numbers, the planned visit time and date
 * range, purpose, visitor count, status, company and permit details. It declares only the
 * protected Parcel constructor, so code outside this package gets instances through CREATOR.
 * writeToParcel and that constructor must stay in step field by field. The one nullable number,
 * new_billstatus, is written with a leading presence byte.
 */
package com.tormevik.sywy.model.card;

import android.os.Parcel;
import android.os.Parcelable;

public class Lobbyvisitor implements Parcelable {
    //来客访客单ID
    private String new_lobbyvisitorid;
    //  来访客人
    private String new_visitor;
    // 来访客人手机
    private String new_mobile;
    //受访人电话或手机
    private String new_tomobile;
    //计划来访时间
    private String new_visitime;
    // 是否来访联系人
    private boolean new_isvisitor;
    // 开始日期
    private String new_begindate;
    //截止日期
    private String new_enddate;
    //来访人次
    private String new_visitpeople;
    //来访事由
    private String new_visitpurpose;
    // 手机推送结束日期
    private String new_releasetime;
    //受访人ID
    private String new_appuserid;
    //受访岗位
    private String new_appuseridname;
    //状态id
    private Integer new_billstatus;
    //状态
    private String new_billstatusname;
    //用户所属公司Id
    private String new_visitcompany;
    //用户所属公司名称
    private String new_visitcompanyname;
    /**
     * Has no comment of its own; it pairs with new_visitorappuserid below and is parcelled just
     * before that ID.
     */
    private String new_visitorappuseridname;
    //用户id
    private String new_visitorappuserid;
    //交通许可证号
    private String new_trafficpermitcode;
    //来客用户公司
    private String new_visitorcompany;

    public String getNew_appuseridname() {
        return new_appuseridname;
    }

    public void setNew_appuseridname(String new_appuseridname) {
        this.new_appuseridname = new_appuseridname;
    }

    public String getNew_visitorcompany() {
        return new_visitorcompany;
    }

    public void setNew_visitorcompany(String new_visitorcompany) {
        this.new_visitorcompany = new_visitorcompany;
    }

    public String getNew_lobbyvisitorid() {
        return new_lobbyvisitorid;
    }

    public void setNew_lobbyvisitorid(String new_lobbyvisitorid) {
        this.new_lobbyvisitorid = new_lobbyvisitorid;
    }

    public String getNew_visitor() {
        return new_visitor;
    }

    public void setNew_visitor(String new_visitor) {
        this.new_visitor = new_visitor;
    }

    public String getNew_mobile() {
        return new_mobile;
    }

    public void setNew_mobile(String new_mobile) {
        this.new_mobile = new_mobile;
    }

    public String getNew_tomobile() {
        return new_tomobile;
    }

    public void setNew_tomobile(String new_tomobile) {
        this.new_tomobile = new_tomobile;
    }

    public String getNew_visitime() {
        return new_visitime;
    }

    public void setNew_visitime(String new_visitime) {
        this.new_visitime = new_visitime;
    }

    public boolean isNew_isvisitor() {
        return new_isvisitor;
    }

    public void setNew_isvisitor(boolean new_isvisitor) {
        this.new_isvisitor = new_isvisitor;
    }

    public String getNew_begindate() {
        return new_begindate;
    }

    public void setNew_begindate(String new_begindate) {
        this.new_begindate = new_begindate;
    }

    public String getNew_enddate() {
        return new_enddate;
    }

    public void setNew_enddate(String new_enddate) {
        this.new_enddate = new_enddate;
    }

    /**
     * Held as text, so a visitor count is stored exactly as given and never parsed here.
     */
    public String getNew_visitpeople() {
        return new_visitpeople;
    }

    public void setNew_visitpeople(String new_visitpeople) {
        this.new_visitpeople = new_visitpeople;
    }

    public String getNew_visitpurpose() {
        return new_visitpurpose;
    }

    public void setNew_visitpurpose(String new_visitpurpose) {
        this.new_visitpurpose = new_visitpurpose;
    }

    public String getNew_releasetime() {
        return new_releasetime;
    }

    public void setNew_releasetime(String new_releasetime) {
        this.new_releasetime = new_releasetime;
    }

    public String getNew_appuserid() {
        return new_appuserid;
    }

    public void setNew_appuserid(String new_appuserid) {
        this.new_appuserid = new_appuserid;
    }

    /**
     * A boxed Integer, so null means no status; that is why the parcel code writes a presence byte
     * before it.
     */
    public Integer getNew_billstatus() {
        return new_billstatus;
    }

    public void setNew_billstatus(Integer new_billstatus) {
        this.new_billstatus = new_billstatus;
    }

    public String getNew_billstatusname() {
        return new_billstatusname;
    }

    public void setNew_billstatusname(String new_billstatusname) {
        this.new_billstatusname = new_billstatusname;
    }

    public String getNew_visitcompany() {
        return new_visitcompany;
    }

    public void setNew_visitcompany(String new_visitcompany) {
        this.new_visitcompany = new_visitcompany;
    }

    public String getNew_visitcompanyname() {
        return new_visitcompanyname;
    }

    public void setNew_visitcompanyname(String new_visitcompanyname) {
        this.new_visitcompanyname = new_visitcompanyname;
    }

    public String getNew_visitorappuseridname() {
        return new_visitorappuseridname;
    }

    public void setNew_visitorappuseridname(String new_visitorappuseridname) {
        this.new_visitorappuseridname = new_visitorappuseridname;
    }

    public String getNew_visitorappuserid() {
        return new_visitorappuserid;
    }

    public void setNew_visitorappuserid(String new_visitorappuserid) {
        this.new_visitorappuserid = new_visitorappuserid;
    }

    public String getNew_trafficpermitcode() {
        return new_trafficpermitcode;
    }

    public void setNew_trafficpermitcode(String new_trafficpermitcode) {
        this.new_trafficpermitcode = new_trafficpermitcode;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in the order the Parcel constructor reads them; changing one side alone
     * shifts every later read onto the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.new_lobbyvisitorid);
        dest.writeString(this.new_visitor);
        dest.writeString(this.new_mobile);
        dest.writeString(this.new_tomobile);
        dest.writeString(this.new_visitime);
        // The boolean goes out as the byte 1 or 0 and is read back as true for any non-zero byte.
        dest.writeByte(this.new_isvisitor ? (byte) 1 : (byte) 0);
        dest.writeString(this.new_begindate);
        dest.writeString(this.new_enddate);
        dest.writeString(this.new_visitpeople);
        dest.writeString(this.new_visitpurpose);
        dest.writeString(this.new_releasetime);
        dest.writeString(this.new_appuserid);
        dest.writeString(this.new_appuseridname);
        // writeInt takes a primitive, so unboxing a null would throw. A flag byte therefore comes
        // first: 0 for null with no int after it, or 1 followed by the value. For example, status
        // 3 writes the byte 1 and then the int 3, while null writes only the byte 0.
        if (this.new_billstatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.new_billstatus);
        }
        dest.writeString(this.new_billstatusname);
        dest.writeString(this.new_visitcompany);
        dest.writeString(this.new_visitcompanyname);
        dest.writeString(this.new_visitorappuseridname);
        dest.writeString(this.new_visitorappuserid);
        dest.writeString(this.new_trafficpermitcode);
        dest.writeString(this.new_visitorcompany);
    }

    /**
     * Rebuilds the record by reading fields in exactly the order writeToParcel wrote them.
     */
    protected Lobbyvisitor(Parcel in) {
        this.new_lobbyvisitorid = in.readString();
        this.new_visitor = in.readString();
        this.new_mobile = in.readString();
        this.new_tomobile = in.readString();
        this.new_visitime = in.readString();
        this.new_isvisitor = in.readByte() != 0;
        this.new_begindate = in.readString();
        this.new_enddate = in.readString();
        this.new_visitpeople = in.readString();
        this.new_visitpurpose = in.readString();
        this.new_releasetime = in.readString();
        this.new_appuserid = in.readString();
        this.new_appuseridname = in.readString();
        // Reads the presence flag first; for 0 no int follows, so reading one here would consume
        // the start of new_billstatusname instead.
        if (in.readByte() == 0) {
            this.new_billstatus = null;
        } else {
            this.new_billstatus = in.readInt();
        }
        this.new_billstatusname = in.readString();
        this.new_visitcompany = in.readString();
        this.new_visitcompanyname = in.readString();
        this.new_visitorappuseridname = in.readString();
        this.new_visitorappuserid = in.readString();
        this.new_trafficpermitcode = in.readString();
        this.new_visitorcompany = in.readString();
    }

    /**
     * Android's Parcelable machinery finds this field by name, so it must stay public, static,
     * final and named CREATOR.
     */
    public static final Creator<Lobbyvisitor> CREATOR = new Creator<Lobbyvisitor>() {
        @Override
        public Lobbyvisitor createFromParcel(Parcel source) {
            return new Lobbyvisitor(source);
        }

        @Override
        public Lobbyvisitor[] newArray(int size) {
            return new Lobbyvisitor[size];
        }
    };
}
