/*
 * Wraps the app's default SharedPreferences. It reads the advertising id under the same key
 * AdIdSaveTask writes, and stores single values.
 */
package app.tid;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefStore {

    static final String PREF_PROVIDER_ADID = "PREF_PROVIDER_ADID";
    public SharedPreferences prefs;

    public PrefStore(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);

    }

    public String getAdId() {
        return prefs.getString(PREF_PROVIDER_ADID, null);
    }


    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();

        // Null values are ignored. Types other than String, Integer or Boolean still reach commit
        // with nothing staged.
        if (value == null)
            return;

        if (value instanceof String) {
            editor.putString(key, value.toString());
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        }

        // commit writes synchronously on the calling thread.
        editor.commit();
    }
}
