/*
 * Takes a join status and the remaining time and always collapses the reserved meetup bottom
 * sheet. Only for status 715 or 732 does it also open the password input screen for the stored
 * meetup and room. Every other status just collapses the sheet.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.activity.RoomMeetupPasswordInputActivity
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.unity.JoinMeetupRoom
import java.util.function.BiConsumer

class MeetupJoinStatusConsumer(
    val fragment: MySpaceLandFragment,
    val meetupList: RoomMeetupList.MeetupList,
    val joinMeetupRoom: JoinMeetupRoom,
) : BiConsumer<Any?, Any?> {
    override fun accept(
        t: Any?,
        u: Any?,
    ) {
        // Both arguments must be non-null Ints, because a null or any other type throws on these
        // casts.
        val status = t as Int
        val timeRemaining = u as Int
        fragment.collapseReservedMeetupBottomSheet()
        // 715, 732: 비밀번호 입력 화면으로 이동
        when (status) {
            715, 732 -> {
                fragment.mySpaceLauncher.launch(
                    RoomMeetupPasswordInputActivity.createIntent(
                        this.fragment.activity,
                        this.meetupList,
                        this.joinMeetupRoom,
                        timeRemaining,
                    ),
                    null,
                )
            }
        }
    }
}
