/*
 * Reads the file path from the data object of a share score reply and passes it to the listener
 * callback's onPlayerMessage.
 */
package app.karaoke

import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.model.unity.Response
import com.skt.jumpvr.util.JsonUtil

class ShareScoreHandler(val listener: KaraokeUCFEventListener) : KaraokeUCFEventListener.MessageRunnable() {

    override fun run() {
        LogUtil.logDebug("[KaraokeUCFEventListener]", "[respSharingScore][U2N_ACK_Karaoke_ShareScore] : $json")

        val response = JsonUtil.parseObject(json, Response::class.java)
        // The reply must carry a data object that holds a string filePath.
        val path = response.getData().asJsonObject.get("filePath").asString
        listener.callback.onPlayerMessage(path)
    }

}
