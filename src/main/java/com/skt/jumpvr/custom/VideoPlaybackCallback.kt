package com.skt.jumpvr.custom

import com.skt.jumpvr.util.LogUtil

/**
 * Forwards video playback state changes from the internal player to the outer PlayCallbackListener.
 *
 *
 * Implements：
 * - onVideoPlayingChanged(Boolean) → onStart
 * - onVideoEnd() → onEnd
 */
class VideoPlaybackCallback(
    val player: SquareVideoPlayerView
) : CropVideoPlayer.PlayingListener {

    /**
     * The binding's isLooping mirrors the playing state; onStart fires on every transition to
     * playing.
     */
    override fun onPlayingChanged(isPlaying: Boolean) {
        LogUtil.logDebug(player.TAG, "playCallback - onVideoPlayingChanged:${isPlaying}")
        player.binding.isLooping = isPlaying
        // Show player and notify start when playback starts
        if (isPlaying) {
            player.setPlayerVisible(true)
            player.playCallbackListener?.onStart()
        }
        // Hide player when playback stops
        else if (isPlaying.not()) {
            player.setPlayerVisible(false)
        }
    }

    /**
     * Treated as the end of playback: clears the looping flag, hides the player and fires onEnd.
     */
    override fun onReady() {
        // Hide player and notify end when playback finishes
        LogUtil.logDebug(player.TAG, "playCallback - onVideoEnd")
        player.binding.isLooping = false
        player.setPlayerVisible(false)
        player.playCallbackListener?.onEnd()
    }
}
