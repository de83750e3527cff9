/*
 * Stands in for the app's backend (the .aspx pages that RemoteService posts to), written from the
 * app's calls. This part keeps the records per entity, loaded from the JSON data file, and does the
 * generic work on them: select (filter by the posted fields, date range, paging), write (add or
 * update from the form or from the `table` JSON the app sends) and count (statistics).
 */
package com.tormevik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class Records {
    /** Form fields that never filter a list. */
    static final Set<String> NOT_FILTERS = new HashSet<>(Arrays.asList(
            "Token", "token", "PageNo", "PageSize", "fromdate", "todate", "table", "field"));

    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    JsonObject defaults = new JsonObject(), names = new JsonObject();
    private int serial;

    Records(String json) {
        JsonObject root = json == null || json.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(json).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getKey().equals("files")) {
                for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet())
                    files.put(f.getKey(), Base64.getDecoder().decode(f.getValue().getAsString()));
            } else if (e.getKey().equals("defaults")) {
                defaults = e.getValue().getAsJsonObject();
            } else if (e.getKey().equals("names")) {
                names = e.getValue().getAsJsonObject();
            } else {
                List<JsonObject> list = t(e.getKey());
                for (JsonElement r : e.getValue().getAsJsonArray()) list.add(r.getAsJsonObject());
            }
        }
        for (JsonObject u : t("new_appuser")) if (s(u, "Token") != null) tokens.put(s(u, "Token"), s(u, "new_appuserid"));
    }

    List<JsonObject> t(String entity) {
        return tables.computeIfAbsent(entity, k -> new ArrayList<>());
    }

    static String[] idFields(String entity) {
        if (entity.equals("new_planline"))
            return new String[]{"new_serviceplanlineid", "new_safetyplanlineid", "new_environmentplanlineid"};
        if (entity.equals("new_taskhistory")) return new String[]{"activityid"};
        if (entity.startsWith("JD_")) return new String[]{entity + "ID"};
        return new String[]{entity + "id"};
    }

    static String idField(String entity) {
        return idFields(entity)[0];
    }

    static String s(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    /** A posted value as JSON: true/false become booleans. */
    static JsonPrimitive prim(String v) {
        return v.equals("true") || v.equals("false") ? new JsonPrimitive(Boolean.parseBoolean(v)) : new JsonPrimitive(v);
    }

    static boolean truthy(String v) {
        return v != null && (v.equalsIgnoreCase("true") || v.equals("1"));
    }

    String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    String newId() {
        return UUID.randomUUID().toString();
    }

    JsonObject byId(String entity, String id) {
        if (empty(id)) return null;
        for (JsonObject r : t(entity))
            for (String f : idFields(entity)) if (id.equals(s(r, f))) return r;
        return null;
    }

    JsonObject find(String entity, String field, String value) {
        for (JsonObject r : t(entity)) if (value != null && value.equals(s(r, field))) return r;
        return null;
    }

    List<JsonObject> children(String entity, String fk, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : t(entity)) if (value != null && value.equals(s(r, fk))) out.add(r);
        return out;
    }

    /** Adds "<x>idname" beside each "<x>id" whose record can be found (new_appuser1id -> new_appuser). */
    void fillNames(JsonObject r) {
        for (String f : new ArrayList<>(r.keySet())) {
            String v = s(r, f);
            if (!f.matches(".*id[0-9]?") || empty(v) || r.has(f + "name") || !r.get(f).isJsonPrimitive()) continue;
            String base = f.replaceAll("[0-9]*id[0-9]?$", "");
            for (String entity : new String[]{base, base.replaceFirst("^new_", "")}) {
                JsonObject ref = tables.containsKey(entity) ? byId(entity, v) : null;
                if (ref == null || ref == r) continue;
                String name = null;
                for (String n : new String[]{"new_name", "fullname", "new_username", "JD_NAME"}) if (name == null) name = s(ref, n);
                if (name != null) {
                    r.addProperty(f + "name", name);
                    break;
                }
            }
        }
    }

    /** fillNames, and "<field>name" of each status field that the data file's names give for the entity (names: entity > field > value > name). */
    void fillNames(String entity, JsonObject r) {
        JsonObject fields = names.has(entity) ? names.getAsJsonObject(entity) : new JsonObject();
        for (String f : fields.keySet())
            if (r.has(f)) {
                JsonElement name = fields.getAsJsonObject(f).get(s(r, f));
                if (name == null) r.remove(f + "name");
                else r.add(f + "name", name);
            }
        fillNames(r);
    }

    /** Copy for a reply: without passwords and tokens. */
    static JsonObject out(JsonObject r) {
        JsonObject c = r.deepCopy();
        c.remove("new_password");
        c.remove("Token");
        return c;
    }

    /** Records of the route's entity that the posted form picks, in order, paged by PageNo/PageSize. */
    List<JsonObject> select(Routes.Route rt, String entity, Map<String, String> form, JsonObject user, boolean page) {
        List<JsonObject> all = t(entity);
        Map<String, String> filters = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : form.entrySet()) {
            if (NOT_FILTERS.contains(e.getKey()) || e.getKey().equals(rt.entityFrom) || empty(e.getValue())) continue;
            String field = rt.alias.getOrDefault(e.getKey(), e.getKey());
            String value = e.getValue().trim();
            Map<String, String> vm = rt.valueMap.get(e.getKey());
            if (vm != null && vm.containsKey(value)) value = vm.get(value);
            if (value.equals("$user")) value = s(user, "new_appuserid");
            if (!empty(value)) filters.put(field, value);
        }
        for (String f : idFields(entity))
            if (filters.containsKey(f)) {
                Map<String, String> only = new HashMap<>();
                for (String g : idFields(entity)) if (filters.containsKey(g)) only.put(g, filters.get(g));
                filters.clear();
                filters.putAll(only);
                break;
            }
        // A posted field that the entity's records lack and the data file names no status of (such as type) filters nothing;
        // else a record that lacks the field does not match.
        Set<String> known = new HashSet<>(names.has(entity) ? names.getAsJsonObject(entity).keySet() : Collections.emptySet());
        for (JsonObject r : all) known.addAll(r.keySet());
        filters.keySet().retainAll(known);
        filters.putAll(rt.fixed);
        if (rt.sc && user != null && !form.containsKey("new_servicecenterid") && s(user, "new_servicecenterid") != null)
            filters.put("new_servicecenterid", s(user, "new_servicecenterid"));
        if (rt.me != null && user != null) filters.put(rt.me, s(user, "new_appuserid"));
        // The search panels send yyyy/MM/dd; the records keep yyyy-MM-dd.
        String from = form.get("fromdate") == null ? null : form.get("fromdate").replace('/', '-');
        String to = form.get("todate") == null ? null : form.get("todate").replace('/', '-');
        boolean customer = user != null && !"100000000".equals(s(user, "new_type")) && !empty(s(user, "new_contactid")), owned = false;
        // A customer sees the records of their company only, where the entity's records name a company (new_contactid, or new_contact as reports do)
        for (JsonObject r : all) owned |= r.has("new_contactid") || r.has("new_contact");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : all) {
            boolean ok = true;
            for (Map.Entry<String, String> f : filters.entrySet()) {
                String v = s(r, f.getKey());
                if (rt.like.contains(f.getKey())) ok &= v != null && v.contains(f.getValue());
                else ok &= v != null && Arrays.asList(f.getValue().toLowerCase().split(",")).contains(v.trim().toLowerCase());
            }
            String d = s(r, rt.date);
            if (d != null && !empty(from)) ok &= d.compareTo(from.trim().substring(0, Math.min(10, from.trim().length()))) >= 0;
            if (d != null && !empty(to)) ok &= d.substring(0, Math.min(10, d.length())).compareTo(to.trim().substring(0, Math.min(10, to.trim().length()))) <= 0;
            String rc = r.has("new_contactid") ? s(r, "new_contactid") : s(r, "new_contact");
            if (customer && owned && !entity.equals("new_appuser")) ok &= s(user, "new_contactid").equals(rc);
            if (ok) out.add(r);
        }
        return page ? page(out, form) : out;
    }

    /** The page of the list that the form asks for (PageNo from 1, PageSize rows), or all of it without a PageSize. */
    static List<JsonObject> page(List<JsonObject> out, Map<String, String> form) {
        if (empty(form.get("PageSize"))) return out;
        int size = Integer.parseInt(form.get("PageSize").trim());
        int no = empty(form.get("PageNo")) ? 1 : Math.max(1, Integer.parseInt(form.get("PageNo").trim()));
        int start = Math.min(out.size(), (no - 1) * size);
        return new ArrayList<>(out.subList(start, Math.min(out.size(), start + size)));
    }

    /** Inserts a record: a new id unless it carries one, createdon, a bill number and the data file's defaults. */
    JsonObject insert(String entity, JsonObject row) {
        return insert(entity, row, true);
    }

    JsonObject insert(String entity, JsonObject row, boolean first) {
        JsonObject r = new JsonObject();
        if (defaults.has(entity)) for (Map.Entry<String, JsonElement> e : defaults.getAsJsonObject(entity).entrySet()) r.add(e.getKey(), e.getValue());
        for (Map.Entry<String, JsonElement> e : row.entrySet()) r.add(e.getKey(), e.getValue());
        boolean hasId = false;
        for (String f : idFields(entity)) hasId |= !empty(s(r, f));
        if (!hasId) r.addProperty(idField(entity), newId());
        if (empty(s(r, "createdon"))) r.addProperty("createdon", now());
        if (first) t(entity).add(0, r);
        else t(entity).add(r);
        return r;
    }

    String billno() {
        return "NO" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", ++serial);
    }

    static void merge(JsonObject into, JsonObject row, Set<String> skip) {
        for (Map.Entry<String, JsonElement> e : row.entrySet())
            if (!skip.contains(e.getKey())) into.add(e.getKey(), e.getValue() instanceof JsonPrimitive && e.getValue().getAsJsonPrimitive().isString() ? new JsonPrimitive(e.getValue().getAsString().trim()) : e.getValue());
    }

    /** Updates the record the row names by its id, or inserts it; key names an extra field that identifies a row within its parent. */
    JsonObject upsert(String entity, JsonObject row, String fk, String fkValue, String key, Set<String> skip, boolean fresh) {
        JsonObject r = null;
        for (String f : idFields(entity)) if (r == null) r = byId(entity, s(row, f));
        if (r == null && key != null && !empty(s(row, key)))
            for (JsonObject c : children(entity, fk, fkValue)) if (s(row, key).equals(s(c, key))) r = c;
        if (fresh) r = null;
        if (r == null) {
            JsonObject n = row.deepCopy();
            for (String f : idFields(entity)) if (empty(s(n, f)) || fresh) n.remove(f);
            for (String f : skip) n.remove(f);
            if (fk != null) n.addProperty(fk, fkValue);
            r = insert(entity, n, !fresh && fk == null);
        } else {
            merge(r, row, skip);
            if (fk != null && fkValue != null) r.addProperty(fk, fkValue);
        }
        fillNames(entity, r);
        return r;
    }

    /** Statistics: groups the selected records by the route's fields; new_num1 = all, new_num2.. = one per status bucket (a "*" bucket = all, in its own place instead). */
    JsonArray count(Routes.Route rt, List<JsonObject> recs) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        int first = Arrays.asList(rt.buckets).contains("*") ? 1 : 2;
        for (JsonObject r : recs) {
            StringBuilder k = new StringBuilder();
            for (String g : rt.group) k.append(s(r, g)).append('|');
            JsonObject row = groups.get(k.toString());
            if (row == null) {
                row = new JsonObject();
                for (String g : rt.group) for (String f : new String[]{g, g + "name", g.replaceAll("id$", "") + "idname"}) if (r.has(f)) row.add(f, r.get(f));
                for (int i = 0; i < rt.buckets.length + first - 1; i++) row.addProperty("new_num" + (i + 1), 0);
                groups.put(k.toString(), row);
            }
            if (first == 2) row.addProperty("new_num1", row.get("new_num1").getAsInt() + 1);
            String st = s(r, rt.statField);
            for (int i = 0; i < rt.buckets.length; i++)
                if (rt.buckets[i].equals("*") || st != null && Arrays.asList(rt.buckets[i].split(",")).contains(st.trim()))
                    row.addProperty("new_num" + (i + first), row.get("new_num" + (i + first)).getAsInt() + 1);
        }
        JsonArray a = new JsonArray();
        for (JsonObject g : groups.values()) {
            fillNames(g);
            a.add(g);
        }
        return a;
    }

    static JsonArray array(List<JsonObject> recs) {
        JsonArray a = new JsonArray();
        for (JsonObject r : recs) a.add(out(r));
        return a;
    }

    static List<JsonObject> rows(JsonElement e) {
        if (e == null || !e.isJsonArray()) return Collections.emptyList();
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) l.add(x.getAsJsonObject());
        return l;
    }
}
