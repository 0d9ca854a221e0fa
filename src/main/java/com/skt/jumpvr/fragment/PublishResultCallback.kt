/*
 * Handles a send response for MeetupRoomChatInputDialogFragment and does nothing once the fragment
 * is no longer active. When subscribed, the input closes only for user-initiated sends; otherwise
 * a confirm dialog is shown for the same text.
 */
package com.skt.jumpvr.fragment

import app.vallanix.ApiResponse

internal class PublishResultCallback(private val fragment: MeetupRoomChatInputDialogFragment, private val userInitiated: Boolean, private val requestedText: String) :
    ApiResponse<ApiResponse.SendFailure> {
    override fun onResponse(result: ApiResponse.SendFailure) {
        val publishResult = result
        if (fragment.isFragmentActive) {
            if (publishResult.subscribed) {
                if (userInitiated) fragment.closeInput()
            } else {
                fragment.showSendConfirmDialog(requestedText)
            }
        }
    }
}
