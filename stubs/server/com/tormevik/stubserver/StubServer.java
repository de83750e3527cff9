/*
 * Stands in for the app's backend, which cannot be had here: the .aspx pages that RemoteService
 * posts to, the GDSERVICE space-reservation pages, the upload page (/UpLoadFile.aspx), the
 * uploaded-image address /UploadFile/<module>/images/<name>, the plan-attachment list (GetFileList)
 * and downloads, and the /login.aspx?token=..&url=.. web pages the app's WebViews open. Written
 * from the app's calls; it answers from the records of the JSON data file it is started with and
 * keeps what each call writes. It listens on 127.0.0.1 only.
 *
 * Data file: {"<entity>": [records with the app's Gson field names], ..., "defaults": {"<entity>":
 * {fields every added record of it gets}}, "names": {"<entity>": {"<status field>": {"<value>": "<name>"}}}
 * (the "<field>name" that an added or changed record gets), "files": {"<path>": "<base64 bytes>"}}.
 */
package com.tormevik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.tormevik.stubserver.Records.empty;
import static com.tormevik.stubserver.Records.s;

public class StubServer {
    private final HttpServer http;
    private final Records db;
    private final Routes routes = new Routes();

    private StubServer(int port, String dataJson) throws IOException {
        db = new Records(dataJson);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the records of dataJson. */
    public static StubServer start(int port, String dataJson) throws IOException {
        return new StubServer(port, dataJson);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** The SMS code /new_identifyingcode.aspx last sent to this mobile (what the user would type). */
    public synchronized String smsCode(String mobile) {
        return db.codes.get(mobile);
    }

    /** The records the server holds now for an entity (copies). */
    public synchronized List<JsonObject> records(String entity) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject r : db.t(entity)) out.add(r.deepCopy());
        return out;
    }

    /** args: port, data file path. */
    public static void main(String[] args) throws IOException {
        StubServer s = start(Integer.parseInt(args[0]), new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8));
        System.out.println("stub server on " + s.url());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> form = parse(ex.getRequestURI().getRawQuery(), true);
            byte[] body = read(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                upload(ex, path, type, body);
                return;
            }
            form.putAll(parse(new String(body, StandardCharsets.UTF_8), false));
            if (ex.getRequestMethod().equals("GET") && path.equalsIgnoreCase("/login.aspx") && (form.containsKey("url") || form.containsKey("token"))) {
                send(ex, 200, "text/html; charset=utf-8", page(form).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (ex.getRequestMethod().equals("GET") && db.files.containsKey(path)) {
                send(ex, 200, path.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream", db.files.get(path));
                return;
            }
            Routes.Route rt = routes.route(path);
            if (rt == null && ex.getRequestMethod().equals("GET")) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Routes.Ctx c = new Routes.Ctx();
            c.db = db;
            c.rt = rt;
            c.name = path.substring(path.lastIndexOf('/') + 1).replaceAll("(?i)\\.aspx$", "");
            c.form = form;
            c.user = db.byId("new_appuser", db.tokens.get(form.get("Token")));
            if (rt == null) {
                c.result.addProperty("code", -99);
                c.result.addProperty("messages", "未知接口 " + path);
                c.root.add("result", c.result);
                c.root.add("table", c.table);
            } else if (!rt.open && c.user == null) {
                c.result.addProperty("code", -50);
                c.result.addProperty("messages", "Token错误，请重新登录");
                c.root.add("result", c.result);
                c.root.add("table", c.table);
            } else {
                routes.run(c);
            }
            send(ex, 200, "application/json; charset=utf-8", c.root.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            JsonObject r = new JsonObject(), res = new JsonObject();
            res.addProperty("code", -99);
            res.addProperty("messages", "服务器错误 " + e);
            r.add("result", res);
            r.add("table", new JsonArray());
            send(ex, 200, "application/json; charset=utf-8", r.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Multipart post to /UpLoadFile.aspx: fields modulePage, fileName and file; kept under /UploadFile/<modulePage less "Img">/images/<fileName>. */
    private void upload(HttpExchange ex, String path, String type, byte[] body) throws IOException {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1), module = null, name = null, filename = null;
        byte[] file = null;
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            String field = attr(head, "name");
            if (attr(head, "filename") != null) {
                filename = attr(head, "filename");
                file = value.getBytes(StandardCharsets.ISO_8859_1);
            } else if ("modulePage".equals(field)) module = utf8(value).replaceAll("Img$", "");
            else if ("fileName".equals(field)) name = utf8(value);
        }
        JsonObject r = new JsonObject(), res = new JsonObject();
        if (!path.equalsIgnoreCase("/UpLoadFile.aspx") || file == null || empty(module)) {
            res.addProperty("code", -1);
            res.addProperty("messages", "缺少参数");
        } else {
            if (empty(name)) name = filename;
            String stored = "/UploadFile/" + module + "/images/" + name;
            db.files.put(stored, file);
            res.addProperty("code", 1);
            res.addProperty("messages", "上传成功");
            res.addProperty("entityid", name);
            res.addProperty("url", stored);
        }
        r.add("result", res);
        r.add("table", new JsonArray());
        send(ex, 200, "application/json; charset=utf-8", r.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The WebView pages: the records of the page's entity, or a refusal for an unknown token. */
    private String page(Map<String, String> q) {
        JsonObject user = db.byId("new_appuser", db.tokens.get(q.get("token")));
        if (user == null) return html("登录失败", "<p>Token错误，请重新登录</p>");
        // No page named: the site's start page for the signed-in user (and the project number it was opened for).
        if (q.get("url") == null)
            return html("首页", "<p>" + esc(s(user, "new_username")) + "</p>" + (empty(q.get("projectno")) ? "" : "<p>" + esc(q.get("projectno")) + "</p>"));
        String url = q.get("url"), id = url.contains("id=") ? url.substring(url.indexOf("id=") + 3) : null, p = url.toLowerCase();
        String entity = p.contains("infodiffusion") ? "new_infodiffusion" : p.contains("questionnaire") ? "new_questionnairetemp" : p.contains("person") ? "new_appuser" : null;
        if (entity == null) return html("页面不存在", "<p>" + esc(url) + "</p>");
        StringBuilder b = new StringBuilder();
        if (id != null) {
            JsonObject r = db.byId(entity, id);
            if (r == null) return html("记录不存在", "");
            return html(s(r, "new_name"), "<p>" + esc(s(r, "new_publictime")) + "</p><div>" + esc(s(r, "new_content")) + "</div>");
        }
        b.append("<ul>");
        for (JsonObject r : db.t(entity)) {
            if (entity.equals("new_appuser") && (empty(s(user, "new_contactid")) || !s(user, "new_contactid").equals(s(r, "new_contactid")))) continue;
            String name = s(r, "new_name") != null ? s(r, "new_name") : s(r, "new_username");
            b.append("<li>").append(esc(name)).append(entity.equals("new_appuser") ? " " + esc(s(r, "new_mobile")) : "").append("</li>");
        }
        return html(entity.equals("new_appuser") ? "人员管理" : entity.equals("new_infodiffusion") ? "消息" : "我的问卷", b.append("</ul>").toString());
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
    }

    private static String esc(String v) {
        return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String attr(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? utf8(m.group(1)) : null;
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parse(String query, boolean uri) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        if (empty(query)) return m;
        // The WebView pages pass url=company/x.aspx?id=.. unencoded, so everything after url= is its value.
        int url = !uri ? -1 : query.startsWith("url=") ? 0 : query.indexOf("&url=") + 1;
        String tail = url > 0 || url == 0 && query.startsWith("url=") ? query.substring(url) : null;
        if (tail != null) query = url > 0 ? query.substring(0, url - 1) : "";
        for (String kv : query.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        if (tail != null) m.put("url", URLDecoder.decode(tail.substring(4), "UTF-8"));
        return m;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(bytes);
        }
    }
}
