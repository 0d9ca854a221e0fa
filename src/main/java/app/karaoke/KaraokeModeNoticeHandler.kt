/*
 * Handles the karaoke mode notification by logging its json payload at debug level and changing no
 * state.
 */
package app.karaoke

import com.skt.jumpvr.util.LogUtil

class KaraokeModeNoticeHandler(listener: KaraokeUCFEventListener) : KaraokeUCFEventListener.MessageRunnable() {

    override fun run() {
        LogUtil.logDebug("[KaraokeUCFEventListener]", "[respKaraokeModeNty][U2N_NTY_Karaoke_KaraokeMode] respKaraokeModeNty : $json")
    }

}
