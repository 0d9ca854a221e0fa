package com.skt.jumpvr.fragment.karaoke

import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.dialog.TextDialog2
import karaoke.KaraokePlayer
import player.PlaybackManager

class StopSongDialogListener(
    val fragment: KaraokeModeFragment
) : TextDialog2.ActionListener {

    /**
     * Confirm only closes the dialog and leaves the song playing; stopping happens on cancel.
     */
    override fun onConfirm() {
        fragment.stopSongDialog.dismiss()
    }

    /**
     * Order matters: karaoke is marked inactive and the player stopped before asking needScore, so
     * stopSong sees the ended state.
     */
    override fun onCancel() {
        val playbackManager = PlaybackManager.getInstance(fragment.activity)
        KaraokePlayer.getInstance().setActive(false)
        playbackManager.currentPlayer().stop()
        val needScore = KaraokePlayer.getInstance().needScore(fragment.activity!!)
        LogUtil.logDebug("[KaraokeModeFragment]", "[onStopSongClicked] needScore : $needScore")
        KaraokePlayer.getInstance().stopSong(fragment.requireActivity(), needScore, false, false)
        fragment.stopSongDialog.dismiss()
    }
}
