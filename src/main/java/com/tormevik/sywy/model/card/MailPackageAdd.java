/*
 * Holds the values for a new mail package as plain string fields, each with a getter and setter
 * and no other logic. Every field starts as an empty string, so a field that is never set reads
 * back as "" rather than null; a field is null only when null is passed to its setter. It carries
 * the sender, recipient, courier, pickup and picture details. Unlike Mailpackage, it has no
 * package id, pickup status flag, or pickup and receive times, and it is not Parcelable.
 */
package com.tormevik.sywy.model.card;

/**
 * The class has only the implicit no-argument constructor, so an instance begins with all
 * twenty-one fields empty and is filled through the setters in any order.
 */
public class MailPackageAdd {
    /**
     * 快运单号
     */
    private String new_espressno="";
    /**
     * 快递公司
     */
    private String new_deliverycompany="";
    /**
     * 寄件公司地址
     */
    private String new_senderaddress="";
    /**
     * 寄件人
     */
    private String new_senders="";
    /**
     * 寄件人电话
     */
    private String  new_sendersphone="";
    /**
     * 寄件时间
     */
    private String new_sendertime="";
    /**
     * 收件公司
     */
    private String new_recipientcompany="";
    /**
     * 收件地址
     */
    private String new_receiveraddress="";
    /**
     * 取件人
     */
    private String new_takor="";
    /**
     * 取件人联系方式
     */
    private String new_telephone="";
    /**
     * 说明
     */
    private String new_memo="";
    /**
     * 取件照片,超过一张多张逗号隔开
     */
    private String new_picture="";
    /**
     * 货物类别
     */
    private String new_type="";
    /**
     * 寄件公司
     */
    private String new_sender="";
    /**
     * 公司联系方式
     */
    private String new_senderphone="";
    /**
     * 寄件公司指定取件人
     */
    private String new_sendor="";
    /**
     * 寄件公司指定取件电话
     */
    private String new_sendsponsor="";
    /**
     * 寄件用户id
     */
    private String new_sendappuserid="";
    /**
     * 用户指定取件时间
     */
    private String new_sendtime="";
    /**
     * 用户自定义取件时间
     */
    private String new_expuptime="";
    /**
     * 第二张图片
     */
    private String new_picture1="";

    /**
     * Returns the sender user id exactly as stored, which is "" until it is set; nothing here
     * checks that it names a real user.
     */
    public String getNew_sendappuserid() {
        return new_sendappuserid;
    }

    /**
     * Stores the value unchanged, including null, which replaces the empty-string default.
     */
    public void setNew_sendappuserid(String new_sendappuserid) {
        this.new_sendappuserid = new_sendappuserid;
    }

    public String getNew_espressno() {
        return new_espressno;
    }

    public void setNew_espressno(String new_espressno) {
        this.new_espressno = new_espressno;
    }

    public String getNew_deliverycompany() {
        return new_deliverycompany;
    }

    public void setNew_deliverycompany(String new_deliverycompany) {
        this.new_deliverycompany = new_deliverycompany;
    }

    public String getNew_senderaddress() {
        return new_senderaddress;
    }

    public void setNew_senderaddress(String new_senderaddress) {
        this.new_senderaddress = new_senderaddress;
    }

    public String getNew_senders() {
        return new_senders;
    }

    public void setNew_senders(String new_senders) {
        this.new_senders = new_senders;
    }

    public String getNew_sendersphone() {
        return new_sendersphone;
    }

    public void setNew_sendersphone(String new_sendersphone) {
        this.new_sendersphone = new_sendersphone;
    }

    /**
     * The send time is kept as text and never parsed, so whatever format the caller supplies is
     * the format it gets back.
     */
    public String getNew_sendertime() {
        return new_sendertime;
    }

    public void setNew_sendertime(String new_sendertime) {
        this.new_sendertime = new_sendertime;
    }

    public String getNew_recipientcompany() {
        return new_recipientcompany;
    }

    public void setNew_recipientcompany(String new_recipientcompany) {
        this.new_recipientcompany = new_recipientcompany;
    }

    public String getNew_receiveraddress() {
        return new_receiveraddress;
    }

    public void setNew_receiveraddress(String new_receiveraddress) {
        this.new_receiveraddress = new_receiveraddress;
    }

    public String getNew_takor() {
        return new_takor;
    }

    public void setNew_takor(String new_takor) {
        this.new_takor = new_takor;
    }

    public String getNew_telephone() {
        return new_telephone;
    }

    public void setNew_telephone(String new_telephone) {
        this.new_telephone = new_telephone;
    }

    public String getNew_memo() {
        return new_memo;
    }

    public void setNew_memo(String new_memo) {
        this.new_memo = new_memo;
    }

    /**
     * Returns the first picture field, which may already join several pictures with commas, e.g.
     * "a.jpg,b.jpg"; this class neither splits nor validates it.
     */
    public String getNew_picture() {
        return new_picture;
    }

    /**
     * Replaces the whole comma-joined string at once. To add a picture, append ",name" to the
     * current value; passing the new name alone drops the earlier ones.
     */
    public void setNew_picture(String new_picture) {
        this.new_picture = new_picture;
    }

    public String getNew_type() {
        return new_type;
    }

    public void setNew_type(String new_type) {
        this.new_type = new_type;
    }

    public String getNew_sender() {
        return new_sender;
    }

    public void setNew_sender(String new_sender) {
        this.new_sender = new_sender;
    }

    public String getNew_senderphone() {
        return new_senderphone;
    }

    public void setNew_senderphone(String new_senderphone) {
        this.new_senderphone = new_senderphone;
    }

    public String getNew_sendor() {
        return new_sendor;
    }

    public void setNew_sendor(String new_sendor) {
        this.new_sendor = new_sendor;
    }

    public String getNew_sendsponsor() {
        return new_sendsponsor;
    }

    public void setNew_sendsponsor(String new_sendsponsor) {
        this.new_sendsponsor = new_sendsponsor;
    }

    /**
     * new_sendtime and new_expuptime are separate pickup time strings; setting one leaves the
     * other untouched, and neither is parsed here.
     */
    public String getNew_sendtime() {
        return new_sendtime;
    }

    public void setNew_sendtime(String new_sendtime) {
        this.new_sendtime = new_sendtime;
    }

    public String getNew_expuptime() {
        return new_expuptime;
    }

    public void setNew_expuptime(String new_expuptime) {
        this.new_expuptime = new_expuptime;
    }

    /**
     * The second picture has its own field, apart from the comma-joined list in new_picture, so a
     * reader that wants every picture must check both.
     */
    public String getNew_picture1() {
        return new_picture1;
    }

    public void setNew_picture1(String new_picture1) {
        this.new_picture1 = new_picture1;
    }
}
