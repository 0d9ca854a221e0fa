/*
 * Responds when a post's video starts playing, based on the adapter's current position and its
 * isPlaying flag.
 */
package com.skt.jumpvr.adapter

import com.skt.jumpvr.custom.SquareVideoPlayerView

class VideoPlayerStateListener(
    val position: Int,
    val adapter: PostImageAdapter,
    val holder: PostImageAdapter.VideoViewHolder
) :
    SquareVideoPlayerView.PlayCallback {

    override fun onStart() {
        // Returns early only for the current position while isPlaying is false. Otherwise it
        // clears isPlaying and stops this holder's player.
        if (position == adapter.currentPosition && adapter.isPlaying == false) {
            return
        }
        adapter.apply {
            isPlaying = false
            holder.binding.videoPlayer.stop()
        }
    }


    /**
     * End and progress events are ignored.
     */
    override fun onEnd() {
    }

    override fun onProgress(percent: Int) {
    }

}
