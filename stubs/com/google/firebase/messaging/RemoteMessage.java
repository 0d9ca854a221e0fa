// Stand-in for Firebase Cloud Messaging's message, which is not served: a push's extras as FCM
// delivers them ("from", the data keys, and the gcm.notification.* keys of a notification).
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike FCM's RemoteMessage, whose getData also drops the message_type and collapse_key extras,
 * this stub keeps those two keys in the data map.
 */
public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            if (!key.equals("from") && !key.startsWith("gcm.") && !key.startsWith("google.")) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    data.put(key, (String) value);
                }
            }
        }
        return data;
    }

    public Notification getNotification() {
        if (bundle.getString("gcm.notification.title") == null && bundle.getString("gcm.notification.body") == null) {
            return null;
        }
        return new Notification(bundle);
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final String image;

        Notification(Bundle bundle) {
            title = bundle.getString("gcm.notification.title");
            body = bundle.getString("gcm.notification.body");
            image = bundle.getString("gcm.notification.image");
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return image == null ? null : Uri.parse(image);
        }
    }
}
