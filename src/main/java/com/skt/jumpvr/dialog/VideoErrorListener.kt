/*
 * Returns true for every playback error, so MediaPlayer does not go on to call the completion
 * listener. Only a MEDIA_INFO_UNKNOWN code on a saved dialog also stops playback, releases the
 * player and dismisses the dialog.
 */
package com.skt.jumpvr.dialog

import android.media.MediaPlayer
import com.skt.jumpvr.util.LogUtil

class VideoErrorListener(private val dialog: MeetupRoomVideoDialog) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        if (what == MediaPlayer.MEDIA_INFO_UNKNOWN) {
            if (dialog.saved) {
                LogUtil.logDebug(dialog.tag, "setOnErrorListener MEDIA_INFO_UNKNOWN")
                dialog.binding.videoView.stopPlayback()
                mp.release()
                dialog.dismiss()
            }
        }
        return true
    }
}
