/*
 * Holds one question entry: its text, photos, two levels of question type kept as id plus display
 * name, a handling result, and three status flags. It is a plain object with no persistence or
 * behaviour beyond getters and setters.
 */
package com.tormevik.sywy.model.card;

public class BaseQuestion {

    private String content;

    private String photos;

    //问题类型一
    private String questionTypeId1;
    //问题类型二
    private String questionTypeId2;
    /**
     * Display names stored beside the type ids; nothing here keeps each name in step with its id.
     */
    private String questionTypeName1;
    private String questionTypeName2;
    //问题类型一处理结果
    private String result;

    //标识是否上报过
    private boolean isReport;
    //标识是否修改后未上报
    private boolean isUpdata;
    //是否添加按钮
    private boolean isAdd;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public String getQuestionTypeId1() {
        return questionTypeId1;
    }

    public void setQuestionTypeId1(String questionTypeId1) {
        this.questionTypeId1 = questionTypeId1;
    }

    public String getQuestionTypeId2() {
        return questionTypeId2;
    }

    public void setQuestionTypeId2(String questionTypeId2) {
        this.questionTypeId2 = questionTypeId2;
    }

    public String getQuestionTypeName1() {
        return questionTypeName1;
    }

    public void setQuestionTypeName1(String questionTypeName1) {
        this.questionTypeName1 = questionTypeName1;
    }

    public String getQuestionTypeName2() {
        return questionTypeName2;
    }

    public void setQuestionTypeName2(String questionTypeName2) {
        this.questionTypeName2 = questionTypeName2;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * The boolean accessors drop the is prefix, so under JavaBeans naming the properties are
     * report, updata and add while the fields keep names such as isReport; all three flags start
     * false on a new object.
     */
    public boolean isReport() {
        return isReport;
    }

    public void setReport(boolean report) {
        isReport = report;
    }

    /**
     * isUpdata is independent of isReport; nothing here changes one when the other is set.
     */
    public boolean isUpdata() {
        return isUpdata;
    }

    public void setUpdata(boolean updata) {
        isUpdata = updata;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}
