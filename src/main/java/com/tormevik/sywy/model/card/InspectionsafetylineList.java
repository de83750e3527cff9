/*
 * Holds one line of an inspection ledger as a flat record that can be stored through DBFlow's
 * BaseModel, shown as a row in a multi-type list adapter, and passed between Android components as
 * a Parcelable. Four ledger ID fields cover the safety, service, environment and supervision
 * ledger kinds. getID picks whichever of them is filled, so callers need not know which kind a row
 * belongs to. itemType tells the adapter which view type to use for the row. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order, and each boolean travels as a
 * single byte.
 */
package com.tormevik.sywy.model.card;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class InspectionsafetylineList extends BaseModel implements Parcelable, MultiItemEntity {
    /**
     * View type value 1 of the two returned by getItemType; a row only gets it through
     * setItemType, since every instance starts as ITEM.
     */
    public final static int TYPEITEM = 1;
    /**
     * View type value 2 and the starting value of itemType; the Parcel constructor replaces it
     * with whatever value was stored.
     */
    public final static int ITEM = 2;

    /**
     * The multi-type adapter reads this through getItemType; it is the first int in the parcel, so
     * it must stay the first value both written and read.
     */
    private int itemType = ITEM;

    /**
     * inspectionId and inspectionLineId live only in memory: writeToParcel does not write them, so
     * an instance rebuilt from a Parcel has both null.
     */
    private String inspectionId;
    private String inspectionLineId;
    //巡检安全台账ID
    private String new_inspectionsafetylineid;
    //服务安全巡视台账ID
    private String new_inspectionservicelineid;
    //环境卫生巡视台账ID
    private String new_inspectionenvironmentlineid;
    //服务监督台账ID
    private String new_servicesupervisionlineid;
    /**
     * A plain int, so an unset value reads as 0 rather than null; it is parcelled with writeInt
     * between the four ID strings and new_content.
     */
    private int new_no;
    /**
     * Strings given a "" initializer start non-null in a fresh instance, but a later null from a
     * setter or from readString replaces that value, so code reading these getters should still
     * allow for null.
     */
    private String new_content = "";
    //巡视结果
    private String new_result = "";
    //整改完成时间
    private String new_finishtime = "";
    //问题类型ID
    private String new_questiontype1id = "";
    //问题类型
    private String new_questiontype1idname = "";
    //问题分类ID
    private String new_questiontype2id = "";
    //问题分类名称
    private String new_questiontype2idname = "";
    //是否整改通知
    private boolean new_whethernews;
    //报告单ID
    private String new_reportformid = "";
    //报告单编号
    private String new_reportformidname = "";
    //是否正常
    private boolean new_isnormal;
    //整改情况图片证据
    private String new_picture = "";
    //报告审核ID
    private String new_verifystatus = "";
    //报告审核名称
    private String new_verifystatusname = "";
    //整改情况验证
    private String new_validation = "";
    //整改情况验证(图片)
    private String new_validationpicture = "";
    //验证人
    private String new_validationer = "";
    //验证时间
    private String new_validationtime = "";
    //是否验证通过
    private boolean new_validationstatus;
    //备注
    private String new_remark = "";
    //整改完成时间
    private String new_abarbeitungtime;
    //整改完成情况
    private String new_abarbeitungcontent;
    //整改完成情况图片
    private String new_abarbeitungpicture;
    //业务部门名称
    private String new_businessname;
    //业务部门ID
    private String new_business;
    //是否有更新
    private boolean isUpdate;
    //是否新增
    private boolean isAdd;
    //状态id
    private Integer new_billstatus;

    /**
     * Creates an empty record: itemType is ITEM, strings with an initializer are "", the other
     * strings and new_billstatus are null, booleans are false and new_no is 0.
     */
    public InspectionsafetylineList() {
    }

    /**
     * Returns the first non-empty ledger ID, checked in the order safety, service, environment,
     * supervision; if two are set the earlier one wins. TextUtils.isEmpty treats null and ""
     * alike, so a row whose only ID is new_inspectionenvironmentlineid = "E1" returns "E1".
     */
    public String getID() {
        // Starting from "" means a row with none of the four IDs set gets "" back, never null.
        String id = "";
        if (!TextUtils.isEmpty(new_inspectionsafetylineid)) {
            id = new_inspectionsafetylineid;
        } else if (!TextUtils.isEmpty(new_inspectionservicelineid)) {
            id = new_inspectionservicelineid;
        } else if (!TextUtils.isEmpty(new_inspectionenvironmentlineid)) {
            id = new_inspectionenvironmentlineid;
        } else if (!TextUtils.isEmpty(new_servicesupervisionlineid)) {
            id = new_servicesupervisionlineid;
        }
        return id;
    }


    public String getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(String inspectionId) {
        this.inspectionId = inspectionId;
    }

    public String getInspectionLineId() {
        return inspectionLineId;
    }

    public void setInspectionLineId(String inspectionLineId) {
        this.inspectionLineId = inspectionLineId;
    }

    public String getNew_businessname() {
        return new_businessname;
    }

    public void setNew_businessname(String new_businessname) {
        this.new_businessname = new_businessname;
    }

    public String getNew_business() {
        return new_business;
    }

    public void setNew_business(String new_business) {
        this.new_business = new_business;
    }

    public String getNew_abarbeitungtime() {
        return new_abarbeitungtime;
    }

    public void setNew_abarbeitungtime(String new_abarbeitungtime) {
        this.new_abarbeitungtime = new_abarbeitungtime;
    }

    /**
     * A boxed Integer, so null stands for no status. writeToParcel leaves this field out, so a
     * parcelled copy comes back with null here.
     */
    public Integer getNew_billstatus() {
        return new_billstatus;
    }

    public void setNew_billstatus(Integer new_billstatus) {
        this.new_billstatus = new_billstatus;
    }

    public String getNew_abarbeitungcontent() {
        return new_abarbeitungcontent;
    }

    public void setNew_abarbeitungcontent(String new_abarbeitungcontent) {
        this.new_abarbeitungcontent = new_abarbeitungcontent;
    }

    public String getNew_abarbeitungpicture() {
        return new_abarbeitungpicture;
    }

    public void setNew_abarbeitungpicture(String new_abarbeitungpicture) {
        this.new_abarbeitungpicture = new_abarbeitungpicture;
    }

    public String getNew_questiontype1idname() {
        return new_questiontype1idname;
    }

    public void setNew_questiontype1idname(String new_questiontype1idname) {
        this.new_questiontype1idname = new_questiontype1idname;
    }

    public String getNew_questiontype2idname() {
        return new_questiontype2idname;
    }

    public void setNew_questiontype2idname(String new_questiontype2idname) {
        this.new_questiontype2idname = new_questiontype2idname;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public String getNew_remark() {
        return new_remark;
    }

    public void setNew_remark(String new_remark) {
        this.new_remark = new_remark;
    }

    /**
     * isUpdate and isAdd are plain flags with no logic in this class; they are the last two bytes
     * in the parcel, isUpdate first.
     */
    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public boolean isNew_validationstatus() {
        return new_validationstatus;
    }

    public void setNew_validationstatus(boolean new_validationstatus) {
        this.new_validationstatus = new_validationstatus;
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

    public String getNew_inspectionsafetylineid() {
        return new_inspectionsafetylineid;
    }

    public void setNew_inspectionsafetylineid(String new_inspectionsafetylineid) {
        this.new_inspectionsafetylineid = new_inspectionsafetylineid;
    }

    public String getNew_inspectionservicelineid() {
        return new_inspectionservicelineid;
    }

    public void setNew_inspectionservicelineid(String new_inspectionservicelineid) {
        this.new_inspectionservicelineid = new_inspectionservicelineid;
    }

    public String getNew_servicesupervisionlineid() {
        return new_servicesupervisionlineid;
    }

    public void setNew_servicesupervisionlineid(String new_servicesupervisionlineid) {
        this.new_servicesupervisionlineid = new_servicesupervisionlineid;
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

    public String getNew_inspectionenvironmentlineid() {
        return new_inspectionenvironmentlineid;
    }

    public void setNew_inspectionenvironmentlineid(String new_inspectionenvironmentlineid) {
        this.new_inspectionenvironmentlineid = new_inspectionenvironmentlineid;
    }

    public int getNew_no() {
        return new_no;
    }

    public void setNew_no(int new_no) {
        this.new_no = new_no;
    }

    public String getNew_content() {
        return new_content;
    }

    public void setNew_content(String new_content) {
        this.new_content = new_content;
    }

    public String getNew_result() {
        return new_result;
    }

    public void setNew_result(String new_result) {
        this.new_result = new_result;
    }

    public String getNew_finishtime() {
        return new_finishtime;
    }

    public void setNew_finishtime(String new_finishtime) {
        this.new_finishtime = new_finishtime;
    }

    public String getNew_questiontype1id() {
        return new_questiontype1id;
    }

    public void setNew_questiontype1id(String new_questiontype1id) {
        this.new_questiontype1id = new_questiontype1id;
    }

    public String getNew_questiontype2id() {
        return new_questiontype2id;
    }

    public void setNew_questiontype2id(String new_questiontype2id) {
        this.new_questiontype2id = new_questiontype2id;
    }

    public boolean isNew_whethernews() {
        return new_whethernews;
    }

    public void setNew_whethernews(boolean new_whethernews) {
        this.new_whethernews = new_whethernews;
    }

    public String getNew_reportformid() {
        return new_reportformid;
    }

    public void setNew_reportformid(String new_reportformid) {
        this.new_reportformid = new_reportformid;
    }

    public String getNew_reportformidname() {
        return new_reportformidname;
    }

    public void setNew_reportformidname(String new_reportformidname) {
        this.new_reportformidname = new_reportformidname;
    }

    public boolean isNew_isnormal() {
        return new_isnormal;
    }

    public void setNew_isnormal(boolean new_isnormal) {
        this.new_isnormal = new_isnormal;
    }

    public String getNew_picture() {
        return new_picture;
    }

    public void setNew_picture(String new_picture) {
        this.new_picture = new_picture;
    }

    /**
     * Any int is accepted, so a value other than TYPEITEM or ITEM reaches the adapter unchecked.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Required by MultiItemEntity; the adapter calls it for each row to choose that row's view
     * type.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * These static accessors return the constants unchanged and add nothing beyond reading ITEM
     * and TYPEITEM directly.
     */
    public static int getITEM() {
        return ITEM;
    }

    public static int getTYPEITEM() {
        return TYPEITEM;
    }


    /**
     * Returns 0 because none of the fields is a file descriptor, so no special marshalling flag is
     * reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor replays exactly; adding,
     * removing or reordering a line here without the same change there shifts every later read
     * onto the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.itemType);
        dest.writeString(this.new_inspectionsafetylineid);
        dest.writeString(this.new_inspectionservicelineid);
        dest.writeString(this.new_inspectionenvironmentlineid);
        dest.writeString(this.new_servicesupervisionlineid);
        dest.writeInt(this.new_no);
        dest.writeString(this.new_content);
        dest.writeString(this.new_result);
        dest.writeString(this.new_finishtime);
        dest.writeString(this.new_questiontype1id);
        dest.writeString(this.new_questiontype1idname);
        dest.writeString(this.new_questiontype2id);
        dest.writeString(this.new_questiontype2idname);
        // Booleans go out as the byte 1 or 0; for example, new_whethernews = true writes 1, and
        // the reader turns that back into true through != 0.
        dest.writeByte(this.new_whethernews ? (byte) 1 : (byte) 0);
        dest.writeString(this.new_reportformid);
        dest.writeString(this.new_reportformidname);
        dest.writeByte(this.new_isnormal ? (byte) 1 : (byte) 0);
        dest.writeString(this.new_picture);
        dest.writeString(this.new_verifystatus);
        dest.writeString(this.new_verifystatusname);
        dest.writeString(this.new_validation);
        dest.writeString(this.new_validationpicture);
        dest.writeString(this.new_validationer);
        dest.writeString(this.new_validationtime);
        dest.writeByte(this.new_validationstatus ? (byte) 1 : (byte) 0);
        dest.writeString(this.new_remark);
        // Strings without a "" initializer may be null here; writeString accepts null and
        // readString returns it as null.
        dest.writeString(this.new_abarbeitungtime);
        dest.writeString(this.new_abarbeitungcontent);
        dest.writeString(this.new_abarbeitungpicture);
        dest.writeString(this.new_businessname);
        dest.writeString(this.new_business);
        dest.writeByte(this.isUpdate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAdd ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an instance by reading in the order writeToParcel wrote. Field initializers run
     * first and each read then overwrites them, so a null string that was written out stays null
     * rather than becoming "".
     */
    protected InspectionsafetylineList(Parcel in) {
        this.itemType = in.readInt();
        this.new_inspectionsafetylineid = in.readString();
        this.new_inspectionservicelineid = in.readString();
        this.new_inspectionenvironmentlineid = in.readString();
        this.new_servicesupervisionlineid = in.readString();
        this.new_no = in.readInt();
        this.new_content = in.readString();
        this.new_result = in.readString();
        this.new_finishtime = in.readString();
        this.new_questiontype1id = in.readString();
        this.new_questiontype1idname = in.readString();
        this.new_questiontype2id = in.readString();
        this.new_questiontype2idname = in.readString();
        // Any non-zero byte reads as true, matching the 1 written for true.
        this.new_whethernews = in.readByte() != 0;
        this.new_reportformid = in.readString();
        this.new_reportformidname = in.readString();
        this.new_isnormal = in.readByte() != 0;
        this.new_picture = in.readString();
        this.new_verifystatus = in.readString();
        this.new_verifystatusname = in.readString();
        this.new_validation = in.readString();
        this.new_validationpicture = in.readString();
        this.new_validationer = in.readString();
        this.new_validationtime = in.readString();
        this.new_validationstatus = in.readByte() != 0;
        this.new_remark = in.readString();
        this.new_abarbeitungtime = in.readString();
        this.new_abarbeitungcontent = in.readString();
        this.new_abarbeitungpicture = in.readString();
        this.new_businessname = in.readString();
        this.new_business = in.readString();
        this.isUpdate = in.readByte() != 0;
        this.isAdd = in.readByte() != 0;
    }

    /**
     * Android's Parcelable machinery looks up this field by name to rebuild instances, so it must
     * stay public, static, final and named CREATOR.
     */
    public static final Creator<InspectionsafetylineList> CREATOR = new Creator<InspectionsafetylineList>() {
        @Override
        public InspectionsafetylineList createFromParcel(Parcel source) {
            return new InspectionsafetylineList(source);
        }

        @Override
        public InspectionsafetylineList[] newArray(int size) {
            return new InspectionsafetylineList[size];
        }
    };
}
