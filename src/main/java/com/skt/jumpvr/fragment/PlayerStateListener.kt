/*
 * Listens to ContentsAnimationFragment's player. When playback ends, it seeks back to
 * resumePosition. PlaybackManager is attached to the decoration video while playback is running
 * and detached whenever it stops.
 */
package com.skt.jumpvr.fragment

import com.google.android.exoplayer2.Player
import com.skt.jumpvr.util.LogUtil
import media.PlaybackManager

class PlayerStateListener(val owner: ContentsAnimationFragment) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        LogUtil.logDebug(owner.TAG, "onPlaybackStateChanged : $playbackState")
        if (playbackState == Player.STATE_ENDED) {
            owner.player.seekTo(owner.resumePosition)
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        LogUtil.logDebug(owner.TAG, "onIsPlayingChanged : $isPlaying")
        if (isPlaying) {
            PlaybackManager.getInstance().attach(owner.binding.decoration.decorationVideo)
        } else {
            PlaybackManager.getInstance().detach()
        }
    }
}
