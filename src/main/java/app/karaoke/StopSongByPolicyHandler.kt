package app.karaoke

import app.player.MRLisController
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ext.karaokeService

/**
 * The room stopped the song by policy: the local karaoke media stops and the song info is hidden.
 */
class StopSongByPolicyHandler(val listener: KaraokeUCFEventListener) : KaraokeUCFEventListener.MessageRunnable() {

    override fun run() {
        LogUtil.logDebug("[KaraokeUCFEventListener]", "[U2N_NTY_Karaoke_StopSongByPolicy] json : $json")
        MRLisController.getInstance(listener.activity).karaokeService.stop()
        listener.callback.onSongPlayChanged(false, null)
    }
}
