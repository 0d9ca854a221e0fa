package app.karaoke

import com.google.android.play.core.assetpacks.d_2

/**
 * Only logs the acknowledgement and obtains the native service instance.
 */
class ExitKaraokeModeHandler(listener: KaraokeUCFEventListener) : MessageRunnable(listener) {

    override fun run() {
        d_2.o("[KaraokeUCFEventListener]", "[respExitKaraokeMode][U2N_ACK_Karaoke_KaraokeMode]")
        KaraokeNativeService.getInstance()
    }

}
