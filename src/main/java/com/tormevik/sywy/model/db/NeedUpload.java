package com.tormevik.sywy.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One upload work item shown in the settings lists: its name and how many remain. The database
 * assigns id on insert, and it stays 0 until then.
 */
public class NeedUpload extends BaseModel {

    private Integer id = 0;

    private String workName;

    private Integer size;

    public NeedUpload() {

    }

    public NeedUpload(String workName, int size) {
        this.workName = workName;
        this.size = size;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
