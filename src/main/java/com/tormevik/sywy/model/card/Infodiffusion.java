/*
 * Holds one news item: its id, two title-like strings, the linked questionnaire template id and
 * name, the publisher id and name, the content, publish time and picture, and two more strings,
 * new_istop and new_isteletextshow. Every member is a plain getter or setter over a string field,
 * and several backing fields are declared after the accessors. Objects are filled field by field
 * and nothing is derived.
 */
package com.tormevik.sywy.model.card;

/**
 * 资讯数据
 */

public class Infodiffusion {

    /**
     * 资讯ID
     */
    private String new_infodiffusionid;
    /**
     * 标题
     */
    private String new_information;
    /**
     * 调查问卷模板id
     */
    private String new_questionnairetempid;
    /**
     * 发布人
     */
    private String new_person;
    /**
     * 资讯内容
     */
    private String new_content;
    /**
     * 发布时间
     */
    private String new_publictime;
    /**
     * Kept as a String like new_istop, so code that tests it compares text rather than a boolean;
     * an unset value stays null.
     */
    private String new_isteletextshow;

    public String getNew_infodiffusionid() {
        return new_infodiffusionid;
    }

    public void setNew_infodiffusionid(String new_infodiffusionid) {
        this.new_infodiffusionid = new_infodiffusionid;
    }

    public String getNew_information() {
        return new_information;
    }

    public void setNew_information(String new_information) {
        this.new_information = new_information;
    }

    public String getNew_questionnairetempid() {
        return new_questionnairetempid;
    }

    public void setNew_questionnairetempid(String new_questionnairetempid) {
        this.new_questionnairetempid = new_questionnairetempid;
    }

    /**
     * Reads a field declared near the end of the class; Java resolves fields wherever they appear
     * in the class body, so moving the declarations changes nothing.
     */
    public String getNew_questionnairetempidname() {
        return new_questionnairetempidname;
    }

    public void setNew_questionnairetempidname(String new_questionnairetempidname) {
        this.new_questionnairetempidname = new_questionnairetempidname;
    }

    public String getNew_publictime() {
        return new_publictime;
    }

    public void setNew_publictime(String new_publictime) {
        this.new_publictime = new_publictime;
    }

    public String getNew_person() {
        return new_person;
    }

    public void setNew_person(String new_person) {
        this.new_person = new_person;
    }

    public String getNew_personname() {
        return new_personname;
    }

    public void setNew_personname(String new_personname) {
        this.new_personname = new_personname;
    }

    public String getNew_content() {
        return new_content;
    }

    public void setNew_content(String new_content) {
        this.new_content = new_content;
    }

    /**
     * new_name and new_information are separate fields with their own accessors; setting one
     * leaves the other unchanged.
     */
    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }

    public String getNew_picture() {
        return new_picture;
    }

    public void setNew_picture(String new_picture) {
        this.new_picture = new_picture;
    }

    /**
     * Returns the raw string; no conversion to a boolean happens here.
     */
    public String getNew_istop() {
        return new_istop;
    }

    public void setNew_istop(String new_istop) {
        this.new_istop = new_istop;
    }

    public String getNew_isteletextshow() {
        return new_isteletextshow;
    }

    public void setNew_isteletextshow(String new_isteletextshow) {
        this.new_isteletextshow = new_isteletextshow;
    }

    /**
     * 调查问卷模板名称
     */
    private String new_questionnairetempidname;
    /**
     * 发布人姓名
     */
    private String new_personname;
    /**
     * 标题
     */
    private String new_name;
    /**
     * 图片
     */
    private String new_picture;
    /**
     * 是否置顶
     */
    private String new_istop;
}
