/*
 * Sends an authentication request of type 4, carrying the assertion info as the message plus
 * channel bindings, with chainable setters for extra fields. On a successful reply it passes the
 * reply's message extra to onComplete.
 */
package com.skplanet.fido.uaf.tidclient.operataion;

import android.app.Activity;
import android.content.Intent;

import com.skplanet.fido.uaf.tidclient.RpClient;
import com.skplanet.fido.uaf.tidclient.UafIntentType;

public class AuthenticateOperation extends AbstractOperation
{

    public AuthenticateOperation(Activity activity, String assertionInfo, String channelBindings,
            OperationCallback onAuthenticateOperationCompleteListener, boolean secondFactorOnly)
    {
        super(activity, 4, assertionInfo, channelBindings, secondFactorOnly);
        setOperationCallback(onAuthenticateOperationCompleteListener);
    }
    
    public AuthenticateOperation setFidoType(RpClient.FidoType fidoType) {
        mIntent.putExtra("fidoType", fidoType.name());
        return this;
    }

    public AuthenticateOperation setUserName(String userName)
    {
        mIntent.putExtra("userName", userName);
        return this;
    }
    
    public AuthenticateOperation setNextFidoType(RpClient.FidoType fidoType) {
    	// A null type is sent as an empty string, so once this is called the extra is always
    	// present.
    	if (fidoType == null) {
    		mIntent.putExtra("nextFidoType", "");
    	} else {
    		mIntent.putExtra("nextFidoType", fidoType.name());
    	}
        return this;
    }

    public void setOrigin(String origin)
    {
        mIntent.putExtra("origin", origin);
    }

    @Override
    public String getUafIntentType()
    {
        // getErrorCode accepts a reply only if its UAFIntentType equals this value.
        return UafIntentType.valueOf(5);
    }

    @Override
    public void handleSuccess(Intent data)
    {
        String message = data.getStringExtra("message");
        // The message may be null when the reply lacks that extra; it is passed on unchanged.
        this.invokeOnComplete(message);
    }

    @Override
    public String getTag() {
        return "e";
    }
}
