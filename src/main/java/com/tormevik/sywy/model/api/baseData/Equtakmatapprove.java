/*
 * Holds one approval decision for a repair record: the record id, an opinion text, a bill status,
 * a submit flag and a submit status, each private behind a plain getter and setter.
 */
package com.tormevik.sywy.model.api.baseData;

public class Equtakmatapprove {

    /**
     * new_enginrepairid : ccf7322f-2146-4ffe-933b-0f6e527dbc8c
     * new_idea : 死不死
     * new_isitemsubmit : 1
     * new_itemsubmitstatus : 100000000
     */

    private String new_enginrepairid;
    private String new_idea;
    private String new_billstatus;
    /**
     * Primitive boolean, so it reads false until set and can never be null.
     */
    private boolean new_isitemsubmit;
    /**
     * Held as a String here, while New_enginrepair keeps a field of the same name as an int.
     */
    private String new_itemsubmitstatus;

    public String getNew_itemsubmitstatus() {
        return new_itemsubmitstatus;
    }

    public void setNew_itemsubmitstatus(String new_itemsubmitstatus) {
        this.new_itemsubmitstatus = new_itemsubmitstatus;
    }

    public boolean isNew_isitemsubmit() {
        return new_isitemsubmit;
    }

    public void setNew_isitemsubmit(boolean new_isitemsubmit) {
        this.new_isitemsubmit = new_isitemsubmit;
    }

    public String getNew_enginrepairid() {
        return new_enginrepairid;
    }

    public void setNew_enginrepairid(String new_enginrepairid) {
        this.new_enginrepairid = new_enginrepairid;
    }

    public String getNew_idea() {
        return new_idea;
    }

    public void setNew_idea(String new_idea) {
        this.new_idea = new_idea;
    }

    public String getNew_billstatus() {
        return new_billstatus;
    }

    public void setNew_billstatus(String new_billstatus) {
        this.new_billstatus = new_billstatus;
    }
}
