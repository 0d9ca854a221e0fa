package com.skt.jumpvr.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class LocalScrollTopReceiver(private val fragment: MySpaceTraceFragment) : BroadcastReceiver() {
    /**
     * Any matching broadcast restarts the list request; the intent's contents are not read.
     */
    override fun onReceive(context: Context, intent: Intent) {
        fragment.initRequest()
    }
}
