// Stand-in for the Amplitude analytics client, which is not served: user properties are merged and
// logged events kept in memory; nothing leaves the device. A blank event type is refused, as the app
// expects.
package com.amplitude.api;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class AmplitudeClient {
    private final JSONObject userProperties = new JSONObject();
    private final List<String> loggedEvents = new ArrayList<>();

    public synchronized void setUserProperties(JSONObject properties) {
        if (properties == null) return;
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                userProperties.put(key, properties.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }

    public synchronized void logEvent(String eventType, JSONObject eventProperties) {
        if (eventType == null || eventType.trim().isEmpty()) return;
        loggedEvents.add(eventType);
    }

    public synchronized JSONObject getUserProperties() {
        return userProperties;
    }
}
