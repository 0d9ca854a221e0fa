/*
 * Keeps the remote-control button's selected state in step with the observed value and has the
 * fragment's layout manager act on the CONTROLLER layout.
 */
package com.skt.jumpvr.fragment.karaoke

import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.fragment.karaoke.logic.ModeLayoutManager
import kotlin.jvm.functions.Function1

internal class KaraokeModeFragmentObserveData4(
    private val fragment: KaraokeModeFragment
) : Function1<Boolean, Unit> {
    override fun invoke(b: Boolean) {
        LogUtil.logDebug("[KaraokeModeFragment]", "[remoteControl][Selected] value : $b")

        val button=fragment.binding.btnRemoteControl
        button.isSelected = b

        // True prepares the controller layout fragment, while false calls showLayout for the same
        // layout.
        if (b) {
            fragment.layoutManager.prepareLayoutFragment(ModeLayoutManager.LAYOUT.CONTROLLER)
        } else {
            fragment.layoutManager.showLayout(ModeLayoutManager.LAYOUT.CONTROLLER)
        }
    }
}
