package com.tormevik.sywy.model.api;

/**
 * The "result" object of every reply. code 1 is success; the other codes are read by
 * Factory.decodeRspCode. version, url and istoupdate come only with the version replies.
 */
public class RspResultInfo {
    private int code;
    private String messages;
    private String entityid;
    private String type;
    private String new_code;
    private String version;
    private String url;
    private Integer istoupdate;

    public boolean isSucceed() {
        return code == 1;
    }

    public int getCode() {
        return code;
    }

    public String getMessages() {
        return messages;
    }

    public String getEntityid() {
        return entityid;
    }

    public String getType() {
        return type;
    }

    public String getNew_code() {
        return new_code;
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
