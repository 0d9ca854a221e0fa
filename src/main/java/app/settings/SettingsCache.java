/*
 * Keeps one untyped state object whose meaning depends on the method called: a settings file for
 * readCachedSettings, a list of l1.r_2 entries for addEntry and applyTrimPaths, a Set for
 * getEntries, TelemetryData for accept, and an m7.a_2 for get. Each method casts state to the type
 * it needs, so an instance should only be used through the methods that match how it was
 * constructed. Outside readCachedSettings, which catches and logs its failures, a mismatched type
 * surfaces as ClassCastException.
 */
package app.settings;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.internal.m_2;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.service.zai;
import com.google.firebase.crashlytics.internal.common.CommonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import z4.i_2;

// The state object holds a different type depending on the constructor and the method in use.
public class SettingsCache implements m_2, pb.a_2 {
    public static volatile SettingsCache instance;

    public Object state;

    /**
     * Creates the backing collection chosen by {@code kind}; kind 7 leaves it unset.
     */
    public SettingsCache(int kind) {
        // Kind 4 gives the ArrayList that addEntry and applyTrimPaths expect, and any kind other
        // than 1, 4 or 7 (for example 0) falls to the default HashSet that getEntries expects.
        switch (kind) {
            case 1:
                this.state = new ArrayDeque<>();
                break;
            case 4:
                this.state = new ArrayList<>();
                break;
            case 7:
                break;
            default:
                this.state = new HashSet<>();
                break;
        }
    }

    public SettingsCache(Object state) {
        this.state = state;
    }

    /**
     * Constructs an instance of SettingsCache backed by
     * {@link r6.d_2 cacheDirectory} specified {@code "com.crashlytics.settings.json"} file.
     *
     * @param cacheDirectory store that resolves the settings file
     */
    public SettingsCache(r6.d_2 cacheDirectory) {
        // The object returned by cacheDirectory.b is stored as state, and readCachedSettings later
        // casts it to File.
        this.state = cacheDirectory.b("com.crashlytics.settings.json");
    }

    /**
     * Returns null when the file is missing and also when opening, reading or parsing it throws,
     * since the exception is logged rather than propagated.
     */
    public ad.b_2 readCachedSettings() {
        ad.b_2 settings = null;

        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }

        FileInputStream fis = null;
        try {
            final File settingsFile = (File) this.state;
            if (settingsFile.exists()) {
                fis = new FileInputStream(settingsFile);

                final String cachedSettings = CommonUtils.k(fis);

                settings = new ad.b_2(cachedSettings);
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // This runs on every path, including when the file did not exist and fis is still
            // null.
            CommonUtils.b(fis, "Error while closing settings cache file.");
        }

        return settings;
    }

    public void addEntry(l1.r_2 content) {
        ((List<l1.r_2>) this.state).add(content);
    }

    public Set getEntries() {
        // Locks the set itself while wrapping it; the returned view blocks writes but still
        // reflects later changes made to the underlying set.
        synchronized ((Set) this.state) {
            return Collections.unmodifiableSet((Set) this.state);
        }
    }

    public void applyTrimPaths(Path path) {
        // Walks the list from the last entry to the first, skipping null entries and those whose a
        // flag is set.
        for (int i = ((List) this.state).size() - 1; i >= 0; i--) {
            l1.r_2 content = (l1.r_2) ((List) this.state).get(i);
            PathMeasure measure = u1.g_2.a;
            if (content != null && !content.a) {
                // The d and e values are divided by 100 and the f value by 360, so 50 becomes 0.5
                // and 90 becomes 0.25.
                u1.g_2.a(path, ((m1.c_2) content.d).k() / 100.0F, ((m1.c_2) content.e).k() / 100.0F, ((m1.c_2) content.f).k() / 360.0F);
            }
        }
    }

    @Override
    public void accept(Object o, Object o2) throws RemoteException {
        TelemetryData telemetryData = (TelemetryData) this.state;
        com.google.android.gms.common.internal.a_2 client = (com.google.android.gms.common.internal.service.c_2) o;
        i_2 completionSource = (i_2) o2;
        ((zai) client.u()).zae(telemetryData);
        completionSource.a.v(null);
    }

    @Override
    public Object get() {
        e7.d_2 value = ((m7.a_2) state).b;
        // A null b is turned into a NullPointerException with this message rather than being
        // returned.
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
