/*
 * Handles the reply to a Unity costume-color event. It logs the call and parses the reply into
 * parameters. When the errorCode entry is present and empty, it reads the first entry of
 * data.ColorItemList to get a category value and a list of color values, each prefixed with "#".
 * These are handed to CostumeFragmentColorsKt.applyColorAdapters on the main dispatcher; any other
 * reply only logs its error message and code.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.UcfEventManager;

import java.util.ArrayList;

import app.text.ChunkedLogger;
import app.text.NetworkEventListenerFactory;
import analytics.AnalyticsParams;
import app.text.UnityEventHandler;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.json.JSONArray;

import org.json.JSONException;

public final class CostumeColorCallback implements UcfEventManager.EventCallback {
    public final String colorCode;
    public final CostumeFragment fragment;

    @Override
    public final void onResponse(String ucfName, String preset, String property) {
        String colorCode = this.colorCode;
        CostumeFragment fragment = this.fragment;
        final String TAG = CostumeFragment.TAG;
        AnalyticsParams params = NetworkEventListenerFactory.appendLogAndParse(ChunkedLogger.builderOfFive("event callback eventName:", ucfName, " rtnData:", preset, " inputData:"), property, TAG, preset);

        LogUtil.logDebug(TAG, "get color code=" + colorCode + " , data=" + preset);

        // Success needs the key to exist and its string form to be empty, so a missing errorCode
        // also goes to the error branch; for example "" parses the colors and "E01" is logged.
        if (params.params.containsKey("errorCode") && params.params.get("errorCode").toString().length() == 0) {
            try {
                ArrayList<String> colorList = new ArrayList<>();

                JSONArray colorItemList = params.getJSONObject("data").getJSONArray("ColorItemList");
                // Only the first ColorItemList entry is read; an empty array makes
                // getJSONObject(0) throw a JSONException, which the catch below logs.
                String costumeType = colorItemList.getJSONObject(0).get("ColorCategoryItemKeyValue").toString();
                JSONArray colorList2 = colorItemList.getJSONObject(0).getJSONArray("ColorItemKeyValue");

                for (int i = 0, size = colorList2.length(); i < size; i++) {
                    // Each raw value gets a leading "#", so "FF0000" becomes "#FF0000"; the list
                    // keeps the array's order.
                    colorList.add("#" + colorList2.get(i));
                }

                // Adapter work touches views, so it is launched on Dispatchers.getMain;
                // costumeType and colorList are captured as effectively final locals for the
                // lambda.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> {
                            CostumeFragmentColorsKt.applyColorAdapters(fragment, costumeType, colorList);
                            return Unit.INSTANCE;
                        });

            } catch (JSONException e) {
                // A missing field or wrong JSON type only logs the raw reply; no adapter is
                // changed.
                LogUtil.logErrorWithThrowable(CostumeFragment.TAG, "unity color pallete create data error json:(" + preset + ")", e);
            }


        } else {
            UnityEventHandler.appendStringAndLog(NetworkEventListenerFactory.newBuilderString("unity item select error ").append(params.params.get("errorMsg")).append('(').append(params.params.get("errorCode")), ") ", TAG);
        }
    }

    public CostumeColorCallback(String str, CostumeFragment costumeFragment) {
        this.colorCode = str;
        this.fragment = costumeFragment;
    }
}
