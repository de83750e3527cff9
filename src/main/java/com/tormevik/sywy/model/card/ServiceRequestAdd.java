/*
 * Collects the values for a new service request as ten plain string fields with paired getters and
 * setters. No method reads another field, so fields can be filled in any order. Only the company
 * and the address start as empty strings; the rest start as null.
 */
package com.tormevik.sywy.model.card;

public class ServiceRequestAdd {
    /**
     * Held as a string like every other field here, so no format of the id is checked.
     */
    private String new_contactid;
    //联系人ID
    private String new_requestphone;
    //请求电话
    private String new_descrition;
    //详细描述
    private String new_contact;
    //请求人
    private String new_unloadcompany = "";
    //请求公司
    private String new_unloadaddress = "";
    //请求地址
    private String new_begindate;
    //开始时间
    private String new_enddate;
    //完成时间
    private String new_servicetypeid;
    //请求类型
    private String new_remark;

    public String getNew_contactid() {
        return new_contactid;
    }

    public void setNew_contactid(String new_contactid) {
        this.new_contactid = new_contactid;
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
     * Returns an empty string, not null, when the setter was never called, because the field
     * starts as "". Passing null to the setter removes that default.
     */
    public String getNew_unloadcompany() {
        return new_unloadcompany;
    }

    public void setNew_unloadcompany(String new_unloadcompany) {
        this.new_unloadcompany = new_unloadcompany;
    }

    /**
     * The same empty-string default as the company getter applies to the address.
     */
    public String getNew_unloadaddress() {
        return new_unloadaddress;
    }

    public void setNew_unloadaddress(String new_unloadaddress) {
        this.new_unloadaddress = new_unloadaddress;
    }

    public String getNew_begindate() {
        return new_begindate;
    }

    /**
     * Begin and end dates are stored as unparsed text, and nothing here checks that the end date
     * follows the begin date.
     */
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

    public String getNew_remark() {
        return new_remark;
    }

    public void setNew_remark(String new_remark) {
        this.new_remark = new_remark;
    }
}
