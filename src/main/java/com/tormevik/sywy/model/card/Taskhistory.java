/*
 * Holds one task-history entry. DBFlow stores it through the Taskhistory_Table adapter, and it
 * moves between Android components as a Parcelable. Fields are set through plain accessors,
 * written to a Parcel by writeToParcel and rebuilt in the same order by the Parcel constructor.
 * There are two separate read markers: the boolean isRead, stored as an integer column, and the
 * text new_read, which hasRead interprets. isCheckRead travels in parcels but has no database
 * column in the adapter.
 */
package com.tormevik.sywy.model.card;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Taskhistory extends BaseModel implements Parcelable {

    /**
     * Together with userId this forms the composite primary key declared in Taskhistory_Table, so
     * two entries with the same activityid but different users are separate rows.
     */
    private String activityid;
    private String userId;//查询条件
    private String new_taskcategory;//任务类型
    private String subject;//主题

    private String description;//日程描述

    private String regardingobjectid;

    private String regardingobjectidname;
    private String tablename;//关联类型名称

    private String createdon;
    private boolean isRead;//是否阅读

    /**
     * hasRead parses this text; isRead is kept independently and is never derived from it.
     */
    private String new_read;//是否阅读false 未读/true已读

    private String new_readtime;//开始阅读时间

    private String new_sendtime;//任务发送时间

    private String num;//提交反馈编号

    public Taskhistory() {
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public String getNew_read() {
        return new_read;
    }

    public void setNew_read(String new_read) {
        this.new_read = new_read;
    }

    public String getNew_readtime() {
        return new_readtime;
    }

    public void setNew_readtime(String new_readtime) {
        this.new_readtime = new_readtime;
    }

    public String getNew_sendtime() {
        return new_sendtime;
    }

    public void setNew_sendtime(String new_sendtime) {
        this.new_sendtime = new_sendtime;
    }

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isRead() {
        return isRead;
    }

    /**
     * Returns true when new_read is non-empty and, once lowercased, is anything but "false". For
     * example "True" gives true, "FALSE" gives false, and "0" gives true, because only the word
     * false counts as unread. Null or empty text gives false.
     */
    public boolean hasRead() {

        if (!TextUtils.isEmpty(new_read)) {
            return !"false".equals(new_read.toLowerCase());
        }

        return false;

    }

    public void setRead(boolean read) {
        isRead = read;
    }

    /**
     * Reads the same field as getActivityid; both accessor pairs read and write activityid.
     */
    public String getActivityId() {
        return activityid;
    }

    public void setActivityId(String activityId) {
        this.activityid = activityId;
    }

    public String getNew_taskcategory() {
        return new_taskcategory;
    }

    public void setNew_taskcategory(String new_taskcategory) {
        this.new_taskcategory = new_taskcategory;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRegardingobjectid() {
        return regardingobjectid;
    }

    public void setRegardingobjectid(String regardingobjectid) {
        this.regardingobjectid = regardingobjectid;
    }

    public String getRegardingobjectidname() {
        return regardingobjectidname;
    }

    public void setRegardingobjectidname(String regardingobjectidname) {
        this.regardingobjectidname = regardingobjectidname;
    }

    public String getTablename() {
        return tablename;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }

    public boolean isCheckRead() {
        return isCheckRead;
    }

    public void setCheckRead(boolean checkRead) {
        isCheckRead = checkRead;
    }

    /**
     * Written to and read from parcels, but the adapter binds no column for it. A row loaded from
     * the database keeps whatever value the instance already had, which is false for a new
     * instance.
     */
    private boolean isCheckRead;//被查看过了,未添加到数据库

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering or adding a field on
     * one side only shifts every later value into the wrong field. Each boolean comes back from
     * one byte, and any nonzero byte means true.
     */
    protected Taskhistory(Parcel in) {
        activityid = in.readString();
        userId = in.readString();
        new_taskcategory = in.readString();
        subject = in.readString();
        description = in.readString();
        regardingobjectid = in.readString();
        regardingobjectidname = in.readString();
        tablename = in.readString();
        createdon = in.readString();
        isRead = in.readByte() != 0;
        new_read = in.readString();
        new_readtime = in.readString();
        new_sendtime = in.readString();
        num = in.readString();
        isCheckRead = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activityid);
        dest.writeString(userId);
        dest.writeString(new_taskcategory);
        dest.writeString(subject);
        dest.writeString(description);
        dest.writeString(regardingobjectid);
        dest.writeString(regardingobjectidname);
        dest.writeString(tablename);
        dest.writeString(createdon);
        dest.writeByte((byte) (isRead ? 1 : 0));
        dest.writeString(new_read);
        dest.writeString(new_readtime);
        dest.writeString(new_sendtime);
        dest.writeString(num);
        dest.writeByte((byte) (isCheckRead ? 1 : 0));
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; newArray only
     * allocates an empty typed array.
     */
    public static final Creator<Taskhistory> CREATOR = new Creator<Taskhistory>() {
        @Override
        public Taskhistory createFromParcel(Parcel in) {
            return new Taskhistory(in);
        }

        @Override
        public Taskhistory[] newArray(int size) {
            return new Taskhistory[size];
        }
    };

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
