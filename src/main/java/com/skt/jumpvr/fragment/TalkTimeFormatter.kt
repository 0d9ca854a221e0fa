/*
 * Formats a talk's update time as a relative time through the weakly held activity, and returns an
 * empty string once that activity is gone.
 */
package com.skt.jumpvr.fragment

import androidx.fragment.app.FragmentActivity
import com.skt.jumpvr.util.TimeUtil
import com.skt.jumpvr.util.WeakDelegate

class TalkTimeFormatter(private val weakContextDelegate: WeakDelegate<FragmentActivity>): (Long) -> String {
    override fun invoke(updateTime: Long) = weakContextDelegate.ref.get()?.let {
        TimeUtil.formatTalkTimeAgo(it, updateTime) }.orEmpty()
}
