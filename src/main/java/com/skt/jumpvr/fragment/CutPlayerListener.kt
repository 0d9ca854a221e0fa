package com.skt.jumpvr.fragment

import com.google.android.exoplayer2.Player
import com.skt.jumpvr.util.LogUtil
import app.sticker.StickerManager

class CutPlayerListener(val fragment: ShortFormEditCutFragment) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        LogUtil.logDebug(ShortFormEditCutFragment.TAG, "onIsPlayingChanged : $isPlaying")
        if (isPlaying) {
            // The selected gif stickers are restarted and stopped in step with actual playback state.
            StickerManager.getInstance().restartGifs(fragment.binding.includeDecoration.stickerView)
        } else {
            StickerManager.getInstance().stopGifs()
        }
    }
}
