/*
 * Turns four lambdas into an Animator.AnimatorListener. Each listener method calls its matching
 * lambda with the animator and this listener, so the lambda can pass the listener to
 * removeListener. setCallBack builds one of these and attaches it.
 */
package com.skt.jumpvr.util.ext

import android.animation.Animator

class CallbackAnimatorListener(
    val startAction: Function2<Animator, Animator.AnimatorListener, Unit>,
    val endAction: Function2<Animator, Animator.AnimatorListener, Unit>,
    val cancelAction: Function2<Animator, Animator.AnimatorListener, Unit>,
    val repeatAction: Function2<Animator, Animator.AnimatorListener, Unit>,
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animator: Animator) {
        cancelAction.invoke(animator, this)
    }

    override fun onAnimationEnd(animator: Animator) {
        endAction.invoke(animator, this)
    }

    override fun onAnimationRepeat(animator: Animator) {
        repeatAction.invoke(animator, this)
    }

    override fun onAnimationStart(animator: Animator) {
        startAction.invoke(animator, this)
    }
}
