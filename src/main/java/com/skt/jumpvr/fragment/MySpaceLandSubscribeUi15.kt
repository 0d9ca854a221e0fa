/*
 * Observer that, when the held flag is true, makes the reaction Lottie view visible, attaches a
 * listener bound to the fragment and plays the animation; a false value changes nothing.
 */
package com.skt.jumpvr.fragment

import android.view.View
import com.skt.jumpvr.util.ValueHolder

class MySpaceLandSubscribeUi15(private val owner: MySpaceLandFragment) : (ValueHolder<Boolean>) -> Unit {
    override fun invoke(it: ValueHolder<Boolean>) {
        if (it.value) {
            owner.mBinding.reactLottie.visibility = View.VISIBLE
            // Cancelling first stops any animation already running, so the play call starts it
            // over.
            owner.mBinding.reactLottie.cancelAnimation()
            owner.mBinding.reactLottie.addAnimatorListener(MySpaceLandAnimatorListener(owner))
            owner.mBinding.reactLottie.playAnimation()
            owner.mBinding.reactLottie.resumeAnimation()
        }
    }
}
