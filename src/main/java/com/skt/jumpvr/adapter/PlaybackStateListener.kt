/*
 * Reacts to playback events from one media item's video player; onEnd does nothing.
 */
package com.skt.jumpvr.adapter

import com.skt.jumpvr.custom.SquareVideoPlayerView
import com.skt.jumpvr.util.LogUtil

class PlaybackStateListener(
    val index: Int,
    val owner: PostMediaAdapter,
    val holder: PostMediaAdapter.MediaViewHolder
) : SquareVideoPlayerView.PlayCallback {
    override fun onEnd() {}

    override fun onStart() {
        // Starts playback only when this item's index differs from the adapter's currentPosition.
        if (index != owner.currentPosition) {
            holder.binding.videoPlayer.play()
        }
    }

    override fun onProgress(milliseconds: Int) {
        LogUtil.logError("u5", "playError() $milliseconds")
    }
}
