/*
 * Posted task that applies one clickable flag to the three donation input layouts and picks the
 * confirm text colour for that flag. It does nothing once the fragment is no longer added.
 */
package com.skt.jumpvr.fragment

class DonationSettingRunnable(
    private val fragment: MeetupRoomDonationSettingFragment,
    private val clickable: Boolean
) : Runnable {
    override fun run() {
        if (fragment.isAdded) {
            fragment.binding.amountSelectLayout.isClickable = clickable
            fragment.binding.amountInputLayout.isClickable = clickable
            fragment.binding.messageInputLayout.isClickable = clickable
            fragment.binding.confirmText.setTextColor(fragment.textColorFor(clickable))
        }
    }
}
