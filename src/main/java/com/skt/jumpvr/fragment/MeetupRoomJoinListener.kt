/*
 * Handles the result of a meetup room join attempt for one of two fragment types, chosen by kind:
 * 0 treats the fragment as a LandFragment, and any other value treats it as a SpecialLandFragment.
 * Both paths first dismiss the bottom dialog. For codes 715 and 732, both open the room's password
 * input activity with the second value and start it for a result with request code 1. Only the
 * kind-0 path invalidates the user paged list, for codes other than 715, 732, 805 and 810.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.activity.RoomMeetupPasswordInputActivity
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.unity.JoinMeetupRoom
import java.util.function.BiConsumer

/**
 * Generic listener for joining meetup rooms.
 * Handles different response codes and dialog dismissal across different fragments.
 */
class MeetupRoomJoinListener(
    private val fragment: BaseMainFragment,
    private val meetupList: RoomMeetupList.MeetupList,
    private val joinMeetupRoom: JoinMeetupRoom,
    private val kind: Int
) : BiConsumer<Int, Int?> {

    override fun accept(t: Int, u: Int?) {
        when (kind) {
            // The cast assumes kind matches the fragment's real class. A mismatch throws a
            // ClassCastException.
            0 -> {
                // LandFragment version
                val landFragment = fragment as LandFragment
                val code: Int = t as Int
                // u must be non-null on both paths, because the cast to Int fails on null.
                val value: Int = u as Int
                landFragment.dismissBottomDialog()

                when (code) {
                    715, 732 -> {
                        // A detached fragment returns here without starting anything, after the
                        // dialog has already been dismissed.
                        if (landFragment.activity == null) return
                        val roomPasswordIntent = RoomMeetupPasswordInputActivity.createIntent(
                            landFragment.activity,
                            meetupList,
                            joinMeetupRoom,
                            value
                        )
                        landFragment.requireActivity().startActivityForResult(roomPasswordIntent, 1)
                    }
                    805, 810 -> {
                        // Do nothing
                    }
                    else -> {
                        // Example: code 500 reaches this branch and invalidates the paged list,
                        // while 805 or 810 leave it untouched.
                        landFragment.userViewModel.invalidatePagedList()
                    }
                }
            }
            else -> {
                // SpecialLandFragment version
                val specialLandFragment = fragment as SpecialLandFragment
                val code: Int = t as Int
                val value: Int = u as Int
                specialLandFragment.dismissBottomDialog()

                // Unlike the kind-0 path, this path does nothing else for codes other than 715 and
                // 732.
                if (specialLandFragment.activity != null) {
                    when (code) {
                        715, 732 -> {
                            val roomPasswordIntent = RoomMeetupPasswordInputActivity.createIntent(
                                specialLandFragment.requireActivity(),
                                meetupList,
                                joinMeetupRoom,
                                value
                            )
                            specialLandFragment.requireActivity().startActivityForResult(
                                roomPasswordIntent,
                                1
                            )
                        }
                    }
                }
            }
        }
    }
}
