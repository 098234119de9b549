// Stand-in for the app's school server (the "mobileservice" API, the nginx-rtmp stream status page and the
// image and camera file downloads), for tests and local runs. It keeps its data (stubs/data/school.json)
// in memory and does the work itself. Binds to 127.0.0.1 only. Where the data enables MQTT, it starts the
// broker (Broker) and the dashcams' stand-in (CameraDevice) too, and tells the app the broker's port.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubServer {
    private static final String DEFAULT_DATA = "stubs/data/school.json";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter[] IN_FORMATS = {
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"),
            DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss"), DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm")};
    private static final DateTimeFormatter[] IN_DATES = {YMD, DateTimeFormatter.ofPattern("dd-MM-yyyy")};

    private final HttpServer http;
    private final JsonObject d;
    private final JsonObject school;
    private final ZoneId zone;
    private final LocalDate day0;
    private final LocalTime t0;
    private final Set<LocalDate> holidays = new HashSet<>();
    private final SecureRandom rnd = new SecureRandom();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final Map<Integer, byte[]> images = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Set<String> streams = new LinkedHashSet<>();
    private final byte[] png = image("png", 2, 2);
    private final byte[] jpg = image("jpg", 640, 360);
    private int nextImage = 1000;
    private int nextRequest = 1;
    private int nextLeave = 1;
    private Broker broker;
    private CameraDevice cameras;

    private record Run(int trip, int type, LocalDate date) { // type 1 pickup, 2 drop
        int id() { return (int) ((date.toEpochDay() - 19000) * 1000 + trip * 10 + type); }
    }

    public static StubServer start(int port) { return start(port, DEFAULT_DATA); }

    public static StubServer start(int port, String dataFile) {
        try {
            return new StubServer(port, dataFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089, args.length > 1 ? args[1] : DEFAULT_DATA);
        System.out.println(s.baseUrl());
    }

    private StubServer(int port, String dataFile) throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get(dataFile), UTF_8)) {
            d = JsonParser.parseReader(r).getAsJsonObject();
        }
        school = d.getAsJsonObject("school");
        zone = ZoneId.of(str(school, "timezone"));
        LocalDateTime now = LocalDateTime.now(zone);
        day0 = now.toLocalDate();
        t0 = now.toLocalTime().truncatedTo(ChronoUnit.MINUTES);
        for (JsonElement e : school.getAsJsonArray("holidays")) holidays.add(day(e.getAsString()));
        for (JsonObject st : list("students")) images.put(num(st, "image"), png);
        for (JsonObject v : list("vehicles")) {
            for (JsonElement e : v.getAsJsonArray("images")) images.put(e.getAsInt(), png);
            JsonObject cam = v.getAsJsonObject("camera");
            if (cam == null) continue;
            cam.add("file_list", new JsonArray());
            for (JsonElement e : cam.getAsJsonArray("files")) {
                JsonArray f = e.getAsJsonArray();
                addFile(v, "01", day(f.get(0).getAsString()).atTime(LocalTime.parse(f.get(1).getAsString())), f.get(2).getAsInt());
            }
        }
        for (JsonObject l : list("leaves")) nextLeave = Math.max(nextLeave, num(l, "id") + 1);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
        log("Stub school server at " + baseUrl() + " (data " + dataFile + ")");
        if (bool(school, "is_mqtt_enable")) startCameras();
    }

    /** Debian's mosquitto on loopback (the data's port if it is free) and the dashcams that answer over it. */
    private void startCameras() {
        JsonObject mqtt = school.getAsJsonObject("mqtt");
        try {
            broker = Broker.start(num(mqtt, "server_port"));
            mqtt.addProperty("server_port", String.valueOf(broker.port));
            log("MQTT broker at 127.0.0.1:" + broker.port);
            cameras = new CameraDevice(this, "tcp://127.0.0.1:" + broker.port, str(mqtt, "username"), str(mqtt, "password"));
        } catch (IOException | org.eclipse.paho.client.mqttv3.MqttException e) {
            log("No MQTT broker: " + e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() {
        http.stop(0);
        if (cameras != null) cameras.close();
        if (broker != null) broker.stop();
    }

    /** The OTP most recently issued for this mobile number, read from the server's log (null if none). */
    public String lastOtp(String mobileNumber) {
        String prefix = "OTP for " + mobileNumber + ": ";
        synchronized (log) {
            for (int i = log.size() - 1; i >= 0; i--) if (log.get(i).startsWith(prefix)) return log.get(i).substring(prefix.length());
        }
        return null;
    }

    private void log(String line) {
        log.add(line);
        System.out.println(line);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            // the app joins "{base}/jsp/..." into "//jsp/...", which java.net.URI reads as an authority: use the raw text
            String path = ex.getRequestURI().toString().replaceFirst("[?#].*", "").replaceAll("/+", "/").replaceFirst("^/", "");
            JsonObject p = new JsonObject();
            form(ex.getRequestURI().getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                if (path.equals("mobileservice")) {
                    JsonObject out;
                    try {
                        out = call(p, body(ex.getRequestHeaders().getFirst("Content-Type"), body, p));
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        out = fail("Request could not be processed: " + e);
                    }
                    send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(UTF_8));
                } else if (path.equals("jsp/showimage.jsp") && images.containsKey(toInt(s(p, "imageId")))) {
                    byte[] img = images.get(toInt(s(p, "imageId")));
                    send(ex, 200, img.length > 1 && img[0] == (byte) 0xFF && img[1] == (byte) 0xD8 ? "image/jpeg" : "image/png", img);
                } else if (path.equals("stat")) {
                    send(ex, 200, "text/xml; charset=utf-8", stat().getBytes(UTF_8));
                } else if (files.containsKey(path)) {
                    send(ex, 200, path.endsWith(".jpg") ? "image/jpeg" : "video/mp4", files.get(path));
                } else {
                    send(ex, 404, "text/plain", ("Not found: " + path).getBytes(UTF_8));
                }
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    /** Reads a form, JSON or multipart body into p; returns the multipart parts. */
    private static Map<String, byte[]> body(String type, byte[] body, JsonObject p) {
        Map<String, byte[]> parts = new HashMap<>();
        String t = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (t.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, UTF_8), p);
        } else if (t.startsWith("application/json") && body.length > 0) {
            json(JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject(), p);
        } else if (t.startsWith("multipart/")) {
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (!b.find()) return parts;
            for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + b.group(1)))) {
                int h = part.indexOf("\r\n\r\n");
                Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
                if (!n.find()) continue;
                String content = part.substring(h + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                parts.put(n.group(1), content.getBytes(ISO_8859_1));
            }
            if (parts.containsKey("data")) json(JsonParser.parseString(new String(parts.get("data"), UTF_8)).getAsJsonObject(), p);
        }
        return parts;
    }

    private static void form(String text, JsonObject p) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) p.addProperty(URLDecoder.decode(pair.substring(0, i), UTF_8), URLDecoder.decode(pair.substring(i + 1), UTF_8));
        }
    }

    /** Copies a JSON body into p, with the keys of extra_filter on the top level too. */
    private static void json(JsonObject o, JsonObject p) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) p.add(e.getKey(), e.getValue());
        if (o.has("extra_filter") && o.get("extra_filter").isJsonObject())
            for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("extra_filter").entrySet()) p.add(e.getKey(), e.getValue());
    }

    private JsonObject call(JsonObject p, Map<String, byte[]> parts) {
        String m = s(p, "method");
        return switch (m) {
            case "getToConnectStatus" -> activate(p);
            case "schoolParentRegister" -> register(p);
            case "doSchoolParentLogin" -> login(p);
            case "getStudentFromParent" -> childList(p);
            case "getTripScheduleData" -> schedule(p);
            case "getParentDashboardData" -> dashboard(p);
            case "getSingleStudentData", "getSchoolTripPlayBack" -> tripDetail(p);
            case "getStudentTripInfo" -> tripList(p);
            case "getAlertReportSchool" -> alerts(p);
            case "getRFIDStatus" -> summary(p);
            case "getStudentTripPointDetails" -> points(p);
            case "allocateStudentTripPoint" -> allocate(p);
            case "getParentLanguage" -> language(p);
            case "addStudentLeave" -> saveLeave(p);
            case "getStudentLeaveDetails" -> leaves(p);
            case "uploadImageForParentApp" -> upload(p, parts.get("image"));
            case "getVehicleCameraInfo" -> cameraInfo(p);
            case "setStreamingStatus" -> streaming(p);
            case "getCameraFileList" -> cameraFiles(p);
            default -> fail("Unknown method: " + m);
        };
    }

    // ---------------------------------------------------------------- activation, registration, login

    private JsonObject activate(JsonObject p) {
        String key = s(p, "activationkey").trim();
        if (key.isEmpty() || !key.equals(str(d, "activation_key"))) return fail("Invalid activation key");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"servername", "ipaddress", "senderid"}) o.addProperty(k, str(school, k));
        o.addProperty("serverurl", baseUrl());
        return ok(array(o), "Activated");
    }

    private JsonObject register(JsonObject p) {
        JsonObject par = parentByMobile(s(p, "MobileNumber"));
        if (par == null) return fail("This mobile number is not registered with the school");
        par.addProperty("token", Long.toHexString(rnd.nextLong()) + Long.toHexString(rnd.nextLong()));
        boolean byPassword = bool(par, "display_verification");
        if (!byPassword) {
            int digits = d.has("otp_digits") ? num(d, "otp_digits") : 4;
            int low = (int) Math.pow(10, digits - 1);
            String otp = String.valueOf(low + rnd.nextInt(9 * low));
            par.addProperty("otp", otp);
            log("OTP for " + str(par, "mobile") + ": " + otp);
        }
        JsonObject o = new JsonObject();
        o.addProperty("PASSWORD", str(par, "token"));
        o.addProperty("PARENT_ID", str(par, "id"));
        o.addProperty("PARENT_NAME", str(par, "name"));
        o.addProperty("PARENT_IMAGE", photo(par));
        o.addProperty("display_verification", byPassword);
        return ok(o, byPassword ? "Enter your password" : "OTP sent to " + str(par, "mobile"));
    }

    private JsonObject login(JsonObject p) {
        JsonObject par = parentByMobile(s(p, "MobileNumber"));
        if (par == null) par = find("parents", "id", s(p, "ParentId"));
        if (par == null) return fail("This mobile number is not registered with the school");
        if (!par.has("token") || !str(par, "token").equals(s(p, "Password"))) return fail("Session expired, please register again");
        if ("true".equalsIgnoreCase(s(p, "Logout"))) {
            par.addProperty("logged_in", false);
            return ok(new JsonArray(), "Logged out");
        }
        if (p.has("VerificationPassword")) {
            if (!bool(par, "display_verification")) return fail("Password login is not enabled for this account");
            if (!s(p, "VerificationPassword").equals(str(par, "password"))) return fail("Wrong password");
        } else if (p.has("OTP")) {
            if (s(p, "OTP").isEmpty() || !s(p, "OTP").equals(str(par, "otp"))) return fail("Wrong OTP");
            par.remove("otp");
        } else if (!bool(par, "logged_in")) {
            return fail("Session expired, please log in again");
        }
        par.addProperty("logged_in", true);
        JsonObject o = new JsonObject();
        o.addProperty("USERTIMEZONE", str(school, "timezone"));
        o.addProperty("date_format", str(school, "date_format"));
        o.addProperty("time_format", str(school, "time_format"));
        o.addProperty("is_mqtt_enable", bool(school, "is_mqtt_enable"));
        o.addProperty("mqtt_info", GSON.toJson(school.get("mqtt")));
        JsonObject info = new JsonObject();
        info.addProperty("name", str(par, "name"));
        info.addProperty("relation_with_student", str(par, "relation"));
        info.addProperty("mobile_number", str(par, "mobile"));
        info.addProperty("photo", photo(par));
        o.add("parent_info", info);
        if (!str(par, "language").isEmpty()) o.addProperty("LNGCODE", str(par, "language"));
        o.add("maps", school.get("maps"));
        return ok(o, "Login successful");
    }

    private JsonObject language(JsonObject p) {
        JsonObject par = find("parents", "id", s(p, "ParentId"));
        if (par == null) return fail("Unknown parent");
        if (s(p, "NewLanguageCode").isBlank()) return fail("No language given");
        par.addProperty("language", s(p, "NewLanguageCode").trim());
        return ok(new JsonArray(), "Language changed");
    }

    // ---------------------------------------------------------------- children, schedule, dashboard

    private JsonObject childList(JsonObject p) {
        JsonObject par = find("parents", "id", s(p, "ParentId"));
        if (par == null) return fail("Unknown parent");
        JsonArray out = new JsonArray();
        for (JsonObject st : children(par)) {
            JsonObject c = new JsonObject();
            c.addProperty("student_id", str(st, "id"));
            c.addProperty("student_name", str(st, "name"));
            c.addProperty("image", str(st, "image"));
            c.addProperty("status", str(studentInfo(st, null, now()), "status"));
            c.addProperty("class", str(st, "class"));
            c.addProperty("div", str(st, "div"));
            out.add(c);
        }
        return ok(out, "");
    }

    private JsonObject schedule(JsonObject p) {
        JsonObject st = find("students", "id", s(p, "StudentId"));
        if (st == null) return fail("Unknown student");
        JsonArray trips = new JsonArray();
        for (JsonElement e : st.getAsJsonArray("trips")) {
            JsonObject a = e.getAsJsonObject(), trip = trip(num(a, "trip")), v = vehicle(num(trip, "vehicle"));
            int point = num(a, "point");
            JsonArray pt = pointById(trip, point);
            JsonObject t = new JsonObject();
            t.addProperty("trip_id", num(trip, "id"));
            t.addProperty("trip_name", str(trip, "name"));
            t.addProperty("is_pickup_available", trip.has("pickup"));
            t.addProperty("is_drop_available", trip.has("drop"));
            t.addProperty("is_student_allocated", point != 0);
            JsonObject si = new JsonObject();
            si.addProperty("reminder_distance", num(a, "reminder"));
            si.addProperty("student_point_id", point);
            si.addProperty("school_contact_no", str(school, "contact_no"));
            si.addProperty("student_point_name", pt == null ? "" : pt.get(1).getAsString());
            si.addProperty("student_point_location", pt == null ? "" : pt.get(2).getAsString());
            t.add("student_info", si);
            JsonObject sch = new JsonObject();
            for (int type = 1; type <= 2; type++) {
                if (!trip.has(type == 1 ? "pickup" : "drop")) continue;
                Run r = new Run(num(trip, "id"), type, LocalDate.now(zone));
                JsonObject x = new JsonObject();
                x.addProperty("start_time", ms(start(r)));
                x.addProperty("end_time", ms(end(r)));
                x.add("schedule_days", trip.get("days"));
                x.addProperty("duration", Duration.between(start(r), end(r)).toMinutes() + " min");
                x.addProperty("start_time_string", hm(start(r)));
                x.addProperty("end_time_string", hm(end(r)));
                sch.add(type == 1 ? "pickup" : "drop", x);
            }
            JsonObject bus = new JsonObject();
            bus.addProperty("vehicle_no", str(v, "no"));
            bus.addProperty("driver_name", str(v, "driver"));
            bus.addProperty("driver_contact_no", str(v, "driver_phone"));
            bus.addProperty("licence_no", str(v, "licence"));
            bus.addProperty("valid_from", day(str(v, "valid_from")).format(dateFormat()));
            bus.addProperty("valid_to", day(str(v, "valid_to")).format(dateFormat()));
            bus.addProperty("is_emergency", false);
            sch.add("bus_info", array(bus));
            t.add("schedule_info", array(sch));
            trips.add(t);
        }
        JsonObject o = new JsonObject();
        o.add("trip_info", trips);
        return ok(o, "");
    }

    private JsonObject dashboard(JsonObject p) {
        JsonObject par = find("parents", "id", s(p, "parent_id"));
        if (par == null) return fail("Unknown parent");
        JsonArray out = new JsonArray();
        for (JsonObject st : children(par)) out.add(studentInfo(st, null, now()));
        return ok(out, "");
    }

    /** The student's card: the given run, or else the current or next run on an allocated point. */
    private JsonObject studentInfo(JsonObject st, Run run, LocalDateTime now) {
        JsonObject o = new JsonObject();
        o.addProperty("student_id", num(st, "id"));
        o.addProperty("student_name", str(st, "name"));
        o.addProperty("image_url", str(st, "image"));
        o.addProperty("user_time_format", str(school, "time_format"));
        o.addProperty("is_attendance_consider", true);
        JsonArray trips = st.getAsJsonArray("trips");
        JsonObject a = run != null ? allocation(st, run.trip) : null;
        for (JsonElement e : trips) if (a == null && num(e.getAsJsonObject(), "point") != 0) a = e.getAsJsonObject();
        int point = a == null ? 0 : num(a, "point");
        o.addProperty("is_allocate_on_trip", trips.size() > 0);
        o.addProperty("is_allocate_on_point", point != 0);
        if (trips.size() == 0) return text(o, "No trip assigned", "Not assigned");
        if (run == null && point == 0) return text(o, "No pickup or drop point chosen", "Point not set");
        Run r = run != null ? run : nextRun(st, now);
        if (r == null) return text(o, "No upcoming trip", "No trip");
        JsonObject trip = trip(r.trip);
        JsonArray pts = points(trip, r.type);
        int pi = indexOf(pts, point);
        LocalDateTime s = start(r), end = end(r), pt = pi < 0 ? s : pointTime(r, pi, pts.size());
        boolean started = !now.isBefore(s), running = started && now.isBefore(end), passed = !now.isBefore(pt), pickup = r.type == 1;
        String status;
        int statusId, bus;
        if (onLeave(st, r.date)) { status = "On leave"; statusId = 2; bus = 0; }
        else if (absent(st, r.date)) { status = "Absent"; statusId = 2; bus = 0; }
        else if (!started) { status = pickup ? "At home" : "At school"; statusId = pickup ? 2 : 1; bus = 0; }
        else if (!running) { status = pickup ? "At school" : "At home"; statusId = pickup ? 1 : 2; bus = 4; }
        else if (pickup) { status = passed ? "In bus" : "At home"; statusId = passed ? 0 : 2; bus = passed ? 3 : 1; }
        else { status = passed ? "At home" : "In bus"; statusId = passed ? 2 : 0; bus = passed ? 4 : 1; }
        String pointName = pi < 0 ? "" : pts.get(pi).getAsJsonArray().get(1).getAsString();
        text(o, (pickup ? "Pickup at " : "Drop at ") + pointName, status);
        o.addProperty("status_id", statusId);
        o.addProperty("bus_status", bus);
        o.addProperty("trip_id", r.id());
        o.addProperty("trip_definition_id", r.trip);
        o.addProperty("trip_type_definition_id", r.type);
        o.addProperty("trip_type", pickup ? "Pickup" : "Drop");
        o.addProperty("eta_date", r.date.format(YMD));
        o.addProperty("point_no", pi + 1);
        o.addProperty("is_Trip_start", started);
        o.addProperty("is_future_trip", s.toLocalDate().isAfter(now.toLocalDate()));
        o.addProperty("next_trip_text", "Next trip on");
        o.addProperty("next_trip_date_time", dateTime(s));
        o.addProperty("est_time_text", (passed ? "Reached " : "ETA at ") + pointName + " " + hm(pt));
        o.addProperty("plan_visit_text", "Planned visit at " + pointName);
        o.addProperty("plan_visit_time", hm(pt));
        o.addProperty("is_plan_visit_time_available", pi >= 0);
        return o;
    }

    private static JsonObject text(JsonObject o, String subText, String status) {
        o.addProperty("sub_text", subText);
        o.addProperty("status", status);
        return o;
    }

    private Run nextRun(JsonObject st, LocalDateTime now) {
        for (int i = -1; i < 14; i++) { // from the day before: its run may not have ended yet
            Run best = null;
            for (JsonElement e : st.getAsJsonArray("trips")) {
                if (num(e.getAsJsonObject(), "point") == 0) continue;
                for (int type = 1; type <= 2; type++) {
                    Run r = new Run(num(e.getAsJsonObject(), "trip"), type, now.toLocalDate().plusDays(i));
                    if (runs(r) && end(r).isAfter(now) && (best == null || start(r).isBefore(start(best)))) best = r;
                }
            }
            if (best != null) return best;
        }
        return null;
    }

    // ---------------------------------------------------------------- trips: live, history, playback

    private JsonObject tripDetail(JsonObject p) {
        Run r = run(toInt(s(p, "trip_id")));
        JsonObject st = find("students", "id", s(p, "student_id"));
        if (r == null) return fail("Trip not found");
        if (st == null || allocation(st, r.trip) == null) return fail("This student is not on this trip");
        LocalDateTime now = now();
        JsonObject o = new JsonObject(), ti = tripInfo(r, st, now);
        JsonArray line = new JsonArray();
        for (JsonElement e : ti.getAsJsonArray("trip_points")) {
            JsonObject tp = e.getAsJsonObject(), t = new JsonObject();
            t.addProperty("title", str(tp, "point_name"));
            t.addProperty("sub_title", (bool(tp, "is_visited") ? "Reached " : "Expected ") + str(tp, "time"));
            for (String k : new String[]{"point_type", "is_my_point", "is_visited", "point_no"}) t.add(k, tp.get(k));
            line.add(t);
        }
        JsonArray imgs = new JsonArray();
        String taken = dateTime(start(r));
        for (JsonElement e : vehicle(num(trip(r.trip), "vehicle")).getAsJsonArray("images")) {
            JsonObject i = new JsonObject();
            i.addProperty("image_url", imageUrl(e.getAsInt()));
            i.addProperty("image_time", taken);
            imgs.add(i);
        }
        o.add("trip_info", ti);
        o.add("time_line", line);
        o.add("bus_inside_image", imgs);
        o.add("student_info", studentInfo(st, r, now));
        return ok(o, "");
    }

    private JsonObject tripList(JsonObject p) {
        JsonObject st = find("students", "id", s(p, "student_id"));
        if (st == null) return fail("Unknown student");
        LocalDateTime from = when(p, "start_date_time"), to = when(p, "end_date_time"), now = now();
        if (from == null || to == null) return fail("Invalid date range");
        List<Run> runs = new ArrayList<>();
        for (LocalDate day = from.toLocalDate().minusDays(1); !day.isAfter(to.toLocalDate().plusDays(1)); day = day.plusDays(1)) // a run may start on the day before or after its own
            for (JsonElement e : st.getAsJsonArray("trips"))
                for (int type = 1; type <= 2; type++) {
                    Run r = new Run(num(e.getAsJsonObject(), "trip"), type, day);
                    LocalDateTime s = runs(r) ? start(r) : null;
                    if (s != null && !s.isBefore(from) && !s.isAfter(to) && !s.isAfter(now)) runs.add(r);
                }
        runs.sort((a, b) -> start(a).compareTo(start(b)));
        JsonArray out = new JsonArray();
        for (Run r : runs) out.add(tripInfo(r, st, now));
        JsonObject o = new JsonObject();
        o.add("trip_info", out);
        return ok(o, "");
    }

    /** The run as of now: vehicle position along the path, visited points, the traversed path. */
    private JsonObject tripInfo(Run r, JsonObject st, LocalDateTime now) {
        JsonObject trip = trip(r.trip), v = vehicle(num(trip, "vehicle")), a = allocation(st, r.trip);
        LocalDateTime s = start(r), end = end(r);
        double f = Math.max(0, Math.min(1, Duration.between(s, now).toMillis() / (double) Duration.between(s, end).toMillis()));
        boolean started = !now.isBefore(s), running = started && now.isBefore(end);
        boolean isAbsent = absent(st, r.date), isLeave = onLeave(st, r.date);
        boolean ran = started && !dates(v.getAsJsonArray("missed")).contains(r.date); // the vehicle's missed days: no run
        JsonObject t = new JsonObject();
        t.addProperty("trip_id", r.id());
        t.addProperty("trip_name", str(trip, "name"));
        t.addProperty("trip_type", r.type == 1 ? "Pickup" : "Drop");
        t.addProperty("trip_duration", Duration.between(s, end).toMinutes() + " min");
        t.addProperty("driver_name", str(v, "driver"));
        t.addProperty("start_time", dateTime(s));
        t.addProperty("end_time", dateTime(end));
        t.addProperty("vehicle_id", num(v, "id"));
        t.addProperty("trip_message", isLeave ? "On leave" : isAbsent ? "Marked absent" : !started ? "Trip not started yet" : !ran ? "The trip did not run" : running ? "Trip in progress" : "Trip completed");
        t.addProperty("is_Trip_start", started);
        t.addProperty("is_trip_run", ran);
        t.addProperty("is_absent", isAbsent);
        t.addProperty("is_on_leave", isLeave);
        t.addProperty("is_attendance_consider", true);
        // path: the data's path (or the points joined), reversed for a drop; the vehicle sits at fraction f of its length
        List<double[]> path = new ArrayList<>();
        if (trip.has("path")) for (JsonElement e : trip.getAsJsonArray("path")) path.add(new double[]{e.getAsJsonArray().get(0).getAsDouble(), e.getAsJsonArray().get(1).getAsDouble()});
        else for (JsonElement e : trip.getAsJsonArray("points")) path.add(new double[]{e.getAsJsonArray().get(3).getAsDouble(), e.getAsJsonArray().get(4).getAsDouble()});
        if (r.type == 2) Collections.reverse(path);
        double total = 0;
        for (int i = 1; i < path.size(); i++) total += km(path.get(i - 1), path.get(i));
        double goal = f * total, done = 0, angle = 0;
        double[] pos = path.get(0);
        JsonArray pathOut = new JsonArray();
        for (int i = 0; i < path.size(); i++) {
            double seg = i == 0 ? 0 : km(path.get(i - 1), path.get(i));
            if (i > 0 && done < goal) {
                double k = Math.min(1, (goal - done) / seg);
                double[] a0 = path.get(i - 1), b0 = path.get(i);
                pos = new double[]{a0[0] + (b0[0] - a0[0]) * k, a0[1] + (b0[1] - a0[1]) * k};
                angle = (Math.toDegrees(Math.atan2(b0[1] - a0[1], b0[0] - a0[0])) + 360) % 360;
            }
            done += seg;
            JsonObject pp = new JsonObject();
            pp.addProperty("latitude", path.get(i)[0]);
            pp.addProperty("longitude", path.get(i)[1]);
            pp.addProperty("is_history", started && done <= goal + 1e-9);
            pathOut.add(pp);
        }
        t.add("path", pathOut);
        JsonArray pts = points(trip, r.type), tps = new JsonArray();
        String location = "";
        double nearBy = 0;
        for (int i = 0; i < pts.size(); i++) {
            JsonArray x = pts.get(i).getAsJsonArray();
            LocalDateTime at = pointTime(r, i, pts.size());
            boolean visited = !now.isBefore(at), mine = a != null && x.get(0).getAsInt() == num(a, "point");
            if (visited || i == 0) location = x.get(2).getAsString();
            if (mine) nearBy = km(pos, new double[]{x.get(3).getAsDouble(), x.get(4).getAsDouble()});
            JsonObject tp = new JsonObject();
            tp.addProperty("student_point_id", x.get(0).getAsInt());
            tp.addProperty("point_name", x.get(1).getAsString());
            tp.addProperty("latitude", x.get(3).getAsDouble());
            tp.addProperty("longitude", x.get(4).getAsDouble());
            tp.addProperty("location", x.get(2).getAsString());
            tp.addProperty("point_type", i == 0 ? "start" : i == pts.size() - 1 ? "end" : "point");
            tp.addProperty("is_my_point", mine);
            tp.addProperty("is_visited", visited);
            tp.addProperty("point_no", i + 1);
            tp.addProperty("time", hm(at));
            tps.add(tp);
        }
        t.add("trip_points", tps);
        JsonObject vi = new JsonObject();
        vi.addProperty("vehicle_id", num(v, "id"));
        vi.addProperty("vehicle_name", str(v, "name") + " (" + str(v, "no") + ")");
        vi.addProperty("vehicle_type", str(v, "type"));
        vi.addProperty("latitude", pos[0]);
        vi.addProperty("longitude", pos[1]);
        vi.addProperty("angle", Math.round(angle));
        vi.addProperty("location", location);
        vi.addProperty("updated_time", dateTime(now));
        vi.addProperty("is_data_delayed", false);
        vi.addProperty("is_vehicle_data_available", true);
        vi.addProperty("is_camera_atteched", v.has("camera"));
        vi.addProperty("imei_no", str(v, "imei"));
        vi.addProperty("speed", running ? Math.round(total / (Duration.between(s, end).toMinutes() / 60.0)) : 0);
        vi.addProperty("output_scaling", "Kilometer");
        vi.addProperty("vehicle_status", running ? "Running" : "Stopped");
        vi.addProperty("vehicle_status_id", running ? 5 : 3);
        vi.addProperty("time_range_color", running ? "#4CAF50" : "#F44336");
        vi.addProperty("time_range_message", running ? "Live" : "Not running");
        vi.addProperty("eta_text", a == null || num(a, "point") == 0 ? "" : "ETA " + hm(pointTime(r, indexOf(pts, num(a, "point")), pts.size())));
        vi.addProperty("near_by_distance", Math.round(nearBy * 100) / 100.0);
        vi.addProperty("data_receive_millis_utc", ms(now));
        JsonObject driver = new JsonObject();
        driver.addProperty("id", 1);
        driver.addProperty("name", str(v, "driver"));
        driver.addProperty("phone_no", str(v, "driver_phone"));
        driver.addProperty("image_url", "");
        driver.addProperty("image_time", "");
        vi.add("contact_info", array(driver));
        t.add("vehicle_info", vi);
        return t;
    }

    // ---------------------------------------------------------------- alerts, attendance summary

    private JsonObject alerts(JsonObject p) {
        JsonObject par = find("parents", "id", s(p, "ParentId"));
        if (par == null) return fail("Unknown parent");
        LocalDateTime from = when(p, "FromDate"), to = when(p, "ToDate");
        if (from == null || to == null) return fail("Invalid date range");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject al : list("alerts")) {
            JsonObject st = find("students", "id", str(al, "student"));
            String[] w = str(al, "time").split(" ");
            LocalDateTime at = day(w[0]).atTime(LocalTime.parse(w[1]));
            if (st == null || !children(par).contains(st) || at.isBefore(from) || at.isAfter(to)) continue;
            JsonObject x = new JsonObject();
            x.addProperty("title", str(al, "title"));
            x.addProperty("description", str(al, "description"));
            x.addProperty("time", dateTime(at));
            x.addProperty("student_image_url", imageUrl(num(st, "image")));
            x.addProperty("at", ms(at));
            found.add(x);
        }
        found.sort((a, b) -> Long.compare(b.get("at").getAsLong(), a.get("at").getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject x : found) { x.remove("at"); out.add(x); }
        JsonObject o = new JsonObject();
        o.addProperty("start", String.valueOf(ms(termStart().atStartOfDay())));
        o.addProperty("end", String.valueOf(ms(termEnd().atTime(23, 59, 59))));
        o.add("alerts", out);
        return ok(o, "");
    }

    private JsonObject summary(JsonObject p) {
        JsonObject par = find("parents", "id", s(p, "ParentId"));
        if (par == null) return fail("Unknown parent");
        LocalDateTime from = when(p, "FromDate"), to = when(p, "ToDate");
        if (from == null || to == null) return fail("Invalid date range");
        String sid = s(p, "StudentId").trim(), vid = s(p, "VehicleId").trim();
        boolean students = !vid.isEmpty() && !vid.equals("0") ? false : !sid.isEmpty() && !sid.equals("0") || bool(par, "rfid");
        List<JsonObject> kids = new ArrayList<>();
        if (!sid.isEmpty() && !sid.equals("0")) {
            JsonObject st = find("students", "id", sid);
            if (st == null) return fail("Unknown student");
            kids.add(st);
        } else kids.addAll(children(par));
        Set<Integer> vehicleIds = new LinkedHashSet<>();
        if (!vid.isEmpty() && !vid.equals("0")) vehicleIds.add(toInt(vid));
        else for (JsonObject st : kids) for (JsonElement e : st.getAsJsonArray("trips")) vehicleIds.add(num(trip(num(e.getAsJsonObject(), "trip")), "vehicle"));
        JsonArray info = new JsonArray(), buses = new JsonArray();
        if (students) {
            for (JsonObject st : kids) {
                Set<LocalDate> missed = dates(st.getAsJsonArray("absent"));
                for (JsonObject l : list("leaves"))
                    if (str(l, "student").equals(str(st, "id")))
                        for (LocalDate x = day(str(l, "from")); !x.isAfter(day(str(l, "to"))); x = x.plusDays(1)) missed.add(x);
                List<List<String>> days = attendance(from.toLocalDate(), to.toLocalDate(), missed);
                JsonObject x = new JsonObject();
                x.addProperty("student_id", num(st, "id"));
                x.addProperty("student_name", str(st, "name"));
                x.addProperty("image", str(st, "image"));
                put(x, days, "present_count", "absent_count", "holiday_count", "present_days", "absent_days", "holiday_days");
                x.addProperty("is_rfid", bool(par, "rfid"));
                x.addProperty("is_attendance_consider", true);
                x.addProperty("attendance_message", bool(par, "rfid") ? "Attendance is taken with the RFID card on the bus" : "Attendance is taken by the bus staff");
                info.add(x);
            }
            for (int id : vehicleIds) {
                JsonObject v = vehicle(id), b = new JsonObject();
                if (v == null) continue;
                // A bus is listed for the months that its validity meets.
                LocalDate validFrom = day(str(v, "valid_from")), validTo = day(str(v, "valid_to"));
                if (validTo.isBefore(from.toLocalDate()) || validFrom.isAfter(to.toLocalDate())) continue;
                b.addProperty("bus_num", str(v, "no"));
                b.addProperty("valid_from", String.valueOf(ms(validFrom.atStartOfDay())));
                b.addProperty("valid_to", String.valueOf(ms(validTo.atTime(23, 59, 59))));
                b.addProperty("is_emergency", false);
                buses.add(b);
            }
        } else {
            for (int id : vehicleIds) {
                JsonObject v = vehicle(id);
                if (v == null) return fail("Unknown vehicle");
                JsonObject x = new JsonObject();
                x.addProperty("vehicle_id", id);
                x.addProperty("vehicle_no", str(v, "no"));
                put(x, attendance(from.toLocalDate(), to.toLocalDate(), dates(v.getAsJsonArray("missed"))),
                        "visited_point_count", "not_visited_point_count", "holiday_count", "visited_days", "not_visited_days", "holidays");
                info.add(x);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", students);
        o.addProperty("term_start", ms(termStart().atStartOfDay()));
        o.addProperty("term_end", ms(termEnd().atTime(23, 59, 59)));
        o.add("info", info);
        o.add("bus_info", buses);
        return ok(o, "");
    }

    /** Days of the month (as "1".."31") of school days in [from, to] up to today: present / missed / holiday. */
    private List<List<String>> attendance(LocalDate from, LocalDate to, Set<LocalDate> missed) {
        List<List<String>> out = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        LocalDate last = to;
        if (last.isAfter(LocalDate.now(zone))) last = LocalDate.now(zone);
        if (last.isAfter(termEnd())) last = termEnd();
        for (LocalDate x = from.isBefore(termStart()) ? termStart() : from; !x.isAfter(last); x = x.plusDays(1)) {
            String dom = String.valueOf(x.getDayOfMonth());
            if (holidays.contains(x)) out.get(2).add(dom);
            else if (contains(school.getAsJsonArray("school_days"), dow(x))) out.get(missed.contains(x) ? 1 : 0).add(dom);
        }
        return out;
    }

    private static void put(JsonObject x, List<List<String>> days, String... keys) {
        for (int i = 0; i < 3; i++) {
            x.addProperty(keys[i], String.valueOf(days.get(i).size()));
            x.add(keys[i + 3], GSON.toJsonTree(days.get(i)));
        }
    }

    // ---------------------------------------------------------------- points, leaves, uploads

    private JsonObject points(JsonObject p) {
        JsonObject st = find("students", "id", s(p, "StudentId"));
        if (st == null) return fail("Unknown student");
        JsonObject a = allocation(st, toInt(s(p, "trip_id")));
        if (a == null) return fail("This student is not on this trip");
        JsonObject trip = trip(num(a, "trip")), o = new JsonObject();
        o.addProperty("student_id", str(st, "id"));
        o.addProperty("student_name", str(st, "name"));
        o.addProperty("image", str(st, "image"));
        o.addProperty("reminder_distance", str(a, "reminder"));
        JsonArray mine = new JsonArray(), all = new JsonArray(), pts = trip.getAsJsonArray("points");
        for (int i = 1; i < pts.size() - 1; i++) {
            JsonArray x = pts.get(i).getAsJsonArray();
            JsonObject q = new JsonObject();
            q.addProperty("point_id", x.get(0).getAsString());
            q.addProperty("point_name", x.get(1).getAsString());
            q.addProperty("location", x.get(2).getAsString());
            q.addProperty("latitude", x.get(3).getAsDouble());
            q.addProperty("longitude", x.get(4).getAsDouble());
            all.add(q);
            if (x.get(0).getAsInt() == num(a, "point")) {
                JsonObject m = q.deepCopy();
                m.add("point_location", m.remove("location"));
                mine.add(m);
            }
        }
        o.add("allocated_student_point", mine);
        o.add("student_points", all);
        return ok(array(o), "");
    }

    private JsonObject allocate(JsonObject p) {
        JsonObject st = find("students", "id", s(p, "StudentId"));
        if (st == null) return fail("Unknown student");
        int point = toInt(s(p, "new_allocated_point_id")), km = toInt(s(p, "ReminderDistance"));
        if (km < 1 || km > 10) return fail("Reminder distance must be 1 to 10 km");
        for (JsonElement e : st.getAsJsonArray("trips")) {
            JsonObject a = e.getAsJsonObject();
            JsonArray pts = trip(num(a, "trip")).getAsJsonArray("points");
            int i = indexOf(pts, point);
            if (i <= 0 || i >= pts.size() - 1) continue;
            a.addProperty("point", point);
            a.addProperty("reminder", km);
            return ok(new JsonArray(), "Point saved");
        }
        return fail("This point is not on the student's trips");
    }

    private JsonObject leaves(JsonObject p) {
        JsonObject st = find("students", "id", s(p, "student_id"));
        if (st == null) return fail("Unknown student");
        return ok(leaveList(st), "");
    }

    private JsonArray leaveList(JsonObject st) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject l : list("leaves")) if (str(l, "student").equals(str(st, "id"))) mine.add(l);
        mine.sort((a, b) -> day(str(a, "from")).compareTo(day(str(b, "from"))));
        JsonArray out = new JsonArray();
        for (JsonObject l : mine) {
            JsonObject x = new JsonObject();
            LocalDate from = day(str(l, "from")), to = day(str(l, "to"));
            x.addProperty("student_leave_id", num(l, "id"));
            x.addProperty("no_of_days", ChronoUnit.DAYS.between(from, to) + 1);
            x.addProperty("start_from", from.format(YMD));
            x.addProperty("end_on", to.format(YMD));
            x.addProperty("reason", str(l, "reason"));
            out.add(x);
        }
        return out;
    }

    private JsonObject saveLeave(JsonObject p) {
        JsonObject st = find("students", "id", s(p, "student_id"));
        if (st == null) return fail("Unknown student");
        int mode = toInt(s(p, "mode")), id = toInt(s(p, "leave_id"));
        JsonArray all = d.getAsJsonArray("leaves");
        JsonObject leave = null;
        for (JsonObject l : list("leaves")) if (num(l, "id") == id && str(l, "student").equals(str(st, "id"))) leave = l;
        if (mode != 0 && leave == null) return fail("Leave not found");
        if (mode == 2) {
            all.remove(leave);
            return ok(leaveList(st), "Leave deleted");
        }
        if (mode != 1 && mode != 0) return fail("Unknown mode");
        LocalDate from = date(s(p, "start_date")), to = date(s(p, "end_date"));
        if (from == null || to == null) return fail("Invalid leave dates");
        if (to.isBefore(from)) return fail("The leave ends before it starts");
        for (JsonObject l : list("leaves"))
            if (l != leave && str(l, "student").equals(str(st, "id")) && !day(str(l, "from")).isAfter(to) && !day(str(l, "to")).isBefore(from))
                return fail("A leave already exists on these dates");
        if (leave == null) {
            leave = new JsonObject();
            leave.addProperty("id", nextLeave++);
            leave.addProperty("student", str(st, "id"));
            all.add(leave);
        }
        leave.addProperty("from", from.format(YMD));
        leave.addProperty("to", to.format(YMD));
        leave.addProperty("reason", s(p, "reason"));
        return ok(leaveList(st), mode == 0 ? "Leave added" : "Leave updated");
    }

    private JsonObject upload(JsonObject p, byte[] img) {
        if (img == null || img.length == 0) return fail("No image received");
        int sid = toInt(s(p, "student_id"));
        JsonObject o = new JsonObject();
        if (sid != 0) {
            JsonObject st = find("students", "id", String.valueOf(sid));
            if (st == null) return fail("Unknown student");
            if (num(st, "image") == 0) st.addProperty("image", nextImage++);
            images.put(num(st, "image"), img);
            o.addProperty("image", str(st, "image"));
            o.addProperty("photo", imageUrl(num(st, "image")));
        } else {
            JsonObject par = find("parents", "id", s(p, "parent_id"));
            if (par == null) return fail("Unknown parent");
            par.addProperty("photo", nextImage);
            images.put(nextImage++, img);
            o.addProperty("photo", photo(par));
        }
        return ok(o, "Photo updated");
    }

    // ---------------------------------------------------------------- cameras

    private JsonObject cameraInfo(JsonObject p) {
        JsonObject v = vehicle(toInt(s(p, "vehicle_id")));
        if (v == null) return fail("Unknown vehicle");
        JsonObject cam = v.getAsJsonObject("camera");
        if (cam == null) return fail("No camera on this vehicle");
        JsonObject o = new JsonObject();
        o.addProperty("camera_type_id", num(cam, "type_id"));
        o.addProperty("device_model_id", num(cam, "model_id"));
        o.addProperty("total_chanel", num(cam, "channels"));
        o.addProperty("camera_type_name", str(cam, "type"));
        o.addProperty("device_type", str(cam, "device_type"));
        for (Map.Entry<String, JsonElement> e : school.getAsJsonObject("camera_server").entrySet()) o.add(e.getKey(), e.getValue());
        JsonArray features = new JsonArray();
        List<String> ids = new ArrayList<>();
        for (JsonElement e : cam.getAsJsonArray("features")) {
            JsonObject f = new JsonObject();
            f.addProperty("feature_id", e.getAsJsonArray().get(0).getAsInt());
            f.addProperty("feature_name", e.getAsJsonArray().get(1).getAsString());
            ids.add(e.getAsJsonArray().get(0).getAsString());
            features.add(f);
        }
        o.addProperty("camera_feature_ids", String.join(",", ids));
        o.add("camera_feature", features);
        return ok(o, "");
    }

    private JsonObject streaming(JsonObject p) {
        String type = s(p, "videotype");
        boolean raw = type.equals("snapshot_list") || type.equals("live_recording");
        JsonObject v = s(p, "imeino").isEmpty() ? vehicle(toInt(s(p, "vehicleid"))) : find("vehicles", "imei", s(p, "imeino"));
        JsonObject cam = v == null ? null : v.getAsJsonObject("camera");
        String ch = s(p, "channelid").isEmpty() ? "01" : s(p, "channelid");
        String error = v == null ? "Unknown vehicle" : cam == null ? "No camera on this vehicle" : toInt(ch) < 1 || toInt(ch) > num(cam, "channels") ? "Invalid channel " + ch : null;
        if (error != null) return raw ? rawResult("fail", "ERROR", error) : fail(error);
        String imei = str(v, "imei");
        boolean mdvr = str(cam, "type").equals("mdvr");
        switch (type) {
            case "live", "dashcamp_live_toggle" -> {
                String name = mdvr ? "live_" + imei + "_" + ch + "_00" : imei;
                streams.add(name);
                log("Stream requested: " + name);
                JsonObject o = new JsonObject();
                o.addProperty("stream", name);
                o.addProperty("channel", ch);
                return ok(o, "Streaming started");
            }
            case "stop", "close" -> {
                streams.removeIf(n -> n.equals(imei) || n.startsWith("live_" + imei + "_"));
                return ok(new JsonObject(), "Streaming stopped");
            }
            case "snapshot_list" -> {
                int id = nextRequest++;
                files.put("cameraimages/" + imei + "/" + LocalDate.now(zone).format(DateTimeFormatter.ofPattern("dd_MM_yyyy")) + "/" + id + "_" + ch + ".jpg", jpg);
                JsonObject o = new JsonObject();
                o.addProperty("REQUEST_ID", id);
                return rawResult("success", "DATA", o);
            }
            case "live_recording" -> {
                int secs = toInt(s(p, "time"));
                if (secs < 1 || secs > 600) return rawResult("fail", "ERROR", "Recording time must be 1 to 600 seconds");
                addFile(v, ch, now(), secs);
                return rawResult("success", null, null);
            }
            default -> {
                return raw ? rawResult("fail", "ERROR", "Unknown videotype") : fail("Unknown videotype: " + type);
            }
        }
    }

    private void addFile(JsonObject v, String ch, LocalDateTime at, int secs) {
        String path = "camerafiles/" + str(v, "imei") + "/" + at.format(YMD) + "/" + at.format(DateTimeFormatter.ofPattern("HHmmss")) + "_" + ch + ".mp4";
        JsonObject f = new JsonObject();
        f.addProperty("file_path", path);
        f.addProperty("inserted_time", at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        f.addProperty("from", at.format(DateTimeFormatter.ofPattern("HH:mm:ss")));
        f.addProperty("to", at.plusSeconds(secs).format(DateTimeFormatter.ofPattern("HH:mm:ss")));
        f.addProperty("duration", secs);
        v.getAsJsonObject("camera").getAsJsonArray("file_list").add(f);
        // The file is served as video/mp4 but holds only a line of text naming its path, not
        // playable video.
        files.put(path, ("recording " + path).getBytes(UTF_8));
    }

    private JsonObject cameraFiles(JsonObject p) {
        JsonObject v = find("vehicles", "imei", s(p, "imeiNo"));
        if (v == null || !v.has("camera")) return fail("No camera with this IMEI");
        LocalDate day = date(s(p, "date"));
        if (day == null) return fail("Invalid date");
        JsonArray out = new JsonArray();
        if (s(p, "type").equalsIgnoreCase("video"))
            for (JsonElement e : v.getAsJsonObject("camera").getAsJsonArray("file_list"))
                if (str(e.getAsJsonObject(), "inserted_time").startsWith(day.format(YMD))) out.add(e);
        JsonObject o = new JsonObject();
        o.add("file_list", out);
        return ok(o, "");
    }

    /** A dashcam's answer to a snapshot request (CameraDevice): the picture is stored here and served. */
    synchronized JsonObject snapshot(JsonObject request) {
        JsonObject v = find("vehicles", "imei", s(request, "imeiNo"));
        JsonObject cam = v == null ? null : v.getAsJsonObject("camera");
        String ch = s(request, "channelNo");
        JsonObject o = new JsonObject();
        try {
            o.addProperty("request_time", Long.parseLong(s(request, "requestTime")));
        } catch (NumberFormatException e) {
            o.addProperty("request_time", 0);
        }
        o.addProperty("functionality", s(request, "videoType"));
        String error = cam == null ? "No camera with this IMEI" : toInt(ch) < 1 || toInt(ch) > num(cam, "channels") ? "Invalid channel " + ch : null;
        if (error != null) {
            JsonObject f = fail(error);
            // A camera echoes the request with its failure; for an IMEI with no camera the server answers, with no data.
            if (cam != null) f.add("DATA", o);
            return f;
        }
        String path = "cameraimages/" + str(v, "imei") + "/" + LocalDate.now(zone).format(DateTimeFormatter.ofPattern("dd_MM_yyyy")) + "/" + nextRequest++ + "_" + ch + ".jpg";
        files.put(path, jpg);
        log("Snapshot taken: " + path);
        o.addProperty("link", baseUrl() + path);
        return ok(o, "");
    }

    /** The nginx-rtmp stat page: the streams asked for, all active. */
    private String stat() {
        // Lists every stream name that a "live" or "dashcamp_live_toggle" request added, each
        // marked with an empty active element and nothing more, whether or not anything is being
        // published; nginx-rtmp's own stat page lists only streams that exist on the server and
        // adds publisher, client and bandwidth details to each.
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<rtmp><server><application><name>live</name><live>");
        for (String n : streams) x.append("<stream><name>").append(n).append("</name><active/></stream>");
        return x.append("</live></application></server></rtmp>\n").toString();
    }

    // ---------------------------------------------------------------- data helpers

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : d.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonObject o : list(list)) if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
        return null;
    }

    private JsonObject parentByMobile(String mobile) {
        String digits = mobile.replaceAll("\\D", "");
        for (JsonObject o : list("parents")) if (!digits.isEmpty() && str(o, "mobile").replaceAll("\\D", "").equals(digits)) return o;
        return null;
    }

    private List<JsonObject> children(JsonObject par) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : par.getAsJsonArray("children")) out.add(find("students", "id", e.getAsString()));
        return out;
    }

    private JsonObject trip(int id) { return find("trips", "id", String.valueOf(id)); }

    private JsonObject vehicle(int id) { return find("vehicles", "id", String.valueOf(id)); }

    private static JsonObject allocation(JsonObject st, int trip) {
        for (JsonElement e : st.getAsJsonArray("trips")) if (num(e.getAsJsonObject(), "trip") == trip) return e.getAsJsonObject();
        return null;
    }

    private static JsonArray pointById(JsonObject trip, int id) {
        int i = indexOf(trip.getAsJsonArray("points"), id);
        return i < 0 ? null : trip.getAsJsonArray("points").get(i).getAsJsonArray();
    }

    private static JsonArray points(JsonObject trip, int type) {
        JsonArray pts = trip.getAsJsonArray("points").deepCopy();
        if (type == 2) {
            JsonArray rev = new JsonArray();
            for (int i = pts.size() - 1; i >= 0; i--) rev.add(pts.get(i));
            return rev;
        }
        return pts;
    }

    private static int indexOf(JsonArray pts, int id) {
        for (int i = 0; i < pts.size(); i++) if (pts.get(i).getAsJsonArray().get(0).getAsInt() == id) return i;
        return -1;
    }

    private String photo(JsonObject par) { return num(par, "photo") == 0 ? "" : imageUrl(num(par, "photo")); }

    private String imageUrl(int id) { return baseUrl() + "jsp/showimage.jsp?imageId=" + id; }

    private Run run(int id) {
        if (id <= 0) return null;
        Run r = new Run((id / 10) % 100, id % 10, LocalDate.ofEpochDay(id / 1000 + 19000));
        JsonObject trip = trip(r.trip);
        return trip != null && trip.has(r.type == 1 ? "pickup" : r.type == 2 ? "drop" : "-") ? r : null;
    }

    private boolean runs(Run r) {
        JsonObject trip = trip(r.trip);
        return trip != null && trip.has(r.type == 1 ? "pickup" : "drop") && contains(trip.getAsJsonArray("days"), dow(r.date))
                && !r.date.isBefore(termStart()) && !r.date.isAfter(termEnd()) && !holidays.contains(r.date);
    }

    private LocalDateTime start(Run r) { return at(r.date, times(r).get(0).getAsString()); }

    private LocalDateTime end(Run r) {
        LocalDateTime end = at(r.date, times(r).get(1).getAsString());
        return end.isAfter(start(r)) ? end : end.plusDays(1);
    }

    private JsonArray times(Run r) { return trip(r.trip).getAsJsonArray(r.type == 1 ? "pickup" : "drop"); }

    private LocalDateTime pointTime(Run r, int i, int n) {
        return start(r).plusSeconds(Duration.between(start(r), end(r)).getSeconds() * i / Math.max(1, n - 1));
    }

    private boolean absent(JsonObject st, LocalDate day) { return dates(st.getAsJsonArray("absent")).contains(day); }

    private boolean onLeave(JsonObject st, LocalDate day) {
        for (JsonObject l : list("leaves"))
            if (str(l, "student").equals(str(st, "id")) && !day.isBefore(day(str(l, "from"))) && !day.isAfter(day(str(l, "to")))) return true;
        return false;
    }

    private LocalDate termStart() { return day(str(school, "term_start")); }

    private LocalDate termEnd() { return day(str(school, "term_end")); }

    /** A data date: yyyy-MM-dd, or T / T+n / T-n relative to the start day. */
    private LocalDate day(String s) { return s.startsWith("T") ? day0.plusDays(s.length() > 1 ? Integer.parseInt(s.substring(1)) : 0) : LocalDate.parse(s); }

    /** A data time on a day: HH:mm, or N+m / N-m minutes from the start time on that day (which may fall on the day before or after). */
    private LocalDateTime at(LocalDate day, String s) { return s.startsWith("N") ? day.atTime(t0).plusMinutes(Integer.parseInt(s.substring(1))) : day.atTime(LocalTime.parse(s)); }

    private Set<LocalDate> dates(JsonArray a) {
        Set<LocalDate> out = new HashSet<>();
        for (JsonElement e : a) out.add(day(e.getAsString()));
        return out;
    }

    private LocalDateTime now() { return LocalDateTime.now(zone).truncatedTo(ChronoUnit.SECONDS); }

    private long ms(LocalDateTime t) { return t.atZone(zone).toInstant().toEpochMilli(); }

    private String hm(LocalDateTime t) { return t.format(DateTimeFormatter.ofPattern("12".equals(str(school, "time_format")) ? "hh:mm a" : "HH:mm", Locale.ENGLISH)); }

    /** A date and time as the school writes them. */
    private String dateTime(LocalDateTime t) { return t.toLocalDate().format(dateFormat()) + " " + hm(t); }

    private DateTimeFormatter dateFormat() { return DateTimeFormatter.ofPattern(str(school, "date_format")); }

    /** A request date-time (yyyy-MM-dd HH:mm:ss and the like, or epoch millis) in the request's zone, as school time. */
    private LocalDateTime when(JsonObject p, String key) {
        String v = s(p, key).trim();
        ZoneId z = zone;
        try {
            String tz = s(p, "UserTimezone").isEmpty() ? s(p, "time_zone") : s(p, "UserTimezone");
            if (!tz.isEmpty()) z = ZoneId.of(tz);
        } catch (RuntimeException ignored) { }
        LocalDateTime t = null;
        if (v.matches("\\d{9,}")) t = Instant.ofEpochMilli(Long.parseLong(v) * (v.length() <= 10 ? 1000 : 1)).atZone(z).toLocalDateTime();
        for (DateTimeFormatter f : IN_FORMATS) try { if (t == null) t = LocalDateTime.parse(v, f); } catch (RuntimeException ignored) { }
        LocalDate day = t == null ? date(v) : null;
        if (day != null) t = key.startsWith("end") || key.startsWith("To") ? day.atTime(23, 59, 59) : day.atStartOfDay();
        return t == null ? null : t.atZone(z).withZoneSameInstant(zone).toLocalDateTime();
    }

    private static LocalDate date(String v) {
        for (DateTimeFormatter f : IN_DATES) try { return LocalDate.parse(v.trim(), f); } catch (RuntimeException ignored) { }
        return null;
    }

    private static int dow(LocalDate day) { return day.getDayOfWeek().getValue() % 7 + 1; } // 1 = Sunday

    private static boolean contains(JsonArray a, int n) {
        for (JsonElement e : a) if (e.getAsInt() == n) return true;
        return false;
    }

    private static double km(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static String s(JsonObject p, String key) {
        JsonElement e = p.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(JsonObject o, String key) { return toInt(str(o, key)); }

    private static boolean bool(JsonObject o, String key) { return o.has(key) && o.get(key).getAsBoolean(); }

    private static int toInt(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonArray array(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static JsonObject ok(JsonElement data, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("RESULT", "SUCCESS");
        o.addProperty("MSG", msg);
        o.add("DATA", data);
        return o;
    }

    private static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("RESULT", "FAIL");
        o.addProperty("MSG", msg);
        return o;
    }

    private static JsonObject rawResult(String result, String key, Object value) {
        JsonObject o = new JsonObject();
        o.addProperty("RESULT", result);
        if (key != null) o.add(key, GSON.toJsonTree(value));
        return o;
    }

    private static byte[] image(String format, int width, int height) {
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < width * height; i++) img.setRGB(i % width, i / width, 0x3F7FBF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, format, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
