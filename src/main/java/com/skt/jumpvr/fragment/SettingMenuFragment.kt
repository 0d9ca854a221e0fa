package com.skt.jumpvr.fragment

import android.view.View

/**
 * The settings menu of a space (IfhomeFragment's counterpart of the room's MeetupRoomChildFragment).
 * showDonationMenu hides the donation entry.
 */
class SettingMenuFragment : BaseMeetupFragment() {

    var showDonationMenu = true

    override fun onExitRequested() {
        (parentFragment as? IfhomeFragment)?.hideSettingMenuView()
    }

    override fun onMenuItemSelected(itemId: Int) {
    }

    override fun setupViews() {
        binding.setDonationItem.root.visibility = if (showDonationMenu) View.VISIBLE else View.GONE
    }
}
