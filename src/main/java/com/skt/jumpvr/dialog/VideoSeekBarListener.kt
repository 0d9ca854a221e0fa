/*
 * Lets the user scrub the dialog's video. Touching the seek bar sets isSeeking and pauses
 * playback; releasing it seeks the player to the bar's position and resumes. Progress changes made
 * by the user are only logged.
 */
package com.skt.jumpvr.dialog

import android.media.MediaPlayer
import android.widget.SeekBar
import com.skt.jumpvr.util.LogUtil
import app.text.UnityEventHandler

class VideoSeekBarListener(private val dialog: MeetupRoomVideoDialog) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            UnityEventHandler.logInt("onProgressChanged : ", progress, dialog.tag)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        LogUtil.logDebug(dialog.tag, "onStartTrackingTouch : " + seekBar.progress)
        // 사용자가 시크바를 터치하면 재생을 멈춥니다.
        dialog.isSeeking = true
        dialog.binding.videoView.pause()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // mediaPlayer stays null until VideoPreparedListener has run, so a drag before then
        // restarts playback without seeking.
        dialog.mediaPlayer?.seekTo(seekBar.progress.toLong(), MediaPlayer.SEEK_CLOSEST)
        // 터치가 끝나면 seek 동작이 발생하고, 재생을 다시 시작합니다.
        dialog.binding.videoView.start()
        dialog.isSeeking = false
        LogUtil.logDebug(dialog.tag, "onStopTrackingTouch : " + seekBar.progress)
    }
}
