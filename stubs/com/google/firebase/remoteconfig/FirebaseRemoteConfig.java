// Stand-in for Firebase Remote Config, which is not served: no server is fetched, so a key holds
// the value last set in this process, and a key never set reads as the library's 0 for longs.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> values = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public long getLong(String key) {
        String value = values.get(key);
        return value == null ? 0L : Long.parseLong(value);
    }
}
