/*
 * Handles the acknowledgement for leaving karaoke mode by writing a debug log line and calling
 * KaraokeNativeService.getInstance().
 */
package app.karaoke

import com.skt.jumpvr.util.LogUtil

class ExitKaraokeModeHandler(listener: KaraokeUCFEventListener) : KaraokeUCFEventListener.MessageRunnable() {

    override fun run() {
        LogUtil.logDebug("[KaraokeUCFEventListener]", "[respExitKaraokeMode][U2N_ACK_Karaoke_KaraokeMode]")
        KaraokeNativeService.getInstance()
    }

}
