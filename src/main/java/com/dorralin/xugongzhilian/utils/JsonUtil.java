package com.dorralin.xugongzhilian.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

/**
 * JSON 工具: Gson parsing, and reading a JSON file from the assets.
 */
public class JsonUtil {

    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }

    /**
     * @param type the list type, e.g. new TypeToken&lt;List&lt;LocationInfo&gt;&gt;() {}.getType()
     */
    public static List<?> parseJsonToList(String json, Type type) {
        return new Gson().fromJson(json, type);
    }

    /**
     * Reads the asset fileName as UTF-8 text; returns "" when it cannot be read.
     */
    public static String getJson(Context context, String fileName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            InputStream in = context.getAssets().open(fileName);
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }
}
