/*
 * Opens MainActivity after guest login. When no deep link is waiting in the session, it first uses
 * the "flag_guest_landing" experiment variant to pick where the user lands. The lounge and ifhome
 * variants add a Unity message and data object as intent extras. The deeplink variants instead
 * store the payload's url as the session's pending deep link, and home adds nothing. The intent is
 * started in every case.
 */
package com.skt.jumpvr.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.amplitude.experiment.Variant;
import com.skt.JumpVrApplication;
import com.skt.jumpvr.model.unity.JoinMeetupRoom;
import com.skt.jumpvr.model.unity.JoinMySpace;

import org.json.JSONException;

import app.text.NetworkEventListenerFactory;
import app.text.UnityEventHandler;
import analytics.AnalyticsParams;
import app.prefs.SessionManager;

/**
 * <h1>랜딩페이지 ab test</h1>
 */
public class GuestLandingRunnable implements Runnable {

    public final IntroObserver owner;

    public GuestLandingRunnable(IntroObserver owner) {

        this.owner = owner;
    }

    @Override
    public void run() {

        Intent intent = new Intent(owner.activity, MainActivity.class);
        SessionManager.getInstance(owner.activity);
        // A pending deep link already in the session skips the experiment entirely and starts
        // MainActivity with no extras.
        if(TextUtils.isEmpty(SessionManager.instance.pendingDeepLink)) {
            Variant guestLandingVariant = JumpVrApplication.getExperimentVariant("flag_guest_landing");
            // A null variant value becomes "", which matches no case and goes to the default
            // branch, the lounge. Matching is exact, so "Home" also lands there.
            String guestLanding = guestLandingVariant.value==null?"":guestLandingVariant.value;
            switch (guestLanding) {
                case "home":
                    break;
                case "lounge":
                    intent.putExtra("UNITY_MESSAGE", "N2U_REQ_ApplicationController_JoinMeetupRoom");
                    intent.putExtra("UNITY_DATA", new JoinMeetupRoom());
                    break;
                case "ifhome":
                    intent.putExtra("UNITY_MESSAGE", "N2U_REQ_ApplicationController_JoinMySpace");
                    intent.putExtra("UNITY_DATA", new JoinMySpace());
                    break;
                case "deeplink1":
                case "deeplink2":
                    UnityEventHandler.appendObjectAndLog(NetworkEventListenerFactory.newBuilderString("variant.payload :"), guestLandingVariant.payload, "IntroActivity");
                    if(guestLandingVariant.payload != null && guestLandingVariant.payload instanceof AnalyticsParams) {
                        AnalyticsParams payload = (AnalyticsParams) guestLandingVariant.payload;
                        String deepLink = null;
                        // A missing or unreadable url leaves deepLink null, so nothing is stored
                        // and MainActivity opens without extras.
                        try {
                            deepLink = payload.getString("url");
                        } catch (JSONException e) {
                        }
                        if(!TextUtils.isEmpty(deepLink)) {
                            SessionManager.getInstance(owner.activity);
                            SessionManager.instance.pendingDeepLink = deepLink;
                        }
                    }
                    break;
                default:
                    intent.putExtra("UNITY_MESSAGE", "N2U_REQ_ApplicationController_JoinMeetupRoom");
                    intent.putExtra("UNITY_DATA", new JoinMeetupRoom());
                    break;
            }
        }
        owner.activity.startActivity(intent);
    }
}
