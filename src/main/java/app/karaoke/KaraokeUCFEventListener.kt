/*
 * Routes messages from Unity to handler objects and holds the state they share. The constructor
 * gets activity-scoped view models and fills a map from each message name to a MessageRunnable
 * that keeps a reference back to this listener. receiveEvent looks up the name, stores the payload
 * in that handler's json and runs it at once. Handlers reach the view models, the Callback and the
 * native services through this object. Both the initialize notice and the land-info reply end in
 * setInitInfos, which rebuilds settings, playing song and reservation list from one snapshot.
 */
package app.karaoke

import com.skt.jumpvr.util.ext.karaokeService
import android.util.Pair
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.player.MRLisController
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.model.dataset.response.karaoke.Song
import com.skt.jumpvr.model.unity.karaoke.KaraokeInitialize
import com.skt.jumpvr.model.unity.karaoke.SongBaseInfo
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.network.RetrofitService
import mainthread.MainThreadScheduler
import schedulers.SchedulerProvider
import viewmodel.KaraokeViewModel
import viewmodel.ReserveSongViewModel
import viewmodel.SettingViewModel

class KaraokeUCFEventListener(val activity: FragmentActivity, var callback: Callback) {
    val songViewModel: ReserveSongViewModel
    val settingsViewModel: SettingViewModel
    val playerViewModel: KaraokeViewModel
    /**
     * Holds one handler instance per message name, reused for every message. receiveEvent writes
     * json into that instance before running it, so overlapping deliveries of the same name share
     * one payload field.
     */
    var handlers: HashMap<String, MessageRunnable> = HashMap()
    
    /**
     * Implemented by the hosting screen. setInitInfos and SongStateHandler report the shown song
     * through onSongPlayChanged, passing false and null when nothing plays, and
     * PresentationModeHandler calls onReserveListChanged just before leaving karaoke mode.
     */
    interface Callback {
        fun onPlayerMessage(path: String)
        fun onSongPlayChanged(showSongInfo: Boolean, songInfo: Song?)
        fun onSoundEffectChanged(enable: Boolean)
        fun onKaraokeStarted()
        fun isHost(): Boolean
        fun runOnUiThread(runnable: Runnable)
        fun onKaraokeExited()
        fun onReserveListChanged()
    }

    init {
        LogUtil.logDebug("[KaraokeUCFEventListener]" ,"[KaraokeUCFEventListener] created")

        // These view models are scoped to the activity, so they are the same instances that other
        // code gets from ViewModelProvider(activity), and values posted here reach those
        // observers.
        val factory = ViewModelProvider(activity)
        songViewModel = factory.get(ReserveSongViewModel::class.java)
        settingsViewModel = factory.get(SettingViewModel::class.java)
        playerViewModel = factory.get(KaraokeViewModel::class.java)

        // Each handler is built once and given this listener so it can reach the view models,
        // callback and activity. Keys must equal the names Unity sends exactly, because lookup is
        // by string.
        handlers[KaraokeUCFEventListener.KARAOKE_EXIT] = ExitKaraokeModeHandler(this)
        handlers[KaraokeUCFEventListener.KARAOKE_MODE_NOTICE] = KaraokeModeNoticeHandler(this)
        handlers[KaraokeUCFEventListener.CANCEL_RESERVATION] = CancelReservationHandler(this)
        handlers[KaraokeUCFEventListener.RESERVE_SONG] = ReserveSongHandler(this)
        handlers[KaraokeUCFEventListener.RESERVELIST_NOTICE] = ReservedListHandler(this)
        handlers[KaraokeUCFEventListener.REQUEST_SINGING] = SelectSongHandler(this)
        handlers[KaraokeUCFEventListener.START_SINGING] = StartSingingHandler(this)
        handlers.put(KaraokeUCFEventListener.PLAY_MUSIC, SingingStartedHandler(this))
        handlers.put(KaraokeUCFEventListener.LYRIC_UPDATE, LyricsInfoHandler(this))
        handlers.put(KaraokeUCFEventListener.STOP_SINGING, StopSingingHandler(this))
        handlers.put(KaraokeUCFEventListener.STOP_SONG_BY_POLICY, StopSongByPolicyHandler(this))
        handlers.put(KaraokeUCFEventListener.PLAY_STATUS_CHANGE, SongStateHandler(this))
        handlers.put(KaraokeUCFEventListener.SHARE_SCORE, ShareScoreHandler(this))
        handlers.put(KaraokeUCFEventListener.CANCEL_SHARE_SCORE, CancelShareScoreHandler(this))
        handlers.put(KaraokeUCFEventListener.INITIALIZED, InitializedHandler(this))
        handlers.put(KaraokeUCFEventListener.CHANGE_PLAY_SPEED, ChangePlaySpeedHandler(this))
        handlers.put(KaraokeUCFEventListener.CHANGE_EFFECT, ChangeEffectHandler(this))
        handlers.put(KaraokeUCFEventListener.CHANGE_SETTING, ChangeSettingHandler(this))
        handlers.put(KaraokeUCFEventListener.CHANGE_IFMECAST, ChangeIfmecastHandler(this))
        handlers.put(KaraokeUCFEventListener.CHANGE_EFFECT, VisualEffectHandler(this))
        handlers.put(KaraokeUCFEventListener.ZOOM_IN, ZoomInResponseTask(this))
        handlers.put(KaraokeUCFEventListener.SETTING_CHANGED, SettingChangedHandler(this))
        handlers.put(KaraokeUCFEventListener.KARAOKE_INFOS, LandInfoHandler(this))
        handlers.put(KaraokeUCFEventListener.PRESENTATION_MODE_CHANGE, PresentationModeHandler(this))
    }

    // Handles one message from Unity; json holds the message payload.
    open class MessageRunnable : Runnable {
        /**
         * receiveEvent sets this before every run; running a handler before any message has
         * reached it throws UninitializedPropertyAccessException.
         */
        lateinit var json: String

        override fun run() {}
    }

    /**
     * Hands a Unity message (name, payload) to the handler registered for its name; a name with no
     * handler is ignored.
     */
    fun receiveEvent(event: Pair<String, String>) {
        val handler = handlers[event.first] ?: return
        handler.json = event.second
        // The handler runs synchronously on whatever thread delivered the event; nothing here
        // moves the work to the main thread.
        handler.run()
    }

    fun setInitInfos(initialInfo: KaraokeInitialize) {
        LogUtil.logDebug("[KaraokeUCFEventListener]", "[setInitInfos] initialInfo : $initialInfo")

        val settings = ViewModelProvider(activity).get(SettingViewModel::class.java)
        val land = initialInfo.karaokeLandInfo
        // Each mode arrives as an integer flag. Participation has the opposite sense:
        // participationMode 0 gives reserveHostOnly true, and any other value gives false.
        val isAutoPlay = if (land.autoPlayMode == 1) true else false
        val isRestrict = if (land.participationMode == 0) true else false
        val isPrivate = if (land.privateMode == 1) true else false
        val soundEffect = if (land.soundEffectMode == 1) true else false
        val isPlaying = if (land.currentSongInfo.playState == 1) true else false

        LogUtil.logDebug("[KaraokeUCFEventListener]","[setInitInfos] " +
                "auto play : $isAutoPlay" +
                "soundEffect : $soundEffect" +
                "reserveHostOnly : $isRestrict" +
                "privateMode : $isPrivate" +
                "isPlaying : $isPlaying")

        // postValue hands each value to the main thread, so observers, and reads of value made
        // right after this returns, may still see the old setting.
        settings.autoPlay.postValue(isAutoPlay)
        settings.soundEffect.postValue(soundEffect)
        settings.reserveHostOnly.postValue(isRestrict)
        settings.privateMode.postValue(isPrivate)

        // Only playState 1 counts as playing. The current song is built from its base info, its
        // singer goes to the karaoke service when one exists, and then the UI and the native
        // service are told.
        if (isPlaying) {
            val initSong = Song(initialInfo.karaokeLandInfo.currentSongInfo.songBaseInfo)
            if (MRLisController.getInstance(activity).karaokeService != null) {
                MRLisController.getInstance(activity).karaokeService.setCurrentSinger(initSong.singerUserIdx)
            }
            callback.onSongPlayChanged(true, initSong)
            KaraokeNativeService.getInstance().setPlayingStatus(activity, 1, initSong)
        } else {
            callback.onSongPlayChanged(false, null)
            // The raw playState goes to the native service, so distinct non-playing states stay
            // distinct there.
            KaraokeNativeService.getInstance().setPlayingStatus(activity, initialInfo.karaokeLandInfo.currentSongInfo.playState, null)
        }

        // A missing list becomes an empty one, so observers of mSongList receive an empty list
        // rather than null.
        if (land.songReservationList == null) {
            land.songReservationList = ArrayList<SongBaseInfo>()
        }
        songViewModel.mSongList.postValue(initialInfo.karaokeLandInfo.songReservationList)
        LogUtil.logDebug("[KaraokeUCFEventListener]", "[setInitInfos] change reserved song list by initialize : " + initialInfo.karaokeLandInfo.songReservationList)
    }

    /**
     * Adds the song this user is about to sing to the user's recently sung list on the server.
     */
    fun registerToRecentlyUsedSong(songBaseInfo: SongBaseInfo) {
        // The request runs on the io scheduler, and RecentlyUsedSongObserver receives the result
        // on the main thread; nothing is returned to the caller.
        RetrofitClient.getClientWithToken(activity).create(RetrofitService::class.java)
            .addToRecentlyUsedSong(Song(songBaseInfo))
            .subscribeOn(SchedulerProvider.io)
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe(RecentlyUsedSongObserver(this))
    }

    /**
     * Names of messages from Unity, each a key in handlers. Several ACK names answer an N2U_REQ
     * request sent by KaraokeUCFEventPublisher, for example U2N_ACK_Karaoke_KaraokeMode after
     * finishKaraokeMode.
     */
    companion object {
        val KARAOKE_EXIT = "U2N_ACK_Karaoke_KaraokeMode"
        val KARAOKE_MODE_NOTICE = "U2N_NTY_Karaoke_KaraokeMode"
        val CANCEL_RESERVATION = "U2N_ACK_Karaoke_CancelReserve"
        val RESERVE_SONG = "U2N_ACK_Karaoke_ReserveSong"
        val RESERVELIST_NOTICE = "U2N_NTY_Karaoke_ReserveList"
        val REQUEST_SINGING = "U2N_ACK_Karaoke_SelectSong"
        val START_SINGING = "U2N_NTY_Karaoke_PrepareSong"
        val PLAY_MUSIC = "U2N_ACK_Karaoke_StartSong"
        val LYRIC_UPDATE = "U2N_NTY_Karaoke_LyricsInfo"
        val STOP_SINGING = "U2N_ACK_Karaoke_StopSong"
        val PLAY_STATUS_CHANGE = "U2N_NTY_Karaoke_ChangeSongState"
        val SHARE_SCORE = "U2N_ACK_Karaoke_ShareScore"
        val CANCEL_SHARE_SCORE = "U2N_ACK_Karaoke_CancelShareScore"
        val INITIALIZED = "U2N_NTY_Karaoke_InitializeKaraoke"
        val CHANGE_PLAY_SPEED = "U2N_ACK_Karaoke_ChangePlaySpeed"
        val CHANGE_EFFECT = "U2N_ACK_Karaoke_ChangeEffect"
        val CHANGE_SETTING = "U2N_ACK_Karaoke_ChangeKaraokeSettings"
        val CHANGE_IFMECAST = "U2N_ACK_Karaoke_ChangeIfmecast"
        val ZOOM_IN= "U2N_ACK_iflandService_ShowPresentation"
        val SETTING_CHANGED= "U2N_NTY_Karaoke_ChangeKaraokeSettings"
        val KARAOKE_INFOS= "U2N_ACK_Karaoke_GetKaraokeLandInfo"
        val PRESENTATION_MODE_CHANGE = "U2N_REQ_iflandService_PresentationScreenMode"
        val STOP_SONG_BY_POLICY = "U2N_NTY_Karaoke_StopSongByPolicy"
    }
}
