/*
 * Kotlin no-argument callback that sends the main activity home. It stores the internal home deep
 * link as the session's pending deep link, asks the activity to handle it, and returns 0. The type
 * 0 branch and the default branch do the same steps, so type does not change the outcome.
 */
package com.skt.jumpvr.activity;

import app.prefs.SessionManager;
import kotlin.jvm.functions.Function0;

/**
 * 홈 딥링크를 설정하고 처리
 */
public final class HomeNavigationAction implements Function0 {

    public final int type;

    public final MainActivity activity;

    public HomeNavigationAction(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Integer result = 0;
        switch (type) {
            case 0:
                // The value returned by getInstance is not kept. The link is written through the
                // static instance field, and handleDeepLink is called only after the link is
                // stored.
                SessionManager.getInstance(activity);
                SessionManager.instance.pendingDeepLink = "jumpvr://internal?page=IF_HOME";
                activity.handleDeepLink(true);
                return result;

            default:
                SessionManager.getInstance(activity);
                SessionManager.instance.pendingDeepLink = "jumpvr://internal?page=IF_HOME";
                activity.handleDeepLink(true);
                return result;
        }
    }
}
