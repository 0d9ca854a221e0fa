/*
 * Handles the acknowledgement for a play speed change by logging its json payload at debug level
 * and changing no state.
 */
package app.karaoke

import com.skt.jumpvr.util.LogUtil

class ChangePlaySpeedHandler(listener: KaraokeUCFEventListener) : KaraokeUCFEventListener.MessageRunnable() {

    override fun run() {
        LogUtil.logDebug("[KaraokeUCFEventListener]", "[respChangePlaySpeed][U2N_ACK_Karaoke_ChangePlaySpeed] : $json")
    }

}
