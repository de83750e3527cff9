/*
 * Describes one space reservation order: contact and user data, order id and status, amounts,
 * invoice data, timing values, and a list of booked time slots held in the nested slot type.
 * Fields are stored and returned without conversion. Most are strings, but JD_REMAINTIME is an int
 * and each slot's linePrice is a double. Unset strings and the list read as null, while the int
 * and double read as 0.
 */
package com.tormevik.sywy.model.card;

import java.util.List;

public class SpaceReseRvationDetails {
    private String JD_CELLPHEON;
    private String JD_INVOICENOYES;
    /**
     * A primitive int, so a reader cannot tell an unset value from a real zero.
     */
    private int JD_REMAINTIME;
    private String CREATEDATE;
    private String JD_USERNAME;
    private String JD_ADVANCEREFUND;
    private String JD_INVOICEPICTURE;
    private String JD_SOURCENAME;

    private String JD_NUM;
    private String JD_ORDERID;
    private String JD_ORDERSTATUS;
    private String JD_CONFIRMTIME;
    /**
     * The actual amount is text here, unlike the double used for the same name in
     * SpaceReservationItem, so callers must parse it before doing arithmetic.
     */
    private String JD_ACTUALAMOUNT;
    private String JD_NOYESCONFIRM;
    /**
     * Null until setJD_BOOKTIMESLOT runs, so callers that iterate need a null check.
     */
    private List<JDBOOKTIMESLOTBean> JD_BOOKTIMESLOT;

    public String getJD_CELLPHEON() {
        return JD_CELLPHEON;
    }

    public void setJD_CELLPHEON(String JD_CELLPHEON) {
        this.JD_CELLPHEON = JD_CELLPHEON;
    }

    public String getJD_INVOICENOYES() {
        return JD_INVOICENOYES;
    }

    public void setJD_INVOICENOYES(String JD_INVOICENOYES) {
        this.JD_INVOICENOYES = JD_INVOICENOYES;
    }

    public int getJD_REMAINTIME() {
        return JD_REMAINTIME;
    }

    public void setJD_REMAINTIME(int JD_REMAINTIME) {
        this.JD_REMAINTIME = JD_REMAINTIME;
    }

    public String getCREATEDATE() {
        return CREATEDATE;
    }

    public void setCREATEDATE(String CREATEDATE) {
        this.CREATEDATE = CREATEDATE;
    }

    public String getJD_USERNAME() {
        return JD_USERNAME;
    }

    public void setJD_USERNAME(String JD_USERNAME) {
        this.JD_USERNAME = JD_USERNAME;
    }

    public String getJD_ADVANCEREFUND() {
        return JD_ADVANCEREFUND;
    }

    public void setJD_ADVANCEREFUND(String JD_ADVANCEREFUND) {
        this.JD_ADVANCEREFUND = JD_ADVANCEREFUND;
    }

    public String getJD_INVOICEPICTURE() {
        return JD_INVOICEPICTURE;
    }

    public void setJD_INVOICEPICTURE(String JD_INVOICEPICTURE) {
        this.JD_INVOICEPICTURE = JD_INVOICEPICTURE;
    }

    public String getJD_SOURCENAME() {
        return JD_SOURCENAME;
    }

    public void setJD_SOURCENAME(String JD_SOURCENAME) {
        this.JD_SOURCENAME = JD_SOURCENAME;
    }

    public String getJD_NUM() {
        return JD_NUM;
    }

    public void setJD_NUM(String JD_NUM) {
        this.JD_NUM = JD_NUM;
    }

    public String getJD_ORDERID() {
        return JD_ORDERID;
    }

    public void setJD_ORDERID(String JD_ORDERID) {
        this.JD_ORDERID = JD_ORDERID;
    }

    public String getJD_ORDERSTATUS() {
        return JD_ORDERSTATUS;
    }

    public void setJD_ORDERSTATUS(String JD_ORDERSTATUS) {
        this.JD_ORDERSTATUS = JD_ORDERSTATUS;
    }

    public String getJD_CONFIRMTIME() {
        return JD_CONFIRMTIME;
    }

    public void setJD_CONFIRMTIME(String JD_CONFIRMTIME) {
        this.JD_CONFIRMTIME = JD_CONFIRMTIME;
    }

    public String getJD_ACTUALAMOUNT() {
        return JD_ACTUALAMOUNT;
    }

    public void setJD_ACTUALAMOUNT(String JD_ACTUALAMOUNT) {
        this.JD_ACTUALAMOUNT = JD_ACTUALAMOUNT;
    }

    public String getJD_NOYESCONFIRM() {
        return JD_NOYESCONFIRM;
    }

    public void setJD_NOYESCONFIRM(String JD_NOYESCONFIRM) {
        this.JD_NOYESCONFIRM = JD_NOYESCONFIRM;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are visible to
     * everyone holding this object.
     */
    public List<JDBOOKTIMESLOTBean> getJD_BOOKTIMESLOT() {
        return JD_BOOKTIMESLOT;
    }

    /**
     * Keeps a reference to the caller's list, so later changes the caller makes to that list show
     * up here too.
     */
    public void setJD_BOOKTIMESLOT(List<JDBOOKTIMESLOTBean> JD_BOOKTIMESLOT) {
        this.JD_BOOKTIMESLOT = JD_BOOKTIMESLOT;
    }

    /**
     * Static nested, so a slot object can be created without an enclosing details object. It holds
     * per-slot confirm state, price, timing and timeout data.
     */
    public static class JDBOOKTIMESLOTBean {
        private String confirmStatus;
        /**
         * A primitive double that reads 0.0 when never set. It is binary floating point, so sums
         * of prices may carry rounding error.
         */
        private double linePrice;
        private String confirmTime;
        private String lineId;
        /**
         * Timeout, timeout prompt and timeout refund values are independent strings, and nothing
         * here links them to each other or to confirmStatus.
         */
        private String timeOut;
        private String reservationTime;
        private String timeoutPrompt;
        private String timeOutRefundAble;

        public String getTimeOutRefundAble() {
            return timeOutRefundAble;
        }

        public void setTimeOutRefundAble(String timeOutRefundAble) {
            this.timeOutRefundAble = timeOutRefundAble;
        }

        public String getReservationTime() {
            return reservationTime;
        }

        public void setReservationTime(String reservationTime) {
            this.reservationTime = reservationTime;
        }

        public double getLinePrice() {
            return linePrice;
        }

        public void setLinePrice(double linePrice) {
            this.linePrice = linePrice;
        }

        public String getConfirmStatus() {
            return confirmStatus;
        }

        public void setConfirmStatus(String confirmStatus) {
            this.confirmStatus = confirmStatus;
        }

        public String getLineId() {
            return lineId;
        }

        public void setLineId(String lineId) {
            this.lineId = lineId;
        }

        public String getTimeoutPrompt() {
            return timeoutPrompt;
        }

        public void setTimeoutPrompt(String timeoutPrompt) {
            this.timeoutPrompt = timeoutPrompt;
        }

        /**
         * Confirm time is raw text like the outer JD_CONFIRMTIME, and no parsing or comparison is
         * done here.
         */
        public String getConfirmTime() {
            return confirmTime;
        }

        public void setConfirmTime(String confirmTime) {
            this.confirmTime = confirmTime;
        }

        public String getTimeOut() {
            return timeOut;
        }

        public void setTimeOut(String timeOut) {
            this.timeOut = timeOut;
        }
    }
}
