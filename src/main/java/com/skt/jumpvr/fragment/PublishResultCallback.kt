package com.skt.jumpvr.fragment

import com.skt.mr.vallanix.VallaNixCallback

internal class PublishResultCallback(private val fragment: MeetupRoomChatInputDialogFragment, private val userInitiated: Boolean, private val requestedText: String) :
    VallaNixCallback {
    override fun onResult(result: Any?) {
        val publishResult = result as VallaNixCallback.PublishResult
        // Results that arrive after the fragment is no longer active are dropped.
        if (fragment.isFragmentActive) {
            if (publishResult.isSuccess) {
                // On success the input closes only for a send the user started; a failure offers a
                // resend of the same text.
                if (userInitiated) fragment.closeInput()
            } else {
                fragment.showSendConfirmDialog(requestedText)
            }
        }
    }
}
