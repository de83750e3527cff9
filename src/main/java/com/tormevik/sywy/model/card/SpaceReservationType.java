/*
 * Pairs a reservation type value with a picture value. Both are plain strings, stored without
 * checks, that read null until set.
 */
package com.tormevik.sywy.model.card;

public class SpaceReservationType {
    private String JD_PICTURE;
    private String JD_SPACERESERVATIONTYPE;

    public String getJD_PICTURE() {
        return JD_PICTURE;
    }

    public void setJD_PICTURE(String JD_PICTURE) {
        this.JD_PICTURE = JD_PICTURE;
    }

    public String getJD_SPACERESERVATIONTYPE() {
        return JD_SPACERESERVATIONTYPE;
    }

    public void setJD_SPACERESERVATIONTYPE(String JD_SPACERESERVATIONTYPE) {
        this.JD_SPACERESERVATIONTYPE = JD_SPACERESERVATIONTYPE;
    }
}
