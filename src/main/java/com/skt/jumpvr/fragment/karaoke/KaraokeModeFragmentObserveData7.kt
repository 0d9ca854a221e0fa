/*
 * Updates the mic animation and singing indicator when the amISinger value changes. Becoming a
 * singer starts the blink animation on btnMicAnim. Losing that role sets micMuted to false and
 * clears the animation.
 */
package com.skt.jumpvr.fragment.karaoke

import android.view.View
import android.view.animation.AnimationUtils
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.R
import kotlin.jvm.functions.Function1

internal class KaraokeModeFragmentObserveData7(
    private val fragment: KaraokeModeFragment
) : Function1<Boolean, Unit> {
    override fun invoke(b: Boolean) {
        LogUtil.logDebug("[KaraokeModeFragment]", "[amISinger][changed] amISinger? : $b")

        if (b) {
            val myBlink = AnimationUtils.loadAnimation(fragment.context, R.anim.blink)
            fragment.binding.btnMicAnim.startAnimation(myBlink)
        } else {
            fragment.viewModel.micMuted.value = false

            fragment.binding.btnMicAnim.clearAnimation()
        }

        // The indicator changes only while a song is being sung, showing for the singer or the
        // room master and hiding for everyone else; when nothing is sung, its visibility is left
        // as it was.
        if (fragment.viewModel.isSinging.value == true) {
            if (b || fragment.viewModel.amIMaster.value == true) {
                fragment.binding.singingIndicator.visibility = View.VISIBLE
            } else {
                fragment.binding.singingIndicator.visibility = View.GONE
            }
        }

    }
}
