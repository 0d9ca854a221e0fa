/*
 * Passes only the player's pause event on to host.callback.onPause; mute, loop, play and stop
 * notifications are received and ignored.
 */
package com.skt.jumpvr.adapter

import com.skt.jumpvr.custom.SquareVideoPlayerView

class VideoPlayerCallback(private val host: PostImageAdapter) : SquareVideoPlayerView.ControlListener {
    override fun onMuteChanged(isMute: Boolean) {
    }

    override fun onLoopChanged(isLoop: Boolean) {
    }

    override fun onPlay() {
    }

    override fun onPause() {
        host.callback.onPause()
    }

    override fun onStop() {
    }
}
