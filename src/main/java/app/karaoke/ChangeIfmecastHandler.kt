/*
 * Handles the acknowledgement for an ifmecast change by logging its json payload at debug level
 * and changing no state.
 */
package app.karaoke

import com.skt.jumpvr.util.LogUtil

class ChangeIfmecastHandler(listener: KaraokeUCFEventListener) : KaraokeUCFEventListener.MessageRunnable() {

    override fun run() {
        LogUtil.logDebug("[KaraokeUCFEventListener]", "[respChangeIfmecast][U2N_ACK_Karaoke_ChangeIfmecast] : $json")
    }

}
