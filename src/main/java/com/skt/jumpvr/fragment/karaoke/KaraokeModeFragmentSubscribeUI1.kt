/*
 * Binds the user's own room info to the fragment's layout and clears micMuted when that user's
 * micState is 2. A null user is ignored. Any other micState only logs.
 */
package com.skt.jumpvr.fragment.karaoke

import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.model.unity.MeetupRoomUser
import kotlin.jvm.functions.Function1

internal class KaraokeModeFragmentSubscribeUI1(
    private val fragment: KaraokeModeFragment
) : Function1<MeetupRoomUser?, Unit> {
    override fun invoke(user: MeetupRoomUser?) {
        if (user == null) return

        LogUtil.logDebug("[KaraokeModeFragment]", "[sub][subscribeMyInfoData] : $user")
        fragment.binding.setRoomUser(user)

        // Reads the user back from the binding instead of using the argument, so the check sees
        // what setRoomUser stored; any micState besides 2 leaves micMuted unchanged.
        val mine = fragment.binding.mRoomUser
        if (mine != null && mine.micState == 2) {
            fragment.viewModel.micMuted.value = false
            LogUtil.logDebug("[KaraokeModeFragment]", "[sub][subscribeMyInfoData] mic on")
        } else {
            LogUtil.logDebug("[KaraokeModeFragment]", "[sub][subscribeMyInfoData] mic off")
        }
    }
}
