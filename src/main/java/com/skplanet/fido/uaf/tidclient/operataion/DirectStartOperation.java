/*
 * Sends the status message and a response code as a type-6 intent with plain startActivity, so no
 * result is requested and setRequestCode has no effect on it.
 */
package com.skplanet.fido.uaf.tidclient.operataion;

import android.app.Activity;
import android.content.ActivityNotFoundException;

public class DirectStartOperation extends AbstractOperation
{

    public DirectStartOperation(Activity activity, String statusMessage, int responseCode,
            boolean secondFactoryOnly)
    {
        super(activity, 6, statusMessage, responseCode, secondFactoryOnly);
    }
    
    
    @Override
    public boolean execute()
    {
        try {
            mActivity.startActivity(mIntent);
        } catch (ActivityNotFoundException e) {
            return false;
        }

        return true;
    }
    
    
    @Override
    public String getTag() {
        return "c";
    }
}
