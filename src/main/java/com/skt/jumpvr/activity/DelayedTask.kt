/*
 * Runnable for a PartnershipLandActivity: kind 0 calls scrollToTopDeferred, and any other kind
 * clears isProcessing.
 */
package com.skt.jumpvr.activity

class DelayedTask(
    val activity: PartnershipLandActivity,
    val kind: Int
) : Runnable {
    
    override fun run() {
        when (kind) {
            0 -> {
                activity.scrollToTopDeferred()
            }
            else -> activity.isProcessing = false
        }
    }
}
