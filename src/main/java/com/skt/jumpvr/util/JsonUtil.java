/*
 * Holds static helpers for moving objects to and from JSON, mostly through a freshly built default
 * Gson instance. Jackson is used only for plain string maps, and JsonHelper for some delegated
 * conversions. Several helpers log or print failures and hand back null or an empty string, so
 * callers must check results instead of catching exceptions. The analytics getters read typed
 * values out of a parameter bag and render them as text.
 */
package com.skt.jumpvr.util;

import android.text.TextUtils;

import com.fasterxml.jackson.core.json.JsonReadFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.skt.jumpvr.model.unity.Response;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Type;
import java.util.Map;

import com.google.gson.internal.Primitives;

public class JsonUtil {
    public static final int ZERO = 0;

    /**
     * A null source returns null instead of the text "null".
     */
    public static String toJson(Object src) {
        return src != null ? new GsonBuilder().create().toJson(src) : null;
    }

    /**
     * Reads the whole file line by line, ending each line with a newline, then parses the text as
     * classOfT; a null path returns null at once.
     */
    public static <T> T readJsonFile(String filePath, Class<T> classOfT) {
        String resultStr;
        StringBuilder sb = new StringBuilder();
        T obj = null;

        if (filePath == null) {
            return null;
        }

        BufferedReader buf = null;

        try {
            File file = new File(filePath);
            FileReader fileReader = new FileReader(file);
            buf = new BufferedReader(fileReader);

            String tmpText = buf.readLine();

            while (tmpText != null) {
                sb.append(tmpText).append("\n");
                tmpText = buf.readLine();
            }

            // The reader is closed here on the success path; the finally block below also closes
            // it when an exception is thrown while reading.
            buf.close();

        } catch (Exception e) {
            // Read errors are only printed, so any lines gathered before the failure are still
            // parsed below.
            e.printStackTrace();
        } finally {
            if (buf != null) {
                try {
                    buf.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        resultStr = sb.toString();

        // A missing or empty file leaves the text empty, and the method then returns null without
        // calling Gson.
        if (!TextUtils.isEmpty(resultStr)) {
            obj = new GsonBuilder().create().fromJson(resultStr, classOfT);
        }

        return obj;
    }

    /**
     * Returns "" both when the key is absent and when the stored value cannot be read as a string.
     */
    public static String getText(analytics.AnalyticsParams param, String key) {
        if (param.values.containsKey(key)) {
            try {
                return param.getString(key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * intValue drops any fraction, so a stored 3.7 becomes "3"; an absent or unreadable key gives
     * "".
     */
    public static String getInt(analytics.AnalyticsParams param, String key) {
        if (param.values.containsKey(key)) {
            try {
                return String.valueOf(param.getNumber(key).intValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Same as getInt but widens through longValue, so values beyond the int range keep their
     * digits.
     */
    public static String getLong(analytics.AnalyticsParams param, String key) {
        if (param.values.containsKey(key)) {
            try {
                return String.valueOf(param.getNumber(key).longValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Unlike getText, this accepts any stored value and renders it through String.valueOf.
     */
    public static String getString(analytics.AnalyticsParams param, String key) {
        if (param.values.containsKey(key)) {
            try {
                return String.valueOf(param.getValue(key));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String getJsonString(Object src) {
        return JsonHelper.getJsonString(src);
    }

    /** Re-reads an already parsed value (a map or a tree) as classOfT. */
    public static <T> T convert(Object src, Class<T> classOfT) {
        return JsonHelper.convert(src, classOfT);
    }

    /**
     * Taking a Type lets callers parse generic targets such as a typed list, at the cost of an
     * untyped result.
     */
    public static Object fromJson(String json, Type typeOfT) {
        return json != null ? new GsonBuilder().create().fromJson(json, typeOfT) : null;
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return JsonHelper.fromJson(json, classOfT);
    }

    public static <T> T fromJson(JsonElement json, Class<T> classOfT) {
        return JsonHelper.fromJson(json, classOfT);
    }

    public static <T> T fromJsonElement(JsonElement json, Class<T> classOfT) {
        return new GsonBuilder().create().fromJson(json, classOfT);
    }

    /**
     * Primitives.wrap turns int.class into Integer.class, so the cast also succeeds for primitive
     * targets.
     */
    public static <T> T parseObject(String json, Class<T> classOfT) {
        Object o = new GsonBuilder().create().fromJson(json, (Type) classOfT);
        return Primitives.wrap(classOfT).cast(o);
    }

    /**
     * An error code in the reply is logged with its message, but the response still goes back to
     * the caller.
     */
    public static Response parseResponse(String data) {
        Response response = parseObject(data, Response.class);

        if (!TextUtils.isEmpty(response.getErrorCode())) {
            LogUtil.logError("z0", response.getErrorCode() + " : " + response.getErrorMsg());
        }

        return response;
    }

    /**
     * The enabled feature lets values such as NaN and Infinity parse as numbers; any failure is
     * logged and null is returned.
     */
    public static Map<String, String> parseMap(final String jsonString) {
        Map<String, String> map = null;
        try {
            ObjectMapper mapper = new ObjectMapper();
            mapper.enable(JsonReadFeature.ALLOW_NON_NUMERIC_NUMBERS.mappedFeature());
            map = mapper.readValue(jsonString, Map.class);
        } catch (Exception e) {
            LogUtil.logError("z0", e.toString());
        }

        return map;
    }

    /**
     * Null or empty data, and any parse failure, both yield null; failures are logged with their
     * throwable.
     */
    public static <T> T parseSafe(String data, Class<T> claxx) {
        T obj = null;
        try {
            if (!TextUtils.isEmpty(data)) {
                Object o = new GsonBuilder().create().fromJson(data, (Type) claxx);
                obj = Primitives.wrap(claxx).cast(o);
            }

        } catch (Exception e) {
            LogUtil.logErrorWithThrowable("z0", "getSafeJsonObject", e);
        }

        return  obj;
    }

    /**
     * Catching Throwable means even errors, such as a stack overflow on a cyclic object graph, end
     * in a null result.
     */
    public static String toSafeJson(Object src) {
        String json = null;

        try {
            if (src != null) {
                json = new GsonBuilder().create().toJson(src);
            }
        }  catch (Throwable e) {
            LogUtil.logErrorWithThrowable("z0", "getSafeJsonString", e);
        }

        return json;
    }
}
