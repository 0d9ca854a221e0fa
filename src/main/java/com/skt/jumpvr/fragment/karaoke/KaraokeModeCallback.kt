/*
 * Relays karaoke session events to a KaraokeModeFragment by changing its views, view model and
 * dialogs. The score board is built when a player message arrives, and dismissing it tells the
 * publisher to stop sharing the score. A countdown's recording start begins native recording and
 * logs an analytics event. Song info visibility, full mode and the start-song, stop-song, exit and
 * score board dialogs all follow the incoming events.
 */
package com.skt.jumpvr.fragment.karaoke

import android.view.View
import androidx.constraintlayout.motion.widget.u_2
import analytics.AnalyticsParams
import app.karaoke.KaraokeNativeService
import app.karaoke.KaraokeUCFEventListener
import app.karaoke.KaraokeUCFEventPublisher
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.dialog.CountdownDialog
import com.skt.jumpvr.dialog.KaraokeScoreBoardDialog
import com.skt.jumpvr.model.dataset.response.karaoke.Song
import com.skt.jumpvr.util.AnalyticsTracker

class KaraokeModeCallback(private val fragment: KaraokeModeFragment) : KaraokeUCFEventListener.Callback {
    class RecordingStartCallback(private val fragment: KaraokeModeFragment) : CountdownDialog.RecordingStartListener {
        override fun onRecordingStart() {
            LogUtil.logDebug("[KaraokeModeFragment]", "[showRecordDialog][onStartRecording] -- start recording...")
            // Both checkNotNull calls throw IllegalStateException if the fragment is no longer
            // attached to an activity.
            KaraokeNativeService.getInstance().startRecording(checkNotNull(fragment.activity), 2)
            val activity = checkNotNull(fragment.activity)
            val properties = AnalyticsParams()
            // The event is sent with CLICK_PATH set to MV_KARAOKE.
            properties.put("CLICK_PATH", "MV_KARAOKE")
            LogUtil.logDebug("[KaraokeLogAmplitude]", "[karaoke][amplitude] key : VIEW_VIDEO_RECORDING, val : $properties")
            AnalyticsTracker.getInstance(activity).trackEventWithProperties("VIEW_VIDEO_RECORDING",properties)
        }
    }

    class ScoreDialogDismissCallback : KaraokeScoreBoardDialog.DismissListener {
        override fun onDismiss() {
            LogUtil.logDebug("[KaraokeModeFragment]", "[showScoreDialog][onDismissed] call stop sharing score")
            KaraokeUCFEventPublisher.getInstance().requestStopSharingScore()
        }
    }

    /**
     * The path from the message and the native service's last song go into a new score board
     * dialog, which replaces the fragment's scoreBoardDialog reference.
     */
    override fun onPlayerMessage(path: String) {
        val lastPlayed = KaraokeNativeService.getInstance().lastSong
        LogUtil.logDebug("[KaraokeModeFragment]", "[showScoreDialog] path : $path, lastPlayed : $lastPlayed")

        fragment.scoreBoardDialog = KaraokeScoreBoardDialog(checkNotNull(fragment.context),
            ScoreDialogDismissCallback(), path, lastPlayed)
        fragment.scoreBoardDialog.show()
    }

    override fun onSongPlayChanged(showSongInfo: Boolean, songInfo: Song?) {
        LogUtil.logDebug("[KaraokeModeFragment]", "[showPlayingSongInfo] show : $showSongInfo, info : $songInfo")
        if (showSongInfo) {
            fragment.binding.songInfoGroup.visibility = View.VISIBLE
            // If songInfo is null, Kotlin string templates render both parts as "null", so the
            // text reads "null-null".
            fragment.binding.txtSongInfo.text = "${songInfo?.title}-${songInfo?.song}"
        } else {
            fragment.binding.songInfoGroup.visibility = View.GONE
        }
    }

    override fun onSoundEffectChanged(enable: Boolean) {
        androidx.activity.b_2.u("[setFullMode] enable : ", enable, "[KaraokeModeFragment]")
        // The same flag drives the view model's fullMode and the native zoom-in mode; postValue
        // lets this run off the main thread.
        fragment.viewModel.fullMode.postValue(enable)
        KaraokeNativeService.getInstance().setZoomInMode(enable)
    }

    override fun onKaraokeStarted() {
        LogUtil.logDebug("[KaraokeModeFragment]", "[hideStopSongDialog]")
        fragment.hideStopSongDialog()
    }

    override fun isHost(): Boolean {
        // The host check: the fragment reports whether this user is the active host.
        return fragment.isUserVerified()
    }

    override fun runOnUiThread(runnable: Runnable) {
        LogUtil.logDebug("[KaraokeModeFragment]", "[showRecordDialog]")

        // Any exception thrown while posting to the handler is printed and not rethrown.
        try {
            // shows the record dialog through the fragment's handler
            fragment.handler.post(u_2(fragment, runnable, 21))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Only the start-song dialog is closed on exit.
     */
    override fun onKaraokeExited() {
        fragment.hideStartSongDialog()
    }

    override fun onReserveListChanged() {
        // A change to the reservation list closes all four dialogs the fragment can show.
        fragment.hideStartSongDialog()
        fragment.doHideScoreBoardDialog()
        fragment.doHideExitDialog()
        fragment.hideStopSongDialog()
    }
}
