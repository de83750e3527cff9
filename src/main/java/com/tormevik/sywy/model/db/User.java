/*
 * Holds one app user's identity, service center, project, business, role, contact and mobile
 * values, plus a password-change flag. They are plain fields behind getters and setters that do no
 * checks. User_Table stores all of them except new_systemuserid in the `User` table, keyed by
 * new_appuserid, and reads them back through these same accessors.
 */
package com.tormevik.sywy.model.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 描述：app用户 数据表
 */
public class User extends BaseModel {
    /**
     * Primary key column in User_Table; getPrimaryConditionClause and exists match rows on this
     * value alone.
     */
    private String new_appuserid;
    private String new_servicecenterid;//所属服务中心编码
    private String new_username;// 用户名
    private String new_contactid;// 联系人ID
    private String new_contactidname;// 联系人名字
    private String new_servicecenteridname;
    private String new_projectidname;
    private String new_business;
    private String new_businessname;
    /**
     * rolename, rolecode and level are all stored as TEXT columns and read back unchanged.
     */
    private String rolename;
    private String rolecode;
    private String level;
    private String new_type;
    private String new_projectid;

    public String getNew_mobile() {
        return new_mobile;
    }

    public void setNew_mobile(String new_mobile) {
        this.new_mobile = new_mobile;
    }

    /**
     * Declared after its accessors, but field order here has no effect on the table, where
     * User_Table places new_mobile as the fifteenth column.
     */
    private String new_mobile;
    /**
     * Defaults to false. User_Table stores it as 1 or 0 and reads only 1 as true.
     */
    private boolean canchangepassword;

    /**
     * User_Table has no column for this field, so its value is not carried through a save and a
     * later load.
     */
    private String new_systemuserid;//仅用于客户登录功能，不保存于app用户表

    public String getNew_systemuserid() {
        return new_systemuserid;
    }

    public void setNew_systemuserid(String new_systemuserid) {
        this.new_systemuserid = new_systemuserid;
    }

    /**
     * User_Table reads this getter when binding the INTEGER canchangepassword column.
     */
    public boolean isCanchangepassword() {
        return canchangepassword;
    }

    public void setCanchangepassword(boolean canchangepassword) {
        this.canchangepassword = canchangepassword;
    }

    public String getNew_projectid() {
        return new_projectid;
    }

    public void setNew_projectid(String new_projectid) {
        this.new_projectid = new_projectid;
    }

    public String getNew_servicecenteridname() {
        return new_servicecenteridname;
    }

    public void setNew_servicecenteridname(String new_servicecenteridname) {
        this.new_servicecenteridname = new_servicecenteridname;
    }

    public String getNew_projectidname() {
        return new_projectidname;
    }

    public void setNew_projectidname(String new_projectidname) {
        this.new_projectidname = new_projectidname;
    }

    public String getNew_business() {
        return new_business;
    }

    public void setNew_business(String new_business) {
        this.new_business = new_business;
    }

    public String getNew_businessname() {
        return new_businessname;
    }

    public void setNew_businessname(String new_businessname) {
        this.new_businessname = new_businessname;
    }

    public String getNew_appuserid() {
        return new_appuserid;
    }

    /**
     * Changing the id after a save makes the model point to a different row, since every key
     * lookup uses this value.
     */
    public void setNew_appuserid(String new_appuserid) {
        this.new_appuserid = new_appuserid;
    }


    public String getNew_servicecenterid() {
        return new_servicecenterid;
    }

    public void setNew_servicecenterid(String new_servicecenterid) {
        this.new_servicecenterid = new_servicecenterid;
    }

    public String getNew_username() {
        return new_username;
    }

    public void setNew_username(String new_username) {
        this.new_username = new_username;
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

    public String getRolename() {
        return rolename;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public String getRolecode() {
        return rolecode;
    }

    public void setRolecode(String rolecode) {
        this.rolecode = rolecode;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getNew_type() {
        return new_type;
    }

    public void setNew_type(String new_type) {
        this.new_type = new_type;
    }

}
