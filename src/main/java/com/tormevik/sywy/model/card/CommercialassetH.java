/*
 * Holds a year, a month and an item type as int fields with getters and setters. Unset values read
 * 0 and no range is checked, so a month of 13 is stored as given.
 */
package com.tormevik.sywy.model.card;

public class CommercialassetH {
    private int new_year;
    private int new_month;
    private int new_itemtype;

    public int getNew_year() {
        return new_year;
    }

    public void setNew_year(int new_year) {
        this.new_year = new_year;
    }

    public int getNew_month() {
        return new_month;
    }

    public void setNew_month(int new_month) {
        this.new_month = new_month;
    }

    public int getNew_itemtype() {
        return new_itemtype;
    }

    public void setNew_itemtype(int new_itemtype) {
        this.new_itemtype = new_itemtype;
    }
}
