/*
 * Once the video is prepared, it stores the player on the dialog, sets the start position and
 * sizes the seek bar to the video duration.
 */
package com.skt.jumpvr.dialog

import android.media.MediaPlayer
import com.skt.jumpvr.util.LogUtil

class VideoPreparedListener(private val dialog: MeetupRoomVideoDialog) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        LogUtil.logDebug(dialog.tag, "setOnPrepared - lastPosition : " + dialog.retryCount)
        dialog.mediaPlayer = mp

        // A positive retryCount is used as a millisecond position to resume from and then cleared;
        // otherwise playback is moved to 1 ms.
        if (dialog.retryCount > 0) {
            mp.seekTo(dialog.retryCount.toLong(), MediaPlayer.SEEK_CLOSEST)
            dialog.retryCount = 0
            dialog.updateTimeText(true)
        } else {
            dialog.updateTimeText(false)
            dialog.binding.videoView.seekTo(1)
        }
        dialog.binding.seekBar.max = dialog.binding.videoView.duration
    }
}
