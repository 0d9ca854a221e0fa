package com.skt.jumpvr.fragment

import androidx.lifecycle.Observer

/**
 * Follows the my-room view model's loadingEvent: true shows the loading overlay with its progress
 * bar, false (or null) clears it. kind is the observer's slot, as the room passes it; 0 is the room.
 */
class LoadingEventObserver(private val fragment: AvatarMyRoomFragment, private val kind: Int) : Observer<Boolean?> {
    override fun onChanged(isLoading: Boolean?) {
        val show = isLoading == true
        fragment.setLoadingState(show, show)
    }
}
