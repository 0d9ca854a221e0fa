/*
 * Handles the reply to stopping a song. An error reply only logs. On success, the handler turns
 * sound effect full mode off and resets the visual effect selection. It then reads needToShowScore
 * and forExit from the data object. forExit calls finishKaraokeMode. When both the reply and
 * KaraokeNativeService call for a score, the score is read from the media provider, stored on the
 * native service, and sent as a share score request with a timeout of 15.
 */
package app.karaoke

import com.skt.jumpvr.util.ext.karaokeService
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import app.player.MRLisController
import viewmodel.VisualEffectViewModel
import com.skt.jumpvr.util.LogUtil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.skt.jumpvr.model.unity.Response
import com.skt.jumpvr.util.JsonUtil
import com.skt.mr.mrlis.core.MRLisCore

class StopSingingHandler(val listener: KaraokeUCFEventListener) : KaraokeUCFEventListener.MessageRunnable() {

    override fun run() {
        LogUtil.logDebug("[KaraokeUCFEventListener]", "[respStopSinging] U2N_ACK_Karaoke_StopSong :$json")

        // An error reply stops here, so neither the effect reset nor the score request happens.
        if (JsonUtil.parseObject(json, Response::class.java).isError) {
            Log.e("[KaraokeUCFEventListener]", "[respStopSinging] error occurred")
            return
        }

        LogUtil.logDebug("[KaraokeUCFEventListener]", "[respStopSinging] set full mode false")
        listener.callback.onSoundEffectChanged(false)

        // The view model comes from the activity's ViewModelProvider, so it is the same instance
        // that the activity's other users of VisualEffectViewModel get.
        val karaokeVisualEffectViewModel =
            ViewModelProvider(listener.activity).get(VisualEffectViewModel::class.java)
        LogUtil.logDebug("[KaraokeVisualEffectListViewModel]", "[resetData]")

        // only the entry without an effect id stays selected
        val mEffectItems = karaokeVisualEffectViewModel.effectList.value
        if (mEffectItems != null) {
            for (item in mEffectItems) {
                item.selected = false
                if (item.effectId == null) {
                    item.selected = true
                }
            }
        }
        // The same list object is posted back after its items are edited, so observers are
        // notified of the new selection; a null list is posted as null.
        karaokeVisualEffectViewModel.effectList.postValue(mEffectItems)


        // The data object must hold both booleans; reading a missing key throws.
        val stopWithoutExit = (JsonParser.parseString(json) as JsonObject)["data"].asJsonObject
        val needToShowScore = stopWithoutExit["needToShowScore"].asBoolean
        val isExit = stopWithoutExit["forExit"].asBoolean

        KaraokeNativeService.getInstance()
        LogUtil.logDebug("[KaraokeNativeService]", "[onRespStopSinging]  json : $json, forExit : $isExit")

        // The exit request comes before the score step, so a stop for exit can still send a score
        // request afterwards.
        if (isExit) {
            KaraokeUCFEventPublisher.getInstance().finishKaraokeMode()
        }

        LogUtil.logDebug("[KaraokeUCFEventListener]", "[respStopSinging][score] need to show score ?? : $needToShowScore")
        if (needToShowScore) {
            // Two checks must agree: the reply's needToShowScore flag and the native service's own
            // needToShowScore for the activity.
            if (KaraokeNativeService.getInstance()
                    .needToShowScore(listener.activity)
            ) {
                val nativeService = KaraokeNativeService.getInstance()
                val activity = listener.activity
                val publisher = (MRLisController.getInstance(activity).karaokeService.core as MRLisCore)
                    .mediaPublisher.mediaProvider
                // With no media provider or no bundle, the score stays -1, and -1 is still stored
                // and shared.
                val bundle = if (publisher != null) {
                    publisher.getScoreBundle("Karaoke.songScore")
                } else {
                    null
                }
                var score = -1
                if (bundle != null) {
                    score = bundle.getInt("Karaoke.songScore", -1)
                    Log.w("a", "getSongScore : $score")
                }
                // The score is kept on the native service first, and the request then reads it
                // back from there.
                nativeService.score = score
                LogUtil.logDebug("[KaraokeNativeService]", "[requestShareScore] score : ${nativeService.score}")

                val karaokeUCFEventPublisher = KaraokeUCFEventPublisher.getInstance()
                val shareScore = nativeService.score
                LogUtil.logDebug("[KaraokeUCFEventPublisher]", "[req][requestShareScore] score : $shareScore, duration : 15")
                // Example body: {"score":85,"timeout":15}.
                val messageAsJson = JsonObject()
                messageAsJson.addProperty("score", shareScore)
                messageAsJson.addProperty("timeout", 15)
                karaokeUCFEventPublisher.sendEvent("N2U_REQ_Karaoke_ShareScore", messageAsJson.toString())
            } else {
                LogUtil.logDebug("[KaraokeUCFEventListener]", "[respStopSinging][score] not enough to get score")
            }
        }
    }

}
