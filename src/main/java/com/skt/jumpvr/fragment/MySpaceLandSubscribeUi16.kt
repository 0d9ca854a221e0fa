/*
 * Observer that passes a login request to the main activity's current fragment, but only when that
 * fragment is a MeetupRoomFragment; the held Unit value carries no data.
 */
package com.skt.jumpvr.fragment

import androidx.fragment.app.Fragment
import com.skt.jumpvr.util.ValueHolder

class MySpaceLandSubscribeUi16(private val owner: MySpaceLandFragment) : (ValueHolder<Unit>) -> Unit {
    override fun invoke(it: ValueHolder<Unit>) {
        val meetupRoomFragment: MeetupRoomFragment?
        val mainActivity = owner.mainActivity
        // This is null when there is no main activity or the current fragment is another type, so
        // the safe call at the end does nothing.
        meetupRoomFragment = if (mainActivity != null) {
            val fragment: Fragment? = mainActivity.currentFragment
            if (fragment is MeetupRoomFragment) fragment else null
        } else null
        meetupRoomFragment?.requestLogin()
    }
}
