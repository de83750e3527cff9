/*
 * Holds a photo URL, the module page it belongs to and a report flag, set through the constructor
 * or the setters; it extends DBFlow's BaseModel.
 */
package com.tormevik.sywy.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class UploadPhoto extends BaseModel {
    private String url;
    private String modulePage;
    private boolean isReport;

    public UploadPhoto() {
    }

    public UploadPhoto(String url, String modulePage, boolean isReport) {
        this.url = url;
        this.modulePage = modulePage;
        this.isReport = isReport;
    }

    /**
     * Boolean accessors use the isX/setX pair, so the getter shares the field's name while the
     * setter drops the "is".
     */
    public boolean isReport() {
        return isReport;
    }

    public void setReport(boolean report) {
        isReport = report;
    }

    public String getModulePage() {
        return modulePage;
    }

    public void setModulePage(String modulePage) {
        this.modulePage = modulePage;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
