/*
 * Singleton observer that only logs each new fullMode value, null included, and changes no state.
 */
package com.skt.jumpvr.fragment.karaoke

import com.skt.jumpvr.util.LogUtil
import kotlin.jvm.functions.Function1

internal object KaraokeModeFragmentObserveData11 : Function1<Boolean?, Unit> {
    override fun invoke(b: Boolean?) {
        LogUtil.logDebug("[KaraokeModeFragment]", "[fullMode][changed] fullMode: $b")
    }
}
