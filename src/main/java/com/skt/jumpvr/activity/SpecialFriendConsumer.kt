/*
 * Runs one of three actions, chosen by kind, on the two objects given at construction; the
 * accepted param is never read. Kind 0 opens the land link from MainActivity. Kind 1 shows a
 * removal toast naming the special friend. Any other kind stores a meetup room on the main view
 * model and calls sendExitMySpace.
 */
package com.skt.jumpvr.activity

import android.content.Context
import com.skt.jumpvr.R
import com.skt.jumpvr.fragment.HomeFriendItemListener
import com.skt.jumpvr.fragment.IfhomeFragment
import com.skt.jumpvr.fragment.MySpaceLandFragment
import com.skt.jumpvr.model.home.HomeSpaceSpecialFriend
import com.skt.jumpvr.model.link.LandLinkData
import com.skt.jumpvr.model.unity.JoinMeetupRoom
import com.skt.jumpvr.util.LinkUtils
import com.skt.jumpvr.util.ToastManager
import java.util.function.Consumer

class SpecialFriendConsumer(val first: Any, val second: Any, val kind: Int) : Consumer<Any> {

    override fun accept(param: Any) {
        when (kind) {
            0 -> {
                val self: MainActivity = first as MainActivity
                val linkData: LandLinkData = second as LandLinkData
                LinkUtils.startLand(self, linkData)
            }

            1 -> {
                val self: HomeFriendItemListener = first as HomeFriendItemListener
                val friend: HomeSpaceSpecialFriend = second as HomeSpaceSpecialFriend
                val context: Context? = self.fragment.context
                // The fragment's context is null once it is detached, and then no toast is shown.
                if (context != null) {
                    ToastManager.getInstance(context).showToastDelayed(context.getString(R.string.space_special_remove_done, friend.userNickname))
                }
            }

            else -> {
                val self: MySpaceLandFragment = first as MySpaceLandFragment
                val roomInfo: JoinMeetupRoom = second as JoinMeetupRoom
                // The reserved-meetup sheet is collapsed and the room stored before
                // sendExitMySpace is called. MainActivity's current fragment must be an
                // IfhomeFragment at that point, or the cast throws ClassCastException.
                self.collapseReservedMeetupBottomSheet()

                self.mainViewModel.landType = 12
                self.mainViewModel.roomInfo = roomInfo
                ((self.activity as MainActivity).currentFragment as IfhomeFragment).sendExitMySpace()
            }
        }
    }
}
