/*
 * Moves its owning fragment back to the top on broadcast. Three fragment types reload or scroll
 * their own list directly. Any other owner is treated as a LandFragment: its app bar is expanded
 * without animation, then MainTapFragment.ACTION is broadcast synchronously.
 */
package com.skt.jumpvr.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * 홈화면 스크롤 top 처리
 */
class LocalScrollTopReceiver(
    private val owner: Fragment
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (owner) {
            is MySpaceInfoMainFragment -> return owner.initData()
            is MySpaceTraceFragment -> return owner.initRequest()
            is SpecialLandFragment -> return owner.binding.specialLandList.scrollToPosition(0)
        }
        // An owner of any other type makes this cast throw ClassCastException.
        val fragment = owner as LandFragment
        fragment.binding?.appBarLayout?.setExpanded(true, false)

        // Without an attached activity the app bar is still expanded, but no broadcast is sent.
        val activity = fragment.activity ?: return
        val broadcastManager = LocalBroadcastManager.getInstance(activity)
        // Delivered at once, so the tab handles it right away.
        broadcastManager.sendBroadcastSync(Intent(MainTapFragment.ACTION))
    }
}
