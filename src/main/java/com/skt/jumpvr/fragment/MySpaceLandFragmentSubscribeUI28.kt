/*
 * Opens the enter-meetup dialog for the meetup carried in the holder, passing it straight to the
 * fragment.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.util.ValueHolder

class MySpaceLandFragmentSubscribeUI28(private val outer: MySpaceLandFragment) : Function1<ValueHolder<RoomMeetupList.MeetupList>, Unit> {
    override fun invoke(input: ValueHolder<RoomMeetupList.MeetupList>) {
            outer.showEnterMeetupDialog(input.value)
    }
}
