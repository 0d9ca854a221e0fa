package analytics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A JSON array of parameter objects: org.json's JSONArray, handing out its objects as AnalyticsParams. */
public class AnalyticsParamArray extends JSONArray {

    public AnalyticsParamArray(String json) throws JSONException {
        super(json);
    }

    public AnalyticsParams getParams(int index) throws JSONException {
        JSONObject value = getJSONObject(index);
        return value instanceof AnalyticsParams ? (AnalyticsParams) value : new AnalyticsParams(value.toString());
    }
}
