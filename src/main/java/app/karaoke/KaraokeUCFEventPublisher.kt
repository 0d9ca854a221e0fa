/*
 * Builds the native-to-Unity requests of karaoke mode. Each method turns its arguments into a
 * small Gson JSON object, or an empty payload, and gives it with an N2U_ message name to
 * sendEvent, which logs it and hands it to UnityManager. Unity's replies come back as U2N_
 * messages that KaraokeUCFEventListener dispatches. The object keeps no state of its own.
 * requestSinging reads the reservation list from ReserveSongViewModel, reserveSong checks the
 * microphone permission before sending, and callers share one instance through getInstance.
 */
package app.karaoke

import analytics.AnalyticsParams
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.skt.jumpvr.util.LogUtil
import com.google.gson.JsonObject
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.response.karaoke.Song
import com.skt.jumpvr.model.unity.JoystickEnable
import com.skt.jumpvr.model.unity.karaoke.KaraokeSetting
import com.skt.jumpvr.model.unity.karaoke.SongBaseInfo
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.UnityManager
import viewmodel.ReserveSongViewModel

class KaraokeUCFEventPublisher {
    /**
     * Every request in this class passes through here; it does not wait for Unity's answer or
     * return it.
     */
    fun sendEvent(event: String, data: String) {
        LogUtil.logDebug("[KaraokeUCFEventPublisher]", "----->>- [KARAOKE][UCF][SEND] event : " + event + ", data : " + data)
        UnityManager.getInstance().sendToUnity(event, data)
    }

    fun changeIfmecast(enable: Boolean) {
        LogUtil.logDebug("[KaraokeUCFEventPublisher]", "[req][changeIfmeCast] enable : $enable")
        // Ifmecast is switched with one boolean flag, and the U2N_ACK_Karaoke_ChangeIfmecast reply
        // goes to ChangeIfmecastHandler.
        var elem = JsonObject()
        elem.addProperty("flag", enable)
        val message = elem.toString()
        sendEvent("N2U_REQ_Karaoke_ChangeIfmecast", message)
    }

    fun changeKaraokeSetting(setting: KaraokeSetting) {
        LogUtil.logDebug("[KaraokeUCFEventPublisher]", "[req][changeKaraokeSetting] setting : $setting")
        // The setting's key and value go out unchanged, and the
        // U2N_ACK_Karaoke_ChangeKaraokeSettings reply goes to ChangeSettingHandler.
        var elem = JsonObject()
        elem.addProperty("key", setting.key)
        elem.addProperty("value", setting.value)
        val message = elem.toString()
        sendEvent("N2U_REQ_Karaoke_ChangeKaraokeSettings", message)
    }

    fun changePlaySpeed(speed: Int) {
        // Maps speed steps onto a value around 100 in steps of 10: speed 0 sends 100, speed 3
        // sends 130 and speed -2 sends 80.
        val conv = speed * 10 + 100
        LogUtil.logDebug("[KaraokeUCFEventPublisher]", "[req][changePlaySpeed] speed : $speed, conv : $conv")
        var elem = JsonObject()
        elem.addProperty("speed", conv)
        val message = elem.toString()
        sendEvent("N2U_REQ_Karaoke_ChangePlaySpeed", message)
    }

    fun finishKaraokeMode() {
        LogUtil.logDebug("[KaraokeUCFEventPublisher]", "[req][finishKaraokeMode]")
        var elem = JsonObject()
        // Flag false asks Unity to leave karaoke mode, and the U2N_ACK_Karaoke_KaraokeMode reply
        // is handled by ExitKaraokeModeHandler.
        elem.addProperty("flag", false)
        val message = elem.toString()
        sendEvent("N2U_REQ_Karaoke_KaraokeMode", message)
    }

    /**
     * Asks Unity to stop the song; Unity's reply (U2N_ACK_Karaoke_StopSong) carries both flags back.
     */
    fun stopSinging(needToShowScore: Boolean, forExit: Boolean) {
        LogUtil.logDebug("[KaraokeUCFEventPublisher]", "[req][stopSinging] needToShowScore : $needToShowScore, forExit : $forExit")
        var elem = JsonObject()
        elem.addProperty("needToShowScore", needToShowScore)
        elem.addProperty("forExit", forExit)
        val message = elem.toString()
        sendEvent("N2U_REQ_Karaoke_StopSong", message)
    }

    /**
     * Asks Unity to show or leave the presentation (zoomed-in) screen; Unity answers with
     * U2N_ACK_iflandService_ShowPresentation.
     */
    fun requestZoomInMode(isZoomIn: Boolean) {
        LogUtil.logDebug("[KaraokeUCFEventPublisher]", "[req][requestZoomInMode] isZoomIn : $isZoomIn")
        var elem = JsonObject()
        elem.addProperty("flag", isZoomIn)
        val message = elem.toString()
        sendEvent("N2U_REQ_iflandService_ShowPresentation", message)
    }

    /**
     * Hides Unity's on-screen controls (the joystick) while the zoomed-in screen shows, and shows
     * them again on leaving it; U2N_ACK_iflandService_JoystickEnable answers.
     */
    fun hideUnityView(hide: Boolean) {
        // JoystickEnable gets the opposite flag, so hide true sends enabled false.
        sendEvent("N2U_REQ_iflandService_JoystickEnable", JsonHelper.toJson(JoystickEnable(!hide)))
    }

    fun requestSinging(activity: FragmentActivity) {
        LogUtil.logDebug("[KaraokeUCFEventPublisher]", "[requestSinging]")
        val viewModel = ViewModelProvider(activity).get(ReserveSongViewModel::class.java)
        val mutable = viewModel.mSongList
        // Returns without sending when there is no list, an empty list or a null first entry.
        // Otherwise the song at index 0, the head of the reservation list, is the one requested.
        if (mutable.value == null) {
            Log.w("[KaraokeUCFEventPublisher]", "[requestSinging] no reserved song exist, especially it is null")
            return
        }
        if (mutable.value!!.size < 1) {
            Log.w("[KaraokeUCFEventPublisher]", "[requestSinging] no reserved song exist")
            return
        }

        val targetSong = viewModel.mSongList.value?.get(0)
        LogUtil.logDebug("[KaraokeUCFEventPublisher]", "[requestSinging] targetSong : " + targetSong)
        if (targetSong == null) {
            LogUtil.logDebug("[KaraokeUCFEventPublisher]", "[requestSinging] first song is not exist.")
            return
        }

        // Unity gets the singer and the song code, the same pair that cancelReservedSong uses to
        // identify a reservation.
        val singerIdx = targetSong.singerUserIdx
        val songCode = targetSong.songCode
        LogUtil.logDebug("[KaraokeUCFEventPublisher]", "[req][requestSinging] singerIdx : $singerIdx, songCode : $songCode")
        var elem = JsonObject()
        elem.addProperty("singerIdx", singerIdx)
        elem.addProperty("songCode", songCode)
        val message = elem.toString()
        sendEvent("N2U_REQ_Karaoke_SelectSong", message)
    }

    fun requestSoundEffect(start: Boolean, effectId: String) {
        LogUtil.logDebug("[KaraokeUCFEventPublisher]", "[req][requestSoundEffect] start : $start, effectId : $effectId")
        // Starting sends emotion start with effectId as the avatar action. Stopping sends emotion
        // end with no action name, so effectId is ignored then.
        val emotion = if (start) "start" else "end"
        var elem = JsonObject()
        elem.addProperty("emotion", emotion)
        if (start) {
            elem.addProperty("avatarActionName", effectId)
        }
        val message = elem.toString()
        sendEvent("N2U_NTY_AvatarSync_SendTRpcAllUserStartEmotion", message)
    }

    fun requestVisualEffect(start: Boolean, effectId: String) {
        LogUtil.logDebug("[KaraokeUCFEventPublisher]", "[req][requestVisualEffect] show : $start, effectId : $effectId")
        // Stopping sends the literal effect name STOP instead of an id.
        val effect = if (start) effectId else "STOP"
        var elem = JsonObject()
        elem.addProperty("effectName", effect)
        val message = elem.toString()
        sendEvent("N2U_REQ_Karaoke_ChangeEffect", message)
    }

    /**
     * Asks Unity to drop one reservation; a song reserved by two users is keyed by both the song
     * code and the singer. Unity answers with U2N_ACK_Karaoke_CancelReserve.
     */
    fun cancelReservedSong(songCode: Int, singerIdx: Int) {
        LogUtil.logDebug("[KaraokeUCFEventPublisher]", "[req][cancelReservedSong] singerIdx : $singerIdx, songCode : $songCode")
        var elem = JsonObject()
        elem.addProperty("singerIdx", singerIdx)
        elem.addProperty("songCode", songCode)
        val message = elem.toString()
        sendEvent("N2U_REQ_Karaoke_CancelReserve", message)
    }

    /** Asks Unity to capture the screen, as the room's capture button does; U2N_ACK_iflandService_CaptureScreen answers. */
    fun requestTakePicture() {
        LogUtil.logDebug("[KaraokeUCFEventPublisher]", "[req][requestTakePicture]")
        sendEvent("N2U_REQ_iflandService_CaptureScreen", "")
    }

    /** Asks Unity for the land's karaoke state; U2N_ACK_Karaoke_GetKaraokeLandInfo carries it. */
    fun requestKaraokeInfos() {
        LogUtil.logDebug("[KaraokeUCFEventPublisher]", "[req][requestKaraokeInfos]")
        sendEvent("N2U_REQ_Karaoke_GetKaraokeLandInfo", "")
    }

    /** Asks Unity to stop showing the shared score; U2N_ACK_Karaoke_CancelShareScore answers. */
    fun requestStopSharingScore() {
        LogUtil.logDebug("[KaraokeUCFEventPublisher]", "[req][requestStopSharingScore]")
        sendEvent("N2U_REQ_Karaoke_CancelShareScore", "")
    }

    /**
     * Returns false and shows a toast, sending nothing, when RECORD_AUDIO is not granted.
     * Otherwise it sends the reservation, logs an analytics event and returns true. True means
     * only that the request went out, not that Unity accepted it.
     */
    fun reserveSong(context: Context, song: Song, uid: Int, categoryTitle: String): Boolean {
        LogUtil.logDebug("[KaraokeUCFEventPublisher]", "[req][reserveSong] song : $song, uid : $uid")

        if (context.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            LogUtil.logDebug("[KaraokeUCFEventPublisher]", "[req][reserveSong] has no mic permission. cancel request.")
            Toast.makeText(context, context.getString(R.string.karaoke_need_mic_permission), Toast.LENGTH_SHORT).show()
            return false
        }

        // Copies the song's fields into a SongBaseInfo builder with uid as the reserving singer;
        // Unity receives the builder's toUCFArg form serialized as JSON.
        val builder = SongBaseInfo.Builder()
                .setSongCode(song.pro)
                .setSongTitle(song.title)
                .setSingerUid(uid)
                .setTempo(song.tempo)
                .setGenre(song.genre)
                .setArtist(song.song)
                .setBaseKey(song.basekey)
                .setOriginKey(song.orgkey)
                .setStype(song.stype)

        // The gender text is trimmed and compared ignoring case. One label or 1 gives 1, the other
        // label or 2 gives 2, and anything else, such as 0 or an unknown word, gives 3; so " 2 "
        // gives 2.
        val g = song.gender
        if ("남성".equals(g.trim(), ignoreCase = true)
                || "1".equals(g.trim(), ignoreCase = true)) {
            builder.setGender(1.toByte())
        } else if ("여성".equals(g.trim(), ignoreCase = true)
                || "2".equals(g.trim(), ignoreCase = true)) {
            builder.setGender(2.toByte())
        } else {
            builder.setGender(3.toByte())
        }

        val retInfo = JsonHelper.toJson(builder.toUCFArg())
        sendEvent("N2U_REQ_Karaoke_ReserveSong", retInfo)

        // The analytics event records the category the song was picked from and a mic flag derived
        // from KaraokeNativeService.isMicOn; it is sent only after the Unity request.
        val micYn = if (!KaraokeNativeService.getInstance().isMicOn(context)) "Y" else "N"
        val params = AnalyticsParams()
        params.put("CATEGORY_TITLE", categoryTitle)
        params.put("MIC_YN", micYn)

        LogUtil.logDebug("[KaraokeLogAmplitude]", "[karaoke][amplitude] key : TAP_KARAOKE_SELECTMUSIC, val : $params")
        AnalyticsTracker.getInstance(context).trackEventWithProperties("TAP_KARAOKE_SELECTMUSIC", params)
        return true
    }

    companion object {
        /**
         * Created on the first getInstance call and kept in INSTANCE for later calls.
         */
        @JvmField @Volatile var INSTANCE: KaraokeUCFEventPublisher? = null
        fun getInstance(): KaraokeUCFEventPublisher =
                INSTANCE ?: synchronized(this) {
                    KaraokeUCFEventPublisher().also { INSTANCE = it }
                }
    }

}
