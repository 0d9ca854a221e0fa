/*
 * Follows Unity's song state notices. Every state is passed to the karaoke service when one
 * exists. State 1 means a song is playing: the payload then also yields the song, whose singer, UI
 * callback and native status are updated. Any other state clears the shown song.
 */
package app.karaoke

import com.skt.jumpvr.util.ext.karaokeService
import app.player.MRLisController
import com.skt.jumpvr.util.LogUtil
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.skt.jumpvr.model.dataset.response.karaoke.Song
import com.skt.jumpvr.model.unity.karaoke.SongBaseInfo
import com.skt.jumpvr.util.JsonHelper

class SongStateHandler(val listener: KaraokeUCFEventListener) : KaraokeUCFEventListener.MessageRunnable() {

    override fun run() {
        LogUtil.logDebug("[KaraokeUCFEventListener]", "[onKaraokeStateChanged][U2N_NTY_Karaoke_ChangeSongState]. json : " + this.json)

        val controller = MRLisController.getInstance(listener.activity)

        val elem = JsonParser.parseString(json) as JsonObject
        val state = elem.get("state").asInt
        val playing = state == 1
        if (controller.karaokeService != null) {
            controller.karaokeService.setPlaying(state)
        }

        if (playing) {
            // The same payload is read a second time as a SongBaseInfo, and its nested
            // songBaseInfo describes the playing song.
            val baseInfo = JsonHelper.parseObject(json, SongBaseInfo::class.java)
            val song = Song(baseInfo.songBaseInfo)
            LogUtil.logDebug("[KaraokeUCFEventListener]", "[onKaraokeStateChanged][play]@@@@ song : $song")

            if (controller.karaokeService != null) {
                controller.karaokeService.setCurrentSinger(song.singerUserIdx)
            }
            listener.callback.onSongPlayChanged(true, song)
            KaraokeNativeService.getInstance().setPlayingStatus(listener.activity, state, song)
        } else {
            // Non-playing states pass the raw state number on unchanged, with no song.
            LogUtil.logDebug("[KaraokeUCFEventListener]", "[onKaraokeStateChanged][no play(stop)]@@@@ state : $state")
            listener.callback.onSongPlayChanged(false, null)
            KaraokeNativeService.getInstance().setPlayingStatus(listener.activity, state, null)
        }
    }
}
