/*
 * Carries the values for updating a plan line: which plan line, by one of three id fields, plus
 * finish feedback, picture, file and actual finish time, all as Strings with plain getters and
 * setters. It has no explicit constructor, so Java supplies a public no-argument one and every
 * field starts null.
 */
package com.tormevik.sywy.model.card;

/**
 * 计划更新数据
 */

public class PlanlineUpdata {
    /**
     * Nothing here requires any particular one of the three ids to be set.
     */
    private String new_serviceplanlineid;//服务计划明细id
    private String new_safetyplanlineid;
    private String new_environmentplanlineid;
    private String new_finishfeedback;//完成反馈
    private String new_picture;//图片
    /**
     * The field is new_file here but new_fileid in PlanlineDetails; both classes expose it as
     * getNew_file and setNew_file.
     */
    private String new_file;//文件
    private String new_actualfinishtime;//实际完成时间

    public String getNew_serviceplanlineid() {
        return new_serviceplanlineid;
    }

    public void setNew_serviceplanlineid(String new_serviceplanlineid) {
        this.new_serviceplanlineid = new_serviceplanlineid;
    }

    public String getNew_safetyplanlineid() {
        return new_safetyplanlineid;
    }

    public void setNew_safetyplanlineid(String new_safetyplanlineid) {
        this.new_safetyplanlineid = new_safetyplanlineid;
    }

    public String getNew_environmentplanlineid() {
        return new_environmentplanlineid;
    }

    public void setNew_environmentplanlineid(String new_environmentplanlineid) {
        this.new_environmentplanlineid = new_environmentplanlineid;
    }

    public String getNew_finishfeedback() {
        return new_finishfeedback;
    }

    public void setNew_finishfeedback(String new_finishfeedback) {
        this.new_finishfeedback = new_finishfeedback;
    }

    public String getNew_picture() {
        return new_picture;
    }

    public void setNew_picture(String new_picture) {
        this.new_picture = new_picture;
    }

    public String getNew_file() {
        return new_file;
    }

    public void setNew_file(String new_file) {
        this.new_file = new_file;
    }

    public String getNew_actualfinishtime() {
        return new_actualfinishtime;
    }

    public void setNew_actualfinishtime(String new_actualfinishtime) {
        this.new_actualfinishtime = new_actualfinishtime;
    }
}
