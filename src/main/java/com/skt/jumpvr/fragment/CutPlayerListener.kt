package com.skt.jumpvr.fragment

import com.google.android.exoplayer2.Player
import com.skt.jumpvr.util.LogUtil
import unity.UnityRequester

class CutPlayerListener(val fragment: ShortFormEditCutFragment) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        LogUtil.logDebug(ShortFormEditCutFragment.TAG, "onIsPlayingChanged : $isPlaying")
        if (isPlaying) {
            // Decoration rendering is started and stopped in step with actual playback state.
            UnityRequester.getInstance().onPlaybackStarted(fragment.binding.includeDecoration.decorationView)
        } else {
            UnityRequester.getInstance().onPlaybackStopped()
        }
    }
}
