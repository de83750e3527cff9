/*
 * Carries a user's id, name and mobile number between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the strings in the same order, id then name
 * then mobile. That order differs from the order in which the fields are declared.
 */
package com.tormevik.sywy.model.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用于接上报给某人
 */
public class ReportUser implements Parcelable {
    private String new_appuserid;
    private String new_mobile;
    private String new_name;

    /**
     * CREATOR calls this to rebuild an object from a parcel. A new field must be read here at the
     * same position where writeToParcel writes it, or every later value shifts.
     */
    protected ReportUser(Parcel in) {
        new_appuserid = in.readString();
        new_name = in.readString();
        new_mobile = in.readString();
    }

    public static final Creator<ReportUser> CREATOR = new Creator<ReportUser>() {
        @Override
        public ReportUser createFromParcel(Parcel in) {
            return new ReportUser(in);
        }

        @Override
        public ReportUser[] newArray(int size) {
            return new ReportUser[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new_appuserid);
        dest.writeString(new_name);
        dest.writeString(new_mobile);
    }

    public String getNew_appuserid() {
        return new_appuserid;
    }

    public void setNew_appuserid(String new_appuserid) {
        this.new_appuserid = new_appuserid;
    }

    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }

    public String getNew_mobile() {
        return new_mobile;
    }

    public void setNew_mobile(String new_mobile) {
        this.new_mobile = new_mobile;
    }
}
