/*
 * Carries the full detail view of one service request, all as strings: identifiers with their
 * display names, contact data, status, dates, feedback, an amount and two sets of approver fields.
 * Each setter only stores its argument and each getter returns it, with no conversion, validation
 * or cross-field check. A status code and its display name can therefore disagree if only one is
 * set. Every field is null until set.
 */
package com.tormevik.sywy.model.card;

public class ServiceRequestDetails {
    /**
     * The request id and bill number are separate fields, and neither is derived from the other
     * here.
     */
    private String new_servicerequestid;
    private String new_billno;
    /**
     * Id and name pairs such as contact, status, service type and approver are set independently,
     * so callers must update both halves to keep them in step.
     */
    private String new_contactid;
    //申请人
    private String new_contactidname;
    //申请人名称
    private String new_requestphone;
    //联系电话
    private String new_descrition;
    //详细描述
    private String new_contact;
    //请求人
    private String new_billstatus;
    //状态
    private String new_billstatusname;
    //状态名称
    private String new_unloadcompany;
    //单位名称
    private String new_unloadaddress;
    //地址
    private String new_begindate;
    //开始时间
    private String new_enddate;
    //完成时间
    private String new_servicetypeid;
    //服务类型
    private String new_servicetypeidname;
    //服务类型名称
    private String createdon;
    //时间
    private String new_feedbackremark;
    //评价
    private String new_remark;
    //备注
    private String new_appuserid;
    //审批人id
    private String new_appuseridname;
   //审批人名称
    private String new_managerfeedback;
    //经理反馈
    private String new_feedbacktime;
    //经理反馈时间
    private String new_amount;
    /**
     * This approver pair is stored apart from new_appuserid and new_appuseridname. No method
     * copies between them, so code reading one pair does not see values written to the other.
     */
    private String new_approveuser;
    //审批人id

    private String new_approveusername;
      //审批人名称


    public String getNew_approveuser() {
        return new_approveuser;
    }

    public void setNew_approveuser(String new_approveuser) {
        this.new_approveuser = new_approveuser;
    }

    public String getNew_approveusername() {
        return new_approveusername;
    }

    public void setNew_approveusername(String new_approveusername) {
        this.new_approveusername = new_approveusername;
    }

    /**
     * Returns the raw string given to the setter, so totals or comparisons need parsing, and the
     * caller must handle a null or non-numeric value.
     */
    public String getNew_amount() {
        return new_amount;
    }

    public void setNew_amount(String new_amount) {
        this.new_amount = new_amount;
    }

    /**
     * Manager feedback text and its time in new_feedbacktime go through separate setters, so one
     * may be present without the other.
     */
    public String getNew_managerfeedback() {
        return new_managerfeedback;
    }

    public void setNew_managerfeedback(String new_managerfeedback) {
        this.new_managerfeedback = new_managerfeedback;
    }

    public String getNew_servicerequestid() {
        return new_servicerequestid;
    }

    public void setNew_servicerequestid(String new_servicerequestid) {
        this.new_servicerequestid = new_servicerequestid;
    }

    public String getNew_billno() {
        return new_billno;
    }

    public void setNew_billno(String new_billno) {
        this.new_billno = new_billno;
    }

    public String getNew_contactid() {
        return new_contactid;
    }

    public void setNew_contactid(String new_contactid) {
        this.new_contactid = new_contactid;
    }

    public String getNew_contactidname() {
        return new_contactidname;
    }

    public void setNew_contactidname(String new_contactidname) {
        this.new_contactidname = new_contactidname;
    }

    public String getNew_requestphone() {
        return new_requestphone;
    }

    public void setNew_requestphone(String new_requestphone) {
        this.new_requestphone = new_requestphone;
    }

    public String getNew_descrition() {
        return new_descrition;
    }

    public void setNew_descrition(String new_descrition) {
        this.new_descrition = new_descrition;
    }

    public String getNew_contact() {
        return new_contact;
    }

    public void setNew_contact(String new_contact) {
        this.new_contact = new_contact;
    }

    /**
     * Returns the status as stored; no mapping to the display name in new_billstatusname happens
     * here.
     */
    public String getNew_billstatus() {
        return new_billstatus;
    }

    public void setNew_billstatus(String new_billstatus) {
        this.new_billstatus = new_billstatus;
    }

    public String getNew_billstatusname() {
        return new_billstatusname;
    }

    public void setNew_billstatusname(String new_billstatusname) {
        this.new_billstatusname = new_billstatusname;
    }

    public String getNew_unloadcompany() {
        return new_unloadcompany;
    }

    public void setNew_unloadcompany(String new_unloadcompany) {
        this.new_unloadcompany = new_unloadcompany;
    }

    public String getNew_unloadaddress() {
        return new_unloadaddress;
    }

    public void setNew_unloadaddress(String new_unloadaddress) {
        this.new_unloadaddress = new_unloadaddress;
    }

    /**
     * Begin date, end date, creation time and feedback time are all unparsed strings, so no
     * ordering between them is enforced here.
     */
    public String getNew_begindate() {
        return new_begindate;
    }

    public void setNew_begindate(String new_begindate) {
        this.new_begindate = new_begindate;
    }

    public String getNew_enddate() {
        return new_enddate;
    }

    public void setNew_enddate(String new_enddate) {
        this.new_enddate = new_enddate;
    }

    public String getNew_servicetypeid() {
        return new_servicetypeid;
    }

    public void setNew_servicetypeid(String new_servicetypeid) {
        this.new_servicetypeid = new_servicetypeid;
    }

    public String getNew_servicetypeidname() {
        return new_servicetypeidname;
    }

    public void setNew_servicetypeidname(String new_servicetypeidname) {
        this.new_servicetypeidname = new_servicetypeidname;
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    /**
     * The feedback remark and the general remark in new_remark are independent, with no fallback
     * from one to the other.
     */
    public String getNew_feedbackremark() {
        return new_feedbackremark;
    }

    public void setNew_feedbackremark(String new_feedbackremark) {
        this.new_feedbackremark = new_feedbackremark;
    }

    public String getNew_appuserid() {
        return new_appuserid;
    }

    /**
     * Accessor for the first approver pair; new_approveuser belongs to the second pair and is not
     * linked to this one.
     */
    public void setNew_appuserid(String new_appuserid) {
        this.new_appuserid = new_appuserid;
    }

    public String getNew_appuseridname() {
        return new_appuseridname;
    }

    public void setNew_appuseridname(String new_appuseridname) {
        this.new_appuseridname = new_appuseridname;
    }

    public String getNew_feedbacktime() {
        return new_feedbacktime;
    }

    public void setNew_feedbacktime(String new_feedbacktime) {
        this.new_feedbacktime = new_feedbacktime;
    }

    public String getNew_remark() {
        return new_remark;
    }

    public void setNew_remark(String new_remark) {
        this.new_remark = new_remark;
    }
}
