/*
 * Collects the pieces of an incoming UAF intent into an IntentInfo. The Builder stores the calling
 * activity and its flattened component name. build then reads the UAFIntentType extra and,
 * depending on that type, the message, origin, channel bindings or response code extras. Finally
 * it copies them into a new IntentInfo.
 */
package uaf.intent;

import android.app.Activity;
import android.content.Intent;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorStatus;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.transport.UAFIntentType;

public class IntentInfo {

    public String componentName;
    public UAFIntentType intentType;
    public String message;
    public String origin;
    public String channelBindings;
    public Activity activity;

    /**
     * Copies every builder field except intent and responseCode, so the response code read for
     * UAF_OPERATION_RESULT stays on the builder.
     */
    public IntentInfo(Builder builder) {
        this.activity    = builder.activity;
        this.intentType  = builder.intentType;
        this.message     = builder.message;
        this.origin      = builder.origin;
        this.channelBindings                = builder.channelBindings;
        this.componentName = builder.componentName;
    }

    public static class Builder {

        public String componentName;
        public Activity activity;

        public Intent intent;
        public UAFIntentType intentType;
        public String message;
        public short responseCode;
        public String origin;
        public String channelBindings;

        public Builder(Activity activity, Intent intent) {
            this.activity = activity;
            // getComponentName is called right away, so activity must be non-null.
            this.componentName = activity.getComponentName().flattenToString();
            this.intent = intent;
        }

        public IntentInfo build() {

            // With a null intent nothing is read, and the result carries only the activity and the
            // component name.
            if( intent != null ) {
                String intentTypeString = intent.getStringExtra("UAFIntentType");

                if( intentTypeString != null ) {
                    // valueOf throws IllegalArgumentException for a string that names no
                    // UAFIntentType. A missing extra leaves intentType null, which matches none of
                    // the branches below.
                    intentType = UAFIntentType.valueOf(intentTypeString);
                }

                // Every handled type reads message. CHECK_POLICY adds origin, UAF_OPERATION adds
                // origin and channelBindings, and UAF_OPERATION_RESULT adds responseCode.
                if(intentType == UAFIntentType.CHECK_POLICY) {
                    readMessage();
                    origin = intent.getStringExtra("origin");
                } else if (intentType == UAFIntentType.UAF_OPERATION) {
                    readMessage();
                    origin  = intent.getStringExtra("origin");
                    channelBindings = intent.getStringExtra("channelBindings");
                } else if (intentType == UAFIntentType.UAF_OPERATION_RESULT) {
                    readMessage();
                    // When the extra is absent, the response code defaults to ERR_UNKNOWN's code.
                    this.responseCode = intent.getShortExtra(
                            "responseCode",
                            (short) AuthenticatorStatus.ERR_UNKNOWN.getCode());
                }
            }
            return new IntentInfo(this);
        }

        /**
         * Returns this for chaining and needs a non-null intent.
         */
        public Builder readMessage() {
            this.message = intent.getStringExtra(
                    "message");
            return this;
        }
    }
}
