/*
 * Holds one inspection bill that may be of four kinds, each with its own id field: inspection
 * service, inspection environment, service supervision or inspection safety. getID returns the
 * first non-empty of those four ids in that fixed order, so one accessor serves whichever kind was
 * loaded. Beyond the ids it keeps the bill number, status, service people, times, verification and
 * validation data and remarks, as strings apart from two int codes and one boolean. It extends
 * DBFlow's BaseModel and implements Android's Parcelable; writeToParcel and the Parcel constructor
 * move 29 values in one shared order that both must keep.
 */
package com.tormevik.sywy.model.card;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class InspectionsafetyCard extends BaseModel implements Parcelable{


    private String ID;

    /**
     * 巡查服务ID
     */
    private String new_inspectionserviceid;

    public String getNew_inspectionserviceid() {
        return new_inspectionserviceid;
    }

    public void setNew_inspectionserviceid(String new_inspectionserviceid) {
        this.new_inspectionserviceid = new_inspectionserviceid;
    }

    public String getNew_inspectionenvironmentid() {
        return new_inspectionenvironmentid;
    }

    public void setNew_inspectionenvironmentid(String new_inspectionenvironmentid) {
        this.new_inspectionenvironmentid = new_inspectionenvironmentid;
    }

    public String getNew_servicesupervisionid() {
        return new_servicesupervisionid;
    }

    public void setNew_servicesupervisionid(String new_servicesupervisionid) {
        this.new_servicesupervisionid = new_servicesupervisionid;
    }

    /**
     * 巡查质量ID
     */
    private String new_inspectionenvironmentid;
    /**
     *服务监督
     */
    private String new_servicesupervisionid;
    /**
     *  巡查安全ID
     */
    private String new_inspectionsafetyid;

    /**
     * Leaves all strings null, both int codes at 0 and new_usestandardid false; instances are then
     * filled through the setters.
     */
    public InspectionsafetyCard() {
    }


    /**
     * 流水号
     */
    private String new_billno;

    /**
     * 服务人员ID
     */
    private String new_appuserid;
    /**
     * 服务人员名字
     */
    private String new_appuseridname;
    /**
     * 单据状态
     */
    private int new_billstatus;
    /**
     * 单据状态名字
     */
    private String new_billstatusname;
    /**
     * 完成时间
     */
    private String new_finishtime;
    /**
     * 巡查事项
     */
    private String new_inspectionobject;
    private String new_genesis;

    public String getNew_genesis() {
        return new_genesis;
    }

    /**
     *  巡查类型
     */
    private String new_inspectiontypeid;
    /**
     *  是否使用标准
     */
    private boolean new_usestandardid;
    /**
     * 巡查类型名字
     */
    private String new_inspectiontypeidname;

    /**
     * Restores the 29 values in writeToParcel's order, which differs from declaration order; for
     * example, createdon and modifiedon sit between new_genesis and new_usestandardid in both
     * lists. Parcel reads are positional, so a read added, dropped or moved here without the same
     * change in writeToParcel shifts every later field onto the wrong value.
     */
    protected InspectionsafetyCard(Parcel in) {
        new_inspectionserviceid = in.readString();
        new_inspectionenvironmentid = in.readString();
        new_servicesupervisionid = in.readString();
        new_inspectionsafetyid = in.readString();
        new_billno = in.readString();
        new_appuserid = in.readString();
        new_appuseridname = in.readString();
        // new_billstatus is an int, so it is read with readInt at this position; reading it as a
        // string would put everything after it out of step.
        new_billstatus = in.readInt();
        new_billstatusname = in.readString();
        new_finishtime = in.readString();
        new_inspectionobject = in.readString();
        new_genesis = in.readString();
        createdon = in.readString();
        modifiedon = in.readString();
        // Decodes the boolean from the byte written as 1 or 0; any non-zero byte reads as true.
        new_usestandardid = in.readByte() != 0;
        new_inspectiontypeid = in.readString();
        new_inspectiontypeidname = in.readString();
        new_verifystatus = in.readString();
        new_verifystatusname = in.readString();
        new_validation = in.readString();
        new_validationpicture = in.readString();
        new_validationer = in.readString();
        new_validationtime = in.readString();
        new_appuser1id = in.readString();
        new_appuser1idname = in.readString();
        // new_isabarbeitung is the second int in the stream and is read with readInt to mirror
        // writeInt.
        new_isabarbeitung = in.readInt();
        new_isabarbeitungname = in.readString();
        new_remark = in.readString();
        // Last of the 29 values; the stream ends here in both directions.
        new_estimatefinishtime = in.readString();
    }

    /**
     * Android uses this public static CREATOR to rebuild objects from a Parcel; createFromParcel
     * passes the Parcel to the protected constructor, and newArray returns an array of nulls of
     * the given size.
     */
    public static final Creator<InspectionsafetyCard> CREATOR = new Creator<InspectionsafetyCard>() {
        @Override
        public InspectionsafetyCard createFromParcel(Parcel in) {
            return new InspectionsafetyCard(in);
        }

        @Override
        public InspectionsafetyCard[] newArray(int size) {
            return new InspectionsafetyCard[size];
        }
    };

    public void setNew_genesis(String new_genesis) {
        this.new_genesis = new_genesis;
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public String getModifiedon() {
        return modifiedon;
    }

    public void setModifiedon(String modifiedon) {
        this.modifiedon = modifiedon;
    }

    /**
     * 创建时间
     */
    private String createdon;
    /**
     * 修改时间
     */
    private String modifiedon;
    /**
     * 验证状态
     */
    private String new_verifystatus;

    /**
     * 验证状态名称
     */
    private String new_verifystatusname;

    /**
     * The four validation fields are independent strings, each with its own getter and setter, and
     * they are parcelled one after another after the verify status pair.
     */
    private String new_validation;

    private String new_validationpicture;

    private String new_validationer;

    private String new_validationtime;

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

    /**
     * Returns the int code; its text form is held separately in new_isabarbeitungname, and this
     * class does not keep the two in step.
     */
    public int getNew_isabarbeitung() {
        return new_isabarbeitung;
    }

    public void setNew_isabarbeitung(int new_isabarbeitung) {
        this.new_isabarbeitung = new_isabarbeitung;
    }

    public String getNew_isabarbeitungname() {
        return new_isabarbeitungname;
    }

    public void setNew_isabarbeitungname(String new_isabarbeitungname) {
        this.new_isabarbeitungname = new_isabarbeitungname;
    }

    private String new_appuser1id;

    private String new_appuser1idname;

    private int new_isabarbeitung;

    private String new_isabarbeitungname;

    private String new_remark;

    private String new_estimatefinishtime;

    public String getNew_estimatefinishtime() {
        return new_estimatefinishtime;
    }

    public void setNew_estimatefinishtime(String new_estimatefinishtime) {
        this.new_estimatefinishtime = new_estimatefinishtime;
    }

    public String getNew_remark() {
        return new_remark;
    }

    public void setNew_remark(String new_remark) {
        this.new_remark = new_remark;
    }

    public String getNew_validation() {
        return new_validation;
    }

    public void setNew_validation(String new_validation) {
        this.new_validation = new_validation;
    }

    public String getNew_validationpicture() {
        return new_validationpicture;
    }

    public void setNew_validationpicture(String new_validationpicture) {
        this.new_validationpicture = new_validationpicture;
    }

    public String getNew_validationer() {
        return new_validationer;
    }

    public void setNew_validationer(String new_validationer) {
        this.new_validationer = new_validationer;
    }

    public String getNew_validationtime() {
        return new_validationtime;
    }

    public void setNew_validationtime(String new_validationtime) {
        this.new_validationtime = new_validationtime;
    }

    public String getNew_verifystatus() {
        return new_verifystatus;
    }

    public void setNew_verifystatus(String new_verifystatus) {
        this.new_verifystatus = new_verifystatus;
    }

    public String getNew_verifystatusname() {
        return new_verifystatusname;
    }

    public void setNew_verifystatusname(String new_verifystatusname) {
        this.new_verifystatusname = new_verifystatusname;
    }

    public boolean isNew_usestandardid() {
        return new_usestandardid;
    }

    public void setNew_usestandardid(boolean new_usestandardid) {
        this.new_usestandardid = new_usestandardid;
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

    public String getNew_inspectionsafetyid() {
        return new_inspectionsafetyid;
    }

    public void setNew_inspectionsafetyid(String new_inspectionsafetyid) {
        this.new_inspectionsafetyid = new_inspectionsafetyid;
    }

    public String getNew_billno() {
        return new_billno;
    }

    public void setNew_billno(String new_billno) {
        this.new_billno = new_billno;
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

    /**
     * Same pattern: new_billstatus holds the numeric status and new_billstatusname its label, and
     * each is set on its own.
     */
    public int getNew_billstatus() {
        return new_billstatus;
    }

    public void setNew_billstatus(int new_billstatus) {
        this.new_billstatus = new_billstatus;
    }

    public String getNew_billstatusname() {
        return new_billstatusname;
    }

    public void setNew_billstatusname(String new_billstatusname) {
        this.new_billstatusname = new_billstatusname;
    }

    public String getNew_finishtime() {
        return new_finishtime;
    }

    public void setNew_finishtime(String new_finishtime) {
        this.new_finishtime = new_finishtime;
    }

    public String getNew_inspectionobject() {
        return new_inspectionobject;
    }

    public void setNew_inspectionobject(String new_inspectionobject) {
        this.new_inspectionobject = new_inspectionobject;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the flattened form contains only strings, ints and a byte, and no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 26 strings, 2 ints and 1 byte; writeString accepts null, so unset string fields
        // come back as null, while the ints and the boolean always carry a value. The flags
        // argument is not consulted.
        dest.writeString(new_inspectionserviceid);
        dest.writeString(new_inspectionenvironmentid);
        dest.writeString(new_servicesupervisionid);
        dest.writeString(new_inspectionsafetyid);
        dest.writeString(new_billno);
        dest.writeString(new_appuserid);
        dest.writeString(new_appuseridname);
        dest.writeInt(new_billstatus);
        dest.writeString(new_billstatusname);
        dest.writeString(new_finishtime);
        dest.writeString(new_inspectionobject);
        dest.writeString(new_genesis);
        dest.writeString(createdon);
        dest.writeString(modifiedon);
        // Byte 1 for true, 0 for false.
        dest.writeByte((byte) (new_usestandardid ? 1 : 0));
        dest.writeString(new_inspectiontypeid);
        dest.writeString(new_inspectiontypeidname);
        dest.writeString(new_verifystatus);
        dest.writeString(new_verifystatusname);
        dest.writeString(new_validation);
        dest.writeString(new_validationpicture);
        dest.writeString(new_validationer);
        dest.writeString(new_validationtime);
        dest.writeString(new_appuser1id);
        dest.writeString(new_appuser1idname);
        dest.writeInt(new_isabarbeitung);
        dest.writeString(new_isabarbeitungname);
        dest.writeString(new_remark);
        // A new field must be written here and read at the end of the constructor, or else
        // inserted at the same position in both.
        dest.writeString(new_estimatefinishtime);
    }

    public void setID(String iD) {
        this.ID = iD;
    }

    /**
     * 返回第一个非空的单据ID
     */
    public String getID() {
        // Checks the four ids in a fixed priority, and TextUtils.isEmpty treats both null and the
        // empty string as empty; with new_inspectionserviceid null while
        // new_inspectionenvironmentid is E1 and new_inspectionsafetyid is S1, the result is E1.
        if (!TextUtils.isEmpty(this.new_inspectionserviceid)) {
            return this.new_inspectionserviceid;
        } else if (!TextUtils.isEmpty(this.new_inspectionenvironmentid)) {
            return this.new_inspectionenvironmentid;
        } else if (!TextUtils.isEmpty(this.new_servicesupervisionid)) {
            return this.new_servicesupervisionid;
        } else if (!TextUtils.isEmpty(this.new_inspectionsafetyid)) {
            return this.new_inspectionsafetyid;
        }
        // Reached only when all four ids are null or empty; returns the empty string rather than
        // null, so callers can test the result with isEmpty without a separate null check.
        return "";
    }
}
