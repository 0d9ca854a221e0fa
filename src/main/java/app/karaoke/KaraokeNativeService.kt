/*
 * Keeps one process-wide record of the karaoke session: the playing and last song, singer uid,
 * playback timing, record type and the pitch and tempo steps. Play-state changes arrive through
 * setPlayingStatus, and onMediaPlayStopped turns playStartTime into playerRunTime, which
 * needToShowScore and the analytics in stopSinging then read, so it has to run before them.
 * startRecording sets recordType and stopRecording resets it to -1, while player commands go
 * through the karaoke service of MRLisController. exitKaraokeMode runs these pieces in a fixed
 * order to leave the mode.
 */
package app.karaoke

import com.skt.jumpvr.util.ext.karaokeService
import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsParams
import app.player.MRLisController
import com.skt.mr.mrlis.core.MRLisCore
import app.prefs.SessionManager
import viewmodel.KaraokeViewModel
import viewmodel.RemoteControlViewModel
import viewmodel.SettingViewModel
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.model.dataset.response.karaoke.Song
import com.skt.jumpvr.model.unity.karaoke.KaraokeSetting
import com.skt.jumpvr.model.unity.karaoke.SongBaseInfo
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.ViewUtil
import com.skt.jumpvr.util.record.RecordManager

class KaraokeNativeService {

    companion object {
        private const val TAG = "[KaraokeNativeService]"

        /**
         * Written only by checkRegionByZone.
         */
        var sSearchAllRegionSong = false

        @Volatile
        private var sInstance: KaraokeNativeService? = null

        fun getInstance(): KaraokeNativeService {
            if (sInstance == null) {
                synchronized(this) {
                    if (sInstance == null) {
                        sInstance = KaraokeNativeService()
                    }
                }
            }
            return sInstance!!
        }
    }


    /**
     * Replaced on every setPlayingStatus call, with null too; lastSong changes only on state 1 and
     * outlives a stop, so stopSinging can still report the song after the status was cleared.
     */
    var currentSong: Song? = null
    var lastSong: Song? = null


    var songStatus: Int = 0
    var pendingState: Int = 0
    var pauseCount: Int = 0
    var resumeCount: Int = 0
    /**
     * -1 is the value onMediaPlayStopped and clearInfos leave behind.
     */
    var playStartTime: Long = -1
    /**
     * Milliseconds between playStartTime and the stop, computed in onMediaPlayStopped; -1 until
     * then, so needToShowScore fails its time test before a stop.
     */
    var playerRunTime: Long = -1
    var playerFinishedWithComplete: Boolean = false

    /**
     * Guards onMediaPlayStopped so the run time is taken once per play; exitKaraokeMode picks its
     * stop path from it.
     */
    var mediaPlaying: Boolean = false

    /**
     * The JvmName keeps the property's getter from clashing on the JVM with the getRecordType()
     * function below; -1 means no recording and 2 a karaoke recording.
     */
    @get:JvmName("getRecordTypeValue") var recordType: Int = -1
    var playState: Int = 0

    var score: Int = -1

    /**
     * User index of the playing song's singer, -1 when none; compared with my uid in
     * isSingerOrHost and needToShowScore.
     */
    var singerUid: Int = -1



    fun checkRegionByZone(zone: String?) {

        // The comparison is exact after trimming, so " kr " gives true but "KR" and null give
        // false.
        sSearchAllRegionSong = if (zone != null && zone.trim().equals("kr")) {
            true
        } else {
            false
        }
        LogUtil.logDebug(TAG, "[checkRegionByZonForSearching], zon : $zone, sSearchAllRegionSong : $sSearchAllRegionSong")
    }

    /**
     * Only the video type depends on recordType; audio is recorded with type RECORD in every case.
     */
    fun startScreenRecord(videoWidth : Int, videoHeight : Int,
                          fps : Int, videoBitrate : Int, recordType : Int) {

        // record type 2 is a karaoke recording, anything else records the land
        var screenRecordType = if (recordType == 2) RecordManager.ScreenRecordType.KARAOKE else RecordManager.ScreenRecordType.LAND
        Log.i("[KaraokeUCFEventPublisher]", "----->>- [KARAOKE][UCF][SEND] event : N2U_REQ_iflandService_StartScreenRecord")
        RecordManager.startScreenRecording(videoWidth, videoHeight,
            fps, videoBitrate, screenRecordType, RecordManager.AudioRecordType.RECORD)
    }

    fun exitKaraokeMode(activity: FragmentActivity?) {
        LogUtil.logDebug(TAG, "[exitKaraokeMode] exit!!!!! activity : ${activity}")

        // With no activity nothing is torn down at all, not even the private mode.
        if (activity == null) {
            Log.w(TAG, "[exitKaraokeMode] activity is null")
            return
        }

        LogUtil.logDebug(TAG, "[exitKaraokeMode] 1. change private mode false.")
        KaraokeUCFEventPublisher.getInstance().changeKaraokeSetting(KaraokeSetting.setPrivateMode(false))
        val settingVm = ViewModelProvider(activity).get(SettingViewModel::class.java)
        settingVm.privateMode.postValue(false)

        LogUtil.logDebug(TAG, "[exitKaraokeMode] 2. exit full mode.")
        setZoomInMode(false)

        LogUtil.logDebug(TAG, "[exitKaraokeMode] 3. stop recording if on recording..")
        stopRecording()

        LogUtil.logDebug(TAG, "[exitKaraokeMode] 4. stop karaoke if on singing.. mediaPlaying : $mediaPlaying")
        // While a song plays, the exit goes out through stopSinging with forExit true and the
        // method returns, so finishKaraokeMode is sent only when nothing is playing.
        if (mediaPlaying) {
            LogUtil.logDebug(TAG, "[exitKaraokeMode] 4-1. stop singing.")
            // Called before the player stops so mediaPlaying is cleared and the run time is stored
            // as not complete.
            onMediaPlayStopped(false)

            MRLisController.getInstance(activity).karaokeService.stop()

            stopSinging(activity, false, false, true)
            return
        }


        LogUtil.logDebug(TAG, "[exitKaraokeMode] 5. send exit cmd to UCF")
        KaraokeUCFEventPublisher.getInstance().finishKaraokeMode()
    }



    fun getRecordType() : Int {
        var isRecording = RecordManager.isRecording
        LogUtil.logDebug(TAG, "[getRecordType] isRecording : ${isRecording}")

        // A leftover recordType is hidden: the answer is -1 whenever RecordManager reports no
        // recording.
        if (!isRecording) {
            return -1
        }

        LogUtil.logDebug(TAG, "[getRecordType] recordType : ${recordType}")
        return recordType
    }

    fun isMicOn(context: Context) : Boolean {
        val myIndex = UserRepository.getInstance(context).getMyUserIndex()
        val myUser = UserRepository.getInstance(context).findUserByConnectUid(myIndex);
        // False both when no user matches my index and when micState is anything but 1.
        return myUser?.micState == 1
    }

    fun isSingerOrHost(activity: FragmentActivity, shouldCheckSinger: Boolean) : Boolean {
        val myIndex = UserRepository.getInstance(activity).getHostConnectUid()
        val hostIndex = (UserRepository.getInstance(activity).hostIndexLiveData!!.value)
        // False whenever shouldCheckSinger is false; otherwise true if my uid is the host index or
        // singerUid, e.g. my uid 5, host 3, singerUid 5 gives true. hostIndexLiveData itself must
        // be non-null, but a null value only fails the host test.
        return shouldCheckSinger && ((hostIndex != null && (myIndex == hostIndex)) || (myIndex == singerUid))
    }

    // The play button is shown only when auto play is off and I am the host or the singer of the next reserved song.
    fun needToShowPlayBtn(activity: FragmentActivity, reservedList: List<SongBaseInfo>) : Boolean {
        val vm = ViewModelProvider(activity).get(SettingViewModel::class.java)
        // autoPlay must already hold a value, since the cast fails on null.
        val isAutoPlay = vm.autoPlay.value as Boolean
        val myIndex = UserRepository.getInstance(activity).getHostConnectUid()
        LogUtil.logDebug(TAG, "[needToShowPlayBtn] autoPlay : $isAutoPlay")

        if (isAutoPlay) {
            LogUtil.logDebug(TAG, "[needToShowPlayBtn] return false, it's auto play")
            return false
        }

        // An empty reserved list never shows the button.
        if (reservedList.size < 1) {
            LogUtil.logDebug(TAG, "[needToShowPlayBtn] no reserved list. size is ${reservedList.size}")
            return false
        }


        val hostIndex = UserRepository.getInstance(activity).hostIndexLiveData!!.value
        // Only the head of the list is checked: the song that plays next.
        val nextSongInfo = reservedList[0]
        LogUtil.logDebug(TAG, "[needToShowPlayBtn] myUid : ${myIndex}, hostUid : ${hostIndex}, nextSongInfo : ${nextSongInfo}")

        // E.g. my uid 7, next singer 4, host 7 shows the button; host null with the same singer
        // hides it.
        if (nextSongInfo.singerUserIdx != myIndex && (hostIndex == null || hostIndex != myIndex)) {
            LogUtil.logDebug(TAG, "[needToShowPlayBtn] visible false")
            return false
        }

        LogUtil.logDebug(TAG, "[needToShowPlayBtn] im host or, i reserved next song.")
        return true
    }

    fun needToShowScore(activity: Activity) : Boolean {
        val myIndex = UserRepository.getInstance(activity).getHostConnectUid()
        LogUtil.logDebug(TAG, "[needToShowScore] !!! playerRunTime  : $playerRunTime, singerUid : $singerUid, myUid : $myIndex, playerFinishedWithComplete :$playerFinishedWithComplete")
        // E.g. singer is me and the song stopped after 25,000 ms without completing gives false,
        // after 31,000 ms gives true.
        val res = singerUid == myIndex && (playerRunTime > 30 * 1000 || playerFinishedWithComplete)
        LogUtil.logDebug(TAG, "[needToShowScore] res : $res")
        return res
    }

    fun onMediaPlayStopped(complete: Boolean) {
        // A second stop without a new play is ignored, so the stored run time is not overwritten.
        if (!mediaPlaying) {
            Log.w(TAG, "[onMediaPlayStopped] player is not started!!")
            return
        }
        mediaPlaying = false

        playerRunTime = System.currentTimeMillis() - playStartTime
        playerFinishedWithComplete = complete

        playStartTime = -1

        val isRecording = RecordManager.isRecording
        LogUtil.logDebug(TAG, "[onMediaPlayStopped] play time  : ${playerRunTime}, with complete ? ${playerFinishedWithComplete}, isRecording : $isRecording, recordType : $recordType")

        // record type 2 is a karaoke recording
        if (isRecording && recordType == 2) {
            LogUtil.logDebug(TAG, "[onMediaPlayStopped] going to stop recording")
            stopRecording()
        }
    }

    /**
     * State 1 fills the singer info and needs a non-null song, state 4 changes nothing but
     * playState and currentSong, and every other state clears the singer and timing info.
     */
    fun setPlayingStatus(activity: FragmentActivity, state: Int, song: Song?) {
        val vm = ViewModelProvider(activity).get(KaraokeViewModel::class.java)

        playState = state

        when(state) {

            1 -> {
                val myIndex = UserRepository.getInstance(activity).getHostConnectUid()
                LogUtil.logDebug(TAG, "[setPlayingStatus] song PLAY !!!!!!!!!!  :  myUid : $myIndex, song : $song")
                val playerVm = ViewModelProvider(activity).get(RemoteControlViewModel::class.java)


                vm.controlButtonVisible.postValue(true)

                // Trimmed codes map "1" to 1 and "2" to 2, anything else to 0, e.g. " 2 " gives 2
                // and "" gives 0.
                if (song!!.gender.trim().equals("1")) {
                    playerVm.gender.postValue(1)
                } else if (song.gender.trim().equals("2")) {
                    playerVm.gender.postValue(2)
                } else {
                    playerVm.gender.postValue(0)
                }

                singerUid = song.singerUserIdx
                if (myIndex == singerUid) {
                    LogUtil.logDebug(TAG, "[setPlayingStatus] set me to a singer.")
                    ViewModelProvider(activity).get(KaraokeViewModel::class.java).isSinger.postValue(true)
                } else {
                    ViewModelProvider(activity).get(KaraokeViewModel::class.java).isSinger.postValue(false)
                }

                pendingState = 0
                // Kept so stopSinging can report this song even after a later status clears
                // currentSong.
                lastSong = song
            }

            4 -> {}

            else -> {
                LogUtil.logDebug(TAG, "[setPlayingStatus] not started.  :  state : $state, song : $song")
                ViewModelProvider(activity).get(KaraokeViewModel::class.java).isSinger.postValue(false)
                vm.controlButtonVisible.postValue(false)
                // Clears singer and timing but leaves mediaPlaying, recordType and lastSong as
                // they are.
                clearInfos()
            }
        }

        // Set for every state, so a non-play state with a null song clears it.
        currentSong = song
    }

    private fun clearInfos() {
        LogUtil.logDebug(TAG, "[clearInfos]")

        singerUid = -1
        pauseCount = 0
        resumeCount = 0
        playStartTime = -1
        playerRunTime = -1
        playerFinishedWithComplete = false
    }

    fun startRecording(context: Context, type: Int) {

        LogUtil.logDebug(TAG, "[startRecording] type : $type")

        val isRecording = RecordManager.isRecording

        // A second start while recording only shows a toast; recordType keeps its current value.
        if (isRecording) {
            LogUtil.logDebug(TAG, "[startRecording] already recording")
            val msg = context.getString(R.string.already_screen_recording)
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            return
        }

        val mb = 1024L * 1024L
        // Integer division by 1,048,576, so 419,430,400 gives 400, which the check below refuses.
        val remainingCapacityMB = (DeviceUtil.getAvailableStorage()) / mb
        LogUtil.logDebug(TAG, "startRecording - " + ViewUtil.formatWithPattern(remainingCapacityMB) + "MB")

        if (remainingCapacityMB <= 400) {

            LogUtil.logDebug(TAG, "[startRecording] skip recording. storage is not enough. remainingCapacityMB : $remainingCapacityMB")
            val dialog = ConfirmDialog2(context, context.resources.getString(R.string.karaoke_record_storage_not_enough), null,
                context.resources.getString(R.string.close))
            dialog.show()
            return
        }

        // Set only after both checks pass, so a refused start leaves the previous value.
        recordType = type
        val isHighRecord = SessionManager.getInstance(context).menuData.isHighRecord
        LogUtil.logDebug(TAG, "[startRecording] isHighRecord : ${isHighRecord}, recordType : $recordType")

        // High mode records 1920x1080 at 4,000,000 bitrate, otherwise 1280x720 at 2,500,000, both
        // at 30 fps.
        if (isHighRecord) {
            startScreenRecord(1920, 1080,
                30, 4 * 1000* 1000, recordType)
        } else {
            startScreenRecord(1280, 720,
                30, 2500000, recordType)
        }
    }

    fun stopRecording() {

        val isRecording = RecordManager.isRecording
        LogUtil.logDebug(TAG, "[stopRecording] recording !${isRecording}")

        // recordType is reset only when a recording was running, so calling this again has no
        // further effect.
        if (isRecording) {
            LogUtil.logDebug(TAG, "[stopRecording] stop!")
            recordType = -1
            Log.i("[KaraokeUCFEventPublisher]", "----->>- [KARAOKE][UCF][SEND] event : N2U_REQ_iflandService_StopScreenRecord, data : ")

            RecordManager.stopScreenRecording()

        } else {
            LogUtil.logDebug(TAG, "[stopRecording] skip. it was not recording...")
        }
    }

    fun stopSinging(activity: FragmentActivity, needToShowScore: Boolean,
                    finished: Boolean, forExit: Boolean) {
        LogUtil.logDebug(TAG, "[stopSinging] needToShowScore : $needToShowScore")

        LogUtil.logDebug(TAG, "[stopSinging] hide control panels")
        val vm = ViewModelProvider(activity).get(KaraokeViewModel::class.java)
        // Closes the key, speed and mix panels and sets key and speed back to "0", telling the
        // publisher speed 0, before the stop is sent.
        vm.keyPanelVisible.postValue(false)
        vm.speedPanelVisible.postValue(false)
        vm.mixPanelVisible.postValue(false)

        LogUtil.logDebug(TAG, "[stopSinging] reset remote control value. (key, speed)")
        val remoteControlVm = ViewModelProvider(activity).get(RemoteControlViewModel::class.java)
        remoteControlVm.playerKey.postValue("0")
        remoteControlVm.playerSpeed.postValue("0")
        KaraokeUCFEventPublisher.getInstance().changePlaySpeed(0)


        KaraokeUCFEventPublisher.getInstance().stopSinging(needToShowScore, forExit)


        val song = lastSong
        if (song != null) {
            val songIdx = song.pro
            val songTitle = song.title
            // Seconds only for run times strictly between 0 and 10 minutes, e.g. 185,400 ms gives
            // 185, while -1 or 600,000 ms gives 0.
            val durationTime = if (0 < playerRunTime && playerRunTime < 10 * 60 * 1000) ((playerRunTime/1000).toInt()) else 0

            var params = AnalyticsParams()
            params.put("SONG_IDX", songIdx);
            params.put("SONG_TITLE", songTitle);
            params.put("FINISHED", if (finished) 1 else 0);
            params.put("DURATION_TIME", durationTime);
            LogUtil.logDebug("[KaraokeLogAmplitude]", "[karaoke][amplitude] key : TAP_ROOM_PLAY_KARAOKE_FINISH, val : $params")
            AnalyticsTracker.getInstance(activity).trackEventWithProperties("TAP_ROOM_PLAY_KARAOKE_FINISH", params)
        }
    }

    /** The key step the remote control last set (0 = original key); the remote keeps it in -6..6. */
    var currentPitch: Int = 0
    /** The tempo step the remote control last set (0 = original speed, one step = 10%). */
    var currentTempo: Int = 0

    // Sends one karaoke command to the opened media provider and returns its answer, -1 without one.
    private fun handleCommand(context: Context, action: String): Int {
        val core = MRLisController.getInstance(context).karaokeService.core as MRLisCore
        return core.mediaPublisher.mediaProvider?.handleCommand(action) ?: -1
    }

    // True when a media provider is opened to answer karaoke commands.
    private fun hasMediaProvider(context: Context): Boolean {
        val core = MRLisController.getInstance(context).karaokeService.core as MRLisCore
        return core.mediaPublisher.mediaProvider != null
    }

    // Gender 1 (man) and 2 (woman) shift the key to the preset the player holds for it.
    fun changeGenderToMan(context: Context): Int {
        // The value the service returns becomes the current key step.
        currentPitch = MRLisController.getInstance(context).karaokeService.changeGender(1)
        return currentPitch
    }

    fun changeGenderToWoman(context: Context): Int {
        currentPitch = MRLisController.getInstance(context).karaokeService.changeGender(2)
        return currentPitch
    }

    fun pitchUp(context: Context): Int {
        // Without an opened provider the previous step comes back unchanged and no command is
        // sent.
        if (hasMediaProvider(context)) currentPitch = handleCommand(context, "KARAOKE_PITCH_SHIFT_UP")
        return currentPitch
    }

    fun pitchDown(context: Context): Int {
        if (hasMediaProvider(context)) currentPitch = handleCommand(context, "KARAOKE_PITCH_SHIFT_DOWN")
        return currentPitch
    }

    // The player answers with its speed in percent (100 = original), which is 10% per step.
    fun tempoUp(context: Context): Int {
        // E.g. an answer of 120 gives (120 - 100) / 10 = 2 and 90 gives -1; integer division cuts
        // toward zero, so 95 gives 0.
        if (hasMediaProvider(context)) currentTempo = (handleCommand(context, "KARAOKE_PLAY_FASTER") - 100) / 10
        return currentTempo
    }

    fun tempoDown(context: Context): Int {
        if (hasMediaProvider(context)) currentTempo = (handleCommand(context, "KARAOKE_PLAY_SLOWER") - 100) / 10
        return currentTempo
    }

    /**
     * Skips the interlude the song is in: the player moves to the interlude's end. The player's
     * answer (0) when it moved, -1 outside an interlude or without an opened player.
     */
    fun jumpMedia(context: Context?): Int {
        val session = MRLisController.getInstance(context).karaokeService
        val position = session.lastPosition
        // Picks the first listener whose range holds the position, start included and end
        // excluded, e.g. position 62,000 in 60,000..75,000 seeks to 75,000; a position equal to
        // end matches none.
        val interlude = session.listeners.firstOrNull { position >= it.start && position < it.end }
        LogUtil.logDebug(TAG, "[jumpMedia] position : $position, interlude : ${interlude?.start} - ${interlude?.end}")
        if (interlude == null) return -1
        return (session.core as MRLisCore).mediaPublisher.mediaProvider?.seek(interlude.end) ?: -1
    }

    fun setZoomInMode(isZoomIn: Boolean) {
        LogUtil.logDebug(TAG, "[zoomIn] zoomIn : $isZoomIn")

        // The Unity view is hidden and the zoom request is sent with the same flag, so leaving
        // zoom shows the view again.
        KaraokeUCFEventPublisher.getInstance().hideUnityView(isZoomIn)
        KaraokeUCFEventPublisher.getInstance().requestZoomInMode(isZoomIn)
    }

}
