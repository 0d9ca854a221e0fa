/*
 * Observer that receives a MeetupRoomUser, logs its isMaster flag and copies that flag into the
 * view model's amIMaster value, which the amISinger observer reads.
 */
package com.skt.jumpvr.fragment.karaoke

import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.model.unity.MeetupRoomUser
import kotlin.jvm.functions.Function1

internal class KaraokeModeFragmentObserveData1(
    private val fragment: KaraokeModeFragment
) : Function1<MeetupRoomUser, Unit> {
    override fun invoke(user: MeetupRoomUser) {
        LogUtil.logDebug("[KaraokeModeFragment]", "[master][changed] am i ? " + user.isMaster)
        fragment.viewModel.amIMaster.value = user.isMaster
    }
}
