/*
 * Runs one of three actions chosen by kind, casting first, second and the accepted value to
 * kind-specific types. Kind 0 enters a space through LandLink, kind 1 shows a vote success toast,
 * and any other kind dismisses a bottom dialog and sends a room join to Unity.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.R
import com.skt.jumpvr.custom.LandLink
import com.skt.jumpvr.model.home.HomeSpaceKaraokeHallOfFame
import com.skt.jumpvr.model.home.HomeSpaceOn
import com.skt.jumpvr.model.unity.JoinMeetupRoom
import com.skt.jumpvr.util.ToastManager
import java.util.function.Consumer

class MultiActionConsumer(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                // For kind 0, t is the LandLink, and its callback lambda passes its argument to a
                // new SpaceTodayClickCallback built from the category and the space.
                val spaceOn = first as HomeSpaceOn
                val category: String = second as String
                (t as LandLink).enterSpace(false, spaceOn.userIdx, spaceOn.userNickname) { SpaceTodayClickCallback(category, spaceOn).invoke(it) }
            }
            1 -> {
                (first as HallOfFameCallback).let { callback ->
                    val karaoke = second as HomeSpaceKaraokeHallOfFame
                    val votes = t as Int?
                    callback.fragment.hostContext?.let { ctx ->
                        val msg = ctx.getString(R.string.post_vote_land_success_msg, karaoke.writerNickname)
                        ToastManager.getInstance(callback.fragment.hostContext).showToastDelayed(msg)
                    }
                }
            }
            else -> {
                val fragment = first as SpecialLandFragment
                val room = second as JoinMeetupRoom
                fragment.dismissBottomDialog()
                // The dialog is dismissed either way, but the join is sent only while the fragment
                // is attached to an activity.
                if (null != fragment.activity) {
                    fragment.sendJoinRoomToUnity(room)
                }
            }
        }
    }
}
