package com.skt.jumpvr.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class LocalScrollTopReceiver(private val fragment: SpecialLandFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Scrolls to the first row; binding must already be set, so this has to arrive after
        // onCreateView.
        fragment.binding.specialLandList.o0(0)
    }
}
