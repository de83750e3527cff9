package com.tormevik.sywy.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 常量表（字典表）: one option of a picklist field, as OptionList returns it.
 */
public class new_business extends BaseModel {

    private String value;//选项值
    private String field;//字段
    private String name;//显示名称

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
