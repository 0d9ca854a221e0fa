/*
 * Once the song start is acknowledged, resends the stored ifmecast flag to the publisher through
 * changeIfmecast.
 */
package app.karaoke

import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.AppPreferences

class SingingStartedHandler(listener: KaraokeUCFEventListener) : KaraokeUCFEventListener.MessageRunnable() {

    override fun run() {
        LogUtil.logDebug("[KaraokeUCFEventListener]", "[respSingingStarted][U2N_ACK_Karaoke_StartSong]")

        // With no stored value, the flag defaults to true.
        val isIfmeStatus = AppPreferences.preferences.getBoolean("KARAOKE_IFME_STATUS", true)
        KaraokeUCFEventPublisher.getInstance().changeIfmecast(isIfmeStatus)
    }

}
