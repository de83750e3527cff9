/*
 * Holds one feedback item: an id, a sequence number, the item text, a completion status code with
 * its display name, a reply, a picture reference and an added flag. setDefoult clears the answer
 * side of the item while keeping its identity and content.
 */
package com.tormevik.sywy.model.card;

public class Unfinisheddetail  {

   private String new_unfinisheddetailid;// GUID
    private int new_no;//序号
    private int new_finishstatus;//完成状态选项集
    private String new_content;//服务反馈内容
    private String new_finishstatusname;//完成状态名称
    private String new_feedbackcontent;//答复
    private String new_picture;//图片
    /**
     * Plain flag with no logic here; setDefoult resets it to false.
     */
    private boolean isAdd;//是否被添加

    /**
     * Puts the status back to the code the code marks as default, and sets status name, reply and
     * picture to null and isAdd to false. The id, number and content are left as they were, so the
     * same item can be filled in again from scratch.
     */
    public void setDefoult(){
        new_finishstatus=100000000;//默认
        new_finishstatusname=null;
        new_feedbackcontent=null;
        new_picture=null;
        isAdd=false;

    }


    public String getNew_unfinisheddetailid() {
        return new_unfinisheddetailid;
    }

    public void setNew_unfinisheddetailid(String new_unfinisheddetailid) {
        this.new_unfinisheddetailid = new_unfinisheddetailid;
    }

    public int getNew_no() {
        return new_no;
    }

    public void setNew_no(int new_no) {
        this.new_no = new_no;
    }

    public int getNew_finishstatus() {
        return new_finishstatus;
    }

    public void setNew_finishstatus(int new_finishstatus) {
        this.new_finishstatus = new_finishstatus;
    }

    public String getNew_content() {
        return new_content;
    }

    public void setNew_content(String new_content) {
        this.new_content = new_content;
    }

    public String getNew_finishstatusname() {
        return new_finishstatusname;
    }

    public void setNew_finishstatusname(String new_finishstatusname) {
        this.new_finishstatusname = new_finishstatusname;
    }

    public String getNew_feedbackcontent() {
        return new_feedbackcontent;
    }

    public void setNew_feedbackcontent(String new_feedbackcontent) {
        this.new_feedbackcontent = new_feedbackcontent;
    }

    public String getNew_picture() {
        return new_picture;
    }

    public void setNew_picture(String new_picture) {
        this.new_picture = new_picture;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}
