package app.karaoke

import com.google.android.play.core.assetpacks.d_2

/**
 * Acknowledgement with no payload handling; the event is only logged.
 */
class ChangeIfmecastHandler(listener: KaraokeUCFEventListener) : MessageRunnable(listener) {

    override fun run() {
        d_2.o("[KaraokeUCFEventListener]", "[respChangeIfmecast][U2N_ACK_Karaoke_ChangeIfmecast] : $json")
    }

}
