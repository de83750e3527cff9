/*
 * Holds a login response whose result extends RspResultInfo with the user's profile, tokens and
 * AppMenu list. toUser copies sixteen profile fields into a new User. The menu list, Token, system
 * user id, location, iemp project number, iemp access token and the report flag are not copied and
 * must be read from the result itself. The other members are plain getters and setters over one
 * field each.
 */
package com.tormevik.sywy.model.api.Acount;

import com.tormevik.sywy.model.api.RspResultInfo;
import com.tormevik.sywy.model.card.AppMenu;
import com.tormevik.sywy.model.db.User;

import java.util.List;

public class AcountRspModel {
    private LoginRspResult result;

    public LoginRspResult getResult() {
        return result;
    }

    public void setResult(LoginRspResult result) {
        this.result = result;
    }

    /**
     * This is an inner, non-static class, so each instance belongs to an enclosing AcountRspModel
     * and must be created through one, as in model.new LoginRspResult().
     */
    public class LoginRspResult extends RspResultInfo {
        /**
         * 功能菜单集合
         */
        private List<AppMenu> table;

        private String new_systemuserid;
        private String new_location;
        private String new_iempprojectno;
        private String new_iempaccesstoken;
        /**
         * These primitive booleans read as false whenever they were never set.
         */
        private boolean canchangepassword;
        private boolean new_whetherallowreport;
        /**
         * Unlike the other fields this one is capitalized, yet its accessors are the usual
         * getToken and setToken.
         */
        private String Token;
        private String new_projectid;
        private String new_servicecenterid;
        private String new_appuserid;
        private String new_username;
        private String new_contactid;
        private String new_contactidname;
        private String rolename;
        private String rolecode;
        private String level;
        private String new_type;
        private String new_mobile;
        private String new_servicecenteridname;
        private String new_projectidname;
        private String new_business;
        private String new_businessname;

        /**
         * Each call returns a fresh User; fields never set pass through as null, and
         * canchangepassword passes through as false.
         */
        public User toUser(){
           User user = new User();
            user.setRolename(rolename);
            user.setLevel(level);
            user.setNew_type(new_type);
            user.setNew_servicecenterid(new_servicecenterid);
            user.setNew_appuserid(new_appuserid);
            user.setNew_username(new_username);
            user.setNew_contactid(new_contactid);
            user.setNew_contactidname(new_contactidname);
            user.setRolecode(rolecode);
            user.setNew_projectidname(new_projectidname);
            user.setNew_servicecenteridname(new_servicecenteridname);
            user.setNew_business(new_business);
            user.setNew_businessname(new_businessname);
            user.setNew_projectid(new_projectid);
            user.setNew_mobile(new_mobile);
            user.setCanchangepassword(canchangepassword);
            return user;
        }

        /**
         * toUser does not copy this value, so callers that need it must read it from the result.
         */
        public String getNew_systemuserid() {
            return new_systemuserid;
        }

        public void setNew_systemuserid(String new_systemuserid) {
            this.new_systemuserid = new_systemuserid;
        }

        public String getNew_location() {
            return new_location;
        }

        public void setNew_location(String new_location) {
            this.new_location = new_location;
        }

        /**
         * This is left out of toUser like the other iemp value below.
         */
        public String getNew_iempprojectno() {
            return new_iempprojectno;
        }

        public void setNew_iempprojectno(String new_iempprojectno) {
            this.new_iempprojectno = new_iempprojectno;
        }

        /**
         * The iemp access token is kept apart from Token, and neither one reaches the User.
         */
        public String getNew_iempaccesstoken() {
            return new_iempaccesstoken;
        }

        public void setNew_iempaccesstoken(String new_iempaccesstoken) {
            this.new_iempaccesstoken = new_iempaccesstoken;
        }

        public boolean isCanchangepassword() {
            return canchangepassword;
        }

        public void setCanchangepassword(boolean canchangepassword) {
            this.canchangepassword = canchangepassword;
        }

        /**
         * The report flag is not passed to the User, so it is available only from this result.
         */
        public boolean isNew_whetherallowreport() {
            return new_whetherallowreport;
        }

        public void setNew_whetherallowreport(boolean new_whetherallowreport) {
            this.new_whetherallowreport = new_whetherallowreport;
        }

        /**
         * The stored list itself is returned, so changes made through it show up here; it is null
         * if never set.
         */
        public List<AppMenu> getTable() {
            return table;
        }

        public void setTable(List<AppMenu> table) {
            this.table = table;
        }

        public String getNew_mobile() {
            return new_mobile;
        }

        public void setNew_mobile(String new_mobile) {
            this.new_mobile = new_mobile;
        }

        public String getNew_projectid() {
            return new_projectid;
        }

        public void setNew_projectid(String new_projectid) {
            this.new_projectid = new_projectid;
        }

        /**
         * The login token lives only here, because toUser copies neither it nor the menu list.
         */
        public String getToken() {
            return Token;
        }

        public void setToken(String token) {
            Token = token;
        }

        public String getNew_servicecenterid() {
            return new_servicecenterid;
        }

        public void setNew_servicecenterid(String new_servicecenterid) {
            this.new_servicecenterid = new_servicecenterid;
        }

        public String getNew_appuserid() {
            return new_appuserid;
        }

        public void setNew_appuserid(String new_appuserid) {
            this.new_appuserid = new_appuserid;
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
    }
}
