/*
 * Holds one property record as strings: its own id, the building id and name, the floor id and
 * name, and the room number. All of these are set and read through plain accessors. toString joins
 * the location fields into a single string.
 */
package com.tormevik.sywy.model.card;

/**
 * 房产信息数据
 */

public class Homeinfo {
    //房产信息ID
    private String new_homeinfoid;
    //楼房名称ID
    private String new_houselistid;
    //楼房名称
    private String new_houselistidname;
    //楼层号ID
    private String new_storeyid;
    //楼层号
    private String new_storeyidname;
    //房号
    private String new_homeno;

    public String getNew_homeinfoid() {
        return new_homeinfoid;
    }

    public void setNew_homeinfoid(String new_homeinfoid) {
        this.new_homeinfoid = new_homeinfoid;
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

    public String getNew_homeno() {
        return new_homeno;
    }

    public void setNew_homeno(String new_homeno) {
        this.new_homeno = new_homeno;
    }

    @Override
    public String toString() {
        // Joins five fields with no separator and leaves out new_homeinfoid; a null field shows as
        // the text null, so ids B1 and S3 with names Tower and 3F and room 302 give
        // B1TowerS33F302.
        return new_houselistid + new_houselistidname + new_storeyid + new_storeyidname + new_homeno;
    }
}
