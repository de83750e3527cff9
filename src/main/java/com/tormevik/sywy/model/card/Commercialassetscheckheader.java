/*
 * Holds one Commercialassetscheckheader record as eleven String fields, each with a plain getter
 * and setter and no checks or conversion. Year, month, creation time and status are all kept as
 * raw text, so callers parse them as needed. Code paired with a display value is stored in two
 * fields: new_itemtype with new_itemtypename, new_billstatus with new_billstatusname, and ownerid
 * with owneridname. Setting one field of a pair does not update the other.
 */
package com.tormevik.sywy.model.card;

public class Commercialassetscheckheader {

    private String new_commercialassetscheckheaderid;
    private String new_billno;
    private String new_year;
    private String new_month;
    private String new_itemtype;
    private String new_itemtypename;
    private String new_billstatus;
    private String new_billstatusname;
    /**
     * Kept as a String exactly as supplied; no date parsing or formatting happens in this class.
     */
    private String createdon;
    private String ownerid;
    private String owneridname;

    public String getNew_commercialassetscheckheaderid() {
        return new_commercialassetscheckheaderid;
    }

    public void setNew_commercialassetscheckheaderid(String new_commercialassetscheckheaderid) {
        this.new_commercialassetscheckheaderid = new_commercialassetscheckheaderid;
    }

    public String getNew_billno() {
        return new_billno;
    }

    public void setNew_billno(String new_billno) {
        this.new_billno = new_billno;
    }

    public String getNew_year() {
        return new_year;
    }

    public void setNew_year(String new_year) {
        this.new_year = new_year;
    }

    public String getNew_month() {
        return new_month;
    }

    public void setNew_month(String new_month) {
        this.new_month = new_month;
    }

    public String getNew_itemtype() {
        return new_itemtype;
    }

    public void setNew_itemtype(String new_itemtype) {
        this.new_itemtype = new_itemtype;
    }

    public String getNew_itemtypename() {
        return new_itemtypename;
    }

    public void setNew_itemtypename(String new_itemtypename) {
        this.new_itemtypename = new_itemtypename;
    }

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

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public String getOwnerid() {
        return ownerid;
    }

    public void setOwnerid(String ownerid) {
        this.ownerid = ownerid;
    }

    public String getOwneridname() {
        return owneridname;
    }

    public void setOwneridname(String owneridname) {
        this.owneridname = owneridname;
    }
}
