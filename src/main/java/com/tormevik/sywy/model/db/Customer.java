/*
 * Holds one customer record as eleven string fields that Customer_Table persists through DBFlow
 * and that an Android Parcel can carry between components. Customer_Table creates instances with
 * the no-argument constructor and reads and fills them through the getters and setters. The Parcel
 * constructor, reached through CREATOR, reads the fields in the same order writeToParcel writes
 * them, so the two lists must change together.
 */
package com.tormevik.sywy.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Customer extends BaseModel implements Parcelable {
    private String contactid;
    private String fullname;
    private String new_houselistid;
    private String new_houselistidname;
    private String new_storeyid;
    private String new_storeyidname;
    private String new_homeno;

    /**
     * Used by Customer_Table.newInstance, which builds an empty object that loadFromCursor then
     * fills field by field.
     */
    public Customer() {
    }

    public String getNew_homeno() {
        return new_homeno;
    }

    public void setNew_homeno(String new_homeno) {
        this.new_homeno = new_homeno;
    }

    public String getNew_appuseridname() {
        return new_appuseridname;
    }

    public void setNew_appuseridname(String new_appuseridname) {
        this.new_appuseridname = new_appuseridname;
    }

    /**
     * Declared after the accessors above, yet these four come eighth to eleventh in both the
     * Parcel order and the table's column order.
     */
    private String new_appuserid;
    private String new_appuseridname;
    private String new_mobile;
    private String new_location;

    /**
     * Reads strings in exactly the order writeToParcel wrote them; a mismatch would not fail but
     * would shift every later value into the wrong field.
     */
    protected Customer(Parcel in) {
        contactid = in.readString();
        fullname = in.readString();
        new_houselistid = in.readString();
        new_houselistidname = in.readString();
        new_storeyid = in.readString();
        new_storeyidname = in.readString();
        new_homeno = in.readString();
        new_appuserid = in.readString();
        new_appuseridname = in.readString();
        new_mobile = in.readString();
        new_location = in.readString();
    }

    /**
     * Android looks up this static field to rebuild Customer objects, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<Customer> CREATOR = new Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel in) {
            return new Customer(in);
        }

        @Override
        public Customer[] newArray(int size) {
            return new Customer[size];
        }
    };

    public String getContactid() {
        return contactid;
    }

    public void setContactid(String contactid) {
        this.contactid = contactid;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }


    public String getNew_houselistid() {
        return new_houselistid;
    }

    public void setNew_houselistid(String new_houselistid) {
        this.new_houselistid = new_houselistid;
    }

    public String getNew_houselistidname() {
        return new_houselistidname;
    }

    public void setNew_houselistidname(String new_houselistidname) {
        this.new_houselistidname = new_houselistidname;
    }

    public String getNew_storeyid() {
        return new_storeyid;
    }

    public void setNew_storeyid(String new_storeyid) {
        this.new_storeyid = new_storeyid;
    }

    public String getNew_storeyidname() {
        return new_storeyidname;
    }

    public void setNew_storeyidname(String new_storeyidname) {
        this.new_storeyidname = new_storeyidname;
    }

    public String getNew_appuserid() {
        return new_appuserid;
    }

    public void setNew_appuserid(String new_appuserid) {
        this.new_appuserid = new_appuserid;
    }

    public String getNew_mobile() {
        return new_mobile;
    }

    public void setNew_mobile(String new_mobile) {
        this.new_mobile = new_mobile;
    }

    public String getNew_location() {
        return new_location;
    }

    public void setNew_location(String new_location) {
        this.new_location = new_location;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors among them.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contactid);
        dest.writeString(fullname);
        dest.writeString(new_houselistid);
        dest.writeString(new_houselistidname);
        dest.writeString(new_storeyid);
        dest.writeString(new_storeyidname);
        dest.writeString(new_homeno);
        dest.writeString(new_appuserid);
        dest.writeString(new_appuseridname);
        dest.writeString(new_mobile);
        dest.writeString(new_location);
    }
}
