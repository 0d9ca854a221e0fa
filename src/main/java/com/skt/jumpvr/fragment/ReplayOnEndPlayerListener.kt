/*
 * Logs each playback state change of the crop fragment's player and rewinds it to zero when
 * playback ends.
 */
package com.skt.jumpvr.fragment

import com.google.android.exoplayer2.Player
import com.skt.jumpvr.util.LogUtil

class ReplayOnEndPlayerListener(val owner: ShortFormEditCropFragment) :
    Player.Listener {
    override fun onPlaybackStateChanged(state: Int) {
        LogUtil.logDebug(ShortFormEditCropFragment.TAG, "onPlaybackStateChanged : $state")
        if (state == Player.STATE_ENDED) {
            // 재생이 끝나면 처음 위치로 되돌린다.
            owner.player.seekTo(0L)
        }
    }
}
