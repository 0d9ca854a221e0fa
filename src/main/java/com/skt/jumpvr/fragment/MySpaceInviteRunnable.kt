/*
 * Runs one of two list actions on the invite fragment: code 0 resets the random-count list's
 * scroll listeners, and any other code scrolls the received-invitation list to the top.
 */
package com.skt.jumpvr.fragment

class MySpaceInviteRunnable(val fragment: MySpaceInviteFragment, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                // Replace any registered scroll listeners with the fragment's own listener
                fragment.binding.randomTab.randomCountList.clearOnScrollListeners()
                fragment.binding.randomTab.randomCountList.addOnScrollListener(fragment.randomCountScrollListener)
            }
            else -> fragment.binding.receivedInvitationTab.rvReceivedInvitationList.scrollToPosition(0)
        }
    }
}
