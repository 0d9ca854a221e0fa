/*
 * Reloads the fragment's initial data for every broadcast it receives; the context and the intent,
 * including its action, are not inspected.
 */
package com.skt.jumpvr.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ScrollTopReceiver(private val fragment: MySpaceLandFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        fragment.loadInitialData()
    }
}
