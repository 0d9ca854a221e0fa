/*
 * Activity entry point that adds nothing to BaseAppToAppProcessActivity and delegates its creation
 * entirely to it.
 */
package com.skplanet.fido.uaf.tidclient.scenes;

import android.os.Bundle;

public class RpExternalReceptionActivity extends BaseAppToAppProcessActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
