package com.skt.jumpvr.fragment

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.skt.jumpvr.util.LogUtil
import playback.PlaybackTimer

class ShortFormPlayerListener(val fragment: ShortFormEditFragment): Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        LogUtil.debug("ShortFormEditFragment", "onIsPlayingChanged : $isPlaying")
        if (isPlaying) {
            // The timeline timer runs only while the player is actually playing, so it never
            // advances during buffering or pause.
            PlaybackTimer.getInstance().start(fragment.binding.editLayout.timeline)
        } else {
            PlaybackTimer.getInstance().stop()
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        LogUtil.debug("ShortFormEditFragment", "onPlaybackStateChanged : $state")
        // Repeat mode loops by seeking back to the edit start position, not to 0, and then
        // restarting playback.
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
     * Logged at error level, but this only reports the state and changes nothing.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        LogUtil.error("ShortFormEditFragment", "onPlayerStateChanged - $playWhenReady | $playbackState}")
    }

}
