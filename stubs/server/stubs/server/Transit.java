/*
 * Stand-in (test scope) for the transit data behind the app's server: lines, stops, timetables,
 * live buses, notices and the route planner, all worked out from data.json and the clock.
 * Used by ApiServer; not part of the app.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers the server's queries from the bundled JSON data and the clock, not from live feeds. Each
 * route's minutes between stops come from straight-line distance at a fixed speed per line kind.
 * Departures repeat at a fixed headway. A bus's position is interpolated in a straight line
 * between the two stops its trip lies between. The constructor builds the stop map and the routes
 * once. live() recomputes the trips on every call, and arrivals, bus locations, point passing and
 * vehicleOnRoad all read from it, so their answers follow the clock field. Speeds and the
 * accessibility and amenity flags in replies are fixed values here.
 */
final class Transit {
    static final ZoneId ZONE = ZoneId.of("Europe/Istanbul");
    private static final Locale TR = new Locale("tr");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final double WALK = 80; // metres a minute

    final JsonObject data;
    private final Map<Integer, JsonObject> stops = new LinkedHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    Clock clock = Clock.system(ZONE);

    /** One direction of a line: its stops in order and the minutes from the first stop to each. */
    static final class Route {
        JsonObject line, route;
        int[] stopIds;
        int[] cum;
        String code() { return route.get("code").getAsString(); }
        String lineCode() { return line.get("code").getAsString(); }
        String dir() { return code().split("_")[1]; }
        int indexOf(int stopId) { for (int i = 0; i < stopIds.length; i++) if (stopIds[i] == stopId) return i; return -1; }
    }

    /** A trip that has left its first stop and not reached its last, with the bus that runs it. */
    static final class Live {
        Route route; int dep; JsonObject bus; int last; double lat, lon; double at;
    }

    Transit() {
        data = load();
        for (JsonElement s : data.getAsJsonArray("stops")) stops.put(s.getAsJsonObject().get("id").getAsInt(), s.getAsJsonObject());
        for (JsonElement l : data.getAsJsonArray("lines")) {
            for (JsonElement r : l.getAsJsonObject().getAsJsonArray("routes")) {
                Route route = new Route();
                route.line = l.getAsJsonObject();
                route.route = r.getAsJsonObject();
                JsonArray ids = route.route.getAsJsonArray("stops");
                route.stopIds = new int[ids.size()];
                route.cum = new int[ids.size()];
                double speed = "metrobus".equals(str(route.line, "kind")) ? 600 : 300; // metres a minute
                for (int i = 0; i < ids.size(); i++) {
                    route.stopIds[i] = ids.get(i).getAsInt();
                    if (i > 0) route.cum[i] = route.cum[i - 1]
                            + (int) Math.max(1, Math.ceil(dist(stop(route.stopIds[i - 1]), stop(route.stopIds[i])) / speed));
                }
                routes.add(route);
            }
        }
    }

    private static JsonObject load() {
        try (InputStream in = Transit.class.getResourceAsStream("data.json")) {
            if (in != null) return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            String file = System.getProperty("stub.data", "stubs/server/stubs/server/data.json");
            return JsonParser.parseString(Files.readString(Path.of(file))).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("data.json of the server stand-in not found", e);
        }
    }

    // ---- helpers -------------------------------------------------------------------------------

    ZonedDateTime now() { return ZonedDateTime.now(clock).withZoneSameInstant(ZONE); }
    JsonObject stop(int id) { return stops.get(id); }

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A filter key absent or null passes; a list value passes when it holds the value. */
    static boolean match(JsonObject d, String key, Object value) {
        if (d == null || !d.has(key) || d.get(key).isJsonNull()) return true;
        JsonElement e = d.get(key);
        if (e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) if (x.getAsString().equals(String.valueOf(value))) return true; return false; }
        return e.getAsString().equals(String.valueOf(value));
    }

    /** Lower case with the Turkish letters folded, so "uskudar" finds "ÜSKÜDAR". */
    static String fold(String s) {
        String l = s.toLowerCase(TR).trim();
        StringBuilder b = new StringBuilder();
        for (char c : l.toCharArray()) b.append(switch (c) { case 'ı' -> 'i'; case 'ş' -> 's'; case 'ğ' -> 'g'; case 'ü' -> 'u'; case 'ö' -> 'o'; case 'ç' -> 'c'; default -> c; });
        return b.toString().replace("i̇", "i");
    }

    /** Substring match; a "%" in the query stands for any run of characters, as in SQL LIKE. */
    static boolean contains(String text, String query) {
        if (query == null || query.isBlank() || text == null) return false;
        StringBuilder p = new StringBuilder();
        for (String part : fold(query).split("%", -1)) {
            if (p.length() > 0) p.append(".*");
            p.append(java.util.regex.Pattern.quote(part));
        }
        return java.util.regex.Pattern.compile(p.toString()).matcher(fold(text)).find();
    }

    static double dist(double lat1, double lon1, double lat2, double lon2) {
        double p = Math.PI / 180, a = Math.pow(Math.sin((lat2 - lat1) * p / 2), 2)
                + Math.cos(lat1 * p) * Math.cos(lat2 * p) * Math.pow(Math.sin((lon2 - lon1) * p / 2), 2);
        return 12742000 * Math.asin(Math.sqrt(a));
    }
    static double dist(JsonObject a, JsonObject b) { return dist(lat(a), lon(a), lat(b), lon(b)); }
    static double lat(JsonObject s) { return s.get("lat").getAsDouble(); }
    static double lon(JsonObject s) { return s.get("lon").getAsDouble(); }

    static String dayType(LocalDate d) { return d.getDayOfWeek() == DayOfWeek.SATURDAY ? "C" : d.getDayOfWeek() == DayOfWeek.SUNDAY ? "P" : "I"; }

    /** Departure minutes of the day from the first stop: [first, last, headway] in the data. */
    static List<Integer> departures(Route r, String dayType) {
        List<Integer> out = new ArrayList<>();
        JsonArray t = r.line.getAsJsonObject("times").getAsJsonArray(dayType);
        int first = minutes(t.get(0).getAsString()), last = minutes(t.get(1).getAsString()), every = t.get(2).getAsInt();
        if (last <= first) last += 1440;
        for (int m = first; m <= last; m += every) out.add(m);
        return out;
    }
    static int minutes(String hhmm) { LocalTime t = LocalTime.parse(hhmm); return t.getHour() * 60 + t.getMinute(); }
    static String hhmm(int m) { return String.format("%02d:%02d", (m / 60) % 24, m % 60); }
    static double minuteOfDay(ZonedDateTime t) { return t.getHour() * 60 + t.getMinute() + t.getSecond() / 60.0; }

    private List<Route> routes(JsonObject line) { List<Route> out = new ArrayList<>(); for (Route r : routes) if (r.line == line) out.add(r); return out; }
    JsonObject line(String code) { for (Route r : routes) if (r.lineCode().equalsIgnoreCase(code)) return r.line; return null; }
    private JsonObject findStop(String code, String id) {
        for (JsonObject s : stops.values())
            if ((code != null && str(s, "code").equals(code)) || (id != null && str(s, "id").equals(id))) return s;
        return null;
    }

    // ---- live buses -----------------------------------------------------------------------------

    /** Trips on the road now; the line's buses take them in order, the one furthest along first. */
    List<Live> live() {
        ZonedDateTime now = now();
        double m = minuteOfDay(now);
        List<Live> out = new ArrayList<>();
        for (JsonElement l : data.getAsJsonArray("lines")) {
            List<Live> trips = new ArrayList<>();
            for (Route r : routes(l.getAsJsonObject()))
                for (int d : departures(r, dayType(now.toLocalDate())))
                    if (d <= m && m < d + r.cum[r.cum.length - 1]) { Live t = new Live(); t.route = r; t.dep = d; trips.add(t); }
            trips.sort(Comparator.comparingInt(t -> t.dep));
            List<JsonObject> buses = buses(str(l.getAsJsonObject(), "code"));
            for (int i = 0; i < trips.size() && i < buses.size(); i++) {
                Live t = trips.get(i);
                t.bus = buses.get(i);
                t.at = m - t.dep;
                int k = 0;
                while (k + 1 < t.route.cum.length && t.route.cum[k + 1] <= t.at) k++;
                t.last = k;
                JsonObject a = stop(t.route.stopIds[k]), b = stop(t.route.stopIds[Math.min(k + 1, t.route.stopIds.length - 1)]);
                double span = Math.max(1, t.route.cum[Math.min(k + 1, t.route.cum.length - 1)] - t.route.cum[k]);
                double f = Math.min(1, (t.at - t.route.cum[k]) / span);
                t.lat = lat(a) + (lat(b) - lat(a)) * f;
                t.lon = lon(a) + (lon(b) - lon(a)) * f;
                out.add(t);
            }
        }
        return out;
    }

    private String stamp(double minuteOfDay) {
        return now().toLocalDate().atStartOfDay(ZONE).plusSeconds((long) (minuteOfDay * 60)).format(STAMP);
    }

    // ---- "service" aliases ----------------------------------------------------------------------

    private JsonObject lineRow(Route r) {
        JsonObject o = new JsonObject();
        o.addProperty("HAT_ID", r.line.get("id").getAsInt());
        o.addProperty("HAT_HAT_KODU", r.lineCode());
        o.addProperty("HAT_HAT_ADI", str(r.line, "name"));
        o.addProperty("GUZERGAH_ID", r.route.get("yon").getAsInt() * 1000 + r.line.get("id").getAsInt());
        o.addProperty("GUZERGAH_DEPAR_NO", r.route.get("depar").getAsInt());
        o.addProperty("GUZERGAH_YON", r.route.get("yon").getAsInt());
        o.addProperty("GUZERGAH_GUZERGAH_KODU", r.code());
        o.addProperty("GUZERGAH_GUZERGAH_ADI", str(r.route, "name"));
        o.addProperty("GUZERGAH_YOLCU_GUZERGAH_ADI", str(r.route, "name"));
        o.addProperty("GUZERGAH_GUZERGAH_ISARETI", r.dir());
        return o;
    }

    private boolean routeMatches(Route r, JsonObject d) {
        return match(d, "HATYONETIM.HAT.ID", r.line.get("id").getAsInt())
                && match(d, "HATYONETIM.HAT.HAT_KODU", r.lineCode())
                && match(d, "HATYONETIM.GUZERGAH.YON", r.route.get("yon").getAsInt())
                && match(d, "HATYONETIM.GUZERGAH.DEPAR_NO", r.route.get("depar").getAsInt())
                && match(d, "HATYONETIM.GUZERGAH_GUZERGAH_KODU", r.code());
    }

    /** mainGetLine_basic: the routes of the lines asked for, by id (one or a list), code, direction. */
    JsonArray lines(JsonObject d) {
        JsonArray out = new JsonArray();
        for (Route r : routes) if (routeMatches(r, d)) out.add(lineRow(r));
        return out;
    }

    JsonArray searchLines(JsonObject d) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            if (contains(str(l, "name"), str(d, "HATYONETIM.HAT.HAT_ADI")) || contains(str(l, "code"), str(d, "HATYONETIM.HAT.HAT_KODU"))) {
                JsonObject o = new JsonObject();
                o.addProperty("HAT_HAT_ADI", str(l, "name"));
                o.addProperty("HAT_HAT_KODU", str(l, "code"));
                o.addProperty("HAT_ID", l.get("id").getAsInt());
                out.add(o);
            }
        }
        return out;
    }

    private JsonObject stopRow(JsonObject s) {
        JsonObject o = new JsonObject();
        o.addProperty("DURAK_ID", s.get("id").getAsInt());
        o.addProperty("DURAK_DURAK_KODU", s.get("code").getAsInt());
        o.addProperty("DURAK_ADI", str(s, "name"));
        o.addProperty("DURAK_DURAK_TIPI", s.get("type").getAsInt());
        o.addProperty("DURAK_YON_BILGISI", str(s, "dir"));
        o.addProperty("ILCELER_ILCEADI", str(s, "district"));
        return o;
    }

    private static JsonObject geo(JsonObject s) {
        JsonObject g = new JsonObject();
        g.addProperty("x", lon(s));
        g.addProperty("y", lat(s));
        return g;
    }

    /** mainGetBusStop_basic_search: by name, by code prefix, or by name among one line's stops. */
    JsonArray searchStops(JsonObject d) {
        String name = str(d, "HATYONETIM.DURAK.ADI"), code = str(d, "HATYONETIM.DURAK.DURAK_KODU"), line = str(d, "HATYONETIM.HAT.HAT_KODU");
        JsonArray out = new JsonArray();
        for (JsonObject s : stops.values()) {
            boolean hit;
            if (line != null && !line.isBlank()) {
                hit = false;
                for (Route r : routes) if (r.lineCode().equalsIgnoreCase(line) && r.indexOf(s.get("id").getAsInt()) >= 0) hit = true;
                hit &= name == null || name.isBlank() || contains(str(s, "name"), name);
            } else hit = contains(str(s, "name"), name) || (code != null && !code.isBlank() && str(s, "code").startsWith(code.trim()));
            if (hit) out.add(stopRow(s));
        }
        return out;
    }

    /** mainGetBusStop_basic: stops by code, or by id (one or a list). */
    JsonArray stopsBasic(JsonObject d) {
        JsonArray out = new JsonArray();
        if (d == null || (str(d, "HATYONETIM.DURAK.DURAK_KODU") == null && str(d, "HATYONETIM.DURAK.ID") == null)) return out;
        for (JsonObject s : stops.values())
            if (match(d, "HATYONETIM.DURAK.DURAK_KODU", str(s, "code")) && match(d, "HATYONETIM.DURAK.ID", str(s, "id"))) out.add(stopRow(s));
        return out;
    }

    /** mainGetBusStopLine: the routes that serve a stop. */
    JsonArray stopLines(JsonObject d) {
        JsonArray out = new JsonArray();
        JsonObject s = findStop(str(d, "HATYONETIM.DURAK.DURAK_KODU"), str(d, "HATYONETIM.DURAK.ID"));
        if (s == null) return out;
        for (Route r : routes) {
            if (r.indexOf(s.get("id").getAsInt()) < 0) continue;
            JsonObject o = lineRow(r);
            o.addProperty("GUZERGAH_HAT_ID", r.line.get("id").getAsInt());
            o.addProperty("GUZERGAH_HAT_KODU", r.lineCode());
            o.addProperty("DURAK_ID", s.get("id").getAsInt());
            o.addProperty("DURAK_DURAK_KODU", s.get("code").getAsInt());
            o.addProperty("DURAK_ADI", str(s, "name"));
            out.add(o);
        }
        return out;
    }

    /** mainGetBusStopNearby: stops within r km of (lat, long), nearest first. */
    JsonArray nearby(JsonObject d) {
        JsonObject g = d == null ? null : d.getAsJsonObject("HATYONETIM.DURAK.GEOLOC");
        JsonArray out = new JsonArray();
        if (g == null || str(g, "lat") == null || str(g, "long") == null) return out;
        double la = Double.parseDouble(str(g, "lat")), lo = Double.parseDouble(str(g, "long"));
        double r = str(g, "r") == null ? 0.5 : Double.parseDouble(str(g, "r"));
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject s : stops.values()) if (dist(la, lo, lat(s), lon(s)) <= r * 1000) near.add(s);
        near.sort(Comparator.comparingDouble(s -> dist(la, lo, lat(s), lon(s))));
        for (JsonObject s : near) {
            JsonObject o = stopRow(s);
            o.add("DURAK_GEOLOC", geo(s));
            out.add(o);
        }
        return out;
    }

    /** mainGetRoute (and mainGetRouteMetrobus, metrobus lines only): the stops of a route in order. */
    JsonArray route(JsonObject d, boolean metrobus) {
        JsonArray out = new JsonArray();
        for (Route r : routes) {
            if (!routeMatches(r, d) || (metrobus && !"metrobus".equals(str(r.line, "kind")))) continue;
            for (int i = 0; i < r.stopIds.length; i++) {
                JsonObject s = stop(r.stopIds[i]), o = stopRow(s);
                o.addProperty("DURAK_DURAK_KISA_ADI", str(s, "name"));
                o.add("DURAK_GEOLOC", geo(s));
                o.addProperty("GUZERGAH_DEPAR_NO", r.route.get("depar").getAsInt());
                o.addProperty("GUZERGAH_GUZERGAH_KODU", r.code());
                o.addProperty("GUZERGAH_SEGMENT_SIRA", i + 1);
                o.addProperty("GUZERGAH_YON", r.route.get("yon").getAsInt());
                o.addProperty("HAT_HAT_KODU", r.lineCode());
                o.addProperty("HAT_ID", r.line.get("id").getAsInt());
                out.add(o);
            }
        }
        return out;
    }

    /** akyolbilGetTimeTable: every departure of a line, by day type and direction. */
    JsonArray timetable(JsonObject d) {
        JsonArray out = new JsonArray();
        String code = str(d, "HATYONETIM.GUZERGAH.HAT_KODU");
        String day = now().toLocalDate().toString();
        for (Route r : routes) {
            if (code == null || !r.lineCode().equalsIgnoreCase(code)) continue;
            for (String type : new String[]{"I", "C", "P"})
                for (int m : departures(r, type)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("GUZERGAH_GUZERGAH_ISARETI", r.dir());
                    o.addProperty("GUZERGAH_HAT_KODU", r.lineCode());
                    o.addProperty("K_ORER_DTSAATGIDIS", day + " " + hhmm(m) + ":00");
                    o.addProperty("K_ORER_NDEPARNO", r.route.get("depar").getAsInt());
                    o.addProperty("K_ORER_SGUNTIPI", type);
                    o.addProperty("K_ORER_SGUZERGAH", r.code());
                    o.addProperty("K_ORER_SHAREKETTIPI", "N");
                    o.addProperty("K_ORER_SSERVISTIPI", str(r.line, "kind"));
                    o.addProperty("K_ORER_SYON", r.dir());
                    out.add(o);
                }
        }
        return out;
    }

    /** mainGetStopLocation: one stop with its position. */
    JsonArray stopLocation(JsonObject d) {
        JsonArray out = new JsonArray();
        JsonObject s = findStop(str(d, "HATYONETIM.DURAK.DURAK_KODU"), str(d, "HATYONETIM.DURAK.ID"));
        if (s == null) return out;
        JsonObject o = stopRow(s);
        o.addProperty("DURAK_ADRES", str(s, "name") + ", " + str(s, "district"));
        o.addProperty("DURAK_AKILLI_DURAK_DURUMU", 0);
        o.addProperty("DURAK_DURAK_KISA_ADI", str(s, "name"));
        o.addProperty("DURAK_ENGELLI_KULLANIM", 1);
        o.addProperty("DURAK_ENGELLI_RAMPA", 1);
        o.add("DURAK_GEOLOC", geo(s));
        out.add(o);
        return out;
    }

    /** mainGetBusLocation_basic: the position of a bus on the road, by door number (none: all). */
    JsonArray busLocation(JsonObject d) {
        JsonArray out = new JsonArray();
        for (Live t : live()) {
            if (!match(d, "AKYOLBILYENI.K_ARAC.KAPINUMARASI", str(t.bus, "door"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("H_OTOBUSKONUM_ARACID", t.bus.get("vehicleId").getAsInt());
            o.addProperty("H_OTOBUSKONUM_ENLEM", t.lat);
            o.addProperty("H_OTOBUSKONUM_BOYLAM", t.lon);
            o.addProperty("H_OTOBUSKONUM_HIZ", "metrobus".equals(str(t.route.line, "kind")) ? 36 : 18);
            o.addProperty("H_OTOBUSKONUM_KAYITZAMANI", now().format(STAMP));
            o.addProperty("K_ARAC_KAPINUMARASI", str(t.bus, "door"));
            o.addProperty("K_ARAC_PLAKA", str(t.bus, "plate"));
            out.add(o);
        }
        return out;
    }

    JsonArray districts() {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("districts")) {
            JsonObject o = new JsonObject();
            o.addProperty("ILCELER_ILCEADI", str(e.getAsJsonObject(), "name"));
            o.addProperty("ILCELER_TUIK_ILCE_KODU", e.getAsJsonObject().get("id").getAsInt());
            out.add(o);
        }
        return out;
    }

    /** ybs stop-arrivals: the next arrivals at a stop from the timetable and the time now. */
    JsonArray arrivals(String stopCode) {
        JsonArray out = new JsonArray();
        JsonObject s = findStop(stopCode, null);
        if (s == null) return out;
        ZonedDateTime now = now();
        double m = minuteOfDay(now);
        List<Live> live = live();
        List<JsonObject> rows = new ArrayList<>();
        for (Route r : routes) {
            int k = r.indexOf(s.get("id").getAsInt());
            if (k < 0 || k == r.stopIds.length - 1) continue;
            int n = 0;
            for (int d : departures(r, dayType(now.toLocalDate()))) {
                double at = d + r.cum[k];
                if (at < m || n++ >= 3) continue;
                Live bus = null;
                for (Live t : live) if (t.route == r && t.dep == d) bus = t;
                JsonObject runs = bus != null ? bus.bus : busFor(r, d, now);
                JsonObject o = new JsonObject();
                o.addProperty("hatkodu", r.lineCode());
                o.addProperty("hatadi", str(r.line, "name"));
                o.addProperty("hattip", str(r.line, "kind"));
                o.addProperty("guzergah", r.code());
                o.addProperty("kod", str(s, "code"));
                o.addProperty("durak_adi", str(s, "name"));
                o.addProperty("dakika", (int) Math.ceil(at - m));
                o.addProperty("saat", hhmm((int) Math.round(at)));
                o.addProperty("sistemsaati", now.format(DateTimeFormatter.ofPattern("HH:mm:ss")));
                o.addProperty("tahmintipi", bus == null ? 0 : 1);
                o.addProperty("kaynak", bus == null ? "tarife" : "gps");
                o.addProperty("kapino", runs == null ? null : str(runs, "door"));
                o.addProperty("son_konum", bus == null ? null : bus.lat + "," + bus.lon);
                o.addProperty("son_konum_saati", bus == null ? null : now.format(STAMP));
                o.addProperty("son_hiz", bus == null ? null : "18");
                o.addProperty("ototip", str(r.line, "kind"));
                for (String f : new String[]{"engelli", "klima", "usb", "wifi", "bisiklet"}) o.addProperty(f, 1);
                rows.add(o);
            }
        }
        rows.sort(Comparator.comparingInt(o -> o.get("dakika").getAsInt()));
        rows.forEach(out::add);
        return out;
    }

    /** A line's buses (data.json's buses), in their order there. */
    List<JsonObject> buses(String lineCode) {
        List<JsonObject> buses = new ArrayList<>();
        for (JsonElement b : data.getAsJsonArray("buses"))
            if (str(b.getAsJsonObject(), "line").equals(lineCode)) buses.add(b.getAsJsonObject());
        return buses;
    }

    /** The bus that runs a departure not yet on the road: the line's buses take its departures in turn. */
    JsonObject busFor(Route r, int dep, ZonedDateTime now) {
        List<JsonObject> buses = buses(r.lineCode());
        if (buses.isEmpty()) return null;
        return buses.get(departures(r, dayType(now.toLocalDate())).indexOf(dep) % buses.size());
    }

    /** ybs point-passing: the buses of a line on the road, each with the last stop it passed. */
    JsonArray pointPassing(String lineCode) {
        JsonArray out = new JsonArray();
        for (Live t : live()) {
            if (!t.route.lineCode().equalsIgnoreCase(lineCode)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("hatkodu", t.route.lineCode());
            o.addProperty("guzergahkodu", t.route.code());
            o.addProperty("arackapıno", str(t.bus, "door"));
            o.addProperty("enlem", t.lat);
            o.addProperty("boylam", t.lon);
            o.addProperty("son_konum_saati", now().format(STAMP));
            o.addProperty("h_GOREV_DURAK_GECIS_DURAKID", t.route.stopIds[t.last]);
            o.addProperty("h_GOREV_D_G_GECISZAMANI", stamp(t.dep + t.route.cum[t.last]));
            out.add(o);
        }
        return out;
    }

    /** ybs line-status / stop-status: the notes kept for a line or a stop. */
    JsonArray status(String listName, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(listName)) {
            JsonObject n = e.getAsJsonObject();
            if (!str(n, key).equalsIgnoreCase(value)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("busLineCode", str(n, "line"));
            o.addProperty("announcement", str(n, "text"));
            out.add(o);
        }
        return out;
    }

    /** ibbTkmServices: the traffic index of this hour, lower at weekends. */
    JsonObject traffic() {
        ZonedDateTime now = now();
        double f = dayType(now.toLocalDate()).equals("I") ? 1 : 0.7;
        int ti = (int) Math.round(data.getAsJsonArray("traffic").get(now.getHour()).getAsInt() * f);
        JsonObject o = new JsonObject();
        o.addProperty("TI", ti);
        o.addProperty("TI_An", (int) Math.round(ti * 0.9));
        o.addProperty("TI_Av", Math.min(99, (int) Math.round(ti * 1.1)));
        return o;
    }

    /** webAnnouncements: one page of the announcements (page and pagesize when given). */
    JsonObject webAnnouncements(JsonObject d) {
        JsonArray all = data.getAsJsonArray("announcements");
        int page = str(d, "page") == null ? 1 : Integer.parseInt(str(d, "page"));
        int size = str(d, "pagesize") == null ? all.size() : Integer.parseInt(str(d, "pagesize"));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("Items", items);
        o.addProperty("Page", page);
        o.addProperty("TotalCount", all.size());
        return o;
    }

    /** otnGetNotice: notices running at the asked times (epoch seconds; now when not given). */
    JsonArray notices(JsonObject d) {
        long nowSec = now().toEpochSecond();
        String st = str(d, "did090101.notice.starttime"), en = str(d, "did090101.notice.endtime");
        long start = st == null || st.isBlank() ? nowSec : Long.parseLong(st), end = en == null || en.isBlank() ? nowSec : Long.parseLong(en);
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("starttime").getAsLong() > start || n.get("endtime").getAsLong() < end) continue;
            JsonObject o = new JsonObject();
            for (String f : new String[]{"noticeid", "title", "body", "imageid", "starttime", "endtime"}) o.add("notice_" + f, n.get(f));
            o.add("page_pageid", n.get("pageid"));
            o.add("page_name", n.get("name"));
            out.add(o);
        }
        return out;
    }

    /** belbim card check: the kinds of customised card held under a card number (and the identity, when one is given). */
    JsonObject cards(String tckn, String mifareId) {
        JsonObject card = null;
        for (JsonElement e : data.getAsJsonArray("cards"))
            if ((tckn == null || tckn.isEmpty() || str(e.getAsJsonObject(), "tckn").equals(tckn)) && str(e.getAsJsonObject(), "mifareId").equalsIgnoreCase(String.valueOf(mifareId))) card = e.getAsJsonObject();
        JsonObject d = new JsonObject();
        d.addProperty("ResponseCode", card == null ? "1" : "0");
        d.addProperty("ResponseDescription", card == null ? "Kart bulunamadı" : "Başarılı");
        d.addProperty("disabledCardIsSuccess", card != null && card.get("disabled").getAsBoolean());
        d.addProperty("severlyDisabledIsSuccess", card != null && card.get("severe").getAsBoolean());
        d.addProperty("mothercardIsSuccess", card != null && card.get("mother").getAsBoolean());
        JsonObject o = new JsonObject();
        o.add("data", d);
        o.addProperty("status", card == null ? "fail" : "success");
        o.addProperty("remoteStatus", "200");
        return o;
    }

    /** Door number to vehicle id, for a message to a bus on the road; null when it is not. */
    Integer vehicleOnRoad(String door) {
        for (Live t : live()) if (str(t.bus, "door").equalsIgnoreCase(String.valueOf(door))) return t.bus.get("vehicleId").getAsInt();
        return null;
    }

    // ---- route planner ------------------------------------------------------------------------

    /** Place search of the route planner: stops (one per name) and places whose name holds q. */
    JsonObject places(String q) {
        JsonArray st = new JsonArray(), pois = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject s : stops.values())
            if (contains(str(s, "name"), q) && !seen.contains(str(s, "name"))) { seen.add(str(s, "name")); st.add(place(str(s, "code"), s, "stop")); }
        for (JsonElement p : data.getAsJsonArray("pois"))
            if (contains(str(p.getAsJsonObject(), "name"), q)) pois.add(place(str(p.getAsJsonObject(), "id"), p.getAsJsonObject(), "poi"));
        JsonObject o = new JsonObject();
        o.add("stops", st);
        o.add("pois", pois);
        return o;
    }

    private static JsonObject place(String id, JsonObject s, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("stopId", id);
        o.addProperty("stopName", str(s, "name"));
        o.addProperty("district", str(s, "district"));
        o.add("point", point(lat(s), lon(s)));
        o.addProperty("routeType", type);
        return o;
    }

    private static JsonArray point(double la, double lo) { JsonArray p = new JsonArray(); p.add(la); p.add(lo); return p; }

    /** A ride: route, board and alight index. */
    record Ride(Route r, int from, int to) {}

    /** Plans: walk to a stop, ride one line or two joined at a shared (or near) stop, walk on. */
    JsonObject plan(double[] from, double[] to, String time, String date, boolean arrival) {
        LocalDate day = LocalDate.parse(date, DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        int t0 = minutes(time);
        List<Integer> origins = near(from), dests = near(to);
        List<List<Ride>> options = new ArrayList<>();
        for (Route r1 : routes)
            for (int i = 0; i < r1.stopIds.length; i++) {
                if (!origins.contains(r1.stopIds[i])) continue;
                for (int j = i + 1; j < r1.stopIds.length; j++) {
                    if (dests.contains(r1.stopIds[j])) options.add(List.of(new Ride(r1, i, j)));
                    for (Route r2 : routes) {
                        if (r2.line == r1.line) continue;
                        for (int m = 0; m < r2.stopIds.length; m++) {
                            if (dist(stop(r1.stopIds[j]), stop(r2.stopIds[m])) > 300) continue;
                            for (int n = m + 1; n < r2.stopIds.length; n++)
                                if (dests.contains(r2.stopIds[n])) options.add(List.of(new Ride(r1, i, j), new Ride(r2, m, n)));
                        }
                    }
                }
            }
        Map<String, JsonObject> best = new HashMap<>();
        for (List<Ride> o : options) {
            JsonObject item = null;
            if (!arrival) item = trip(o, from, to, day, t0);
            else for (int s = t0 - 240; s <= t0; s += 5) {
                JsonObject c = trip(o, from, to, day, s);
                if (c != null && c.get("arrivalTime").getAsLong() <= epoch(day, t0)) item = c;
            }
            if (item == null) continue;
            StringBuilder key = new StringBuilder();
            for (Ride r : o) key.append(r.r.code()).append('/');
            JsonObject old = best.get(key.toString());
            if (old == null || item.get("arrivalTime").getAsLong() < old.get("arrivalTime").getAsLong()) best.put(key.toString(), item);
        }
        double walkAll = dist(from[0], from[1], to[0], to[1]);
        if (walkAll <= 3000) {
            int start = arrival ? t0 - (int) Math.ceil(walkAll / WALK) : t0;
            JsonArray path = new JsonArray();
            path.add(walk(from, "Başlangıç", to, "Varış", day, start));
            best.put("walk", item(path, walkAll, 0, 0, epoch(day, start), epoch(day, start + walkAll / WALK)));
        }
        List<JsonObject> list = new ArrayList<>(best.values());
        list.sort(Comparator.comparingLong(o -> o.get("arrivalTime").getAsLong()));
        JsonArray routesOut = new JsonArray();
        list.stream().limit(6).forEach(routesOut::add);
        JsonObject out = new JsonObject();
        out.add("routes", routesOut);
        return out;
    }

    private List<Integer> near(double[] p) {
        List<Integer> ids = new ArrayList<>();
        List<JsonObject> all = new ArrayList<>(stops.values());
        all.sort(Comparator.comparingDouble(s -> dist(p[0], p[1], lat(s), lon(s))));
        for (JsonObject s : all) if (dist(p[0], p[1], lat(s), lon(s)) <= 800 || ids.size() < 2) ids.add(s.get("id").getAsInt());
        return ids;
    }

    private static long epoch(LocalDate day, double minute) { return day.atStartOfDay(ZONE).plusSeconds((long) (minute * 60)).toInstant().toEpochMilli(); }

    /** One journey on the given rides leaving at minute start; null when a ride has no more trips. */
    private JsonObject trip(List<Ride> rides, double[] from, double[] to, LocalDate day, double start) {
        JsonArray path = new JsonArray();
        double t = start, walked = 0, km = 0;
        double[] at = from;
        String atName = "Başlangıç";
        for (Ride r : rides) {
            JsonObject board = stop(r.r.stopIds[r.from]);
            double w = dist(at[0], at[1], lat(board), lon(board));
            if (w > 1) path.add(walk(at, atName, new double[]{lat(board), lon(board)}, str(board, "name"), day, t));
            walked += w;
            t += w / WALK;
            Integer dep = null;
            for (int d : departures(r.r, dayType(day))) if (d + r.r.cum[r.from] >= t) { dep = d; break; }
            if (dep == null) return null;
            JsonObject p = new JsonObject();
            p.addProperty("type", str(r.r.line, "kind"));
            p.addProperty("routeId", r.r.code());
            p.addProperty("lineId", r.r.lineCode());
            p.addProperty("lineName", str(r.r.line, "name"));
            p.addProperty("directionName", str(stop(r.r.stopIds[r.r.stopIds.length - 1]), "name"));
            p.addProperty("walkDistance", 0);
            JsonArray st = new JsonArray();
            List<double[]> line = new ArrayList<>();
            for (int k = r.from; k <= r.to; k++) {
                JsonObject s = stop(r.r.stopIds[k]);
                JsonObject so = new JsonObject();
                so.add("point", point(lat(s), lon(s)));
                so.addProperty("stopId", str(s, "code"));
                so.addProperty("stopName", str(s, "name"));
                st.add(so);
                line.add(new double[]{lat(s), lon(s)});
                if (k > r.from) km += dist(stop(r.r.stopIds[k - 1]), s) / 1000;
            }
            p.add("stops", st);
            p.add("sections", sections(line));
            p.addProperty("departureTime", epoch(day, dep + r.r.cum[r.from]));
            t = dep + r.r.cum[r.to];
            p.addProperty("arrivalTime", epoch(day, t));
            path.add(p);
            JsonObject alight = stop(r.r.stopIds[r.to]);
            at = new double[]{lat(alight), lon(alight)};
            atName = str(alight, "name");
        }
        double w = dist(at[0], at[1], to[0], to[1]);
        if (w > 1) path.add(walk(at, atName, to, "Varış", day, t));
        walked += w;
        return item(path, walked, km, rides.size(), epoch(day, start), epoch(day, t + w / WALK));
    }

    private JsonObject item(JsonArray path, double walked, double km, int boardings, long dep, long arr) {
        JsonObject o = new JsonObject();
        o.add("path", path);
        o.addProperty("walkDistance", (int) Math.round(walked));
        o.addProperty("caloriesBurned", (int) Math.round(walked * 0.05));
        o.addProperty("CO2Emission", (int) Math.round(km * 70));
        o.addProperty("totalFee", BigDecimal.valueOf(data.get("fare").getAsDouble() * boardings));
        o.addProperty("departureTime", dep);
        o.addProperty("arrivalTime", arr);
        return o;
    }

    private JsonObject walk(double[] a, String aName, double[] b, String bName, LocalDate day, double start) {
        double w = dist(a[0], a[1], b[0], b[1]);
        JsonObject p = new JsonObject();
        p.addProperty("type", "walk");
        p.addProperty("walkDistance", (int) Math.round(w));
        JsonArray st = new JsonArray();
        for (Object[] s : new Object[][]{{a, aName}, {b, bName}}) {
            JsonObject so = new JsonObject();
            so.add("point", point(((double[]) s[0])[0], ((double[]) s[0])[1]));
            so.addProperty("stopName", (String) s[1]);
            st.add(so);
        }
        p.add("stops", st);
        p.add("sections", sections(List.of(a, b)));
        p.addProperty("departureTime", epoch(day, start));
        p.addProperty("arrivalTime", epoch(day, start + w / WALK));
        return p;
    }

    /** One section with the points as an encoded polyline (the format PolyUtil.decode reads). */
    private static JsonArray sections(List<double[]> pts) {
        StringBuilder b = new StringBuilder();
        long pLat = 0, pLon = 0;
        for (double[] p : pts) {
            long la = Math.round(p[0] * 1e5), lo = Math.round(p[1] * 1e5);
            for (long v : new long[]{la - pLat, lo - pLon}) {
                v = v < 0 ? ~(v << 1) : v << 1;
                while (v >= 0x20) { b.append((char) ((0x20 | (v & 0x1f)) + 63)); v >>= 5; }
                b.append((char) (v + 63));
            }
            pLat = la;
            pLon = lo;
        }
        JsonObject s = new JsonObject();
        s.addProperty("polyline", b.toString());
        JsonArray out = new JsonArray();
        out.add(s);
        return out;
    }
}
