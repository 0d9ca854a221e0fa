/*
 * Handles Unity's reply to requestKaraokeInfos the same way as the initialize notice: it parses
 * the payload as a KaraokeInitialize and applies it through setInitInfos.
 */
package app.karaoke

import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.model.unity.karaoke.KaraokeInitialize
import com.skt.jumpvr.util.JsonHelper

class LandInfoHandler (val listener: KaraokeUCFEventListener) : KaraokeUCFEventListener.MessageRunnable() {
    override fun run() {
        LogUtil.logDebug("[KaraokeUCFEventListener]", "[onKaraokeInfos][U2N_ACK_Karaoke_GetKaraokeLandInfo] : " + this.json)
        val initialInfo = JsonHelper.parseObject(json, KaraokeInitialize::class.java)
        listener.setInitInfos(initialInfo)
    }

}
