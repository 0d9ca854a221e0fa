/*
 * Exposes stored FIDO key information to other apps through ContentProvider.call. Only the method
 * name "getProviderFidoInformation()" is handled, and it answers with a bundle holding an SDK
 * version string and one JSON string per stored key. The row-based provider operations do nothing
 * and return 0 or null.
 */
package com.skplanet.fido.uaf.tidclient.util;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;

import java.util.ArrayList;

import auth.AuthRequestInfo;
import db.keyinfo.KeyInfoHelper;

public class ProviderContentResolver extends ContentProvider {
    private static final String GET_PROVIDER_FIDO_INFORMATION = "getProviderFidoInformation()";

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Any other method name, or a provider without a context, goes to the base class, which by
        // default returns null.
        if (getContext() == null || !TextUtils.equals(method, GET_PROVIDER_FIDO_INFORMATION)) {
            return super.call(method, arg, extras);
        }
        Bundle bundle = new Bundle();

        bundle.putString("sdkVersion", "1.1.0");
        ArrayList<AuthRequestInfo> keyInformations = (ArrayList) KeyInfoHelper.getInstance(getContext()).queryKeys("SELECT * FROM key_information");
        String[] arrDatas = new String[keyInformations.size()];

        for (int i = 0; i < keyInformations.size(); i++) {
            AuthRequestInfo data = new AuthRequestInfo();
            // Only two values are copied into a fresh object: the user name and the authenticator
            // index. The user name is Base64 encoded, URL-safe without padding or line breaks,
            // from its default-charset bytes. Other columns of key_information therefore stay out
            // of the JSON.
            data.setUserName(Base64.encodeToString(keyInformations.get(i).getUserName().getBytes(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
            data.setAuthenticatorIndex(keyInformations.get(i).getAuthenticatorIndex());
            Gson gson = new Gson();
            arrDatas[i] = gson.toJson(data);
        }
        bundle.putStringArray("keyInformation", arrDatas);
        return bundle;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
