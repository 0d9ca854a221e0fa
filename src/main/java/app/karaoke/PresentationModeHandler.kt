/*
 * Reacts to Unity's presentation screen mode request by leaving karaoke mode for one pair of
 * values, fullScreenType 6 with state 1; every other pair is ignored.
 */
package app.karaoke

import com.skt.jumpvr.util.LogUtil
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class PresentationModeHandler(val listener: KaraokeUCFEventListener) : KaraokeUCFEventListener.MessageRunnable() {
    override fun run() {
        LogUtil.logDebug("[KaraokeUCFEventListener]", "[onKaraokeInfos][U2N_REQ_iflandService_PresentationScreenMode] : " + this.json)

        // The payload must be a JSON object with integer state and fullScreenType, or the cast or
        // a field read throws out through receiveEvent.
        val pres = JsonParser.parseString(json) as JsonObject
        val state = pres.get("state").asInt
        val fullScreenType = pres.get("fullScreenType").asInt
        if (fullScreenType == 6 && state == 1) {
            LogUtil.logDebug("[KaraokeUCFEventListener]", "[onFinishKaraokeMode][exitKaraokeMode]")
            listener.callback.onReserveListChanged()
            KaraokeNativeService.getInstance().exitKaraokeMode(listener.activity)
        }
    }

}
