/*
 * Represents a service request summary that can be passed between Android components by flattening
 * its eleven string fields into a Parcel. writeToParcel writes the fields in a fixed order and the
 * Parcel constructor reads them back in exactly that order. Both lists must change together, or
 * every later value lands in the wrong field. The CREATOR field is what the platform uses to
 * rebuild single instances and arrays. The only constructor takes a Parcel, so every instance is
 * built from one.
 */
package com.tormevik.sywy.model.card;

import android.os.Parcel;
import android.os.Parcelable;

public class Servicerequest implements Parcelable {
    private String new_servicerequestid;
    private String new_billno;
    private String new_contactid;
    //申请人id

    private String new_contactidname;
    //申请人姓名
    private String new_descrition;
    private String new_contact;
    //请求人
    private String new_billstatus;
    private String new_billstatusname;
    //状态
    private String new_servicetypeid;
    //服务类型
    private String new_servicetypeidname;
    //服务类型名称
    private String createdon;
    //时间

    protected Servicerequest(Parcel in) {
        // Read order must mirror writeToParcel, with the id first and createdon last. A null
        // written there comes back as null.
        new_servicerequestid = in.readString();
        new_billno = in.readString();
        new_contactid = in.readString();
        new_contactidname = in.readString();
        new_descrition = in.readString();
        new_contact = in.readString();
        new_billstatus = in.readString();
        new_billstatusname = in.readString();
        new_servicetypeid = in.readString();
        new_servicetypeidname = in.readString();
        createdon = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes field by field in the sequence the constructor reads. A new field must be
        // inserted at the same position in both methods.
        dest.writeString(new_servicerequestid);
        dest.writeString(new_billno);
        dest.writeString(new_contactid);
        dest.writeString(new_contactidname);
        dest.writeString(new_descrition);
        dest.writeString(new_contact);
        dest.writeString(new_billstatus);
        dest.writeString(new_billstatusname);
        dest.writeString(new_servicetypeid);
        dest.writeString(new_servicetypeidname);
        dest.writeString(createdon);
    }

    @Override
    public int describeContents() {
        // Zero tells the platform that the flattened data holds no file descriptors or other
        // special objects.
        return 0;
    }

    /**
     * Must stay public, static and named CREATOR, because unparcelling looks it up by that name.
     * createFromParcel only delegates to the protected constructor.
     */
    public static final Creator<Servicerequest> CREATOR = new Creator<Servicerequest>() {
        @Override
        public Servicerequest createFromParcel(Parcel in) {
            return new Servicerequest(in);
        }

        @Override
        public Servicerequest[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; it creates no
            // objects.
            return new Servicerequest[size];
        }
    };

    public String getNew_servicerequestid() {
        return new_servicerequestid;
    }

    public void setNew_servicerequestid(String new_servicerequestid) {
        this.new_servicerequestid = new_servicerequestid;
    }

    public String getNew_billno() {
        return new_billno;
    }

    public void setNew_billno(String new_billno) {
        this.new_billno = new_billno;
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

    public String getNew_descrition() {
        return new_descrition;
    }

    public void setNew_descrition(String new_descrition) {
        this.new_descrition = new_descrition;
    }

    public String getNew_contact() {
        return new_contact;
    }

    public void setNew_contact(String new_contact) {
        this.new_contact = new_contact;
    }

    /**
     * The status code and its display name are parcelled as two separate strings, and neither is
     * derived from the other.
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

    public String getNew_servicetypeid() {
        return new_servicetypeid;
    }

    public void setNew_servicetypeid(String new_servicetypeid) {
        this.new_servicetypeid = new_servicetypeid;
    }

    public String getNew_servicetypeidname() {
        return new_servicetypeidname;
    }

    public void setNew_servicetypeidname(String new_servicetypeidname) {
        this.new_servicetypeidname = new_servicetypeidname;
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }
}
