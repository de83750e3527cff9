/*
 * Carries a confirmation of one release pass: the pass id, a feedback picture string, a feedback
 * description and an approval flag, each set and read only through its own accessor pair, with no
 * validation.
 */
package com.tormevik.sywy.model.api.baseData;

/**
 * 放行条确认
 */
public class ReleasepassConfirm {

    /**
     * new_releasepassid : 1bdae64f-0bdd-e811-8114-005056be3386
     * new_feedbackpicture : 图片
     * new_feedbackcontent : 111
     * new_approve : true
     */

    /**
     * 放行条id
     */
    private String new_releasepassid;
    /**
     * 反馈图片
     */
    private String new_feedbackpicture;
    /**
     * 反馈内容描述
     */
    private String new_feedbackcontent;
    /**
     * 管理处是否批准
     */
    private boolean new_approve;

    public String getNew_releasepassid() {
        return new_releasepassid;
    }

    /**
     * Stored exactly as passed; the setter does not check the id's format.
     */
    public void setNew_releasepassid(String new_releasepassid) {
        this.new_releasepassid = new_releasepassid;
    }

    public String getNew_feedbackpicture() {
        return new_feedbackpicture;
    }

    public void setNew_feedbackpicture(String new_feedbackpicture) {
        this.new_feedbackpicture = new_feedbackpicture;
    }

    public String getNew_feedbackcontent() {
        return new_feedbackcontent;
    }

    public void setNew_feedbackcontent(String new_feedbackcontent) {
        this.new_feedbackcontent = new_feedbackcontent;
    }

    /**
     * Primitive boolean, so an object that was never given a value reports not approved (false)
     * rather than an unknown state.
     */
    public boolean isNew_approve() {
        return new_approve;
    }

    public void setNew_approve(boolean new_approve) {
        this.new_approve = new_approve;
    }
}
