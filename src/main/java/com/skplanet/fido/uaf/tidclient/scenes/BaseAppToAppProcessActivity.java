/*
 * Acts as a transparent relay activity. It reads INTENT_TYPE, hands the result to a callback that
 * RpClient holds, and finishes. Each callback is fetched and cleared from RpClient before it is
 * used. A second delivery therefore finds nothing and is dropped. The consent path is the only one
 * that stays open: it waits in onActivityResult for RpCustomWebActivity and finishes there.
 */
package com.skplanet.fido.uaf.tidclient.scenes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.skplanet.fido.uaf.tidclient.RpClient;
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorStatus;
import com.skplanet.fido.uaf.tidclient.data.AuthorizeResult;
import com.skplanet.fido.uaf.tidclient.data.OIDCError;
import com.skplanet.fido.uaf.tidclient.util.RpInterface.RpClientAccessToeknCallback;
import com.skplanet.fido.uaf.tidclient.util.RpInterface.RpClientLoginCallbackByProvider;

import org.json.JSONException;
import org.json.JSONObject;

import app.tid.RpLogger;

/**
 * Receives the FIDO client's app-to-app intents. INTENT_REQUEST_WEB_CONSENT shows the consent page
 * (RpCustomWebActivity) and hands its outcome to RpClient's consent callback.
 * INTENT_RESULT_TYPE_AUTHORIZE carries an authorize result for the login callback RpClient keeps
 * for the consumer: process type 81 or 83 a code URL, 82 an access token, 84 an error.
 */
public class BaseAppToAppProcessActivity extends Activity {
    private static final String TAG = "BaseAppToAppProcess";
    /**
     * Request code that lets onActivityResult recognise the consent page's answer.
     */
    private static final int REQUEST_CONSENT = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A null launch intent reads as a null type, which falls through to the unknown-type log
        // and finish.
        String type = intent == null ? null : intent.getStringExtra("INTENT_TYPE");
        if ("INTENT_REQUEST_WEB_CONSENT".equals(type)) {
            Intent web = new Intent();
            web.setClassName(this, "com.skplanet.fido.uaf.tidclient.scenes.RpCustomWebActivity");
            web.putExtra("INTENT_URL", intent.getStringExtra("INTENT_URL"));
            web.putExtra("INTENT_COOKIE", intent.getStringExtra("INTENT_COOKIE"));
            startActivityForResult(web, REQUEST_CONSENT);
            // Returning here skips finish so the activity survives to receive the consent result.
            return;
        }
        if ("INTENT_RESULT_TYPE_AUTHORIZE".equals(type)) {
            deliverAuthorizeResult(intent);
        } else {
            RpLogger.logErrorWithTag(TAG, "unknown INTENT_TYPE : " + type);
        }
        finish();
    }

    private void deliverAuthorizeResult(Intent intent) {
        // The callback is cleared right after it is read and before the null check, so it is used
        // at most once per stored callback.
        RpClientLoginCallbackByProvider callback = RpClient.INSTANCE.getLoginCallbackByConsumer();
        RpClient.INSTANCE.removeLoginCallbackByConsumer();
        if (callback == null) {
            return;
        }
        // An absent process type reads as 0, which is neither 84 nor 82 and so takes the code URL
        // branch.
        int processType = intent.getIntExtra("INTENT_AUTHORIZE_PROCESS_TYPE", 0);
        if (processType == 84) {
            // Default failure code, kept when the message is missing, unparsable or has no numeric
            // "code".
            int code = AuthenticatorStatus.ERR_UNKNOWN.getCode();
            String description = null;
            try {
                // A missing "message" extra makes the JSONObject constructor throw
                // NullPointerException, which the catch below handles like bad JSON.
                JSONObject error = new JSONObject(intent.getStringExtra("message"));
                code = error.optInt("code", code);
                description = error.optString("errorDescription", null);
            } catch (JSONException | NullPointerException e) {
                RpLogger.logErrorWithTag(TAG, "error message : " + e.getMessage());
            }
            callback.onFailure(new AuthorizeResult(code, description));
            return;
        }
        AuthorizeResult result = new AuthorizeResult(AuthenticatorStatus.OK);
        if (processType == 82) {
            result.setAccessToken(intent.getStringExtra("INTENT_WEB_CALLBACK_ACCESS_TOKEN"));
            result.setClientId(intent.getStringExtra("INTENT_WEB_CALLBACK_CLIENT_ID"));
        } else {
            String code = intent.getStringExtra("INTENT_WEB_CALLBACK_CODE");
            result.setCallBackCode(code != null ? code : intent.getDataString());
        }
        callback.onResponse(result);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CONSENT) {
            RpClientAccessToeknCallback callback = RpClient.INSTANCE.getRpConsentCallBack();
            RpClient.INSTANCE.removeRpConsentCallBack();
            if (callback != null) {
                // Null result data reads as a null type. That matches neither branch below, so it
                // reports cancellation instead of dereferencing data.
                String type = data == null ? null : data.getStringExtra("INTENT_WEB_CALLBACK_TYPE");
                if (resultCode == RESULT_OK && "code".equals(type)) {
                    callback.onResponseCode(data.getStringExtra("INTENT_WEB_CALLBACK_CODE"));
                } else if (resultCode == RESULT_OK && "accessToken".equals(type)) {
                    callback.onResponseToken(data.getStringExtra("INTENT_WEB_CALLBACK_ACCESS_TOKEN"),
                            data.getStringExtra("INTENT_WEB_CALLBACK_CLIENT_ID"));
                } else {
                    // Covers a cancelled page, missing data and any callback type other than
                    // "code" or "accessToken".
                    callback.onFailure(new OIDCError(AuthenticatorStatus.USER_CANCELLED));
                }
            }
        }
        // Finishes for every request code, which also ends the activity left open by the consent
        // branch of onCreate.
        finish();
    }
}
