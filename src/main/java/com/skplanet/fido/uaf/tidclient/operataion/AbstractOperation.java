/*
 * Base for FIDO UAF client requests sent as Android intents. The constructors build one Intent
 * with the FIDO_OPERATION action, the UAF client JSON MIME type, an explicit target class and
 * extras, and subclasses add their own extras. execute starts that intent for a result using
 * mRequestCode. The host activity must later pass the result to setResult, which checks the reply
 * in getErrorCode and then calls the subclass's handleSuccess or reports the error through the
 * stored OperationCallback. Subclasses supply getTag and, when they expect a reply,
 * getUafIntentType; the base versions of getUafIntentType and handleSuccess throw
 * UnsupportedOperationException.
 */
package com.skplanet.fido.uaf.tidclient.operataion;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import app.tid.RpLogger;

import com.skplanet.fido.uaf.tidclient.UafIntentType;
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorStatus;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

abstract class AbstractOperation implements Operation
{
    private static final String SKP_FIDO_COMBO_CLASS_NAME = "com.skplanet.fido.uaf.tidclient.combolib.client.client.ClientActivity";
    /**
     * This is set while the base class is being constructed, before subclass fields exist, so a
     * getTag implementation must not depend on subclass state; the shown subclasses return
     * constants.
     */
    private String TAG = getTag();

    /**
     * Subclass setters write extras into mIntent after construction, and every extra must be added
     * before execute, because the intent is sent as it stands at that point.
     */
    public Activity mActivity;
    public Intent mIntent;
    private OperationCallback mOperationCallback;
    /**
     * This stays 0 unless setRequestCode is called; execute hands it to startActivityForResult,
     * and Android returns a result only for non-negative codes.
     */
    private int mRequestCode;

    public AbstractOperation(Activity activity, int uafIntentType, boolean secondFactoryOnly)
    {
        mActivity = activity;
        mIntent = new Intent("org.fidoalliance.intent.FIDO_OPERATION");
        mIntent.setType("application/fido.uaf_client+json");

        // Always route the request to the bundled combo client activity
        mIntent.setClassName(mActivity, SKP_FIDO_COMBO_CLASS_NAME);
        // The extra holds the string from UafIntentType.valueOf; replies are compared against
        // getUafIntentType, which subclasses answer with a different number than the one they
        // send, e.g. discovery sends 0 and expects 1.
        mIntent.putExtra("UAFIntentType", UafIntentType.valueOf(uafIntentType));
    }

    public AbstractOperation(Activity activity, int uafIntentType, String message, boolean secondFactoryOnly)
    {
        // Each overload chains to the shorter one, so the extras accumulate; the channelBindings
        // overload, for example, ends up with UAFIntentType, message and channelBindings.
        this(activity, uafIntentType, secondFactoryOnly);
        mIntent.putExtra("message", message);
    }

    public AbstractOperation(Activity activity, int uafIntentType, String message, String channelBindings,
            boolean secondFactoryOnly)
    {
        this(activity, uafIntentType, message, secondFactoryOnly);
        mIntent.putExtra("channelBindings", channelBindings);
    }

    public AbstractOperation(Activity activity, int uafIntentType, String message, int responseCode,
            boolean secondFactoryOnly)
    {
        this(activity, uafIntentType, message, secondFactoryOnly);
        // The value is narrowed to short, so anything outside -32768..32767 wraps: 70000 becomes
        // 4464 (70000 - 65536).
        mIntent.putExtra("responseCode", (short) (responseCode));
    }

    @Override
    public boolean execute() {
        try {
            // This returns false only when no activity matches the explicit class name; the
            // outcome arrives later in the host's onActivityResult, which must forward it to
            // setResult.
            mActivity.startActivityForResult(mIntent, mRequestCode);
        } catch (ActivityNotFoundException e) {
            return false;
        }

        return true;
    }

    public String getUafIntentType() {
        throw new UnsupportedOperationException();
    }

    /**
     * get FIDO UAF intent error-code, if the intent is not from valid FIDO
     * client, return UNKNOWN_ERROR;
     */
    private int getErrorCode(Intent data) {
        if (data == null) {
            RpLogger.logVerbose(TAG, "Intent data is null");
            return AuthenticatorStatus.ERR_UNKNOWN.getCode();
        }

        String intentType = data.getStringExtra("UAFIntentType");
        // getUafIntentType is reached only when a type string is present; a null type or a
        // mismatch both fall through to ERR_UNKNOWN.
        if ((intentType != null) && (intentType.equals(getUafIntentType()))) {

            String componentName = data.getStringExtra("componentName");
            if ((componentName != null) && (!componentName.equals(""))) {
                // Even after both checks pass, a reply with no errorCode extra still yields
                // ERR_UNKNOWN's code; for example, a matching type and a non-empty componentName
                // without errorCode give ERR_UNKNOWN.
                return data.getShortExtra("errorCode", (short) AuthenticatorStatus.ERR_UNKNOWN.getCode());
            } else {
                RpLogger.logLongDebug(TAG, "Invalid component name of FIDO Client");
                return AuthenticatorStatus.ERR_UNKNOWN.getCode();
            }

        } else {
            RpLogger.logLongDebug(TAG, "UafIntentType is null or received UafIntentType differs from request");
            return AuthenticatorStatus.ERR_UNKNOWN.getCode();
        }
    }

    /**
     * dump intent data
     */
    public void dumpIntent(Intent data)
    {
        if (data == null) {
            return;
        }
        // Every extra is logged as [key=value] at verbose level; an intent without extras logs
        // nothing, not even the start and end markers.
        Bundle bundle = data.getExtras();

        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            Iterator<String> it = keys.iterator();
            RpLogger.logVerbose(TAG, "Dumping Intent start");

            while (it.hasNext()) {
                String key = it.next();

                RpLogger.logVerbose(TAG, "[" + key + "=" + bundle.get(key) + "]");

            }
            RpLogger.logVerbose(TAG, "Dumping Intent end");
        }

    }

    /***
     * get list of installed fido client
     */
    private List<ResolveInfo> getListOfInstalledFIDOClient() {
        PackageManager pm = mActivity.getPackageManager();
        // The query matches mIntent, which already names an explicit class, so it resolves that
        // component rather than every matching client.
        List<ResolveInfo> list = pm.queryIntentActivities(mIntent, PackageManager.MATCH_DEFAULT_ONLY);

        return list;
    }

    /**
     * select one of the available fido clients.
     * currently returns the first fido client in the list.
     */
    private ComponentName getSelectedFIDOClientComponentName() {
        List<ResolveInfo> list = getListOfInstalledFIDOClient();
        ComponentName componentName = null;

        // select first item
        if (list.size() > 0) {
            ActivityInfo activityInfo = list.get(0).activityInfo;

            RpLogger.logLongDebug(TAG, "Package Name: " + activityInfo.packageName);
            RpLogger.logLongDebug(TAG, "Name: " + activityInfo.name);

            componentName = new ComponentName(activityInfo.packageName, activityInfo.name);
        }

        return componentName;
    }

    public void handleSuccess(Intent data) {
        throw new UnsupportedOperationException();
    }

    /**
     * Both invoke methods dereference mOperationCallback directly, so setOperationCallback must
     * run before any result is handled.
     */
    public void invokeOnComplete(String resultMessage)
    {
        this.mOperationCallback.onComplete(resultMessage);
    }

    public void invokeOnError(int errorCode) {
        this.mOperationCallback.onError(errorCode);
    }

    public void setOperationCallback(OperationCallback onOperationCompleteListener) {
        this.mOperationCallback = onOperationCompleteListener;
    }

    /**
     * Returns this so the call can be chained before execute.
     */
    public Operation setRequestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    @Override
    public void setResult(int requestCode, int resultCode, Intent IntentData) {
        // requestCode is only logged here; matching a result to this operation is left to the
        // caller.
        RpLogger.logVerbose(TAG, "setResult requestCode: " + requestCode + ", resultCode: " + resultCode
                + ", IntentData: ");
        dumpIntent(IntentData);

        int UAFErrorCode = getErrorCode(IntentData);
        // Success needs both the UAF status OK and RESULT_OK. For example, RESULT_CANCELED with an
        // OK errorCode still goes to invokeOnError, carrying the OK code.
        if ((AuthenticatorStatus.OK.getCode() == UAFErrorCode) && (Activity.RESULT_OK == resultCode)) {
            handleSuccess(IntentData);
        } else {
            invokeOnError(UAFErrorCode);
        }
    }

    /**
     * Supplies the log tag; it is called from the field initialiser during construction.
     */
    public abstract String getTag();
}
