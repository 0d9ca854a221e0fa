/*
 * Handles a share tap on a scheduled meetup by logging an analytics event and asking the
 * repository to share that meetup's number, with the outcome going to a MySpaceLandResultListener
 * bound to the fragment. The companion's token check collapses the reserved-meetup sheet unless
 * the status is VALID, then schedules TaskRunnable2.
 */
package com.skt.jumpvr.fragment

import android.os.Handler
import android.os.Looper
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.network.TokenStatus
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.ValueHolder

class MySpaceLandFragmentSubscribeUI22(private val outer: MySpaceLandFragment) : Function1<ValueHolder<RoomMeetupList.MeetupList>, Unit> {
    override fun invoke(input: ValueHolder<RoomMeetupList.MeetupList>) {
        AnalyticsTracker.getInstance(outer.requireContext()).trackEvent("TAP_MOMENT_SCHEDULEDLAND_SHARE", null)
        MeetUpRoomRepository2.getInstance().shareRoomMeetupInfo(outer.requireActivity(), input.value.meetupNo, MySpaceLandResultListener(outer))

    }

    companion object {
        fun noopCallback(outer: MySpaceLandFragment) {}
        fun checkTokenStatus(outer: MySpaceLandFragment) {
            // A null status code reaches fromCode as -1.
            val status = TokenStatus.fromCode(MeetUpRoomRepository2.getInstance().statusCode.value ?: -1)
            if (status != TokenStatus.VALID) {
                outer.collapseReservedMeetupBottomSheet()
            }
            // This runs on the main thread 500 ms later, whether or not the sheet was collapsed.
            Handler(Looper.getMainLooper()).postDelayed(TaskRunnable2(outer, 0), 500)
        }
    }
}
