/*
 * A shared callback that takes an Animator and its listener and does nothing.
 */
package com.skt.jumpvr.util.ext

import android.animation.Animator

object AnimatorSetCallBack6 : Function2<Animator, Animator.AnimatorListener, Unit> {
    override fun invoke(p1: Animator, p2: Animator.AnimatorListener) {
    }
}
