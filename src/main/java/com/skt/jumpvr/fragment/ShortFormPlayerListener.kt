/*
 * Keeps the short-form edit screen's GIF stickers in step with playback and loops the video from
 * the fragment's start position when repeat is on; player errors and legacy state changes are only
 * logged.
 */
package com.skt.jumpvr.fragment

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.skt.jumpvr.util.LogUtil
import app.sticker.StickerManager

class ShortFormPlayerListener(val fragment: ShortFormEditFragment): Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        LogUtil.debug("ShortFormEditFragment", "onIsPlayingChanged : $isPlaying")
        if (isPlaying) {
            // The selected gif stickers run only while the player is actually playing, so they
            // never advance during buffering or pause.
            StickerManager.getInstance().restartGifs(fragment.binding.decorationInclude.stickerView)
        } else {
            StickerManager.getInstance().stopGifs()
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        LogUtil.debug("ShortFormEditFragment", "onPlaybackStateChanged : $state")
        // With repeat on, each end seeks back to startPositionMs and restarts; for example, a
        // value of 1500 jumps back to 1.5 seconds. With repeat off, playback stays ended.
        if (state == Player.STATE_ENDED && fragment.isRepeat) {
            val player = fragment.player
            player.seekTo(fragment.startPositionMs)
            fragment.startPlayback()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        LogUtil.error("ShortFormEditFragment", "setOnErrorListener - ${error.errorCode} : ${error.getErrorCodeName()}}")
    }

    /**
     * This legacy callback only logs the state and changes no behaviour.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        LogUtil.error("ShortFormEditFragment", "onPlayerStateChanged - $playWhenReady | $playbackState}")
    }

}
