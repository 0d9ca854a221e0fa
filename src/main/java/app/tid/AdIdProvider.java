package app.tid;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Holds the advertising id process-wide; the static fields are written by the fetch and save
 * tasks.
 */
public class AdIdProvider {

    public static String adId;
    public static String packageName;
    public static boolean initialized = false;

    /**
     * Synchronized so concurrent calls do not both start a fetch before initialized is read,
     * though initialized is only set later on the main thread.
     */
    public static synchronized void fetchAdId(Context context, final AdIdCallback callback) {
        packageName = context.getPackageName();

        // Once initialized, answers synchronously with the cached id, which may be a generated
        // UUID.
        if(initialized) {
            if(callback != null)
                callback.onAdId(adId);
        } else {
            // Get shared preference
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            // Previously stored id is read here only for logging; the fetch below always runs on
            // first use, and AdIdSaveTask falls back to the stored id when the lookup fails.
            String oldAdId = sharedPreferences.getString(PrefStore.PREF_PROVIDER_ADID, null);
            RpLogger.logLongDebug("ADID", "SAVE ADID : " + oldAdId);

            // Play Services lookup blocks, so it runs on a separate thread.
            new Thread(new AdIdFetchTask(context, callback)).start();
        }
    }

    public interface AdIdCallback {
        void onAdId(String adId);
    }
}
