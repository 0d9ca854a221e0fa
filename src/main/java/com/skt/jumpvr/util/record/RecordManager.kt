package com.skt.jumpvr.util.record

import analytics.AnalyticsParams
import android.content.Context
import com.skt.jumpvr.model.unity.ScreenRecordInfo
import com.skt.jumpvr.util.JsonUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.UnityManager
import recording.RecordingCallback
import java.io.File

/**
 * 화면 녹화 Manager 클래스
 */
object RecordManager {
    private const val TAG = "RecordManager"
    /**
     * Set only from onUCFEvent results, not when a start or stop is requested.
     */
    var isRecording = false
        private set

    /** 녹화 상태 **/
    enum class RecordState(val value: Int) {
        START(700),             // 녹화 시작 성공
        STOP(702)               // 녹화 중지
    }

    enum class ScreenRecordType(val value: Int) {
        LAND(1),
        KARAOKE(2),
    }

    enum class AudioRecordType(val value: Int) {
        RECORD(1),          // 마이크 입력
        PLAYBACK(2),        // 재생 중인 오디오
        MIXED(3)            // 마이크 + 재생 중인 오디오 (믹싱)
    }

    // ==================================================================================
    // 녹화 이벤트 관련(화면녹화 시작 결과, 녹화 중지 이벤트 등)
    // ==================================================================================
    private val recordEventListeners = mutableListOf<RecordingCallback>()

    fun addRecordEventListener(listener: RecordingCallback) {
        LogUtil.d(TAG, "addRecordEventListener : $listener")
        recordEventListeners.add(listener)
    }

    fun removeRecordEventListener(listener: RecordingCallback) {
        LogUtil.d(TAG, "removeRecordEventListener : $listener")
        recordEventListeners.remove(listener)
    }

    /**
     * 녹화 이벤트 처리
     */
    fun onUCFEvent(event: Int, eventJson: String) {
        LogUtil.d(TAG, "[onUCFEvent] event : $event , json : $eventJson")
        when (event) {
            1 -> {  // 녹화 시작 결과
                val errorCode = AnalyticsParams(eventJson).getString("errorCode", "")
                // Only this error code is treated as a failed start; any other value, including
                // the empty default when "errorCode" is absent, counts as a successful start and
                // notifies listeners.
                if (errorCode == "021302") {    // 이미 녹화 진행 중
                    LogUtil.d(TAG, "[recording] start error. already started")
                } else {
                    LogUtil.d(TAG, "[recording] start")
                    isRecording = true
                    val state = RecordState.START.value
                    LogUtil.d(TAG, "[onRecordingStarted] state : $state")
                    recordEventListeners.forEach { it.onRecordingStarted(state) }
                }
            }
            2 -> {  // 녹화 파일 저장 완료
                // The path is read from the nested "data" object; if "data" is missing the result
                // is null and the event is ignored, leaving isRecording unchanged.
                val saveFilePath = AnalyticsParams(eventJson).getParams("data")?.getString("saveFilePath", "")
                if (saveFilePath != null) {
                    val metadataPath = AnalyticsParams(eventJson).getParams("data")?.getString("saveMetaPath", "")
                    isRecording = false
                    // When "data" is present, getString falls back to an empty string, so
                    // metadataPath is non-null here whenever saveFilePath is.
                    onRecordingStopped(RecordState.STOP.value, saveFilePath, metadataPath!!)
                }
            }
            3 -> {   // 녹화 중 에러 발생
                // Unlike event 2, the error event reads both paths from the top level of the JSON,
                // so listeners may receive empty strings for either path.
                val metadataPath = AnalyticsParams(eventJson).getString("saveMetaPath", "")
                val saveFilePath = AnalyticsParams(eventJson).getString("saveFilePath", "")
                isRecording = false
                onRecordingStopped(RecordState.STOP.value, saveFilePath, metadataPath)
            }
            4 -> {  // 녹화 진행 중 현재 시간
                // Listeners receive -1 when "timeStamp" is missing.
                val progress = AnalyticsParams(eventJson).optInt("timeStamp", -1)
                LogUtil.d(TAG, "[onRecordingProgress] progress : $progress")
                recordEventListeners.forEach { it.onRecordingProgress(progress) }
            }
        }
    }

    /**
     * 녹화 중지 이벤트
     */
    fun onRecordingStopped(state: Int, videoPath: String, metaDataPath: String) {
        LogUtil.d(TAG, "[onRecordingStopped] state : $state, path : $videoPath")
        recordEventListeners.forEach { it.onRecordingStopped(state, videoPath, metaDataPath) }
    }

    // ==================================================================================
    // 녹화 요청/응답 함수(화면 녹화 시작/중지, 녹화 파일 삭제 등)
    // ==================================================================================
    /**
     * 화면 녹화 시작
     * @param x : X좌표
     * @param y : Y좌표
     * @param width : Width 값
     * @param height : Height 값
     * @param screenRecordType : 1 ~ 2
     * @param audioRecordType : 1 ~ 3
     */
    fun startScreenRecording(x: Int, y: Int, width: Int, height: Int, screenRecordType: ScreenRecordType, audioRecordType: AudioRecordType) {
        LogUtil.d(TAG, "startScreenRecording")
        val recordInfo = ScreenRecordInfo(x, y, width, height, screenRecordType.value, audioRecordType.value)
        // Start parameters go to Unity as JSON built from ScreenRecordInfo; the outcome arrives
        // later through onUCFEvent event 1.
        UnityManager.getInstance().sendToUnity("N2U_REQ_iflandService_StartScreenRecord", JsonUtil.toJson(recordInfo))
    }

    /**
     * 화면 녹화 중지
     */
    fun stopScreenRecording() {
        LogUtil.d(TAG, "stopScreenRecording")
        // The stop request carries no payload; the saved paths arrive later through onUCFEvent
        // event 2.
        UnityManager.getInstance().sendToUnity("N2U_REQ_iflandService_StopScreenRecord", "")
    }

    /**
     * 모든 녹화 파일 삭제
     */
    fun removeAllRecordedFile(context: Context): Int {
        LogUtil.d(TAG, "[removeAllRecordedFile]")
        // 앱 내부의 비디오 녹화 파일 전체 삭제
        val directory = context.applicationContext.getExternalFilesDir(null)?: return 0
        val filePath = "${directory.path}/videos"
        val file = File(filePath)
        if (file.exists() && file.isDirectory()) {
            val files = file.listFiles()
            // An empty or unreadable directory returns -1, the same as a missing directory.
            if (files == null || files.isEmpty()) {
                return -1
            }
            files.forEach {
                // The result of delete() is not checked, so 0 is returned even if some files
                // remain; subdirectories that are not empty are not removed.
                it.delete()
            }
            return 0
        } else {
            return -1
        }
    }
}
