package com.dorralin.xugongzhilian;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import static org.junit.Assert.assertTrue;

/**
 * Calls to the server replacement straight from a test, for what other users do meanwhile, as
 * their own apps would send them. Each call must succeed.
 */
final class ServerCalls {
    private ServerCalls() {
    }

    /** Logs a seed user in (password 123456) and returns the session cookie. */
    static String login(String user) {
        HttpURLConnection c = send(null, "applogin.shtml", "application/x-www-form-urlencoded",
                "username=" + user + "&password=123456");
        String cookie = c.getHeaderField("Set-Cookie");
        if (cookie == null) throw new AssertionError("login " + user + ": " + read(c));
        return cookie.split(";")[0];
    }

    /** A form post; keyValues are name, value, name, value, ... */
    static JsonObject post(String cookie, String path, String... keyValues) {
        StringBuilder form = new StringBuilder();
        try {
            for (int i = 0; i < keyValues.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ok(path, read(send(cookie, path, "application/x-www-form-urlencoded", form.toString())));
    }

    static JsonObject postJson(String cookie, String path, String json) {
        return ok(path, read(send(cookie, path, "application/json; charset=utf-8", json)));
    }

    private static JsonObject ok(String path, JsonObject answer) {
        assertTrue(path + ": " + answer, answer.get("success").getAsBoolean());
        return answer;
    }

    /** A new user of that type (password 123456), registered as the register screen does; returns the name. */
    static String register(int type) {
        String mobile = AppTest.unique("150");
        post(null, "getregcode.shtml", "phone", mobile);
        String name = "u" + mobile;
        postJson(null, "user/register.shtml", "{\"userName\":\"" + name + "\",\"password\":\"123456\",\"mobile\":\"" + mobile
                + "\",\"userType\":" + type + ",\"regCode\":\"" + AppTest.server.lastCode(mobile) + "\",\"province\":\"江苏省\"}");
        return name;
    }

    /**
     * Publishes cargo as the shipper (a login cookie) with the body the publish form sends: 12.5 t by
     * weight from 山东省济南市历下区 to 江苏省徐州市鼓楼区, grab (tradeMode 1) or bid (2, a gradient of
     * 100, ending in two hours); more is JSON members (quotes ' or ") put over these. Returns the name.
     */
    static String publish(String shipper, String name, int tradeMode, double cost, String more) {
        String end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 7255_000L));
        JsonObject cargo = json("{'cgName':'" + name + "','cgUnit':'按重量','cgWeight':12.5,'cgLength':6,'cgWidth':2.5,'cgHeight':3,"
                + "'cgTransCost':" + cost + ",'cgUserName':'徐州发货公司','cgPhone':'13800000001','cgFprovince':'山东省',"
                + "'cgFcity':'济南市','cgFcounty':'历下区','cgTprovince':'江苏省','cgTcity':'徐州市','cgTcounty':'鼓楼区',"
                + "'cgDate':'2030-01-10','cgEndDate':'2030-01-15','consignee':'李收货','cgIspublish':'2','roadSigns':1,"
                + "'tradeMode':" + tradeMode + (tradeMode == 2 ? ",'priceGradient':100,'tradeEnd':'" + end + "'}" : "}"));
        for (Map.Entry<String, JsonElement> e : json("{" + more + "}").entrySet()) cargo.add(e.getKey(), e.getValue());
        postJson(shipper, "appcargo/appaddcargoinfo.shtml", cargo.toString());
        return name;
    }

    private static JsonObject json(String text) {
        return new JsonParser().parse(text.replace('\'', '"')).getAsJsonObject();
    }

    /** The id of the published cargo of that name and trade mode, as the server lists it. */
    static String cgId(String cookie, String name, int tradeMode) {
        for (JsonElement c : post(cookie, "appcargo/appBidderCargoList.shtml", "page", "1", "limit", "100", "tradeMode", "" + tradeMode).getAsJsonArray("rows")) {
            if (c.getAsJsonObject().get("cgName").getAsString().equals(name)) return c.getAsJsonObject().get("cgId").getAsString();
        }
        throw new AssertionError("no cargo " + name);
    }

    /** The owner grabs the grab cargo of that name; returns the id of the order it makes. */
    static String grab(String owner, String name) {
        String info = post(owner, "appcargo/appgraporder.shtml", "cgId", cgId(owner, name, 1)).get("info").getAsString();
        return info.substring(info.indexOf("YD"));
    }

    /** The owner sends its first free car with its first free driver; returns the plate. */
    static String sendCar(String owner, String orderId) {
        JsonObject car = first(post(owner, "appcar/appgetcarinfobasebycondition.shtml", "page", "1", "limit", "99", "checkStatus", "2", "carStatus", "1"));
        String driver = first(post(owner, "driver/queryCarAlloc.shtml", "page", "1", "limit", "99", "driverStatus", "1", "status", "2")).get("driver_id").getAsString();
        post(owner, "apporder/appSendCarByOrder.shtml", "orderId", orderId, "carId", car.get("carId").getAsString(), "driverId", driver);
        return car.get("carPlate").getAsString();
    }

    private static JsonObject first(JsonObject answer) {
        return answer.getAsJsonArray("rows").get(0).getAsJsonObject();
    }

    /** The sign code as it reaches the shipper: a reminder whose text holds "签收码：NNNNNN". */
    static String signCode(String shipper, String orderId) {
        for (JsonElement e : post(shipper, "promptmsg/getpromptmsg.shtml", "page", "1", "limit", "1000").getAsJsonArray("rows")) {
            String text = e.getAsJsonObject().get("msgContent").getAsString();
            if (text.startsWith("运单 " + orderId + "（") && text.contains("签收码：")) {
                return text.substring(text.indexOf("签收码：") + 4).substring(0, 6);
            }
        }
        throw new AssertionError("no sign code for " + orderId);
    }

    /** Signs for the order's (first) sent car with the sign code. */
    static void signFor(String cookie, String orderId, String code) {
        String relPk = post(cookie, "apporder/appQueryWaybillSendCarInfoByOrderIdApp.shtml", "orderId", orderId)
                .getAsJsonObject("row").getAsJsonArray("carList").get(0).getAsJsonObject().get("relPK").getAsString();
        post(cookie, "apporder/appSignFroWayBillCar.shtml", "orderId", orderId, "relPk", relPk, "orderCode", code, "imgIds", "");
    }

    private static HttpURLConnection send(String cookie, String path, String type, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("xugongzhilian.baseUrl") + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            if (cookie != null) c.setRequestProperty("Cookie", cookie);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            return c;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonObject read(HttpURLConnection c) {
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
