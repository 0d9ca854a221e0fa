/*
 * Handles Unity's initialize notice: it parses the JSON payload into a KaraokeInitialize and
 * passes it to setInitInfos, which pushes the land's settings, playing song and reservations into
 * the view models.
 */
package app.karaoke

import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.model.unity.karaoke.KaraokeInitialize
import com.skt.jumpvr.util.JsonHelper

class InitializedHandler (val listener: KaraokeUCFEventListener) : KaraokeUCFEventListener.MessageRunnable() {
    override fun run() {
        LogUtil.logDebug("[KaraokeUCFEventListener]", "[onInitialized][U2N_NTY_Karaoke_InitializeKaraoke] : " + this.json)
        val initialInfo = JsonHelper.parseObject(json, KaraokeInitialize::class.java)
        listener.setInitInfos(initialInfo)
    }
}
