/*
 * Mirrors each chatOpened value onto the selected state of the chat button in the fragment's
 * binding, logging the change.
 */
package com.skt.jumpvr.fragment.karaoke

import com.skt.jumpvr.util.LogUtil
import kotlin.jvm.functions.Function1

internal class KaraokeModeFragmentObserveData3(
    private val fragment: KaraokeModeFragment
) : Function1<Boolean, Unit> {
    override fun invoke(b: Boolean) {
        LogUtil.logDebug("[KaraokeModeFragment]", "[chatOpened][changed] value : $b")

        val button=fragment.binding.btnChat
        button.isSelected = b
    }
}
