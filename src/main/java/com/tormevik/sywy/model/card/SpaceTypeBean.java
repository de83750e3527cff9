/*
 * Holds a single name string that is null until its setter is called.
 */
package com.tormevik.sywy.model.card;

public class SpaceTypeBean {
    private String JD_NAME;

    public String getJD_NAME() {
        return JD_NAME;
    }

    public void setJD_NAME(String JD_NAME) {
        this.JD_NAME = JD_NAME;
    }
}
