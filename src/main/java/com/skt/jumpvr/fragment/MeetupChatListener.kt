/*
 * Handles chat adapter callbacks for MeetupRoomFragment. A chat change schedules a delayed task,
 * links in chat text open through LinkRouter, and a tapped avatar opens a profile popup after
 * analytics events are sent. A callback that needs the fragment's context or activity expects the
 * fragment to be attached.
 */
package com.skt.jumpvr.fragment

import android.content.Intent
import android.net.Uri
import analytics.EventParams
import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.MeetupChatAdapter
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LinkRouter
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager

/** Chat adapter callbacks for the meetup room. */
open class MeetupChatListener(val fragment: MeetupRoomFragment) : MeetupChatAdapter.ChatAvatarListener {
    override fun onChatChanged(isMyMessage: Boolean) {
        if (!fragment.isAdded) return
        val l = fragment.binding2
        // The task is scheduled only when both chatVisible and pdfMode are true. The 200 ms delay
        // runs TaskRunnable2 kind 7 after the list has handled the change.
        if (!l.chatVisible || !l.pdfMode) return
        l.chatList.postDelayed(TaskRunnable2(this, 7), 200L)
    }

    override fun openUrl(url: String?) {
        LogUtil.logDebug("MeetupRoomFragment", "openUrl = $url")
        try {
            // Repeated taps inside the double-click window are dropped.
            if (DeviceUtil.isDoubleClickDefault()) return
            Intent(Intent.ACTION_VIEW)
            val uri = if (url!!.startsWith("http://") || url.startsWith("https://")) Uri.parse(url) else Uri.parse(String.format("http://%s", url))
            LinkRouter.openLink(fragment.requireActivity(), uri)
        } catch (e: Exception) {
            LogUtil.logError("MeetupRoomFragment", e.toString())
        }
    }

    override fun openProfile(userId: Int, userName: String?, thumbnailCacheKey: String?, isDM: Boolean, position: Int) {
        LogUtil.logDebug("MeetupRoomFragment", "showProfile = $userId")
        // A userId of 0 means there is no profile to show, so a toast appears and no analytics are
        // sent.
        if (userId == 0) {
            ToastManager.getInstance(fragment.requireContext()).showToastResource(R.string.meetup_chat_not_found_user_profile)
            return
        }
        AnalyticsTracker.getInstance(fragment.requireContext()).trackEvent("TAP_LAND_CHATTING_PROFILE", null)
        // Lounge visibility wins over space land, which wins over the square chat. The same path
        // goes to analytics and to the popup.
        val clickPath = if (fragment.loginViewModel.loungeVisible.value == true) {
            "LOUNGE_CHAT"
        } else if (fragment.isSpaceLand()) {
            "IFHOME_CHAT"
        } else {
            "IFSQ_CHAT"
        }
        val tracker = AnalyticsTracker.getInstance(fragment.requireContext())
        val params = EventParams()
        params.put("CLICK_PATH", clickPath)
        params.put("TARGET_USER_IDX", userId)
        params.put("ORDER_IDX", position)
        tracker.trackEvent("TAP_PROFILE_IMG", params)
        fragment.showProfilePopup(userId, clickPath, null)
    }

}
