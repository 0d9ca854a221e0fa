/*
 * Sets the player's play button to GONE when the attached animation ends, so the hidden button
 * takes no layout space.
 */
package com.skt.jumpvr.custom

import android.view.View
import android.view.animation.Animation

/**
 * 컨트롤러 페이드아웃 후 GONE 설정 리스너
 */
class HideControlsAnimationListener(
    val player: SquareVideoPlayerView
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        player.binding.btnPlay.visibility = View.GONE
    }
}
