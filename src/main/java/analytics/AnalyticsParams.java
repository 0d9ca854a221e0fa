package analytics;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object of event or message parameters: org.json's JSONObject, with the names the callers use.
 */
public class AnalyticsParams extends JSONObject {

    /** The entries as a map, read and removed through this object. */
    public final Map<String, Object> values = new AbstractMap<String, Object>() {
        @Override
        public boolean containsKey(Object key) {
            return key instanceof String && has((String) key);
        }

        @Override
        public Object get(Object key) {
            return key instanceof String ? opt((String) key) : null;
        }

        @Override
        public Object remove(Object key) {
            return key instanceof String ? AnalyticsParams.this.remove((String) key) : null;
        }

        @Override
        public Set<Entry<String, Object>> entrySet() {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Iterator<String> it = keys(); it.hasNext(); ) {
                String key = it.next();
                copy.put(key, opt(key));
            }
            return copy.entrySet();
        }
    };

    /** The same map as values, under the other names callers use. */
    public final Map<String, Object> map = values;
    public final Map<String, Object> params = values;

    public AnalyticsParams() {
        super();
    }

    public AnalyticsParams(String json) throws JSONException {
        super(json);
    }

    public AnalyticsParams(Map<?, ?> map) {
        super(map);
    }

    public AnalyticsParams putValue(String name, Object value) throws JSONException {
        put(name, value);
        return this;
    }

    public AnalyticsParams putParam(String name, Object value) throws JSONException {
        return putValue(name, value);
    }

    public AnalyticsParams putProperty(String name, Object value) throws JSONException {
        return putValue(name, value);
    }

    public AnalyticsParams add(String name, Object value) throws JSONException {
        return putValue(name, value);
    }

    public AnalyticsParams putInt(String name, int value) throws JSONException {
        return putValue(name, value);
    }

    public AnalyticsParams putString(String name, String value) throws JSONException {
        return putValue(name, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(String name) throws JSONException {
        return (T) get(name);
    }

    public String getString(String name, String fallback) {
        return optString(name, fallback);
    }

    public int getInteger(String name) throws JSONException {
        return getInt(name);
    }

    public boolean getBooleanValue(String name) throws JSONException {
        return getBoolean(name);
    }

    /** The value as a number; a numeric string is read as a double. */
    public Number getNumber(String name) throws JSONException {
        Object value = get(name);
        return value instanceof Number ? (Number) value : Double.valueOf(getDouble(name));
    }

    /** The object under name as a copy of type AnalyticsParams, or null when there is none. */
    public AnalyticsParams getParams(String name) throws JSONException {
        JSONObject value = optJSONObject(name);
        return value == null ? null : value instanceof AnalyticsParams ? (AnalyticsParams) value : new AnalyticsParams(value.toString());
    }

    /** The array under name as a copy of type AnalyticsParamArray, or null when there is none. */
    public AnalyticsParamArray optParamArray(String name) {
        JSONArray value = optJSONArray(name);
        try {
            return value == null ? null : value instanceof AnalyticsParamArray ? (AnalyticsParamArray) value : new AnalyticsParamArray(value.toString());
        } catch (JSONException e) {
            return null;
        }
    }
}
