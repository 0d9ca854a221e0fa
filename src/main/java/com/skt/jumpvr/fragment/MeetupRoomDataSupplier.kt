/*
 * When invoked, sends a report request through the fragment's profile view model for the stored
 * item id and the room's meetup number. It then watches the returned LiveData with a
 * SingleShotObserver that wraps a ChatBanStateObserver built from the owner and the position.
 */
package com.skt.jumpvr.fragment

import androidx.lifecycle.LiveData
import com.skt.jumpvr.R
import com.skt.jumpvr.util.SingleShotObserver

/**
 * Requests data through the fragment's view model and observes the result
 * with a [SingleShotObserver].
 */
class MeetupRoomDataSupplier(
    private val owner: MeetupChatListener,
    private val itemId: Int,
    private val position: Int
) : () -> Any {

    override fun invoke(): Any {
        val fragment = owner.fragment

        @Suppress("UNCHECKED_CAST")
        val liveData = fragment.profileViewModel.report(
            fragment.requireContext(),
            0,
            itemId,
            fragment.getString(R.string.separator_time),
            0L,
            0L,
            0L,
            fragment.mainViewModel.meetupNo,
            false
        ) as LiveData<Any>

        liveData.observe(
            fragment.viewLifecycleOwner,
            SingleShotObserver(liveData, ChatBanStateObserver(owner, position))
        )

        // A fixed 0 is returned. The outcome of the request reaches the observer instead.
        return 0
    }
}
