/*
 * Holds the values, per its field comments, for changing one repair work order: the order id plus
 * picture, assignee, repairer, repair source, actual repair type and service amount. Every field
 * is a String, with no logic or validation, and that includes the amount.
 */
package com.tormevik.sywy.model.card;

public class EnginrepairUpdate {
    /**
     * The only field without a default, so it stays null until set, while every other field starts
     * as an empty string.
     */
    private String new_enginrepairid;//	工程报修工单id
    private  String new_picture = ""; //	图片
    private  String new_appuserid = ""; //	业务员id
    private  String new_otherappuserid = ""; //	维修人
    private  String    new_repairtype1id ="";     //	报修来源
    private  String    new_repairtype2id ="";   //	实际报修类型
    /**
     * A String here, whereas EnginrepairDetailsCard holds a field of the same name as a double.
     * Nothing here checks that the text is a number.
     */
    private  String   new_serviceamount ="";

    public String getNew_enginrepairid() {
        return new_enginrepairid;
    }

    public void setNew_enginrepairid(String new_enginrepairid) {
        this.new_enginrepairid = new_enginrepairid;
    }

    public String getNew_picture() {
        return new_picture;
    }

    public void setNew_picture(String new_picture) {
        this.new_picture = new_picture;
    }

    public String getNew_appuserid() {
        return new_appuserid;
    }

    public void setNew_appuserid(String new_appuserid) {
        this.new_appuserid = new_appuserid;
    }

    public String getNew_otherappuserid() {
        return new_otherappuserid;
    }

    public void setNew_otherappuserid(String new_otherappuserid) {
        this.new_otherappuserid = new_otherappuserid;
    }

    public String getNew_repairtype1id() {
        return new_repairtype1id;
    }

    public void setNew_repairtype1id(String new_repairtype1id) {
        this.new_repairtype1id = new_repairtype1id;
    }

    public String getNew_repairtype2id() {
        return new_repairtype2id;
    }

    public void setNew_repairtype2id(String new_repairtype2id) {
        this.new_repairtype2id = new_repairtype2id;
    }

    public String getNew_serviceamount() {
        return new_serviceamount;
    }

    public void setNew_serviceamount(String new_serviceamount) {
        this.new_serviceamount = new_serviceamount;
    }
}
