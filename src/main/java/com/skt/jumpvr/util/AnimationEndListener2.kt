/*
 * Wraps an optional Consumer as an Animation.AnimationListener that passes 0 to it when the
 * animation ends and ignores start and repeat.
 */
package com.skt.jumpvr.util

import android.view.animation.Animation
import java.util.function.Consumer

class AnimationEndListener2(val endCallback: Consumer<Int>?) :
    Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) = endCallback?.accept(0) ?: Unit
    override fun onAnimationStart(animation: Animation?) = Unit
    override fun onAnimationRepeat(animation: Animation?) = Unit
}
