package com.skt.jumpvr.adapter

import com.skt.jumpvr.custom.SquareVideoPlayerView

/**
 * The play button listener of a post's video: it keeps the adapter's isPlaying in step with the
 * player's play, pause and stop buttons.
 */
class VideoPlayBtnClickListener(private val adapter: PostImageAdapter) : SquareVideoPlayerView.ControlListener {
    override fun onPlay() {
        adapter.isPlaying = true
    }

    override fun onPause() {
        adapter.isPlaying = false
    }

    override fun onStop() {
        adapter.isPlaying = false
    }

    override fun onMuteChanged(mute: Boolean) {
    }

    override fun onLoopChanged(loop: Boolean) {
    }
}
