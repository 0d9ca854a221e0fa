/*
 * Keeps the sound-effect button's selected state in step with the observed value and has the
 * layout manager act on the SOUND_EFFECT layout.
 */
package com.skt.jumpvr.fragment.karaoke

import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.fragment.karaoke.logic.ModeLayoutManager
import kotlin.jvm.functions.Function1

internal class KaraokeModeFragmentObserveData6(
    private val fragment: KaraokeModeFragment
) : Function1<Boolean, Unit> {
    override fun invoke(b: Boolean) {
        LogUtil.logDebug("[KaraokeModeFragment]", "[soundEffect][Selected] value : $b")

        val button = fragment.binding.btnSoundEffect
        button.isSelected = b

        // Selecting prepares the sound-effect layout fragment, while deselecting calls showLayout
        // for that layout.
        if (b) {
            fragment.layoutManager.prepareLayoutFragment(ModeLayoutManager.LAYOUT.SOUND_EFFECT)
        } else {
            fragment.layoutManager.showLayout(ModeLayoutManager.LAYOUT.SOUND_EFFECT)
        }
    }
}
