package app.karaoke

import com.google.android.play.core.assetpacks.d_2
import com.skt.jumpvr.util.AppPreferences

/**
 * Once singing starts, the stored ifmecast preference is sent, defaulting to true when never
 * saved.
 */
class SingingStartedHandler(listener: KaraokeUCFEventListener) : MessageRunnable(listener) {

    override fun run() {
        d_2.o("[KaraokeUCFEventListener]", "[respSingingStarted][U2N_ACK_Karaoke_StartSong]")

        val isIfmeStatus = AppPreferences.preferences.getBoolean("KARAOKE_IFME_STATUS", true)
        KaraokeUCFEventPublisher.getInstance().changeIfmecast(isIfmeStatus)
    }

}
