/*
 * Keeps the visual-effect button's selected state in step with the observed value and has the
 * layout manager act on the VISUAL_EFFECT layout.
 */
package com.skt.jumpvr.fragment.karaoke

import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.fragment.karaoke.logic.ModeLayoutManager
import kotlin.jvm.functions.Function1

internal class KaraokeModeFragmentObserveData5(
    private val fragment: KaraokeModeFragment
) : Function1<Boolean, Unit> {
    override fun invoke(b: Boolean) {
        LogUtil.logDebug("[KaraokeModeFragment]", "[visualEffect][Selected] value : $b")

        val button = fragment.binding.btnVisualEffect
        button.isSelected = b

        // Selecting prepares the visual-effect layout fragment, while deselecting calls showLayout
        // for that layout.
        if (b) {
            fragment.layoutManager.prepareLayoutFragment(ModeLayoutManager.LAYOUT.VISUAL_EFFECT)
        } else {
            fragment.layoutManager.showLayout(ModeLayoutManager.LAYOUT.VISUAL_EFFECT)
        }
    }
}
