package com.skt.jumpvr.fragment

import com.skt.jumpvr.R
import com.skt.jumpvr.model.chat.MeetupRoomEventData
import com.skt.jumpvr.util.UnityManager

/**
 * Generic Runnable for meetup room operations.
 * Combines the functionality of two different runnables.
 */
class MeetupRoomRunnable(
    private val target: Any,
    private val flag: Boolean,
    private val kind: Int
) : Runnable {

    /**
     * The kind selects how target is cast: 0 expects MeetupRoomFragment, anything else
     * UnityManager; a mismatch throws ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // MeetupRoomFragment version: toggle UI button image
                val fragment = target as MeetupRoomFragment
                // A false flag shows the enabled chat icon; true shows the disabled one.
                if (!flag) {
                    fragment.binding2.btnChat.setImageResource(R.drawable.ic_chat_comment)
                } else {
                    fragment.binding2.btnChat.setImageResource(R.drawable.ic_chat_comment_disabled)
                }
            }
            else -> {
                // UnityManager version: add notice event
                val unityManager = target as UnityManager
                // Here the flag becomes a notice event on the main Unity view model instead of a
                // UI change.
                unityManager.mainUnityViewModel.addMeetupRoomEvent(
                    MeetupRoomEventData.createNoticeEvent(flag)
                )
            }
        }
    }
}
