/*
 * Stand-in for the app's two servers (test scope, not part of the app): a small HTTP server on
 * 127.0.0.1 that answers the calls of app.api.IettApiService.
 *   POST /oauth2/v2/auth   access token (the other calls need it: "Authorization: Bearer <token>",
 *                          401 when it is missing or expired)
 *   POST /service          "alias" picks the operation, over the lines, stops and timetables of data.json
 *   POST /custom/otn       {"query": {method, table, data, where, field}} over tables kept in memory
 *   POST /uploadfile       multipart upload, kept in memory
 *   GET  /router           route planner (from, to, time, date, isarrival, optimizefor)
 *   GET  /router/search    place search of the route planner (query)
 * Start: ApiServer.main([port]) (8080 by default), or new ApiServer().start(port) from a test.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Transit transit = new Transit();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, List<String>> smsByPhone = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<JsonObject> vehicleCalls = new java.util.concurrent.CopyOnWriteArrayList<>();
    private int tokenSeconds = 3600;
    private HttpServer http;

    public ApiServer() {
        List<JsonObject> forms = new ArrayList<>();
        for (JsonElement f : transit.data.getAsJsonArray("forms")) forms.add(f.getAsJsonObject().deepCopy());
        tables.put("form", forms);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Server stand-in listening on http://127.0.0.1:" + server.getPort() + "/");
    }

    public ApiServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public void stop() { if (http != null) http.stop(0); }

    public int getPort() { return http.getAddress().getPort(); }

    /** The six-digit code of the last SMS sent to this phone (last ten digits compared), or null. */
    public String lastSmsCode(String phone) {
        List<String> codes = smsCodes(phone);
        return codes.isEmpty() ? null : codes.get(codes.size() - 1);
    }

    /** The codes of the SMS sent to this phone so far, oldest first. */
    public List<String> smsCodes(String phone) { return new ArrayList<>(smsByPhone.getOrDefault(phoneKey(phone), List.of())); }

    /** The messages sent to vehicles so far (door number, vehicle id, text), oldest first. */
    public List<JsonObject> vehicleCalls() { return new ArrayList<>(vehicleCalls); }

    /** Lets a run or test make every token given so far expire. */
    public void expireTokens() { tokens.clear(); }

    /** Lets a run or test fix the time that timetables, live buses and notices are worked from. */
    public void setClock(Clock clock) { transit.clock = clock; }

    private static String phoneKey(String phone) {
        String d = phone == null ? "" : phone.replaceAll("\\D", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object body;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (path.equals("/oauth2/v2/auth")) body = auth(raw);
            else if (path.equals("/router")) body = router(query(ex));
            else if (path.equals("/router/search")) body = transit.places(query(ex).getOrDefault("query", ""));
            else if (!authorized(ex)) { code = 401; body = error("invalid_token"); }
            else if (path.equals("/service")) body = service(JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject());
            else if (path.equals("/custom/otn")) body = otn(JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("query"));
            else if (path.equals("/uploadfile")) body = upload(ex.getRequestHeaders().getFirst("Content-Type"), raw);
            else { code = 404; body = error("not found: " + path); }
        } catch (BadRequest e) {
            code = 400; body = error(e.getMessage());
        } catch (RuntimeException e) {
            code = 400; body = error("bad request: " + e);
        }
        byte[] out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    static final class BadRequest extends RuntimeException { BadRequest(String m) { super(m); } }

    private static JsonObject error(String message) { JsonObject o = new JsonObject(); o.addProperty("error", message); return o; }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    // ---- token ----------------------------------------------------------------------------------

    private Object auth(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        JsonObject req = new JsonObject();
        if (text.startsWith("{")) req = JsonParser.parseString(text).getAsJsonObject();
        else for (String kv : text.split("&")) if (kv.contains("=")) req.addProperty(kv.substring(0, kv.indexOf('=')), URLDecoder.decode(kv.substring(kv.indexOf('=') + 1), StandardCharsets.UTF_8));
        if (!"client_credentials".equals(Transit.str(req, "grant_type")) || Transit.str(req, "client_id") == null) throw new BadRequest("invalid_grant");
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) token.append(String.format("%02x", x));
        tokens.put(token.toString(), System.currentTimeMillis() + tokenSeconds * 1000L);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token.toString());
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", tokenSeconds);
        return o;
    }

    private boolean authorized(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null) return false;
        Long until = tokens.get(h.replaceFirst("(?i)^Bearer\\s+", "").trim());
        return until != null && until > System.currentTimeMillis();
    }

    // ---- POST /service ------------------------------------------------------------------------

    private Object service(JsonObject req) {
        String alias = Transit.str(req, "alias");
        JsonObject d = req.has("data") && req.get("data").isJsonObject() ? req.getAsJsonObject("data") : new JsonObject();
        if (alias == null) throw new BadRequest("alias missing");
        switch (alias) {
            case "mainGetLine_basic": return transit.lines(d);
            case "mainGetLine_basic_search": return transit.searchLines(d);
            case "mainGetBusStop_basic_search": return transit.searchStops(d);
            case "mainGetBusStop_basic": return transit.stopsBasic(d);
            case "mainGetRoute_basic": return transit.searchStops(d);
            case "mainGetBusStopLine": return transit.stopLines(d);
            case "mainGetBusStopNearby": return transit.nearby(d);
            case "mainGetRoute": return transit.route(d, false);
            case "mainGetRouteMetrobus": return transit.route(d, true);
            case "akyolbilGetTimeTable": return transit.timetable(d);
            case "mainGetStopLocation": return transit.stopLocation(d);
            case "mainGetBusLocation_basic": return transit.busLocation(d);
            case "helperGetDistrict_basic": return transit.districts();
            case "ibbTkmServices": return transit.traffic();
            case "webAnnouncements": return transit.webAnnouncements(d);
            case "otnGetNotice": return transit.notices(d);
            case "ybs": return ybs(d);
            case "smsPG": return sms(d);
            case "belbim_GetCustomizedCardsForIETT": return cards(d);
            case "atayol1_8097": return callVehicle(d);
            default: throw new BadRequest("unknown alias " + alias);
        }
    }

    /** The "ybs" alias: data.path = ["real-time-information", what, code, ...]. */
    private Object ybs(JsonObject d) {
        JsonArray p = d.getAsJsonArray("path");
        if (p == null || p.size() < 3) throw new BadRequest("path missing");
        String what = p.get(1).getAsString(), code = p.get(2).getAsString();
        switch (what) {
            case "stop-arrivals": return transit.arrivals(code);
            case "point-passing": return transit.pointPassing(code);
            case "line-status": return transit.status("lineStatus", "line", code);
            case "stop-status": return transit.status("stopStatus", "stop", code);
            default: throw new BadRequest("unknown path " + what);
        }
    }

    /** smsPG: delivers the message to each recipient; the code in it can be read back. */
    private Object sms(JsonObject d) {
        JsonObject arg = d.getAsJsonObject("arg");
        String message = Transit.str(arg, "Message");
        JsonArray to = arg == null ? null : arg.getAsJsonArray("Recepients");
        if (message == null || to == null || to.isEmpty()) throw new BadRequest("message or recipients missing");
        Matcher m = Pattern.compile("\\b\\d{6}\\b").matcher(message);
        String code = m.find() ? m.group() : null;
        JsonArray ids = new JsonArray();
        for (JsonElement r : to) {
            String phone = Transit.str(r.getAsJsonObject(), "string");
            if (code != null) smsByPhone.computeIfAbsent(phoneKey(phone), k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(code);
            System.out.println("[server stand-in] SMS to " + phone + ": " + message);
            ids.add(String.valueOf(100000000 + random.nextInt(900000000)));
        }
        JsonObject res = new JsonObject(), o = new JsonObject();
        res.add("string", ids);
        o.add("SmsInsert_1_NResult", res);
        return o;
    }

    /** Card service: a login command gives a token; the card command checks a card with it. */
    private Object cards(JsonObject d) {
        JsonObject inner = d.getAsJsonObject("data");
        String command = Transit.str(inner, "command");
        if (command != null && (command.startsWith("login") || inner.has("password"))) {
            JsonObject o = new JsonObject();
            o.addProperty("token", UUID.randomUUID().toString());
            o.addProperty("refreshToken", UUID.randomUUID().toString());
            o.addProperty("status", "success");
            return o;
        }
        JsonObject card = inner == null ? null : inner.getAsJsonObject("data");
        return transit.cards(Transit.str(card, "tcknNo"), Transit.str(card, "mifareId"));
    }

    /** atayol1_8097: a message for the driver of a bus on the road (by door number). */
    private Object callVehicle(JsonObject d) {
        JsonObject value = d.getAsJsonObject("data") == null ? null : d.getAsJsonObject("data").getAsJsonObject("value");
        Integer vehicle = transit.vehicleOnRoad(Transit.str(value, "doorNumber"));
        if (vehicle != null) {
            System.out.println("[server stand-in] message to vehicle " + vehicle + ": " + Transit.str(value, "messageContent"));
            JsonObject call = value.deepCopy();
            call.addProperty("vehicleId", vehicle);
            vehicleCalls.add(call);
        }
        JsonObject o = new JsonObject();
        o.addProperty("vehicleId", vehicle == null ? 0 : vehicle);
        o.addProperty("add", vehicle != null);
        return o;
    }

    // ---- POST /custom/otn: tables in memory --------------------------------------------------------

    private static boolean deleted(JsonObject row) {
        return "1".equals(Transit.str(row, "isdelete")) || "1".equals(Transit.str(row, "isdeleted"))
                || (Transit.str(row, "deleteddate") != null && !Transit.str(row, "deleteddate").isEmpty());
    }

    private static boolean matches(JsonObject row, JsonObject where) {
        if (where != null) for (Map.Entry<String, JsonElement> w : where.entrySet())
            if (!w.getValue().isJsonNull() && !w.getValue().getAsString().equals(Transit.str(row, w.getKey()))) return false;
        return true;
    }

    private synchronized Object otn(JsonObject q) {
        if (q == null || Transit.str(q, "table") == null) throw new BadRequest("query.table missing");
        String table = Transit.str(q, "table"), method = Transit.str(q, "method");
        List<JsonObject> rows = tables.computeIfAbsent(table, t -> new ArrayList<>());
        JsonObject where = q.has("where") && q.get("where").isJsonObject() ? q.getAsJsonObject("where") : null;
        String now = transit.now().format(STAMP);
        JsonArray out = new JsonArray();
        switch (method == null ? "fetch" : method) {
            case "create": {
                JsonElement data = q.get("data");
                if (data == null || data.isJsonNull()) throw new BadRequest("query.data missing");
                for (JsonElement e : data.isJsonArray() ? data.getAsJsonArray() : single(data)) {
                    JsonObject row = e.getAsJsonObject().deepCopy();
                    if (Transit.str(row, table + "id") == null) row.addProperty(table + "id", UUID.randomUUID().toString());
                    row.addProperty("createddate", now);
                    rows.add(row);
                    out.add(row);
                }
                return out;
            }
            case "update": {
                JsonObject data = q.getAsJsonObject("data");
                for (JsonObject row : rows) {
                    if (deleted(row) || !matches(row, where)) continue;
                    if (data != null) for (Map.Entry<String, JsonElement> e : data.entrySet()) if (!e.getValue().isJsonNull()) row.add(e.getKey(), e.getValue());
                    row.addProperty("editeddate", now);
                    out.add(row);
                }
                return out;
            }
            case "delete":
            case "trash": {
                int before = rows.size();
                rows.removeIf(row -> matches(row, where));
                JsonObject o = new JsonObject();
                o.addProperty("affectedRows", String.valueOf(before - rows.size()));
                return o;
            }
            case "fetch":
            case "select": {
                JsonArray fields = q.has("field") && q.get("field").isJsonArray() ? q.getAsJsonArray("field") : null;
                for (JsonObject row : rows) {
                    if (deleted(row) || !matches(row, where)) continue;
                    if (fields == null) { out.add(row); continue; }
                    JsonObject p = new JsonObject();
                    for (JsonElement f : fields) p.add(f.getAsString(), row.has(f.getAsString()) ? row.get(f.getAsString()) : JsonNull.INSTANCE);
                    out.add(p);
                }
                if ("favorite".equals(table)) for (JsonElement e : out) describeFavorite(e.getAsJsonObject());
                return out;
            }
            default: throw new BadRequest("unknown method " + method);
        }
    }

    /** A favorite's title and subtitle, as the server joins them: a line's code and name, a stop's name and direction. */
    private void describeFavorite(JsonObject row) {
        String type = Transit.str(row, "type"), value = Transit.str(row, "value");
        if (value == null || !("line".equals(type) || "stop".equals(type))) return;
        for (JsonElement e : transit.data.getAsJsonArray("line".equals(type) ? "lines" : "stops")) {
            JsonObject o = e.getAsJsonObject();
            if (!value.equals(Transit.str(o, "id")) && !value.equalsIgnoreCase(Transit.str(o, "code"))) continue;
            row.addProperty("title", Transit.str(o, "line".equals(type) ? "code" : "name"));
            row.addProperty("subtitle", Transit.str(o, "line".equals(type) ? "name" : "dir"));
        }
    }

    private static JsonArray single(JsonElement e) { JsonArray a = new JsonArray(); a.add(e); return a; }

    // ---- POST /uploadfile ---------------------------------------------------------------------------

    private Object upload(String contentType, byte[] raw) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!b.find()) throw new BadRequest("multipart boundary missing");
        String text = new String(raw, StandardCharsets.ISO_8859_1), sep = "--" + b.group(1);
        for (String part : text.split(Pattern.quote(sep))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, head));
            if (!fn.find()) continue;
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String id = UUID.randomUUID().toString(), name = new String(fn.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            files.put(id, content.getBytes(StandardCharsets.ISO_8859_1));
            JsonObject o = new JsonObject();
            o.addProperty("fileid", id);
            o.addProperty("filename", id + "_" + name);
            o.addProperty("originalfilename", name);
            o.addProperty("path", "/files/" + id);
            o.addProperty("publicurl", "http://127.0.0.1:" + getPort() + "/files/" + id);
            o.addProperty("adaptor", "memory");
            o.addProperty("description", files.get(id).length + " bytes");
            o.addProperty("createddate", transit.now().format(STAMP));
            o.addProperty("isdeleted", 0);
            return o;
        }
        throw new BadRequest("no file part");
    }

    // ---- GET /router ------------------------------------------------------------------------------

    /**
     * time and date are the device's clock: the app sends them without a zone, in the zone of the
     * device it runs on (this machine's), so they are read there and planned in the city's zone.
     */
    private Object router(Map<String, String> q) {
        double[] from = point(q.get("from")), to = point(q.get("to"));
        DateTimeFormatter hm = DateTimeFormatter.ofPattern("HH:mm"), dmy = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        ZonedDateTime now = transit.now().withZoneSameInstant(ZoneId.systemDefault());
        String time = q.getOrDefault("time", now.format(hm)), date = q.getOrDefault("date", now.format(dmy));
        ZonedDateTime asked = LocalDate.parse(date, dmy).atTime(LocalTime.parse(time)).atZone(ZoneId.systemDefault()).withZoneSameInstant(Transit.ZONE);
        return transit.plan(from, to, asked.format(hm), asked.format(dmy), Boolean.parseBoolean(q.get("isarrival")));
    }

    private static double[] point(String s) {
        String[] p = s == null ? new String[0] : URLDecoder.decode(s, StandardCharsets.UTF_8).split(",");
        try {
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (RuntimeException e) {
            throw new BadRequest("from and to must be lat,lon");
        }
    }
}
