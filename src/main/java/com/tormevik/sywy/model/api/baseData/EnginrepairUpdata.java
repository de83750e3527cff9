/*
 * Mutable holder for a repair update: one record id, a service sum and four text fields, each kept
 * private and read or written only through its own getter and setter, with no checks or links
 * between fields.
 */
package com.tormevik.sywy.model.api.baseData;

public class EnginrepairUpdata {
    private String new_enginrepairid;
    private String new_dealpicture;
    /**
     * Boxed Double, so an unset sum stays null rather than 0.0, and unboxing the getter's result
     * into a double throws while it is unset.
     */
    private Double new_servicesum;

    private String new_complcond;

    public String getNew_dealpicture() {
        return new_dealpicture;
    }

    public void setNew_dealpicture(String new_dealpicture) {
        this.new_dealpicture = new_dealpicture;
    }

    public Double getNew_servicesum() {
        return new_servicesum;
    }

    public void setNew_servicesum(Double new_servicesum) {
        this.new_servicesum = new_servicesum;
    }

    /**
     * Declared after the accessors above; field position in the class does not change how these
     * are stored or read.
     */
    private String new_picture;
    private String new_compltime;

    public String getNew_enginrepairid() {
        return new_enginrepairid;
    }

    public void setNew_enginrepairid(String new_enginrepairid) {
        this.new_enginrepairid = new_enginrepairid;
    }

    public String getNew_picture() {
        return new_picture;
    }

    public void setNew_picture(String new_picture) {
        this.new_picture = new_picture;
    }

    public String getNew_complcond() {
        return new_complcond;
    }

    public void setNew_complcond(String new_complcond) {
        this.new_complcond = new_complcond;
    }

    public String getNew_compltime() {
        return new_compltime;
    }

    public void setNew_compltime(String new_compltime) {
        this.new_compltime = new_compltime;
    }
}
