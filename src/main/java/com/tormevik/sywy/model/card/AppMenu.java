/*
 * Plain model for one menu entry holding three text values; as a DBFlow BaseModel it is saved and
 * loaded through AppMenu_Table, where new_no is the primary key and every value may be null.
 */
package com.tormevik.sywy.model.card;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class AppMenu extends BaseModel {
    private String new_no;
    private String new_name;
    private String new_coding;

    public String getNew_no() {
        return new_no;
    }

    public void setNew_no(String new_no) {
        this.new_no = new_no;
    }

    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }

    public String getNew_coding() {
        return new_coding;
    }

    public void setNew_coding(String new_coding) {
        this.new_coding = new_coding;
    }
}
