/*
 * Holds one inspection line of an entry record (two levels of question type, feedback text and
 * picture, a repair-report link and a review result) and lets it travel between Android components
 * as a Parcel and show as a row in a multi-type list adapter. writeToParcel and the Parcel
 * constructor must keep the same field order, because a Parcel is read back by position and
 * carries no field names. The adapter picks a row layout from getItemType, which returns itemType.
 * Neither itemType nor no is written to the parcel.
 */
package com.tormevik.sywy.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 描述:进户单巡查内容实体类
 */
public class QethouselineList implements Parcelable, MultiItemEntity {

    /**
     * The two row kinds getItemType can report to the adapter; setItemType accepts any int, so
     * nothing here limits it to these two.
     */
    public static final int TYPEITEM = 1;
    public static final int ITEM = 2;

    /**
     * Starts as ITEM (2). It is not parceled, so an object rebuilt through CREATOR reports 2 even
     * if the one sent was set to TYPEITEM.
     */
    private int itemType = 2;
    /**
     * The strings start as "" rather than null, so a fresh object can be displayed without null
     * checks; a setter given null stores null, and writeString/readString carry that null across a
     * parcel unchanged.
     */
    private String new_gethouselineid = "";//进户单行项目id
    private String new_inspectionid = "";//巡查工单id
    private String new_questiontype1id = "";//问题一级类型id
    private String new_questiontype1idname = "";//问题一级类型
    private String new_questiontype2id = "";//问题二级类型id
    private String new_questiontype2idname = "";//问题二级类型
    private String new_feedback = "";//巡查反馈
    private String new_picture = "";//巡查图片
    private boolean new_isreport;//是否报修
    private String new_reportformid = "";//报事单id
    private String new_reportformidname = "";//报事单编号

    /**
     * new_isupdate and isUpdata are two independent flags; each is parceled and changed only
     * through its own setter.
     */
    private boolean new_isupdate;//更新的附件显示

    private boolean isUpdata;//本地修改标记

    private String new_verifyfeedback = "";//审核意见
    private boolean new_verifystatus;//审核状态
    private String new_verifypic = "";//审核图片，
    private String new_verifypeople = "";//审核人
    private String new_verifytime = "";//审核时间

    /**
     * Unlike the other strings this one starts as null and is left out of writeToParcel, so a copy
     * rebuilt from a parcel always has it null.
     */
    private String no;


    public QethouselineList() {
    }

    /**
     * Reads the 18 values in the order writeToParcel wrote them; reading one out of place shifts
     * every later field. itemType keeps its initializer 2 here and no stays null.
     */
    protected QethouselineList(Parcel in) {
        new_gethouselineid = in.readString();
        new_inspectionid = in.readString();
        new_questiontype1id = in.readString();
        new_questiontype1idname = in.readString();
        new_questiontype2id = in.readString();
        new_questiontype2idname = in.readString();
        new_feedback = in.readString();
        new_picture = in.readString();
        // Each boolean comes back from a single byte where any nonzero value counts as true, so
        // the 1 or 0 written maps back to true or false.
        new_isreport = in.readByte() != 0;
        new_reportformid = in.readString();
        new_reportformidname = in.readString();
        new_isupdate = in.readByte() != 0;
        isUpdata = in.readByte() != 0;
        // The verify status byte comes before the verify feedback string, which differs from the
        // declaration order but matches the write side; both sides must move together if this
        // changes.
        new_verifystatus = in.readByte() != 0;
        new_verifyfeedback = in.readString();
        new_verifypic = in.readString();
        new_verifypeople = in.readString();
        new_verifytime = in.readString();
    }

    /**
     * Android looks this static field up by name to rebuild objects; createFromParcel hands the
     * parcel to the protected constructor.
     */
    public static final Creator<QethouselineList> CREATOR = new Creator<QethouselineList>() {
        @Override
        public QethouselineList createFromParcel(Parcel in) {
            return new QethouselineList(in);
        }

        @Override
        public QethouselineList[] newArray(int size) {
            // The returned array holds only nulls; the framework fills it.
            return new QethouselineList[size];
        }
    };

    @Override
    public int getItemType() {
        // The com.chad.library multi-item adapter calls this to choose the layout for the row.
        return itemType;
    }

    public void setItemType(int type) {
        this.itemType = type;
    }

    public String getNew_verifyfeedback() {
        return new_verifyfeedback;
    }

    public void setNew_verifyfeedback(String new_verifyfeedback) {
        this.new_verifyfeedback = new_verifyfeedback;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getNew_verifypic() {
        return new_verifypic;
    }

    public void setNew_verifypic(String new_verifypic) {
        this.new_verifypic = new_verifypic;
    }

    public String getNew_verifypeople() {
        return new_verifypeople;
    }

    public void setNew_verifypeople(String new_verifypeople) {
        this.new_verifypeople = new_verifypeople;
    }

    public String getNew_verifytime() {
        return new_verifytime;
    }

    public void setNew_verifytime(String new_verifytime) {
        this.new_verifytime = new_verifytime;
    }

    public boolean isNew_verifystatus() {
        return new_verifystatus;
    }

    public void setNew_verifystatus(boolean new_verifystatus) {
        this.new_verifystatus = new_verifystatus;
    }

    public boolean isNew_isupdate() {
        return new_isupdate;
    }

    public void setNew_isupdate(boolean new_isupdate) {
        this.new_isupdate = new_isupdate;
    }

    /**
     * The getter keeps the field's name, isUpdata, while its setter is setUpdata.
     */
    public boolean isUpdata() {
        return isUpdata;

    }

    public void setUpdata(boolean updata) {
        isUpdata = updata;
    }

    public String getNew_gethouselineid() {
        return new_gethouselineid;
    }

    public void setNew_gethouselineid(String new_gethouselineid) {
        this.new_gethouselineid = new_gethouselineid;
    }

    public String getNew_inspectionid() {
        return new_inspectionid;
    }

    public void setNew_inspectionid(String new_inspectionid) {
        this.new_inspectionid = new_inspectionid;
    }

    public String getNew_questiontype1id() {
        return new_questiontype1id;
    }

    public void setNew_questiontype1id(String new_questiontype1id) {
        this.new_questiontype1id = new_questiontype1id;
    }

    public String getNew_questiontype1idname() {
        return new_questiontype1idname;
    }

    public void setNew_questiontype1idname(String new_questiontype1idname) {
        this.new_questiontype1idname = new_questiontype1idname;
    }

    public String getNew_questiontype2id() {
        return new_questiontype2id;
    }

    public void setNew_questiontype2id(String new_questiontype2id) {
        this.new_questiontype2id = new_questiontype2id;
    }

    public String getNew_questiontype2idname() {
        return new_questiontype2idname;
    }

    public void setNew_questiontype2idname(String new_questiontype2idname) {
        this.new_questiontype2idname = new_questiontype2idname;
    }

    public String getNew_feedback() {
        return new_feedback;
    }

    public void setNew_feedback(String new_feedback) {
        this.new_feedback = new_feedback;
    }

    public String getNew_picture() {
        return new_picture;
    }

    public void setNew_picture(String new_picture) {
        this.new_picture = new_picture;
    }

    public boolean isNew_isreport() {
        return new_isreport;
    }

    public void setNew_isreport(boolean new_isreport) {
        this.new_isreport = new_isreport;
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

    @Override
    public int describeContents() {
        // 0 because only strings and bytes are written, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored. 14 strings and 4 booleans are written, each boolean as one byte of 1
        // or 0.
        dest.writeString(new_gethouselineid);
        dest.writeString(new_inspectionid);
        dest.writeString(new_questiontype1id);
        dest.writeString(new_questiontype1idname);
        dest.writeString(new_questiontype2id);
        dest.writeString(new_questiontype2idname);
        dest.writeString(new_feedback);
        dest.writeString(new_picture);
        dest.writeByte((byte) (new_isreport ? 1 : 0));
        dest.writeString(new_reportformid);
        dest.writeString(new_reportformidname);
        dest.writeByte((byte) (new_isupdate ? 1 : 0));
        dest.writeByte((byte) (isUpdata ? 1 : 0));
        dest.writeByte((byte) (new_verifystatus ? 1 : 0));
        // Must stay after the verify status byte so the constructor reads the same sequence.
        dest.writeString(new_verifyfeedback);
        dest.writeString(new_verifypic);
        dest.writeString(new_verifypeople);
        dest.writeString(new_verifytime);
    }
}
