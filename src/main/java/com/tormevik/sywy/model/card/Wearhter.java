/*
 * Plain data holder that pairs a configuration record id with a special-weather code and its
 * display name; it has no logic beyond getters and setters.
 */
package com.tormevik.sywy.model.card;

public class Wearhter {
    private String new_systemconfigurationid;//guid
    private String new_specialweathe;//对应的code
    private String new_specialweathername;//天气名称

    public String getNew_systemconfigurationid() {
        return new_systemconfigurationid;
    }

    public void setNew_systemconfigurationid(String new_systemconfigurationid) {
        this.new_systemconfigurationid = new_systemconfigurationid;
    }

    public String getNew_specialweathe() {
        return new_specialweathe;
    }

    public void setNew_specialweathe(String new_specialweathe) {
        this.new_specialweathe = new_specialweathe;
    }

    public String getNew_specialweathername() {
        return new_specialweathername;
    }

    public void setNew_specialweathername(String new_specialweathername) {
        this.new_specialweathername = new_specialweathername;
    }
}
