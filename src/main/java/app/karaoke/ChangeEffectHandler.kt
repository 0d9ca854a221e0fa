/*
 * Handles the acknowledgement for an effect change by logging its json payload at debug level and
 * changing no state.
 */
package app.karaoke

import com.skt.jumpvr.util.LogUtil

class ChangeEffectHandler(listener: KaraokeUCFEventListener) : KaraokeUCFEventListener.MessageRunnable() {

    override fun run() {
        LogUtil.logDebug("[KaraokeUCFEventListener]", "[respChangeEffect][U2N_ACK_Karaoke_ChangeEffect] : $json")
    }

}
