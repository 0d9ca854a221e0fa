/*
 * Attaches a listener to an Animator that hands each event to its own lambda, and each lambda does
 * nothing unless given.
 */
package com.skt.jumpvr.util.ext

import android.animation.Animator

fun Animator.setCallBack(
    start: (Animator, Animator.AnimatorListener) -> Unit = { _, _ -> },
    cancel: (Animator, Animator.AnimatorListener) -> Unit = { _, _ -> },
    repeat: (Animator, Animator.AnimatorListener) -> Unit = { _, _ -> },
    end: (Animator, Animator.AnimatorListener) -> Unit = { _, _ -> },
) {
    // The constructor takes the lambdas in the order start, end, cancel, repeat.
    val listener = CallbackAnimatorListener(start, end, cancel, repeat) //set a listener

    addListener(listener)
}
