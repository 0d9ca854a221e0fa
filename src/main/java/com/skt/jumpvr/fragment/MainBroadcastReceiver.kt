/*
 * Listens for the meetup-open alarm broadcast while the LandFragment is attached. Once its view is
 * created, it plays HomeFragment's alarm animation on the top layout's alarm menu and the alarm
 * tooltip. Every other action is ignored.
 */
package com.skt.jumpvr.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.Optional

class MainBroadcastReceiver(private val fragment: LandFragment) : BroadcastReceiver() {
    companion object {
        const val noneCode: Int = 0
    }
    override fun onReceive(context: Context, intent: Intent) {
        when {
            // 10분 전
            "broadcast_meetup_open_10_ago" ==
                    Optional.ofNullable(intent).flatMap { Optional.ofNullable(it.action) }.orElse("") -> {
                val activity = fragment.activity ?: return
                // the binding is expected to exist while the fragment is attached
                fragment.binding!!
                if (fragment.viewCreated) {
                    val binding = fragment.binding!!
                    val topLayout = binding.topLayout
                    HomeFragment.playAlarmAnimation(
                        activity,
                        topLayout,
                        topLayout.animAlarmMenu,
                        binding.alarmTooltip
                    )
                }
            }
        }
    }
}
