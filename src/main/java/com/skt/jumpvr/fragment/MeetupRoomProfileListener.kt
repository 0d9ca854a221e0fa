/*
 * Turns feed detail dialog events into profile popups on the fragment, which must be a
 * MeetupRoomFragment or the cast throws. A comment action with a non-empty placeIcon also tracks
 * TAP_PROFILE_IMG with CLICK_PATH set to that icon. Profile clicks pass an empty path, and feed
 * changes do nothing.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.dialog.MySpaceFeedDetailDialog
import com.skt.jumpvr.util.AnalyticsTracker

class MeetupRoomProfileListener(val fragment: IfhomeFragment) :
    MySpaceFeedDetailDialog.FeedEventListener {

    override fun onCommentAction(userIdx: Int, placeIcon: String, friendStatusType: Int) {
        if (placeIcon.length > 0) {
            val context = fragment.requireContext()
            val tracker = AnalyticsTracker.getInstance(context)
            val params = analytics.AnalyticsParams().apply { put("CLICK_PATH", placeIcon) }
            androidx.activity.b_2.m(userIdx, params, "TARGET_USER_IDX", friendStatusType, "ORDER_IDX")
            tracker.trackEvent("TAP_PROFILE_IMG", params)
        }
        (fragment as MeetupRoomFragment).showProfilePopup(userIdx, placeIcon, null)
    }

    override fun onFeedChanged() {
    }

    override fun onUserProfileClick(userIdx: Int) {
        (fragment as MeetupRoomFragment).showProfilePopup(userIdx, "", null)
    }
}
