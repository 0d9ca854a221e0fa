/*
 * Handles the stop-song dialog, where onConfirm only dismisses it. onCancel stops the current song
 * by notifying the native service, stopping the karaoke playback service, checking whether a score
 * should be shown and ending singing with that result, then dismisses the dialog.
 */
package com.skt.jumpvr.fragment.karaoke

import com.skt.jumpvr.util.ext.karaokeService
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.dialog.TextDialog2
import app.karaoke.KaraokeNativeService
import app.player.MRLisController

class StopSongDialogListener(
    val fragment: KaraokeModeFragment
) : TextDialog2.ActionListener {

    override fun onConfirm() {
        fragment.stopSongDialog.dismiss()
    }

    override fun onCancel() {
        val playbackManager = MRLisController.getInstance(fragment.activity)
        KaraokeNativeService.getInstance().onMediaPlayStopped(false)
        playbackManager.karaokeService.stop()
        // Evaluated after playback is stopped, and its result becomes the score argument passed to
        // stopSinging.
        val needScore = KaraokeNativeService.getInstance().needToShowScore(fragment.activity!!)
        LogUtil.logDebug("[KaraokeModeFragment]", "[onStopSongClicked] needScore : $needScore")
        KaraokeNativeService.getInstance().stopSinging(fragment.requireActivity(), needScore, false, false)
        fragment.stopSongDialog.dismiss()
    }
}
