package app.karaoke

import app.karaoke.KaraokeUCFEventListener.MessageRunnable
import com.google.android.play.core.assetpacks.d_2

class ZoomInResponseTask : MessageRunnable {

    constructor(listener: KaraokeUCFEventListener) : super(listener) {

    }

    override fun run() {
        // Only logs the acknowledgement; the json comes from the MessageRunnable base and this
        // task has no other effect.
        d_2.o("[KaraokeUCFEventListener]", "[respZoomInMode][U2N_ACK_iflandService_ShowPresentation] : ${json}")
    }
}
