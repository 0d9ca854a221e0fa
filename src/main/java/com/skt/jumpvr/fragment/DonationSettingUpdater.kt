/*
 * Sets the donation settings screen to one enabled-or-disabled state. The toggle, the six amount
 * checks with their layouts, and the title colour all follow the single visible flag. Because it
 * is a Runnable it can be posted and run later.
 */
package com.skt.jumpvr.fragment

class DonationSettingUpdater(
    val fragment: MeetupRoomDonationSettingFragment,
    val visible: Boolean,
) : Runnable {
    override fun run() {
        val b = fragment
        // If the fragment is no longer added when this runs, it returns before touching any view.
        if (!b.isAdded) return

        b.binding.donationToggle.isClickable = visible
        // The value returned by setClickable is used to reach the matching amount layout, so each
        // statement updates a check and its layout together.
        DonationViewHelper.setClickable(b, visible,
            b.binding.firstAmountCheck).firstAmountLayout.isClickable = visible
        DonationViewHelper.setClickable(b, visible,
            b.binding.secondAmountCheck).secondAmountLayout.isClickable = visible
        DonationViewHelper.setClickable(b, visible,
            b.binding.thirdAmountCheck).thirdAmountLayout.isClickable = visible
        DonationViewHelper.setClickable(b, visible,
            b.binding.fourthAmountCheck).fourthAmountLayout.isClickable = visible
        DonationViewHelper.setClickable(b, visible,
            b.binding.fifthAmountCheck).fifthAmountLayout.isClickable = visible
        DonationViewHelper.setClickable(b, visible,
            b.binding.sixthAmountCheck).sixthAmountLayout.isClickable = visible
        b.binding.titleText.setTextColor(b.textColorOf(visible))
    }
}
