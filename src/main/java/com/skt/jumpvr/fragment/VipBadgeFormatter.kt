/*
 * Maps a writer's VIP code to a badge image URL using the session's application metadata. If the
 * activity has been collected, or the session status or metadata is missing, it returns an empty
 * string.
 */
package com.skt.jumpvr.fragment

import androidx.fragment.app.FragmentActivity
import com.skt.jumpvr.util.VipCodeUtils
import com.skt.jumpvr.util.WeakDelegate
import app.prefs.SessionManager

class VipBadgeFormatter(private val weakContextDelegate: WeakDelegate<FragmentActivity>): (String) -> String {
    override fun invoke(writerVipCode: String) = weakContextDelegate.ref.get()?.let {
        SessionManager.getInstance(it)?.applicationStatus?.meta?.let { VipCodeUtils.getBadgeImageUrl(writerVipCode, it) }
    }.orEmpty()
}
