/*
 * Holds one progress-tracking record as plain strings: an id, a creation time, a content text and
 * a work time. Nothing is validated or parsed, and every field stays null until its setter runs.
 */
package com.tormevik.sywy.model.card;

public class Reportformtrack {
    private String new_reportformtrackid;
    private String createdon;
    //跟踪时间
    private String new_content;
    //进度描述
    private String new_worktime;

    /**
     * Work time is kept as text, so any arithmetic on it must parse it first.
     */
    public String getNew_worktime() {
        return new_worktime;
    }

    public void setNew_worktime(String new_worktime) {
        this.new_worktime = new_worktime;
    }

    public String getNew_content() {

        return new_content;
    }

    public String getNew_reportformtrackid() {
        return new_reportformtrackid;
    }

    public void setNew_reportformtrackid(String new_reportformtrackid) {
        this.new_reportformtrackid = new_reportformtrackid;
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public void setNew_content(String new_content) {
        this.new_content = new_content;
    }
}
