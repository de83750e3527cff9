package com.tormevik.sywy.model.card;

/**
 * A row of /AppCurVersionList.aspx: the current version per platform ("android" or "ios"), the
 * download url, and istoupdate 1 for a forced update.
 */
public class AppVision {
    private String filetype;
    private String version;
    private String url;
    private Integer istoupdate;

    public String getFiletype() {
        return filetype;
    }

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public Integer getIstoupdate() {
        return istoupdate;
    }
}
