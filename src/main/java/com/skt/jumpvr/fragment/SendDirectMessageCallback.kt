/*
 * Handles the (success, value) result of a direct-message send, acting only while the chat input
 * fragment is active.
 */
package com.skt.jumpvr.fragment

internal class SendDirectMessageCallback(
    private val fragment: MeetupRoomChatInputDialogFragment,
    private val closeFragment: Boolean,
    private val inputString: String
) : Function1<Pair<Boolean, Long>, Unit> {

    override fun invoke(pair: Pair<Boolean, Long>) {
        if (fragment.isFragmentActive) {
            // Success tracks the tap and may close the input; failure with a second value other
            // than -1 re-offers the text for confirmation.
            if (pair.first) {
                com.skt.jumpvr.util.AnalyticsTracker.getInstance(fragment.requireContext()).trackEvent("TAP_SPACE_INFO_DM_INPUT_SEND", null)
                if (closeFragment) {
                    fragment.closeInput()
                }
            } else if (pair.second != -1L) {
                fragment.showSendConfirmDialog(inputString)
            }
        }
    }
}
