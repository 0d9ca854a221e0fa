package app.karaoke

import com.google.android.play.core.assetpacks.d_2
import com.skt.jumpvr.model.unity.karaoke.KaraokeInitialize
import com.skt.jumpvr.util.JsonHelper

/**
 * The land-info reply carries the same snapshot shape as the initialization notice, so it is
 * applied in the same way.
 */
class LandInfoHandler (val listener: KaraokeUCFEventListener) : KaraokeUCFEventListener.MessageRunnable() {
    override fun run() {
        d_2.o("[KaraokeUCFEventListener]", "[onKaraokeInfos][U2N_ACK_Karaoke_GetKaraokeLandInfo] : " + this.json)
        val initialInfo = JsonHelper.parseObject(json, KaraokeInitialize::class.java)
        listener.setInitInfos(initialInfo)
    }

}
