/*
 * Declares the app's calls to its back end as a Retrofit interface. Most methods map to one
 * form-encoded POST: each @Field name becomes a form key, and the declared Call type tells the
 * converter how to parse the reply, usually into an RspResult envelope typed with a model class.
 * Records are usually read list-then-detail. A paged List call with PageNo, PageSize, status and
 * fromdate/todate filters returns header records, and line-list or detail calls take id keys (such
 * as new_decorateacceptid) that the paged lists also accept as filters. Writes go through Add,
 * Update, confirm or approve calls, most of which carry the edited record in a single table
 * string. Most calls send a Token field, relative paths resolve against the Retrofit instance's
 * base URL, and nothing is sent until a caller executes or enqueues the returned Call.
 */
package com.tormevik.sywy.net;

import com.tormevik.sywy.model.api.Acount.AcountRspModel;
import com.tormevik.sywy.model.api.KdniaoResult;
import com.tormevik.sywy.model.api.RspResult;
import com.tormevik.sywy.model.api.RspResult4;
import com.tormevik.sywy.model.api.baseData.PatrolReport;
import com.tormevik.sywy.model.card.AppVision;
import com.tormevik.sywy.model.card.AppuserinroleList;
import com.tormevik.sywy.model.card.Attendance;
import com.tormevik.sywy.model.card.CellGcwbBean;
import com.tormevik.sywy.model.card.CellMeterReading;
import com.tormevik.sywy.model.card.Changeshifts;
import com.tormevik.sywy.model.card.Changeshiftsreportform;
import com.tormevik.sywy.model.card.Commercialassetscheck;
import com.tormevik.sywy.model.card.Commercialassetscheckheader;
import com.tormevik.sywy.model.card.Decorateaccep;
import com.tormevik.sywy.model.card.DecorateacceplineList;
import com.tormevik.sywy.model.card.EnginrepairAppuserReport;
import com.tormevik.sywy.model.card.EnginrepairCard;
import com.tormevik.sywy.model.card.EnginrepairDetailsCard;
import com.tormevik.sywy.model.card.Enginrepairappuser;
import com.tormevik.sywy.model.card.Equtakmat;
import com.tormevik.sywy.model.card.GcwbDetailsBean;
import com.tormevik.sywy.model.card.GcwbPositionBean;
import com.tormevik.sywy.model.card.GcxjDetailBean;
import com.tormevik.sywy.model.card.GcxjListBean;
import com.tormevik.sywy.model.card.HelpPeople;
import com.tormevik.sywy.model.card.Homeinfo;
import com.tormevik.sywy.model.card.House;
import com.tormevik.sywy.model.card.Infodiffusion;
import com.tormevik.sywy.model.card.InspectionsafetyCard;
import com.tormevik.sywy.model.card.InspectionsafetylineList;
import com.tormevik.sywy.model.card.KdniaoDelively;
import com.tormevik.sywy.model.card.Lobbyvisitor;
import com.tormevik.sywy.model.card.Mailpackage;
import com.tormevik.sywy.model.card.Meterreadingline;
import com.tormevik.sywy.model.card.New_appuserservicecenter;
import com.tormevik.sywy.model.card.Planline;
import com.tormevik.sywy.model.card.PlanlineDetails;
import com.tormevik.sywy.model.card.Project;
import com.tormevik.sywy.model.card.QethouselineList;
import com.tormevik.sywy.model.card.Releasepass;
import com.tormevik.sywy.model.card.ReleasepassGoods;
import com.tormevik.sywy.model.card.Repairtype;
import com.tormevik.sywy.model.card.ReportForm;
import com.tormevik.sywy.model.card.ReportFormDetails;
import com.tormevik.sywy.model.card.ReportformBusinessReport;
import com.tormevik.sywy.model.card.ReportformContactReport;
import com.tormevik.sywy.model.card.ReportformDatails;
import com.tormevik.sywy.model.card.ReportformRepairTypeReport;
import com.tormevik.sywy.model.card.Reportformtrack;
import com.tormevik.sywy.model.card.ServiceRequestDetails;
import com.tormevik.sywy.model.card.Servicerequest;
import com.tormevik.sywy.model.card.SpaceReseRvationDetails;
import com.tormevik.sywy.model.card.SpaceReseRvationItemInfo;
import com.tormevik.sywy.model.card.SpaceReservationItem;
import com.tormevik.sywy.model.card.SpaceTypeBean;
import com.tormevik.sywy.model.card.TaskhistoryCard;
import com.tormevik.sywy.model.card.Unfinisheddetail;
import com.tormevik.sywy.model.card.Wearhter;
import com.tormevik.sywy.model.db.Appuser;
import com.tormevik.sywy.model.db.Commercialassets;
import com.tormevik.sywy.model.db.Customer;
import com.tormevik.sywy.model.db.New_contactconfigurationlist;
import com.tormevik.sywy.model.db.Projectstandard;
import com.tormevik.sywy.model.db.Projectstandardline;
import com.tormevik.sywy.model.db.ReportUser;
import com.tormevik.sywy.model.db.Servicetype;
import com.tormevik.sywy.model.db.User;
import com.tormevik.sywy.model.db.new_business;
import com.tormevik.sywy.model.db.new_commercialassets;
import com.tormevik.sywy.model.db.new_inspection;
import com.tormevik.sywy.model.db.new_inspectionline;
import com.tormevik.sywy.model.db.new_questiontype1;
import com.tormevik.sywy.model.db.new_questiontype2;
import com.tormevik.sywy.model.db.new_routinginspection;
import com.tormevik.sywy.model.db.new_routinginspectionline;
import com.tormevik.sywy.net.annotation.Method;
import com.tormevik.sywy.net.annotation.Parameter;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Describe: 基本数据网络接口
 */
public interface RemoteService {

    /**
     * Root address of the main server, with nothing after the port. Interface constants are
     * implicitly public static final. Endpoints below whose path starts with '/' resolve against
     * whatever base URL the Retrofit instance is built with, so changing this string moves them
     * only if that builder reads it.
     */
    String API_URL = "http://203.0.113.10:8080";

    /**
     * A login page on the same host but another port. No method in this interface references it,
     * so only code that reads the constant directly uses it.
     */
    String WEBVIEW_URL = "http://203.0.113.10:8081/login.aspx";
    /**
    * 基本数据
    * */
    @FormUrlEncoded
    @POST("/ForgetPassword.aspx")
    Call<RspResult> ForgetPassword(@Field("new_mobile") String new_mobile, @Field("newpassword") String newpassword,
        @Field("identifyingcode")String identifyingcode);

    /**
     * clienttype is a primitive int, so it is sent on every call, including when it is 0, as its
     * decimal text. The reply uses the raw RspResult, so no element type is given to the
     * converter.
     */
    @FormUrlEncoded
    @POST("/AppUserUpdateClientid.aspx")
    Call<RspResult> AppUserUpdateClientid(@Field("Token") String Token, @Field("clienttype") int clienttype,
        @Field("clientid") String clientid);

    /**
     * Sends no Token field, so it can be called without a session. whetherregister is sent as a
     * string whose accepted values are set by the server.
     */
    @FormUrlEncoded
    @POST("/new_identifyingcode.aspx")
    Call<RspResult> new_identifyingcode(@Field("new_mobile")String new_mobile,@Field("whetherregister")String whetherregister);

    /**
     * Like the verification-code request, this sends no Token. All three values go as plain form
     * fields in the POST body, not in the URL query.
     */
    @FormUrlEncoded
    @POST("/new_appuserAdd.aspx")
    Call<RspResult> new_appuserAdd(@Field("new_mobile")String new_mobile,@Field("new_password")String new_password,
        @Field("new_identifyingcode")String new_identifyingcode);

    /**
     * The path is an absolute URL on a second host, so Retrofit ignores the base URL for this
     * call. The reply is parsed as RspResult<User>, unlike accountLogin, which uses the relative
     * login path and a different response model.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.20:8081/GDSERVICE/login.aspx")
    Call<RspResult<User>> AppTwoLogin(@Field("UserCode") String userCode, @Field("Password") String password);

    /**
     * Posts the same two keys as AppTwoLogin, UserCode and Password, sent with their capital
     * letters as written. The reply is parsed into AcountRspModel rather than an RspResult
     * envelope.
     */
    @FormUrlEncoded
    @POST("/login.aspx")
    Call<AcountRspModel> accountLogin(@Field("UserCode") String userCode, @Field("Password") String password);

    /**
     * Arguments run old password first, then new. contactUpdatePassword takes them in the opposite
     * order under different keys, so the two are not interchangeable.
     */
    @FormUrlEncoded
    @POST("/ChangePassword.aspx")
    Call<RspResult> ChangePassword(@Field("Token") String Token, @Field("oldpassword") String oldpassword,
        @Field("newpassword") String newpassword);
    /**
     * new_whetherallowreport is a primitive boolean. Retrofit converts it with String.valueOf, so
     * the server receives the text true or false and the key is never omitted.
     */
    @FormUrlEncoded
    @POST("/contactUpdate.aspx")
    Call<RspResult> contactUpdate(@Field("Token") String Token, @Field("new_contactid") String new_contactid,
        @Field("new_whetherallowreport") boolean new_whetherallowreport);

    /**
     * Reads a configuration record parsed as Wearhter. The matching write,
     * new_systemconfigurationUpdate, sends only the new_specialweather key.
     */
    @FormUrlEncoded
    @POST("/new_systemconfiguration.aspx")
    Call<RspResult<Wearhter>> new_systemconfiguration(@Field("Token") String Token);

    /**
     * Sends only the Token, so which users come back is decided on the server from the session.
     */
    @FormUrlEncoded
    @POST("/new_appuserList.aspx")
    Call<RspResult<Appuser>> new_appuserList(@Field("Token") String Token);

    /**
     * PageNo and PageSize are primitive ints and always present. A null new_name is skipped by
     * Retrofit, so the form then holds only Token and the paging keys.
     */
    @FormUrlEncoded
    @POST("/new_appuserListforServicecenter.aspx")
    Call<RspResult<ReportUser>> new_appuserListforServicecenter(@Field("Token") String Token, @Field("PageNo") int PageNo,
        @Field("PageSize") int PageSize, @Field("new_name") String new_name);

    /**
     * Parsed into KdniaoResult rather than an RspResult envelope, the same type
     * getCompanyByOrderId returns. This call goes through the main server with the Token instead
     * of posting to the external host.
     */
    @FormUrlEncoded
    @POST("/DeliveryCompanyList.aspx")
    Call<KdniaoResult> DeliveryCompanyList(@Field("Token") String Token,@Field("new_espressno")String new_espressno);

    /**
     * One of several methods posting to LookupList.aspx. The table field selects what the server
     * looks up, and the method a caller picks fixes the model type the converter builds, here
     * Homeinfo. contactid narrows the lookup.
     */
    @FormUrlEncoded
    @POST("/LookupList.aspx")
    Call<RspResult<Homeinfo>> Homeinfo(@Field("Token") String Token, @Field("table") String table,
        @Field("contactid") String contactid);

    /**
     * Takes only the Token, and the reply is parsed as Project records.
     */
    @FormUrlEncoded
    @POST("/SystemUserList.aspx")
    Call<RspResult<Project>> systemUserList(@Field("Token") String Token);

    /**
     * statecode is a boxed Integer. With null the key is left out of the form entirely, while 0 is
     * sent as the text 0, so the server can tell the two apart. The record itself travels in table
     * beside the separate id keys.
     */
    @FormUrlEncoded
    @POST("/new_appuserUpdate.aspx")
    Call<RspResult> new_appuserUpdate(@Field("Token") String Token,@Field("new_appuserid")String new_appuserid,
        @Field("statecode")Integer statecode,@Field("new_servicecenterid")String new_servicecenterid,
        @Field("new_projectid")String new_projectid,@Field("new_contactid")String new_contactid,@Field("table")String table);

    /**
     * Every number here is boxed, so PageNo, PageSize or type can each be left null to drop that
     * key. fromdate and todate are free strings, and their format has to match whatever the server
     * parses.
     */
    @FormUrlEncoded
    @POST("/new_planlineList.aspx")
    Call<RspResult<Planline>> new_planlineList(@Field("Token") String Token, @Field("PageNo") Integer PageNo,
        @Field("PageSize") Integer PageSize, @Field("new_servicecenterid") String new_servicecenterid,
        @Field("type") Integer type, @Field("new_billstatus") String new_billstatus,@Field("fromdate")String fromdate,@Field("todate")String todate);

    /**
     * Takes three separate line ids, and Retrofit skips any passed as null. For example, passing
     * only new_safetyplanlineid with the other two null sends a form with just Token and that one
     * key.
     */
    @FormUrlEncoded
    @POST("/new_planline.aspx")
    Call<RspResult<PlanlineDetails>> new_planline(@Field("Token") String Token, @Field("new_serviceplanlineid") String new_serviceplanlineid,@Field("new_safetyplanlineid") String new_safetyplanlineid,@Field("new_environmentplanlineid") String new_environmentplanlineid);

    /**
     * The whole edited plan line goes in the single table string, so the encoding the caller
     * builds must match what the server decodes. The reply is untyped.
     */
    @FormUrlEncoded
    @POST("/new_planlineUpdate.aspx")
    Call<RspResult> new_planlineUpdate(@Field("Token") String Token, @Field("table")String table);

    /**
     * The user id key is spelled new_appusertid here, with a t before id, and is sent exactly as
     * written.
     */
    @FormUrlEncoded
    @POST("/new_appuserservicecenterList.aspx")
    Call<RspResult<New_appuserservicecenter>> new_appuserservicecenterList(@Field("Token") String Token,@Field("new_appusertid")String new_appusertid);

    /**
     * Sends a service center id and a project id with the Token. A null id is dropped from the
     * form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/new_appuserservicecenterUpdate.aspx")
    Call<RspResult> new_appuserservicecenterUpdate(@Field("Token") String Token, @Field("new_servicecenterid") String new_servicecenterid,@Field("new_projectid") String new_projectid);

    /**
     * All filters (center, shift sort, user, dates) are reference types, so a null filter
     * disappears from the request instead of arriving as an empty value.
     */
    @FormUrlEncoded
    @POST("/new_attendanceList.aspx")
    Call<RspResult<Attendance>> new_attendanceList(@Field("Token") String Token, @Field("PageNo") Integer PageNo,@Field("PageSize") Integer PageSize,
                                                   @Field("new_servicecenterid") String new_servicecenterid, @Field("new_shiftsort") String new_shiftsort,
                                                   @Field("new_appuserid") String new_appuserid,@Field("fromdate")String fromdate,@Field("todate")String todate);

    /**
     * Sends only the Token and uses the raw RspResult, so callers get no typed payload from it.
     */
    @FormUrlEncoded
    @POST("/new_shift.aspx")
    Call<RspResult> new_shift(@Field("Token") String Token);

    /**
     * This call shares one shape with the change-shift, release-pass, mail-package, repair,
     * material, asset-check, service-request and report-form Add calls: Token, service center id,
     * project id, and the new record serialized into table.
     */
    @FormUrlEncoded
    @POST("/new_attendanceAdd.aspx")
    Call<RspResult> new_attendanceAdd(@Field("Token") String Token, @Field("new_servicecenterid") String new_servicecenterid,
        @Field("new_projectid") String new_projectid,@Field("table") String table);

    /**
     * Besides paging, status and dates, it accepts one new_changeshiftsid and a new_billno. The
     * same endpoint can therefore narrow to a single record by id or bill number.
     */
    @FormUrlEncoded
    @POST("/new_changeshiftsList.aspx")
    Call<RspResult<Changeshifts>> new_changeshiftsList(@Field("Token") String Token, @Field("PageNo") Integer PageNo,@Field("PageSize") Integer PageSize,
                                                       @Field("new_servicecenterid") String new_servicecenterid,@Field("new_changeshiftsid") String new_changeshiftsid, @Field("new_billstatus") String new_billstatus,@Field("new_billno") String new_billno,
                                                       @Field("fromdate")String fromdate,@Field("todate")String todate);

    /**
     * Returns an RspResult4, one envelope typed with four models at once: Changeshifts,
     * Projectstandardline, Unfinisheddetail and Changeshiftsreportform. A single request fills all
     * four, which the separate line and unfinished-detail calls would otherwise fetch one by one.
     */
    @FormUrlEncoded
    @POST("/new_changeshifts.aspx")
    Call<RspResult4<Changeshifts,Projectstandardline, Unfinisheddetail,Changeshiftsreportform>> new_changeshifts(@Field("Token") String Token, @Field("new_changeshiftsid") String new_changeshiftsid);

    /**
     * Takes only the Token and table. The record id, if needed, has to be inside the table string,
     * since no separate id key is sent.
     */
    @FormUrlEncoded
    @POST("/new_changeshiftsUpdate.aspx")
    Call<RspResult> new_changeshiftsUpdate(@Field("Token") String Token,@Field("table") String table);

    /**
     * Same Add shape as new_attendanceAdd, with the change-shift record in table.
     */
    @FormUrlEncoded
    @POST("/new_changeshiftsAdd.aspx")
    Call<RspResult> new_changeshiftsAdd(@Field("Token") String Token, @Field("new_servicecenterid") String new_servicecenterid,
        @Field("new_projectid") String new_projectid,@Field("table") String table);

    /**
     * Unfinished items for one change-shift id, the same model as the third type slot of
     * new_changeshifts.
     */
    @FormUrlEncoded
    @POST("/new_unfinisheddetailList.aspx")
    Call<RspResult<Unfinisheddetail>> new_unfinisheddetailList(@Field("Token") String Token,@Field("new_changeshiftsid") String new_changeshiftsid);

    /**
     * Takes no record id, only the Token, so the server alone decides which shift's unfinished
     * items count as the latest.
     */
    @FormUrlEncoded
    @POST("/new_unfinisheddetailLastList.aspx")
    Call<RspResult<Unfinisheddetail>> new_unfinisheddetailLastList(@Field("Token") String Token);

    /**
     * Standard lines for one change-shift id, matching the second type slot of new_changeshifts.
     */
    @FormUrlEncoded
    @POST("/new_changeshiftslineList.aspx")
    Call<RspResult<Projectstandardline>> new_changeshiftslineList(@Field("Token") String Token,@Field("new_changeshiftsid") String new_changeshiftsid);

    /**
     * Unscoped list: only the Token is sent.
     */
    @FormUrlEncoded
    @POST("/new_projectstandardList.aspx")
    Call<RspResult<Projectstandard>> new_projectstandardList(@Field("Token") String Token);

    /**
     * Also unscoped by standard. In contrast, new_pstandardlineList sends a new_pstandardid and
     * returns an untyped reply.
     */
    @FormUrlEncoded
    @POST("/new_projectstandardlineList.aspx")
    Call<RspResult<Projectstandardline>> new_projectstandardlineList(@Field("Token") String Token);

    /**
     * Same filter set as new_changeshiftsList, with new_releasepassid in place of the change-shift
     * id.
     */
    @FormUrlEncoded
    @POST("/new_releasepassList.aspx")
    Call<RspResult<Releasepass>> new_releasepassList(@Field("Token") String Token, @Field("PageNo") Integer PageNo,
                                                     @Field("PageSize") Integer PageSize, @Field("new_servicecenterid") String new_servicecenterid,
                                                     @Field("new_releasepassid") String new_releasepassid, @Field("new_billstatus") String new_billstatus,@Field("new_billno") String new_billno,
                                                     @Field("fromdate")String fromdate,@Field("todate")String todate);

    /**
     * Same Add shape as new_attendanceAdd, with the release pass in table.
     */
    @FormUrlEncoded
    @POST("/new_releasepassAdd.aspx")
    Call<RspResult> new_releasepassAdd(@Field("Token") String Token, @Field("new_servicecenterid") String new_servicecenterid,
        @Field("new_projectid") String new_projectid,@Field("table") String table);

    /**
     * Unlike most Update calls here, it sends new_servicecenterid beside the table record.
     */
    @FormUrlEncoded
    @POST("/new_releasepassUpdate.aspx")
    Call<RspResult> new_releasepassUpdate(@Field("Token") String Token, @Field("new_servicecenterid") String new_servicecenterid, @Field("table") String table);

    /**
     * PageNo and PageSize are primitive ints, so paging is always sent, while type is boxed and
     * can be omitted by passing null.
     */
    @FormUrlEncoded
    @POST("/new_decorateacceptList.aspx")
    Call<RspResult<Decorateaccep>> new_decorateacceptList(@Field("Token") String Token, @Field("PageNo") int PageNo,
                                                          @Field("PageSize") int PageSize, @Field("new_servicecenterid") String new_servicecenterid,
                                                          @Field("new_decorateacceptid") String new_decorateacceptid, @Field("type") Integer type, @Field("new_billstatus") String new_billstatus,
                                                          @Field("fromdate")String fromdate,@Field("todate")String todate);

    /**
     * Two overloads share this path. This one sends no new_isupdate key at all, which the server
     * receives differently from an explicit false.
     */
    @FormUrlEncoded
    @POST("/new_decorateacceptlineList.aspx")
    Call<RspResult<DecorateacceplineList>> new_decorateacceptlineList(@Field("Token") String Token, @Field("new_decorateacceptid") String new_decorateacceptid);

    /**
     * Adds new_isupdate as a primitive boolean, so the key is always present as true or false.
     * Java picks between the two overloads by argument count, two versus three.
     */
    @FormUrlEncoded
    @POST("/new_decorateacceptlineList.aspx")
    Call<RspResult<DecorateacceplineList>> new_decorateacceptlineList(@Field("Token") String Token, @Field("new_decorateacceptid") String new_decorateacceptid,@Field("new_isupdate") boolean new_isupdate);

    /**
     * new_checklocation and new_sign are plain strings. Their content and encoding are agreed
     * between caller and server, like table elsewhere.
     */
    @FormUrlEncoded
    @POST("/new_decorateacceptconfirm.aspx")
    Call<RspResult> new_decorateacceptconfirm(@Field("Token") String Token, @Field("new_decorateacceptid") String new_decorateacceptid,
                                              @Field("new_checklocation") String new_checklocation, @Field("new_sign") String new_sign);

    /**
     * Lists people attached to one acceptance record, parsed as HelpPeople. The same model is
     * returned by new_gethouseuserList.
     */
    @FormUrlEncoded
    @POST("/new_decorateacceptuserList.aspx")
    Call<RspResult<HelpPeople>> new_decorateacceptuserList(@Field("Token") String Token, @Field("new_decorateacceptid") String new_decorateacceptid);

    /**
     * Along with table, sends new_otherappuserid, new_checkideal and new_picture as separate keys.
     * Any of them passed as null is skipped, leaving only the keys that have values.
     */
    @FormUrlEncoded
    @POST("/new_decorateacceptlineUpdate.aspx")
    Call<RspResult> new_decorateacceptlineUpdate(@Field("Token") String Token,@Field("new_decorateacceptid") String new_decorateacceptid,
        @Field("new_otherappuserid") String new_otherappuserid,@Field("table")String table ,@Field("new_checkideal")String new_checkideal,
        @Field("new_picture")String new_picture);

    /**
     * Mirrors new_decorateacceptList key for key, with new_gethouseid as the record filter and
     * House as the reply model.
     */
    @FormUrlEncoded
    @POST("/new_gethouseList.aspx")
    Call<RspResult<House>> new_gethouseList(@Field("Token") String Token, @Field("PageNo") int PageNo,
                                            @Field("PageSize") int PageSize, @Field("new_servicecenterid") String new_servicecenterid,
                                            @Field("new_gethouseid") String new_gethouseid, @Field("type") Integer type,
                                            @Field("new_billstatus") String new_billstatus, @Field("fromdate")String fromdate,@Field("todate")String todate);

    /**
     * Without new_isnormal, the form holds only Token and the record id.
     */
    @FormUrlEncoded
    @POST("/new_gethouselineList.aspx")
    Call<RspResult<QethouselineList>> new_gethouselineList(@Field("Token") String Token, @Field("new_gethouseid") String new_gethouseid);

    /**
     * new_isnormal is a primitive boolean, always sent as true or false. The overload is chosen by
     * argument count.
     */
    @FormUrlEncoded
    @POST("/new_gethouselineList.aspx")
    Call<RspResult<QethouselineList>> new_gethouselineList(@Field("Token") String Token, @Field("new_gethouseid") String new_gethouseid,@Field("new_isnormal") boolean new_isnormal);

    /**
     * Same confirm shape as new_decorateacceptconfirm, keyed by new_gethouseid.
     */
    @FormUrlEncoded
    @POST("/new_gethouseconfirm.aspx")
    Call<RspResult> new_gethouseconfirm(@Field("Token") String Token, @Field("new_gethouseid") String new_gethouseid,
                                        @Field("new_checklocation") String new_checklocation, @Field("new_sign") String new_sign);

    /**
     * People attached to one handover record, returned in the same HelpPeople model as the
     * acceptance flow.
     */
    @FormUrlEncoded
    @POST("/new_gethouseuserList.aspx")
    Call<RspResult<HelpPeople>> new_gethouseuserList(@Field("Token") String Token, @Field("new_gethouseid") String new_gethouseid);

    /**
     * Same line-update shape as new_decorateacceptlineUpdate, keyed by new_gethouseid.
     */
    @FormUrlEncoded
    @POST("/new_gethouselineUpdate.aspx")
    Call<RspResult> new_gethouselineUpdate(@Field("Token") String Token,@Field("new_gethouseid") String new_gethouseid,
                                           @Field("new_otherappuserid") String new_otherappuserid,@Field("table")String table ,@Field("new_checkideal")String new_checkideal,
                                           @Field("new_picture")String new_picture);

    /*
    * 工程维保
    * */
    @FormUrlEncoded
    @POST("/new_maintenanceList.aspx")
    Call<RspResult<CellGcwbBean>> maintenanceList(@Field("Token") String Token, @Field("PageNo") Integer PageNo,
                                                      @Field("PageSize") Integer PageSize, @Field("new_billstatus") String new_billstatus,
                                                      @Field("new_maintenancetypeid") Integer new_maintenancetypeid,@Field("fromdate")String fromdate,@Field("todate")String todate);

    /**
     * Posts to the same path as the paged maintenance list above but sends only a maintenance id,
     * and parses the reply as GcwbDetailsBean instead of CellGcwbBean. The reply shape therefore
     * depends on which keys the form carries.
     */
    @FormUrlEncoded
    @POST("/new_maintenanceList.aspx")
    Call<RspResult<GcwbDetailsBean>> maintenanceDetails(@Field("Token") String Token,@Field("new_maintenanceid")String new_maintenanceid);

    /**
     * Items of one maintenance record, further narrowed by a standard-line id. Either id may be
     * null and is then omitted.
     */
    @FormUrlEncoded
    @POST("/new_maintenanceitemList.aspx")
    Call<RspResult<GcwbPositionBean>> new_maintenanceitemList(@Field("Token") String Token,@Field("new_maintenanceid")String new_maintenanceid,
                                                              @Field("new_pstandardlineid")String new_pstandardlineid);
    /**
     * The path has no List suffix although the method name does. Paging keys are boxed, so a null
     * PageNo or PageSize drops paging from the form.
     */
    @FormUrlEncoded
    @POST("/new_inspectionproject.aspx")
    Call<RspResult<GcxjListBean>> new_inspectionprojectList(@Field("Token") String Token, @Field("PageNo") Integer PageNo,
                                                      @Field("PageSize") Integer PageSize, @Field("new_billstatus") String new_billstatus,
                                                            @Field("fromdate")String fromdate,@Field("todate")String todate,
                                                            @Field("new_inspectionid") String new_inspectionid);

    /**
     * Detail lines for one inspection-project line id.
     */
    @FormUrlEncoded
    @POST("/new_inspectionprojectlineList.aspx")
    Call<RspResult<GcxjDetailBean>> new_inspectionprojectlineList(@Field("Token") String Token,@Field("new_inspectionprojectlineid") String new_inspectionprojectlineid);

    /**
     * Returns a typed RspResult<GcxjDetailBean> rather than the raw envelope, so the reply to a
     * write can carry detail data back.
     */
    @FormUrlEncoded
    @POST("/new_inspectionprojectlineUpdate.aspx")
    Call<RspResult<GcxjDetailBean>> new_inspectionprojectlineUpdate(@Field("Token") String Token,@Field("table") String table,
                                                                    @Field("new_inspectionprojectid") String new_inspectionprojectid);

    /**
     * The status key is spelled new_billstatu, as in routinginspectionList and
     * new_routinginspectionSum, not new_billstatus as in most other lists.
     */
    @FormUrlEncoded
    @POST("/new_inspectionprojectSum.aspx")
    Call<RspResult<new_routinginspection>> new_inspectionprojectSum(@Field("Token") String Token, @Field("PageNo") int PageNo,
                                                                @Field("PageSize") int PageSize, @Field("new_billstatu") String new_billstatu,
                                                                @Field("new_type") String new_type,@Field("new_inspectionprojectid") String new_inspectionprojectid,
                                                                @Field("fromdate")String fromdate,@Field("todate")String todate);

    /**
     * new_type is a boxed Integer, so null omits it while PageNo and PageSize are always sent.
     */
    @FormUrlEncoded
    @POST("/new_meterList.aspx")
    Call<RspResult<Meterreadingline>> new_meterList(@Field("Token") String Token, @Field("PageNo") int PageNo,
                                                                    @Field("PageSize") int PageSize, @Field("new_type") Integer new_type);

    /**
     * Puts new_servicecenterid before PageNo, unlike most lists. Only field names reach the
     * server, so swapping two String arguments of the same type compiles and silently sends each
     * value under the wrong key.
     */
    @FormUrlEncoded
    @POST("/new_routinginspectionList.aspx")
    Call<RspResult<new_routinginspection>> routinginspectionList(@Field("Token") String Token,@Field("new_servicecenterid") String new_servicecenterid,
                                                                     @Field("PageNo") int PageNo,
                                                                    @Field("PageSize") int PageSize, @Field("new_billstatu") String new_billstatu,
                                                                    @Field("new_type") String new_type,@Field("new_appuserid") String new_appuserid,
                                                                     @Field("new_inspectionid") String new_inspectionid,@Field("fromdate")String fromdate,@Field("todate")String todate);


    /**
     * The routing inspection header is written back as the table string alone.
     */
    @FormUrlEncoded
    @POST("/new_routinginspectionUpdate.aspx")
    Call<RspResult> new_routinginspectionUpdate(@Field("Token") String Token, @Field("table") String table);

    /**
     * Sends the table record with the header id, and returns RspResult<new_routinginspection>, so
     * the updated header can come back in the reply.
     */
    @FormUrlEncoded
    @POST("/new_routinginspectionlineUpdate.aspx")
    Call<RspResult<new_routinginspection>> routinginspectionlineUpdate(@Field("Token") String Token, @Field("table") String table,
                                                                        @Field("new_routinginspectionid") String new_routinginspectionid);

    /**
     * Summary counterpart of routinginspectionList, with the same parameter order: service center
     * before paging, and new_billstatu as the status key.
     */
    @FormUrlEncoded
    @POST("/new_routinginspectionSum.aspx")
    Call<RspResult<new_routinginspection>> new_routinginspectionSum(@Field("Token") String Token,
                                                                    @Field("new_servicecenterid") String new_servicecenterid,
                                                                    @Field("PageNo") int PageNo,
                                                                    @Field("PageSize") int PageSize, @Field("new_billstatu") String new_billstatu,
                                                                    @Field("new_type") String new_type,@Field("new_routinginspectionid") String new_routinginspectionid,
                                                                    @Field("fromdate")String fromdate,@Field("todate")String todate);

    /**
     * Two overloads share this path. This one sends the boxed Integer type, and the other sends
     * the String new_isreport.
     */
    @FormUrlEncoded
    @POST("/new_routinginspectionlineList.aspx")
    Call<RspResult<new_routinginspectionline>> new_routinginspectionlineList(@Field("Token") String Token, @Field("new_routinginspectionid")String new_routinginspectionid,
                                                                             @Field("type") Integer type);

    /**
     * Java chooses between the two overloads by the static type of the third argument. A bare null
     * literal matches both and fails to compile without a cast to Integer or String.
     */
    @FormUrlEncoded
    @POST("/new_routinginspectionlineList.aspx")
    Call<RspResult<new_routinginspectionline>> new_routinginspectionlineList(@Field("Token") String Token, @Field("new_routinginspectionid")String new_routinginspectionid,
                                                                             @Field("new_isreport") String new_isreport);

    /**
     * Same input key as new_inspectionlinehistoryforproject, but the reply is parsed as
     * PatrolReport instead of new_routinginspectionline.
     */
    @FormUrlEncoded
    @POST("/new_inspectionlinehistory.aspx")
    Call<RspResult<PatrolReport>> new_inspectionlinehistory(@Field("Token") String Token, @Field("new_inspectionlineid")String new_inspectionlineid);

    /**
     * Same request as new_inspectionlinehistory, differing only in path and in the model the reply
     * is parsed into.
     */
    @FormUrlEncoded
    @POST("/new_inspectionlinehistoryforproject.aspx")
    Call<RspResult<new_routinginspectionline>> new_inspectionlinehistoryforproject(@Field("Token") String Token, @Field("new_inspectionlineid")String new_inspectionlineid);

    /**
     * Identifies the target both by table and by explicit headid and lineid keys. The result and
     * its picture go as separate strings.
     */
    @FormUrlEncoded
    @POST("/new_inspectionlinevalidation.aspx")
    Call<RspResult> new_inspectionlinevalidation(@Field("Token") String Token,@Field("table") String table,
                                                 @Field("headid") String headid,
                                                 @Field("lineid") String lineid,
                                                 @Field("new_validation") String new_validation,
                                                 @Field("new_validationpicture") String new_validationpicture);

    /**
     * Uses the raw RspResult, so the site list comes back without an element type for the
     * converter.
     */
    @FormUrlEncoded
    @POST("/new_maintenancesiteList.aspx")
    Call<RspResult> maintenancesiteList(@Field("Token") String Token,@Field("new_maintenanceid") String new_maintenanceid);

    /**
     * Returns RspResult<GcwbDetailsBean>, the same model as maintenanceDetails, so an item write
     * can hand back the refreshed detail.
     */
    @FormUrlEncoded
    @POST("/new_maintenanceitemUpdate.aspx")
    Call<RspResult<GcwbDetailsBean>> new_maintenanceitemUpdate(@Field("Token") String Token,@Field("table")String table,
                                                               @Field("new_maintenanceid") String new_maintenanceid);

    /**
     * Sends a from-user id and a to-user id. Arguments are positional Strings, so their order must
     * match new_fromappuserid then new_toappuserid.
     */
    @FormUrlEncoded
    @POST("/new_routinginspectionChangeUser.aspx")
    Call<RspResult> new_routinginspectionChangeUser(@Field("Token") String Token,@Field("new_fromappuserid")String new_fromappuserid,
                                                    @Field("new_toappuserid")String new_toappuserid);

    /**
     * Checks one maintenance item with a verify value and a picture string. The reply is parsed as
     * new_routinginspectionline records.
     */
    @FormUrlEncoded
    @POST("/new_maintenanceitemcheck.aspx")
    Call<RspResult<new_routinginspectionline>> new_maintenanceitemcheck(@Field("Token") String Token, @Field("new_maintenanceitemid")String new_maintenanceitemid,
                                                                     @Field("new_verify") String new_verify,@Field("new_verifypicture")String new_verifypicture);

    /**
     * Release-pass confirmation carries only the table record, with no separate id key.
     */
    @FormUrlEncoded
    @POST("/new_releasepassConfirm.aspx")
    Call<RspResult> new_releasepassConfirm(@Field("Token") String Token, @Field("table") String table);

    /**
     * Goods lines for one release pass, parsed as ReleasepassGoods.
     */
    @FormUrlEncoded
    @POST("/new_releasepasslineList.aspx")
    Call<RspResult<ReleasepassGoods>> new_releasepasslineList(@Field("Token") String Token,@Field("new_releasepassid")String new_releasepassid);

    /**
     * Sends only the release pass id and returns an untyped reply.
     */
    @FormUrlEncoded
    @POST("/new_releasepassappuserApprove.aspx")
    Call<RspResult> new_releasepassappuserApprove(@Field("Token") String Token,@Field("new_releasepassid")String new_releasepassid);

    /**
     * Sends a password with the approval. new_approve is a primitive int, so it is always present,
     * and its accepted values are fixed by the server.
     */
    @FormUrlEncoded
    @POST("/new_releasepassApprove.aspx")
    Call<RspResult> new_releasepassApprove(@Field("Token") String Token,@Field("new_password")String new_password,
                                           @Field("new_releasepassid")String new_releasepassid,@Field("new_approve") int new_approve);

    /**
     * new_type is a primitive int and always sent, whereas new_status is a boxed Boolean that
     * drops out when null. new_espressno is the same key DeliveryCompanyList and OrderTraceList
     * take.
     */
    @FormUrlEncoded
    @POST("/new_mailpackageList.aspx")
    Call<RspResult<Mailpackage>> new_mailpackageList(@Field("Token") String Token,
                                                     @Field("PageNo") Integer PageNo,
                                                     @Field("PageSize") Integer PageSize, @Field("new_servicecenterid") String new_servicecenterid,
                                                     @Field("new_mailpackageid") String new_mailpackageid, @Field("new_status") Boolean new_status,
                                                     @Field("new_billno") String new_billno,
                                                     @Field("new_type") int new_type, @Field("fromdate") String fromdate,
                                                     @Field("todate")String todate,@Field("new_espressno") String new_espressno);

    /**
     * The mail package record is written back as the table string alone.
     */
    @FormUrlEncoded
    @POST("/new_mailpackageUpdate.aspx")
    Call<RspResult> new_mailpackageUpdate(@Field("Token") String Token, @Field("table") String table);

    /**
     * Same Add shape as new_attendanceAdd, but its reply is typed as RspResult<Project> rather
     * than the raw envelope.
     */
    @FormUrlEncoded
    @POST("/new_mailpackageAdd.aspx")
    Call<RspResult<Project>> new_mailpackageAdd(@Field("Token") String Token, @Field("new_servicecenterid") String new_servicecenterid,
                                                @Field("new_projectid") String new_projectid,@Field("table") String table);

    /**
     * Unlike most lists, new_billstatus here is a boxed Integer, not a String, so a status is sent
     * as its decimal text.
     */
    @FormUrlEncoded
    @POST("/new_meterreadingList.aspx")
    Call<RspResult<CellMeterReading>> meterreadingList(@Field("Token") String Token, @Field("PageNo") Integer PageNo,
                                                               @Field("PageSize") Integer PageSize, @Field("new_billstatus") Integer new_billstatus,
                                                               @Field("fromdate")String fromdate, @Field("todate")String todate);
    /**
     * Same path as the paged meterreadingList but keyed by one meter reading id. The reply uses
     * the same CellMeterReading model.
     */
    @FormUrlEncoded
    @POST("/new_meterreadingList.aspx")
    Call<RspResult<CellMeterReading>> new_meterreadingList(@Field("Token") String Token,@Field("new_meterreadingid")String new_meterreadingid);

    /**
     * The path ends in .Aspx with a capital A and is sent exactly as written. The reply is typed
     * as Meterreadingline.
     */
    @FormUrlEncoded
    @POST("/new_meterreadingAdd.Aspx")
    Call<RspResult<Meterreadingline>> new_meterreadingAdd(@Field("Token") String Token,@Field("table") String table);

    /**
     * Shares the name meterreadingList with the paged query but posts to the line-list path and
     * returns Meterreadingline. Java picks this overload for a call with two String arguments.
     */
    @FormUrlEncoded
    @POST("/new_meterreadinglineList.Aspx")
    Call<RspResult<Meterreadingline>> meterreadingList(@Field("Token") String Token,@Field("new_meterreadingid")String new_meterreadingid);

    /**
     * Detail of one repair order, parsed as EnginrepairDetailsCard.
     */
    @FormUrlEncoded
    @POST("/new_enginrepair.aspx")
    Call<RspResult<EnginrepairDetailsCard>> new_enginrepair(@Field("Token") String Token, @Field("new_enginrepairid") String new_enginrepairid);

    /**
     * Ten parameters: primitive paging ints, then Strings ending with new_appuserid. Any null
     * String filter is left out of the form.
     */
    @FormUrlEncoded
    @POST("/new_enginrepairList.aspx")
    Call<RspResult<EnginrepairCard>> new_enginrepairList(@Field("Token") String Token, @Field("PageNo") int PageNo,
                                                         @Field("PageSize") int PageSize, @Field("new_servicecenterid") String new_servicecenterid,
                                                         @Field("new_report") String new_report, @Field("new_billstatus") String new_billstatus,
                                                         @Field("new_billno") String new_billno,
                                                         @Field("fromdate")String fromdate, @Field("todate")String todate,@Field("new_appuserid") String new_appuserid);

    /**
     * Posts to the same path as new_enginrepairList, but drops new_appuserid and adds
     * new_itemsubmitstatus after new_billstatus. Because the two methods take their String
     * arguments in different orders, code moved from one to the other needs its argument list
     * checked.
     */
    @FormUrlEncoded
    @POST("/new_enginrepairList.aspx")
    Call<RspResult<EnginrepairCard>> new_enginrepairList2(@Field("Token") String Token, @Field("PageNo") int PageNo,
                                                         @Field("PageSize") int PageSize, @Field("new_servicecenterid") String new_servicecenterid,
                                                         @Field("new_report") String new_report, @Field("new_billstatus") String new_billstatus,
                                                         @Field("new_itemsubmitstatus") String new_itemsubmitstatus,
                                                         @Field("new_billno") String new_billno,
                                                         @Field("fromdate")String fromdate, @Field("todate")String todate);

    /**
     * Per-user repair report over a date range for one service center.
     */
    @FormUrlEncoded
    @POST("/new_enginrepairAppuserReport.aspx")
    Call<RspResult<EnginrepairAppuserReport>> new_enginrepairAppuserReport(@Field("Token") String Token, @Field("new_servicecenterid") String new_servicecenterid,
                                                                           @Field("fromdate")String fromdate, @Field("todate")String todate);

    /**
     * Same Add shape as new_attendanceAdd, with the repair order in table.
     */
    @FormUrlEncoded
    @POST("/new_enginrepairAdd.aspx")
    Call<RspResult> new_enginrepairAdd(@Field("Token") String Token, @Field("new_servicecenterid") String new_servicecenterid,
        @Field("new_projectid") String new_projectid, @Field("table") String table);

    /**
     * The repair order is written back as the table string alone.
     */
    @FormUrlEncoded
    @POST("/new_enginrepairUpdate.aspx")
    Call<RspResult> new_enginrepairUpdate(@Field("Token") String Token, @Field("table") String table);

    /**
     * Also table-only, on a separate completion path.
     */
    @FormUrlEncoded
    @POST("/new_enginrepaircomplete.aspx")
    Call<RspResult> new_enginrepaircomplete(@Field("Token") String Token, @Field("table") String table);

    /**
     * Confirms one repair order with a new_sign string.
     */
    @FormUrlEncoded
    @POST("/new_enginrepairconfirm.aspx")
    Call<RspResult> new_enginrepairconfirm(@Field("Token") String Token, @Field("new_enginrepairid") String new_enginrepairid,
        @Field("new_sign") String new_sign);

    /**
     * Sends only the repair order id.
     */
    @FormUrlEncoded
    @POST("/new_enginrepairaccept.aspx")
    Call<RspResult> new_enginrepairaccept(@Field("Token") String Token, @Field("new_enginrepairid") String new_enginrepairid);

    /**
     * Closes a repair order with a reason string. A null reason is omitted from the form rather
     * than sent empty.
     */
    @FormUrlEncoded
    @POST("/new_enginrepairclose.aspx")
    Call<RspResult> new_enginrepairclose(@Field("Token") String Token, @Field("new_enginrepairid") String new_enginrepairid,
                                         @Field("new_closebillreason") String new_closebillreason);

    /**
     * Users attached to one repair order, parsed as Enginrepairappuser.
     */
    @FormUrlEncoded
    @POST("/new_enginrepairappuserList.aspx")
    Call<RspResult<Enginrepairappuser>> new_enginrepairappuserList(@Field("Token") String Token, @Field("new_enginrepairid") String new_enginrepairid);

    /**
     * Materials for one repair order. new_reportformequtakmatList returns the same Equtakmat model
     * for a report form.
     */
    @FormUrlEncoded
    @POST("/new_equtakmatList.aspx")
    Call<RspResult<Equtakmat>> new_equtakmatList(@Field("Token") String Token, @Field("new_enginrepairid") String new_enginrepairid);

    /**
     * Same Add shape as new_attendanceAdd, with the material request in table.
     */
    @FormUrlEncoded
    @POST("/new_equtakmatAdd.aspx")
    Call<RspResult> new_equtakmatAdd(@Field("Token") String Token, @Field("new_servicecenterid") String new_servicecenterid,
                                     @Field("new_projectid") String new_projectid,@Field("table") String table);

    /**
     * Approval carries only the table record.
     */
    @FormUrlEncoded
    @POST("/new_equtakmatapprove.aspx")
    Call<RspResult> new_equtakmatapprove(@Field("Token") String Token, @Field("table") String table);

    /**
     * Takes only the Token, and the reply is parsed as Commercialassets records.
     */
    @FormUrlEncoded
    @POST("/new_subappuserList.aspx")
    Call<RspResult<Commercialassets>> new_subappuserList(@Field("Token") String Token);

    /**
     * Takes only the Token, and the reply is parsed as AppuserinroleList.
     */
    @FormUrlEncoded
    @POST("/new_appuserinroleList.aspx")
    Call<RspResult<AppuserinroleList>> new_appuserinroleList(@Field("Token") String Token);

    /**
     * Uses the raw RspResult, so the standard lines come back without an element type for the
     * converter.
     */
    @FormUrlEncoded
    @POST("/new_pstandardlineList.aspx")
    Call<RspResult> new_pstandardlineList(@Field("Token") String Token, @Field("new_pstandardid") String new_pstandardid);

    /**
     * Filters by service center, item type and lastgettime. All three are plain strings sent as
     * given, and any null one is omitted.
     */
    @FormUrlEncoded
    @POST("/new_commercialassetsList.aspx")
    Call<RspResult<new_commercialassets>> new_commercialassetsList(@Field("Token") String Token, @Field("new_servicecenterid") String new_servicecenterid,
                                                                   @Field("new_itemtype") String new_itemtype, @Field("lastgettime") String lastgettime);

    /**
     * Thirteen parameters, twelve of them Strings after the paging ints. Only field names reach
     * the server, so a swapped pair of filters compiles and sends each value under the wrong key.
     */
    @FormUrlEncoded
    @POST("/new_inspectionenvironmentList.aspx")
    Call<RspResult<InspectionsafetyCard>> new_inspectionenvironmentList(@Field("Token") String Token,
        @Field("PageNo") int PageNo, @Field("PageSize") int PageSize, @Field("new_servicecenterid") String new_servicecenterid,
        @Field("new_inspectionenvironmentid") String new_inspectionenvironmentid, @Field("type") String type, @Field("new_billstatus") String new_billstatus,
        @Field("new_verifystatus") String new_verifystatus,
        @Field("new_isabarbeitung")String new_isabarbeitung,@Field("new_type")String new_type,@Field("new_billno")String new_billno,
        @Field("fromdate")String fromdate,@Field("todate")String todate);
    /**
     * new_isnormal is a boxed Boolean, so null leaves the key out, while true and false are sent
     * as text.
     */
    @FormUrlEncoded
    @POST("/new_inspectionenvironmentlineList.aspx")
    Call<RspResult<InspectionsafetylineList>> new_inspectionenvironmentlineList(@Field("Token") String Token,
        @Field("new_inspectionenvironmentid") String new_inspectionenvironmentid,
        @Field("new_isnormal")Boolean new_isnormal,@Field("new_billstatus") String new_billstatus);

    /**
     * Same filter layout as the environment list minus its type and new_isabarbeitung keys. The
     * reply uses the same InspectionsafetyCard model.
     */
    @FormUrlEncoded
    @POST("/new_servicesupervisionList.aspx")
    Call<RspResult<InspectionsafetyCard>> new_servicesupervisionList(@Field("Token") String Token, @Field("PageNo") int PageNo,
        @Field("PageSize") int PageSize, @Field("new_servicecenterid") String new_servicecenterid,
        @Field("new_servicesupervisionid") String new_servicesupervisionid, @Field("new_billstatus") String new_billstatus,
        @Field("new_verifystatus") String new_verifystatus,@Field("new_type")String new_type,@Field("new_billno")String new_billno,
        @Field("fromdate")String fromdate,@Field("todate")String todate);
    /**
     * Lines of one supervision record. The boxed new_isnormal is omitted when null.
     */
    @FormUrlEncoded
    @POST("/new_servicesupervisionlineList.aspx")
    Call<RspResult<InspectionsafetylineList>> new_servicesupervisionlineList(@Field("Token") String Token,
        @Field("new_servicesupervisionid") String new_servicesupervisionid,@Field("new_isnormal") Boolean new_isnormal);
    /**
     * The supervision header is written back as table alone.
     */
    @FormUrlEncoded
    @POST("/new_servicesupervisionUpdate.aspx")
    Call<RspResult> new_servicesupervisionUpdate(@Field("Token") String Token, @Field("table") String table);

    /**
     * Line write-back sends table together with the header id.
     */
    @FormUrlEncoded
    @POST("/new_servicesupervisionlineUpdate.aspx")
    Call<RspResult> new_servicesupervisionlineUpdate(@Field("Token") String Token, @Field("table") String table,
    @Field("new_servicesupervisionid") String new_servicesupervisionid);

    /**
     * The environment inspection header is written back as table alone.
     */
    @FormUrlEncoded
    @POST("/new_inspectionenvironmentUpdate.aspx")
    Call<RspResult> new_inspectionenvironmentUpdate(@Field("Token") String Token, @Field("table") String table);

    /**
     * Line write-back sends table together with the environment inspection id.
     */
    @FormUrlEncoded
    @POST("/new_inspectionenvironmentlineUpdate.aspx")
    Call<RspResult> new_inspectionenvironmentlineUpdate(@Field("Token") String Token, @Field("table") String table,
                                             @Field("new_inspectionenvironmentid")String new_inspectionenvironmentid);

    /**
     * Two overloads share this path. This one has nine parameters and omits new_billstatus and
     * new_verifystatus entirely.
     */
    @FormUrlEncoded
    @POST("/new_inspectionsafetyList.aspx")
    Call<RspResult<InspectionsafetyCard>> new_inspectionsafetyList(@Field("Token") String Token, @Field("PageNo") int PageNo,
        @Field("PageSize") int PageSize, @Field("new_servicecenterid") String new_servicecenterid,
        @Field("new_inspectionsafetyid") String new_inspectionsafetyid,
        @Field("new_type")String new_type,@Field("new_billno")String new_billno,
        @Field("fromdate")String fromdate,@Field("todate")String todate);

    /**
     * Eleven parameters, adding new_billstatus and new_verifystatus. Since everything after the
     * paging ints is a String, argument count alone selects the overload: nine versus eleven.
     */
    @FormUrlEncoded
    @POST("/new_inspectionsafetyList.aspx")
    Call<RspResult<InspectionsafetyCard>> new_inspectionsafetyList(@Field("Token") String Token, @Field("PageNo") int PageNo,
        @Field("PageSize") int PageSize, @Field("new_servicecenterid") String new_servicecenterid,
        @Field("new_inspectionsafetyid") String new_inspectionsafetyid, @Field("new_billstatus") String new_billstatus,
        @Field("new_verifystatus") String new_verifystatus,
        @Field("new_type")String new_type,@Field("new_billno")String new_billno,
        @Field("fromdate")String fromdate,@Field("todate")String todate);

    /**
     * Lines of one safety inspection. The boxed new_isnormal drops out when null.
     */
    @FormUrlEncoded
    @POST("/new_inspectionsafetylineList.aspx")
    Call<RspResult<InspectionsafetylineList>> new_inspectionsafetylineList(@Field("Token") String Token,
        @Field("new_inspectionsafetyid") String new_inspectionsafetyid,@Field("new_isnormal") Boolean new_isnormal);
    /**
     * The safety inspection header is written back as table alone.
     */
    @FormUrlEncoded
    @POST("/new_inspectionsafetyUpdate.aspx")
    Call<RspResult> new_inspectionsafetyUpdate(@Field("Token") String Token, @Field("table") String table);

    /**
     * Line write-back sends table together with the safety inspection id.
     */
    @FormUrlEncoded
    @POST("/new_inspectionsafetylineUpdate.aspx")
    Call<RspResult> new_inspectionsafetylineUpdate(@Field("Token") String Token, @Field("table") String table,
                                                                        @Field("new_inspectionsafetyid")String new_inspectionsafetyid);

    /**
     * Same filter layout as new_servicesupervisionList, keyed by new_inspectionserviceid.
     */
    @FormUrlEncoded
    @POST("/new_inspectionserviceList.aspx")
    Call<RspResult<InspectionsafetyCard>> new_inspectionserviceList(@Field("Token") String Token, @Field("PageNo") int PageNo,
        @Field("PageSize") int PageSize, @Field("new_servicecenterid") String new_servicecenterid,
        @Field("new_inspectionserviceid") String new_inspectionserviceid, @Field("new_billstatus") String new_billstatus,
        @Field("new_verifystatus")String new_verifystatus,@Field("new_type")String new_type,@Field("new_billno")String new_billno,
        @Field("fromdate")String fromdate,@Field("todate")String todate);

    /**
     * Lines of one service inspection. The boxed new_isnormal drops out when null.
     */
    @FormUrlEncoded
    @POST("/new_inspectionservicelineList.aspx")
    Call<RspResult<InspectionsafetylineList>> new_inspectionservicelineList(@Field("Token") String Token,
        @Field("new_inspectionserviceid") String new_inspectionserviceid,@Field("new_isnormal") Boolean new_isnormal);

    /**
     * The service inspection header is written back as table alone.
     */
    @FormUrlEncoded
    @POST("/new_inspectionserviceUpdate.aspx")
    Call<RspResult> new_inspectionserviceUpdate(@Field("Token") String Token, @Field("table") String table);

    /**
     * Line write-back sends table together with the service inspection id.
     */
    @FormUrlEncoded
    @POST("/new_inspectionservicelineUpdate.aspx")
    Call<RspResult> new_inspectionservicelineUpdate(@Field("Token") String Token, @Field("table") String table,
                                                     @Field("new_inspectionserviceid")String new_inspectionserviceid);

    /**
     * Paged asset-check headers. PageNo and PageSize are boxed, so they can be omitted.
     */
    @FormUrlEncoded
    @POST("/new_commercialassetscheckheaderList.aspx")
    Call<RspResult<Commercialassetscheckheader>> new_commercialassetscheckheaderList(@Field("Token") String Token, @Field("PageNo") Integer PageNo,
                                                                                     @Field("PageSize") Integer PageSize, @Field("new_servicecenterid") String new_servicecenterid,
                                                                                     @Field("new_billstatus") String new_billstatus,@Field("new_billno") String new_billno,
                                                                                     @Field("fromdate")String fromdate,@Field("todate")String todate);

    /**
     * Check entries for one asset-check header id.
     */
    @FormUrlEncoded
    @POST("/new_commercialassetscheckList.aspx")
    Call<RspResult<Commercialassetscheck>> new_commercialassetscheckList(@Field("Token") String Token, @Field("new_commercialassetscheckheaderid") String new_commercialassetscheckheaderid);

    /**
     * Same Add shape as new_attendanceAdd, with the asset-check header in table.
     */
    @FormUrlEncoded
    @POST("/new_commercialassetscheckheaderAdd.aspx")
    Call<RspResult> new_commercialassetscheckheaderAdd(@Field("Token") String Token, @Field("new_servicecenterid") String new_servicecenterid,
                                                       @Field("new_projectid") String new_projectid,@Field("table") String table);

    /**
     * new_istop and new_isteletextshow are boxed Booleans. Each null one is left out, so a caller
     * can filter on one flag without the other.
     */
    @FormUrlEncoded
    @POST("/new_infodiffusionList.aspx")
    Call<RspResult<Infodiffusion>> new_infodiffusionList(@Field("Token") String Token, @Field("PageNo") Integer PageNo,
                                                         @Field("PageSize") Integer PageSize, @Field("new_information") String new_information,
                                                         @Field("new_istop") Boolean new_istop, @Field("new_isteletextshow") Boolean new_isteletextshow,
                                                         @Field("fromdate")String fromdate,@Field("todate")String todate);

    /**
     * Same LookupList path as Homeinfo. The table value chosen by the caller decides the rows, and
     * this method parses them as new_questiontype1.
     */
    @FormUrlEncoded
    @POST("/LookupList.aspx")
    Call<RspResult<new_questiontype1>> lookupList(@Field("Token") String Token, @Field("table") String table
                                                                   );

    /**
     * Same lookup path, parsed as New_contactconfigurationlist.
     */
    @FormUrlEncoded
    @POST("/LookupList.aspx")
    Call<RspResult<New_contactconfigurationlist>> lookupList3(@Field("Token") String Token, @Field("table") String table);

    /**
     * Same lookup path, parsed as new_questiontype2.
     */
    @FormUrlEncoded
    @POST("/LookupList.aspx")
    Call<RspResult<new_questiontype2>> lookupList2(@Field("Token") String Token, @Field("table") String table
                                                                   );

    /**
     * Paged service requests, with boxed paging and string status and date filters.
     */
    @FormUrlEncoded
    @POST("/new_servicerequestList.aspx")
    Call<RspResult<Servicerequest>> new_servicerequestList(@Field("Token") String Token, @Field("PageNo") Integer PageNo,
                                                           @Field("PageSize") Integer PageSize, @Field("new_servicecenterid") String new_servicecenterid,
                                                           @Field("new_billstatus") String new_billstatus,@Field("fromdate")String fromdate,@Field("todate")String todate);

    /**
     * Detail of one service request, parsed as ServiceRequestDetails.
     */
    @FormUrlEncoded
    @POST("/new_servicerequest.aspx")
    Call<RspResult<ServiceRequestDetails>> new_servicerequest(@Field("Token") String Token, @Field("new_servicerequestid")String new_servicerequestid);

    /**
     * Sends the new status with the id and returns RspResult<ServiceRequestDetails>, so the reply
     * can carry the updated request.
     */
    @FormUrlEncoded
    @POST("/new_servicerequestapprove.aspx")
    Call<RspResult<ServiceRequestDetails>> new_servicerequestapprove(@Field("Token") String Token, @Field("new_servicerequestid")String new_servicerequestid
        ,@Field("new_billstatus")String new_billstatus);

    /**
     * Same Add shape as new_attendanceAdd, with the service request in table.
     */
    @FormUrlEncoded
    @POST("/new_servicerequestAdd.aspx")
    Call<RspResult> new_servicerequestAdd(@Field("Token") String Token,@Field("new_servicecenterid")String new_servicecenterid,
        @Field("new_projectid") String new_projectid,@Field("table") String table
    );

    /**
     * Sends one feedback remark string for one request, with no table record.
     */
    @FormUrlEncoded
    @POST("/new_servicerequestUpdate.aspx")
    Call<RspResult> new_servicerequestUpdate(@Field("Token") String Token,
                                             @Field("new_servicerequestid") String new_servicerequestid,
                                             @Field("new_feedbackremark") String new_feedbackremark);

    /**
     * Ten parameters, with new_reportcontent last after the date range. A null text filter is
     * omitted.
     */
    @FormUrlEncoded
    @POST("/new_reportformList.aspx")
    Call<RspResult<ReportForm>> new_reportformList(@Field("Token") String Token, @Field("PageNo") int PageNo,
                                                   @Field("PageSize") int PageSize, @Field("new_servicecenterid") String new_servicecenterid,
                                                   @Field("new_complaintstatus") String new_complaintstatus,
                                                   @Field("new_billno") String new_billno,
                                                   @Field("new_reportappuserid") String new_reportappuserid,
                                                   @Field("fromdate")String fromdate,@Field("todate")String todate,
                                                   @Field("new_reportcontent")String new_reportcontent);

    /**
     * Same parameters as new_reportformList on a separate path, so callers switch endpoints by
     * method name with identical arguments.
     */
    @FormUrlEncoded
    @POST("/new_reportformappuserinroleList.aspx")
    Call<RspResult<ReportForm>> new_reportformappuserinroleList(@Field("Token") String Token, @Field("PageNo") int PageNo,
                                                   @Field("PageSize") int PageSize, @Field("new_servicecenterid") String new_servicecenterid,
                                                   @Field("new_complaintstatus") String new_complaintstatus,
                                                   @Field("new_billno") String new_billno,
                                                   @Field("new_reportappuserid") String new_reportappuserid,
                                                   @Field("fromdate")String fromdate,@Field("todate")String todate,
                                                   @Field("new_reportcontent")String new_reportcontent);
    /**
     * Same Add shape as new_attendanceAdd, with the report form in table.
     */
    @FormUrlEncoded
    @POST("/new_reportformAdd.aspx")
    Call<RspResult> new_reportformAdd(@Field("Token") String Token,
                                      @Field("new_servicecenterid") String new_servicecenterid,
                                      @Field("new_projectid") String new_projectid, @Field("table") String table);

    /**
     * This and the next three report calls all send Token, service center and a date range, and
     * differ only in path and reply model.
     */
    @FormUrlEncoded
    @POST("/new_reportformContactReport.aspx")
    Call<RspResult<ReportformContactReport>> new_reportformContactReport(@Field("Token") String Token,@Field("new_servicecenterid") String new_servicecenterid,
                                                                         @Field("fromdate")String fromdate,@Field("todate")String todate);
    /**
     * Business report over the same inputs, parsed as ReportformBusinessReport.
     */
    @FormUrlEncoded
    @POST("/new_reportformBusinessReport.aspx")
    Call<RspResult<ReportformBusinessReport>> new_reportformBusinessReport(@Field("Token") String Token,@Field("new_servicecenterid") String new_servicecenterid,
                                                                          @Field("fromdate")String fromdate,@Field("todate")String todate);
    /**
     * Repair-type report over the same inputs, parsed as ReportformRepairTypeReport.
     */
    @FormUrlEncoded
    @POST("/new_reportformRepairTypeReport.aspx")
    Call<RspResult<ReportformRepairTypeReport>> new_reportformRepairTypeReport(@Field("Token") String Token,@Field("new_servicecenterid") String new_servicecenterid,
                                                                          @Field("fromdate")String fromdate,@Field("todate")String todate);
    /**
     * Overall report over the same inputs, parsed as ReportFormDetails.
     */
    @FormUrlEncoded
    @POST("/new_reportformReport.aspx")
    Call<RspResult<ReportFormDetails>> new_reportformReport(@Field("Token") String Token,@Field("new_servicecenterid") String new_servicecenterid,
                                                                          @Field("fromdate")String fromdate,@Field("todate")String todate);

    /**
     * Detail of one report form, parsed as ReportformDatails.
     */
    @FormUrlEncoded
    @POST("/new_reportform.aspx")
    Call<RspResult<ReportformDatails>> new_reportform(@Field("Token") String Token, @Field("new_reportformid") String new_reportformid);

    /**
     * Sends table alone but returns RspResult<ReportformDatails>, so the refreshed detail can come
     * back in the reply.
     */
    @FormUrlEncoded
    @POST("/new_reportformUpdate.aspx")
    Call<RspResult<ReportformDatails>> new_reportformUpdate(@Field("Token") String Token, @Field("table") String table);

    /**
     * Writes only new_specialweather, the single key this configuration write sends.
     */
    @FormUrlEncoded
    @POST("/new_systemconfigurationUpdate.aspx")
    Call<RspResult> new_systemconfigurationUpdate(@Field("Token") String Token, @Field("new_specialweather") String new_specialweather);

    /**
     * Confirmation returns Reportformtrack records, the same model as new_reportformtrackList.
     */
    @FormUrlEncoded
    @POST("/new_reportformconfirm.aspx")
    Call<RspResult<Reportformtrack>> new_reportformconfirm(@Field("Token") String Token, @Field("new_reportformid") String new_reportformid);

    /**
     * Materials for one report form, parsed as Equtakmat.
     */
    @FormUrlEncoded
    @POST("/new_reportformequtakmatList.aspx")
    Call<RspResult<Equtakmat>> new_reportformequtakmatList(@Field("Token") String Token, @Field("new_reportformid") String new_reportformid);

    /**
     * Accepts both a report form id and a repair order id. Whichever is null is skipped, so either
     * one alone can scope the track list.
     */
    @FormUrlEncoded
    @POST("/new_reportformtrackList.aspx")
    Call<RspResult<Reportformtrack>> new_reportformtrackList(@Field("Token") String Token, @Field("new_reportformid") String new_reportformid,@Field("new_enginrepairid") String new_enginrepairid);

    /**
     * Paged visitors with boxed type and paging. A null type is omitted.
     */
    @FormUrlEncoded
    @POST("/new_lobbyvisitorList.aspx")
    Call<RspResult<Lobbyvisitor>> new_lobbyvisitorList(@Field("Token") String Token, @Field("PageNo") Integer PageNo,
        @Field("PageSize") Integer PageSize, @Field("type") Integer type, @Field("new_billstatus") String new_billstatus,
        @Field("fromdate")String fromdate,@Field("todate")String todate);

    /**
     * Detail of one visitor, parsed with the same Lobbyvisitor model as the list.
     */
    @FormUrlEncoded
    @POST("/new_lobbyvisitor.aspx")
    Call<RspResult<Lobbyvisitor>> new_lobbyvisitor(@Field("Token") String Token, @Field("new_lobbyvisitorid") String new_lobbyvisitorid);

    /**
     * 完成到访/打卡
     */
    @FormUrlEncoded
    @POST("/new_lobbyvisitorUpdate.aspx")
    Call<RspResult> new_lobbyvisitorUpdate(@Field("Token") String Token, @Field("new_lobbyvisitorid") String new_lobbyvisitorid,
        @Field("new_isvisitor") Boolean new_isvisitor, @Field("new_billstatus") Integer new_billstatus,
        @Field("new_releasetime") String new_releasetime,
        @Field("new_appuserid") String new_appuserid,
        @Field("new_trafficpermitcode") String new_trafficpermitcode);


    /**
     * Sends both a table and a field name, and parses the reply as new_business records.
     */
    @FormUrlEncoded
    @POST("/OptionList.aspx")
    Call<RspResult<new_business>> OptionList(@Field("Token") String Token, @Field("table") String table,
                                               @Field("field") String field);

    /**
     * Inspections for one service center.
     */
    @FormUrlEncoded
    @POST("/new_inspectionList.aspx")
    Call<RspResult<new_inspection>> new_inspectionList(@Field("Token") String Token, @Field("new_servicecenterid") String new_servicecenterid);

    /**
     * Inspection lines for one service center, not for one inspection.
     */
    @FormUrlEncoded
    @POST("/new_inspectionlineList.aspx")
    Call<RspResult<new_inspectionline>> new_inspectionlineList(@Field("Token") String Token,@Field("new_servicecenterid") String new_servicecenterid);

    /**
     * Arguments are new password first, then old. In ChangePassword the order is old then new,
     * under different keys.
     */
    @FormUrlEncoded
    @POST("/contactUpdatePassword.aspx")
    Call<RspResult> contactUpdatePassword(@Field("Token") String Token, @Field("new_password") String new_password, @Field("new_oldpassword") String new_oldpassword);


    /**
     * Sends Token, new_espressno and new_shippercode to the main server, and parses the reply as
     * KdniaoDelively rather than an RspResult.
     */
    @FormUrlEncoded
    @POST("/OrderTraceList.aspx")

    Call<KdniaoDelively> OrderTraceList(@Field("Token") String Token, @Field("new_espressno") String new_espressno,@Field("new_shippercode") String new_shippercode);

    /**
     * Plain GET with no parameters and no Token.
     */
    @GET("/SystemUseHelp.aspx")
    Call<RspResult> SystemUseHelp();
    /**
     * Plain GET with no parameters and an untyped reply.
     */
    @GET("/AppCurVersion.aspx")
    Call<RspResult> AppCurVersion();
    /**
     * Plain GET whose reply is parsed as AppVision records.
     */
    @GET("/AppCurVersionList.aspx")
    Call<RspResult<AppVision>> AppCurVersionList();
    /**
     * Carries no Retrofit HTTP annotation and returns a String directly instead of a Call. Its
     * request shape comes from the Method and Parameter annotations imported from the
     * net.annotation package.
     */
    @Method(value = "GetFileList")
    String getFileList(@Parameter("modulePage") String modulePage, @Parameter("entityId") String entityId,@Parameter("filetype") int filetype,
        @Parameter("picture")String picture);
    /**
     * Posts to an absolute URL on an external host, so the base URL and Token play no part.
     * RequestData, EBusinessID, DataSign and the other keys are passed in ready-made by the
     * caller.
     */
    @FormUrlEncoded
    @POST("http://api.kdniao.cc/Ebusiness/EbusinessOrderHandle.aspx")
    Call<KdniaoResult> getCompanyByOrderId(@Field("RequestData") String RequestData, @Field("EBusinessID") String EBusinessID,
                                           @Field("RequestType") String RequestType, @Field("DataSign") String DataSign,
                                           @Field("DataType") String DataType);

    @GET
    Call<ResponseBody> retrofitDownload(@Url String url);

    /**
     * Same lookup path with an extra name key. The reply is parsed as Customer, and a null name is
     * omitted.
     */
    @FormUrlEncoded
    @POST("/LookupList.aspx")
    Call<RspResult<Customer>> Customer(@Field("Token") String Token, @Field("table") String table,
                                                    @Field("name") String name);
    /**
     * Same lookup path, parsed as Repairtype.
     */
    @FormUrlEncoded
    @POST("/LookupList.aspx")
    Call<RspResult<Repairtype>> repairtype(@Field("Token") String Token, @Field("table") String table);

    /**
     * Same lookup path with an extra new_contactid key, parsed as Servicetype.
     */
    @FormUrlEncoded
    @POST("/LookupList.aspx")
    Call<RspResult<Servicetype>> servicetype(@Field("Token") String Token, @Field("table") String table,
                                             @Field("new_contactid") String new_contactid);

    /**
     * Marks several tasks at once, with the batch carried in the table string.
     */
    @FormUrlEncoded
    @POST("/taskreadBatch.aspx")
    Call<RspResult> taskreadBatch(@Field("Token") String Token,@Field("table") String table);

    /**
     * Single-task counterpart of taskreadBatch, keyed by activityid.
     */
    @FormUrlEncoded
    @POST("/taskread.aspx")
    Call<RspResult> taskread(@Field("Token") String Token, @Field("activityid") String activityid);

    /**
     * Paged task history with boxed paging values.
     */
    @FormUrlEncoded
    @POST("/new_taskhistoryList.aspx")
    Call<RspResult<TaskhistoryCard>> new_taskhistoryList(@Field("Token") String Token, @Field("PageNo") Integer PageNo ,@Field("PageSize") Integer PageSize);

    /*
     * 网络接口 空间预约
     * */
    @FormUrlEncoded
    @POST("http://203.0.113.20:8081/GDSERVICE/JD_APPSPACERESERVATIONORDERLIST.aspx")
    Call<RspResult<SpaceReservationItem>> AppSpaceReseRvationOrderList(@Field("JD_STATUS") int JD_STATUS, @Field("JD_NAME") String JD_NAME,
                                                                        @Field("PageSize") int PageSize, @Field("PageNo") int PageNo, @Field("JD_STARTTIME") String JD_STARTTIME,
                                                                        @Field("JD_ENDTIME") String JD_ENDTIME);
    /**
     * The space reservation calls go to the second host by absolute URL, and this one sends only
     * an order id with no Token. The order list before it takes PageSize before PageNo; only the
     * key names reach the server, so swapping those two int arguments still compiles.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.20:8081/GDSERVICE/JD_MYSOURCEDETAIL.aspx")
    Call<RspResult<SpaceReseRvationDetails>> SpaceReseRvatioDetails(@Field("JD_ORDERID") String JD_ORDERID);

    /**
     * The only space reservation call that also sends the Token, next to an organization id.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.20:8081/GDSERVICE/JD_APPSPACERESERVATIONRESOURCENAMELIST.aspx")
    Call<RspResult<SpaceTypeBean>> SpaceReseRvatioType(@Field("JD_ORGID") String JD_ORGID, @Field("Token") String Token);

    /**
     * Details of one booking line, with no Token.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.20:8081/GDSERVICE/JD_APPSPACERESERVATIONREINFO.aspx")
    Call<RspResult<SpaceReseRvationItemInfo>> SpaceItemInfo(@Field("JD_BOOKORDERLINEID") String JD_BOOKORDERLINEID);

    /**
     * Sends one booking line id, with no Token, and returns an untyped reply.
     */
    @FormUrlEncoded
    @POST("http://203.0.113.20:8081/GDSERVICE/JD_PACEWRITEOFF.aspx")
    Call<RspResult> SpaceConfirm(@Field("JD_BOOKORDERLINEID") String JD_BOOKORDERLINEID);
}
