/*
 * Replacement server for this app's back end, written from the app's own calls (request/,
 * HttpConstant and the entities it parses); not part of the app. JDK HttpServer and Gson, state in
 * memory (Store), listening on 127.0.0.1 only. Every answer is HTTP 200 with JSON in the envelope
 * the entities read (success, info, row, rows, total, attributes), computed from the state.
 * This machine sends no SMS: codes are written to the log ("SMS code for <mobile>: <code>").
 *
 * Command line: java -cp <gson.jar>:<classes> stubserver.StubServer <port> [seedFile]
 * In code:      StubServer s = StubServer.start(0, "stubs/server/seed.json"); ... s.stop();
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String IMAGE_PATH = "/image/get/";
    /** Paths answered without a session. */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList(
            "applogin.shtml", "applogout.shtml", "user/register.shtml", "getregcode.shtml",
            "getcode.shtml", "resetpwd.shtml"));

    private interface Handler {
        Map<String, Object> handle(Req r) throws Exception;
    }

    private static final class Part {
        String contentType;
        byte[] bytes;
    }

    private static final class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, Part> files = new HashMap<>();
        JsonObject json;
        Store.User user;
        String sid;
        String host;
        String newSid;

        String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }
    }

    private final Store store;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Handler> routes = new HashMap<>();

    private StubServer(int port, String seedPath) throws IOException {
        store = new Store(seedPath);
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(run -> {
            Thread t = new Thread(run, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port); seedPath null = empty state. */
    public static StubServer start(int port, String seedPath) {
        try {
            StubServer s = new StubServer(port, seedPath);
            System.out.println("Stub server listening on http://127.0.0.1:" + s.getPort() + "/"
                    + (seedPath == null ? "" : " (seed " + seedPath + ")"));
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code issued for a mobile, as the log shows it; null if none. */
    public String lastCode(String mobile) {
        synchronized (store) {
            return store.codes.get(mobile);
        }
    }

    /** Whether the session that a login answer named (its row) is still open. */
    public boolean hasSession(String sid) {
        synchronized (store) {
            return store.sessions.containsKey(sid);
        }
    }

    /** The track points a user uploaded, each as "x,y". */
    public List<String> trackPoints(String userName) {
        synchronized (store) {
            String userId = store.userByName(userName).userId;
            List<String> points = new ArrayList<>();
            for (JsonObject p : store.trackPoints) {
                if (userId.equals(str(p, "userId"))) points.add(str(p, "x") + "," + str(p, "y"));
            }
            return points;
        }
    }

    /** The device token a user's app uploaded last; null if none. */
    public String deviceToken(String userName) {
        synchronized (store) {
            return store.userByName(userName).deviceToken;
        }
    }

    public static void main(String[] args) {
        if (args.length < 1) {
            System.err.println("usage: StubServer <port> [seedFile]");
            System.exit(2);
        }
        start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : null);
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(IMAGE_PATH)) {
                serveImage(ex, path.substring(IMAGE_PATH.length()));
                return;
            }
            String key = path.startsWith("/") ? path.substring(1) : path;
            Map<String, Object> answer;
            Req r = new Req();
            try {
                parse(ex, r);
                synchronized (store) {
                    Handler h = routes.get(key);
                    String uid = r.sid == null ? null : store.sessions.get(r.sid);
                    r.user = uid == null ? null : store.user(uid);
                    if (h == null) {
                        answer = fail("接口不存在");
                    } else if (r.user == null && !OPEN.contains(key)) {
                        answer = fail("请先登录");
                    } else {
                        answer = h.handle(r);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                answer = fail("服务器错误: " + e);
            }
            System.out.println(ex.getRequestMethod() + " /" + key
                    + (r.user == null ? "" : " [" + r.user.userName + "]")
                    + " -> " + answer.get("success") + " " + answer.get("info"));
            if (r.newSid != null) {
                ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + r.newSid + "; Path=/; HttpOnly");
            }
            byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    private void serveImage(HttpExchange ex, String id) throws IOException {
        Store.Image img;
        synchronized (store) {
            img = store.images.get(id);
        }
        System.out.println(ex.getRequestMethod() + " " + IMAGE_PATH + id + " -> " + (img != null));
        if (img == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", img.contentType);
        ex.sendResponseHeaders(200, img.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(img.bytes);
        }
    }

    private static void parse(HttpExchange ex, Req r) throws IOException {
        r.host = ex.getRequestHeaders().getFirst("Host");
        String cookies = ex.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String c : cookies.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("JSESSIONID")) {
                    r.sid = kv[1];
                }
            }
        }
        byte[] body = readAll(ex.getRequestBody());
        urlDecode(ex.getRequestURI().getRawQuery(), r.params);
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        ct = ct == null ? "" : ct;
        String lower = ct.toLowerCase(Locale.ROOT);
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            urlDecode(new String(body, StandardCharsets.ISO_8859_1), r.params);
        } else if (lower.startsWith("multipart/form-data")) {
            multipart(body, boundary(ct), r);
        } else if (lower.startsWith("application/json") && body.length > 0) {
            JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            r.json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void urlDecode(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    private static String boundary(String contentType) {
        for (String piece : contentType.split(";")) {
            String t = piece.trim();
            if (t.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String b = t.substring("boundary=".length());
                return b.startsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        return "";
    }

    /** Fields go to params, file parts to files, both by their part name. */
    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = null;
            String fileName = null;
            String type = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring("content-type:".length()).trim();
                }
            }
            if (name != null) {
                if (fileName != null) {
                    Part part = new Part();
                    part.contentType = type;
                    part.bytes = content;
                    r.files.put(name, part);
                } else {
                    r.params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attribute(String header, String attr) {
        for (String piece : header.split(";")) {
            String t = piece.trim();
            if (t.startsWith(attr + "=")) {
                String v = t.substring(attr.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- answers and helpers

    private static Map<String, Object> ok(String info) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("info", info);
        return m;
    }

    private static Map<String, Object> fail(String info) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", false);
        m.put("info", info);
        return m;
    }

    /** One page (1-based) of rows, with the full count in total. */
    private static Map<String, Object> page(Req r, List<?> all) {
        long page = Math.max(1, parseLong(r.p("page"), 1));
        long limit = Math.max(1, parseLong(r.p("limit"), 10));
        long from = Math.min((page - 1) * limit, all.size());
        long to = Math.min(from + limit, all.size());
        Map<String, Object> m = ok("查询成功");
        m.put("total", all.size());
        m.put("rows", new ArrayList<>(all.subList((int) from, (int) to)));
        return m;
    }

    private static long parseLong(String s, long dflt) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static int parseInt(String s, int dflt) {
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static String code() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    private static boolean isShipper(Store.User u) {
        return u.type == 4 || u.type == 5;
    }

    private static boolean isOwner(Store.User u) {
        return u.type == 6 || u.type == 7;
    }

    private static boolean validMobile(String s) {
        return s.matches("1\\d{10}");
    }

    private String imageUrl(Req r, String id) {
        String host = r.host == null ? "127.0.0.1:" + getPort() : r.host;
        return "http://" + host + IMAGE_PATH + id;
    }

    private Store.Image saveImage(Store.User owner, Part part) {
        Store.Image img = new Store.Image();
        img.id = store.nextId();
        img.ownerId = owner.userId;
        img.contentType = part.contentType;
        img.bytes = part.bytes;
        store.images.put(img.id, img);
        return img;
    }

    private static Part filePart(Req r) {
        Part p = r.files.get("file");
        return p != null ? p : r.files.get("File");
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // accounts
        routes.put("applogin.shtml", this::login);
        routes.put("applogout.shtml", this::logout);
        routes.put("user/register.shtml", this::register);
        routes.put("getregcode.shtml", r -> sendCode(r, true));
        routes.put("getcode.shtml", r -> sendCode(r, false));
        routes.put("resetpwd.shtml", this::resetPassword);
        routes.put("user/changepwd.shtml", this::changePassword);
        routes.put("user/uinfo.shtml", this::basicInfo);
        routes.put("updevice.shtml", this::deviceToken);
        routes.put("apporder/addTrackByAppId.shtml", this::track);
        // cargo
        routes.put("appcargo/appaddcargoinfo.shtml", this::publish);
        routes.put("appcargo/appBidderCargoList.shtml", this::cargoList);
        routes.put("appcargo/appgetcargolist.shtml", this::myCargo);
        routes.put("appcargo/appgraporder.shtml", this::grab);
        routes.put("appcargo/appbiddingcargo.shtml", this::bid);
        routes.put("appcargo/getbidinfo.shtml", this::bidInfo);
        // cars, drivers, car sources
        routes.put("appcar/appquery.shtml", this::carSources);
        routes.put("appcar/appgetcarinfobasebycondition.shtml", this::myCars);
        routes.put("driver/queryCarAlloc.shtml", this::myDrivers);
        // orders
        routes.put("apporder/appqueryorderinfo.shtml", this::orders);
        routes.put("apporder/appQueryWaybillSendCarInfoByOrderIdApp.shtml", this::waybill);
        routes.put("apporder/appSendCarByOrder.shtml", this::sendCar);
        routes.put("order/sendPersons.shtml", this::sendPersons);
        routes.put("apporder/appdepartCarHands.shtml", this::depart);
        routes.put("apporder/appCancelWaybill.shtml", this::cancel);
        routes.put("apporder/appSignFroWayBillCar.shtml", r -> sign(r, true));
        routes.put("apporder/appSignFroWayBillPer.shtml", r -> sign(r, false));
        routes.put("appoERrder/appSignFroWayBillPer.shtml", r -> sign(r, false));
        routes.put("apporder/appGetOrderStatusTracking.shtml", this::tracking);
        routes.put("appsettle/querySettleInfo.shtml", this::settlements);
        // images
        routes.put("image/upload.shtml", this::upload);
        routes.put("user/uimgs.shtml", r -> aptitudes(r, "查询成功"));
        routes.put("user/imgupload.shtml", this::aptitudeUpload);
        routes.put("image/delimg.shtml", this::deleteImage);
        // reminders and subscriptions
        routes.put("promptmsg/getpromptmsg.shtml", this::reminders);
        routes.put("promptmsg/updateDealFlag.shtml", this::markRead);
        routes.put("usub/sublist.shtml", this::subList);
        routes.put("usub/addsub.shtml", this::addSub);
        routes.put("usub/delsub.shtml", this::delSub);
    }

    // ---------------------------------------------------------------- accounts

    /** Home modules by user type (HomePageAdapter keys; the app adds About_us itself). */
    private static List<String> modules(int type) {
        if (type == 6 || type == 7) {
            return Arrays.asList("cargoinfo", "carsourceinfo", "ordersinfo", "settleinfo", "usercenter");
        }
        return Arrays.asList("cargoinfo", "ordersinfo", "settleinfo", "usercenter");
    }

    private Map<String, Object> login(Req r) {
        Store.User u = store.userByName(r.p("username"));
        if (u == null || !u.password.equals(r.p("password"))) {
            return fail("用户名或密码错误");
        }
        String sid = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        store.sessions.put(sid, u.userId);
        r.newSid = sid;
        r.user = u;
        Map<String, Object> attributes = new LinkedHashMap<>();
        attributes.put("userid", u.userId);
        attributes.put("username", u.userName);
        attributes.put("type", u.type);
        attributes.put("checkstatus", u.checkStatus);
        Map<String, Object> m = ok("登录成功");
        m.put("row", sid);
        m.put("rows", modules(u.type));
        m.put("attributes", attributes);
        return m;
    }

    private Map<String, Object> logout(Req r) {
        if (r.sid != null) {
            store.sessions.remove(r.sid);
        }
        return ok("退出成功");
    }

    private Map<String, Object> sendCode(Req r, boolean forRegister) {
        String phone = r.p("phone");
        if (!validMobile(phone)) {
            return fail("手机号码格式不正确");
        }
        boolean known = store.userByTel(phone) != null;
        if (forRegister && known) {
            return fail("该手机号已注册");
        }
        if (!forRegister && !known) {
            return fail("该手机号未注册");
        }
        String code = code();
        store.codes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return ok("验证码已发送，请注意查收");
    }

    private Map<String, Object> register(Req r) {
        JsonObject b = r.json == null ? new JsonObject() : r.json;
        String userName = str(b, "userName").trim();
        String password = str(b, "password").trim();
        String mobile = str(b, "mobile").trim();
        int type = (int) num(b, "userType");
        if (type < 4 || type > 7) {
            return fail("请选择账户类型");
        }
        if (userName.length() < 6 || userName.length() > 20) {
            return fail("用户名长度为6-20位");
        }
        if (password.length() < 6 || password.length() > 15) {
            return fail("密码长度为6-15位");
        }
        if (!validMobile(mobile)) {
            return fail("手机号码格式不正确");
        }
        if (store.userByName(userName) != null) {
            return fail("该用户名已被注册");
        }
        if (store.userByTel(mobile) != null) {
            return fail("该手机号已注册");
        }
        String code = store.codes.get(mobile);
        if (code == null || !code.equals(str(b, "regCode").trim())) {
            return fail("验证码错误");
        }
        Store.User u = new Store.User();
        u.userId = store.nextId();
        u.userName = userName;
        u.password = password;
        u.type = type;
        u.checkStatus = 1;
        u.realName = "";
        u.tel = mobile;
        u.province = str(b, "province");
        u.city = str(b, "city");
        u.county = str(b, "county");
        u.address = "";
        u.regTime = now();
        store.users.add(u);
        return ok("注册成功");
    }

    private Map<String, Object> resetPassword(Req r) {
        String phone = r.p("phone");
        Store.User u = store.userByTel(phone);
        if (u == null) {
            return fail("该手机号未注册");
        }
        String code = store.codes.get(phone);
        if (code == null || !code.equals(r.p("code"))) {
            return fail("验证码错误");
        }
        String pwd = r.p("pwd");
        if (pwd.length() < 6 || pwd.length() > 15) {
            return fail("密码长度为6-15位");
        }
        u.password = pwd;
        return ok("密码重置成功");
    }

    private Map<String, Object> changePassword(Req r) {
        if (!r.user.password.equals(r.p("oldpass"))) {
            return fail("原密码错误");
        }
        String pwd = r.p("newpass");
        if (pwd.length() < 6 || pwd.length() > 15) {
            return fail("密码长度为6-15位");
        }
        r.user.password = pwd;
        return ok("密码修改成功");
    }

    private static String typeName(int type) {
        switch (type) {
            case 4:
                return "个人货主";
            case 5:
                return "企业货主";
            case 6:
                return "个人车主";
            case 7:
                return "企业车主";
            default:
                return "";
        }
    }

    private Map<String, Object> basicInfo(Req r) {
        Store.User u = r.user;
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userName", u.userName);
        row.put("userRegTime", u.regTime);
        row.put("typeStr", typeName(u.type));
        row.put("userRealName", u.realName);
        row.put("userTel", u.tel);
        row.put("userProv", u.province);
        row.put("userCity", u.city);
        row.put("userCounty", u.county);
        row.put("userAddr", u.address);
        Map<String, Object> m = ok("查询成功");
        m.put("rows", Collections.singletonList(row));
        return m;
    }

    private Map<String, Object> deviceToken(Req r) {
        r.user.deviceToken = r.p("device");
        return ok("上传成功");
    }

    private Map<String, Object> track(Req r) {
        JsonObject point = r.json == null ? new JsonObject() : r.json;
        point.addProperty("userId", r.user.userId);
        point.addProperty("time", now());
        store.trackPoints.add(point);
        return ok("上传成功");
    }

    // ---------------------------------------------------------------- cargo

    /** Billing label as the form sends it -> the code the detail screens read. */
    private static String unitCode(String label) {
        switch (label) {
            case "按重量":
                return "1";
            case "按体积":
                return "2";
            case "按车付费":
            case "整车":
                return "3";
            default:
                return label;
        }
    }

    private static String place(JsonObject c, String prefix) {
        return str(c, prefix + "province") + str(c, prefix + "city") + str(c, prefix + "county");
    }

    private Map<String, Object> publish(Req r) {
        if (!isShipper(r.user)) {
            return fail("只有货主可以发布货源");
        }
        if (r.json == null) {
            return fail("货源信息为空");
        }
        JsonObject c = r.json;
        String time = now();
        c.addProperty("cgId", store.nextId());
        c.addProperty("cgUserId", r.user.userId);
        c.addProperty("cgPubuserId", r.user.userId);
        c.addProperty("cgPubuserName", r.user.userName);
        if (str(c, "cgUserName").isEmpty()) {
            c.addProperty("cgUserName", r.user.userName);
        }
        c.addProperty("cgUnit", unitCode(str(c, "cgUnit")));
        c.addProperty("cgUploadTime", time);
        c.addProperty("cgIsdeal", "1");
        if (!str(c, "cgIspublish").equals("1")) {
            c.addProperty("cgIspublish", "2");
            c.addProperty("cgPubTime", time);
        }
        // int on the reading side: numberCase, priceGradient (Double/int), roadSigns
        c.addProperty("numberCase", Math.round(num(c, "numberCase")));
        c.addProperty("priceGradient", Math.round(num(c, "priceGradient")));
        if (!c.has("roadSigns")) {
            c.addProperty("roadSigns", 1);
        }
        if (!c.has("tradeEnd")) {
            c.addProperty("tradeEnd", "");
        }
        store.cargo.add(c);
        if (str(c, "cgIspublish").equals("1")) {
            return ok("货源已暂存");
        }
        for (Store.Sub s : store.subs) {
            if (matches(s.fromProv, c, "cgFprovince") && matches(s.fromCity, c, "cgFcity")
                    && matches(s.fromCounty, c, "cgFcounty") && matches(s.toProv, c, "cgTprovince")
                    && matches(s.toCity, c, "cgTcity") && matches(s.toCounty, c, "cgTcounty")
                    && !s.userId.equals(r.user.userId)) {
                store.remind(s.userId, "订阅线路有新货源",
                        "您订阅的线路 " + place(c, "cgF") + " → " + place(c, "cgT") + " 有新货源「"
                                + str(c, "cgName") + "」，运费 " + num(c, "cgTransCost") + " 元，"
                                + (c.has("tradeMode") && num(c, "tradeMode") == 2 ? "竞价" : "抢单") + "。", time);
            }
        }
        return ok("货源发布成功");
    }

    private static boolean matches(String wanted, JsonObject c, String key) {
        return wanted == null || wanted.isEmpty() || wanted.equals(str(c, key));
    }

    private static <T> List<T> newestFirst(List<T> in) {
        List<T> out = new ArrayList<>(in);
        Collections.reverse(out);
        return out;
    }

    private Map<String, Object> cargoList(Req r) {
        int tradeMode = parseInt(r.p("tradeMode"), 1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : newestFirst(store.cargo)) {
            if (str(c, "cgIspublish").equals("2") && str(c, "cgIsdeal").equals("1")
                    && (int) num(c, "tradeMode") == tradeMode) {
                rows.add(c);
            }
        }
        return page(r, rows);
    }

    private Map<String, Object> myCargo(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : newestFirst(store.cargo)) {
            if (str(c, "cgUserId").equals(r.user.userId)) {
                rows.add(c);
            }
        }
        return page(r, rows);
    }

    /** A cargo an owner may grab (tradeMode 1) or bid on (tradeMode 2), or why not. */
    private String refuseTrade(Req r, JsonObject c, int tradeMode) {
        if (c == null) {
            return "货源不存在";
        }
        if (!isOwner(r.user)) {
            return "只有车主可以" + (tradeMode == 1 ? "抢单" : "竞价");
        }
        if ((int) num(c, "tradeMode") != tradeMode) {
            return tradeMode == 1 ? "该货源不是抢单货源" : "该货源不是竞价货源";
        }
        if (!str(c, "cgIspublish").equals("2")) {
            return "该货源尚未发布";
        }
        if (!str(c, "cgIsdeal").equals("1")) {
            return "该货源已成交";
        }
        return null;
    }

    private Map<String, Object> grab(Req r) {
        JsonObject c = store.cargo(r.p("cgId"));
        String refused = refuseTrade(r, c, 1);
        if (refused != null) {
            return fail(refused);
        }
        String time = now();
        Store.Order o = new Store.Order();
        o.orderId = store.nextOrderId(today().replace("-", ""));
        o.cgId = str(c, "cgId");
        o.shipperId = str(c, "cgUserId");
        o.ownerId = r.user.userId;
        o.status = 1;
        o.roadSigns = (int) num(c, "roadSigns");
        o.orderDate = time;
        store.orders.add(o);
        c.addProperty("cgIsdeal", "2");
        addTrack(o, r.user, "已抢单，待出库", time);
        notifyOther(o, r.user, "货源已被抢单", "您的货源「" + str(c, "cgName") + "」已被 " + r.user.userName
                + " 抢单，运单号 " + o.orderId + "。", time);
        return ok("抢单成功，运单号 " + o.orderId);
    }

    private Map<String, Object> bid(Req r) {
        JsonObject c = store.cargo(r.p("cgId"));
        String refused = refuseTrade(r, c, 2);
        if (refused != null) {
            return fail(refused);
        }
        double quote;
        try {
            quote = Double.parseDouble(r.p("userQuote"));
        } catch (NumberFormatException e) {
            return fail("报价格式不正确");
        }
        Store.Bid b = new Store.Bid();
        b.userId = r.user.userId;
        b.quote = quote;
        b.time = now();
        List<Store.Bid> list = store.bids.get(str(c, "cgId"));
        if (list == null) {
            list = new ArrayList<>();
            store.bids.put(str(c, "cgId"), list);
        }
        list.add(b);
        store.remind(str(c, "cgUserId"), "货源收到报价", "您的竞价货源「" + str(c, "cgName") + "」收到 "
                + r.user.userName + " 的报价 " + String.format("%.2f", quote) + " 元。", b.time);
        return ok("报价成功");
    }

    private Map<String, Object> bidInfo(Req r) {
        JsonObject c = store.cargo(r.p("cgid"));
        if (c == null) {
            return fail("货源不存在");
        }
        // no quote yet: the lowest so far is the cargo's own transport cost, as the screen shows it
        double min = num(c, "cgTransCost");
        double last = 0;
        List<Store.Bid> list = store.bids.get(str(c, "cgId"));
        if (list != null) {
            for (Store.Bid b : list) {
                min = Math.min(min, b.quote);
                if (b.userId.equals(r.user.userId)) {
                    last = b.quote;
                }
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("minQuote", min);
        row.put("userLastQuote", last);
        Map<String, Object> m = ok("查询成功");
        m.put("row", row);
        return m;
    }

    // ---------------------------------------------------------------- cars, drivers, car sources

    private Map<String, Object> carSources(Req r) {
        String q = r.p("paramval");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : store.carSources) {
            if (q.isEmpty()) {
                rows.add(s);
                continue;
            }
            for (String key : new String[]{"car_plate", "car_type", "car_fprovince", "car_fcity", "car_fcounty",
                    "car_tprovince", "car_tcity", "car_tcounty"}) {
                if (str(s, key).contains(q)) {
                    rows.add(s);
                    break;
                }
            }
        }
        rows.sort((a, b) -> Double.compare(num(b, "car_time"), num(a, "car_time")));
        return page(r, rows);
    }

    private static Map<String, Object> carRow(Store.Car c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("carId", c.carId);
        m.put("carPlate", c.carPlate);
        m.put("carType", c.carType);
        m.put("carLength", c.carLength);
        m.put("carWidth", c.carWidth);
        m.put("carHeight", c.carHeight);
        m.put("carWeight", c.carWeight);
        m.put("checkStatus", c.checkStatus);
        m.put("carStatus", c.carStatus);
        m.put("carProvince", c.carProvince);
        m.put("carCity", c.carCity);
        m.put("carPhone", c.carPhone);
        m.put("userId", c.userId);
        return m;
    }

    private Map<String, Object> myCars(Req r) {
        int check = parseInt(r.p("checkStatus"), 0);
        int status = parseInt(r.p("carStatus"), 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Car c : store.cars) {
            if (c.userId.equals(r.user.userId) && (check == 0 || c.checkStatus == check)
                    && (status == 0 || c.carStatus == status)) {
                rows.add(carRow(c));
            }
        }
        return page(r, rows);
    }

    private Map<String, Object> myDrivers(Req r) {
        int driverStatus = parseInt(r.p("driverStatus"), 0);
        int status = parseInt(r.p("status"), 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Driver d : store.drivers) {
            if (d.userId.equals(r.user.userId) && (driverStatus == 0 || d.driverStatus == driverStatus)
                    && (status == 0 || d.status == status)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("driver_id", d.driverId);
                m.put("driver_name", d.driverName);
                m.put("driver_phone", d.driverPhone);
                rows.add(m);
            }
        }
        return page(r, rows);
    }

    // ---------------------------------------------------------------- orders

    private boolean party(Store.Order o, Store.User u) {
        return o.shipperId.equals(u.userId) || o.ownerId.equals(u.userId);
    }

    private void addTrack(Store.Order o, Store.User by, String text, String time) {
        Store.Track t = new Store.Track();
        t.time = time;
        t.userName = by.userName;
        t.text = text;
        o.tracks.add(t);
    }

    /** A reminder to the party of the order who did not act. */
    private void notifyOther(Store.Order o, Store.User by, String title, String content, String time) {
        store.remind(by.userId.equals(o.shipperId) ? o.ownerId : o.shipperId, title, content, time);
    }

    private Map<String, Object> orders(Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Order o : newestFirst(store.orders)) {
            if (!party(o, r.user)) {
                continue;
            }
            JsonObject c = store.cargo(o.cgId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("orderId", o.orderId);
            m.put("fromAddress", place(c, "cgF"));
            m.put("toAddress", place(c, "cgT"));
            m.put("cgName", str(c, "cgName"));
            m.put("cgWeight", num(c, "cgWeight"));
            m.put("orderDate", o.orderDate);
            m.put("consignee", str(c, "consignee"));
            Store.Settle s = settleOf(o);
            m.put("settleStatus", s == null ? 0 : s.settleStatus);
            m.put("orderStatus", o.status);
            m.put("orderFlag", 0);
            m.put("roadSigns", o.roadSigns);
            rows.add(m);
        }
        return page(r, rows);
    }

    private Store.Settle settleOf(Store.Order o) {
        for (Store.Settle s : store.settles) {
            if (s.orderId.equals(o.orderId)) {
                return s;
            }
        }
        return null;
    }

    private Store.Order visibleOrder(Req r) {
        Store.Order o = store.order(r.p("orderId"));
        return o != null && party(o, r.user) ? o : null;
    }

    private Map<String, Object> waybill(Req r) {
        Store.Order o = visibleOrder(r);
        if (o == null) {
            return fail("运单不存在");
        }
        String relPk = r.p("relPk");
        List<Map<String, Object>> carList = new ArrayList<>();
        int seq = 0;
        for (Store.CarEntry e : o.cars) {
            seq++;
            if (!relPk.isEmpty() && !relPk.equals(e.relPK)) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("relPK", e.relPK);
            m.put("orderId", o.orderId);
            m.put("seqNum", seq);
            m.put("carId", e.carId);
            m.put("carPlate", e.carPlate);
            m.put("carType", e.carType);
            m.put("carTel", e.carPhone);
            m.put("carLength", e.carLength);
            m.put("carToucount", e.carLoad);
            m.put("carStatus", e.signed ? 4 : o.status);
            m.put("driverId", String.join(",", e.driverIds));
            m.put("assignDATE", e.assignDate);
            m.put("img_ids", e.imgIds);
            if (e.signTime != null) {
                m.put("upTime", e.signTime);
            }
            carList.add(m);
        }
        List<Map<String, Object>> driverList = new ArrayList<>();
        for (Store.DriverEntry e : o.drivers) {
            if (!relPk.isEmpty() && !relPk.equals(e.relPk)) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("relPk", e.relPk);
            m.put("orderId", o.orderId);
            m.put("driverId", e.driverId);
            m.put("driverName", e.driverName);
            m.put("phone", e.phone);
            m.put("addTime", e.addTime);
            driverList.add(m);
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("carList", carList);
        row.put("driverList", driverList);
        Map<String, Object> m = ok("查询成功");
        m.put("row", row);
        return m;
    }

    /** The order the session user (its vehicle owner) may still send cars or drivers to. */
    private String refuseSend(Req r, Store.Order o) {
        if (o == null) {
            return "运单不存在";
        }
        if (!o.ownerId.equals(r.user.userId)) {
            return "只有承运车主可以派车";
        }
        if (o.status != 1 && o.status != 2) {
            return "当前运单状态不可派车";
        }
        return null;
    }

    /** Drivers by the ids the app sends ("7,9" or ",7,9"); null if any is not the user's free driver. */
    private List<Store.Driver> freeDrivers(Req r) {
        List<Store.Driver> list = new ArrayList<>();
        for (String id : r.p("driverId").split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            Store.Driver d = store.driver(id.trim());
            if (d == null || !d.userId.equals(r.user.userId) || d.driverStatus != 1 || list.contains(d)) {
                return null;
            }
            list.add(d);
        }
        return list;
    }

    private Store.DriverEntry driverEntry(Store.Order o, Store.Driver d, String time) {
        Store.DriverEntry e = new Store.DriverEntry();
        e.relPk = store.nextId();
        e.driverId = d.driverId;
        e.driverName = d.driverName;
        e.phone = d.driverPhone;
        e.addTime = time;
        d.driverStatus = 2;
        o.drivers.add(e);
        return e;
    }

    private static String names(List<Store.Driver> drivers) {
        StringBuilder sb = new StringBuilder();
        for (Store.Driver d : drivers) {
            sb.append(sb.length() == 0 ? "" : "、").append(d.driverName).append("(").append(d.driverPhone).append(")");
        }
        return sb.toString();
    }

    /** Status 2, a tracking row, and the send's sign code to the shipper as a reminder (and the log). */
    private void sent(Store.Order o, Store.User by, String label, String what, String signCode, String time) {
        o.status = 2;
        JsonObject c = store.cargo(o.cgId);
        c.addProperty("cgIsdeal", "3");
        addTrack(o, by, label + "：" + what, time);
        System.out.println("Sign code for order " + o.orderId + " (" + what + "): " + signCode);
        store.remind(o.shipperId, "运单" + label + "，签收码 " + signCode, "运单 " + o.orderId + "（" + str(c, "cgName")
                + "）" + label + "：" + what + "。签收码：" + signCode + "，请交给收货人"
                + str(c, "consignee") + "，到货时凭此码签收。", time);
    }

    private Map<String, Object> sendCar(Req r) {
        Store.Order o = store.order(r.p("orderId"));
        String refused = refuseSend(r, o);
        if (refused != null) {
            return fail(refused);
        }
        Store.Car car = store.car(r.p("carId"));
        if (car == null || !car.userId.equals(r.user.userId) || car.checkStatus != 2 || car.carStatus != 1) {
            return fail("所选车辆不可派");
        }
        List<Store.Driver> drivers = freeDrivers(r);
        if (drivers == null || drivers.isEmpty()) {
            return fail("所选驾驶员不可派");
        }
        String time = now();
        Store.CarEntry e = new Store.CarEntry();
        e.relPK = store.nextId();
        e.carId = car.carId;
        e.carPlate = car.carPlate;
        e.carType = car.carType;
        e.carPhone = car.carPhone;
        e.carLength = car.carLength;
        e.carLoad = car.carWeight;
        e.assignDate = time;
        e.signCode = code();
        car.carStatus = 2;
        for (Store.Driver d : drivers) {
            e.driverIds.add(driverEntry(o, d, time).driverId);
        }
        o.cars.add(e);
        sent(o, r.user, "已派车", car.carPlate + "，驾驶员 " + names(drivers), e.signCode, time);
        return ok("派车成功");
    }

    private Map<String, Object> sendPersons(Req r) {
        Store.Order o = store.order(r.p("orderId"));
        String refused = refuseSend(r, o);
        if (refused != null) {
            return fail(refused);
        }
        List<Store.Driver> drivers = freeDrivers(r);
        if (drivers == null || drivers.isEmpty()) {
            return fail("所选驾驶员不可派");
        }
        String time = now();
        String code = code();
        String group = store.nextId();
        for (Store.Driver d : drivers) {
            Store.DriverEntry e = driverEntry(o, d, time);
            e.signCode = code;
            e.group = group;
        }
        sent(o, r.user, "已派驾驶员", names(drivers), code, time);
        return ok("派驾驶员成功");
    }

    private Map<String, Object> depart(Req r) {
        Store.Order o = visibleOrder(r);
        if (o == null) {
            return fail("运单不存在");
        }
        if (!o.ownerId.equals(r.user.userId)) {
            return fail("只有承运车主可以发车");
        }
        if (o.status != 2) {
            return fail("当前运单状态不可进行发车操作");
        }
        String time = now();
        o.status = 3;
        store.cargo(o.cgId).addProperty("cgIsdeal", "4");
        addTrack(o, r.user, "已发车，运输中", time);
        notifyOther(o, r.user, "运单已发车", "运单 " + o.orderId + " 已发车，运输中。", time);
        return ok("发车成功");
    }

    /** Frees the cars and drivers an order holds. */
    private void release(Store.Order o) {
        for (Store.CarEntry e : o.cars) {
            Store.Car car = store.car(e.carId);
            if (car != null) {
                car.carStatus = 1;
            }
        }
        for (Store.DriverEntry e : o.drivers) {
            Store.Driver d = store.driver(e.driverId);
            if (d != null) {
                d.driverStatus = 1;
            }
        }
    }

    private Map<String, Object> cancel(Req r) {
        Store.Order o = visibleOrder(r);
        if (o == null) {
            return fail("运单不存在");
        }
        if (o.status != 1 && o.status != 2) {
            return fail("当前运单状态不可取消");
        }
        String time = now();
        o.status = 5;
        release(o);
        store.cargo(o.cgId).addProperty("cgIsdeal", "1");
        addTrack(o, r.user, "已取消", time);
        notifyOther(o, r.user, "运单已取消", "运单 " + o.orderId + " 已被 " + r.user.userName + " 取消。", time);
        return ok("运单已取消");
    }

    /**
     * Sign for one car entry (byCar) or for the drivers sent together with the picked driver entry,
     * with the sign code issued for that send and the uploaded pictures' ids.
     */
    private Map<String, Object> sign(Req r, boolean byCar) {
        Store.Order o = visibleOrder(r);
        if (o == null) {
            return fail("运单不存在");
        }
        if (o.status != 3) {
            return fail("运单未在运输中，不能签收");
        }
        String relPk = r.p("relPk");
        String code = null;
        String what = null;
        Store.CarEntry car = null;
        Store.DriverEntry driver = null;
        if (byCar) {
            for (Store.CarEntry e : o.cars) {
                if (e.relPK.equals(relPk)) {
                    car = e;
                    code = e.signCode;
                    what = e.carPlate;
                }
            }
        } else {
            for (Store.DriverEntry e : o.drivers) {
                if (e.relPk.equals(relPk) && e.signCode != null) {
                    driver = e;
                    code = e.signCode;
                    what = e.driverName;
                }
            }
        }
        if (code == null) {
            return fail(byCar ? "请选择一个车辆进行签收" : "请选择一位驾驶员进行签收");
        }
        if ((car != null && car.signed) || (driver != null && driver.signed)) {
            return fail("已签收");
        }
        if (!code.equals(r.p("orderCode"))) {
            return fail("签收码错误");
        }
        List<String> imgs = new ArrayList<>();
        for (String id : r.p("imgIds").split(",")) {
            if (store.images.containsKey(id.trim())) {
                imgs.add(id.trim());
            }
        }
        String time = now();
        if (car != null) {
            car.signed = true;
            car.signTime = time;
            car.imgIds = String.join(",", imgs);
        } else {
            for (Store.DriverEntry e : o.drivers) {
                if (driver.group.equals(e.group)) {
                    e.signed = true;
                    e.signTime = time;
                    e.imgIds = String.join(",", imgs);
                }
            }
        }
        addTrack(o, r.user, "已签收：" + what, time);
        boolean all = true;
        for (Store.CarEntry e : o.cars) {
            all &= e.signed;
        }
        for (Store.DriverEntry e : o.drivers) {
            all &= e.signCode == null || e.signed;
        }
        if (all) {
            o.status = 4;
            release(o);
            JsonObject c = store.cargo(o.cgId);
            c.addProperty("cgIsdeal", "5");
            Store.Settle s = new Store.Settle();
            s.banlanceId = store.nextId();
            s.orderId = o.orderId;
            s.orderDate = o.orderDate;
            s.cgId = o.cgId;
            s.cgName = str(c, "cgName");
            s.cgWeight = num(c, "cgWeight");
            s.consignee = str(c, "consignee");
            s.cgUserId = o.shipperId;
            s.cgUserName = str(c, "cgUserName");
            s.carUserId = o.ownerId;
            s.carUserName = store.user(o.ownerId).userName;
            s.amount = num(c, "cgTransCost");
            s.settleStatus = 0;
            s.genTime = time;
            s.payTime = time.substring(0, 10);
            store.settles.add(s);
        }
        notifyOther(o, r.user, "运单已签收", "运单 " + o.orderId + " 的 " + what + " 已签收"
                + (all ? "，运单完成，已生成结算单。" : "。"), time);
        return ok("签收成功");
    }

    private Map<String, Object> tracking(Req r) {
        Store.Order o = visibleOrder(r);
        if (o == null) {
            return fail("运单不存在");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Track t : o.tracks) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("updateTime", t.time);
            m.put("userName", t.userName);
            m.put("newStatusCom", t.text);
            rows.add(m);
        }
        Map<String, Object> m = ok("查询成功");
        m.put("total", rows.size());
        m.put("rows", rows);
        return m;
    }

    private Map<String, Object> settlements(Req r) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        day.setLenient(false);
        String begin = r.p("genDateBegin");
        String end = r.p("genDateEnd");
        try {
            day.parse(begin);
            day.parse(end);
        } catch (ParseException e) {
            return fail("日期格式不正确");
        }
        boolean payable = parseInt(r.p("settleType"), 1) == 1;
        List<Map<String, Object>> rows = new ArrayList<>();
        double total = 0;
        double paid = 0;
        for (Store.Settle s : newestFirst(store.settles)) {
            String date = s.genTime.substring(0, 10);
            if (!(payable ? s.cgUserId : s.carUserId).equals(r.user.userId)
                    || date.compareTo(begin) < 0 || date.compareTo(end) > 0) {
                continue;
            }
            total += s.amount;
            paid += s.settleStatus == 1 ? s.amount : 0;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("banlanceId", s.banlanceId);
            m.put("orderId", s.orderId);
            m.put("orderDate", s.orderDate);
            m.put("cgId", s.cgId);
            m.put("cgName", s.cgName);
            m.put("cgWeight", s.cgWeight);
            m.put("consignee", s.consignee);
            m.put("cgUserId", s.cgUserId);
            m.put("cgUserName", s.cgUserName);
            m.put("carUserId", s.carUserId);
            m.put("carUserName", s.carUserName);
            m.put("amount", s.amount);
            m.put("settleStatus", s.settleStatus);
            m.put("genTime", s.genTime);
            m.put("payTime", s.payTime);
            rows.add(m);
        }
        Map<String, Object> sums = new LinkedHashMap<>();
        sums.put("inAmount", payable ? Math.round(total) : 0);
        sums.put("inAmountPay", payable ? Math.round(paid) : 0);
        sums.put("outAmount", payable ? 0 : Math.round(total));
        sums.put("outAmountPay", payable ? 0 : Math.round(paid));
        Map<String, Object> m = page(r, rows);
        m.put("row", sums);
        return m;
    }

    // ---------------------------------------------------------------- images

    private Map<String, Object> imageRow(Req r, String id, int type, String typeName) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("imgId", id == null ? "" : id);
        m.put("imgType", type);
        m.put("imgTypeName", typeName);
        m.put("imgUrl", id == null ? "" : imageUrl(r, id));
        m.put("imgIncUrl", id == null ? "" : imageUrl(r, id));
        return m;
    }

    private Map<String, Object> upload(Req r) {
        Part part = filePart(r);
        if (part == null || part.bytes.length == 0) {
            return fail("请选择图片");
        }
        Store.Image img = saveImage(r.user, part);
        Map<String, Object> m = ok("图片上传成功");
        m.put("rows", Collections.singletonList(imageRow(r, img.id, 0, "")));
        return m;
    }

    /**
     * Credential types by user type, codes from BasicConstant: both ID card sides for everyone,
     * driving and vehicle licences for owners, business licence for companies, road transport
     * permit for company owners.
     */
    private static Map<Integer, String> credentialTypes(int userType) {
        Map<Integer, String> m = new LinkedHashMap<>();
        m.put(1, "身份证正面");
        m.put(2, "身份证反面");
        if (userType == 6 || userType == 7) {
            m.put(3, "驾驶证");
            m.put(4, "行驶证");
        }
        if (userType == 5 || userType == 7) {
            m.put(6, "营业执照");
        }
        if (userType == 7) {
            m.put(10, "道路运输许可证");
        }
        return m;
    }

    private Map<String, Object> aptitudes(Req r, String info) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<Integer, String> t : credentialTypes(r.user.type).entrySet()) {
            rows.add(imageRow(r, r.user.imgs.get(t.getKey()), t.getKey(), t.getValue()));
        }
        Map<String, Object> m = ok(info);
        m.put("total", rows.size());
        m.put("rows", rows);
        return m;
    }

    private Map<String, Object> aptitudeUpload(Req r) {
        int type = parseInt(r.p("imgtype"), -1);
        if (!credentialTypes(r.user.type).containsKey(type)) {
            return fail("证件类型不正确");
        }
        Part part = filePart(r);
        if (part == null || part.bytes.length == 0) {
            return fail("请选择图片");
        }
        String old = r.user.imgs.get(type);
        if (old != null) {
            store.images.remove(old);
        }
        r.user.imgs.put(type, saveImage(r.user, part).id);
        return aptitudes(r, "上传成功");
    }

    private Map<String, Object> deleteImage(Req r) {
        String id = r.p("imgid");
        Store.Image img = store.images.get(id);
        if (img == null || !img.ownerId.equals(r.user.userId)) {
            return fail("图片不存在");
        }
        Integer type = null;
        for (Map.Entry<Integer, String> e : r.user.imgs.entrySet()) {
            if (e.getValue().equals(id)) {
                type = e.getKey();
            }
        }
        if (type != null && r.user.checkStatus == 2) {
            return fail("资质已审核通过，不能删除");
        }
        if (type != null) {
            r.user.imgs.remove(type);
        }
        store.images.remove(id);
        return ok("删除图片成功");
    }

    // ---------------------------------------------------------------- reminders and subscriptions

    private Map<String, Object> reminders(Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Reminder x : newestFirst(store.reminders)) {
            if (x.userId.equals(r.user.userId)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("recordId", x.recordId);
                m.put("dealFlag", x.dealFlag);
                m.put("msgTitle", x.msgTitle);
                m.put("msgContent", x.msgContent);
                m.put("msgTime", x.msgTime);
                rows.add(m);
            }
        }
        return page(r, rows);
    }

    private Map<String, Object> markRead(Req r) {
        for (Store.Reminder x : store.reminders) {
            if (x.recordId.equals(r.p("recordId")) && x.userId.equals(r.user.userId)) {
                x.dealFlag = 1;
                return ok("已读");
            }
        }
        return fail("消息不存在");
    }

    private Map<String, Object> subList(Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Sub s : store.subs) {
            if (s.userId.equals(r.user.userId)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("subID", s.subID);
                m.put("fromProv", s.fromProv);
                m.put("fromCity", s.fromCity);
                m.put("fromCounty", s.fromCounty);
                m.put("toProv", s.toProv);
                m.put("toCity", s.toCity);
                m.put("toCounty", s.toCounty);
                rows.add(m);
            }
        }
        return page(r, rows);
    }

    private Map<String, Object> addSub(Req r) {
        if (!isOwner(r.user)) {
            return fail("只有车主可以订阅线路");
        }
        Store.Sub s = new Store.Sub();
        s.subID = store.nextId();
        s.userId = r.user.userId;
        s.fromProv = r.p("fProv");
        s.fromCity = r.p("fCity");
        s.fromCounty = r.p("fCounty");
        s.toProv = r.p("tProv");
        s.toCity = r.p("tCity");
        s.toCounty = r.p("tCounty");
        for (Store.Sub x : store.subs) {
            if (x.userId.equals(s.userId) && (x.fromProv + x.fromCity + x.fromCounty + "|" + x.toProv + x.toCity + x.toCounty)
                    .equals(s.fromProv + s.fromCity + s.fromCounty + "|" + s.toProv + s.toCity + s.toCounty)) {
                return fail("该线路已订阅");
            }
        }
        store.subs.add(s);
        return ok("订阅成功");
    }

    private Map<String, Object> delSub(Req r) {
        for (Store.Sub s : store.subs) {
            if (s.subID.equals(r.p("scribeId")) && s.userId.equals(r.user.userId)) {
                store.subs.remove(s);
                return ok("删除成功");
            }
        }
        return fail("订阅不存在");
    }
}
