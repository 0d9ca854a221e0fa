package com.skt.jumpvr.fragment

import android.content.Context
import android.widget.Toast
import com.skt.jumpvr.util.AnalyticsTracker

/**
 * Small shared calls of the meetup room: room analytics events and toasts.
 */
object MeetupRoomHelper {
    @JvmField
    val MEETUP_DISMISS: DismissCallback = DismissCallback.MEETUP_CALLBACK

    /**
     * Sends a room event (with the current room's fields) for the fragment's context.
     */
    @JvmStatic
    fun showMessage(fragment: MeetupRoomFragment, eventName: String) {
        AnalyticsTracker.getInstance(fragment.requireContext()).trackRoomEvent(eventName)
    }

    @JvmStatic
    fun showToast(context: Context, resId: Int, toastContext: Context, duration: Int) {
        Toast.makeText(toastContext, context.getString(resId), duration).show()
    }
}
