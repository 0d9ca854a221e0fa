package app.karaoke

import com.google.android.play.core.assetpacks.d_2

/**
 * Notification is only logged; mode state is not changed here.
 */
class KaraokeModeNoticeHandler(listener: KaraokeUCFEventListener) : MessageRunnable(listener) {

    override fun run() {
        d_2.o("[KaraokeUCFEventListener]", "[respKaraokeModeNty][U2N_NTY_Karaoke_KaraokeMode] respKaraokeModeNty : $json")
    }

}
