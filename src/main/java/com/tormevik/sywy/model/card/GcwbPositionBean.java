/*
 * Holds one maintenance site: its standard line id and name, site content, code, item number,
 * status code and name, a sign-in flag, and two lists of GcwbPositionItemBean entries. It only
 * stores values. Both lists are kept by reference exactly as given, and they start null, like the
 * strings, while the sign-in flag starts false.
 */
package com.tormevik.sywy.model.card;

import java.util.List;

/// <summary>
/// 根据条形码获取的维保部位对象
/// </summary>

public class GcwbPositionBean {


    /// <summary>   
    /// 维保标准线路id
    /// </summary>
    private String new_pstandardlineid;
    /// <summary>   
    /// 维保标准线路名称
    /// </summary>
    private String new_pstandardlineidname;

    /**
     * 维保内容，部位
     */
    private String new_name;

    /**
     * 条形码
     */
    private String new_code;

    /**
     * 维保部位id
     */
    private String new_maintenancesiteid;

    /**
     * 条目编号
     */
    private String new_no;
    /**
     * 养护状态
     */
    private String new_billstatus;

    /**
     * 养护状态名称
     */
    private String new_billstatusname;


    /**
     * 是否签到
     */
    private boolean new_signin;

    /**
     * 养护内容
     */
    private List<GcwbPositionItemBean> listdatas;


    /**
     * 线路明细
     */
    private List<GcwbPositionItemBean> linelist;

    public String getNew_pstandardlineid() {
        return new_pstandardlineid;
    }

    public void setNew_pstandardlineid(String new_pstandardlineid) {
        this.new_pstandardlineid = new_pstandardlineid;
    }

    public String getNew_pstandardlineidname() {
        return new_pstandardlineidname;
    }

    public void setNew_pstandardlineidname(String new_pstandardlineidname) {
        this.new_pstandardlineidname = new_pstandardlineidname;
    }

    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }

    public String getNew_code() {
        return new_code;
    }

    public void setNew_code(String new_code) {
        this.new_code = new_code;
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
     * The status code and its display name are separate fields that nothing here keeps in step.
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
     * False until set, since the boolean field has no initializer.
     */
    public boolean isNew_signin() {
        return new_signin;
    }

    public void setNew_signin(boolean new_signin) {
        this.new_signin = new_signin;
    }




    /**
     * Returns the stored list reference itself, so changes made through it change this object's
     * content list; null until set.
     */
    public List<GcwbPositionItemBean> getListdatas() {
        return listdatas;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list show up here.
     */
    public void setListdatas(List<GcwbPositionItemBean> listdatas) {
        this.listdatas = listdatas;
    }

    /**
     * The line detail list uses the same item type as listdatas but is held separately; setting
     * one does not touch the other.
     */
    public List<GcwbPositionItemBean> getLinelist() {
        return linelist;
    }

    public void setLinelist(List<GcwbPositionItemBean> linelist) {
        this.linelist = linelist;
    }
}
