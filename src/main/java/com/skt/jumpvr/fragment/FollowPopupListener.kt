/*
 * Handles the two buttons of the artist lounge follow popup. Each button logs its own room event
 * and dismisses the dialog. onConfirm reports false to onResult, while onCancel hands onResult to
 * the fragment's requestFollow.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.util.AnalyticsTracker

class FollowPopupListener(
    val ifhomeFragment: IfhomeFragment, val followDialog: TextDialog2, val onResult: ((Boolean) -> Unit)?
) : TextDialog2.ActionListener {

    override fun onConfirm() {
        AnalyticsTracker.getInstance(ifhomeFragment.requireContext()).trackRoomEvent("TAP_ARTISTLOUNGE_FOLLOW_POPUP_NO")
        followDialog.dismiss()
        onResult?.invoke(false)
    }

    override fun onCancel() {
        AnalyticsTracker.getInstance(ifhomeFragment.requireContext()).trackRoomEvent("TAP_ARTISTLOUNGE_FOLLOW_POPUP_YES")
        followDialog.dismiss()
        ifhomeFragment.requestFollow(onResult)
    }
}
