/*
 * The contract a host uses: set a request code, start the operation, then feed back the activity
 * result.
 */
package com.skplanet.fido.uaf.tidclient.operataion;

import android.content.Intent;

public interface Operation {

    public abstract boolean execute();

    public abstract Operation setRequestCode(int requestCode);

    public abstract void setResult(int requestCode, int resultCode, Intent IntentData);

}
