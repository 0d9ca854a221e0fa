package com.skt.jumpvr.fragment

class MeetupRoomCloseListener2(private val fragment: IfhomeFragment, private val type: Int):
    MeetupRoomFragment.CloseListener {

    /**
     * type 0 closes the settings menu; any other value calls onMenuClosed(false).
     */
    override fun onClose() {
        when (type) {
            0 -> {
                fragment.onMeetupSettingMenuClosed()
            }

            else -> {
                fragment.onMenuClosed(false)
            }
        }
    }
}
