/*
 * Holds four strings for one reservation line: a line id, a start date-time, a name and an order
 * status. Values pass through unchanged, and each reads as null until set.
 */
package com.tormevik.sywy.model.card;

public class SpaceReseRvationItemInfo {
    private String JD_BOOKORDERLINEID;
    private String JD_STARTDATETIME;
    private String JD_NAME;
    private String JD_ORDERSTATUS;

    public String getJD_ORDERSTATUS() {
        return JD_ORDERSTATUS;
    }

    public void setJD_ORDERSTATUS(String JD_ORDERSTATUS) {
        this.JD_ORDERSTATUS = JD_ORDERSTATUS;
    }

    public String getJD_NAME() {
        return JD_NAME;
    }

    public void setJD_NAME(String JD_NAME) {
        this.JD_NAME = JD_NAME;
    }

    /**
     * The start time is one string here, whereas SpaceReservationItem keeps a list of time
     * entries.
     */
    public String getJD_STARTDATETIME() {
        return JD_STARTDATETIME;
    }

    public void setJD_STARTDATETIME(String JD_STARTDATETIME) {
        this.JD_STARTDATETIME = JD_STARTDATETIME;
    }

    public String getJD_BOOKORDERLINEID() {
        return JD_BOOKORDERLINEID;
    }

    public void setJD_BOOKORDERLINEID(String JD_BOOKORDERLINEID) {
        this.JD_BOOKORDERLINEID = JD_BOOKORDERLINEID;
    }
}
