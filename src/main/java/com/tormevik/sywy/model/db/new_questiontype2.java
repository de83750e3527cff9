/*
 * Plain data holder for one row of the `new_questiontype2` table: four String fields that stay
 * null until set, each read and written only through its getter and setter, which the adapter in
 * new_questiontype2_Table calls when binding and loading. The table creation query declares no
 * foreign key, so new_questiontype1id is not checked against any other table.
 */
package com.tormevik.sywy.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class new_questiontype2 extends BaseModel {

    private String new_questiontype2id;
    private String new_name;
    private String new_questiontype1id;
    private String new_questiontype1idname;

    public String getNew_questiontype2id() {
        return new_questiontype2id;
    }

    public void setNew_questiontype2id(String new_questiontype2id) {
        this.new_questiontype2id = new_questiontype2id;
    }

    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }

    public String getNew_questiontype1id() {
        return new_questiontype1id;
    }

    public void setNew_questiontype1id(String new_questiontype1id) {
        this.new_questiontype1id = new_questiontype1id;
    }

    public String getNew_questiontype1idname() {
        return new_questiontype1idname;
    }

    public void setNew_questiontype1idname(String new_questiontype1idname) {
        this.new_questiontype1idname = new_questiontype1idname;
    }
}
