/*
 * Wraps the server endpoints in static methods. Each method creates a RemoteService from NetWork's
 * Retrofit instance, adds the caller's arguments, and in most cases adds session values read from
 * Account (token, service-center and project ids). It then enqueues the call asynchronously.
 * Responses go through one of four private Retrofit Callback adapters, which unpack the RspResult
 * envelope, check its success flag, and pass either the payload or an error to the caller's
 * DataSource callback, routing server error codes through Factory.decodeRspCode. A few methods
 * hand a raw Retrofit Callback the unmodified response, two block on the calling thread, and
 * getFileList parses a plain JSON string on a worker thread through CallBobyHp.
 */
package com.tormevik.sywy.mannager;

import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.factory.data.DataSource2;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.factory.Factory;
import com.tormevik.sywy.model.api.KdniaoResult;
import com.tormevik.sywy.model.api.RspResult;
import com.tormevik.sywy.model.api.RspResult4;
import com.tormevik.sywy.model.api.RspResultInfo;
import com.tormevik.sywy.model.card.AppuserinroleList;
import com.tormevik.sywy.model.card.Attendance;
import com.tormevik.sywy.model.card.CellGcwbBean;
import com.tormevik.sywy.model.card.CellMeterReading;
import com.tormevik.sywy.model.card.Changeshifts;
import com.tormevik.sywy.model.card.Changeshiftsreportform;
import com.tormevik.sywy.model.card.Commercialassetscheck;
import com.tormevik.sywy.model.card.EnginrepairAppuserReport;
import com.tormevik.sywy.model.card.EnginrepairDetailsCard;
import com.tormevik.sywy.model.card.Equtakmat;
import com.tormevik.sywy.model.card.GcwbDetailsBean;
import com.tormevik.sywy.model.card.GcwbPositionBean;
import com.tormevik.sywy.model.card.GcxjDetailBean;
import com.tormevik.sywy.model.card.GcxjListBean;
import com.tormevik.sywy.model.card.Infodiffusion;
import com.tormevik.sywy.model.card.InspectionsafetyCard;
import com.tormevik.sywy.model.card.KdniaoDelively;
import com.tormevik.sywy.model.card.Lobbyvisitor;
import com.tormevik.sywy.model.card.Mailpackage;
import com.tormevik.sywy.model.card.Meterreadingline;
import com.tormevik.sywy.model.card.New_appuserservicecenter;
import com.tormevik.sywy.model.card.PlanFileApi;
import com.tormevik.sywy.model.card.Planline;
import com.tormevik.sywy.model.card.PlanlineDetails;
import com.tormevik.sywy.model.card.Project;
import com.tormevik.sywy.model.card.Releasepass;
import com.tormevik.sywy.model.card.ReleasepassGoods;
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
import com.tormevik.sywy.model.db.Projectstandardline;
import com.tormevik.sywy.model.db.ReportUser;
import com.tormevik.sywy.model.db.User;
import com.tormevik.sywy.model.db.new_routinginspection;
import com.tormevik.sywy.model.db.new_routinginspectionline;
import com.tormevik.sywy.net.CreateDataCallBack;
import com.tormevik.sywy.net.KdApiOrderDistinguish;
import com.tormevik.sywy.net.NetWork;
import com.tormevik.sywy.net.RemoteService;
import com.tormevik.utils.JsonUtil;
import com.tormevik.utils.L;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import net.qiujuer.genius.kit.handler.Run;
import net.qiujuer.genius.kit.handler.runable.Action;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stateless holder of static request methods. Each call builds its own RemoteService proxy, so no
 * state is kept between requests; session data is read from Account when each method runs. The
 * second constructor argument of each adapter is a label that reaches the callback, so a shared
 * callback can tell which request finished. Several methods reuse the same label, and callbacks
 * keyed on labels treat those responses alike.
 */
public class NetMannager {

    /**
     * Asks for the fixed entity new_questiontype1 with the current token. BaseDataRspCallback
     * gives the caller the envelope's table rows under the label lookupList1. If the request fails
     * or the envelope reports failure, the caller gets onDataNotAvailable instead.
     */
    public static void lookupList1(final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).lookupList(Account.getToken(), "new_questiontype1").enqueue(new BaseDataRspCallback(callback, "lookupList1"));
    }

    /**
     * Same as lookupList1 but goes to the lookupList2 endpoint with the entity name
     * new_questiontype2. The distinct label lets one callback serve both lists.
     */
    public static void lookupList2(final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).lookupList2(Account.getToken(), "new_questiontype2").enqueue(new BaseDataRspCallback(callback, "lookupList2"));
    }

    /**
     * Asks for the contact entity. lastChangeTime is forwarded exactly as given; it is not
     * formatted, defaulted or null-checked here, so the caller decides its format.
     */
    public static void Customer(String lastChangeTime, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).Customer(Account.getToken(), "contact", lastChangeTime).enqueue(new BaseDataRspCallback(callback, "Customer"));
    }

    /**
     * The label here is the entity name new_contactconfigurationlist rather than the method name,
     * so a callback that switches on labels must match that string.
     */
    public static void lookupList3(final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).lookupList3(Account.getToken(), "new_contactconfigurationlist").enqueue(new BaseDataRspCallback(callback, "new_contactconfigurationlist"));
    }

    /**
     * Unlike many methods here, the service-center id comes from the caller and is not read from
     * Account, so it can differ from the logged-in user's current centre.
     */
    public static void Homeinfo(String servicecenterid, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).Homeinfo(Account.getToken(), "new_homeinfo", servicecenterid).enqueue(new BaseDataRspCallback(callback, "Homeinfo"));
    }

    /**
     * Loads the fixed entity new_repairtype1. Results are reported under that entity name as the
     * label.
     */
    public static void repairtype(final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).repairtype(Account.getToken(), "new_repairtype1").enqueue(new BaseDataRspCallback(callback, "new_repairtype1"));
    }

    /**
     * Both the attribute and the entity name come from the caller and are passed in the same order
     * they are declared. The server's reply decides which options come back.
     */
    public static void OptionList(String entityattribute, String entityname, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).OptionList(Account.getToken(), entityattribute, entityname).enqueue(new BaseDataRspCallback(callback, "OptionList"));
    }

    /**
     * Loads project standards with only the token; there is no filter argument.
     */
    public static void new_projectstandardList(final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_projectstandardList(Account.getToken()).enqueue(new BaseDataRspCallback(callback, "new_projectstandardList"));
    }

    /**
     * Loads the lines that belong to project standards, again with only the token.
     */
    public static void new_projectstandardlineList(final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_projectstandardlineList(Account.getToken()).enqueue(new BaseDataRspCallback(callback, "new_projectstandardlineList"));
    }

    /**
     * Sends the old and new passwords unchanged. No comparison, length or empty check is done
     * here, so the server's result flag alone decides success.
     */
    public static void ChangePassword(String password, String newpassword, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).ChangePassword(Account.getToken(), password, newpassword).enqueue(new BaseDataRspCallback(callback, "ChangePassword"));

    }

    /**
     * Sends no session token. It reports through AppVersionRspCallback, so on success the caller
     * receives a one-element list holding the envelope's RspResultInfo rather than table rows.
     */
    public static void AppCurVersion(final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).AppCurVersion().enqueue(new AppVersionRspCallback(callback, "AppCurVersion"));
    }

    /**
     * Also sends no token, but it uses BaseDataRspCallback, so the caller gets the envelope's
     * table rows instead of the single RspResultInfo that AppCurVersion returns.
     */
    public static void AppCurVersionList(final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).AppCurVersionList().enqueue(new BaseDataRspCallback(callback, "AppCurVersionList"));
    }

    /**
     * Sends no token and, like AppCurVersion, delivers the envelope's RspResultInfo wrapped in a
     * one-element list.
     */
    public static void SystemUseHelp(final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).SystemUseHelp().enqueue(new AppVersionRspCallback(callback, "SystemUseHelp"));
    }

    /**
     * Only gender, name and email come from the caller; service-center, project and contact ids
     * are read from Account when the method runs. The service takes name before gender, the
     * reverse of this method's parameter order.
     */
    public static void new_appuserUpdate(Integer gender, String name, String email, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_appuserUpdate(Account.getToken(), name, gender, Account.getServicecenterid(), Account.getProjectId(), Account.getNew_contactid(), email).enqueue(new BaseDataRspCallback(callback, "new_appuserUpdate"));
    }

    /**
     * The service receives UserId before Clientid, the reverse of this method's parameter order,
     * so keep the two in step if either signature changes.
     */
    public static void AppUserUpdateClientid(String Clientid, int UserId, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).AppUserUpdateClientid(Account.getToken(), UserId, Clientid).enqueue(new BaseDataRspCallback(callback, "AppUserUpdateClientid"));
    }

    /**
     * Loads service types under the given parent category, using the fixed entity name
     * new_servicetype.
     */
    public static void servicetype(String parentcatid, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).servicetype(Account.getToken(), "new_servicetype", parentcatid).enqueue(new BaseDataRspCallback(callback, "servicetype"));

    }

    /**
     * Paged query for users of a service centre. It reports under the label inspectionList, the
     * same label that inspectionList uses.
     */
    public static void new_appuserListforServicecenter(int pageindex, int pagesize, String ContactId, DataSource.Callback<ReportUser> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_appuserListforServicecenter(Account.getToken(), pageindex, pagesize, ContactId).enqueue(new BaseDataRspCallback<ReportUser>(callback, "inspectionList"));
    }

    /**
     * Loads records for one inspection id. The diamond lets the adapter take its type from the raw
     * callback.
     */
    public static void inspectionList(String inspectionid, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_inspectionList(Account.getToken(), inspectionid).enqueue(new BaseDataRspCallback<>(callback, "inspectionList"));
    }

    /**
     * Sends the current centre and the centre-id string exactly as the caller built them; nothing
     * here joins or splits multiple ids.
     */
    public static void new_appuserservicecenterUpdate(String currentservicecenterid, String servicecenterids, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_appuserservicecenterUpdate(Account.getToken(), currentservicecenterid, servicecenterids).enqueue(new BaseDataRspCallback(callback, "new_appuserservicecenterUpdate"));
    }

    /**
     * The user id comes from Account.getNew_appuserid, so this always lists the centres of the
     * logged-in user.
     */
    public static void new_appuserservicecenterList(final DataSource.Callback<New_appuserservicecenter> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_appuserservicecenterList(Account.getToken(), Account.getNew_appuserid()).enqueue(new BaseDataRspCallback<New_appuserservicecenter>(callback, "new_appuserservicecenterList"));
    }

    /**
     * Takes a soft token instead of the session token and hands the raw Retrofit callback the
     * unmodified response. The caller must therefore check the HTTP status, the body and
     * RspResult's success flag itself.
     */
    public static void new_identifyingcode(String softtoken, String mobilephone, final Callback<RspResult> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_identifyingcode(softtoken, mobilephone).enqueue(callback);
    }

    /**
     * Registration call with no session token; the contact id, password and verification code go
     * to the server as given.
     */
    public static void new_appuserAdd(String ContactId, String password, String identifyingcode, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_appuserAdd(ContactId, password, identifyingcode).enqueue(new BaseDataRspCallback(callback, "new_appuserAdd"));
    }

    /**
     * Password reset that authenticates with the soft token and phone number instead of a session
     * token.
     */
    public static void ForgetPassword(String softtoken, String password, String mobilephone, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).ForgetPassword(softtoken, password, mobilephone).enqueue(new BaseDataRspCallback(callback, "ForgetPassword"));
    }

    /**
     * Sends the service-center id to update the system configuration; the session token identifies
     * the user.
     */
    public static void new_systemconfigurationUpdate(String servicecenterid, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_systemconfigurationUpdate(Account.getToken(), servicecenterid).enqueue(new BaseDataRspCallback(callback, "new_systemconfigurationUpdate"));
    }

    /**
     * Reads the system configuration for the current token.
     */
    public static void new_systemconfiguration(final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_systemconfiguration(Account.getToken()).enqueue(new BaseDataRspCallback(callback, "new_systemconfiguration"));
    }

    /**
     * Lists sub-users visible to the current token.
     */
    public static void new_subappuserList(final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_subappuserList(Account.getToken()).enqueue(new BaseDataRspCallback(callback, "new_subappuserList"));
    }

    /**
     * Lists app users visible to the current token.
     */
    public static void new_appuserList(final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_appuserList(Account.getToken()).enqueue(new BaseDataRspCallback(callback, "new_appuserList"));
    }

    /**
     * Sends two service-center ids: the logged-in user's from Account and the one the caller
     * passes as currentservicecenterid, plus the caller's project id.
     */
    public static void new_commercialassetsList(String currentservicecenterid, String ProjectId, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_commercialassetsList(Account.getToken(), Account.getServicecenterid(), currentservicecenterid, ProjectId).enqueue(new BaseDataRspCallback(callback, "new_commercialassetsList"));
    }

    /**
     * The JSON body is built by the caller. The service-center id comes from
     * Account.getServicecenterid and the project id from Account.getNew_projectid.
     */
    public static void new_commercialassetscheckheaderAdd(String json, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_commercialassetscheckheaderAdd(Account.getToken(), Account.getServicecenterid(), Account.getNew_projectid(), json).enqueue(new BaseDataRspCallback(callback, "new_commercialassetscheckheaderAdd"));
    }

    /**
     * Paged header list. The date bounds and keyword are passed as strings without parsing, so an
     * empty or malformed date reaches the server unchanged.
     */
    public static void new_commercialassetscheckheaderList(Integer pageindex, Integer pagesize, String inspectionname, String keyword, String fromdate, String todate, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_commercialassetscheckheaderList(Account.getToken(), pageindex, pagesize, Account.getServicecenterid(), inspectionname, keyword, fromdate, todate).enqueue(new BaseDataRspCallback(callback, "new_commercialassetscheckheaderList"));
    }

    /**
     * Loads the check rows under one header id, typed as Commercialassetscheck for the caller.
     */
    public static void new_commercialassetscheckList(String headerid, final DataSource.Callback<Commercialassetscheck> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_commercialassetscheckList(Account.getToken(), headerid).enqueue(new BaseDataRspCallback<Commercialassetscheck>(callback, "new_changeshiftsAdd"));
    }

    /**
     * Unlike most adds here, this reads the centre id through Account.getNew_servicecenterid, a
     * separate getter from getServicecenterid. Each endpoint uses whichever getter appears in its
     * call.
     */
    public static void new_changeshiftsAdd(String json, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_changeshiftsAdd(Account.getToken(), Account.getNew_servicecenterid(), Account.getNew_projectid(), json).enqueue(new BaseDataRspCallback(callback, "new_changeshiftsAdd"));
    }

    /**
     * Paged handover list that adds a shiftsout filter to the common name, keyword and date
     * filters.
     */
    public static void new_changeshiftsList(Integer pageindex, Integer pagesize, String inspectionname, String keyword, String fromdate, String todate, String shiftsout, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_changeshiftsList(Account.getToken(), pageindex, pagesize, Account.getNew_servicecenterid(), inspectionname, keyword, fromdate, todate, shiftsout).enqueue(new BaseDataRspCallback(callback, "new_changeshiftsList"));
    }

    /**
     * Updates a shift handover from caller-built JSON; only the token is added.
     */
    public static void new_changeshiftsUpdate(String json, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_changeshiftsUpdate(Account.getToken(), json).enqueue(new BaseDataRspCallback(callback, "new_changeshiftsUpdate"));
    }

    /**
     * Loads handover lines for one header id.
     */
    public static void new_changeshiftslineList(String headerid, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_changeshiftslineList(Account.getToken(), headerid).enqueue(new BaseDataRspCallback(callback, "new_changeshiftslineList"));
    }

    /**
     * Hands the raw Retrofit callback an RspResult4 that carries four typed payloads (handover,
     * standard lines, unfinished details, report forms). The caller must unpack the envelope and
     * check success itself.
     */
    public static void new_changeshifts(String changeshiftsid, Callback<RspResult4<Changeshifts, Projectstandardline, Unfinisheddetail, Changeshiftsreportform>> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_changeshifts(Account.getToken(), changeshiftsid).enqueue(callback);
    }

    /**
     * Loads inspection lines for one inspection id, reported as inspectionlineList.
     */
    public static void inspectionlineList(String inspectionid, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_inspectionlineList(Account.getToken(), inspectionid).enqueue(new BaseDataRspCallback<>(callback, "inspectionlineList"));
    }

    /**
     * Paged routing-inspection list. It passes null in the slot between pagesize and entityid, so
     * that service parameter is never filled from here.
     */
    public static void routinginspectionList(String currentservicecenterid, String entityid, int pageindex, int pagesize, String inspectionname, String keyword, String fromdate, String todate, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).routinginspectionList(Account.getToken(), currentservicecenterid, pageindex, pagesize, null, entityid, inspectionname, keyword, fromdate, todate).enqueue(new BaseDataRspCallback(callback, "routinginspectionList"));
    }

    /**
     * Summary variant of the paged list. It passes null in two positional slots, and its label
     * routinginspectionList is shared with the list and line-update methods.
     */
    public static void new_routinginspectionSum(String currentservicecenterid, String entityid, int pageindex, int pagesize, String inspectionname, String keyword, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_routinginspectionSum(Account.getToken(), currentservicecenterid, pageindex, pagesize, null, entityid, null, inspectionname, keyword).enqueue(new BaseDataRspCallback(callback, "routinginspectionList"));
    }

    /**
     * Updates a routing inspection from caller-built JSON.
     */
    public static void new_routinginspectionUpdate(String json, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_routinginspectionUpdate(Account.getToken(), json).enqueue(new BaseDataRspCallback(callback, "new_routinginspectionUpdate"));
    }

    /**
     * Despite the name, this overload sends a line update (routinginspectionlineUpdate)
     * asynchronously, and reports under the label routinginspectionList.
     */
    public static void routinginspectionList(String servicecenterid, String json, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).routinginspectionlineUpdate(Account.getToken(), servicecenterid, json).enqueue(new BaseDataRspCallback(callback, "routinginspectionList"));
    }

    /**
     * Synchronous form of the line update. It blocks the calling thread until the server answers,
     * so call it off the UI thread. It returns true only when a body exists and its result flag
     * reports success. An IOException is printed and gives false; other exceptions propagate to
     * the caller.
     */
    public static boolean routinginspectionList(String servicecenterid, String json) {
        Call<RspResult<new_routinginspection>> call = NetWork.getRetrofit().create(RemoteService.class).routinginspectionlineUpdate(Account.getToken(), servicecenterid, json);
        try {
            Response<RspResult<new_routinginspection>> response = call.execute();
            // A null response or body means false. getResult() is not null-checked, so an envelope
            // without a result section throws instead of returning false.
            if (response != null && response.body() != null && response.body().getResult().isSucceed()) {
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * The service expects token, file path, JSON, then report type, while this method takes report
     * type first, so the arguments are reordered here.
     */
    public static void new_reportformAdd(String reportformtype, String filepath, String json, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_reportformAdd(Account.getToken(), filepath, json, reportformtype).enqueue(new BaseDataRspCallback(callback, "new_reportformAdd"));
    }

    /**
     * Lists the current user's role entries, typed as AppuserinroleList.
     */
    public static void new_appuserinroleList(final DataSource.Callback<AppuserinroleList> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_appuserinroleList(Account.getToken()).enqueue(new BaseDataRspCallback<AppuserinroleList>(callback, "new_appuserinroleList"));
    }

    /**
     * Blocking form of report creation. It returns the server's entity id for the new record, or
     * null for any network error, non-2xx status or unsuccessful result. Example: a 200 response
     * whose result flag is false returns null, the same as a timeout.
     */
    public static String new_reportformAdd(String reportformtype, String filepath, String json) {
        Call<RspResult> call = NetWork.getRetrofit().create(RemoteService.class).new_reportformAdd(Account.getToken(), filepath, json, reportformtype);
        try {
            Response<RspResult> response = call.execute();
            // isSuccessful is true only for HTTP 2xx codes. Other statuses skip straight to the
            // null return.
            if (response != null && response.isSuccessful()) {
                RspResult result = response.body();
                if (result.getResult().isSucceed()) {
                    return result.getResult().getEntityid();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * entityattribute is an Integer, so null can be passed when the caller wants no value.
     */
    public static void new_routinginspectionlineList(String entityname, Integer entityattribute, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_routinginspectionlineList(Account.getToken(), entityname, entityattribute).enqueue(new BaseDataRspCallback(callback, "new_routinginspectionlineList"));
    }

    /**
     * The safety, service, environment and supervision list methods take the same filters and the
     * Account service-center id, and all four report under the label new_inspectionsafetyList. A
     * callback keyed on labels cannot tell their responses apart.
     */
    public static void new_inspectionsafetyList(int pageindex, int pagesize, String inspectionname, String keyword, String reportformtype, String fromdate, String todate, String entityname, String entityattribute, DataSource.Callback<InspectionsafetyCard> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_inspectionsafetyList(Account.getToken(), pageindex, pagesize, Account.getServicecenterid(), inspectionname, keyword, reportformtype, fromdate, todate, entityname, entityattribute).enqueue(new BaseDataRspCallback<InspectionsafetyCard>(callback, "new_inspectionsafetyList"));
    }

    public static void new_inspectionserviceList(int pageindex, int pagesize, String inspectionname, String keyword, String reportformtype, String fromdate, String todate, String entityname, String entityattribute, DataSource.Callback<InspectionsafetyCard> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_inspectionserviceList(Account.getToken(), pageindex, pagesize, Account.getServicecenterid(), inspectionname, keyword, reportformtype, fromdate, todate, entityname, entityattribute).enqueue(new BaseDataRspCallback<InspectionsafetyCard>(callback, "new_inspectionsafetyList"));
    }

    /**
     * The environment list adds two more string filters, isnormal and islevelfinish, after the
     * shared ones.
     */
    public static void new_inspectionenvironmentList(int pageindex, int pagesize, String inspectionname, String keyword, String reportformtype, String fromdate, String todate, String entityname, String entityattribute, String isnormal, String islevelfinish, DataSource.Callback<InspectionsafetyCard> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_inspectionenvironmentList(Account.getToken(), pageindex, pagesize, Account.getServicecenterid(), inspectionname, keyword, reportformtype, fromdate, todate, entityname, entityattribute, isnormal, islevelfinish).enqueue(new BaseDataRspCallback<InspectionsafetyCard>(callback, "new_inspectionsafetyList"));
    }

    public static void new_servicesupervisionList(int pageindex, int pagesize, String inspectionname, String keyword, String reportformtype, String fromdate, String todate, String entityname, String entityattribute, DataSource.Callback<InspectionsafetyCard> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_servicesupervisionList(Account.getToken(), pageindex, pagesize, Account.getServicecenterid(), inspectionname, keyword, reportformtype, fromdate, todate, entityname, entityattribute).enqueue(new BaseDataRspCallback<InspectionsafetyCard>(callback, "new_inspectionsafetyList"));
    }

    /**
     * The safety, service, supervision and environment line lists take a Boolean entityattribute,
     * which may be null, and share the label new_inspectionsafetylineList.
     */
    public static void new_inspectionsafetylineList(String entityname, Boolean entityattribute, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_inspectionsafetylineList(Account.getToken(), entityname, entityattribute).enqueue(new BaseDataRspCallback<>(callback, "new_inspectionsafetylineList"));
    }

    public static void new_inspectionservicelineList(String entityname, Boolean entityattribute, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_inspectionservicelineList(Account.getToken(), entityname, entityattribute).enqueue(new BaseDataRspCallback<>(callback, "new_inspectionsafetylineList"));
    }

    public static void new_servicesupervisionlineList(String entityname, Boolean entityattribute, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_servicesupervisionlineList(Account.getToken(), entityname, entityattribute).enqueue(new BaseDataRspCallback<>(callback, "new_inspectionsafetylineList"));
    }

    /**
     * The environment line list also forwards isnormal after the Boolean attribute.
     */
    public static void new_inspectionenvironmentlineList(String entityname, Boolean entityattribute, String isnormal, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_inspectionenvironmentlineList(Account.getToken(), entityname, entityattribute, isnormal).enqueue(new BaseDataRspCallback<>(callback, "new_inspectionsafetylineList"));
    }

    /**
     * Each of the four header updates sends caller-built JSON with the token and reports under its
     * own method label.
     */
    public static void new_inspectionsafetyUpdate(String json, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_inspectionsafetyUpdate(Account.getToken(), json).enqueue(new BaseDataRspCallback<>(callback, "new_inspectionsafetyUpdate"));
    }

    public static void new_inspectionserviceUpdate(String json, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_inspectionserviceUpdate(Account.getToken(), json).enqueue(new BaseDataRspCallback<>(callback, "new_inspectionserviceUpdate"));
    }

    public static void new_inspectionenvironmentUpdate(String json, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_inspectionenvironmentUpdate(Account.getToken(), json).enqueue(new BaseDataRspCallback<>(callback, "new_inspectionenvironmentUpdate"));
    }

    public static void new_servicesupervisionUpdate(String json, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_servicesupervisionUpdate(Account.getToken(), json).enqueue(new BaseDataRspCallback<>(callback, "new_servicesupervisionUpdate"));
    }

    /**
     * The service, environment and supervision line updates report under the label
     * new_inspectionsafetyUpdate, while the safety line update below uses its own label.
     */
    public static void new_inspectionservicelineUpdate(String entityname, String json, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_inspectionservicelineUpdate(Account.getToken(), entityname, json).enqueue(new BaseDataRspCallback<>(callback, "new_inspectionsafetyUpdate"));
    }

    public static void new_inspectionenvironmentlineUpdate(String entityname, String json, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_inspectionenvironmentlineUpdate(Account.getToken(), entityname, json).enqueue(new BaseDataRspCallback<>(callback, "new_inspectionsafetyUpdate"));
    }

    public static void new_servicesupervisionlineUpdate(String entityname, String json, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_servicesupervisionlineUpdate(Account.getToken(), entityname, json).enqueue(new BaseDataRspCallback<>(callback, "new_inspectionsafetyUpdate"));
    }

    /**
     * Checks an inspection's lines for one line type and report type; the two view2010 arguments
     * are forwarded as given. It also reports under new_inspectionsafetyUpdate.
     */
    public static void new_inspectionlinevalidation(String inspectionid, String linetype, String view2010entityname, String view2010entityattribute, String reportformtype, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_inspectionlinevalidation(Account.getToken(), inspectionid, linetype, view2010entityname, view2010entityattribute, reportformtype).enqueue(new BaseDataRspCallback<>(callback, "new_inspectionsafetyUpdate"));
    }

    /**
     * Sends safety line changes for the named entity, reported as new_inspectionsafetylineUpdate.
     */
    public static void new_inspectionsafetylineUpdate(String entityname, String json, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_inspectionsafetylineUpdate(Account.getToken(), entityname, json).enqueue(new BaseDataRspCallback<>(callback, "new_inspectionsafetylineUpdate"));
    }

    /**
     * Paged report-form query. Service-center and user ids come from the caller rather than from
     * Account, and each filter string is forwarded unchanged.
     */
    public static void new_reportformList(int pageindex, int pagesize, String servicecenterid, String appuserid, String reportformdatesource, String reportformtype, String repairtype, String keyword, String reportformstatus, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_reportformList(Account.getToken(), pageindex, pagesize, servicecenterid, appuserid, reportformdatesource, reportformtype, repairtype, keyword, reportformstatus).enqueue(new BaseDataRspCallback(callback, "new_reportformList"));
    }

    /**
     * Same filters as new_reportformList but against the role-based endpoint, with the same label
     * new_reportformList.
     */
    public static void new_reportformappuserinroleList(int pageindex, int pagesize, String servicecenterid, String appuserid, String reportformdatesource, String reportformtype, String repairtype, String keyword, String reportformstatus, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_reportformappuserinroleList(Account.getToken(), pageindex, pagesize, servicecenterid, appuserid, reportformdatesource, reportformtype, repairtype, keyword, reportformstatus).enqueue(new BaseDataRspCallback(callback, "new_reportformList"));
    }

    /**
     * Loads one report form's details. This and new_reportformUpdate share the label
     * new_reportform.
     */
    public static void new_reportform(String reportformreportformid, final DataSource.Callback<ReportformDatails> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_reportform(Account.getToken(), reportformreportformid).enqueue(new BaseDataRspCallback<ReportformDatails>(callback, "new_reportform"));
    }

    /**
     * Sends the edited report form JSON. The callback is typed for ReportformDatails, the same as
     * the detail fetch.
     */
    public static void new_reportformUpdate(String json, final DataSource.Callback<ReportformDatails> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_reportformUpdate(Account.getToken(), json).enqueue(new BaseDataRspCallback<ReportformDatails>(callback, "new_reportform"));
    }

    /**
     * Loads the tracking history of a request, filtered by a modification name.
     */
    public static void new_reportformtrackList(String servicerequestidname, String modificationname, final DataSource.Callback<Reportformtrack> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_reportformtrackList(Account.getToken(), servicerequestidname, modificationname).enqueue(new BaseDataRspCallback<Reportformtrack>(callback, "new_reportformtrackList"));
    }

    /**
     * Confirms a report form. Its callback is typed for Reportformtrack and reports under the
     * track-list label.
     */
    public static void new_reportformconfirm(String reportformreportform, final DataSource.Callback<Reportformtrack> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_reportformconfirm(Account.getToken(), reportformreportform).enqueue(new BaseDataRspCallback<Reportformtrack>(callback, "new_reportformtrackList"));
    }

    /**
     * Loads equipment and material records linked to a report form, reported under the track-list
     * label.
     */
    public static void new_reportformequtakmatList(String servicerequestidname, final DataSource.Callback<Equtakmat> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_reportformequtakmatList(Account.getToken(), servicerequestidname).enqueue(new BaseDataRspCallback<Equtakmat>(callback, "new_reportformtrackList"));
    }

    /**
     * The two engineering-repair list methods take the same filters as the report-form lists and
     * report under new_reportformList, so one list callback can handle both kinds.
     */
    public static void new_enginrepairList(int pageindex, int pagesize, String servicecenterid, String appuserid, String reportformdatesource, String reportformtype, String repairtype, String keyword, String reportformstatus, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_enginrepairList(Account.getToken(), pageindex, pagesize, servicecenterid, appuserid, reportformdatesource, reportformtype, repairtype, keyword, reportformstatus).enqueue(new BaseDataRspCallback(callback, "new_reportformList"));
    }

    public static void new_enginrepairList2(int pageindex, int pagesize, String servicecenterid, String appuserid, String reportformdatesource, String reportformtype, String repairtype, String keyword, String reportformstatus, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_enginrepairList2(Account.getToken(), pageindex, pagesize, servicecenterid, appuserid, reportformdatesource, reportformtype, repairtype, keyword, reportformstatus).enqueue(new BaseDataRspCallback(callback, "new_reportformList"));
    }

    /**
     * Accepts one engineering repair order by its id name.
     */
    public static void new_enginrepairaccept(String new_enginrepairidname, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_enginrepairaccept(Account.getToken(), new_enginrepairidname).enqueue(new BaseDataRspCallback(callback, "new_enginrepairaccept"));
    }

    /**
     * Loads an engineering repair's details by entity name, typed as EnginrepairDetailsCard.
     */
    public static void new_enginrepair(String entityname, final DataSource.Callback<EnginrepairDetailsCard> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_enginrepair(Account.getToken(), entityname).enqueue(new BaseDataRspCallback<EnginrepairDetailsCard>(callback, "new_enginrepair"));
    }

    /**
     * Loads equipment and material rows for a request, reported under new_reportformtrackList.
     */
    public static void new_equtakmatList(String servicerequestidname, final DataSource.Callback<Equtakmat> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_equtakmatList(Account.getToken(), servicerequestidname).enqueue(new BaseDataRspCallback<Equtakmat>(callback, "new_reportformtrackList"));
    }

    /**
     * Creates an equipment and material record; the centre and project ids come from Account.
     */
    public static void new_equtakmatAdd(String json, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_equtakmatAdd(Account.getToken(), Account.getServicecenterid(), Account.getNew_projectid(), json).enqueue(new BaseDataRspCallback(callback, "new_equtakmatAdd"));
    }

    /**
     * Approves one equipment and material record by id.
     */
    public static void new_equtakmatapprove(String equtakmatid, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_equtakmatapprove(Account.getToken(), equtakmatid).enqueue(new BaseDataRspCallback(callback, "new_equtakmatapprove"));
    }

    /**
     * Creates an engineering repair with the Account centre and project ids. It reports under the
     * label new_enginrepair, which the detail fetch also uses.
     */
    public static void new_enginrepairAdd(String json, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_enginrepairAdd(Account.getToken(), Account.getServicecenterid(), Account.getNew_projectid(), json).enqueue(new BaseDataRspCallback(callback, "new_enginrepair"));
    }

    /**
     * Completion and update both report under new_enginrepaircomplete, so the label alone does not
     * tell them apart.
     */
    public static void new_enginrepaircomplete(String enginrepairid, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_enginrepaircomplete(Account.getToken(), enginrepairid).enqueue(new BaseDataRspCallback(callback, "new_enginrepaircomplete"));
    }

    public static void new_enginrepairUpdate(String json, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_enginrepairUpdate(Account.getToken(), json).enqueue(new BaseDataRspCallback(callback, "new_enginrepaircomplete"));
    }

    /**
     * Lists users assigned to an engineering repair. Closing a repair reuses this label.
     */
    public static void new_enginrepairappuserList(String enginrepairidname, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_enginrepairappuserList(Account.getToken(), enginrepairidname).enqueue(new BaseDataRspCallback(callback, "new_enginrepairappuserList"));
    }

    /**
     * Closes a repair and sends the closure text from the caller.
     */
    public static void new_enginrepairclose(String enginrepairidname, String enginrepairclosure, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_enginrepairclose(Account.getToken(), enginrepairidname, enginrepairclosure).enqueue(new BaseDataRspCallback(callback, "new_enginrepairappuserList"));
    }

    /**
     * Sends the confirmation choice as a string exactly as the caller formats it.
     */
    public static void new_enginrepairconfirm(String enginrepairidname, String isconfirm, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_enginrepairconfirm(Account.getToken(), enginrepairidname, isconfirm).enqueue(new BaseDataRspCallback(callback, "new_enginrepairconfirm"));
    }

    /**
     * Loads the history of one inspection line by entity id.
     */
    public static void new_inspectionlinehistory(String entityid, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_inspectionlinehistory(Account.getToken(), entityid).enqueue(new BaseDataRspCallback(callback, "new_inspectionlinehistory"));
    }

    /**
     * Paged handover-of-premises query. It sends the Account centre id and the caller's centre id
     * together; gethousestatus is an Integer, so null is allowed. This and most of the other
     * gethouse methods report under new_inspectionlinehistory.
     */
    public static void new_gethouseList(int pageindex, int pagesize, String servicecenterid, Integer gethousestatus, String keyword, String fromdate, String todate, DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_gethouseList(Account.getToken(), pageindex, pagesize, Account.getServicecenterid(), servicecenterid, gethousestatus, keyword, fromdate, todate).enqueue(new BaseDataRspCallback(callback, "new_inspectionlinehistory"));
    }

    /**
     * Two overloads fetch premises handover lines: this one sends only the centre id, the next
     * also sends a boolean attribute.
     */
    public static void new_gethouselineList(String servicecenterid, DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_gethouselineList(Account.getToken(), servicecenterid).enqueue(new BaseDataRspCallback(callback, "new_inspectionlinehistory"));
    }

    public static void new_gethouselineList(String servicecenterid, boolean entityattribute, DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_gethouselineList(Account.getToken(), servicecenterid, entityattribute).enqueue(new BaseDataRspCallback(callback, "new_inspectionlinehistory"));
    }

    /**
     * Lists the users involved in a premises handover for the given centre.
     */
    public static void new_gethouseuserList(String servicecenterid, DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_gethouseuserList(Account.getToken(), servicecenterid).enqueue(new BaseDataRspCallback(callback, "new_gethouseuserList"));
    }

    /**
     * Updates premises handover lines. The property, value and linetype strings travel alongside
     * the JSON unchanged.
     */
    public static void new_gethouselineUpdate(String servicecenterid, String json, String property, String value, String linetype, DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_gethouselineUpdate(Account.getToken(), servicecenterid, json, property, value, linetype).enqueue(new BaseDataRspCallback(callback, "new_inspectionlinehistory"));
    }

    /**
     * Confirms a premises handover. The key-collection flag and type are passed as strings.
     */
    public static void new_gethouseconfirm(String id, String iscollectkey, String type, DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_gethouseconfirm(Account.getToken(), id, iscollectkey, type).enqueue(new BaseDataRspCallback(callback, "new_inspectionlinehistory"));
    }

    /**
     * The decorate-accept methods mirror the gethouse group with the same argument shapes, but
     * each reports under its own label.
     */
    public static void new_decorateacceptuserList(String servicecenterid, DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_decorateacceptuserList(Account.getToken(), servicecenterid).enqueue(new BaseDataRspCallback(callback, "new_decorateacceptuserList"));
    }

    public static void new_decorateacceptList(int pageindex, int pagesize, String servicecenterid, Integer gethousestatus, String keyword, String fromdate, String todate, DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_decorateacceptList(Account.getToken(), pageindex, pagesize, Account.getServicecenterid(), servicecenterid, gethousestatus, keyword, fromdate, todate).enqueue(new BaseDataRspCallback(callback, "new_decorateacceptList"));
    }

    public static void new_decorateacceptlineList(String servicecenterid, DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_decorateacceptlineList(Account.getToken(), servicecenterid).enqueue(new BaseDataRspCallback(callback, "new_decorateacceptlineList"));
    }

    public static void new_decorateacceptlineList(String servicecenterid, boolean entityattribute, DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_decorateacceptlineList(Account.getToken(), servicecenterid, entityattribute).enqueue(new BaseDataRspCallback(callback, "new_decorateacceptlineList"));
    }

    public static void new_decorateacceptlineUpdate(String servicecenterid, String json, String property, String value, String linetype, DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_decorateacceptlineUpdate(Account.getToken(), servicecenterid, json, property, value, linetype).enqueue(new BaseDataRspCallback(callback, "new_decorateacceptlineUpdate"));
    }

    public static void new_decorateacceptconfirm(String id, String iscollectkey, String type, DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_decorateacceptconfirm(Account.getToken(), id, iscollectkey, type).enqueue(new BaseDataRspCallback(callback, "new_decorateacceptconfirm"));
    }

    /**
     * Paged service-request list that sends both the Account centre id and the caller's. It
     * reports under new_decorateacceptconfirm.
     */
    public static void new_servicerequestList(Integer pageindex, Integer pagesize, String servicecenterid, String reportformstatus, String keyword, DataSource.Callback<Servicerequest> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_servicerequestList(Account.getToken(), pageindex, pagesize, Account.getServicecenterid(), servicecenterid, reportformstatus, keyword).enqueue(new BaseDataRspCallback(callback, "new_decorateacceptconfirm"));
    }

    /**
     * Creates a service request with the Account centre and project ids.
     */
    public static void new_servicerequestAdd(String json, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_servicerequestAdd(Account.getToken(), Account.getServicecenterid(), Account.getNew_projectid(), json).enqueue(new BaseDataRspCallback(callback, "new_servicerequestAdd"));
    }

    /**
     * Loads one service request's details by its id name.
     */
    public static void new_servicerequest(String new_new_servicerequestidname, final DataSource.Callback<ServiceRequestDetails> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_servicerequest(Account.getToken(), new_new_servicerequestidname).enqueue(new BaseDataRspCallback<ServiceRequestDetails>(callback, "new_servicerequest"));
    }

    /**
     * Sends an approval decision as a string together with the request id.
     */
    public static void new_servicerequestapprove(String isapprove, String new_new_servicerequestidname, final DataSource.Callback<ServiceRequestDetails> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_servicerequestapprove(Account.getToken(), isapprove, new_new_servicerequestidname).enqueue(new BaseDataRspCallback<ServiceRequestDetails>(callback, "new_servicerequestapprove"));
    }

    /**
     * The service receives the JSON before the id, the same order as this method's parameters.
     */
    public static void new_servicerequestUpdate(String json, String Id, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_servicerequestUpdate(Account.getToken(), json, Id).enqueue(new BaseDataRspCallback(callback, "new_servicerequestUpdate"));
    }

    /**
     * Paged release-pass list with approval and staff-name filters. It reports under
     * new_decorateacceptconfirm.
     */
    public static void new_releasepassList(Integer pageindex, Integer pagesize, String servicecenterid, String reportformstatus, String keyword, String approveindicator, String facilitarianname, DataSource.Callback<Releasepass> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_releasepassList(Account.getToken(), pageindex, pagesize, Account.getServicecenterid(), servicecenterid, reportformstatus, keyword, approveindicator, facilitarianname).enqueue(new BaseDataRspCallback(callback, "new_decorateacceptconfirm"));
    }

    /**
     * Creates a release pass. It reports under the label new_servicerequestAdd, shared with
     * service-request creation.
     */
    public static void new_releasepassAdd(String json, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_releasepassAdd(Account.getToken(), Account.getServicecenterid(), Account.getNew_projectid(), json).enqueue(new BaseDataRspCallback(callback, "new_servicerequestAdd"));
    }

    /**
     * Updates a release pass and sends Account.getNew_servicecenterid with the JSON.
     */
    public static void new_releasepassUpdate(String json, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_releasepassUpdate(Account.getToken(), Account.getNew_servicecenterid(), json).enqueue(new BaseDataRspCallback(callback, "new_releasepassUpdate"));
    }

    /**
     * Lists the goods lines of one release pass.
     */
    public static void new_releasepasslineList(String entityid, DataSource.Callback<ReleasepassGoods> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_releasepasslineList(Account.getToken(), entityid).enqueue(new BaseDataRspCallback(callback, "new_releasepasslineList"));
    }

    /**
     * Confirms a release pass. It reports under the goods-list label new_releasepasslineList.
     */
    public static void new_releasepassConfirm(String releasepassreleasepassid, DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_releasepassConfirm(Account.getToken(), releasepassreleasepassid).enqueue(new BaseDataRspCallback(callback, "new_releasepasslineList"));

    }

    /**
     * Paged plan-line query filtered by plan source, keyword and start-date range, scoped to the
     * Account service centre.
     */
    public static void new_planlineList(Integer pageindex, Integer pagesize, Integer plansource, String keyword, String planstartdatestart, String planstartdateend, DataSource.Callback<Planline> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_planlineList(Account.getToken(), pageindex, pagesize, Account.getServicecenterid(), plansource, keyword, planstartdatestart, planstartdateend).enqueue(new BaseDataRspCallback(callback, "new_planlineList"));
    }

    /**
     * Loads one plan line's details. The property and value pair is forwarded as an extra filter.
     */
    public static void new_planline(String planid, String property, String value, DataSource.Callback<PlanlineDetails> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_planline(Account.getToken(), planid, property, value).enqueue(new BaseDataRspCallback(callback, "new_planline"));
    }

    /**
     * Updates a plan line. It reports under new_planline, the same label as the detail fetch.
     */
    public static void new_planlineUpdate(String json, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_planlineUpdate(Account.getToken(), json).enqueue(new BaseDataRspCallback(callback, "new_planline"));
    }

    /**
     * Notification list. It sends no Account ids; the centre id and the two Boolean filters come
     * from the caller, and both Booleans may be null.
     */
    public static void new_infodiffusionList(Integer pageindex, Integer pagesize, String keyword, Boolean isread, Boolean isappuser, String remindsystem, String servicecenterid, DataSource.Callback<Infodiffusion> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_infodiffusionList(Account.getToken(), pageindex, pagesize, keyword, isread, isappuser, remindsystem, servicecenterid).enqueue(new BaseDataRspCallback(callback, "new_infodiffusionList"));
    }

    /**
     * Paged task history for the current token.
     */
    public static void new_taskhistoryList(Integer pageindex, Integer pagesize, final DataSource.Callback<TaskhistoryCard> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_taskhistoryList(Account.getToken(), pageindex, pagesize).enqueue(new BaseDataRspCallback<TaskhistoryCard>(callback, "new_taskhistoryList"));
    }

    /**
     * Marks one notification as read. taskreadBatch sends a string the same way, and any joining
     * of several ids is up to the caller.
     */
    public static void taskread(String infodiffusionidname, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).taskread(Account.getToken(), infodiffusionidname).enqueue(new BaseDataRspCallback(callback, "taskread"));
    }

    public static void taskreadBatch(String infodiffusionidname, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).taskreadBatch(Account.getToken(), infodiffusionidname).enqueue(new BaseDataRspCallback(callback, "taskreadBatch"));
    }

    /**
     * Paged parcel list. signstatustype is a primitive int, so it cannot be left out; every other
     * filter is a nullable object.
     */
    public static void new_mailpackageList(Integer pageindex, Integer pagesize, String servicecenterid, Boolean isdelete, String packagepickupmethodname, int signstatustype, String facilitarianname, String mailpackagesignstatusname, String diffusioncontent, DataSource.Callback<Mailpackage> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_mailpackageList(Account.getToken(), pageindex, pagesize, Account.getServicecenterid(), servicecenterid, isdelete, packagepickupmethodname, signstatustype, facilitarianname, mailpackagesignstatusname, diffusioncontent).enqueue(new BaseDataRspCallback(callback, "new_mailpackageList"));
    }

    /**
     * Updates a parcel record from caller-built JSON.
     */
    public static void new_mailpackageUpdate(String json, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_mailpackageUpdate(Account.getToken(), json).enqueue(new BaseDataRspCallback(callback, "new_mailpackageUpdate"));
    }

    /**
     * Records attendance with the Account centre and project ids. It reports under
     * new_mailpackageList.
     */
    public static void new_attendanceAdd(String json, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_attendanceAdd(Account.getToken(), Account.getNew_servicecenterid(), Account.getNew_projectid(), json).enqueue(new BaseDataRspCallback(callback, "new_mailpackageList"));
    }

    /**
     * Attendance list that also sends the logged-in user's id from Account, so it only covers the
     * current user.
     */
    public static void new_attendanceList(Integer pageindex, Integer pagesize, String servicecenterid, String fromdate, String todate, DataSource.Callback<Attendance> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_attendanceList(Account.getToken(), pageindex, pagesize, Account.getNew_servicecenterid(), servicecenterid, Account.getUserId(), fromdate, todate).enqueue(new BaseDataRspCallback(callback, "new_attendanceList"));
    }

    /**
     * Uses ShfitRspCallback. On success the label given to the callback is the result's type field
     * from the server, not new_shift.
     */
    public static void new_shift(final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_shift(Account.getToken()).enqueue(new ShfitRspCallback(callback, "new_shift"));
    }

    /**
     * Reassigns a routing inspection line to another user. It also goes through ShfitRspCallback,
     * so its success label comes from the server too.
     */
    public static void new_routinginspectionChangeUser(String routinginspectionlineid, String new_appuserid, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_routinginspectionChangeUser(Account.getToken(), routinginspectionlineid, new_appuserid).enqueue(new ShfitRspCallback(callback, "new_routinginspectionChangeUser"));
    }

    /**
     * Paged lobby visitor list filtered by visitor type, keyword and date range.
     */
    public static void new_lobbyvisitorList(Integer pageindex, Integer pagesize, Integer lobbyvisitortype, String keyword, String fromdate, String todate, DataSource.Callback<Lobbyvisitor> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_lobbyvisitorList(Account.getToken(), pageindex, pagesize, lobbyvisitortype, keyword, fromdate, todate).enqueue(new BaseDataRspCallback(callback, "new_lobbyvisitorList"));
    }

    /**
     * Loads one lobby visitor record by its name.
     */
    public static void new_lobbyvisitor(String lobbyvisitorlobbyvisitorname, DataSource.Callback<Lobbyvisitor> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_lobbyvisitor(Account.getToken(), lobbyvisitorlobbyvisitorname).enqueue(new BaseDataRspCallback(callback, "new_lobbyvisitor"));
    }

    /**
     * Updates a lobby visitor. The Boolean, Integer and string options are forwarded unchanged and
     * may be null.
     */
    public static void new_lobbyvisitorUpdate(String lobbyvisitorid, Boolean iscompany, Integer expenseamountoperation, String entityname, String entityattribute, String reporttoOnlyOne, DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_lobbyvisitorUpdate(Account.getToken(), lobbyvisitorid, iscompany, expenseamountoperation, entityname, entityattribute, reporttoOnlyOne).enqueue(new BaseDataRspCallback(callback, "new_lobbyvisitorUpdate"));
    }

    /**
     * Fetches the file list from a separate service built by NetWork.getBobyHp. The service method
     * returns a JSON string directly instead of a Call, so the request runs on a new thread to
     * keep it off the caller's thread. CallBobyHp then parses the string and delivers the result
     * on the UI thread.
     */
    public static void getFileList(String MemoryDatabaseid, String objectid, final DataSource2.Callback<PlanFileApi> callback) {
        final RemoteService service = NetWork.getBobyHp().create(RemoteService.class);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The constant arguments 1 and the empty string are always sent. A null return
                // from the service is reported to the callback as a data error.
                CallBobyHp(service.getFileList(MemoryDatabaseid, objectid, 1, ""), PlanFileApi.class, callback, "getFileList");
            }
        });
        thread.start();

    }

    /**
     * Loads the most recent unfinished details for the current token.
     */
    public static void new_unfinisheddetailLastList(final DataSource.Callback<Unfinisheddetail> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_unfinisheddetailLastList(Account.getToken()).enqueue(new BaseDataRspCallback(callback, "new_unfinisheddetailLastList"));
    }

    /**
     * Loads the unfinished details for the named entity.
     */
    public static void new_unfinisheddetailList(String Entityname, final DataSource.Callback<Unfinisheddetail> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_unfinisheddetailList(Account.getToken(), Entityname).enqueue(new BaseDataRspCallback(callback, "new_unfinisheddetailList"));
    }

    /**
     * Updates a contact, including a boolean flag for whether it is a customer.
     */
    public static void contactUpdate(String contactid, boolean iscustomer, final DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).contactUpdate(Account.getToken(), contactid, iscustomer).enqueue(new BaseDataRspCallback(callback, "contactUpdate"));
    }

    /**
     * Approves or rejects a release pass. Approve is a primitive int chosen by the caller.
     */
    public static void new_releasepassApprove(String releasepassreleasepassid, String facilitarianname, int Approve, DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_releasepassApprove(Account.getToken(), releasepassreleasepassid, facilitarianname, Approve).enqueue(new BaseDataRspCallback(callback, "new_releasepassApprove"));
    }

    /**
     * Approval step for the user side. It reports under the same label as new_releasepassApprove.
     */
    public static void new_releasepassappuserApprove(String releasepassreleasepassid, DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_releasepassappuserApprove(Account.getToken(), releasepassreleasepassid).enqueue(new BaseDataRspCallback(callback, "new_releasepassApprove"));
    }

    /**
     * Sets a contact's password. The value is sent exactly as given, with no checks here.
     */
    public static void contactUpdatePassword(String Id, String Password, DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).contactUpdatePassword(Account.getToken(), Id, Password).enqueue(new BaseDataRspCallback(callback, "contactUpdatePassword"));
    }

    /**
     * Report-form statistics. The centre id comes from Account, the project id from the caller.
     */
    public static void new_reportformReport(String reportformtype, String projectid, DataSource.Callback<ReportFormDetails> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_reportformReport(Account.getToken(), Account.getServicecenterid(), reportformtype, projectid).enqueue(new BaseDataRspCallback(callback, "new_reportformReport"));
    }

    /**
     * The four report methods that start here send the Account centre id and also the caller's
     * centre and contact ids.
     */
    public static void new_enginrepairAppuserReport(String servicecenterid, String ContactId, DataSource.Callback<EnginrepairAppuserReport> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_enginrepairAppuserReport(Account.getToken(), Account.getServicecenterid(), servicecenterid, ContactId).enqueue(new BaseDataRspCallback(callback, "new_enginrepairAppuserReport"));
    }

    public static void new_reportformBusinessReport(String servicecenterid, String ContactId, DataSource.Callback<ReportformBusinessReport> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_reportformBusinessReport(Account.getToken(), Account.getServicecenterid(), servicecenterid, ContactId).enqueue(new BaseDataRspCallback(callback, "new_reportformBusinessReport"));
    }

    public static void new_reportformContactReport(String servicecenterid, String ContactId, DataSource.Callback<ReportformContactReport> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_reportformContactReport(Account.getToken(), Account.getServicecenterid(), servicecenterid, ContactId).enqueue(new BaseDataRspCallback(callback, "new_reportformContactReport"));
    }

    public static void new_reportformRepairTypeReport(String servicecenterid, String ContactId, DataSource.Callback<ReportformRepairTypeReport> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_reportformRepairTypeReport(Account.getToken(), Account.getServicecenterid(), servicecenterid, ContactId).enqueue(new BaseDataRspCallback(callback, "new_reportformRepairTypeReport"));
    }

    /**
     * Lists system users. The callback is typed for Project, and BaseDataRspCallback passes the
     * table rows unchanged.
     */
    public static void systemUserList(DataSource.Callback<Project> callback) {
        NetWork.getRetrofit().create(RemoteService.class).systemUserList(Account.getToken()).enqueue(new BaseDataRspCallback(callback, "systemUserList"));
    }

    /**
     * Paged meter-reading list. The status and keyword filters are nullable objects.
     */
    public static void meterreadingList(Integer pageindex, Integer pagesize, Integer new_meterreadinglinestatus, String keyword, String servicecenterid, DataSource.Callback<CellMeterReading> callback) {
        NetWork.getRetrofit().create(RemoteService.class).meterreadingList(Account.getToken(), pageindex, pagesize, new_meterreadinglinestatus, keyword, servicecenterid).enqueue(new BaseDataRspCallback(callback, "meterreadingList"));
    }

    /**
     * Loads readings for one piece of equipment by its id name.
     */
    public static void new_meterreadingList(String new_equipmentlibraryidname, DataSource.Callback<CellMeterReading> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_meterreadingList(Account.getToken(), new_equipmentlibraryidname).enqueue(new BaseDataRspCallback(callback, "new_meterreadingList"));
    }

    /**
     * Overload that fetches the reading lines of one record sheet. It reports under the same
     * meterreadingList label as the paged query.
     */
    public static void meterreadingList(String recordsheetname, DataSource.Callback<Meterreadingline> callback) {
        NetWork.getRetrofit().create(RemoteService.class).meterreadingList(Account.getToken(), recordsheetname).enqueue(new BaseDataRspCallback(callback, "meterreadingList"));
    }

    /**
     * Submits a meter reading from caller-built JSON.
     */
    public static void new_meterreadingAdd(String json, DataSource.Callback<Meterreadingline> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_meterreadingAdd(Account.getToken(), json).enqueue(new BaseDataRspCallback(callback, "new_meterreadingAdd"));
    }

    /**
     * Paged meter list. Page numbers are primitives; the status may be null.
     */
    public static void new_meterList(int pageindex, int pagesize, Integer new_meterstatus, DataSource.Callback<Meterreadingline> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_meterList(Account.getToken(), pageindex, pagesize, new_meterstatus).enqueue(new BaseDataRspCallback(callback, "new_meterList"));
    }

    /**
     * Paged maintenance list. It reports under meterreadingList, so label-keyed callbacks treat it
     * like the meter queries.
     */
    public static void maintenanceList(Integer pageindex, Integer pagesize, String keyword, Integer status, String containid, String containidname, DataSource.Callback<CellGcwbBean> callback) {
        NetWork.getRetrofit().create(RemoteService.class).maintenanceList(Account.getToken(), pageindex, pagesize, keyword, status, containid, containidname).enqueue(new BaseDataRspCallback(callback, "meterreadingList"));
    }

    /**
     * Loads one project maintenance record's details.
     */
    public static void maintenanceDetails(String new_projectmaintenancename, DataSource.Callback<GcwbDetailsBean> callback) {
        NetWork.getRetrofit().create(RemoteService.class).maintenanceDetails(Account.getToken(), new_projectmaintenancename).enqueue(new BaseDataRspCallback(callback, "maintenanceDetails"));
    }

    /**
     * Uses GcwbBaseDataRspCallback, so the Callback2 receives the whole RspResult envelope rather
     * than its table rows.
     */
    public static void maintenancesiteList(String entityname, DataSource.Callback2 callback) {
        NetWork.getRetrofit().create(RemoteService.class).maintenancesiteList(Account.getToken(), entityname).enqueue(new GcwbBaseDataRspCallback(callback, "maintenancesiteList"));
    }

    /**
     * Lists maintenance items filtered by item name and type library.
     */
    public static void new_maintenanceitemList(String maintenanceitemname, String new_maintaintypelibraryidname, DataSource.Callback<GcwbPositionBean> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_maintenanceitemList(Account.getToken(), maintenanceitemname, new_maintaintypelibraryidname).enqueue(new BaseDataRspCallback(callback, "new_maintenanceitemList"));
    }

    /**
     * Also goes through GcwbBaseDataRspCallback and delivers the whole envelope for the named
     * entity.
     */
    public static void pstandardlineList(String entityname, DataSource.Callback2 callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_pstandardlineList(Account.getToken(), entityname).enqueue(new GcwbBaseDataRspCallback(callback, "pstandardlineList"));
    }

    /**
     * Sends maintenance item changes for one project maintenance record.
     */
    public static void maintenanceitemUpdate(String new_projectmaintenancename, String json, DataSource.Callback<GcwbDetailsBean> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_maintenanceitemUpdate(Account.getToken(), new_projectmaintenancename, json).enqueue(new BaseDataRspCallback(callback, "maintenanceitemUpdate"));
    }

    /**
     * Paged project inspection list. The keyword, report type, report form and entity name reach
     * the service.
     */
    public static void new_inspectionprojectList(Integer pageindex, Integer pagesize, String keyword, Integer entityattribute, String reportformtype, String reportformreportform, String entityname, DataSource.Callback<GcxjListBean> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_inspectionprojectList(Account.getToken(), pageindex, pagesize, keyword, reportformtype, reportformreportform, entityname).enqueue(new BaseDataRspCallback(callback, "new_inspectionprojectList"));
    }

    /**
     * Lines of one project inspection. They report under new_inspectionprojectList.
     */
    public static void new_inspectionprojectlineList(String inspectionid, DataSource.Callback<GcxjDetailBean> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_inspectionprojectlineList(Account.getToken(), inspectionid).enqueue(new BaseDataRspCallback(callback, "new_inspectionprojectList"));
    }

    /**
     * The service takes the JSON before the inspection id, the reverse of this method's
     * parameters.
     */
    public static void new_inspectionprojectlineUpdate(String inspectionid, String json, DataSource.Callback<GcxjDetailBean> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_inspectionprojectlineUpdate(Account.getToken(), json, inspectionid).enqueue(new BaseDataRspCallback(callback, "new_inspectionprojectList"));
    }

    /**
     * Paged summary of project inspections, filtered by centre, date range and attribute.
     */
    public static void new_inspectionprojectSum(int pageindex, int pagesize, String keyword, String servicecenterid, String fromdate, String todate, String entityattribute, DataSource.Callback<new_routinginspection> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_inspectionprojectSum(Account.getToken(), pageindex, pagesize, keyword, servicecenterid, fromdate, todate, entityattribute).enqueue(new BaseDataRspCallback(callback, "new_inspectionprojectSum"));
    }

    /**
     * Line history for one inspection item.
     */
    public static void new_inspectionlinehistoryforproject(String inspectionitemidname, DataSource.Callback<new_routinginspectionline> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_inspectionlinehistoryforproject(Account.getToken(), inspectionitemidname).enqueue(new BaseDataRspCallback(callback, "new_inspectionlinehistoryforproject"));
    }

    /**
     * Checks one maintenance item. The two view2010 arguments are forwarded as given.
     */
    public static void new_maintenanceitemcheck(String new_maintenanceitemid, String view2010entityname, String view2010entityattribute, DataSource.Callback<new_routinginspectionline> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_maintenanceitemcheck(Account.getToken(), new_maintenanceitemid, view2010entityname, view2010entityattribute).enqueue(new BaseDataRspCallback(callback, "new_maintenanceitemcheck"));
    }

    /**
     * Creates a parcel record with Account.getNew_servicecenterid and the project id.
     */
    public static void new_mailpackageAdd(String json, DataSource.Callback<Project> callback) {
        NetWork.getRetrofit().create(RemoteService.class).new_mailpackageAdd(Account.getToken(), Account.getNew_servicecenterid(), Account.getNew_projectid(), json).enqueue(new BaseDataRspCallback(callback, "new_mailpackageAdd"));
    }


    /**
     * Generic hook that hands the callback and the variable arguments to a CreateDataCallBack. If
     * createData is null, nothing runs and the callback is never invoked, so callers waiting on it
     * would get no answer.
     */
    public static <T> void testNet(CreateDataCallBack<T> createData, DataSource.Callback<T> callback, Object... objects) {
        if (createData != null) {
            createData.createData(callback, objects);
        }
    }


    /**
     * Asks a courier lookup service which company handles a tracking number, with the response
     * sent straight to the raw callback. It sends no session token and is signed with the app key.
     */
    public static void getCompanyByOrderId(String RequestData, final Callback<KdniaoResult> callback) {
        // The tracking number is inserted verbatim inside single quotes. For example, 123 gives
        // {'LogisticCode':'123'}.
        String requestData = "{'LogisticCode':'" + RequestData + "'}";
        String dataSign = "";
        try {
            // The signature is computed over the request text before URL encoding, so the raw text
            // and the encoded text sent later must come from the same string.
            dataSign = KdApiOrderDistinguish.encrypt(requestData, "YOUR_KDNIAO_APP_KEY", "UTF-8");
            requestData = KdApiOrderDistinguish.urlEncoder(requestData, "UTF-8");
            dataSign = KdApiOrderDistinguish.urlEncoder(dataSign, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sends the encoded request and signature along with fixed business id and type values.
        NetWork.getRetrofit().create(RemoteService.class).getCompanyByOrderId(requestData, "YOUR_KDNIAO_EBUSINESS_ID", "2002", dataSign, "2").enqueue(callback);
    }

    /**
     * Looks up the courier company through the app's own server with the session token, and
     * returns the same KdniaoResult shape as getCompanyByOrderId.
     */
    public static void getCompanyByOrderId2(String orderid, final Callback<KdniaoResult> callback) {
        NetWork.getRetrofit().create(RemoteService.class).DeliveryCompanyList(Account.getToken(), orderid).enqueue(callback);
    }


    /**
     * Fetches tracking events for an order and carrier code. The raw callback must handle HTTP
     * errors itself.
     */
    public static void orderTraceList(String orderId, String shipperCode, final Callback<KdniaoDelively> callback) {
        NetWork.getRetrofit().create(RemoteService.class).OrderTraceList(Account.getToken(), orderId, shipperCode).enqueue(callback);
    }

    /**
     * Secondary login by contact name and email, with no session token. The callback receives User
     * rows.
     */
    public static void getAppTwoLogin(String contactname, String email, final DataSource.Callback<User> callback) {
        NetWork.getRetrofit().create(RemoteService.class).AppTwoLogin(contactname, email).enqueue(new BaseDataRspCallback<>(callback, "AppTwoLogin"));
    }

    /**
     * Space reservation order list, sent without a token. Its argument order puts ContactId
     * between pageindex and pagesize, so match it to the service exactly.
     */
    public static void getSpaceReseRvationOrderList(int pageindex, String ContactId, int pagesize, int orderstatus, String fromdate, String todate, DataSource.Callback<SpaceReservationItem> callback) {
        NetWork.getRetrofit().create(RemoteService.class).AppSpaceReseRvationOrderList(pageindex, ContactId, pagesize, orderstatus, fromdate, todate).enqueue(new BaseDataRspCallback<SpaceReservationItem>(callback, "AppSpaceReseRvationOrderList"));
    }

    /**
     * The service receives the project id before the token, unlike most endpoints here.
     */
    public static void getSpaceReseRvatioType(DataSource.Callback<SpaceTypeBean> callback) {
        NetWork.getRetrofit().create(RemoteService.class).SpaceReseRvatioType(Account.getProjectId(), Account.getToken()).enqueue(new BaseDataRspCallback<SpaceTypeBean>(callback, "SpaceReseRvatioType"));
    }

    /**
     * Loads reservation details for one special space, without a token.
     */
    public static void getSpaceReseRvatioDetails(String specialspaceid,
                                                 final DataSource.Callback<SpaceReseRvationDetails> callback) {
        NetWork.getRetrofit().create(RemoteService.class).SpaceReseRvatioDetails(specialspaceid).enqueue(new BaseDataRspCallback<SpaceReseRvationDetails>(callback, "SpaceReseRvatioDetails"));
    }

    /**
     * Sends a reservation confirmation with only the item status string and no token.
     */
    public static void getSpaceConfirm(String itemstatus, DataSource.Callback callback) {
        NetWork.getRetrofit().create(RemoteService.class).SpaceConfirm(itemstatus).enqueue(new BaseDataRspCallback<>(callback, "SpaceConfirm"));
    }

    /**
     * Loads reservation item info for a space. It reports under the label SpaceConfirm, shared
     * with getSpaceConfirm.
     */
    public static void getSpaceItemInfo(String new_specialspaceid, DataSource.Callback<SpaceReseRvationItemInfo> callback) {
        NetWork.getRetrofit().create(RemoteService.class).SpaceItemInfo(new_specialspaceid).enqueue(new BaseDataRspCallback<>(callback, "SpaceConfirm"));
    }


    /**
     * Resolves its type argument T at runtime and caches it. This only works when it is used
     * through a subclass that fixes T, such as new ClassG<Foo>(){}.
     */
    static class ClassG<T> {
        private Class<T> clz;

        @SuppressWarnings("unchecked")
        public Class<T> getClz() {
            // getGenericSuperclass of an anonymous ClassG<Foo> subclass is ClassG<Foo>, so element
            // 0 is Foo. On a plain ClassG instance the superclass is Object, and the cast throws
            // ClassCastException. The lookup runs once; later calls return the cached class.
            if (clz == null)
                clz = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            return clz;
        }
    }

    /**
     * Delivers a JSON string to a DataSource2 callback on the UI thread through Run.onUiAsync. A
     * null string reports a data error; otherwise JsonUtil parses it into class l. Any exception
     * during parsing or inside onDataLoaded is reported as a parse failure, so a callback that
     * throws may get both calls. The callback is not null-checked.
     */
    public static <T> void CallBobyHp(final String json, final Class<T> l, final DataSource2.Callback<T> callback, final String method) {
        Run.onUiAsync(new Action() {
            @Override
            public void call() {
                if (json == null) {
                    callback.onDataNotAvailable(method, R.string.data_network_data_error, "获取数据失败");
                } else {
                    try {
                        T rstResult = JsonUtil.fromJson(json, l);
                        callback.onDataLoaded(method, rstResult);
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onDataNotAvailable(method, R.string.data_network_data_error, "数据解析失败");
                    }
                }
            }
        });
    }

    /**
     * Adapter for endpoints whose useful payload is the envelope's result section itself. It is
     * used by AppCurVersion and SystemUseHelp.
     */
    private static class AppVersionRspCallback implements Callback<RspResult> {
        private DataSource.Callback callback;
        private String method;

        public AppVersionRspCallback(final DataSource.Callback callback, final String method) {
            this.callback = callback;
            this.method = method;
        }

        @Override
        public void onResponse(Call<RspResult> call, Response<RspResult> response) {
            try {
                RspResult rspResult = response.body();
                // A missing body and a body without a result section both lead to the same
                // data-error report.
                RspResultInfo rspResultInfo = rspResult == null ? null : rspResult.getResult();
                if (rspResult == null || rspResultInfo == null) {
                    callback.onDataNotAvailable(method, R.string.data_network_data_error, "获取网络数据失败");
                    return;
                }

                if (rspResultInfo.isSucceed()) {
                    // Wraps the single result object in a list so that it fits the list-shaped
                    // onDataLoaded, which is why the raw callback is used here.
                    List<RspResultInfo> list = new ArrayList<RspResultInfo>();
                    list.add(rspResultInfo);
                    callback.onDataLoaded(method, list);
                } else {
                    // Non-success results go to Factory.decodeRspCode together with the server's
                    // messages, and that method decides what reaches the callback.
                    Factory.decodeRspCode(rspResultInfo, callback, method, rspResultInfo.getMessages());
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onDataNotAvailable(method, R.string.data_network_data_error, "数据解析失败");
            }
        }

        /**
         * Network failure: logs the failing URL and, unlike the other adapters, also shows it in a
         * toast before notifying the callback.
         */
        @Override
        public void onFailure(Call<RspResult> call, Throwable t) {
            t.printStackTrace();
            L.e("失败的url:" + call.request().url());
            MyApplication.showToast("失败的url:" + call.request().url());
            if (callback != null)
                callback.onDataNotAvailable(method, R.string.data_network_error, "网络请求失败");
        }
    }

    /**
     * Main adapter for table-style responses. On success the callback receives the envelope's
     * table list under the label; on failure it gets a resource id and a fixed message.
     */
    private static class BaseDataRspCallback<T> implements Callback<RspResult<T>> {
        private DataSource.Callback<T> callback;
        private String method;

        public BaseDataRspCallback(final DataSource.Callback<T> callback, final String method) {
            this.callback = callback;
            this.method = method;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onResponse(final Call<RspResult<T>> call, final Response<RspResult<T>> response) {
            try {
                // A null callback makes the whole response a no-op, so fire-and-forget calls can
                // pass null.
                if (callback == null) return;
                RspResult<T> rspResult = response.body();
                RspResultInfo rspResultInfo = rspResult == null ? null : rspResult.getResult();
                if (rspResult == null || rspResultInfo == null) {
                    callback.onDataNotAvailable(method, R.string.data_network_data_error, "获取网络数据失败");
                    return;
                }

                if (rspResultInfo.isSucceed()) {
                    // The table is passed on as returned; it may be null or empty, so callers must
                    // handle both.
                    List<T> rstResult = rspResult.getTable();


                    callback.onDataLoaded(method, rstResult);
                } else {
                    Factory.decodeRspCode(rspResultInfo, callback, method, rspResultInfo.getMessages());
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onDataNotAvailable(method, R.string.data_network_data_error, "数据解析失败");
            }
        }

        /**
         * Transport failures such as timeouts or no connection go here. The URL is logged, and the
         * callback, if any, gets the network-error resource.
         */
        @Override
        public void onFailure(Call<RspResult<T>> call, Throwable t) {
            t.printStackTrace();
            L.e("失败的url:" + call.request().url());
            if (callback != null)
                callback.onDataNotAvailable(method, R.string.data_network_error, "网络请求失败");
        }
    }

    /**
     * Adapter for Callback2 users. On success it passes the whole RspResult instead of a list,
     * leaving the caller to read any section of the envelope.
     */
    private static class GcwbBaseDataRspCallback implements Callback<RspResult> {
        private DataSource.Callback2 callback;
        private String method;

        public GcwbBaseDataRspCallback(final DataSource.Callback2 callback, final String method) {
            this.callback = callback;
            this.method = method;
        }

        @Override
        public void onResponse(final Call<RspResult> call, final Response<RspResult> response) {
            try {
                if (callback == null) return;
                RspResult rspResult = response.body();
                RspResultInfo rspResultInfo = rspResult == null ? null : rspResult.getResult();
                if (rspResult == null || rspResultInfo == null) {
                    callback.onDataNotAvailable(method, R.string.data_network_data_error, "获取网络数据失败");
                    return;
                }

                // The raw envelope is delivered unchanged, so fields beyond the table stay
                // available to the caller.
                if (rspResultInfo.isSucceed()) {
                    callback.onDataLoaded(method, rspResult);
                } else {
                    Factory.decodeRspCode(rspResultInfo, callback, method, rspResultInfo.getMessages());
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onDataNotAvailable(method, R.string.data_network_data_error, "数据解析失败");
            }
        }

        @Override
        public void onFailure(Call<RspResult> call, Throwable t) {
            t.printStackTrace();
            L.e("失败的url:" + call.request().url());
            if (callback != null)
                callback.onDataNotAvailable(method, R.string.data_network_error, "网络请求失败");
        }
    }

    /**
     * Adapter used by new_shift and new_routinginspectionChangeUser. On success the label given to
     * the callback is the result's type field from the server; the method label appears only on
     * error paths.
     */
    private static class ShfitRspCallback<T> implements Callback<RspResult<T>> {
        private DataSource.Callback<T> callback;
        private String method;

        public ShfitRspCallback(final DataSource.Callback<T> callback, final String method) {
            this.callback = callback;
            this.method = method;
        }


        @Override
        public void onResponse(final Call<RspResult<T>> call, final Response<RspResult<T>> response) {
            try {


                RspResult<T> rspResult = response.body();
                RspResultInfo rspResultInfo = rspResult == null ? null : rspResult.getResult();
                if (rspResult == null || rspResultInfo == null) {
                    callback.onDataNotAvailable(method, R.string.data_network_data_error, "获取网络数据失败");
                    return;
                }

                if (rspResultInfo.isSucceed()) {
                    List<T> rstResult = rspResult.getTable();

                    // Example: if the server's result type is X, the callback sees
                    // onDataLoaded("X", rows) rather than the label passed in, so callers must
                    // switch on server type values.
                    callback.onDataLoaded(rspResult.getResult().getType(), rstResult);
                } else {
                    Factory.decodeRspCode(rspResultInfo, callback, method, rspResultInfo.getMessages());
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onDataNotAvailable(method, R.string.data_network_data_error, "数据解析失败");
            }
        }

        /**
         * Transport failures are reported under the method label, since no server type is
         * available here.
         */
        @Override
        public void onFailure(Call<RspResult<T>> call, Throwable t) {
            t.printStackTrace();
            L.e("失败的url:" + call.request().url());
            if (callback != null)
                callback.onDataNotAvailable(method, R.string.data_network_error, "网络请求失败");
        }
    }
}
