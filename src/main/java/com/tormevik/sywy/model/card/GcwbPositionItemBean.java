/*
 * Holds one maintenance item on a standard line: line, line-detail, item, site and report ids,
 * line and report names, item number, status code and name, the chosen item content, picture and
 * verify-picture strings, verify result, problem text, and reported and photo flags. It implements
 * Serializable and declares no serialVersionUID, so Java computes one from the class shape, and
 * adding or removing fields changes it for previously serialized data. Every String field starts
 * as "", so getters return "" rather than null until a setter stores null; both flags start false.
 * No method derives or checks values.
 */
package com.tormevik.sywy.model.card;

import java.io.Serializable;

public class GcwbPositionItemBean implements Serializable {

    /// <summary>   
    /// 维保标准线路id
    /// </summary>
    private String new_pstandardlineid = "";

    /**
     * 维保内容，部位
     */
    private String new_name = "";




    /// <summary>   
    /// 维保标准线路明细id
    /// </summary>
    private String new_pstandardlinelineid = "";

    /// <summary>   
    /// 维保标准线路名称
    /// </summary>
    private String new_pstandardlineidname = "";

    /**
     * 维护项目id
     */
    private String new_maintenanceitemid = "";

    /**
     * 维保部位id
     */
    private String new_maintenancesiteid = "";

    /**
     * 条目编号
     */
    private String new_no = "";
    /**
     * 养护状态
     */
    private String new_billstatus = "";

    /**
     * 养护状态名称
     */
    private String new_billstatusname = "";

    /// <summary>   
    /// 报表id
    /// </summary>
    private String new_reportformid = "";
    /// <summary>   
    /// 报表名称
    /// </summary>
    private String new_reportformidname = "";

    /**
     * 维护项目
     */
    private String new_item = "";


    /**
     * 图片
     */
    private String new_picture = "";

    /**
     * 核查图片
     */
    private String new_verifypicture = "";

    /**
     * 核查结果
     */
    private String new_verify = "";

    /**
     * 存在的问题
     */
    private String new_problem = "";

    /**
     * true 已上报 false未上报
     */
    private boolean new_isreport;

    /**
     * 是否拍照
     */
    private boolean new_ispic;

    /**
     * Returns "" on a fresh instance because of the field initializer.
     */
    public String getNew_pstandardlineid() {
        return new_pstandardlineid;
    }

    public void setNew_pstandardlineid(String new_pstandardlineid) {
        this.new_pstandardlineid = new_pstandardlineid;
    }

    public String getNew_name() {
        return new_name;
    }

    /**
     * Accepts null; the "" default only holds until a setter overwrites it.
     */
    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }

    /**
     * Id of the line-detail row, distinct from new_pstandardlineid, which holds the line id
     * itself.
     */
    public String getNew_pstandardlinelineid() {
        return new_pstandardlinelineid;
    }

    public void setNew_pstandardlinelineid(String new_pstandardlinelineid) {
        this.new_pstandardlinelineid = new_pstandardlinelineid;
    }

    public String getNew_maintenanceitemid() {
        return new_maintenanceitemid;
    }

    public void setNew_maintenanceitemid(String new_maintenanceitemid) {
        this.new_maintenanceitemid = new_maintenanceitemid;
    }

    public String getNew_maintenancesiteid() {
        return new_maintenancesiteid;
    }

    public void setNew_maintenancesiteid(String new_maintenancesiteid) {
        this.new_maintenancesiteid = new_maintenancesiteid;
    }

    public String getNew_no() {
        return new_no;
    }

    public void setNew_no(String new_no) {
        this.new_no = new_no;
    }

    /**
     * The status code and its display name are set independently, and neither setter updates the
     * other.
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

    /**
     * The report id and report name are separate fields, and setting one leaves the other
     * unchanged.
     */
    public String getNew_reportformid() {
        return new_reportformid;
    }

    public void setNew_reportformid(String new_reportformid) {
        this.new_reportformid = new_reportformid;
    }

    public String getNew_reportformidname() {
        return new_reportformidname;
    }

    public void setNew_reportformidname(String new_reportformidname) {
        this.new_reportformidname = new_reportformidname;
    }

    /**
     * Holds the chosen item content as a free string; no format is checked here.
     */
    public String getNew_item() {
        return new_item;
    }

    public void setNew_item(String new_item) {
        this.new_item = new_item;
    }

    /**
     * The picture and the verify picture are separate strings, and setting one does not affect the
     * other.
     */
    public String getNew_picture() {
        return new_picture;
    }

    public void setNew_picture(String new_picture) {
        this.new_picture = new_picture;
    }

    public String getNew_verifypicture() {
        return new_verifypicture;
    }

    public void setNew_verifypicture(String new_verifypicture) {
        this.new_verifypicture = new_verifypicture;
    }

    public String getNew_verify() {
        return new_verify;
    }

    public void setNew_verify(String new_verify) {
        this.new_verify = new_verify;
    }

    public String getNew_problem() {
        return new_problem;
    }

    public void setNew_problem(String new_problem) {
        this.new_problem = new_problem;
    }

    /**
     * Per the field comment, true means already reported and false means not yet reported; it
     * starts false.
     */
    public boolean isNew_isreport() {
        return new_isreport;
    }

    public void setNew_isreport(boolean new_isreport) {
        this.new_isreport = new_isreport;
    }

    /**
     * Starts false from the default boolean value.
     */
    public boolean isNew_ispic() {
        return new_ispic;
    }

    public void setNew_ispic(boolean new_ispic) {
        this.new_ispic = new_ispic;
    }

    /**
     * The line name pairs with new_pstandardlineid, but neither setter keeps the two in step.
     */
    public String getNew_pstandardlineidname() {
        return new_pstandardlineidname;
    }

    public void setNew_pstandardlineidname(String new_pstandardlineidname) {
        this.new_pstandardlineidname = new_pstandardlineidname;
    }
}
