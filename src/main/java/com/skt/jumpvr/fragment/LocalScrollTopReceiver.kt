package com.skt.jumpvr.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * 홈화면 스크롤 top 처리
 */
class LocalScrollTopReceiver(
    private val fragment: LandFragment
) : BroadcastReceiver() {
    /**
     * Expands the app bar without animation, then forwards a scroll-to-top broadcast to the active
     * tab.
     */
    override fun onReceive(context: Context, intent: Intent) {
        fragment.binding?.appBarLayout?.setExpanded(true, false)

        val activity = fragment.activity ?: return
        val broadcastManager = LocalBroadcastManager.getInstance(activity)
        // Pending broadcasts are flushed only when a receiver accepted it, so the tab handles it
        // right away.
        if (broadcastManager.sendBroadcast(Intent(MainTapFragment.ACTION))) {
            broadcastManager.executePendingBroadcasts()
        }
    }
}
