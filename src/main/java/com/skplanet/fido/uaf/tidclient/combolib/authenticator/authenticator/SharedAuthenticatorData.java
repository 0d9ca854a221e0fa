/*
 * Opens the app-private "AuthenticatorData" preferences into a static field. Every construction
 * reassigns that one shared reference, and it stays null until the first instance is created.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedAuthenticatorData implements AuthenticatorDataStore {
    public static SharedPreferences prefs;

    public SharedAuthenticatorData(Context context) {
        prefs = context.getSharedPreferences("AuthenticatorData", Context.MODE_PRIVATE);
    }
}
