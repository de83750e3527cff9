/*
 * Holds the signed-in user's session and settings in static fields and mirrors them to a private
 * SharedPreferences file named after this class. load must run before the getters return stored
 * values; until then the String fields are null. Most saveX methods set one field and then call
 * save, which rewrites every field from memory, so a value changed only through a plain setter is
 * written by whichever save happens next. login replaces the session from a server login result
 * and first clears the local tables when a different user id arrives; loginOut blanks most session
 * fields. The two push flags are written by their own setters, not by save.
 */
package com.tormevik.sywy.acount;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tormevik.sywy.factory.Factory;
import com.tormevik.sywy.model.api.Acount.AcountRspModel;
import com.tormevik.sywy.model.card.InspectionsafetyCard;
import com.tormevik.sywy.model.card.InspectionsafetylineList;
import com.tormevik.sywy.model.db.Appuser;
import com.tormevik.sywy.model.db.Commercialassets;
import com.tormevik.sywy.model.db.HotCell;
import com.tormevik.sywy.model.db.Projectstandard;
import com.tormevik.sywy.model.db.Projectstandardline;
import com.tormevik.sywy.model.db.Servicetype;
import com.tormevik.sywy.model.db.User;
import com.tormevik.sywy.model.db.new_business;
import com.tormevik.sywy.model.db.new_commercialassets;
import com.tormevik.sywy.model.db.new_inspection;
import com.tormevik.sywy.model.db.new_inspectionline;
import com.tormevik.sywy.model.db.new_questiontype1;
import com.tormevik.sywy.model.db.new_questiontype2;
import com.tormevik.sywy.model.db.new_reportform;
import com.tormevik.sywy.model.db.new_routinginspection;
import com.tormevik.sywy.model.db.new_routinginspectionline;
import com.tormevik.sywy.model.db.temp_inspection;
import com.tormevik.utils.L;
import com.raizlabs.android.dbflow.sql.language.SQLite;

/**
 * 用于获取当前登陆状态，以及用户信息
 */
public class Account {

    /**
     * Boxed Boolean, so it is null until load or saveIshas_project assigns it; load turns a
     * missing key into false.
     */
    private static Boolean ishas_project;

    /**
     * Public flags read by load from their own keys; save never writes them, only setVivoPush and
     * setOppoPush do.
     */
    public static boolean vivoPush;
    public static boolean oppoPush;
    private static String rolename;
    private static String rolecode;
    private static String level;
    private static String new_type;
    private static String token;
    //本地缓存的最新版本号
    private static String lastversion;
    //更新路径
    private static String apk_url;
    private static String apk_ios_url;
    /**
     * Holds a date-like string; load falls back to "0000-00-00" when nothing is stored, and
     * loginOut resets it to that same value.
     */
    private static String baseDateUpdate;

    /**
     * The fields from here to new_iempaccesstoken are filled mainly by login from the server
     * result and blanked in part by loginOut.
     */
    private static String new_systemuserid;
    private static String new_appuserid;//人员Id
    private static String new_servicecenterid;//服务中心id
    private static String new_username;//用户名
    private static String new_contactid;//联系人id
    private static String new_contactidname;
    private static String account;//账号
    private static String password;
    private static String new_projectid;
    private static String new_mobile;
    private static String new_servicecenteridname;
    private static String new_projectidname;
    private static String new_business;//业务类型
    private static String new_businessname;
    private static boolean canchangepassword;
    private static boolean isupfileinwifi;
    private static boolean new_whetherallowreport;
    private static String new_iempprojectno;
    private static String new_iempaccesstoken;
    /**
     * Unlike the other keys, this one is final and its constant name is mixed-case, but it is
     * stored and loaded the same way.
     */
    private final static String KEY_Location = "Location";
    private static String location;

    /**
     * These two keys are used only by load and the two push setters, so save leaves their stored
     * values untouched.
     */
    private static String KEY_VIVOPUSH = "KEY_VIVOPUSH";
    private static String KEY_OPPOPUSH = "KEY_OPPOPUSH";
    private static final String KEY_TOKEN = "KEY_TOKEN";
    private static final String KEY_ACCOUNT = "KEY_ACCOUNT";
    private static final String KEY_NEW_APPUSER_ID = "KEY_NEW_APPUSER_ID";
    private static final String KEY_NEW_SERVICECENTER_ID = "KEY_NEW_SERVICECENTER_ID";
    private static final String KEY_NEW_USERNAME = "KEY_NEW_USERNAME";
    private static final String KEY_NEW_CONTACTID = "KEY_NEW_CONTACTID";
    private static final String KEY_NEW_CONTACTIDNAME = "KEY_NEW_CONTACTIDNAME";
    private static final String KEY_PASSWORD = "KEY_PASSWORD";
    private static final String KEY_PROJECT_ID = "KEY_PROJECT_ID";
    private static final String KEY_ROLENAME = "KEY_ROLENAME";
    private static final String KEY_ROLECODE = "KEY_ROLECODE";
    private static final String KEY_LEVEL = "KEY_LEVEL";
    private static final String KEY_NEW_TYPE = "KEY_NEW_TYPE";
    private static final String KEY_NEW_MOBILE = "KEY_NEW_MOBILE";
    private static final String KEY_NEW_SERVICECENTERIDNAME = "KEY_NEW_SERVICECENTERIDNAME";
    private static final String KEY_NEW_PROJECTIDNAME = "KEY_NEW_PROJECTIDNAME";
    private static final String KEY_NEW_BUSINESS = "KEY_NEW_BUSINESS";
    private static final String KEY_NEW_BUSINESSNAME = "KEY_NEW_BUSINESSNAME";
    private static final String KEY_NEW_BUSINESSUNITID = "KEY_NEW_BUSINESSUNITID";
    private static final String KEY_NEW_BUSINESSUNITIDNAME = "KEY_NEW_BUSINESSUNITIDNAME";
    private static final String KEY_CANCHANGEPASSWORD = "KEY_CANCHANGEPASSWORD";
    private static final String KEY_LAST_APP_VERSION = "KEY_LAST_APP_VERSION";
    private static final String KEY_APK_URL = "KEY_APK_URL";
    private static final String KEY_IS_UPFILEINWIFI = "KEY_IS_UPFILEINWIFI";
    private static final String KEY_IS_WHETERALLOWREPORT = "KEY_IS_WHETERALLOWREPORT";
    private static final String KEY_APK_IOS_URL = "KEY_APK_IOS_URL";
    private static final String KEY_BASEDATA_UPDATE = "KEY_BASEDATA_UPDATE";
    private static final String KEY_COMMERCIA_YEAR = "KEY_COMMERCIA_YEAR";
    private static final String KEY_COMMERCIA_MONTH = "KEY_COMMERCIA_MONTH";
    private static final String KEY_COMMERCIA_TYPE = "KEY_COMMERCIA_TYPE";
    private static final String KEY_IEMPPROJECTNO = "KEY_IEMPPROJECTNO";
    private static final String KEY_IEMPACCESSTOKEN = "KEY_IEMPACCESSTOKEN";
    private static final String KEY_HAS_PROJECT = "KEY_HAS_PROJECT";
    private static final String KEY_NEW_SYSTEMUSERID = "KEY_NEW_SYSTEMUSERID";

    /**
     * load sets each of these to -100 when its key was never saved, so the getters return -100
     * until a saveCommercia_ call stores a real value.
     */
    private static int commercia_year;
    private static int commercia_month;
    private static int commercia_type;


    /**
     * 存储数据
     *
     * @param context 上下文
     */
    private static void save(Context context) {
        // Both this class and BaseData open the file named by Account.class.getName(), so their
        // keys share one preferences file and must stay distinct. apply updates the in-memory
        // preferences at once and writes to disk in the background. Every field is written on each
        // call; a null String removes its key, so the next load returns "" for it.
        SharedPreferences sharedPreferences = context.getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE);
        sharedPreferences
                .edit()
                .putString(KEY_TOKEN, token)
                .putString(KEY_ACCOUNT, account)
                .putString(KEY_NEW_APPUSER_ID, new_appuserid)
                .putString(KEY_NEW_SERVICECENTER_ID, new_servicecenterid)
                .putString(KEY_NEW_USERNAME, new_username)
                .putString(KEY_NEW_CONTACTID, new_contactid)
                .putString(KEY_NEW_CONTACTIDNAME, new_contactidname)
                .putString(KEY_PASSWORD, password)
                .putString(KEY_PROJECT_ID, new_projectid)
                .putString(KEY_ROLENAME, rolename)
                .putString(KEY_ROLECODE, rolecode)
                .putString(KEY_LEVEL, level)
                .putString(KEY_NEW_TYPE, new_type)
                .putString(KEY_NEW_MOBILE, new_mobile)
                .putString(KEY_NEW_SERVICECENTERIDNAME, new_servicecenteridname)
                .putString(KEY_NEW_PROJECTIDNAME, new_projectidname)
                .putString(KEY_NEW_BUSINESS, new_business)
                .putString(KEY_NEW_BUSINESSNAME, new_businessname)
                .putBoolean(KEY_CANCHANGEPASSWORD, canchangepassword)
                .putBoolean(KEY_IS_UPFILEINWIFI, isupfileinwifi)
                .putBoolean(KEY_IS_WHETERALLOWREPORT, new_whetherallowreport)
                .putString(KEY_LAST_APP_VERSION, lastversion)
                .putString(KEY_APK_URL, apk_url)
                .putString(KEY_APK_IOS_URL, apk_ios_url)
                .putInt(KEY_COMMERCIA_YEAR, commercia_year)
                .putInt(KEY_COMMERCIA_MONTH, commercia_month)
                .putInt(KEY_COMMERCIA_TYPE, commercia_type)
                .putString(KEY_BASEDATA_UPDATE, baseDateUpdate)
                .putString(KEY_IEMPPROJECTNO, new_iempprojectno)
                .putString(KEY_IEMPACCESSTOKEN, new_iempaccesstoken)
                .putBoolean(KEY_HAS_PROJECT, ishas_project)
                .putString(KEY_Location, location)
                .putString(KEY_NEW_SYSTEMUSERID, new_systemuserid)
                .apply();
    }

    /**
     * Overwrites every static field from the preferences file, using "" for strings, false for
     * booleans, -100 for the three commercia ints and "0000-00-00" for baseDateUpdate when a key
     * is absent. Any in-memory value set by a setter but never saved is lost.
     */
    public static void load(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE);
        token = sharedPreferences.getString(KEY_TOKEN, "");
        account = sharedPreferences.getString(KEY_ACCOUNT, "");
        new_appuserid = sharedPreferences.getString(KEY_NEW_APPUSER_ID, "");
        new_servicecenterid = sharedPreferences.getString(KEY_NEW_SERVICECENTER_ID, "");
        new_username = sharedPreferences.getString(KEY_NEW_USERNAME, "");
        new_contactid = sharedPreferences.getString(KEY_NEW_CONTACTID, "");
        new_contactidname = sharedPreferences.getString(KEY_NEW_CONTACTIDNAME, "");
        password = sharedPreferences.getString(KEY_PASSWORD, "");
        new_projectid = sharedPreferences.getString(KEY_PROJECT_ID, "");
        rolename = sharedPreferences.getString(KEY_ROLENAME, "");
        rolecode = sharedPreferences.getString(KEY_ROLECODE, "");
        level = sharedPreferences.getString(KEY_LEVEL, "");
        new_type = sharedPreferences.getString(KEY_NEW_TYPE, "");
        new_mobile = sharedPreferences.getString(KEY_NEW_MOBILE, "");
        new_servicecenteridname = sharedPreferences.getString(KEY_NEW_SERVICECENTERIDNAME, "");
        new_projectidname = sharedPreferences.getString(KEY_NEW_PROJECTIDNAME, "");
        new_business = sharedPreferences.getString(KEY_NEW_BUSINESS, "");
        new_businessname = sharedPreferences.getString(KEY_NEW_BUSINESSNAME, "");
        canchangepassword = sharedPreferences.getBoolean(KEY_CANCHANGEPASSWORD, false);
        isupfileinwifi = sharedPreferences.getBoolean(KEY_IS_UPFILEINWIFI, false);
        new_whetherallowreport = sharedPreferences.getBoolean(KEY_IS_WHETERALLOWREPORT, false);
        lastversion = sharedPreferences.getString(KEY_LAST_APP_VERSION, "");
        apk_url = sharedPreferences.getString(KEY_APK_URL, "");
        apk_ios_url = sharedPreferences.getString(KEY_APK_IOS_URL, "");
        baseDateUpdate = sharedPreferences.getString(KEY_BASEDATA_UPDATE, "0000-00-00");
        commercia_year = sharedPreferences.getInt(KEY_COMMERCIA_YEAR, -100);
        commercia_month = sharedPreferences.getInt(KEY_COMMERCIA_MONTH, -100);
        commercia_type = sharedPreferences.getInt(KEY_COMMERCIA_TYPE, -100);
        new_iempprojectno = sharedPreferences.getString(KEY_IEMPPROJECTNO, "");
        new_iempaccesstoken = sharedPreferences.getString(KEY_IEMPACCESSTOKEN, "");
        ishas_project = sharedPreferences.getBoolean(KEY_HAS_PROJECT, false);
        location = sharedPreferences.getString(KEY_Location, "");
        new_systemuserid = sharedPreferences.getString(KEY_NEW_SYSTEMUSERID, "");
        // The push flags are loaded here even though save does not write them; their values come
        // only from setVivoPush and setOppoPush.
        vivoPush = sharedPreferences.getBoolean(KEY_VIVOPUSH, false);
        oppoPush = sharedPreferences.getBoolean(KEY_OPPOPUSH, false);
    }

    /**
     * Updates the field and writes only KEY_VIVOPUSH, so the flag is persisted at once without
     * rewriting the other session fields.
     */
    public static void setVivoPush(Context context, Boolean vivoPush) {
        Account.vivoPush = vivoPush;
        SharedPreferences sharedPreferences = context.getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE);
        sharedPreferences
          .edit()
          .putBoolean(KEY_VIVOPUSH, vivoPush)
          .apply();
    }

    /**
     * Same pattern as setVivoPush, for KEY_OPPOPUSH.
     */
    public static void setOppoPush(Context context, Boolean oppoPush) {
        Account.oppoPush = oppoPush;
        SharedPreferences sharedPreferences = context.getSharedPreferences(Account.class.getName(), Context.MODE_PRIVATE);
        sharedPreferences
          .edit()
          .putBoolean(KEY_OPPOPUSH, oppoPush)
          .apply();
    }

    /**
     * This and the other saveX methods use the context from Factory.getApplication() rather than a
     * caller-supplied one, then rewrite the whole preferences set through save.
     */
    public static void saveLastversion(String versionName) {
        Account.lastversion = versionName;
        save(Factory.getApplication());
    }

    public static String getLocation() {
        return location;
    }

    /**
     * Passing null here leaves the field null for save to write, unlike load, which never yields
     * null.
     */
    public static void saveIshas_project(Boolean ishas_project) {
        Account.ishas_project = ishas_project;
        save(Factory.getApplication());
    }

    public static void saveBaseDataUpdate(String baseDateUpdate) {
        Account.baseDateUpdate = baseDateUpdate;
        save(Factory.getApplication());
    }

    public static String getBaseDateUpdate() {
        return baseDateUpdate;
    }

    public static void saveApk_url(String apk_url) {
        Account.apk_url = apk_url;
        save(Factory.getApplication());
    }

    public static void saveApk_IOS_url(String apk_ios_url) {
        Account.apk_ios_url = apk_ios_url;
        save(Factory.getApplication());
    }

    /**
     * The parameter is spelled nonth but it sets commercia_month.
     */
    public static void saveCommercia_nonth(int commercia_nonth) {
        Account.commercia_month = commercia_nonth;
        save(Factory.getApplication());
    }

    public static void saveCommercia_year(int commercia_year) {
        Account.commercia_year = commercia_year;
        save(Factory.getApplication());
    }

    public static void saveCommercia_type(int commercia_type) {
        Account.commercia_type = commercia_type;
        save(Factory.getApplication());
    }

    /**
     * Returns -100 when nothing was ever saved, per the load default.
     */
    public static int getCommercia_year() {
        return commercia_year;
    }

    public static int getCommercia_month() {
        return commercia_month;
    }

    public static int getCommercia_type() {
        return commercia_type;
    }

    /**
     * Writes the same new_projectid field that login fills and setNew_projectid changes without
     * saving.
     */
    public static void saveProjectId(String projectId) {
        Account.new_projectid = projectId;
        save(Factory.getApplication());
    }

    public static String getNew_mobile() {
        return new_mobile;
    }

    public static String getNew_iempprojectno() {
        return new_iempprojectno;
    }

    public static String getNew_iempaccesstoken() {
        return new_iempaccesstoken;
    }

    public static String getProjectId() {
        return new_projectid;
    }

    public static void saveAccount(String account) {
        Account.account = account;
        save(Factory.getApplication());
    }

    public static String getAccount() {
        return account;
    }

    public static String getUserName() {
        return new_username;
    }

    /**
     * The password is kept in memory and written by save under KEY_PASSWORD; login does not change
     * it, so callers store it here.
     */
    public static void savePassword(String password) {
        Account.password = password;
        save(Factory.getApplication());
    }

    public static void saveIsupfileinwifi(boolean isupfileinwifi) {
        Account.isupfileinwifi = isupfileinwifi;
        save(Factory.getApplication());
    }

    public static void saveNew_whetherallowreport(boolean new_whetherallowreport) {
        Account.new_whetherallowreport = new_whetherallowreport;
        save(Factory.getApplication());
    }

    public static String getPassword() {
        return password;
    }

    /**
     * Replaces the session with the server login result and persists it in one save. Fields absent
     * from the result, such as account, password, isupfileinwifi, the apk urls, lastversion and
     * the commercia ints, keep their current values.
     */
    public static void login(AcountRspModel.LoginRspResult loginRspResult) {
        // Compares the stored user id with the incoming one before any field is overwritten,
        // because the old id is needed for the check. Stored "A" and incoming "B" clears the
        // base-data and inspection-card tables; "A" and "A" keeps them; an empty stored id, as
        // after first run or loginOut, skips the cleanup entirely.
        if (!TextUtils.isEmpty(new_appuserid) && !new_appuserid.equals(loginRspResult.getNew_appuserid())) {
            deleteDB();
            deleteInpection();
        }
        // Each value is copied as returned, so a null from the result becomes a null field and,
        // after save, a removed key that later loads as "".
        Account.token = loginRspResult.getToken();
        Account.new_appuserid = loginRspResult.getNew_appuserid();
        Account.new_servicecenterid = loginRspResult.getNew_servicecenterid();
        Account.new_username = loginRspResult.getNew_username();
        Account.new_contactid = loginRspResult.getNew_contactid();
        Account.new_contactidname = loginRspResult.getNew_contactidname();
        Account.new_projectid = loginRspResult.getNew_projectid();
        Account.rolename = loginRspResult.getRolename();
        Account.rolecode = loginRspResult.getRolecode();
        Account.level = loginRspResult.getLevel();
        Account.new_type = loginRspResult.getNew_type();
        Account.new_mobile = loginRspResult.getNew_mobile();
        Account.new_servicecenteridname = loginRspResult.getNew_servicecenteridname();
        Account.new_projectidname = loginRspResult.getNew_projectidname();
        Account.new_business = loginRspResult.getNew_business();
        Account.new_businessname = loginRspResult.getNew_businessname();
        Account.canchangepassword = loginRspResult.isCanchangepassword();
        Account.new_whetherallowreport = loginRspResult.isNew_whetherallowreport();
        Account.new_iempprojectno = loginRspResult.getNew_iempprojectno();
        Account.new_iempaccesstoken = loginRspResult.getNew_iempaccesstoken();
        Account.location = loginRspResult.getNew_location();
        Account.new_systemuserid = loginRspResult.getNew_systemuserid();
        // One save after all assignments persists the new session as a whole rather than field by
        // field.
        save(Factory.getApplication());
    }

    /**
     * Blanks the token, user, contact, service-center, business and iemp fields, the flags and
     * baseDateUpdate, then saves. new_projectid, rolename, rolecode, level, new_type, new_mobile,
     * location, new_systemuserid, account, password and the push flags keep their values, and no
     * local tables are deleted here.
     */
    public static void loginOut() {
        Account.token = "";
        Account.new_appuserid = "";
        Account.new_servicecenterid = "";
        Account.new_username = "";
        Account.new_contactid = "";
        Account.new_contactidname = "";
        Account.new_servicecenteridname = "";
        Account.new_projectidname = "";
        Account.new_business = "";
        Account.new_businessname = "";
        Account.canchangepassword = false;
        Account.isupfileinwifi = false;
        Account.new_whetherallowreport = false;
        Account.baseDateUpdate = "0000-00-00";
        Account.new_iempprojectno = "";
        Account.new_iempaccesstoken = "";


        save(Factory.getApplication());
    }

    /**
     * 获取当前是否登陆
     *
     * @return userId，token均不为空才认为是登录状态
     */
    public static boolean isLogin() {
        // Logs the current user id on every call.
        L.e("new_appuserid++++++++" + new_appuserid);
        return !TextUtils.isEmpty(new_appuserid)
                && !TextUtils.isEmpty(token);
    }

    /**
     * With no user id it returns a new, unsaved User. Otherwise it returns the first row of the
     * User table without filtering by id; with DBFlow, querySingle gives null when the table has
     * no rows.
     */
    public static User getUser() {
        if (TextUtils.isEmpty(new_appuserid))
            return new User();
        else
            return SQLite.select()
                    .from(User.class)
                    .querySingle();
    }

    public static boolean isNew_whetherallowreport() {
        return new_whetherallowreport;
    }

    public static String getUserId() {
        return new_appuserid;
    }

    /**
     * Clears the cached base-data tables one statement at a time, with no transaction around them,
     * so a failure partway leaves the earlier tables emptied.
     */
    public static void deleteDB() {
        SQLite.delete().from(Commercialassets.class).execute();
        SQLite.delete().from(Appuser.class).execute();
        SQLite.delete().from(new_questiontype1.class).execute();
        SQLite.delete().from(new_questiontype2.class).execute();
        SQLite.delete().from(new_routinginspectionline.class).execute();
        SQLite.delete().from(Projectstandard.class).execute();
        SQLite.delete().from(Projectstandardline.class).execute();
        SQLite.delete().from(Servicetype.class).execute();
        SQLite.delete().from(new_reportform.class).execute();
        SQLite.delete().from(new_commercialassets.class).execute();
        SQLite.delete().from(new_business.class).execute();
    }

    /**
     * Clears only the two inspection-safety card tables; login calls this together with deleteDB
     * when the user changes.
     */
    public static void deleteInpection() {
        SQLite.delete().from(InspectionsafetyCard.class).execute();
        SQLite.delete().from(InspectionsafetylineList.class).execute();
    }

    /**
     * Clears the inspection, inspection-line, routing-inspection and temp inspection tables; login
     * does not call this.
     */
    public static void deleteInspectionDB() {
        SQLite.delete().from(new_inspection.class).execute();
        SQLite.delete().from(new_inspectionline.class).execute();
        SQLite.delete().from(new_routinginspection.class).execute();
        SQLite.delete().from(temp_inspection.class).execute();
    }

    /**
     * Combines deleteDB and deleteInspectionDB and also clears HotCell; it does not call
     * deleteInpection, so the inspection-safety card tables are kept.
     */
    public static void deleteAll() {
        deleteDB();
        deleteInspectionDB();
        //热点表
        SQLite.delete().from(HotCell.class).execute();
    }

    public static String getToken() {
        return token;
    }

    public static String getLastversion() {
        return lastversion;
    }

    public static String getApk_url() {
        return apk_url;
    }

    public static String getApk_IOS_url() {
        return apk_ios_url;
    }

    public static String getServicecenterid() {
        return new_servicecenterid;
    }


    public static String getNew_appuserid() {
        return new_appuserid;
    }

    public static String getNew_servicecenterid() {
        return new_servicecenterid;
    }

    public static String getNew_username() {
        return new_username;
    }

    public static String getNew_contactid() {
        return new_contactid;
    }

    public static String getNew_contactidname() {
        return new_contactidname;
    }


    /**
     * This setter and the ones below change memory only; the value reaches storage when a later
     * saveX, login or loginOut calls save, which writes every field.
     */
    public static void setToken(String token) {
        Account.token = token;
    }

    public static void setNew_appuserid(String new_appuserid) {
        Account.new_appuserid = new_appuserid;
    }

    public static boolean isCanchangepassword() {
        return canchangepassword;
    }

    public static void setCanchangepassword(boolean canchangepassword) {
        Account.canchangepassword = canchangepassword;
    }

    public static void setAccount(String account) {
        Account.account = account;
    }

    public static void setPassword(String password) {
        Account.password = password;
    }

    public static String getNew_systemuserid() {
        return new_systemuserid;
    }

    public static void setNew_servicecenterid(String new_servicecenterid) {
        Account.new_servicecenterid = new_servicecenterid;
    }

    public static void setNew_username(String new_username) {
        Account.new_username = new_username;
    }

    public static void setNew_contactid(String new_contactid) {
        Account.new_contactid = new_contactid;
    }

    public static void setNew_contactidname(String new_contactidname) {
        Account.new_contactidname = new_contactidname;
    }

    public static void setNew_projectid(String new_projectid) {
        Account.new_projectid = new_projectid;
    }

    public static void setNew_mobile(String new_mobile) {
        Account.new_mobile = new_mobile;
    }

    public static void setRolename(String rolename) {
        Account.rolename = rolename;
    }

    public static void setRolecode(String rolecode) {
        Account.rolecode = rolecode;
    }

    public static void setLevel(String level) {
        Account.level = level;
    }

    public static void setNew_type(String new_type) {
        Account.new_type = new_type;
    }

    public static String getNew_servicecenteridname() {
        return new_servicecenteridname;
    }

    public static void setNew_servicecenteridname(String new_servicecenteridname) {
        Account.new_servicecenteridname = new_servicecenteridname;
    }

    public static String getNew_projectidname() {
        return new_projectidname;
    }

    public static void setNew_projectidname(String new_projectidname) {
        Account.new_projectidname = new_projectidname;
    }

    public static String getNew_business() {
        return new_business;
    }

    public static void setNew_business(String new_business) {
        Account.new_business = new_business;
    }

    public static String getNew_businessname() {
        return new_businessname;
    }

    public static void setNew_businessname(String new_businessname) {
        Account.new_businessname = new_businessname;
    }

    public static String getNew_projectid() {
        return new_projectid;
    }

    public static String getRolename() {
        return rolename;
    }

    public static String getRolecode() {
        return rolecode;
    }

    public static String getLevel() {
        return level;
    }

    public static String getNew_type() {
        return new_type;
    }

    /**
     * Set to false by loginOut and never touched by login, so only saveIsupfileinwifi turns it on.
     */
    public static boolean isupfileinwifi() {
        return isupfileinwifi;
    }

    /**
     * Returns the boxed value, which is null if neither load nor saveIshas_project has run yet.
     */
    public static Boolean getIshas_project() {
        return ishas_project;
    }
}
