/*
 * Handles the reply to a manual song selection, and shows a failure toast only for certain error
 * codes.
 */
package app.karaoke

import android.widget.Toast
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.R
import com.skt.jumpvr.model.unity.Response
import com.skt.jumpvr.util.JsonUtil

class SelectSongHandler(val listener: KaraokeUCFEventListener) : KaraokeUCFEventListener.MessageRunnable() {

    override fun run() {
        LogUtil.logDebug("[KaraokeUCFEventListener]", "[respSingingManuallyRequested][U2N_ACK_Karaoke_SelectSong]  : $json")

        val response = JsonUtil.parseObject(json, Response::class.java)
        if (response.isError) {
            // Only detail codes 1 and 113 show the select_failed toast. Other errors and all
            // successes end silently after the debug log.
            if (response.getDetailErrorCode() == 1 || response.getDetailErrorCode() == 113) {
                Toast.makeText(
                    listener.activity,
                    listener.activity.resources.getText(R.string.select_failed),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

}
