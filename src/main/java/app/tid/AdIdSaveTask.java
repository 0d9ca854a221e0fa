package app.tid;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Main-thread step that marks the provider initialized, stores the id and notifies the callback.
 */
public class AdIdSaveTask implements Runnable {

    public final AdIdFetchTask fetchTask;

    public AdIdSaveTask(AdIdFetchTask fetchTask) {
        this.fetchTask = fetchTask;
    }

    @Override
    public void run() {
        AdIdProvider.initialized = true;
        RpLogger.logLongDebug("ADID", "GET ADID : " + AdIdProvider.adId);

        Context context = fetchTask.context;
        String adId = AdIdProvider.adId;
        AdIdProvider.AdIdCallback callback = fetchTask.callback;
        // Missing or empty id becomes the id stored on an earlier launch, or a random UUID when
        // none is stored, kept for later callers, so the callback never receives null or an empty
        // string.
        if(TextUtils.isEmpty(adId)) {
            adId = PreferenceManager.getDefaultSharedPreferences(context).getString(PrefStore.PREF_PROVIDER_ADID, null);
            if(TextUtils.isEmpty(adId))
                adId = UUID.randomUUID().toString();
            AdIdProvider.adId = adId;
        }
        SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // Always true after the fallback above.
        if( adId != null) {
            prefs.putString(PrefStore.PREF_PROVIDER_ADID, adId.toString());
            // commit writes synchronously on the main thread.
            prefs.commit();
        }

        if(callback != null)
            callback.onAdId(adId);
    }
}
