/*
 * Sends an origin request of type 2 carrying a message and an optional origin extra, and expects a
 * reply of type 3.
 */
package com.skplanet.fido.uaf.tidclient.operataion;

import android.app.Activity;
import android.content.Intent;

import com.skplanet.fido.uaf.tidclient.UafIntentType;
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorStatus;

public class OriginOperation extends AbstractOperation
{

    public OriginOperation(Activity activity, String message, OperationCallback onOriginOperationCompleteListener,
            boolean secondFactoryOnly)
    {
        super(activity, 2, message, secondFactoryOnly);
        setOperationCallback(onOriginOperationCompleteListener);
    }

    public void setOrigin(String origin)
    {
        mIntent.putExtra("origin", origin);
    }

    @Override
    public String getUafIntentType()
    {
        return UafIntentType.valueOf(3);
    }

    @Override
    public void handleSuccess(Intent data)
    {
        // A reply that passes getErrorCode reaches the callback through onError with the OK status
        // code rather than onComplete, so the receiver tells success from failure by that code.
        short errorCode =
                (short) AuthenticatorStatus.OK.getCode();

        this.invokeOnError(errorCode);
    }

    @Override
    public String getTag() {
        return "a";
    }
}
