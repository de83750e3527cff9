/*
 * Holds one inspection entry as plain fields: string ids for the line, user, inspection, route and
 * project, an ordinal and type code, date and time strings, picture, note and user strings, and
 * four boolean flags. It extends DBFlow's BaseModel and implements Android's Parcelable so it can
 * be passed between components. writeToParcel writes all twenty-five fields in one fixed order,
 * and the Parcel constructor reads them back in that same order. Booleans travel as single bytes;
 * strings and ints travel as themselves.
 */
package com.tormevik.sywy.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class temp_inspection extends BaseModel implements Parcelable {

    // 巡检点Id
    protected  String new_inspectionlineid;

    /**
     * 人员id
     */
    protected String new_appuserid;

    /**
     * 巡检单Id
     */
    protected String new_inspectionid;
    /**
     * 第几个
     */
    protected int new_no;

    /**
     * 巡检点
     */
    protected String new_content;

    /**
     * 是否上传服务器
     */
    protected boolean isUpload;

    /**
     * 巡更时间
     */
    protected String new_date;

    /**
     * 截止时间
     */
    protected String new_todate;

    /**
     * 签到或打卡时间
     */
    protected String beginTime;

    /**
     * 签退时间
     */
    protected String endTime;

    /**
     * 是否已签到打卡过
     */
    protected boolean isCheck;

    /**
     * 签到打卡图片
     */
    protected String checkPicture;


    /**
     * 打卡的备注信息
     */
    protected String checkNote;

    /**
     * 签到打卡人
     */
    protected String checkUser;


    /**
     * 巡检时间
     */
    protected String finishtime;

    /**
     * 是否有新闻
     */
    protected String whethernews;


    /**
     * Carried through the parcel as a plain string between whethernews and isReport; null is
     * written and read back as null.
     */
    protected String reportformid;

    /**
     * 是否开始巡检
     */
    protected boolean isReport;


    /**
     * linecode
     */
    protected String new_linecode;

    /**
     * 路线Id
     */
    protected String new_routinginspectionid;

    /**
     * 项目Id
     */
    protected String new_projectid;

    /**
     * 来源 是否开始巡更后产生的
     */
    protected String genesis;
    // 巡检类型
    protected int new_type;
    /**
     * Kept beside new_type, but nothing here ties the two together, so setting one leaves the
     * other unchanged.
     */
    protected String new_typename;
    /**
     * Parceled last, as one byte. A field added after it must be appended after it in both
     * writeToParcel and the Parcel constructor.
     */
    protected boolean isMustTakePhoto;

    /**
     * Leaves every field at its Java default: strings null, new_no and new_type 0, and all four
     * flags false.
     */
    public temp_inspection() {

    }


    /**
     * Reads fields in exactly the order writeToParcel wrote them. The parcel carries no names, so
     * a mismatch shifts values without any error. For example, swapping new_date and new_todate
     * here would silently exchange the two dates.
     */
    protected temp_inspection(Parcel in) {
        new_inspectionlineid = in.readString();
        new_appuserid = in.readString();
        new_inspectionid = in.readString();
        new_no = in.readInt();
        new_content = in.readString();
        // Any nonzero byte counts as true, though writeToParcel only writes 0 or 1.
        isUpload = in.readByte() != 0;
        new_date = in.readString();
        new_todate = in.readString();
        beginTime = in.readString();
        endTime = in.readString();
        isCheck = in.readByte() != 0;
        checkPicture = in.readString();
        checkNote = in.readString();
        checkUser = in.readString();
        finishtime = in.readString();
        whethernews = in.readString();
        reportformid = in.readString();
        isReport = in.readByte() != 0;
        new_linecode = in.readString();
        new_routinginspectionid = in.readString();
        new_projectid = in.readString();
        genesis = in.readString();
        new_type = in.readInt();
        new_typename = in.readString();
        isMustTakePhoto = in.readByte() != 0;
    }


    public String getNew_todate() {
        return new_todate;
    }

    public void setNew_todate(String new_todate) {
        this.new_todate = new_todate;
    }

    public String getNew_linecode() {
        return new_linecode;
    }

    public void setNew_linecode(String new_linecode) {
        this.new_linecode = new_linecode;
    }

    public boolean isMustTakePhoto() {
        return isMustTakePhoto;
    }

    public void setMustTakePhoto(boolean mustTakePhoto) {
        isMustTakePhoto = mustTakePhoto;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public String getNew_inspectionlineid() {
        return new_inspectionlineid;
    }

    public void setNew_inspectionlineid(String new_inspectionlineid) {
        this.new_inspectionlineid = new_inspectionlineid;
    }

    public String getNew_appuserid() {
        return new_appuserid;
    }

    public void setNew_appuserid(String new_appuserid) {
        this.new_appuserid = new_appuserid;
    }

    public String getNew_inspectionid() {
        return new_inspectionid;
    }

    public void setNew_inspectionid(String new_inspectionid) {
        this.new_inspectionid = new_inspectionid;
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

    public String getNew_date() {
        return new_date;
    }

    public void setNew_date(String new_date) {
        this.new_date = new_date;
    }


    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getCheckPicture() {
        return checkPicture;
    }

    public void setCheckPicture(String checkPicture) {
        this.checkPicture = checkPicture;
    }

    public String getCheckNote() {
        return checkNote;
    }

    public void setCheckNote(String checkNote) {
        this.checkNote = checkNote;
    }

    public String getCheckUser() {
        return checkUser;
    }

    public void setCheckUser(String checkUser) {
        this.checkUser = checkUser;
    }

    public String getFinishtime() {
        return finishtime;
    }

    public void setFinishtime(String finishtime) {
        this.finishtime = finishtime;
    }

    public String getWhethernews() {
        return whethernews;
    }

    public void setWhethernews(String whethernews) {
        this.whethernews = whethernews;
    }


    public String getReportformid() {
        return reportformid;
    }

    public void setReportformid(String reportformid) {
        this.reportformid = reportformid;
    }

    public boolean isReport() {
        return isReport;
    }

    public void setReport(boolean report) {
        isReport = report;
    }

    public String getNew_routinginspectionid() {
        return new_routinginspectionid;
    }

    public void setNew_routinginspectionid(String new_routinginspectionid) {
        this.new_routinginspectionid = new_routinginspectionid;
    }

    public String getNew_projectid() {
        return new_projectid;
    }

    public void setNew_projectid(String new_projectid) {
        this.new_projectid = new_projectid;
    }

    public String getGenesis() {
        return genesis;
    }

    public void setGenesis(String genesis) {
        this.genesis = genesis;
    }

    public int getNew_type() {
        return new_type;
    }

    public void setNew_type(int new_type) {
        this.new_type = new_type;
    }

    public String getNew_typename() {
        return new_typename;
    }

    public void setNew_typename(String new_typename) {
        this.new_typename = new_typename;
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a parcel. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of the given size filled
     * with nulls.
     */
    public static final Creator<temp_inspection> CREATOR = new Creator<temp_inspection>() {
        @Override
        public temp_inspection createFromParcel(Parcel in) {
            return new temp_inspection(in);
        }

        @Override
        public temp_inspection[] newArray(int size) {
            return new temp_inspection[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors; only strings, ints and bytes are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract with the Parcel constructor, so add, remove or reorder
        // fields in both places together.
        dest.writeString(new_inspectionlineid);
        dest.writeString(new_appuserid);
        dest.writeString(new_inspectionid);
        dest.writeInt(new_no);
        dest.writeString(new_content);
        // Booleans are sent as one byte, 1 for true and 0 for false, and the reader maps them back
        // with a nonzero test.
        dest.writeByte((byte) (isUpload ? 1 : 0));
        dest.writeString(new_date);
        dest.writeString(new_todate);
        dest.writeString(beginTime);
        dest.writeString(endTime);
        dest.writeByte((byte) (isCheck ? 1 : 0));
        dest.writeString(checkPicture);
        dest.writeString(checkNote);
        dest.writeString(checkUser);
        dest.writeString(finishtime);
        dest.writeString(whethernews);
        dest.writeString(reportformid);
        dest.writeByte((byte) (isReport ? 1 : 0));
        dest.writeString(new_linecode);
        dest.writeString(new_routinginspectionid);
        dest.writeString(new_projectid);
        dest.writeString(genesis);
        dest.writeInt(new_type);
        dest.writeString(new_typename);
        dest.writeByte((byte) (isMustTakePhoto ? 1 : 0));
    }
}
