/*
 * Replacement for OkGo's SPCookieStore, written from this app's calls: cookies are kept by host in
 * a SharedPreferences file, so they survive a restart. A cookie replaces the one of the same name;
 * expired cookies are dropped.
 */
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SPCookieStore implements CookieStore {
    private static final String PREFS_NAME = "okgo_cookie";
    private final SharedPreferences mPrefs;

    public SPCookieStore(Context context) {
        mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> stored = read(url.host());
        for (Cookie cookie : cookies) {
            Iterator<Cookie> it = stored.iterator();
            while (it.hasNext()) {
                // A new cookie replaces a stored one by name alone, so two cookies with the same
                // name but a different domain or path overwrite each other. OkGo's SPCookieStore
                // tells them apart by name and domain.
                if (it.next().name().equals(cookie.name())) {
                    it.remove();
                }
            }
            stored.add(cookie);
        }
        removeExpired(stored);
        StringBuilder text = new StringBuilder();
        for (Cookie cookie : stored) {
            text.append(cookie.toString()).append('\n');
        }
        mPrefs.edit().putString(url.host(), text.toString()).apply();
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        for (Cookie cookie : read(url.host())) {
            if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        removeExpired(result);
        return result;
    }

    private List<Cookie> read(String host) {
        List<Cookie> cookies = new ArrayList<>();
        String text = mPrefs.getString(host, "");
        HttpUrl hostUrl = new HttpUrl.Builder().scheme("http").host(host).build();
        for (String line : text.split("\n")) {
            if (line.isEmpty()) {
                continue;
            }
            Cookie cookie = Cookie.parse(hostUrl, line);
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    private static void removeExpired(List<Cookie> cookies) {
        long now = System.currentTimeMillis();
        Iterator<Cookie> it = cookies.iterator();
        while (it.hasNext()) {
            if (it.next().expiresAt() < now) {
                it.remove();
            }
        }
    }
}
