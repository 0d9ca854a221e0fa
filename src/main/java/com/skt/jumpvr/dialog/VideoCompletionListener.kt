/*
 * When playback ends, it marks the video dialog as not playing and paused, refreshes its time
 * text, and stops the handler that keeps the seek bar in sync.
 */
package com.skt.jumpvr.dialog

import android.media.MediaPlayer
import com.skt.jumpvr.util.LogUtil

class VideoCompletionListener(private val dialog: MeetupRoomVideoDialog) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        LogUtil.logDebug(dialog.tag, "setOnComplete ")
        dialog.binding.setPlaying(false)
        dialog.wasPaused = true
        dialog.updateTimeText(false)
        dialog.seekBarSyncHandler.removeCallbacksAndMessages(null)
        dialog.seekBarSyncHandler.removeCallbacks(dialog.seekBarSyncRunnable)
    }
}
