/*
 * Models one booked reservation order with its number, ids, name, status, a numeric actual amount
 * and a list of time entries. Each time entry pairs a status string with a time string, so one
 * order can carry several times, each with its own state.
 */
package com.tormevik.sywy.model.card;

import java.util.List;

public class SpaceReservationItem {
    private String JD_BOOKORDERNUM;
    private String JD_ORDERSTATUS;
    private String JD_BOOKORDERLINEID;
    private String JD_BOOKNAME;
    /**
     * A double, so it reads 0.0 until set and can show binary rounding: for example, 0.1 + 0.2
     * does not equal exactly 0.3.
     */
    private double JD_ACTUALAMOUNT;
    private String JD_BOOKORDERID;
    private List<JDSTARTDATETIMEBean> JD_STARTDATETIME;

    public String getJD_BOOKORDERNUM() {
        return JD_BOOKORDERNUM;
    }

    public void setJD_BOOKORDERNUM(String JD_BOOKORDERNUM) {
        this.JD_BOOKORDERNUM = JD_BOOKORDERNUM;
    }

    public String getJD_ORDERSTATUS() {
        return JD_ORDERSTATUS;
    }

    public void setJD_ORDERSTATUS(String JD_ORDERSTATUS) {
        this.JD_ORDERSTATUS = JD_ORDERSTATUS;
    }

    public String getJD_BOOKORDERLINEID() {
        return JD_BOOKORDERLINEID;
    }

    public void setJD_BOOKORDERLINEID(String JD_BOOKORDERLINEID) {
        this.JD_BOOKORDERLINEID = JD_BOOKORDERLINEID;
    }

    public String getJD_BOOKNAME() {
        return JD_BOOKNAME;
    }

    public void setJD_BOOKNAME(String JD_BOOKNAME) {
        this.JD_BOOKNAME = JD_BOOKNAME;
    }

    public double getJD_ACTUALAMOUNT() {
        return JD_ACTUALAMOUNT;
    }

    public void setJD_ACTUALAMOUNT(double JD_ACTUALAMOUNT) {
        this.JD_ACTUALAMOUNT = JD_ACTUALAMOUNT;
    }

    public String getJD_BOOKORDERID() {
        return JD_BOOKORDERID;
    }

    public void setJD_BOOKORDERID(String JD_BOOKORDERID) {
        this.JD_BOOKORDERID = JD_BOOKORDERID;
    }

    /**
     * Returns the stored list reference. It is null until the setter runs, and edits made through
     * it change this object.
     */
    public List<JDSTARTDATETIMEBean> getJD_STARTDATETIME() {
        return JD_STARTDATETIME;
    }

    public void setJD_STARTDATETIME(List<JDSTARTDATETIMEBean> JD_STARTDATETIME) {
        this.JD_STARTDATETIME = JD_STARTDATETIME;
    }

    /**
     * Static nested, so entries can be built on their own. Status and time are stored separately
     * and never checked against each other.
     */
    public static class JDSTARTDATETIMEBean {
        private String status;
        private String time;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
