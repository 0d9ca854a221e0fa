/*
 * A message task that, when run, only logs the json of a zoom-in mode response, which it inherits
 * from MessageRunnable.
 */
package app.karaoke

import app.karaoke.KaraokeUCFEventListener.MessageRunnable
import com.skt.jumpvr.util.LogUtil

class ZoomInResponseTask : MessageRunnable {

    constructor(listener: KaraokeUCFEventListener) : super() {

    }

    override fun run() {
        LogUtil.logDebug("[KaraokeUCFEventListener]", "[respZoomInMode][U2N_ACK_iflandService_ShowPresentation] : ${json}")
    }
}
