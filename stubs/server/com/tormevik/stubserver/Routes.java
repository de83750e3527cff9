/*
 * Stands in for the app's backend (the .aspx pages that RemoteService posts to and the GDSERVICE
 * space-reservation pages), written from the app's calls. This part is the table of paths: each
 * path names an operation on an entity's records (L list, A add, U update, S statistics, R reply
 * from a record, X a hook only) and options; hooks do what a generic operation cannot (log-in,
 * status roll-ups, joins).
 *
 * Options: a:wire>field[v=x;..] alias a posted field (and map its values), f:field=value fixed
 * filter, d:field date field for fromdate/todate, sc scope to the user's service centre,
 * me:field field must be the user, like:field substring match, c1..c3:entity children from
 * table1..table3, p:entity parent whose id the form carries, v:f,g fields that go to the c1
 * children instead of the header, n:entity>list nest children into each record, e:field the
 * entity is named by that posted field, k:field identifies a row inside its parent, b:hook runs
 * before, h:hook runs after, g:/s: statistics groups and status buckets, open = no token needed,
 * field=value set on the written records ($now, $user, $u.field, ?only-if-empty, cond?a:b).
 */
package com.tormevik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;

import static com.tormevik.stubserver.Records.empty;
import static com.tormevik.stubserver.Records.s;
import static com.tormevik.stubserver.Records.truthy;

class Routes {
    static final String[] TABLE = {
            "/login.aspx X - open h:login", "/gdservice/login.aspx X - open h:login2",
            "/forgetpassword.aspx X - open h:forget", "/new_identifyingcode.aspx X - open h:sms",
            "/new_appuseradd.aspx X - open h:register", "/changepassword.aspx X - h:chpwd",
            "/appuserupdateclientid.aspx X - h:self", "/new_appuserservicecenterupdate.aspx X - h:self",
            "/contactupdate.aspx U contact a:new_contactid>contactid", "/contactupdatepassword.aspx X - h:cpwd",
            "/new_appuserupdate.aspx U new_appuser",
            "/new_systemconfiguration.aspx L new_systemconfiguration sc", "/new_systemconfigurationupdate.aspx X - h:weather",
            "/new_appuserlist.aspx L new_appuser sc f:new_type=100000000",
            "/new_appuserlistforservicecenter.aspx L new_appuser sc f:new_type=100000000 like:new_name",
            "/new_subappuserlist.aspx L new_appuser sc f:new_type=100000000",
            "/new_appuserinrolelist.aspx L new_appuserinrole me:new_appuserid", "/systemuserlist.aspx L new_servicecenter",
            "/new_appuserservicecenterlist.aspx L new_appuserservicecenter a:new_appusertid>new_appuserid",
            "/new_projectstandardlist.aspx L new_projectstandard", "/new_projectstandardlinelist.aspx L new_projectstandardline",
            "/new_commercialassetslist.aspx L new_commercialassets", "/new_inspectionlist.aspx L new_inspection",
            "/new_inspectionlinelist.aspx L new_inspectionline", "/optionlist.aspx L - e:field",
            "/lookuplist.aspx L - e:table a:contactid>new_contactid a:name>fullname like:fullname",
            "/new_infodiffusionlist.aspx L new_infodiffusion d:new_publictime",
            "/appcurversionlist.aspx L appversion open", "/appcurversion.aspx R appversion open f:filetype=android",
            "/systemusehelp.aspx R systemhelp open",
            "/new_taskhistorylist.aspx X new_taskhistory h:tasks",
            "/taskread.aspx U new_taskhistory new_read=true new_readtime=$now",
            "/taskreadbatch.aspx U new_taskhistory new_read=true new_readtime=$now",
            "/deliverycompanylist.aspx X courier h:shippers", "/ordertracelist.aspx X courier h:traces",
            "/getfilelist X - open h:files",
            "/new_planlinelist.aspx L new_planline a:type>new_projectplantype d:new_planfinishtime",
            "/new_planline.aspx L new_planline", "/new_planlineupdate.aspx U new_planline new_billstatus=100000002",
            "/new_attendancelist.aspx L new_attendance d:new_punchtime",
            "/new_attendanceadd.aspx A new_attendance new_appuserid=?$user new_punchtime=?$now",
            "/new_shift.aspx L new_shift sc h:punch",
            "/new_changeshiftslist.aspx L new_changeshifts d:new_time", "/new_changeshifts.aspx X - h:shift4",
            "/new_changeshiftsadd.aspx A new_changeshifts c1:new_changeshiftsline c2:new_unfinisheddetail c3:new_changeshiftsreportform new_billstatus=100000001 new_appuserid=?$user",
            "/new_changeshiftsupdate.aspx U new_changeshifts c1:new_changeshiftsline new_billstatus=100000002",
            "/new_unfinisheddetaillist.aspx L new_unfinisheddetail", "/new_unfinisheddetaillastlist.aspx X - h:lastopen",
            "/new_changeshiftslinelist.aspx L new_changeshiftsline",
            "/new_releasepasslist.aspx L new_releasepass d:new_applytime",
            "/new_releasepassadd.aspx A new_releasepass c1:new_releasepassline new_billstatus=100000001 new_appuserid=?$user new_contactid=?$u.new_contactid",
            "/new_releasepassupdate.aspx U new_releasepass c1:new_releasepassline new_billstatus=100000001",
            "/new_releasepasslinelist.aspx L new_releasepassline",
            "/new_releasepassapprove.aspx U new_releasepass b:secondpwd new_billstatus=new_approve?100000002:100000000",
            "/new_releasepassappuserapprove.aspx U new_releasepass new_billstatus=100000003",
            "/new_releasepassconfirm.aspx U new_releasepass new_billstatus=new_approve?100000004:100000005 new_lettime=$now new_appuser1id=$user",
            "/new_gethouselist.aspx L new_gethouse a:type>new_billstatus[0=;1=100000000;2=100000001,100000002] d:new_sendorderstime",
            "/new_gethouselinelist.aspx L new_gethouseline a:new_isnormal>new_isupdate", "/new_gethouseuserlist.aspx L new_gethouseuser",
            "/new_gethouselineupdate.aspx U new_gethouseline p:new_gethouse h:house",
            "/new_gethouseconfirm.aspx U new_gethouse new_billstatus=100000002 new_finishtime=$now",
            "/new_decorateacceptlist.aspx L new_decorateaccept a:type>new_billstatus[0=;1=100000000;2=100000001,100000002] d:new_sendorderstime",
            "/new_decorateacceptlinelist.aspx L new_new_decorateacceptline", "/new_decorateacceptuserlist.aspx L new_decorateacceptuser",
            "/new_decorateacceptlineupdate.aspx U new_new_decorateacceptline p:new_decorateaccept h:house",
            "/new_decorateacceptconfirm.aspx U new_decorateaccept new_billstatus=100000002 new_accepttime=$now",
            "/new_maintenancelist.aspx L new_maintenance d:new_begintime", "/new_maintenancesitelist.aspx L new_maintenancesite",
            "/new_pstandardlinelist.aspx X - h:pstd", "/new_maintenanceitemlist.aspx X - h:mitems",
            "/new_maintenanceitemupdate.aspx U new_maintenanceitem p:new_maintenance h:mdone",
            "/new_maintenanceitemcheck.aspx U new_maintenanceitem new_billstatus=100000002 new_verifytime=$now h:mroll",
            "/new_inspectionproject.aspx L new_inspectionproject n:new_inspectionprojectline>linelist d:new_fromdate",
            "/new_inspectionprojectlinelist.aspx L new_inspectionprojectline",
            "/new_inspectionprojectlineupdate.aspx U new_inspectionprojectline p:new_inspectionproject new_billstatus=100000001 new_finishtime=?$now h:gxroll",
            "/new_inspectionprojectsum.aspx X new_inspectionproject a:new_billstatu>new_billstatus d:new_fromdate h:sum",
            "/new_inspectionlinehistory.aspx L new_reportform", "/new_inspectionlinehistoryforproject.aspx L new_routinginspectionline",
            "/new_meterlist.aspx L new_meter", "/new_meterreadinglist.aspx L new_meterreading d:new_time",
            "/new_meterreadingadd.aspx A new_meterreading c1:new_meterreadingline new_billstatus=?100000001 new_appuserid=?$user",
            "/new_meterreadinglinelist.aspx L new_meterreadingline",
            "/new_routinginspectionlist.aspx L new_routinginspection a:new_billstatu>new_billstatus d:new_date",
            "/new_routinginspectionsum.aspx X new_routinginspection a:new_billstatu>new_billstatus d:new_date h:sum",
            "/new_routinginspectionupdate.aspx U new_routinginspection new_billstatus=100000001",
            "/new_routinginspectionlineupdate.aspx U new_routinginspectionline p:new_routinginspection k:new_inspectionlineid",
            "/new_routinginspectionlinelist.aspx L new_routinginspectionline",
            "/new_routinginspectionchangeuser.aspx X - h:chuser", "/new_inspectionlinevalidation.aspx X - h:validate",
            "/new_mailpackagelist.aspx L new_mailpackage",
            "/new_mailpackageupdate.aspx U new_mailpackage new_receivetime=?$now h:signed",
            "/new_mailpackageadd.aspx A new_mailpackage new_status=false h:mail",
            "/new_enginrepair.aspx L new_enginrepair", "/new_enginrepairlist.aspx L new_enginrepair",
            "/new_enginrepairadd.aspx A new_enginrepair new_billstatus=100000004 h:repadd",
            "/new_enginrepairupdate.aspx U new_enginrepair b:filled h:helpers",
            "/new_enginrepaircomplete.aspx U new_enginrepair new_billstatus=100000001 new_compltime=?$now h:repdone",
            "/new_enginrepairconfirm.aspx U new_enginrepair new_billstatus=100000002 h:track",
            "/new_enginrepairaccept.aspx U new_enginrepair new_billstatus=100000000 h:track",
            "/new_enginrepairclose.aspx U new_enginrepair new_billstatus=100000003 h:track",
            "/new_enginrepairappuserlist.aspx L new_enginrepairappuser", "/new_equtakmatlist.aspx L new_equtakmat",
            "/new_equtakmatadd.aspx U new_enginrepair c1:new_equtakmat new_itemtime=$now",
            "/new_equtakmatapprove.aspx U new_enginrepair c1:new_equtakmat v:new_billstatus,new_isitemsubmit new_itemapproveuser=$user new_itemapprovetime=$now",
            "/new_enginrepairappuserreport.aspx S new_enginrepair g:new_appuserid s:new_billstatus=100000004|100000000|100000001,100000002|100000003|*",
            "/new_reportformrepairtypereport.aspx S new_enginrepair g:new_repairtype s:new_billstatus=100000004,100000000|100000001|100000002,100000003",
            "/new_reportformreport.aspx S new_reportform d:new_reporttime g:new_reporttype,new_repairtype1id s:new_complaintstatus=0|1,2|3,100000000",
            "/new_reportformcontactreport.aspx S new_reportform d:new_reporttime g:new_business s:new_complaintstatus=0|1|2|3,100000000",
            "/new_reportformbusinessreport.aspx S new_reportform d:new_reporttime g:new_business,new_appuserid,new_reporttype s:new_complaintstatus=0|1,2|3,100000000",
            "/new_reportformlist.aspx L new_reportform a:new_complaintstatus>new_complaintstatus[100=0,1,2] d:new_reporttime like:new_reportcontent",
            "/new_reportformappuserinrolelist.aspx L new_reportform a:new_complaintstatus>new_complaintstatus[100=0,1,2] d:new_reporttime like:new_reportcontent",
            "/new_reportformadd.aspx A new_reportform new_complaintstatus=0 new_reportappuserid=$user new_reporttime=?$now new_business=?$u.new_business new_businessname=?$u.new_businessname h:track",
            "/new_reportform.aspx L new_reportform", "/new_reportformupdate.aspx U new_reportform b:keepstate",
            "/new_reportformconfirm.aspx U new_reportform new_complaintstatus=100000000 h:track",
            "/new_reportformequtakmatlist.aspx X - h:repmat", "/new_reportformtracklist.aspx L new_reportformtrack",
            "/new_servicerequestlist.aspx L new_servicerequest", "/new_servicerequest.aspx L new_servicerequest",
            "/new_servicerequestapprove.aspx U new_servicerequest new_approveuser=?$user new_appuserid=?$user",
            "/new_servicerequestadd.aspx A new_servicerequest new_billstatus=100000001",
            "/new_servicerequestupdate.aspx U new_servicerequest new_billstatus=100000003 new_feedbacktime=$now new_appuserid=?$user",
            "/new_lobbyvisitorlist.aspx L new_lobbyvisitor a:type>new_visitorappuserid[0=;1=$user] d:new_visitime",
            "/new_lobbyvisitor.aspx L new_lobbyvisitor", "/new_lobbyvisitorupdate.aspx U new_lobbyvisitor h:status",
            "/new_commercialassetscheckheaderlist.aspx L new_commercialassetscheckheader",
            "/new_commercialassetschecklist.aspx L new_commercialassetscheck",
            "/new_commercialassetscheckheaderadd.aspx A new_commercialassetscheckheader c1:new_commercialassetscheck new_billstatus=100000001 ownerid=$user h:assets",
            "/gdservice/jd_appspacereservationresourcenamelist.aspx L JD_SPACETYPE",
            "/gdservice/jd_appspacereservationorderlist.aspx X JD_BOOKORDER open d:CREATEDATE h:jdlist",
            "/gdservice/jd_mysourcedetail.aspx X JD_BOOKORDER open a:JD_ORDERID>JD_BOOKORDERID h:jddetail",
            "/gdservice/jd_appspacereservationreinfo.aspx L JD_BOOKORDERLINE open",
            "/gdservice/jd_pacewriteoff.aspx U JD_BOOKORDERLINE open b:jdpre JD_ORDERSTATUS=30 confirmTime=$now h:jdroll",
    };
    static final String[] INSPECTIONS = {"new_inspectionsafety", "new_inspectionservice", "new_inspectionenvironment", "new_servicesupervision"};
    static final String[] LOGIN_FIELDS = {"new_appuserid", "new_servicecenterid", "new_servicecenteridname", "new_projectid", "new_projectidname",
            "new_username", "new_contactid", "new_contactidname", "rolename", "rolecode", "level", "new_type", "new_mobile", "new_business",
            "new_businessname", "new_iempprojectno", "new_iempaccesstoken", "new_location", "new_systemuserid"};
    static final Map<String, String> TRACKS = new HashMap<>();

    static {
        String[] t = {"new_reportformadd", "报事已提交", "new_enginrepairadd", "已派单", "new_enginrepairaccept", "已接单",
                "new_enginrepaircomplete", "维修已完成", "new_enginrepairconfirm", "客户已签字确认", "new_enginrepairclose", "工单已关闭",
                "new_reportformconfirm", "报事已确认"};
        for (int i = 0; i < t.length; i += 2) TRACKS.put(t[i], t[i + 1]);
    }

    static class Route {
        String name, op, entity, entityFrom, date = "createdon", me, parent, key, nestEntity, nestField, statField, pre, hook;
        String[] child = new String[4], group = {}, buckets = {};
        boolean sc, open;
        Map<String, String> alias = new HashMap<>(), fixed = new HashMap<>();
        Map<String, Map<String, String>> valueMap = new HashMap<>();
        Set<String> like = new HashSet<>(), down = new HashSet<>();
        List<String[]> sets = new ArrayList<>();

        Route(String spec) {
            String[] p = spec.split(" ");
            name = p[0].substring(p[0].lastIndexOf('/') + 1).replace(".aspx", "");
            op = p[1];
            entity = p[2];
            for (int i = 3; i < p.length; i++) {
                String o = p[i], v = o.substring(o.indexOf(':') + 1);
                if (o.equals("sc")) sc = true;
                else if (o.equals("open")) open = true;
                else if (o.startsWith("a:")) {
                    String wire = v.substring(0, v.indexOf('>')), field = v.substring(v.indexOf('>') + 1);
                    if (field.contains("[")) {
                        Map<String, String> m = new HashMap<>();
                        for (String kv : field.substring(field.indexOf('[') + 1, field.length() - 1).split(";"))
                            m.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
                        valueMap.put(wire, m);
                        field = field.substring(0, field.indexOf('['));
                    }
                    alias.put(wire, field);
                } else if (o.startsWith("f:")) fixed.put(v.split("=")[0], v.split("=")[1]);
                else if (o.startsWith("d:")) date = v;
                else if (o.startsWith("me:")) me = v;
                else if (o.startsWith("like:")) like.add(v);
                else if (o.matches("c[1-3]:.*")) child[o.charAt(1) - '0'] = v;
                else if (o.startsWith("p:")) parent = v;
                else if (o.startsWith("v:")) down.addAll(Arrays.asList(v.split(",")));
                else if (o.startsWith("n:")) {
                    nestEntity = v.split(">")[0];
                    nestField = v.split(">")[1];
                } else if (o.startsWith("e:")) entityFrom = v;
                else if (o.startsWith("k:")) key = v;
                else if (o.startsWith("b:")) pre = v;
                else if (o.startsWith("h:")) hook = v;
                else if (o.startsWith("g:")) group = v.split(",");
                else if (o.startsWith("s:")) {
                    statField = v.split("=")[0];
                    buckets = v.split("=")[1].split("\\|");
                } else sets.add(new String[]{o.substring(0, o.indexOf('=')), o.substring(o.indexOf('=') + 1)});
            }
        }
    }

    static class Ctx {
        Records db;
        Route rt;
        String name;
        Map<String, String> form;
        JsonObject user, root = new JsonObject(), result = new JsonObject();
        JsonArray table = new JsonArray();

        String uid() {
            return s(user, "new_appuserid");
        }

        void fail(int code, String messages) {
            result.addProperty("code", code);
            result.addProperty("messages", messages);
        }

        boolean ok() {
            return result.get("code").getAsInt() == 1;
        }

        /** Changes each row that the call posts in its table before the call writes it. */
        void editPosted(Consumer<JsonObject> edit) {
            if (empty(form.get("table"))) return;
            JsonObject tbl = new JsonParser().parse(form.get("table")).getAsJsonObject();
            for (JsonObject r : Records.rows(tbl.get("table"))) edit.accept(r);
            form.put("table", tbl.toString());
        }
    }

    interface Hook {
        void run(Ctx c, List<JsonObject> touched);
    }

    final Map<String, Route> byPath = new HashMap<>();
    final Map<String, Hook> hooks = new HashMap<>();
    private final Random random = new Random();

    Routes() {
        List<String> specs = new ArrayList<>(Arrays.asList(TABLE));
        for (String e : INSPECTIONS) {
            specs.add("/" + e + "list.aspx L " + e);
            specs.add("/" + e + "linelist.aspx L " + e + "line");
            specs.add("/" + e + "update.aspx U " + e + " c1:" + e + "line new_finishtime=?$now h:insp");
            specs.add("/" + e + "lineupdate.aspx U " + e + "line p:" + e + " h:rect");
        }
        for (String spec : specs) byPath.put(spec.split(" ")[0], new Route(spec));
        hooks();
    }

    Route route(String path) {
        String p = path.toLowerCase();
        return byPath.get(p.endsWith("/getfilelist") || p.endsWith("/getfilelist.aspx") ? "/getfilelist" : p);
    }

    void run(Ctx c) {
        Route rt = c.rt;
        c.result.addProperty("code", 1);
        c.result.addProperty("messages", "操作成功");
        c.result.addProperty("type", c.name);
        c.root.add("result", c.result);
        c.root.add("table", c.table);
        if (rt.pre != null) hooks.get(rt.pre).run(c, null);
        if (!c.ok()) return;
        String entity = rt.entityFrom != null ? c.form.getOrDefault(rt.entityFrom, "") : rt.entity;
        List<JsonObject> touched = new ArrayList<>();
        if (rt.op.equals("L")) {
            for (JsonObject r : c.db.select(rt, entity, c.form, c.user, true)) {
                JsonObject o = Records.out(r);
                if (rt.nestEntity != null) o.add(rt.nestField, Records.array(c.db.children(rt.nestEntity, Records.idField(entity), s(r, Records.idField(entity)))));
                c.table.add(o);
            }
        } else if (rt.op.equals("R")) {
            List<JsonObject> l = c.db.select(rt, entity, c.form, c.user, false);
            if (!l.isEmpty()) for (Map.Entry<String, JsonElement> e : l.get(0).entrySet()) c.result.add(e.getKey(), e.getValue());
        } else if (rt.op.equals("S")) {
            c.table.addAll(c.db.count(rt, c.db.select(rt, entity, c.form, c.user, false)));
        } else if (!rt.op.equals("X")) {
            touched = write(c, entity, rt.op.equals("A"));
        }
        if (rt.hook != null && c.ok()) hooks.get(rt.hook).run(c, touched);
    }

    /** Add or update: rows from the `table` JSON (Table, Table2, Table4 shapes) or one row from the form. */
    List<JsonObject> write(Ctx c, String entity, boolean add) {
        Route rt = c.rt;
        Records db = c.db;
        Map<String, String> form = new LinkedHashMap<>(c.form);
        String json = form.remove("table");
        JsonObject tbl = empty(json) ? null : new JsonParser().parse(json).getAsJsonObject();
        String fk = rt.parent == null ? null : Records.idField(rt.parent), fkValue = fk == null ? null : form.get(fk);
        String formIdField = null, formId = null;
        for (Map.Entry<String, String> e : form.entrySet()) {
            String f = rt.alias.getOrDefault(e.getKey(), e.getKey());
            if (Arrays.asList(Records.idFields(entity)).contains(f) && !empty(e.getValue())) {
                formIdField = f;
                formId = e.getValue();
            }
        }
        List<JsonObject> rows;
        if (tbl != null) rows = Records.rows(tbl.get("table"));
        else {
            JsonObject row = new JsonObject();
            for (Map.Entry<String, String> e : form.entrySet())
                if (!Records.NOT_FILTERS.contains(e.getKey()) && !empty(e.getValue())) row.add(rt.alias.getOrDefault(e.getKey(), e.getKey()), Records.prim(e.getValue()));
            rows = Collections.singletonList(row);
        }
        List<JsonObject> touched = new ArrayList<>();
        for (JsonObject row : rows) {
            boolean hasId = false;
            for (String f : Records.idFields(entity)) hasId |= !empty(s(row, f));
            if (!hasId && formId != null) row.addProperty(formIdField, formId);
            if (add) for (String f : new String[]{"new_servicecenterid", "new_projectid"})
                if (!empty(form.get(f)) && empty(s(row, f))) row.addProperty(f, form.get(f));
            String idValue = s(row, firstId(entity, row));
            if (!add && !empty(idValue) && db.byId(entity, idValue) == null) {
                c.fail(-3, "记录不存在");
                return touched;
            }
            // An add that names an existing record updates it, and its lines by their ids.
            boolean fresh = add && (empty(idValue) || db.byId(entity, idValue) == null);
            if (fresh && empty(s(row, "new_billno"))) row.addProperty("new_billno", db.billno());
            JsonObject r = db.upsert(entity, row, fk, fkValue, rt.key, rt.down, false);
            String id = s(r, Records.idField(entity));
            for (int i = 1; i <= 3; i++)
                if (rt.child[i] != null && tbl != null)
                    for (JsonObject line : Records.rows(tbl.get("table" + i))) db.upsert(rt.child[i], line, Records.idField(entity), id, null, Collections.emptySet(), fresh);
            for (String f : rt.down)
                if (row.has(f)) for (JsonObject ch : db.children(rt.child[1], Records.idField(entity), id)) Records.merge(ch, obj(f, row.get(f)), Collections.emptySet());
            for (String[] set : rt.sets) set(c, r, set[0], set[1]);
            db.fillNames(entity, r);
            touched.add(r);
        }
        if (!touched.isEmpty() && add) c.result.addProperty("entityid", s(touched.get(0), Records.idField(entity)));
        c.table.addAll(Records.array(touched));
        return touched;
    }

    static String firstId(String entity, JsonObject row) {
        for (String f : Records.idFields(entity)) if (!empty(s(row, f))) return f;
        return Records.idField(entity);
    }

    static JsonObject obj(String k, JsonElement v) {
        JsonObject o = new JsonObject();
        o.add(k, v);
        return o;
    }

    void set(Ctx c, JsonObject r, String k, String spec) {
        if (spec.startsWith("?")) {
            if (!empty(s(r, k))) return;
            spec = spec.substring(1);
        }
        int q = spec.indexOf('?');
        if (q > 0) {
            String v = s(r, spec.substring(0, q));
            if (v == null) v = c.form.get(spec.substring(0, q));
            spec = spec.substring(q + 1).split(":")[truthy(v) ? 0 : 1];
        }
        String v = spec.equals("$now") ? c.db.now() : spec.equals("$user") ? c.uid() : spec.startsWith("$u.") ? s(c.user, spec.substring(3)) : spec;
        if (v == null) return;
        if (v.equals("true") || v.equals("false")) r.addProperty(k, Boolean.parseBoolean(v));
        else r.addProperty(k, v);
        r.remove(k + "name");
    }

    /** Parent records of the touched children: done() when no child of that parent is still pending. */
    void roll(Records db, String parent, String child, List<JsonObject> touched, Predicate<JsonObject> pending, Consumer<JsonObject> done) {
        String fk = Records.idField(parent);
        for (JsonObject t : touched) {
            JsonObject p = db.byId(parent, s(t, fk));
            if (p == null) continue;
            boolean open = false;
            for (JsonObject ch : db.children(child, fk, s(p, fk))) open |= pending.test(ch);
            if (!open) done.accept(p);
        }
    }

    void helpers(Records db, String entity, String fk, String fkValue, List<String> ids) {
        db.t(entity).removeAll(db.children(entity, fk, fkValue));
        for (String id : new java.util.LinkedHashSet<>(ids)) {
            if (empty(id)) continue;
            JsonObject u = db.byId("new_appuser", id.trim());
            JsonObject h = new JsonObject();
            h.addProperty(fk, fkValue);
            h.addProperty("new_appuserid", id.trim());
            if (u != null) h.addProperty("new_name", s(u, "new_name") != null ? s(u, "new_name") : s(u, "new_username"));
            db.fillNames(db.insert(entity, h, false));
        }
    }

    void track(Ctx c, JsonObject r) {
        String text = TRACKS.get(c.rt.name);
        if (text == null || r == null) return;
        JsonObject t = new JsonObject();
        t.addProperty("new_reportformid", s(r, "new_reportformid") != null ? s(r, "new_reportformid") : s(r, "new_report"));
        if (s(r, "new_enginrepairid") != null) t.addProperty("new_enginrepairid", s(r, "new_enginrepairid"));
        t.addProperty("new_content", text);
        t.addProperty("new_worktime", c.db.now());
        c.db.insert("new_reportformtrack", t);
    }

    JsonObject login(Ctx c) {
        Records db = c.db;
        JsonObject u = db.find("new_appuser", "new_usercode", c.form.get("UserCode"));
        if (u == null) u = db.find("new_appuser", "new_mobile", c.form.get("UserCode"));
        if (u == null || empty(c.form.get("Password")) || !c.form.get("Password").equals(s(u, "new_password"))) {
            c.fail(-2, "用户名或密码错误");
            return null;
        }
        return u;
    }

    private void hooks() {
        hooks.put("login", (c, t) -> {
            JsonObject u = login(c);
            if (u == null) return;
            Records db = c.db;
            String token = s(u, "Token");
            if (token == null) token = db.newId().replace("-", "");
            db.tokens.put(token, s(u, "new_appuserid"));
            db.fillNames(u);
            JsonObject res = Records.out(u);
            for (String f : LOGIN_FIELDS) if (!res.has(f) || res.get(f).isJsonNull()) res.addProperty(f, "");
            JsonObject contact = db.byId("contact", s(u, "new_contactid"));
            if (contact != null && contact.has("new_whetherallowreport")) res.add("new_whetherallowreport", contact.get("new_whetherallowreport"));
            res.addProperty("code", 1);
            res.addProperty("messages", "登录成功");
            res.addProperty("Token", token);
            JsonArray menus = new JsonArray();
            for (JsonObject m : db.t("appmenu"))
                if (s(m, "new_appuserid") == null || s(m, "new_appuserid").equals(s(u, "new_appuserid"))) menus.add(m);
            res.add("table", menus);
            c.root.add("result", res);
            c.result = res;
        });
        hooks.put("login2", (c, t) -> {
            JsonObject u = login(c);
            if (u == null) return;
            String token = s(u, "Token") != null ? s(u, "Token") : c.db.newId().replace("-", "");
            c.db.tokens.put(token, s(u, "new_appuserid"));
            c.result.addProperty("Token", token);
            c.table.add(Records.out(u));
        });
        hooks.put("sms", (c, t) -> {
            String mobile = c.form.get("new_mobile");
            boolean known = c.db.find("new_appuser", "new_mobile", mobile) != null || c.db.find("new_appuser", "new_usercode", mobile) != null;
            if (empty(mobile)) c.fail(-1, "请输入手机号");
            else if ("1".equals(c.form.get("whetherregister")) && !known) c.fail(-3, "该手机号未注册");
            else if (!"1".equals(c.form.get("whetherregister")) && known) c.fail(-3, "该手机号已注册");
            else {
                String code = String.format("%06d", random.nextInt(1000000));
                c.db.codes.put(mobile, code);
                c.result.addProperty("new_code", code);
            }
        });
        hooks.put("register", (c, t) -> {
            String mobile = c.form.get("new_mobile");
            if (empty(mobile) || !c.form.getOrDefault("new_identifyingcode", "").equals(c.db.codes.get(mobile))) {
                c.fail(-3, "验证码错误");
            } else if (c.db.find("new_appuser", "new_usercode", mobile) != null || c.db.find("new_appuser", "new_mobile", mobile) != null) {
                c.fail(-3, "该手机号已注册");
            } else {
                JsonObject u = new JsonObject();
                for (String f : new String[]{"new_usercode", "new_mobile", "new_username", "new_name"}) u.addProperty(f, mobile);
                u.addProperty("new_password", c.form.get("new_password"));
                u.addProperty("new_type", "100000001");
                u.addProperty("canchangepassword", true);
                c.result.addProperty("entityid", s(c.db.insert("new_appuser", u), "new_appuserid"));
                c.db.codes.remove(mobile);
            }
        });
        hooks.put("forget", (c, t) -> {
            String mobile = c.form.get("new_mobile");
            JsonObject u = c.db.find("new_appuser", "new_mobile", mobile);
            if (u == null) u = c.db.find("new_appuser", "new_usercode", mobile);
            if (empty(mobile) || !c.form.getOrDefault("identifyingcode", "").equals(c.db.codes.get(mobile))) c.fail(-3, "验证码错误");
            else if (u == null) c.fail(-3, "该手机号未注册");
            else {
                u.addProperty("new_password", c.form.get("newpassword"));
                c.db.codes.remove(mobile);
            }
        });
        hooks.put("chpwd", (c, t) -> {
            if (!c.form.getOrDefault("oldpassword", "").equals(s(c.user, "new_password"))) c.fail(-3, "原密码错误");
            else c.user.addProperty("new_password", c.form.get("newpassword"));
        });
        hooks.put("cpwd", (c, t) -> {
            JsonObject contact = c.db.byId("contact", s(c.user, "new_contactid"));
            if (contact == null) c.fail(-3, "账户未关联公司");
            else if (!empty(s(contact, "new_password")) && !s(contact, "new_password").equals(c.form.get("new_oldpassword"))) c.fail(-3, "原密码错误");
            else contact.addProperty("new_password", c.form.get("new_password"));
        });
        hooks.put("secondpwd", (c, t) -> {
            JsonObject contact = c.db.byId("contact", s(c.user, "new_contactid"));
            String pw = c.form.remove("new_password");
            if (contact != null && !empty(s(contact, "new_password")) && !s(contact, "new_password").equals(pw)) c.fail(-3, "二级密码错误");
        });
        hooks.put("self", (c, t) -> {
            for (Map.Entry<String, String> e : c.form.entrySet())
                if (!Records.NOT_FILTERS.contains(e.getKey()) && !empty(e.getValue())) {
                    c.user.add(e.getKey(), Records.prim(e.getValue()));
                    c.user.remove(e.getKey() + "name");
                }
            c.db.fillNames(c.user);
        });
        hooks.put("weather", (c, t) -> {
            JsonObject w = c.db.find("new_systemconfiguration", "new_servicecenterid", s(c.user, "new_servicecenterid"));
            if (w == null) w = c.db.t("new_systemconfiguration").isEmpty() ? c.db.insert("new_systemconfiguration", obj("new_servicecenterid", c.user.get("new_servicecenterid"))) : c.db.t("new_systemconfiguration").get(0);
            w.addProperty("new_specialweathe", c.form.get("new_specialweather"));
            w.addProperty("new_specialweather", c.form.get("new_specialweather"));
        });
        hooks.put("tasks", (c, t) -> {
            List<JsonObject> mine = new ArrayList<>();
            int notread = 0;
            for (JsonObject m : c.db.t("new_taskhistory"))
                if (s(m, "new_appuserid") == null || s(m, "new_appuserid").equals(c.uid())) {
                    mine.add(m);
                    if (!truthy(s(m, "new_read"))) notread++;
                }
            int size = empty(c.form.get("PageSize")) ? mine.size() : Integer.parseInt(c.form.get("PageSize"));
            int start = Math.min(mine.size(), (Math.max(1, Integer.parseInt(c.form.getOrDefault("PageNo", "1"))) - 1) * size);
            JsonObject card = new JsonObject(), res = new JsonObject();
            res.addProperty("notreadnum", notread);
            card.add("result", res);
            card.add("table", Records.array(mine.subList(start, Math.min(mine.size(), start + size))));
            c.table.add(card);
        });
        hooks.put("status", (c, t) -> {
            // A visitor let out with a pass code (the staff send no state) is released
            for (JsonObject r : t)
                if (!empty(c.form.get("new_trafficpermitcode"))) {
                    r.addProperty("new_billstatus", 100000003);
                    c.db.fillNames(c.rt.entity, r);
                }
        });
        hooks.put("signed", (c, t) -> {
            // The update that carries the signature signs for the package; a courier and number alone do not
            for (JsonObject r : t) if (!empty(s(r, "new_picture"))) r.addProperty("new_status", true);
        });
        hooks.put("mail", (c, t) -> {
            // The company picked for a package (recipient's when received, sender's when sent) owns it
            for (JsonObject r : t) {
                boolean in = "1".equals(s(r, "new_type"));
                JsonObject sender = c.db.byId("new_appuser", s(r, "new_sendappuserid"));
                if (sender != null) r.add("new_sendappuseridname", sender.get("new_name"));
                JsonObject company = c.db.byId("contact", s(r, in ? "new_recipientcompany" : "new_sendor"));
                if (company == null) continue;
                r.add("new_contactid", company.get("contactid"));
                r.add(in ? "new_recipientcompanyname" : "new_sendorname", company.get("fullname"));
            }
        });
        hooks.put("shippers", (c, t) -> {
            JsonObject r = new JsonObject();
            JsonArray shippers = new JsonArray();
            for (JsonObject k : c.db.children("courier", "LogisticCode", c.form.get("new_espressno"))) {
                JsonObject sh = new JsonObject();
                sh.add("ShipperCode", k.get("ShipperCode"));
                sh.add("ShipperName", k.get("ShipperName"));
                shippers.add(sh);
            }
            r.addProperty("EBusinessID", "");
            r.addProperty("LogisticCode", c.form.get("new_espressno"));
            r.addProperty("Success", shippers.size() > 0);
            r.add("Shippers", shippers);
            c.root = r;
        });
        hooks.put("traces", (c, t) -> {
            JsonObject found = null, r = new JsonObject();
            for (JsonObject k : c.db.children("courier", "LogisticCode", c.form.get("new_espressno")))
                if (found == null && (empty(c.form.get("new_shippercode")) || c.form.get("new_shippercode").equals(s(k, "ShipperCode")))) found = k;
            r.addProperty("EBusinessID", "");
            r.addProperty("OrderCode", "");
            r.addProperty("ShipperCode", found != null ? s(found, "ShipperCode") : c.form.get("new_shippercode"));
            r.addProperty("LogisticCode", c.form.get("new_espressno"));
            r.addProperty("Success", found != null);
            r.addProperty("State", found != null && found.has("State") ? found.get("State").getAsInt() : 0);
            if (found == null) r.addProperty("Reason", "暂无轨迹信息");
            r.add("Traces", found != null && found.has("Traces") ? found.get("Traces") : new JsonArray());
            c.root = r;
        });
        hooks.put("files", (c, t) -> {
            String prefix = "/UploadFile/" + c.form.get("modulePage") + "/" + c.form.get("entityId") + "/";
            JsonArray list = new JsonArray();
            for (String path : c.db.files.keySet())
                if (path.startsWith(prefix)) {
                    JsonObject f = new JsonObject();
                    f.addProperty("filename", path.substring(prefix.length()));
                    f.addProperty("path", path);
                    list.add(f);
                }
            c.root = obj("filelist", list);
        });
        // The state moves only by dispatch, completion and confirmation: an update (the customer's rating sends the whole record it loaded) keeps it
        hooks.put("keepstate", (c, t) -> c.editPosted(r -> {
            r.remove("new_complaintstatus");
            r.remove("new_complaintstatusname");
        }));
        hooks.put("punch", (c, t) -> {
            // The punch that is due (the reply's type): the start of work 100000000 until the user clocked in today, then the end 100000001
            String today = c.db.now().substring(0, 10);
            boolean in = false;
            for (JsonObject a : c.db.children("new_attendance", "new_appuserid", c.uid()))
                in |= "100000000".equals(s(a, "new_shiftsort")) && String.valueOf(s(a, "new_punchtime")).startsWith(today);
            c.result.addProperty("type", in ? "100000001" : "100000000");
        });
        hooks.put("shift4", (c, t) -> {
            String id = c.form.get("new_changeshiftsid");
            JsonObject h = c.db.byId("new_changeshifts", id);
            c.root.remove("table");
            c.root.add("table1", Records.array(h == null ? Collections.emptyList() : Collections.singletonList(h)));
            String[] kids = {"new_changeshiftsline", "new_unfinisheddetail", "new_changeshiftsreportform"};
            for (int i = 0; i < 3; i++) c.root.add("table" + (i + 2), Records.array(c.db.children(kids[i], "new_changeshiftsid", id)));
        });
        hooks.put("lastopen", (c, t) -> c.db.t("new_changeshifts").stream()
                .filter(h -> s(c.user, "new_servicecenterid") == null || s(c.user, "new_servicecenterid").equals(s(h, "new_servicecenterid")) || s(h, "new_servicecenterid") == null)
                .max(Comparator.comparing(h -> Objects.toString(s(h, "new_time"), ""))).ifPresent(h -> {
                    for (JsonObject u : c.db.children("new_unfinisheddetail", "new_changeshiftsid", s(h, "new_changeshiftsid")))
                        if (!"100000001".equals(s(u, "new_finishstatus"))) c.table.add(Records.out(u));
                }));
        hooks.put("house", (c, t) -> {
            String fk = Records.idField(c.rt.parent);
            JsonObject h = c.db.byId(c.rt.parent, c.form.get(fk));
            if (h == null) return;
            for (String f : new String[]{"new_otherappuserid", "new_checkideal", "new_picture"})
                if (!empty(c.form.get(f))) h.addProperty(f, c.form.get(f));
            if ("100000000".equals(s(h, "new_billstatus")) || empty(s(h, "new_billstatus"))) h.addProperty("new_billstatus", "100000001");
            h.addProperty("new_finishtime", c.db.now());
            boolean open = false;
            for (JsonObject l : c.db.children(c.rt.entity, fk, s(h, fk))) open |= !truthy(s(l, "new_verifystatus"));
            h.addProperty("new_verifystatus", open ? "100000001" : "100000002");
            if (!empty(c.form.get("new_otherappuserid")))
                helpers(c.db, c.rt.parent + "user", fk, s(h, fk), Arrays.asList(c.form.get("new_otherappuserid").split("[;,]")));
        });
        hooks.put("pstd", (c, t) -> {
            List<JsonObject> lines = c.db.select(c.rt, "new_pstandardline", c.form, c.user, false);
            Set<String> ids = new HashSet<>();
            for (JsonObject l : lines) ids.add(s(l, "new_pstandardlineid"));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject i : c.db.t("new_pstandardlineline")) if (ids.contains(s(i, "new_pstandardlineid"))) items.add(i);
            c.root.add("table1", Records.array(lines));
            c.root.add("table2", Records.array(items));
        });
        hooks.put("mitems", (c, t) -> {
            Map<String, JsonObject> pos = new LinkedHashMap<>();
            for (JsonObject i : c.db.select(c.rt, "new_maintenanceitem", c.form, c.user, false)) {
                JsonObject p = pos.get(s(i, "new_pstandardlineid"));
                if (p == null) {
                    p = new JsonObject();
                    p.add("new_pstandardlineid", i.get("new_pstandardlineid"));
                    p.add("new_pstandardlineidname", i.get("new_pstandardlineidname"));
                    p.add("new_name", i.get("new_pstandardlineidname"));
                    p.add("linelist", new JsonArray());
                    pos.put(s(i, "new_pstandardlineid"), p);
                }
                p.getAsJsonArray("linelist").add(Records.out(i));
            }
            for (JsonObject p : pos.values()) c.table.add(p);
        });
        hooks.put("mdone", (c, t) -> {
            for (JsonObject i : t) i.addProperty("new_billstatus", empty(s(i, "new_problem")) ? "100000002" : "100000001");
            JsonObject h = c.db.byId("new_maintenance", c.form.get("new_maintenanceid"));
            if (h == null) return;
            boolean open = false;
            for (JsonObject i : c.db.children("new_maintenanceitem", "new_maintenanceid", s(h, "new_maintenanceid"))) open |= "100000001".equals(s(i, "new_billstatus"));
            h.addProperty("new_billstatus", open ? "100000001" : "100000002");
            h.addProperty("new_finishtime", c.db.now());
        });
        hooks.put("assets", (c, t) -> {
            for (JsonObject h : t) h.addProperty("owneridname", s(c.user, "new_username"));
        });
        hooks.put("mroll", (c, t) -> roll(c.db, "new_maintenance", "new_maintenanceitem", t,
                i -> "100000001".equals(s(i, "new_billstatus")), h -> h.addProperty("new_billstatus", "100000002")));
        hooks.put("gxroll", (c, t) -> roll(c.db, "new_inspectionproject", "new_inspectionprojectline", t,
                l -> !"100000001".equals(s(l, "new_billstatus")), h -> h.addProperty("new_billstatus", "100000001")));
        hooks.put("insp", (c, t) -> {
            for (JsonObject h : t) {
                String fk = Records.idField(c.rt.entity);
                boolean bad = false;
                for (JsonObject l : c.db.children(c.rt.entity + "line", fk, s(h, fk))) {
                    boolean lineBad = "false".equals(s(l, "new_isnormal"));
                    bad |= lineBad;
                    if (lineBad && c.rt.entity.equals("new_inspectionenvironment") && empty(s(l, "new_billstatus"))) l.addProperty("new_billstatus", 100000001);
                }
                if (c.rt.entity.equals("new_inspectionenvironment")) h.addProperty("new_isabarbeitung", bad ? 100000000 : 100000001);
                else h.addProperty("new_verifystatus", bad ? "100000001" : "100000000");
            }
        });
        hooks.put("rect", (c, t) -> {
            String fk = Records.idField(c.rt.parent);
            roll(c.db, c.rt.parent, c.rt.entity, Collections.singletonList(obj(fk, Records.prim(c.form.getOrDefault(fk, "")))), l -> "100000001".equals(s(l, "new_billstatus")), h -> {
                h.addProperty("new_isabarbeitung", 100000001);
                h.addProperty("new_verifystatus", "100000001");
            });
        });
        hooks.put("validate", (c, t) -> {
            String lineEntity = c.form.getOrDefault("table", "");
            JsonObject l = c.db.byId(lineEntity, c.form.get("lineid"));
            if (l == null) {
                c.fail(-3, "记录不存在");
                return;
            }
            l.addProperty("new_validation", c.form.get("new_validation"));
            l.addProperty("new_validationpicture", c.form.get("new_validationpicture"));
            l.addProperty("new_validationstatus", true);
            l.addProperty("new_validationer", c.uid());
            l.addProperty("new_validationtime", c.db.now());
            l.addProperty("new_verifystatus", "100000002");
            String head = lineEntity.replaceAll("line$", "");
            roll(c.db, head, lineEntity, Collections.singletonList(l),
                    x -> "false".equals(s(x, "new_isnormal")) && !truthy(s(x, "new_validationstatus")), h -> h.addProperty("new_verifystatus", "100000002"));
        });
        // History summaries: one row per day, person and route, counting its points: new_num1 all,
        // new_num2 checked, new_num3 not checked, new_num4 and new_num5 reported.
        hooks.put("sum", (c, t) -> {
            boolean patrol = c.rt.entity.equals("new_routinginspection");
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            for (JsonObject r : c.db.select(c.rt, c.rt.entity, c.form, c.user, false)) {
                String day = s(r, c.rt.date) == null ? "" : s(r, c.rt.date).substring(0, Math.min(10, s(r, c.rt.date).length()));
                JsonObject row = rows.computeIfAbsent(day + "|" + s(r, "new_appuserid") + "|" + s(r, "new_inspectionid"), k -> {
                    JsonObject o = Records.out(r);
                    o.addProperty("new_date", day);
                    if (!patrol) {
                        o.add("new_begintimename", r.get("new_fromtime"));
                        o.add("new_endtimename", r.get("new_totime"));
                    }
                    for (int i = 1; i <= 5; i++) o.addProperty("new_num" + i, 0);
                    return o;
                });
                String id = s(r, Records.idField(c.rt.entity));
                List<JsonObject> lines = patrol ? c.db.children("new_inspectionline", "new_inspectionid", s(r, "new_inspectionid"))
                        : c.db.children("new_inspectionprojectline", "new_inspectionprojectid", id);
                int done = 0, reported = 0;
                for (JsonObject l : patrol ? c.db.children("new_routinginspectionline", "new_routinginspectionid", id) : lines) {
                    if (patrol || "100000001".equals(s(l, "new_billstatus"))) done++;
                    if (truthy(s(l, "new_isreport"))) reported++;
                }
                int[] n = {lines.size(), done, lines.size() - done, reported, reported};
                for (int i = 0; i < 5; i++) row.addProperty("new_num" + (i + 1), row.get("new_num" + (i + 1)).getAsInt() + n[i]);
            }
            for (JsonObject o : Records.page(new ArrayList<>(rows.values()), c.form)) c.table.add(o);
        });
        hooks.put("chuser", (c, t) -> {
            String today = c.db.now().substring(0, 10);
            for (JsonObject r : c.db.t("new_routinginspection")) {
                // A round is handed over until the day it ends (new_todate, else its day).
                String end = s(r, "new_todate") != null ? s(r, "new_todate") : s(r, "new_date");
                if (c.form.getOrDefault("new_fromappuserid", "").equals(s(r, "new_appuserid")) && (end == null || end.compareTo(today) >= 0)) {
                    r.addProperty("new_appuserid", c.form.get("new_toappuserid"));
                    r.remove("new_appuseridname");
                    c.db.fillNames(r);
                }
            }
        });
        hooks.put("repadd", (c, t) -> {
            for (JsonObject e : t) {
                JsonObject rep = c.db.byId("new_reportform", s(e, "new_report"));
                if (rep != null) {
                    for (String f : new String[]{"new_repairlocation", "new_reportcontent", "new_reporterinfo", "new_reportornum", "new_reporttype", "new_reporttypename", "new_repairtype", "new_contact", "new_contactname"})
                        if (!e.has(f) && rep.has(f)) e.add(f, rep.get(f));
                    if (!e.has("new_repaircontent") && rep.has("new_reportcontent")) e.add("new_repaircontent", rep.get("new_reportcontent"));
                    rep.addProperty("new_complaintstatus", 1);
                    rep.add("new_appuserid", e.get("new_appuserid"));
                    rep.remove("new_appuseridname");
                    c.db.fillNames("new_reportform", rep);
                }
                e.addProperty("new_repairtno", s(e, "new_billno"));
                track(c, e);
            }
            hooks.get("helpers").run(c, t);
        });
        // An update sets the fields it fills: the blank ones (the app's model defaults them to "") keep the record's values
        hooks.put("filled", (c, t) -> c.editPosted(r -> {
            for (String f : new ArrayList<>(r.keySet())) if (r.get(f).isJsonPrimitive() && r.get(f).getAsString().isEmpty()) r.remove(f);
        }));
        hooks.put("helpers", (c, t) -> {
            for (JsonObject e : t) {
                List<String> ids = new ArrayList<>(Collections.singletonList(s(e, "new_appuserid")));
                if (!empty(s(e, "new_otherappuserid"))) ids.addAll(Arrays.asList(s(e, "new_otherappuserid").split("[;,]")));
                helpers(c.db, "new_enginrepairappuser", "new_enginrepairid", s(e, "new_enginrepairid"), ids);
            }
        });
        hooks.put("repdone", (c, t) -> {
            for (JsonObject e : t) {
                JsonObject rep = c.db.byId("new_reportform", s(e, "new_report"));
                if (rep != null) {
                    rep.addProperty("new_complaintstatus", 2);
                    c.db.fillNames("new_reportform", rep);
                }
                track(c, e);
            }
        });
        hooks.put("track", (c, t) -> {
            for (JsonObject r : t) track(c, r);
        });
        hooks.put("repmat", (c, t) -> {
            Set<String> repairs = new HashSet<>();
            for (JsonObject e : c.db.children("new_enginrepair", "new_report", c.form.get("new_reportformid"))) repairs.add(s(e, "new_enginrepairid"));
            for (JsonObject m : c.db.t("new_equtakmat")) if (repairs.contains(s(m, "new_enginrepairid"))) c.table.add(Records.out(m));
        });
        hooks.put("jdlist", (c, t) -> {
            Map<String, String> form = new HashMap<>(c.form);
            form.put("fromdate", c.form.get("JD_STARTTIME"));
            form.put("todate", c.form.get("JD_ENDTIME"));
            for (JsonObject o : c.db.select(c.rt, "JD_BOOKORDER", form, c.user, true)) {
                JsonObject r = Records.out(o);
                JsonArray times = new JsonArray();
                for (JsonObject l : c.db.children("JD_BOOKORDERLINE", "JD_BOOKORDERID", s(o, "JD_BOOKORDERID"))) {
                    JsonObject b = new JsonObject();
                    b.add("time", l.get("JD_STARTDATETIME"));
                    b.add("status", l.get("JD_ORDERSTATUS"));
                    times.add(b);
                }
                r.add("JD_STARTDATETIME", times);
                c.table.add(r);
            }
        });
        hooks.put("jddetail", (c, t) -> {
            for (JsonObject o : c.db.select(c.rt, "JD_BOOKORDER", c.form, c.user, false)) {
                JsonObject r = Records.out(o);
                r.add("JD_ORDERID", o.get("JD_BOOKORDERID"));
                if (!r.has("JD_SOURCENAME")) r.add("JD_SOURCENAME", o.get("JD_BOOKNAME"));
                JsonArray slots = new JsonArray();
                for (JsonObject l : c.db.children("JD_BOOKORDERLINE", "JD_BOOKORDERID", s(o, "JD_BOOKORDERID"))) {
                    JsonObject b = new JsonObject();
                    b.add("lineId", l.get("JD_BOOKORDERLINEID"));
                    b.add("reservationTime", l.get("JD_STARTDATETIME"));
                    b.add("confirmStatus", l.get("JD_ORDERSTATUS"));
                    if (l.has("confirmTime")) b.add("confirmTime", l.get("confirmTime"));
                    if (l.has("linePrice")) b.add("linePrice", l.get("linePrice"));
                    slots.add(b);
                }
                r.add("JD_BOOKTIMESLOT", slots);
                c.table.add(r);
            }
        });
        hooks.put("jdpre", (c, t) -> {
            JsonObject l = c.db.byId("JD_BOOKORDERLINE", c.form.get("JD_BOOKORDERLINEID"));
            if (l == null || !"20".equals(s(l, "JD_ORDERSTATUS"))) c.fail(-3, "该预约不可核销");
        });
        hooks.put("jdroll", (c, t) -> roll(c.db, "JD_BOOKORDER", "JD_BOOKORDERLINE", t, l -> "20".equals(s(l, "JD_ORDERSTATUS")), o -> {
            o.addProperty("JD_STATUS", "2");
            o.addProperty("JD_NOYESCONFIRM", "1");
            o.addProperty("JD_CONFIRMTIME", c.db.now());
        }));
    }
}
