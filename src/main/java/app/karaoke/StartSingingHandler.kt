/*
 * Prepares and starts a karaoke song when a prepare notification arrives. run reads the song info
 * and records it as recently used. It then installs a PlayerStateListener on the karaoke service,
 * resets the player and opens the song's mp3 URL. In the listener, state 503 posts
 * StartSongRunnable to the UI thread to play and announce the song, while states 507 and 508 end
 * the singing session. When roomMicAuthLiveData is true and the user is not the host, run also
 * sends a request for temporary mic permission.
 */
package app.karaoke

import com.skt.jumpvr.util.ext.karaokeService
import android.util.Log
import com.google.gson.JsonObject
import app.karaoke2.KaraokeCallback
import app.player.MRLisController
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.model.unity.MicStateAuth
import com.skt.jumpvr.model.unity.karaoke.SongBaseInfo
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.JsonUtil
import com.skt.mr.mrlis.core.MRLisCore

class StartSingingHandler(val listener: KaraokeUCFEventListener) : KaraokeUCFEventListener.MessageRunnable() {

    override fun run() {
        LogUtil.logDebug("[KaraokeUCFEventListener]", "[requestToStartSinging][U2N_NTY_Karaoke_PrepareSong] : $json")

        // Only the nested songBaseInfo of the parsed wrapper is used, and its songCode becomes the
        // pro query value below.
        val songBaseInfo = JsonUtil.parseObject(json, SongBaseInfo::class.java).songBaseInfo
        LogUtil.logDebug("[KaraokeUCFEventListener]", "[requestToStartSinging] going to play : $songBaseInfo")
        listener.registerToRecentlyUsedSong(songBaseInfo)

        val proValue = songBaseInfo.songCode.toString()
        val mrLisController = MRLisController.getInstance(listener.activity)
        val karaokeService = mrLisController.karaokeService

        // The callback is set before openMedia, so the 503 state for this song reaches a listener
        // that holds this song's info.
        karaokeService.callback = PlayerStateListener(listener, mrLisController, songBaseInfo)

        // Example: songCode 1234 gives the base URL from RetrofitClient followed by
        // /play/karaoke/ziller/smvss/down_new_mp3.asp?pro=1234.
        val str = "${RetrofitClient.getBaseUrl(listener.activity)}/play/karaoke/ziller/smvss/down_new_mp3.asp?pro=$proValue"
        LogUtil.logDebug("[KaraokeUCFEventListener]", "[requestToStartSinging] open karaoke media : $str")

        // The service is reset and the current media stopped before the new URL is opened.
        karaokeService.reset()
        (karaokeService.core as MRLisCore).stopMedia()

        // Playback does not start here; it begins in StartSongRunnable after PlayerStateListener
        // sees state 503.
        LogUtil.logDebug("a", "[openMedia] songURL : $str")
        (karaokeService.core as MRLisCore).openMedia(7, str, 0L, karaokeService)

        karaokeService.opened = true

        val userRepository = UserRepository.getInstance(listener.activity)
        // The mic permission step runs only when roomMicAuthLiveData holds true; null or false
        // skips it.
        if (userRepository.roomMicAuthLiveData.value == true) {
            // A missing host mic state falls back to 1, and that value is then sent as the current
            // state in the request.
            val currentMicState = if (userRepository.getHostMicState() != null) {
                val micState = userRepository.getHostMicState()!!
                LogUtil.logDebug("[KaraokeUCFEventListener]", "[getCurrentMicState] res : $micState")
                micState
            } else {
                Log.w("[KaraokeUCFEventListener]", "[getCurrentMicState] current mic state is null. use default value")
                1
            }
            val amIHost = listener.callback.isHost()
            LogUtil.logDebug("[KaraokeUCFEventListener]", "[requestToStartSinging] host mic only. request temporary permission. cur status : $currentMicState, am i host ? $amIHost")
            // The host sends nothing. A guest sends N2U_REQ_iflandService_ChangeUserMicStateAuth
            // with a MicStateAuth built from the current state and 2, serialized by JsonUtil.
            if (!amIHost) { // for guest
                val karaokeUCFEventPublisher = KaraokeUCFEventPublisher.getInstance()
                LogUtil.logDebug("[KaraokeUCFEventPublisher]", "[req][requestToGetMicAuth] currentMicState : $currentMicState")
                val stringValue = JsonUtil.getJsonString(MicStateAuth(currentMicState, 2))
                karaokeUCFEventPublisher.sendEvent("N2U_REQ_iflandService_ChangeUserMicStateAuth", stringValue)
            }
        }
    }

    /**
     * Runs when the countdown dialog of the opened song closes: plays the song, marks the play
     * start that onMediaPlayStopped measures from, and asks Unity to start the song (answered by
     * U2N_ACK_Karaoke_StartSong).
     */
    class StartSongRunnable(
        private val listener: KaraokeUCFEventListener,
        private val controller: MRLisController,
        private val info: SongBaseInfo
    ) : Runnable {
        override fun run() {
            val res = controller.playMedia()
            LogUtil.logDebug("[KaraokeUCFEventListener]", "[startSong] songCode : ${info.songCode}, singer : ${info.singerUserIdx}, res : $res")
            // Only a result of 0 sets mediaPlaying and playStartTime, but the StartSong request
            // below is sent in either case.
            if (res == 0) {
                val nativeService = KaraokeNativeService.getInstance()
                nativeService.mediaPlaying = true
                nativeService.playStartTime = System.currentTimeMillis()
            }
            // The request carries singerIdx and songCode from the song info, for example
            // {"singerIdx":5,"songCode":1234}.
            val elem = JsonObject()
            elem.addProperty("singerIdx", info.singerUserIdx)
            elem.addProperty("songCode", info.songCode)
            KaraokeUCFEventPublisher.getInstance().sendEvent("N2U_REQ_Karaoke_StartSong", elem.toString())
        }
    }

    /**
     * Receives player state changes for one song through separate if checks. States 503, 507 and
     * 508 trigger actions, while 509 and every other state are only logged.
     */
    class PlayerStateListener(
        private val listener: KaraokeUCFEventListener,
        private val controller: MRLisController,
        private val info: SongBaseInfo
    ) : KaraokeCallback {

        override fun onEvent(state: Int, errorCode: Int, message: String?) {
            LogUtil.logDebug("[KaraokeUCFEventListener]", "[onPlayerStateChanged] : state : $state, errorCode : $errorCode")
            if (state == 503) {
                LogUtil.logDebug("[KaraokeUCFEventListener]", "[onPlayerStateChanged][open completed] going to show recording dialog.")

                // The runnable gets the same listener, controller and song info that this listener
                // was built with.
                listener.callback.runOnUiThread(StartSongRunnable(listener, controller, info))
            }

            if (state == 507) {
                LogUtil.logDebug("[KaraokeUCFEventListener]", "[onPlayerStateChanged] [fully completed]")
                // Completion and failure take the same steps and differ only in the third
                // stopSinging argument, true for 507 and false for 508.
                listener.callback.onKaraokeStarted()
                KaraokeNativeService.getInstance().onMediaPlayStopped(true)
                val needScore =
                    KaraokeNativeService.getInstance().needToShowScore(listener.activity!!)
                LogUtil.logDebug("[KaraokeUCFEventListener]", "[onPlayerStateChanged] needScore  : $needScore")
                KaraokeNativeService.getInstance().stopSinging(listener.activity, needScore, true, false)
            }

            if (state == 508) {
                LogUtil.logDebug("[KaraokeUCFEventListener]", "[onPlayerStateChanged] [play failed]")
                listener.callback.onKaraokeStarted()
                KaraokeNativeService.getInstance().onMediaPlayStopped(true)
                val needScore =
                    KaraokeNativeService.getInstance().needToShowScore(listener.activity!!)
                LogUtil.logDebug("[KaraokeUCFEventListener]", "[onPlayerStateChanged] needScore  : $needScore")
                KaraokeNativeService.getInstance().stopSinging(listener.activity, needScore, false, false)
            }

            // A manual stop only logs, so the session teardown done for 507 and 508 does not run
            // here.
            if (state == 509) {
                LogUtil.logDebug("[KaraokeUCFEventListener]", "[onPlayerStateChanged] [stopped] by manually.")
            }
        }

    }

}
