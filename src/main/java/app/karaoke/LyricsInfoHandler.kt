/*
 * Passes the lyric lines and verse timing from a lyrics notification to the karaoke player
 * service. The lyric lines reach the media provider as a JSON string in a bundle. Each verse time
 * entry goes to a DispatchConsumer after the service's listeners are cleared.
 */
package app.karaoke

import com.skt.jumpvr.util.ext.karaokeService
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import app.player.MRLisController
import com.skt.jumpvr.util.LogUtil
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.skt.jumpvr.model.talk.DispatchConsumer
import com.skt.mr.mrlis.core.MRLisCore

class LyricsInfoHandler(val listener: KaraokeUCFEventListener) : KaraokeUCFEventListener.MessageRunnable() {

    override fun run() {
        LogUtil.logDebug("[KaraokeUCFEventListener]", "[onLyricsInfoReceived][U2N_NTY_Karaoke_LyricsInfo] : $json")

        val jsonObject = JsonParser.parseString(json).asJsonObject
        val karaokeService = MRLisController.getInstance(listener.activity).karaokeService

        // A missing key gives null through these nullable casts, so either part can be skipped on
        // its own; a value of another JSON type would throw instead.
        val mArrLyric = jsonObject["lyricsLines"] as JsonArray?
        val mArrVerseTime = jsonObject["verseTime"] as JsonArray?

        Log.w("a", "setLyricsData : $mArrLyric")
        Log.w("a", "verseTime : $mArrVerseTime")

        // Without lyric lines nothing is loaded, and the safe call also skips loading when there
        // is no media provider.
        if (mArrLyric != null) {
            val bundle: Bundle = bundleOf(
                "Karaoke.lyricsData" to
                Gson().toJson(mArrLyric)
            )
            (karaokeService.core as MRLisCore).mediaPublisher.mediaProvider?.loadLyrics(bundle)
        }

        // Clearing runs even when verseTime is missing, and in that case the listener list is left
        // empty.
        karaokeService.listeners.clear()
        mArrVerseTime?.forEach(
            DispatchConsumer(karaokeService, 2)
        )
    }

}
