/*
 * Sends a discovery request of type 0 with no message. Once the reply passes getErrorCode's checks
 * against type 1, its discoveryData extra string is passed to the callback given to the
 * constructor.
 */
package com.skplanet.fido.uaf.tidclient.operataion;

import android.app.Activity;
import android.content.Intent;

import com.skplanet.fido.uaf.tidclient.UafIntentType;

public class DiscoveryOperation extends AbstractOperation
{

    public DiscoveryOperation(Activity activity, OperationCallback onDiscoveryOperationCompleteListener, boolean secondFactoryOnly)
    {
        super(activity, 0, secondFactoryOnly);
        setOperationCallback(onDiscoveryOperationCompleteListener);
    }

    @Override
    public String getUafIntentType()
    {
        return UafIntentType.valueOf(1);
    }

    @Override
    public void handleSuccess(Intent data)
    {
        String discoveryData = data.getStringExtra("discoveryData");
        invokeOnComplete(discoveryData);
    }

    @Override
    public String getTag() {
        return "b";
    }
}
