/*
 * Shows the host and home badges for the current user when a host uid arrives. Both badges are
 * hidden first, so a new host or a null uid removes any earlier badge. hostBadge then shows only
 * when hostUid equals the user index from UserRepository, and homeBadge also needs isThisIfHome.
 */
package com.skt.jumpvr.fragment.karaoke

import android.view.View
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.repository.UserRepository
import kotlin.jvm.functions.Function1

internal class KaraokeModeFragmentSubscribeUI3(
    private val fragment: KaraokeModeFragment
) : Function1<Int?, Unit> {
    override fun invoke(hostUid: Int?) {
        fragment.binding.homeBadge.visibility = View.GONE
        fragment.binding.hostBadge.visibility = View.GONE
        // The context!! throws if the fragment has no context when this runs.
        val myUid = UserRepository.getInstance(fragment.context!!).getMyUserIndex()

        LogUtil.logDebug("[KaraokeModeFragment]", "[sub][hostChanged] host : $hostUid, my : $myUid")

        if (hostUid != null && myUid == hostUid) {
            fragment.binding.hostBadge.visibility = View.VISIBLE

            if (fragment.isThisIfHome()) {
                fragment.binding.homeBadge.visibility = View.VISIBLE
            }
        }
    }
}
