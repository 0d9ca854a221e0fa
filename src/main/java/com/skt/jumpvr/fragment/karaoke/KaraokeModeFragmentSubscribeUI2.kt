/*
 * Sets the binding's callState flag to true for any telephony call state other than
 * CALL_STATE_IDLE, such as ringing or off-hook, and to false when idle.
 */
package com.skt.jumpvr.fragment.karaoke

import com.skt.jumpvr.util.LogUtil
import kotlin.jvm.functions.Function1

internal class KaraokeModeFragmentSubscribeUI2(
    private val fragment: KaraokeModeFragment
) : Function1<Int, Unit> {
    override fun invoke(state: Int) {
        LogUtil.logDebug("[KaraokeModeFragment]", "[sub][callstate] : $state")
        fragment.binding.callState = (state != android.telephony.TelephonyManager.CALL_STATE_IDLE)
    }
}
