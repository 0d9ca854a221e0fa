/*
 * Closes the login select screen when a "finish_login_activity" broadcast arrives.
 * LoginSelectActivity registers one of these for that action, and moveCheckAvatar sends it after
 * starting the next screen.
 */
package com.skt.jumpvr.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.text.NetworkEventListenerFactory;

import com.skt.jumpvr.util.LogUtil;

class LoginFinishReceiver extends BroadcastReceiver {

    /**
     * The screen finished on the broadcast, set once in the constructor.
     */
    public final LoginSelectActivity activity;

    public LoginFinishReceiver(final LoginSelectActivity loginSelectActivity) {
        super();
        this.activity = loginSelectActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.logDebug("LoginSelectActivity", NetworkEventListenerFactory.newBuilderString("BroadcastReceiver onReceive[").append(intent.getAction()).append("]").toString());
        // Only the one action finishes the screen; any other action is logged and ignored.
        switch (intent.getAction()) {
            case "finish_login_activity":
                this.activity.finish();
                break;
            default:
                break;
        }
    }
}
