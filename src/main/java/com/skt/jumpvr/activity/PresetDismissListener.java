/*
 * When the dialog it is set on is dismissed, by any means, opens MainActivity with an OpenMainHome
 * Unity message. It then finishes the preset activity, so that screen is not left underneath.
 */
package com.skt.jumpvr.activity;

import android.content.DialogInterface;
import android.content.Intent;

public class PresetDismissListener implements DialogInterface.OnDismissListener {
    public final AvatarPresetActivity activity;

    public PresetDismissListener(AvatarPresetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intent intent = new Intent(activity.getContext(), MainActivity.class);
        intent.putExtra("UNITY_MESSAGE", "N2U_REQ_ApplicationController_OpenMainHome");
        intent.putExtra("UNITY_DATA", "");
        activity.startActivity(intent);
        activity.finish();
    }
}
