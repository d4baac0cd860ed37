package com.dorralin.xugongzhilian;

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

/** Calls to the server replacement straight from a test, for what other users do meanwhile. */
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
        return read(send(cookie, path, "application/x-www-form-urlencoded", form.toString()));
    }

    static JsonObject postJson(String cookie, String path, String json) {
        return read(send(cookie, path, "application/json; charset=utf-8", json));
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
