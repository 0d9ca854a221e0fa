package com.skt.jumpvr.fragment

class MeetupRoomCloseListener2(private val fragment: IfhomeFragment, private val type: Int):
    MeetupRoomFragment.CloseListener {

    /**
     * type 0 closes the settings menu; any other value closes the visitor-trace setting
     * without going back to the settings menu.
     */
    override fun onClose() {
        when (type) {
            0 -> {
                fragment.hideSettingMenuView()
            }

            else -> {
                fragment.hideMySpaceSettingTrace(false)
            }
        }
    }
}
