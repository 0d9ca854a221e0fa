/*
 * Records an analytics event for the guest login popup answer, choosing the Y or N event name from
 * the Boolean passed in.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.AnalyticsTracker

private class LoginPopupAnswerTracker(private val fragment: IfhomeFragment) : (Boolean) -> Unit {
    override operator fun invoke(isYes: Boolean) {
        if (isYes) {
            AnalyticsTracker.getInstance(fragment.context).trackEvent("TAP_GUESTMYSPACE_INFO_DUAL_LOGINPOPUP_Y", null)
        } else {
            AnalyticsTracker.getInstance(fragment.context).trackEvent("TAP_GUESTMYSPACE_INFO_DUAL_LOGINPOPUP_N", null)
        }
    }
}
