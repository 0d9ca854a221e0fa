package com.skt.jumpvr.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Holds a reference to the fragment, so it must be unregistered before the fragment goes away.
 */
class LocalScrollTopReceiver(
        private val mySpaceInfoMainFragment: MySpaceInfoMainFragment
): BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Any broadcast received reloads the space info, regardless of intent.
        mySpaceInfoMainFragment.initData()
    }
}
