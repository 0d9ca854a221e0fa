package app.karaoke

import com.skt.jumpvr.util.LogUtil

/**
 * Handles the visual effect acknowledgement by logging its json payload at debug level and
 * changing no state.
 */
class VisualEffectHandler(listener: KaraokeUCFEventListener) : KaraokeUCFEventListener.MessageRunnable() {

    override fun run() {
        LogUtil.logDebug("[KaraokeUCFEventListener]",
            "[respRequestVisualEffect][U2N_ACK_Karaoke_ChangeEffect] : $json")
    }

}
