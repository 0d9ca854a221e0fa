/*
 * Reads Firebase Remote Config values by key through one shared instance; every call asks
 * FirebaseRemoteConfig afresh, so nothing is cached here.
 */
package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The app's reading of Firebase Remote Config values by key.
 */
public class RemoteConfig {
    private static final RemoteConfig instance = new RemoteConfig();

    public static RemoteConfig getInstance() {
        return instance;
    }

    public boolean getBoolean(String key) {
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }

    /**
     * Same result as getBoolean; only the name differs.
     */
    public boolean isEnabled(String key) {
        return getBoolean(key);
    }

    public long getNumber(String key) {
        return FirebaseRemoteConfig.getInstance().getLong(key);
    }
}
