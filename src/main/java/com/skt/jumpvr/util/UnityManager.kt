/*
 * Bridges the Unity scene and the Android side through one shared instance. Unity's messages enter
 * through callNative, which hands every payload that has data to the callback and then switches on
 * the event name. Many events are only passed on to the meetup view model through
 * ChunkedLogger.postPair; the others parse JSON into model classes and update the user, room and
 * prop repositories, the media controller, analytics, or UI runnables posted with runOnUiThread.
 * Outgoing messages go through sendToUnity, which first updates room mode flags, the chat channel
 * and analytics room data for a few request names and then calls UnityMsg. The four lateinit
 * fields at the end must be assigned before any message is handled. Helpers such as changeHost,
 * changeNotice, changePresenter and presentationInfoSet hold the logic that a notification and the
 * acknowledgement of the same event share.
 */
package com.skt.jumpvr.util

import com.skt.jumpvr.util.ext.karaokeService
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Pair
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsParams
import config.RemoteConfig
import app.karaoke.KaraokeNativeService
import app.player.MRLisController
import app.player.playerService
import app.prefs.SessionManager
import api.natsuite.natcorder.DispatchRunnable
import app.text.ChunkedLogger
import app.text.UnityEventHandler
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.ActionRunnable
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.constant.CommonConstant
import com.skt.jumpvr.activity.VolumetricDownloadCallback
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.model.chat.MeetupRoomEventData
import com.skt.jumpvr.fragment.PendingAction
import com.skt.jumpvr.model.profile.ProfileUserData
import com.skt.jumpvr.model.shortformeditor.UCFVideoMetaData
import com.skt.jumpvr.model.unity.AdminMessageNotice
import com.skt.jumpvr.model.unity.AvatarVideo
import com.skt.jumpvr.model.unity.BubbleText
import com.skt.jumpvr.model.unity.ChangeLandWithProp
import com.skt.jumpvr.model.unity.ChangePDFPage
import com.skt.jumpvr.model.unity.ChangeRoomInfo
import com.skt.jumpvr.model.unity.ChangeUserType
import com.skt.jumpvr.model.unity.ChangeVideoState
import com.skt.jumpvr.model.unity.ChangeVideoVolume
import com.skt.jumpvr.model.unity.CloseMeetupTime
import com.skt.jumpvr.model.unity.ConnectUID
import com.skt.jumpvr.model.unity.CurrentVideoPosition
import com.skt.jumpvr.model.unity.DonationRankList
import com.skt.jumpvr.model.unity.EnableIfmeCast
import com.skt.jumpvr.model.unity.EndMeetupRoom
import com.skt.jumpvr.model.unity.ExitRoom
import com.skt.jumpvr.model.unity.ExpireSessionExit
import com.skt.jumpvr.model.unity.IntState
import com.skt.jumpvr.model.unity.JoystickEnable
import com.skt.jumpvr.model.unity.KaraokeRecording
import com.skt.jumpvr.model.unity.MediaSeek
import com.skt.jumpvr.model.unity.MeetupRoomUser
import com.skt.jumpvr.model.unity.MicState
import com.skt.jumpvr.model.unity.MicStateAuth
import com.skt.jumpvr.model.unity.MuteLocalMedia
import com.skt.jumpvr.model.unity.MuteVideo
import com.skt.jumpvr.model.unity.ObserverShow
import com.skt.jumpvr.model.unity.PresentationInfo
import com.skt.jumpvr.model.unity.PropPostDownloadState
import com.skt.jumpvr.model.unity.PropToNative
import com.skt.jumpvr.model.unity.PropToNativeAck
import com.skt.jumpvr.model.unity.PropToNativeResponse
import com.skt.jumpvr.model.unity.PutHeader
import com.skt.jumpvr.model.unity.Response
import com.skt.jumpvr.model.unity.RoomChatAuth
import com.skt.jumpvr.model.unity.RoomEnterRestrict
import com.skt.jumpvr.model.unity.RoomMicAuth
import com.skt.jumpvr.model.unity.SaveMedia
import com.skt.jumpvr.model.unity.SequenceResult
import com.skt.jumpvr.model.unity.ShowDirectMessage
import com.skt.jumpvr.model.unity.ShowPopup
import com.skt.jumpvr.model.unity.ShowPresentation
import com.skt.jumpvr.model.unity.StartIfmeCast
import com.skt.jumpvr.model.unity.State
import com.skt.jumpvr.model.unity.SupportedFaceTracking
import com.skt.jumpvr.model.unity.TargetUserMicAuth
import com.skt.jumpvr.model.unity.TutorialStep
import com.skt.jumpvr.model.unity.UCFLogEvent
import com.skt.jumpvr.model.unity.UploadMedia
import com.skt.jumpvr.model.unity.UserChatPermissionState
import com.skt.jumpvr.model.unity.VoiceEffect
import com.skt.jumpvr.model.unity.VolumeMetric
import com.skt.jumpvr.model.unity.VolumetricDownloadLog
import com.skt.jumpvr.model.unity.VolumetricPlayLog
import com.skt.jumpvr.repository.AvatarStoreRepository
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.repository.PropRepository
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.record.RecordManager
import com.skt.jumpvr.viewmodel.DonationViewModel
import com.skt.jumpvr.viewmodel.IfmeCardViewModel
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel
import com.zenbevio.unitymsg.UnityMsg
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONException
import com.skt.jumpvr.fragment.MeetupRoomRunnable
import com.skt.jumpvr.model.unity.ChangeLand
import com.skt.jumpvr.model.unity.ChangeNotice
import com.skt.jumpvr.model.unity.CheckChangeLand
import com.skt.jumpvr.model.unity.JoinMeetupRoom
import com.skt.jumpvr.model.unity.JoinMySpace
import android.widget.Toast
import com.skt.jumpvr.model.unity.ChangePresenter
import app.karaoke2.SessionHandler

/**
 * The constructor is private, so instances come only from getInstance, and every caller shares the
 * same activity, callback and view-model references held in the lateinit fields below.
 */
class UnityManager private constructor() {
    /**
     * A UnityMsg.ICallNative adapter built around this manager when the manager is constructed, so
     * the adapter always refers to the manager that created it.
     */
    val nativeCallback: UnityMsg.ICallNative = CallbackAdapter(this)

    companion object {
        // simpleName is nullable in Kotlin, which is why a few log calls below pass TAG!!.
        val TAG = UnityManager::class.simpleName

        // @Volatile makes a write to instance visible to other threads at once. The JvmName
        // renames the property getter, whose default JVM name getInstance would clash with the
        // getInstance() function below.
        @Volatile
        @get:JvmName("getInstanceValue") var instance: UnityManager? = null

        // Java callers reach this as a static method because of @JvmStatic.
        @JvmStatic
        fun getInstance(): UnityManager {
            // Returns the stored instance without locking when it is set. When it is null, the
            // call enters the monitor on the companion object, creates a manager, stores it in
            // instance and returns it.
            return instance ?: synchronized(this) {
                UnityManager().also { instance = it }
            }
        }

        // Dispatches a message sent from Unity to the native side.
        @JvmStatic
        fun callNative(unityManager: UnityManager, eventName: String?, jsonData: String?) {
            // with makes the manager's members (callback, activity, mainUnityViewModel,
            // donateViewModel, sendToUnity, parseResponse) the receiver for the whole switch.
            // Because with is inline, a bare return in any branch below ends callNative itself,
            // not just the branch.
            with(unityManager) {
                // Every incoming call is logged with its event name and raw payload before any
                // check, so calls with a null payload still show up in the log.
                LogUtil.logDebug(TAG, "Unity to Native : $eventName\nData : $jsonData")
                // A null payload stops here, before the callback and the switch, so neither sees
                // events without data. An empty string is not null and still passes.
                if (jsonData == null) return
                // Every event with data reaches the callback first, whether or not a branch below
                // handles it. An event name that matches no branch stops after this call with no
                // further work.
                callback.onUnityMessage(eventName, jsonData)
                // Branches run on the thread that delivered the Unity call. UI work inside them is
                // either posted with activity.runOnUiThread or placed inside such a post.
                when (eventName) {
                    "U2N_NTY_Karaoke_InitializeKaraoke" -> {
                        // Pass-through form shared by many branches: the event name and the raw
                        // JSON go to ChunkedLogger.postPair together with mainUnityViewModel, and
                        // no parsing happens here.
                        ChunkedLogger.postPair(
                            eventName,
                            jsonData,
                            mainUnityViewModel
                        )
                    }

                    "U2N_NTY_Karaoke_ReserveList" -> {
                        ChunkedLogger.postPair(
                            eventName,
                            jsonData,
                            mainUnityViewModel
                        )
                    }

                    "U2N_ACK_Karaoke_SelectSong" -> {
                        ChunkedLogger.postPair(
                            eventName,
                            jsonData,
                            mainUnityViewModel
                        )
                    }

                    "U2N_ACK_Karaoke_CancelReserve" -> {
                        ChunkedLogger.postPair(
                            eventName,
                            jsonData,
                            mainUnityViewModel
                        )
                    }

                    "U2N_ACK_Karaoke_StartSong" -> {
                        ChunkedLogger.postPair(
                            eventName,
                            jsonData,
                            mainUnityViewModel
                        )
                    }

                    "U2N_ACK_Karaoke_StopSong" -> {
                        ChunkedLogger.postPair(
                            eventName,
                            jsonData,
                            mainUnityViewModel
                        )
                    }

                    "U2N_ACK_Karaoke_ReserveSong" -> {
                        ChunkedLogger.postPair(
                            eventName,
                            jsonData,
                            mainUnityViewModel
                        )
                    }

                    "U2N_ACK_Karaoke_ShareScore" -> {
                        ChunkedLogger.postPair(
                            eventName,
                            jsonData,
                            mainUnityViewModel
                        )
                    }

                    "U2N_ACK_Karaoke_CancelShareScore" -> {
                        ChunkedLogger.postPair(
                            eventName,
                            jsonData,
                            mainUnityViewModel
                        )
                    }

                    "U2N_ACK_Karaoke_ChangeKaraokeSettings" -> {
                        ChunkedLogger.postPair(
                            eventName,
                            jsonData,
                            mainUnityViewModel
                        )
                    }

                    "U2N_ACK_Karaoke_ChangeIfmecast" -> {
                        ChunkedLogger.postPair(
                            eventName,
                            jsonData,
                            mainUnityViewModel
                        )
                    }

                    "U2N_ACK_Karaoke_ChangeEffect" -> {
                        ChunkedLogger.postPair(
                            eventName,
                            jsonData,
                            mainUnityViewModel
                        )
                    }

                    "U2N_NTY_Karaoke_ChangeKaraokeSettings" -> {
                        ChunkedLogger.postPair(
                            eventName,
                            jsonData,
                            mainUnityViewModel
                        )
                    }

                    "U2N_ACK_Karaoke_KaraokeMode" -> {
                        ChunkedLogger.postPair(
                            eventName,
                            jsonData,
                            mainUnityViewModel
                        )
                    }

                    "U2N_NTY_Karaoke_KaraokeMode" -> {
                        // Reads the boolean field flag from the payload. The cast throws when the
                        // payload is not a JSON object, and asBoolean throws when flag is missing.
                        // The value read is only written to the log.
                        val mode = (JsonParser.parseString(jsonData) as JsonObject).get("flag").asBoolean
                        KaraokeNativeService.getInstance()
                        LogUtil.logDebug("karaoke", "KaraokeKaraokeModeNty mode : $mode")
                    }

                    "U2N_ACK_Karaoke_GetKaraokeLandInfo" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_ACK_Karaoke_ChangePlaySpeed" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_NTY_Karaoke_LyricsInfo" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_NTY_Karaoke_ChangeSongState" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_NTY_Karaoke_StopSongByPolicy" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_REQ_iflandService_OpenBoard" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_REQ_iflandService_CloseBoard" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_NTY_Karaoke_PrepareSong" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_ACK_MySpace_OnDecorateMode" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_NTY_MySpace_OnDecorateMode" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_NTY_MySpace_SelectItem" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_ACK_MySpace_SelectItemCancel" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_NTY_MySpace_SelectItemCancel" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_ACK_MySpace_SelectPlacedItem" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_NTY_MySpace_ItemPlacement" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_NTY_MySpace_BuyItem" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_REQ_MySpace_ColorPaletteOpen" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_ACK_MySpace_ChangeItemColor" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_ACK_MySpace_ChangeItemTexture" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_ACK_MySpace_ChangeItemHistory" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_ACK_MySpace_ExitMySpace" -> ChunkedLogger.postPair(eventName, "", mainUnityViewModel)
                    "U2N_ACK_MySpace_DeleteItem" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_NTY_MySpace_DeleteItem" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_ACK_MySpace_GetPlacedItemList" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_ACK_MySpace_CreateItem" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_NTY_MySpace_GetPlacedItemList" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_NTY_MySpace_ChangeItemHistory" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_NTY_MySpace_ChangeItemEnd" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_NTY_MySpace_TutorialDecoratePopup" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_NTY_MySpace_ifhomeIsReady" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_NTY_PropController_EmotionClick" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_NTY_PropController_AvatarUsingProp" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_NTY_iflandService_StartTutorialStep" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_ACK_iflandService_UserNicknameUpdate" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_NTY_iflandService_UserNicknameUpdate" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    "U2N_ACK_iflandService_CheckEndLand" -> ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)

                    // Received without any native handling
                    "U2N_ACK_PropController_PropActiveSet",
                    "U2N_ACK_iflandService_ChangeAllUserMicState",
                    "U2N_NTY_Airbridge_LogEvent",
                    "U2N_NTY_MeetupRoomController_JoinProgress",
                    "U2N_ACK_PresentationNativeBridge_MuteVideo",
                    "U2N_NTY_iflandService_ServerReconnect",
                    "U2N_ACK_PropController_PropDelete" -> {}

                    "U2N_ACK_iflandService_StartScreenRecord" -> {
                        LogUtil.logDebug(
                            "recordManager",
                            "<<<<-<<<< [U2N][StartScreenRecording] : $jsonData"
                        )
                        // The first argument to RecordManager.onUCFEvent is fixed per recording
                        // event (1 for the start ACK, 4 for the time notice, 2 for the stop ACK, 3
                        // for the stop notice), and the raw payload goes with it unchanged. Each
                        // recording branch then also passes the pair on to the view model.
                        RecordManager.onUCFEvent(1, jsonData)
                        ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    }
                    "U2N_NTY_iflandService_RecordingTime" -> {
                        LogUtil.logDebug(
                            "recordManager",
                            "<<<<-<<<< [U2N][ScreenRecordingTime] jsonData : $jsonData"
                        )
                        RecordManager.onUCFEvent(4, jsonData)
                        ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    }
                    "U2N_ACK_iflandService_StopScreenRecord" -> {
                        LogUtil.logDebug(
                            "recordManager",
                            "<<<<-<<<< [U2N][StopScreenRecording] jsonData : $jsonData"
                        )
                        RecordManager.onUCFEvent(2, jsonData)
                        ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    }
                    "U2N_NTY_iflandService_StopScreenRecord" -> {
                        LogUtil.logDebug(
                            "recordManager",
                            "<<<<-<<<< [U2N][StopScreenRecording][nty] jsonData : $jsonData"
                        )
                        RecordManager.onUCFEvent(3, jsonData)
                        ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    }

                    "U2N_NTY_iflandService_ChangeLandWithProp" -> {
                        // Destructures the first four components of ChangeLandWithProp (land type,
                        // combined land, prop name and prop download URL) and shows the
                        // land-change popup with them on the UI thread.
                        val (landType, combinedLand, propName, propDownloadUrl) =
                            JsonUtil.parseObject(jsonData, ChangeLandWithProp::class.java)
                        activity.runOnUiThread(
                            LandChangePopupRunnable(
                                this,
                                landType,
                                combinedLand,
                                propName,
                                propDownloadUrl
                            )
                        )
                    }
                    "U2N_NTY_iflandService_ChangeRoomInfo" -> {
                        val ucfRoomInfo =
                            JsonUtil.parseObject(jsonData, ChangeRoomInfo::class.java)
                        // The stored room info is read before anything is written, so the
                        // comparison below is against the info from the previous notification.
                        val ucfRoomInfo1 = mainUnityViewModel.currentRoomInfo
                        LogUtil.logDebug(TAG, "**** current ChangeRoomInfo : $ucfRoomInfo1")
                        LogUtil.logDebug(TAG, "**** new ChangeRoomInfo : $ucfRoomInfo")
                        // Seconds since the epoch, the unit that roomEndUtc is compared in.
                        val currentTimeMillis = System.currentTimeMillis() / 1000L
                        LogUtil.logDebug(
                            TAG,
                            "**** roomEndUtc[" + ucfRoomInfo.roomEndUtc + "] currentUtc[" + currentTimeMillis + "] room end check[" + (currentTimeMillis < ucfRoomInfo.roomEndUtc) + "]"
                        )
                        // A zero end time is treated as open-ended and pushed 10,000,000 seconds
                        // past now. For example, now = 500 gives 10,000,500, so the end check
                        // below passes.
                        if (ucfRoomInfo.roomEndUtc == 0L) {
                            ucfRoomInfo.roomEndUtc = currentTimeMillis + 10000000L
                        }

                        // The new info is applied only while the room has not ended and the info
                        // differs from the stored one by equals. A repeated identical notification
                        // therefore changes nothing.
                        if (currentTimeMillis < ucfRoomInfo.roomEndUtc && (ucfRoomInfo1 == null || ucfRoomInfo1 != ucfRoomInfo)) {
                            val sb = StringBuilder()
                            sb.append("changed Room Info (currentUcfRoomInfo null ? : ")
                            UnityEventHandler.appendBooleanCharAndLog(sb, ucfRoomInfo1 == null, ')', TAG!!)

                            // The change flag is raised only when earlier info existed. The first
                            // room info after entering is stored without it.
                            if (ucfRoomInfo1 != null) {
                                mainUnityViewModel.setChangeRoomInfoLiveData(true)
                            }
                            mainUnityViewModel.setCurrentRoomInfo(ucfRoomInfo)
                            // In home mode the info is applied locally, and mic and chat authority
                            // are derived from it, where 1 means on. Outside home mode the full
                            // meetup info is requested again for the stored meetup number.
                            if (MeetUpRoomRepository2.getInstance().isHomeMode) {
                                MeetUpRoomRepository2.getInstance().applyUnityRoomInfo(ucfRoomInfo)
                                val userRepository = UserRepository.getInstance(activity)
                                userRepository.setRoomMicAuth(ucfRoomInfo.roomMicAuthority.toInt() == 1)
                                userRepository.setRoomChatAuth(ucfRoomInfo.roomChatAuthority.toInt() == 1)
                            } else {
                                MeetUpRoomRepository2.getInstance()
                                    .requestRoomMeetupInfo2(
                                        activity,
                                        mainUnityViewModel.meetupNo
                                    )
                            }
                        }
                    }
                    "U2N_NTY_iflandService_ChangeNotice" -> {
                        // The notification passes its raw JSON to changeNotice.
                        changeNotice(jsonData)
                    }
                    "U2N_ACK_iflandService_ChangeNotice" -> {
                        // The ACK carries the notice inside data. Only a successful response's
                        // data element, turned back into a string, goes through the same
                        // changeNotice path as the notification.
                        val changeNoticeResponse = parseResponse(jsonData)
                        if (changeNoticeResponse.isOk) {
                            changeNotice(changeNoticeResponse.data.toString())
                        }
                    }
                    "U2N_ACK_iflandService_ChangeRoomChatAuth" -> {
                        // On success the chat authority read from data is stored as host-only or
                        // not. On error only the three listed codes show the no-user toast; any
                        // other code is silent.
                        val changeRoomChatResponse = parseResponse(jsonData)
                        if (changeRoomChatResponse.isOk) {
                            val roomChatAuth = JsonUtil.fromJsonElement(
                                changeRoomChatResponse.data,
                                RoomChatAuth::class.java
                            )
                            UserRepository.getInstance(activity).setRoomChatAuth(roomChatAuth.isHostOnly())
                        } else when (changeRoomChatResponse.errorCode) {
                            "020207", "020229", "020903" -> ToastManager.getInstance(activity)
                                .showToastResource(R.string.memberlist_error_no_user)
                        }
                    }
                    "U2N_NTY_iflandService_ChangeRoomChatAuth" -> {
                        // The notification form carries RoomChatAuth at the top level, so it is
                        // parsed directly and stored the same way as a successful ACK.
                        val roomChatAuth = JsonUtil.parseObject(jsonData, RoomChatAuth::class.java)
                        UserRepository.getInstance(activity).setRoomChatAuth(roomChatAuth.isHostOnly())
                    }
                    "U2N_ACK_MeetupRoomController_EndMeetupRoom" -> {
                        // The pair is posted with an empty payload, so readers see the event name
                        // but not the ACK's JSON.
                        ChunkedLogger.postPair(
                            "U2N_ACK_MeetupRoomController_EndMeetupRoom",
                            "",
                            mainUnityViewModel
                        )
                    }
                    "U2N_NTY_MeetupRoomController_ChangeHost" -> {
                        // changeHost updates the host index and room info first. After that,
                        // MeetupRoomTask 0 runs on the UI thread only when the new host uid equals
                        // this user's index.
                        changeHost(jsonData)
                        val changeHostTarget =
                            JsonUtil.parseObject(jsonData, ConnectUID::class.java)
                        val userRepository = UserRepository.getInstance(
                            activity
                        )
                        if (userRepository.getMyUserIndex() == changeHostTarget.uid) {
                            activity.runOnUiThread(MeetupRoomTask(this, 0))
                        }
                    }
                    "U2N_ACK_MeetupRoomController_ChangeHost" -> {
                        // A successful ACK runs the same changeHost path on the data element and
                        // then tells the callback. The dialog runnable is posted whatever the
                        // outcome.
                        val hostResponse = parseResponse(jsonData)
                        if (hostResponse.isOk) {
                            changeHost(hostResponse.data.toString())
                            callback.onChangeHostDone()
                        }
                        activity.runOnUiThread(UnityDialogRunnable(this, 0))
                    }
                    "U2N_NTY_MeetupRoomController_ExpiredTimerAbsentUser" -> {
                        // Asks Unity to end the room. Because the request goes through
                        // sendToUnity, the native side also leaves the chat channel, and a dialog
                        // is then posted.
                        val endMeetupIntent =
                            JsonUtil.toJson(EndMeetupRoom(true))
                        sendToUnity("N2U_REQ_MeetupRoomController_EndMeetupRoom", endMeetupIntent)
                        activity.runOnUiThread(UnityDialogTask(this, 2))
                    }
                    "U2N_NTY_MeetupRoomController_EnterChangeAudioUser" -> {
                        // Only a dialog is shown; no repository or Unity state changes here.
                        activity.runOnUiThread(UnityDialogTask(this, 0))
                    }
                    "U2N_NTY_MeetupRoomController_CloseMeetup" -> {
                        // IntState.state selects the outcome. State 0 hands closing to the
                        // callback and returns; 1 and 2 choose a message for ActionRunnable; 3
                        // ends the room in Unity and shows the reconnect dialog. Any other state,
                        // or a null parse, leaves msg at -1 so nothing is shown.
                        val endReason = JsonUtil.parseObject(jsonData, IntState::class.java)
                        var msg = -1
                        if (endReason != null) {
                            when (endReason.state) {
                                0 -> {
                                    callback.onCloseMeeting()
                                    return
                                }
                                1 -> msg = R.string.unity_msg_land_closed
                                2 -> msg = R.string.unity_msg_suspend_time
                                3 -> {
                                    val endMeetupIntent = JsonUtil.toJson(
                                        EndMeetupRoom(true)
                                    )
                                    sendToUnity("N2U_REQ_MeetupRoomController_EndMeetupRoom", endMeetupIntent)
                                    activity.runOnUiThread(ReconnectDialogTask(this, 0))
                                    return
                                }
                            }
                        }
                        // -1 is the marker for "no message chosen".
                        if (msg != -1) {
                            activity.runOnUiThread(
                                ActionRunnable(this, msg, 2)
                            )
                        }
                    }
                    "U2N_MeetupRoomController_EndSync",
                    "U2N_NTY_iflandService_EndSync" -> {
                        // After a sync ends, the full user list is requested. Its ACK, handled
                        // below, fills the user repository again.
                        sendToUnity("N2U_REQ_iflandService_LandUserList", "")
                    }

                    "U2N_NTY_iflandService_AdminMessageNotice" -> {
                        val noticeList =
                            JsonUtil.parseObject(jsonData, AdminMessageNotice::class.java)

                        // Nothing is shown when the payload parses to null, when the message is
                        // null or empty, or when messageType is anything other than 0 or 1.
                        if (noticeList == null) {
                            return
                        }
                        val rawMsg = noticeList.message
                        if (rawMsg != null && rawMsg.isNotEmpty()) {
                            val messageType = noticeList.messageType
                            if (messageType != 0 && messageType != 1) {
                                return
                            }
                            activity.runOnUiThread(UnityToastRunnable(this, rawMsg))
                        }
                    }
                    "U2N_NTY_iflandService_JoinUser" -> {
                        // Only user types 1 and 2 are added to the repository, both with the
                        // second argument true. A joining user of any other type is ignored.
                        val user = JsonUtil.parseObject(jsonData, MeetupRoomUser::class.java)
                        when (user.meetupUserType) {
                            1 -> {
                                UserRepository.getInstance(activity).addData(user, true)
                                // Type 1 joins are dispatched on the UI thread through
                                // DispatchRunnable with code 13.
                                activity.runOnUiThread(
                                    DispatchRunnable(this, user, 13)
                                )
                            }

                            2 -> {
                                // Type 2 joins post a join event to the view model instead of
                                // dispatching, with the flag true passed to createUserJoinEvent.
                                UserRepository.getInstance(activity).addData(user, true)
                                // Audio-only users are announced as such.
                                activity.runOnUiThread {
                                    mainUnityViewModel.addMeetupRoomEvent(
                                        MeetupRoomEventData.createUserJoinEvent(user.userNickname, user.connectUid, true)
                                    )
                                }
                            }
                        }
                    }
                    "U2N_NTY_iflandService_LeavedUser" -> {
                        // The leaving user is looked up by connection uid. An unknown uid is
                        // ignored rather than causing a removal.
                        val disconnectedUser =
                            JsonUtil.parseObject(jsonData, ConnectUID::class.java)
                        val repository = UserRepository.getInstance(
                            activity
                        )
                        val leavedUser = repository.findUserByConnectUid(disconnectedUser.uid)
                        if (leavedUser != null) {
                            UserRepository.getInstance(activity).removeData(leavedUser, true)
                        }
                    }
                    "U2N_ACK_iflandService_LandUserList" -> {
                        // The data element is turned back into JSON text and handed whole to
                        // addAllData, which fills the repository from the list.
                        val landUserListRes = JsonUtil.parseObject(jsonData, Response::class.java)
                        val landUserListResStr = JsonUtil.toJson(landUserListRes.data)
                        val repository = UserRepository.getInstance(activity)
                        repository.addAllData(landUserListResStr)
                    }

                    "U2N_NTY_iflandService_ChangeUserType" -> {
                        val changeUserType =
                            JsonUtil.parseObject(jsonData, ChangeUserType::class.java)
                        // The type is updated for whichever user the connection uid names, this
                        // user included.
                        UserRepository.getInstance(activity)
                            .setMeetupUserType(
                                changeUserType.connectUid,
                                changeUserType.meetupUserType
                            )
                        val connectUid = changeUserType.connectUid
                        // The connection uid is compared with the logged-in user's index. Only on
                        // a match is this user's own type changed as well, and that change runs on
                        // the UI thread.
                        val mySeq = SessionManager.getInstance(activity).loginInfo.userIdx
                        if (connectUid == mySeq) {
                            activity.runOnUiThread {
                                UserRepository.getInstance(activity).setUserType(changeUserType.meetupUserType)
                            }
                        }
                    }
                    "U2N_ACK_iflandService_ChangeUserType" -> {
                        val changeUserTypeResponse = parseResponse(jsonData)
                        if (changeUserTypeResponse.isOk) {
                            // A successful ACK updates the named user's type but, unlike the
                            // notification, never touches this user's own type.
                            val changeUserType = JsonUtil.fromJsonElement(
                                changeUserTypeResponse.data,
                                ChangeUserType::class.java
                            )
                            UserRepository.getInstance(activity)
                                .setMeetupUserType(
                                    changeUserType.connectUid,
                                    changeUserType.meetupUserType
                                )
                        } else {
                            // On failure the error is shown and FAIL_MODECHANGE is tracked with
                            // the code and message. A JSONException while building the params is
                            // printed and dropped, so the branch still ends normally.
                            activity.runOnUiThread(UnityErrorRunnable(changeUserTypeResponse, this))
                            mainUnityViewModel
                            try {
                                val analyticsTracker = AnalyticsTracker.getInstance(activity)
                                val analyticsParams = AnalyticsParams()
                                analyticsParams.put("ERROR_TYPE", changeUserTypeResponse.errorCode)
                                analyticsParams.put("ERROR_MESSAGE", changeUserTypeResponse.errorMsg)
                                analyticsTracker.trackEventWithProperties("FAIL_MODECHANGE", analyticsParams)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    "U2N_ACK_MeetupRoomController_JoinMeetupRoom",
                    "U2N_ACK_iflandService_ChangeLand" -> {
                        // Room join and land change share one ACK handler and the same success and
                        // failure steps.
                        val joinResponse = parseResponse(jsonData)
                        if (joinResponse.isOk) {
                            // The room is entered: its back now leaves it through Unity (MeetupRoomFragment.handlePendingRequest).
                            mainUnityViewModel.updateSceneStatus("U2N_ACK_MeetupRoomController_JoinMeetupRoom")
                            // The room entered starts with no users and with speech bubbles on, until Unity's lists and settings arrive.
                            UserRepository.getInstance(activity).clearData()
                            // The join data goes to the callback before the pair is posted to the
                            // view model.
                            callback.onDataReceived(joinResponse.data)
                            ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                        } else {
                            mainUnityViewModel
                            joinResponse.errorCode
                            // On failure Unity is sent a land-entry cancel, the error runnable is
                            // posted and FAIL_ENTER_ROOM is tracked. The JoinMySpace and
                            // MySpaceRestart ACKs below repeat this failure sequence.
                            sendToUnity("N2U_REQ_iflandService_LandEnterCancle", "")
                            activity.runOnUiThread(UnityErrorRunnable(this, joinResponse))
                            try {
                                val analyticsTracker = AnalyticsTracker.getInstance(activity)
                                val analyticsParams = AnalyticsParams()
                                analyticsParams.put("ERROR_TYPE", joinResponse.errorCode)
                                analyticsParams.put("ERROR_MESSAGE", joinResponse.errorMsg)
                                analyticsTracker.trackEventWithProperties("FAIL_ENTER_ROOM", analyticsParams)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    "U2N_NTY_iflandService_ServerReconnectedSuccess" -> {
                        // Reconnection success is handled entirely by UnityManagerRunnable with
                        // code 1 on the UI thread.
                        activity.runOnUiThread(UnityManagerRunnable(this, 1))
                    }
                    "U2N_NTY_iflandService_ChangeRoomMicAuth" -> {
                        val roomMicAuth =
                            JsonUtil.parseObject(jsonData, RoomMicAuth::class.java)
                        val userRepository = UserRepository.getInstance(activity)
                        // Room mic authority is stored as on only for the value 1.
                        userRepository.setRoomMicAuth(roomMicAuth.roomMicAuth == 1)
                        // When authority turns on, the active host and users who already hold mic
                        // authority are skipped. A singing user asks for authority 2 while keeping
                        // the current mic state. Any other user who is not speaking asks for mic
                        // state 1 under their own index.
                        if (roomMicAuth.roomMicAuth == 1) {
                            if (userRepository.isHostActive()) {
                                return
                            }
                            if (userRepository.isMicAuthorized()) {
                                return
                            }
                            if (isSinging()) {
                                // getCurrentMicState falls back to 1 when the repository has no
                                // host mic state.
                                val micState = getCurrentMicState()
                                LogUtil.logDebug(
                                    "karaoke",
                                    "[ChangeRoomMicAuthNty] set auth to provision in force. currentMicState : $micState"
                                )
                                sendToUnity(
                                    "N2U_REQ_iflandService_ChangeUserMicStateAuth",
                                    JsonUtil.toJson(
                                        MicStateAuth(
                                            micState,
                                            2
                                        )
                                    )
                                )
                            } else if (!userRepository.isMicSpeaking()) {
                                sendToUnity(
                                    "N2U_REQ_iflandService_ChangeUserMicState",
                                    JsonUtil.toJson(
                                        MicState(
                                            SessionManager.getInstance(
                                                activity
                                            ).loginInfo.userIdx, 1
                                        )
                                    )
                                )
                            }
                        }
                    }
                    "U2N_ACK_iflandService_ChangeRoomMicAuth" -> {
                        val changeRoomMicAuthResponse = parseResponse(jsonData)
                        // Only a successful response goes through data parsing.
                        if (changeRoomMicAuthResponse.isOk) {
                            val roomMicAuth = JsonUtil.fromJsonElement(
                                changeRoomMicAuthResponse.data,
                                RoomMicAuth::class.java
                            )
                            // An error ACK leaves the stored room authority as it was.
                            UserRepository.getInstance(activity).setRoomMicAuth(roomMicAuth.roomMicAuth == 1)
                        }
                    }
                    "U2N_NTY_iflandService_ChangeUserMicStateAuth" -> {
                        // The notification applies the state and authority to the user named by
                        // userIdx, with no toast and no change to voice muting.
                        val auth = JsonUtil.parseObject(jsonData, MicStateAuth::class.java)
                        UserRepository.getInstance(activity)
                            .setMicStateAuth(auth.userIdx, auth.micState, auth.micAuth)
                    }
                    "U2N_ACK_iflandService_ChangeUserMicStateAuth" -> {
                        val changeUserMicResponse = parseResponse(jsonData)
                        if (changeUserMicResponse.isOk) {
                            val micStateAuth = JsonUtil.fromJsonElement(
                                changeUserMicResponse.data,
                                MicStateAuth::class.java
                            )
                            // The host mic authority is read before setMicStateForCurrentUser
                            // updates it, so micAuth in the log below is the previous value.
                            val userRepository = UserRepository.getInstance(activity)
                            val micAuth = userRepository.getHostMicAuth()
                            // Voice is muted for every mic state except 2.
                            val muteVoice = micStateAuth.micState != 2
                            MRLisController.getInstance(activity).muteVoice(muteVoice)
                            userRepository.setMicStateForCurrentUser(
                                micStateAuth.micState,
                                micStateAuth.micAuth
                            )

                            val changeType = micStateAuth.micChangeType
                            // Toasts follow only for change types below 3. Auth 2 shows the
                            // joystick-fail toast when the user is not singing, or the
                            // karaoke-unauthorised toast when singing with a mic state other than
                            // 2. Auth 0 shows the not-effective toast, and other auth values show
                            // nothing.
                            if (changeType < 3) {
                                if (micStateAuth.micAuth == 2) {
                                    if (!isSinging()) {
                                        ToastManager.getInstance(activity)
                                            .showToastResource(R.string.meet_guest_joystickenable_fail)
                                    } else {
                                        LogUtil.logDebug(
                                            "karaoke",
                                            "cur mic state : ${getCurrentMicState()}, previous auth : $micAuth"
                                        )
                                        if (getCurrentMicState() != 2) {
                                            ToastManager.getInstance(activity).showToastResource(
                                                R.string.karaoke_microphone_unauthorized
                                            )
                                        }
                                    }
                                } else if (micStateAuth.micAuth == 0) {
                                    ToastManager.getInstance(activity).showToastResource(
                                        R.string.karaoke_microphone_unauthorized_not_effective
                                    )
                                }
                            }
                        } else when (changeUserMicResponse.errorCode) {
                            "020902" -> {}
                            else -> ToastManager.getInstance(activity)
                                .showToastResource(R.string.toast_mic_failed)
                        }
                    }
                    "U2N_NTY_iflandService_ChangeTargetUserMicAuth" -> {
                        // Only the client whose user index equals userIndexToChange reacts, asking
                        // for its own mic state 1 under the new authority. Every other client
                        // ignores the notice.
                        val changeTarget =
                            JsonUtil.parseObject(jsonData, TargetUserMicAuth::class.java)
                        val targetUserId = changeTarget.userIndexToChange
                        val mySeq = SessionManager.getInstance(activity).loginInfo.userIdx
                        if (targetUserId == mySeq) {
                            // MicStateAuth here takes the mic state first and the authority
                            // second, as in the singing branch above.
                            val changeObj = MicStateAuth(1, changeTarget.micAuth)
                            sendToUnity(
                                "N2U_REQ_iflandService_ChangeUserMicStateAuth",
                                JsonUtil.toJson(changeObj)
                            )
                        }
                    }
                    "U2N_ACK_iflandService_ChangeTargetUserMicAuth" -> {
                        // Error codes map to two toasts. Unlisted codes, and successes, show
                        // nothing.
                        val response = parseResponse(jsonData)
                        if (response.isError) {
                            when (response.errorCode) {
                                "020229", "020903" -> ToastManager.getInstance(activity)
                                    .showToastResource(R.string.memberlist_error_no_user)

                                "020207", "020901" -> ToastManager.getInstance(activity)
                                    .showToastResource(R.string.meetup_noti_left_user)
                            }
                        }
                    }
                    "U2N_NTY_iflandService_ChatBanState" -> {
                        // A null chatState skips the update. targetUserType is passed through
                        // unchanged.
                        val (chatState, targetUserType) = JsonUtil.parseObject(jsonData, UserChatPermissionState::class.java)
                        chatState?.let {
                            UserRepository.getInstance(activity)
                                .setMeetupChatInputState(chatState, targetUserType)
                        }
                    }
                    "U2N_NTY_iflandService_NotifyTopRankList" -> {
                        val donationRankList =
                            JsonUtil.parseObject(jsonData, DonationRankList::class.java)
                        // The parsed rank list is handed as is to the donation view model.
                        donateViewModel.postRankList(donationRankList)
                    }
                    "U2N_NTY_iflandService_PropPostDownloadState" -> {
                        val downloadState = JsonUtil.parseObject(jsonData, PropPostDownloadState::class.java)
                        LogUtil.logDebug(TAG, "PropPostDownloadState: " + downloadState.state)
                        // Only state 1 marks props as downloaded and requests the prop list. The
                        // ACK for that list, handled below, fills PropRepository.
                        if (downloadState.state == 1) {
                            PropRepository.getInstance().setPropDownloaded(true)
                            sendToUnity("N2U_REQ_PropController_GetPropList", "")
                        }
                    }
                    "U2N_ACK_PropController_GetPropList" -> {
                        val response = parseResponse(jsonData)
                        if (response.isOk) {
                            val data = response.data
                            // data must be a JSON object here, or asJsonObject throws.
                            PropRepository.getInstance().addAllData(data.asJsonObject)
                        }
                    }
                    "U2N_ACK_PropController_PropCreate" -> {
                        val response = parseResponse(jsonData)
                        if (response.isOk) {
                            // A successful ACK can still report isSuccess false. That case goes to
                            // the same failure callback as an error ACK.
                            if (response.data.asJsonObject.get("isSuccess").asBoolean) {
                                sendToUnity("N2U_REQ_PropController_GetPropList", "")
                            } else {
                                callback.onPropCreateFailed()
                            }
                        } else {
                            LogUtil.logDebug(TAG, "PropCreate failed... " + response.errorCode)
                            // Only the two listed codes get a toast; the failure callback runs for
                            // every error code.
                            when (response.errorCode) {
                                "021100" -> ToastManager.getInstance(activity).showToastResource(R.string.prop_toast_create_failed_in_use)
                                "021101" -> ToastManager.getInstance(activity).showToastResource(R.string.prop_toast_create_failed_wrong_location)
                            }
                            callback.onPropCreateFailed()
                        }
                    }
                    "U2N_NTY_PropController_UsePropDisable" -> {
                        // The deletion toast is shown only to users who are not the active host.
                        if (!UserRepository.getInstance(activity).isHostActive()) {
                            ToastManager.getInstance(activity).showToastResource(R.string.prop_toast_item_deleted_ifme)
                        }
                    }
                    "U2N_NTY_iflandService_ObserverShowUI" -> {
                        val observerShow =
                            JsonUtil.parseObject(jsonData, ObserverShow::class.java)
                        // The parsed ObserverShow goes to the view model unchanged.
                        mainUnityViewModel.setObserverShow(observerShow)
                    }
                    "U2N_REQ_UCFNative_PropToNative" -> {
                        // A payload that parses to null ends the handler. The eventName inside the
                        // payload, not the outer event name, selects the action.
                        val propToNative =
                            JsonUtil.parseObject(jsonData, PropToNative::class.java) ?: return
                        when (propToNative.eventName) {
                            "VOICE_EFFECT" -> {
                                // Unity gets the IntState 0 ack before the voice effect is
                                // applied.
                                val ack = JsonUtil.toJson(IntState(0))
                                sendToUnity("N2U_ACK_UCFNative_NativeToPropAck", ack)

                                val (type) = JsonUtil.fromJsonElement(propToNative.parameters, VoiceEffect::class.java)
                                MRLisController.getInstance(activity).setAudioEffect(type)
                            }
                            "UPLOAD_MEDIA" -> {
                                // The prop's instanceId from parameters is echoed back in the ack.
                                // parameters must hold it as a number, or asInt throws.
                                val instanceId = propToNative.parameters.get("instanceId").asInt
                                val packet = JsonUtil.toJson(
                                    PropToNativeAck(
                                        0,
                                        PropToNativeResponse(instanceId)
                                    )
                                )
                                sendToUnity("N2U_ACK_UCFNative_NativeToPropAck", packet)

                                // The same parameters element is then read as UploadMedia for the
                                // file path and media type shown by the callback.
                                val (filePath, mediaType) = JsonUtil.fromJsonElement(propToNative.parameters, UploadMedia::class.java)
                                callback.showUploadMedia(filePath, mediaType)
                            }
                            else -> {
                                // Any other prop event is handed to the callback as the whole raw
                                // payload, without an ack from here.
                                callback.onPropToNative(jsonData)
                            }
                        }
                    }
                    "U2N_ACK_iflandService_Enableifmecast" -> {
                        val response = parseResponse(jsonData)
                        // The error code is logged on every ACK, including successful ones, where
                        // it may be empty.
                        LogUtil.logDebug(TAG, "[Enableifmecast] error : " + response.errorCode)
                        if (response.isOk) {
                            val (enableCast) = JsonUtil.fromJsonElement(
                                response.data,
                                EnableIfmeCast::class.java
                            )
                            // Enabling sets room state 2 and the callback's cast flag. Disabling
                            // sets the flag off and room state 3.
                            if (enableCast) {
                                mainUnityViewModel.setRoomState(2)
                                callback.setIfmeCastEnabled(true)
                                // StartIfmeCast(1) is requested only while the guide preference
                                // reads false.
                                val isIfmeCastGuide: Boolean = AppPreferences.isIfmeCastGuideVisible()
                                if (!isIfmeCastGuide) {
                                    val startIfmeCastParam = JsonUtil.toJson(
                                        StartIfmeCast(1)
                                    )
                                    sendToUnity(
                                        "N2U_REQ_iflandService_Startifmecast",
                                        startIfmeCastParam
                                    )
                                }
                            } else {
                                callback.setIfmeCastEnabled(false)
                                mainUnityViewModel.setRoomState(3)
                            }
                        } else {
                            // Two codes post the finish-check dialog, and 021097 sets the state to
                            // 101. On every failure, those included, the room state is then set to
                            // 3.
                            when (response.errorCode) {
                                "020705", "040705" -> activity.runOnUiThread(
                                    FinishCheckDialogTask(this, 2)
                                )

                                "021097" -> mainUnityViewModel.state = 101
                            }
                            mainUnityViewModel.setRoomState(3)
                        }
                    }
                    "U2N_NTY_iflandService_Enableifmecast" -> {
                        // Only a disable, meaning false, matters, and only while the view model
                        // reports the special room state. Then the cast is turned off and the room
                        // state set to 3.
                        val ifMeDisable = JsonUtil.parseObject(jsonData, EnableIfmeCast::class.java)
                        val state = ifMeDisable.component1()
                        if (state) {
                            return
                        }
                        if (mainUnityViewModel.isSpecialRoomState) {
                            callback.setIfmeCastEnabled(false)
                            mainUnityViewModel.setRoomState(3)
                        }
                    }
                    "U2N_ACK_iflandService_EnableifmecastEmotion" -> {
                        val response = parseResponse(jsonData)
                        if (response.isOk) {
                            // The same EnableIfmeCast model carries the emotion-effect flag, which
                            // is stored and confirmed with an on or off toast.
                            val (enableEmotion) = JsonUtil.fromJsonElement(
                                response.data,
                                EnableIfmeCast::class.java
                            )
                            mainUnityViewModel.setEnabled(enableEmotion)
                            if (enableEmotion) {
                                ToastManager.getInstance(activity).showToastResource(R.string.ifme_cast_emotion_effect_on)
                            } else {
                                ToastManager.getInstance(activity).showToastResource(R.string.ifme_cast_emotion_effect_off)
                            }
                        }
                    }
                    "U2N_ACK_iflandService_Startifmecast" -> {
                        val responseIfMeCast = parseResponse(jsonData)
                        if (responseIfMeCast.isOk) {
                            val startIfMeCast = JsonUtil.fromJsonElement(
                                responseIfMeCast.data,
                                StartIfmeCast::class.java
                            )
                            // A successful start with state 0 turns the cast off again by
                            // requesting Enableifmecast with false.
                            if (startIfMeCast.state == 0) {
                                val disableIfme = JsonUtil.toJson(
                                    EnableIfmeCast(
                                        false
                                    )
                                )
                                sendToUnity("N2U_REQ_iflandService_Enableifmecast", disableIfme)
                            }
                        } else {
                            // On failure, code 021002 is ignored and any other code sets room
                            // state 3.
                            if (responseIfMeCast.errorCode == "021002") {
                                return
                            }
                            mainUnityViewModel.setRoomState(3)
                        }
                    }
                    "U2N_REQ_MyRoom_ExitRoom" -> {
                        // The same payload is parsed twice, as ExitRoom and as a Response. The
                        // callback gets the ExitRoom only when the Response part is ok.
                        val exitRoom =
                            JsonUtil.parseObject(jsonData, ExitRoom::class.java)
                        val response = parseResponse(jsonData)
                        if (response.isOk) {
                            callback.onExitRoom(exitRoom)
                        }
                    }
                    "U2N_ACK_MyRoomController_ExpireSessionExit",
                    "U2N_ACK_iflandService_ExpireSessionExit" -> {
                        // Both session-expiry ACKs only hide the loading indicator.
                        callback.hideLoading()
                    }
                    "U2N_NTY_iflandService_ServerReconnecting" -> {
                        // Reconnecting and reconnect failure each post a different task, with
                        // codes 1 and 1 on two separate task classes.
                        activity.runOnUiThread(ReconnectDialogTask(this, 1))
                    }
                    "U2N_NTY_iflandService_ServerReconnectedFail" -> {
                        activity.runOnUiThread(UnityDialogTask(this, 1))
                    }
                    "U2N_NTY_iflandService_ServerDisconnect" -> {
                        ChunkedLogger.postPair(
                            "U2N_NTY_iflandService_ServerDisconnect",
                            jsonData,
                            mainUnityViewModel
                        )
                    }
                    "U2N_NTY_ApplicationController_ExpireSession" -> {
                        val expireSessionExit =
                            JsonUtil.parseObject(jsonData, ExpireSessionExit::class.java)
                        // The expiry payload, null included, is handed to the callback, which
                        // decides how to leave.
                        callback.onSessionExpired(expireSessionExit)
                    }
                    "U2N_NTY_AvatarSync_SetBubbleText" -> {
                        val bubbleText =
                            JsonUtil.parseObject(jsonData, BubbleText::class.java)
                        // A payload that parses to null sets the flag to false.
                        if (bubbleText != null) {
                            val showBubbleText = bubbleText.showBubbleText()
                            UserRepository.getInstance(activity).setMeetupInitFlag(showBubbleText)
                        } else {
                            UserRepository.getInstance(activity).setMeetupInitFlag(false)
                        }
                    }
                    "U2N_ACK_AvatarSync_SetBubbleText" -> {
                        val userRepository = UserRepository.getInstance(
                            activity
                        )
                        // The previous flag is kept so that a failed ACK, or a success with null
                        // data, restores it. The flag LiveData must already hold a value, or the
                        // !! throws.
                        val prevState: Boolean = userRepository.getMeetupInitFlagLiveData().value!!
                        val bubbleRes = parseResponse(jsonData)
                        if (bubbleRes.isOk) {
                            val bubbleText = JsonUtil.fromJsonElement(
                                bubbleRes.data,
                                BubbleText::class.java
                            )
                            if (bubbleText != null) {
                                val showBubbleText = bubbleText.showBubbleText()
                                userRepository.setMeetupInitFlag(showBubbleText)
                            } else {
                                userRepository.setMeetupInitFlag(prevState)
                            }
                        } else {
                            userRepository.setMeetupInitFlag(prevState)
                        }
                    }
                    "U2N_NTY_MyRoomController_AvatarCustomizeData" -> {
                        // Collects ITEM_NAME strings from the datas array into one COMPLETE_MYROOM
                        // event. Entries without ITEM_NAME are skipped, and a missing or empty
                        // array ends the handler. Two names a and b are sent as the single string
                        // [a, b].
                        val data = JsonUtil.parseObject(jsonData, JsonObject::class.java)
                        if (data != null) {
                            val dataList = data.getAsJsonArray("datas")
                            if (dataList == null || dataList.size() == 0) return
                            val names = ArrayList<String>()
                            for (itemNameElement in dataList) {
                                if (itemNameElement == null) continue

                                if (itemNameElement.asJsonObject["ITEM_NAME"] != null) {
                                    val itemName = itemNameElement.asJsonObject["ITEM_NAME"].asString
                                    names.add(itemName)
                                }
                            }
                            try {
                                val analyticsTracker = AnalyticsTracker.getInstance(activity)
                                val analyticsParams = AnalyticsParams()
                                analyticsParams.put("ITEM_NAME", names.toString())
                                analyticsTracker.trackEvent("COMPLETE_MYROOM", analyticsParams)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    "U2N_NTY_MyRoom_CompleteAvatarVideo" -> {
                        LogUtil.logDebug(TAG, "avatar file CompleteAvatarVideo start avatar save process")
                        // The parsed video, null included, is stored in the view model, where
                        // EndCaptureAvatar later reads it. The capture images are updated only
                        // when montionCapturePath is present.
                        val vo = JsonUtil.parseObject(jsonData, AvatarVideo::class.java)
                        mainUnityViewModel.setAvatarVideo(vo)
                        vo?.run {
                            if (montionCapturePath != null)
                                IfmeCardViewModel.updateCaptureImages(montionCapturePath)
                        }
                    }
                    "U2N_ACK_MyRoomController_CreateAvatarVideo" -> {
                        LogUtil.logDebug(TAG, "avatar file AvatarCreateLocalData start")
                        val response = parseResponse(jsonData)
                        // Only a non-error ACK updates the capture images, and nothing is stored
                        // in the view model here, so EndCaptureAvatar relies on the notification
                        // form.
                        if (!response.isError) {
                            val vo = JsonUtil.fromJsonElement(
                                response.data,
                                AvatarVideo::class.java
                            )
                            vo?.run {
                                if (montionCapturePath != null)
                                    IfmeCardViewModel.updateCaptureImages(montionCapturePath)
                            }
                        }
                    }

                    "U2N_NTY_ApplicationController_EndCaptureAvatar" -> {
                        LogUtil.logDebug(TAG, "avatar file EndCaptureAvatar start avatar upload process")
                        // Relies on CompleteAvatarVideo having stored a video first. With none
                        // stored, nothing is uploaded and no uploading state is shown.
                        val video = mainUnityViewModel.avatarVideo
                        if (video != null) {
                            val imagePath = video.getThumbnailPath()
                            val file = File(imagePath)
                            // The MIME type is built from the file extension, so thumb.png gives
                            // image/png.
                            val requestFile = RequestBody.create(
                                "image/${file.extension}".toMediaTypeOrNull(),
                                file
                            )
                            // Sent as the multipart field profImgFile under the file's own name,
                            // next to a profImgTypeCode field with the value AVATAR.
                            val uploadFile = MultipartBody.Part.createFormData(
                                "profImgFile",
                                file.name, requestFile
                            )
                            val imgParams = HashMap<String, RequestBody>()
                            imgParams["profImgTypeCode"] = RequestBody.create(
                                "form-data".toMediaTypeOrNull(),
                                "AVATAR"
                            )
                            // AvatarUploadObserver, built with this manager and the file, receives
                            // the upload result. The uploading state is shown right after
                            // subscribing, not when the upload completes.
                            AvatarStoreRepository.getInstance()
                                .uploadAvatarThumbnail(activity, uploadFile, imgParams)
                                .subscribe(
                                    AvatarUploadObserver(
                                        this,
                                        file
                                    )
                                )
                            callback.showAvatarUploading()
                        }
                    }
                    "U2N_NTY_ApplicationController_MainHomeAvatarCreateDone" -> {
                        callback.onMainHomeAvatarCreateDone()
                    }
                    "U2N_NTY_UCFNativeBridge_UnityIsReady" -> {
                        // Marks Unity as loaded and sends the header before telling the callback,
                        // so the header is queued ahead of anything the callback sends.
                        mainUnityViewModel.setUnityLoaded(true)
                        val putHeader = JsonUtil.toJson(PutHeader(activity))
                        sendToUnity("N2U_NTY_ApplicationController_PutHeader", putHeader)
                        callback.onUnityReady()
                    }
                    "U2N_ACK_iflandService_JoystickEnable" -> {
                        if (parseResponse(jsonData).isOk) {
                            JsonUtil.parseObject(jsonData, JoystickEnable::class.java)
                        }
                    }
                    "U2N_NTY_MRLisCore_UpdateSeekbar" -> {
                        LogUtil.logDebug(TAG, "<<<<-<<<< [U2N][SeekbarUpdate]")
                        val mediaSeek = JsonUtil.parseObject(jsonData, MediaSeek::class.java)
                        // The safe calls skip seeking when either the controller or its player
                        // service is null.
                        MRLisController.getInstance(activity)?.playerService
                            ?.seekTo(mediaSeek.state, mediaSeek.position)
                    }
                    "U2N_REQ_iflandService_DevicePermission" -> {
                        LogUtil.logDebug(TAG, "<<<<-<<<< [U2N][DevicePermission]")
                        ChunkedLogger.postPair(
                            eventName,
                            jsonData,
                            mainUnityViewModel
                        )
                    }
                    "U2N_REQ_ApplicationController_ChangeAvatarSpawnPoint" -> {
                        // The pair is posted with an empty payload, so only the event name carries
                        // meaning.
                        ChunkedLogger.postPair(
                            eventName,
                            "",
                            mainUnityViewModel
                        )
                    }
                    "U2N_REQ_UCFNativeBridge_ShowPopup" -> {
                        val showPopup = JsonUtil.parseObject(jsonData, ShowPopup::class.java)
                        // The parsed popup description is handed to the callback, which shows it.
                        callback.showPopup(showPopup)
                    }
                    "U2N_ACK_ApplicationController_OpenMainHome" -> {
                        val mainHomeResponse = parseResponse(jsonData)
                        // The error attribute follows the response's error flag. The outcome also
                        // goes to the callback.
                        PerformanceManager.putAttribute(
                            PerformanceManager.TraceType.LOADING,
                            "error",
                            mainHomeResponse.isError.toString()
                        )
                        callback.onOpenMainHome(mainHomeResponse.isError)
                    }
                    "U2N_ACK_iflandService_CheckChangeLand" -> {
                        // On success the ACK is only passed on. On failure a dialog is posted and,
                        // when sendToUnity recorded a CheckChangeLand request, FAIL_ENTER_ROOM is
                        // tracked with its land type, identifier and the error.
                        val response = parseResponse(jsonData)
                        if (response.isOk) {
                            ChunkedLogger.postPair(
                                eventName,
                                jsonData,
                                mainUnityViewModel
                            )
                        } else {
                            activity.runOnUiThread(UnityDialogRunnable(this, 3))
                            if (mainUnityViewModel.checkChangeLand != null) {
                                val analyticsTracker = AnalyticsTracker.getInstance(activity)
                                val analyticsParams = AnalyticsParams()
                                analyticsParams.put("ERROR_TYPE", response.errorCode)
                                // Land type 0 is reported as IF_SQUARE and any other value as
                                // IF_HOME.
                                analyticsParams.put(
                                    "ROOMTYPE",
                                    (if (mainUnityViewModel.checkChangeLand.toLandType == 0) CommonConstant.LandType.IF_SQUARE else CommonConstant.LandType.IF_HOME).alias
                                )
                                analyticsParams.put(
                                    "MEETUPNO",
                                    mainUnityViewModel.checkChangeLand.landIdentifier
                                )
                                analyticsParams.put("ERROR_MESSAGE", response.errorMsg)
                                analyticsTracker.trackEvent("FAIL_ENTER_ROOM", analyticsParams)
                            }
                        }
                    }
                    "U2N_ACK_MyRoom_EnterRoom" -> {
                        val response = parseResponse(jsonData)
                        // On success the scene status takes this event's name before the callback
                        // hears of the entry. An error posts dialog runnable 2.
                        if (!response.isError) {
                            mainUnityViewModel.updateSceneStatus("U2N_ACK_MyRoom_EnterRoom")
                            callback.onEnterRoomSuccess()
                        } else {
                            activity.runOnUiThread(UnityDialogRunnable(this, 2))
                        }
                    }
                    "U2N_ACK_MyRoomController_EnterRoomCancle" -> {
                        // The cancel ACK only tells the callback.
                        callback.onEnterRoomCancelled()
                    }
                    "U2N_ACK_iflandService_LandEnterCancle" -> {
                        val cancelEnterRoom = parseResponse(jsonData)
                        // Two codes pick a reconnect dialog or a manager runnable. In every case,
                        // success included, the callback then hears that the entry was cancelled.
                        if (!cancelEnterRoom.isOk) {
                            val errorCode = cancelEnterRoom.errorCode
                            if (TextUtils.equals(errorCode, "020421")) {
                                activity.runOnUiThread(ReconnectDialogTask(this, 2))
                            } else if (TextUtils.equals(errorCode, "020422")) {
                                activity.runOnUiThread(
                                    UnityManagerRunnable(this, 2)
                                )
                            }
                        }
                        callback.onEnterRoomCancelled()
                    }
                    "U2N_NTY_iflandService_EndLandByClose" -> {
                        // lifecycleScope launches on the main dispatcher, so endLandByClose runs
                        // on the UI thread, and the work is dropped once the activity's lifecycle
                        // is destroyed.
                        activity.lifecycleScope.launch {
                            endLandByClose()
                        }
                    }

                    "U2N_ACK_iflandService_CaptureScreen" -> {
                        val response = parseResponse(jsonData)
                        // Only a successful response with a non-empty filePath is handled. The
                        // path is stored, the image is saved to the gallery when it decodes, and
                        // the finish dialog is posted even when decoding failed.
                        if (response.isOk) {
                            val dataObject = response.data?.asJsonObject
                            if (dataObject != null && dataObject.has("filePath")) {
                                val filePath = dataObject.get("filePath").asString
                                if (!TextUtils.isEmpty(filePath)) {
                                    mainUnityViewModel.setFilePath(filePath)
                                    val bitmap = BitmapFactory.decodeFile(filePath)
                                    if (bitmap != null) {
                                        // The file name is everything after the last slash:
                                        // /a/b/shot.png gives shot.png, and a path without a slash
                                        // is used whole because lastIndexOf returns -1.
                                        val fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
                                        ImageUtil.saveToGallery(activity, bitmap, fileName)
                                    }
                                    activity.runOnUiThread(FinishCheckDialogTask(this, 0))
                                }
                            }
                        }
                    }
                    "U2N_ACK_iflandService_UserKick" -> {
                        val kickResponse = parseResponse(jsonData)
                        // Both outcomes run on the UI thread. The error runnable is run inline
                        // there rather than being posted again.
                        activity.runOnUiThread {
                            if (kickResponse.isOk) {
                                ToastManager.getInstance(activity).showToastResource(R.string.unity_msg_user_kicked)
                            } else {
                                UnityErrorRunnable(kickResponse, this).run()
                            }
                        }
                    }
                    "U2N_NTY_iflandService_SequenceResult" -> {
                        val sequenceResult =
                            JsonUtil.parseObject(
                                jsonData,
                                SequenceResult::class.java
                            )
                        try {
                            // Analytics is sent only while the remote flag is on. The loading
                            // progress reaches the callback regardless, even if building the
                            // params threw.
                            if (RemoteConfig.getInstance().isEnabled("config_upload_sequence")) {
                                val analyticsTracker = AnalyticsTracker.getInstance(activity)
                                val analyticsParams = AnalyticsParams()
                                analyticsParams.put("STATE", sequenceResult.state)
                                analyticsParams.put("SEQUENCE_STEP", sequenceResult.sequenceStep)
                                analyticsParams.put("EXTRA_INFO", sequenceResult.extraInfo)
                                analyticsTracker.trackEvent("ENTER_ROOM_SEQUENCE", analyticsParams)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        callback.onSequenceProgress(sequenceResult.loadingProgress)
                    }
                    "U2N_ACK_MySpace_JoinMySpace" -> {
                        val myResponse = parseResponse(jsonData)
                        if (myResponse.isOk) {
                            // Unlike the room join, the scene status takes this event's own name,
                            // and the user repository is not cleared.
                            mainUnityViewModel.updateSceneStatus(eventName)
                            callback.onDataReceived(myResponse.data)
                            ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                        } else {
                            mainUnityViewModel
                            myResponse.errorCode
                            sendToUnity("N2U_REQ_iflandService_LandEnterCancle", "")
                            activity.runOnUiThread(UnityErrorRunnable(this, myResponse))
                            try {
                                val analyticsTracker = AnalyticsTracker.getInstance(activity)
                                val analyticsParams = AnalyticsParams()
                                analyticsParams.put("ERROR_TYPE", myResponse.errorCode)
                                analyticsParams.put("ERROR_MESSAGE", myResponse.errorMsg)
                                analyticsTracker.trackEventWithProperties("FAIL_ENTER_ROOM", analyticsParams)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    "U2N_ACK_MySpace_MySpaceRestart" -> {
                        val spaceResponse = parseResponse(jsonData)
                        // A successful restart passes on the data and the pair without changing
                        // the scene status. Failure follows the same cancel, error and analytics
                        // steps as JoinMySpace.
                        if (spaceResponse.isOk) {
                            callback.onDataReceived(spaceResponse.data)
                            ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                        } else {
                            mainUnityViewModel
                            spaceResponse.errorCode
                            sendToUnity("N2U_REQ_iflandService_LandEnterCancle", "")
                            activity.runOnUiThread(UnityErrorRunnable(this, spaceResponse))
                            try {
                                val analyticsTracker = AnalyticsTracker.getInstance(activity)
                                val analyticsParams = AnalyticsParams()
                                analyticsParams.put("ERROR_TYPE", spaceResponse.errorCode)
                                analyticsParams.put("ERROR_MESSAGE", spaceResponse.errorMsg)
                                analyticsTracker.trackEventWithProperties("FAIL_ENTER_ROOM", analyticsParams)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    "U2N_NTY_MySpace_MySpaceRestart" -> {
                        val restartState = JsonUtil.parseObject(jsonData, IntState::class.java)
                        if (restartState != null) {
                            val state = restartState.state
                            // Only states 0 and 1 show the toast. Other states, and a null parse,
                            // do nothing.
                            if (state != 0 && state != 1) {
                                return
                            }
                            activity.runOnUiThread(ToastRunnable(this, 1))
                        }
                    }

                    "U2N_ACK_ApplicationController_CaptureAvatar" -> {
                        val response = parseResponse(jsonData)
                        LogUtil.logDebug(TAG, "TEST :: " + response.isError + "")
                        LogUtil.logDebug(TAG, "TEST :: " + response.errorCode)
                        // On error the code is tracked as ERROR_CODE, and a runnable built from
                        // the response is posted to the UI thread. A success does nothing.
                        if (response.isError) {
                            val analyticsTracker = AnalyticsTracker.getInstance(activity)
                            val analyticsParams = AnalyticsParams()
                            analyticsParams.put("CODE", response.errorCode)
                            analyticsTracker.trackEvent("ERROR_CODE", analyticsParams)
                            activity.runOnUiThread(
                                androidx.constraintlayout.motion.widget.u_2(response, this, 23)
                            )
                        }
                    }

                    "U2N_NTY_iflandService_ChangePresenter" -> {
                        // The notification passes its raw JSON to changePresenter.
                        changePresenter(jsonData)
                    }

                    "U2N_ACK_iflandService_ChangePresenter" -> {
                        val changePresenterResponse = parseResponse(jsonData)
                        if (changePresenterResponse.isOk) {
                            // The ACK runs changePresenter only on success, with the data element
                            // turned back into a string.
                            changePresenter(changePresenterResponse.data.toString())
                        }
                    }

                    "U2N_NTY_PresentationNativeBridge_ChangePDFState" -> {
                        val pdfPage = JsonUtil.parseObject(
                            jsonData,
                            ChangePDFPage::class.java
                        )
                        LogUtil.logDebug(TAG, "presentationInfoSet #2[$pdfPage]")
                        // Unity's values are zero-based, and adding 1 gives one-based ones: max 4
                        // and current 0 become 5 pages and page 1.
                        mainUnityViewModel.setMaxPdfPage(pdfPage.max + 1)
                        mainUnityViewModel.setCurrentPage(pdfPage.current + 1)
                    }

                    "U2N_ACK_iflandService_ShowPresentation" -> {
                        val response = parseResponse(jsonData)
                        if (response.isOk) {
                            val showPresentation = JsonUtil.fromJsonElement(
                                response.data,
                                ShowPresentation::class.java
                            )
                            // Full-screen type 6 leaves the shown flag unchanged, and error 020706
                            // posts a dialog. In every case the pair is passed on afterwards.
                            if (showPresentation.fullScreenType.toInt() != 6) {
                                mainUnityViewModel.setShowPresentation(showPresentation.isEnable)
                            }
                        } else if (response.errorCode == "020706") {
                            activity.runOnUiThread(UnityDialogRunnable(this, 1))
                        }
                        ChunkedLogger.postPair(eventName, jsonData, mainUnityViewModel)
                    }

                    "U2N_NTY_PresentationNativeBridge_CurrentVideoPosition" -> {
                        val videoPosition = JsonUtil.parseObject(
                            jsonData,
                            CurrentVideoPosition::class.java
                        )

                        // A position above 0 is divided by 1000 with integer division, so 15500
                        // becomes 15. -1 marks playing and is kept as -1. Zero and other negative
                        // values become 0.
                        var position = videoPosition.position
                        var isPlaying = false
                        if (position > 0) {
                            position /= 1000
                        } else if (position == -1) {
                            isPlaying = true
                        } else {
                            position = 0
                        }
                        // The flag and the time are both written on every notice, so a playing
                        // notice stores the time -1.
                        UserRepository.getInstance(activity).setPresenterFlag(isPlaying)
                        UserRepository.getInstance(activity).setUpdatedTime(position.toLong())
                    }

                    "U2N_ACK_PresentationNativeBridge_UnregisterPresentation" -> {
                        // Unregistering resets the presentation type to -1, the value the type
                        // checks below treat as no presentation of type 1.
                        mainUnityViewModel.setPresentationType(-1)
                    }

                    "U2N_ACK_PresentationNativeBridge_RegisterLocalPresentation" -> {
                        val registerRes = parseResponse(jsonData)
                        // For local registration an error resets the presentation type to -1
                        // before the loading progress is hidden. Failure also closes the share
                        // popup, sets message state 11 and posts MeetupRoomTask 1.
                        if (registerRes.isError) {
                            mainUnityViewModel.setPresentationType(-1)
                        }
                        ActivityDialogs.hideLoadingProgress()
                        LogUtil.logError("@@@@@@@@@", "RegisterPresentation:" + registerRes.errorCode)

                        if (registerRes.isOk) {
                            callback.onPresentationRegistered()
                        } else {
                            LogUtil.logDebug(TAG, "RegisterPresentation error : " + registerRes.errorCode)

                            callback.onPresentationRegisterFailed()
                            mainUnityViewModel.setShowScreenSharePopupOpen(false)
                            mainUnityViewModel.setMeetupSendMessageState(11)
                            activity.runOnUiThread(
                                MeetupRoomTask(
                                    this,
                                    1
                                )
                            )
                        }
                    }

                    "U2N_ACK_PresentationNativeBridge_RegisterPresentation" -> {
                        // Here the loading progress is hidden before parsing, and the presentation
                        // type is left as it is on error.
                        ActivityDialogs.hideLoadingProgress()
                        val response = parseResponse(jsonData)
                        LogUtil.logError("@@@@@@@@@", "RegisterPresentation:" + response.errorCode)

                        if (response.isOk) {
                            callback.onPresentationRegistered()
                        } else {
                            LogUtil.logDebug(TAG, "RegisterPresentation error : " + response.errorCode)
                            callback.onPresentationRegisterFailed()
                            mainUnityViewModel.setShowScreenSharePopupOpen(false)
                            mainUnityViewModel.setMeetupSendMessageState(
                                11
                            )
                            // Codes 020705 and 040705 post ToastRunnable 0; any other error code
                            // posts UnityManagerRunnable 0.
                            if (!"020705".equals(response.errorCode) && !"040705".equals(response.errorCode))
                                activity.runOnUiThread(
                                    UnityManagerRunnable(this, 0)
                                )
                            else activity.runOnUiThread(ToastRunnable(this, 0))
                        }
                    }

                    "U2N_ACK_PresentationNativeBridge_PlayLocalVideo" -> {
                        // Play and pause ACKs count only while the presentation type is 1, and
                        // then only on success. Each keeps the paused flag and the volumetric flag
                        // opposite to each other.
                        val presentationType = mainUnityViewModel.presentationTypeLiveData.value as Int?
                        if (presentationType != null && presentationType == 1) {
                            val playRes = parseResponse(jsonData)
                            if (playRes.isOk) {
                                mainUnityViewModel.setLocalVideoPaused(false)
                                UserRepository.getInstance(activity).setVolumetricFlag(true)
                            }
                        }
                    }

                    "U2N_ACK_PresentationNativeBridge_PauseLocalVideo" -> {
                        val presentationType = mainUnityViewModel.presentationTypeLiveData.value as Int?
                        if (presentationType != null && presentationType == 1) {
                            val pauseRes = parseResponse(jsonData)
                            if (pauseRes.isOk) {
                                mainUnityViewModel.setLocalVideoPaused(true)
                                UserRepository.getInstance(activity).setVolumetricFlag(false)
                            }
                        }
                    }

                    "U2N_ACK_PresentationNativeBridge_ChangeVideoVolume" -> {
                        val volume = JsonUtil.parseObject(
                            jsonData,
                            ChangeVideoVolume::class.java
                        )
                        // The volume is written straight into the repository LiveData without a
                        // response check.
                        UserRepository.getInstance(activity).videoVolumeLiveData.value = volume.volume
                    }

                    "U2N_NTY_PresentationNativeBridge_InitializePresentation" -> {
                        val initInfo = JsonUtil.parseObject(jsonData, PresentationInfo::class.java)
                        if (initInfo != null) {
                            // For a media-image presentation whose local user is the presenter,
                            // the controller's extra publish info overrides current, max and loop
                            // before the info is applied. When that info is null, Unity's values
                            // stand.
                            if (initInfo.isMrlisImageType) {
                                val user =
                                    UserRepository.getInstance(activity).getMyInfoLiveData().value as MeetupRoomUser?
                                if (user != null && user.isPresentor) {
                                    val extraInfo = MRLisController.getInstance(activity).extraInfo
                                    LogUtil.logDebug(TAG, "ExtraPublishInfo : $extraInfo")
                                    if (extraInfo != null) {
                                        UnityEventHandler.appendStringAndLog(
                                            StringBuilder()
                                                .append("ExtraPublishInfo curPos: ")
                                                .append(extraInfo.curPos)
                                                .append(", maxPos: ")
                                                .append(extraInfo.maxPos)
                                                .append(", loop: ")
                                                .append(extraInfo.loop)
                                                .append(", list: "),
                                            if (extraInfo.list == null) "nulL" else extraInfo.list.size.toString(),
                                            TAG!!
                                        )

                                        initInfo.setCurrent(extraInfo.curPos)
                                        initInfo.setMax(extraInfo.maxPos)
                                        initInfo.setLoop(extraInfo.loop)
                                    }
                                }
                            }
                            // Every non-null init info, of any type, ends up in
                            // presentationInfoSet.
                            presentationInfoSet(initInfo)
                        }
                    }

                    "U2N_NTY_PresentationNativeBridge_ChangeVideoState" -> {
                        // Ignored unless the presentation type is 1. State 1 turns the mic flag on
                        // and turns volumetric on only when local video is not paused; any other
                        // state turns both off.
                        val presentationType = mainUnityViewModel.presentationTypeLiveData.value as Int?
                        if (presentationType == null || presentationType != 1) {
                            return
                        }
                        val newState = JsonUtil.parseObject(
                            jsonData,
                            ChangeVideoState::class.java
                        )
                        LogUtil.logDebug(TAG, "presentationInfoSet #3[$newState]")
                        val userRepository = UserRepository.getInstance(activity)
                        if (newState.state == 1) {
                            userRepository.setMicFlag(true)
                            if (!mainUnityViewModel.isLocalVideoPaused) {
                                userRepository.setVolumetricFlag(true)
                            } else {
                                userRepository.setVolumetricFlag(false)
                            }
                        } else {
                            userRepository.setMicFlag(false)
                            userRepository.setVolumetricFlag(false)
                        }
                    }

                    "U2N_NTY_PresentationNativeBridge_MuteVideo" -> {
                        val muteVideo = JsonUtil.parseObject(jsonData, MuteVideo::class.java)
                        // The mute change is dispatched on the UI thread through DispatchRunnable
                        // with code 12.
                        activity.runOnUiThread(DispatchRunnable(this, muteVideo, 12))
                    }

                    "U2N_REQ_iflandService_TRODownload" -> {
                        // Both TRO download requests go to the callback with the raw JSON; the
                        // flag is true for the iflandService request and false for the
                        // MyRoomController one.
                        callback.startTroDownload(jsonData, true)
                    }

                    "U2N_REQ_MyRoomController_TRODownload" -> {
                        callback.startTroDownload(jsonData, false)
                    }

                    "U2N_REQ_iflandService_VolumetricDownload",
                    "U2N_REQ_iflandService_VolumetricDownloadRetry" -> {
                        // requiredSize is compared in MB by checkDeviceFreeSpace. That helper
                        // itself sends Unity State false when space is short, so this branch only
                        // handles the case with enough room.
                        val (contentsName, requiredSize) =
                            JsonUtil.parseObject(jsonData, VolumeMetric::class.java)
                        if (checkDeviceFreeSpace(
                                requiredSize.toLong(),
                                "U2N_REQ_iflandService_VolumetricDownloadRetry" == eventName
                            )
                        ) {
                            // Asks the user before the download; the dialog's listener answers Unity.
                            activity.runOnUiThread {
                                // The callback must be a MainActivity.ActivityCallback here, or
                                // the cast throws. Any earlier secondary dialog is dismissed and
                                // replaced, so the activity tracks only this one.
                                val mainActivity = (callback as MainActivity.ActivityCallback).mainActivity
                                mainActivity.secondaryDialog?.dismiss()
                                val dialog = TextDialog2(mainActivity)
                                val data = TextDialog2.DialogData()
                                data.subtitle = mainActivity.getString(R.string.unity_msg_volumetric_download, contentsName)
                                data.countdownText = mainActivity.getString(R.string.main_tro_download_no)
                                data.cancelText = mainActivity.getString(R.string.main_tro_download_yes)
                                dialog.bindData(data)
                                // The dialog's callback gets the retry flag and the contents name,
                                // which it needs to answer Unity when the user chooses.
                                dialog.setCallback(
                                    VolumetricDownloadCallback(
                                        mainActivity,
                                        "U2N_REQ_iflandService_VolumetricDownloadRetry" == eventName,
                                        contentsName
                                    )
                                )
                                dialog.setFullScreen()
                                mainActivity.secondaryDialog = dialog
                                dialog.show()
                            }
                        }
                    }

                    "U2N_NTY_iflandService_ShowUserProfile" -> {
                        LogUtil.logDebug("UnityManager", "<<<<-<<<< [U2N][ShowUserProfile] jsonData : $jsonData")
                        val user = JsonUtil.parseObject(jsonData, ProfileUserData::class.java)
                        val userIdx = user.userIdx
                        // userIdx may be null, in which case no profile opens; otherwise it is
                        // converted to Int for the callback.
                        if (userIdx != null) {
                            callback.showUserProfile(userIdx.toInt())
                        }
                    }

                    "U2N_REQ_iflandService_SaveMedia" -> {
                        val saveMedia = JsonUtil.parseObject(
                            jsonData,
                            SaveMedia::class.java
                        )
                        val filePath = saveMedia.filePath
                        // An empty or null path, or a media type other than 1 or 2, is answered
                        // with IntState 1. Types 1 and 2 answer IntState 0 after the save attempt,
                        // even when the image did not decode or the metadata could not be read.
                        if (!TextUtils.isEmpty(filePath)) {
                            when (saveMedia.mediaType) {
                                1 -> {
                                    val bitmap = BitmapFactory.decodeFile(filePath)
                                    if (bitmap != null) {
                                        val fileName =
                                            filePath.substring(filePath.lastIndexOf("/") + 1)
                                        ImageUtil.saveToGallery(activity, bitmap, fileName)
                                    }
                                    val done = JsonUtil.toJson(IntState(0))
                                    sendToUnity("N2U_ACK_iflandService_SaveMedia", done)
                                }
                                2 -> {
                                    // Type 2 reads metadata from metaPath and writes it into the
                                    // file at filePath, with false as the last argument.
                                    val metadata = JsonUtil.readJsonFile(
                                        saveMedia.metaPath,
                                        UCFVideoMetaData::class.java
                                    )
                                    if (metadata != null) {
                                        EncodingHelper.getInstance(activity).writeMetaData(filePath, metadata, false)
                                    }
                                    val done = JsonUtil.toJson(IntState(0))
                                    sendToUnity(
                                        "N2U_ACK_iflandService_SaveMedia", done
                                    )
                                }
                                else -> {
                                    val error = JsonUtil.toJson(IntState(1))
                                    sendToUnity("N2U_ACK_iflandService_SaveMedia", error)
                                }
                            }
                        } else {
                            val error = JsonUtil.toJson(IntState(1))
                            sendToUnity("N2U_ACK_iflandService_SaveMedia", error)
                        }
                    }

                    "U2N_ACK_iflandService_ChangeUserMicState" -> {
                        val response = parseResponse(jsonData)
                        // On success voice is muted for every state except 2, and the state is
                        // stored. 020902 ends the branch silently; any other error shows the
                        // mic-failed toast.
                        if (response.isOk) {
                            val micState =
                                JsonUtil.fromJsonElement(response.data, MicState::class.java)
                            MRLisController.getInstance(activity)
                                .muteVoice(micState.micState != 2)
                            UserRepository.getInstance(activity).setMicState(micState.micState)
                        } else if (TextUtils.equals(
                                response.errorCode,
                                "020902"
                            )
                        ) {
                            return
                        } else {
                            ToastManager.getInstance(activity)
                                .showToastResource(R.string.toast_mic_failed)
                        }
                    }

                    "U2N_NTY_iflandService_ChangeAllUserMicState" -> {
                        val micState = JsonUtil.parseObject(jsonData, MicState::class.java)
                        val userRepository = UserRepository.getInstance(activity)
                        // Only users who are neither speaking nor the active host follow an
                        // all-user mic change, and a singing user skips a change to state 1.
                        // Otherwise the user asks for the new state under their own index.
                        if (!userRepository.isMicSpeaking() && !userRepository.isHostActive()) {
                            if (isSinging() && micState.micState == 1) {
                                LogUtil.logWarning(
                                    "karaoke",
                                    "<<<<-<<<< [U2N][ChangeAllUserMicStateNty] skip for karaoke."
                                )
                                return
                            }
                            val userIdx = SessionManager.getInstance(activity).loginInfo.userIdx
                            sendToUnity(
                                "N2U_REQ_iflandService_ChangeUserMicState",
                                JsonUtil.toJson(MicState(userIdx, micState.micState))
                            )
                        }
                    }

                    "U2N_REQ_MobileBridge_CallState" -> {
                        // The device call state is read and sent back at once as IntState,
                        // answering the request in the same call.
                        val callState = DeviceUtil.getCallState(activity)
                        val mobileCall = JsonUtil.toJson(IntState(callState))
                        sendToUnity("N2U_ACK_MobileBridge_CallState", mobileCall)
                    }

                    "U2N_REQ_iflandService_StartRecording" -> {
                        val recording = JsonUtil.parseObject(
                            jsonData,
                            KaraokeRecording::class.java
                        )
                        LogUtil.logDebug(
                            "karaoke",
                            "<<<<-<<<< [U2N][KaraokeStartRecording] : $recording"
                        )
                        // Only the unavailable case is handled natively, with a warning toast. An
                        // available recording gets no native reply here.
                        if (!recording.isRecordingAvailable) {
                            LogUtil.logWarning(
                                "karaoke",
                                "[KaraokeStartRecording] skip recording, already recording"
                            )
                            ToastManager.getInstance(activity)
                                .showToastResource(R.string.karaoke_recording_already_started)
                        }
                    }

                    "U2N_REQ_iflandService_CheckStorageSpace" -> {
                        LogUtil.logDebug("karaoke", "<<<<-<<<< [U2N][KaraokeCheckStorageSpace]")
                        // Threshold in MB. Free bytes divided by 1048576 give MiB, and a result of
                        // 400 or less, for example exactly 400, shows the warning and answers
                        // false.
                        val minimumSize = 400L
                        val free = DeviceUtil.getAvailableStorage() / 1048576
                        LogUtil.logDebug(
                            "karaoke",
                            "[KaraokeCheckStorageSpace] available : " + ViewUtil.formatWithPattern(free) +
                                    "MB"
                        )
                        var result = true
                        if (free <= minimumSize) {
                            LogUtil.logDebug("karaoke", "[KaraokeCheckStorageSpace] show warning dialog")
                            callback.showStorageWarning()
                            result = false
                        }
                        // Unity always gets an answer, true or false, after the check.
                        sendToUnity("N2U_ACK_iflandService_CheckStorageSpace", JsonUtil.toJson(State(result)))
                        LogUtil.logDebug(
                            "karaoke",
                            ">>>>->>>> [N2U][KaraokeCheckStorageSpace] : $result"
                        )
                    }

                    "U2N_NTY_UCFNativeBridge_ShowToast" -> {
                        activity.runOnUiThread(
                            UnityToastRunnable(jsonData, this)
                        )
                    }

                    "U2N_ACK_iflandService_LandEnterRestrict" -> {
                        // The old restriction payload is cleared before the new one is set, so an
                        // error ACK leaves it cleared.
                        mainUnityViewModel.clearRoomEnterRestrictPayload(null)
                        val enterRestrict = parseResponse(jsonData)
                        if (enterRestrict.isOk) {
                            val payload = JsonUtil.fromJsonElement(
                                enterRestrict.data,
                                RoomEnterRestrict::class.java
                            )
                            mainUnityViewModel.setRoomEnterRestrict(payload)
                        }
                    }

                    "U2N_NTY_iflandService_LandEnterRestrict" -> {
                        // The notification clears and then sets the payload parsed from the top
                        // level, with no response check.
                        mainUnityViewModel.clearRoomEnterRestrictPayload(null)
                        val data = JsonUtil.parseObject(jsonData, RoomEnterRestrict::class.java)
                        mainUnityViewModel.setRoomEnterRestrict(data)
                    }

                    "U2N_NTY_UCFNativeBridge_Logger" -> {
                        val amplitudeParams = AnalyticsParams()
                        JsonUtil.parseMap(jsonData)
                        AnalyticsTracker.getInstance(activity)
                            .logFirebase("LOG_TRA_DOWNLOAD", amplitudeParams)
                    }

                    "U2N_NTY_PresentationController_AVProEvent" -> {
                        val tukTukParams = AnalyticsParams()
                        JsonUtil.parseMap(jsonData)
                        AnalyticsTracker.getInstance(activity).logFirebase("LOG_AVPRO_EVENT", tukTukParams)
                    }

                    "U2N_NTY_iflandService_VolumetricPlayLog" -> {
                        val volumetricPlayLog = JsonUtil.parseObject(jsonData, VolumetricPlayLog::class.java)
                        try {
                            val analyticsTracker = AnalyticsTracker.getInstance(activity)
                            val analyticsParams = AnalyticsParams()
                            // A JSONException while building the params is printed and the event
                            // is not tracked.
                            analyticsParams.put("PLAY_STATE", volumetricPlayLog.isPlay)
                            analyticsTracker.trackEvent("VOLUMETRIC_PLAY", analyticsParams)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    "U2N_NTY_iflandService_VolumetricDownloadLog" -> {
                        // The three values are logged, then the callback is told, and download
                        // state 1 also stops the DOWNLOAD performance trace.
                        val (contentsId, downloadState, downloadProgress) = JsonUtil.parseObject(
                            jsonData,
                            VolumetricDownloadLog::class.java
                        )
                        try {
                            val analyticsTracker = AnalyticsTracker.getInstance(activity)
                            val analyticsParams = AnalyticsParams()
                            analyticsParams.put("CONTENTS_ID", contentsId)
                            analyticsParams.put("DOWNLOAD_STATE", downloadState)
                            analyticsParams.put("DOWNLOAD_PROGRESS", downloadProgress)
                            analyticsTracker.trackEventWithProperties(
                                "VOLUMETRIC_DOWNLOAD_LOG",
                                analyticsParams
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        callback.onVolumetricDownloadLogged()
                        if (downloadState == 1) {
                            PerformanceManager.stopTrace(PerformanceManager.TraceType.DOWNLOAD)
                        }
                    }

                    "U2N_NTY_iflandService_CompleteTutorialStep" -> {
                        val completeTutorial = JsonUtil.parseObject(jsonData, TutorialStep::class.java)
                        val analyticsTracker = AnalyticsTracker.getInstance(activity)
                        val analyticsParams = AnalyticsParams()
                        // The step is tracked before the pair is posted, so a failure in analytics
                        // would stop the pass-through.
                        analyticsParams.put("STEP", completeTutorial.step)
                        analyticsTracker.trackEvent("COMPLETE_TUTORIAL_QUEST", analyticsParams)
                        ChunkedLogger.postPair(
                            eventName,
                            jsonData,
                            mainUnityViewModel
                        )
                    }

                    "U2N_NTY_iflandService_StopRecording" -> {
                        LogUtil.logDebug("karaoke", "<<<<-<<<< [U2N][KaraokeStopRecording]")
                        val form =
                            JsonUtil.parseObject(jsonData, KaraokeRecording::class.java)
                        // The saved file path is posted to the view model paired with the event
                        // name.
                        val filePath = form.savedFilePath
                        val result = Pair("U2N_NTY_iflandService_StopRecording", filePath)
                        mainUnityViewModel.productUnityCallbackMessage(result)
                    }

                    "U2N_NTY_Amplitude_LogEvent" -> {
                        val uCFLogEvent =
                            JsonUtil.parseObject(jsonData, UCFLogEvent::class.java)
                        // Events without a name are dropped. Each parameter is put on its own, so
                        // one that throws is printed and skipped while the rest are kept.
                        // roomDataNeeded chooses trackEventWithProperties over trackEvent.
                        if (uCFLogEvent == null || TextUtils.isEmpty(uCFLogEvent.eventName)) {
                            return
                        }
                        val amplitudeParams = AnalyticsParams()
                        if (uCFLogEvent.parameters != null && uCFLogEvent.parameters.isNotEmpty()) {
                            for (logValue in uCFLogEvent.parameters) {
                                try {
                                    amplitudeParams.put(logValue.key, logValue.value)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        if (uCFLogEvent.roomDataNeeded) {
                            AnalyticsTracker.getInstance(activity)
                                .trackEventWithProperties(uCFLogEvent.eventName, amplitudeParams)
                        } else {
                            AnalyticsTracker.getInstance(activity)
                                .trackEvent(uCFLogEvent.eventName, amplitudeParams)
                        }
                    }

                    "U2N_NTY_Firebase_LogEvent" -> {
                        // Same parameter handling as the previous branch, but the event always
                        // goes out through logFirebase.
                        val uCF = JsonUtil.parseObject(jsonData, UCFLogEvent::class.java)
                        if (uCF == null || TextUtils.isEmpty(uCF.eventName)) {
                            return
                        }
                        val firebaseParams = AnalyticsParams()
                        if (uCF.parameters != null && uCF.parameters.isNotEmpty()) {
                            for (logValue in uCF.parameters) {
                                try {
                                    firebaseParams.put(logValue.key, logValue.value)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        AnalyticsTracker.getInstance(activity).logFirebase(uCF.eventName, firebaseParams)
                    }

                    "U2N_NTY_iflandService_KickMeetupRoom" -> {
                        val realKickEvent = JsonUtil.parseObject(jsonData, IntState::class.java)
                        val realKick: Int
                        // State 0 for the active host opens a common dialog whose action is
                        // MeetupRoomTask 2. State 0 for anyone else, and every other case, posts a
                        // PendingAction with a message.
                        if (realKickEvent != null && realKickEvent.state == 0) {
                            val userRepository = UserRepository.getInstance(
                                activity
                            )
                            if (userRepository.isHostActive()) {
                                LogUtil.logDebug(TAG, "kickHostByAdmin")
                                donateViewModel.setEnabled(false)
                                val runnable = MeetupRoomTask(
                                    this,
                                    2
                                )
                                callback.showCommonDialog(
                                    R.string.unity_msg_you_have_been_kicked,
                                    null,
                                    runnable
                                )
                                // -1 marks that the host's dialog already handles the kick, so no
                                // PendingAction is posted.
                                realKick = -1
                            } else {
                                realKick = R.string.unity_msg_you_have_been_kicked
                            }
                        } else {
                            // A null payload, or any state other than 0, shows the kicked-by-host
                            // message.
                            realKick = R.string.meetup_noti_kick_by_host
                        }
                        if (realKick != -1) {
                            activity.runOnUiThread(
                                PendingAction(this, realKick, 2)
                            )
                        }
                    }
                    "U2N_ACK_iflandService_SupportedFaceTracking" -> {
                        val supportedFaceTracking = parseResponse(jsonData)
                        if (supportedFaceTracking.isOk) {
                            val (value) = JsonUtil.fromJsonElement(
                                supportedFaceTracking.data,
                                SupportedFaceTracking::class.java
                            )
                            // Face tracking support is stored only from a successful ACK; an error
                            // leaves the previous value.
                            mainUnityViewModel.setSupported(value)
                        }
                    }
                    "U2N_ACK_iflandService_MuteLocalMedia" -> {
                        val muteResponse = parseResponse(jsonData)
                        if (muteResponse.isOk) {
                            // The mute setting is persisted in app preferences, not only in
                            // memory.
                            AppPreferences.setMuteAllAudio(
                                JsonUtil.fromJsonElement(muteResponse.data, MuteLocalMedia::class.java).isMute
                            )
                        }
                    }
                    "U2N_REQ_iflandService_PresentationScreenMode" -> {
                        ChunkedLogger.postPair(
                            "U2N_REQ_iflandService_PresentationScreenMode",
                            jsonData,
                            mainUnityViewModel
                        )
                    }
                    "U2N_REQ_MeetupRoomController_ExtendMeetupTime" -> {
                        // The request to extend the time is answered only by showing the
                        // finish-check dialog with code 1.
                        activity.runOnUiThread(
                            FinishCheckDialogTask(this, 1)
                        )
                    }
                    "U2N_NTY_MeetupRoomController_CloseMeetupTime" -> {
                        // For example, a time of 150 shows 2.
                        val closeMeetupTime =
                            JsonUtil.parseObject(jsonData, CloseMeetupTime::class.java)
                        // The remaining time comes in seconds and is shown in whole minutes.
                        activity.runOnUiThread {
                            ToastManager.getInstance(activity).showToast(
                                activity.getString(R.string.unity_msg_close_meetup_time, closeMeetupTime.time / 60)
                            )
                        }
                    }
                    "U2N_NTY_MeetUpRoomController_ShowDirectMessage" -> {
                        val showDirectMessage =
                            JsonUtil.parseObject(jsonData, ShowDirectMessage::class.java)
                        // Only the target user index is passed to the callback.
                        callback.showDirectMessage(showDirectMessage.targetUserIdx)
                    }
                }
            }
        }
    }

    //region Called by unitymsg

    /** Opens a terms link to a store page (unityapp://store/...) with what handles that link on the device. */
    fun loadStore(url: String) {
        // When no activity can view the URL, the exception is logged and the call returns without
        // rethrowing.
        try {
            activity.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
        } catch (e: android.content.ActivityNotFoundException) {
            LogUtil.logError(TAG, "loadStore: no handler for $url")
        }
    }

    /** The name most callers give sendToUnity. */
    fun sendMessage(eventName: String, jsonData: String) = sendToUnity(eventName, jsonData)

    /**
     * Every outgoing message passes through here. A few request names first update the room mode
     * flags, the chat channel and analytics room data; then every message, matched or not, is sent
     * with UnityMsg.CallUnity.
     */
    fun sendToUnity(eventName: String, jsonData: String) {
        // Outgoing messages are logged before any local state changes, so the log shows them even
        // when a parse below throws.
        LogUtil.logDebug(TAG, "Native to Unity : $eventName\nData : $jsonData")

        when (eventName) {

            "N2U_REQ_ApplicationController_OpenMainHome" -> {
                // Opening the main home clears both the lounge and home modes.
                MeetUpRoomRepository2.getInstance().isLoungeMode = false
                MeetUpRoomRepository2.getInstance().isHomeMode = false
            }

            "N2U_REQ_ApplicationController_JoinMySpace", "N2U_REQ_MySpace_MySpaceRestart" -> {
                // Home_방입장하기
                val dto = JsonUtil.parseObject(jsonData, JoinMySpace::class.java)
                // The space ID is stored as lastUpdateTime and as the analytics meetup number.
                // Home mode is set before getLandType is read for the room type.
                MeetUpRoomRepository2.getInstance().lastUpdateTime = dto.spaceID.toLong()
                MeetUpRoomRepository2.getInstance().isLoungeMode = false
                MeetUpRoomRepository2.getInstance().isHomeMode = true

                AnalyticsTracker.getInstance(activity).amplitudeRoom.meetupNo = dto.spaceID.toLong()
                AnalyticsTracker.getInstance(activity).amplitudeRoom.roomType = MeetUpRoomRepository2.getInstance().getLandType().alias
            }

            "N2U_REQ_iflandService_ChangeLand" -> {

                // 랜드 변경하기
                val dto = JsonUtil.parseObject(jsonData, ChangeLand::class.java)

                // Uses the CheckChangeLand recorded by an earlier
                // N2U_REQ_iflandService_CheckChangeLand; without one, only the message is sent. It
                // is cleared afterwards either way, so each check serves one change.
                val checkChangeLand = mainUnityViewModel.checkChangeLand
                if (checkChangeLand != null) {
                    AnalyticsTracker.getInstance(activity).amplitudeRoom.meetupNo = checkChangeLand.landIdentifier.toLong()

                    // Land type 0 is the square
                    if (dto.toLandType == 0) {
                        // The square path requests base info for the land identifier and turns
                        // both modes off.
                        MeetUpRoomRepository2.getInstance().reqIfBaseInfo(null, checkChangeLand.landIdentifier.toLong())
                        MeetUpRoomRepository2.getInstance().isLoungeMode = false

                        MeetUpRoomRepository2.getInstance().isHomeMode = false

                        AnalyticsTracker.getInstance(activity).amplitudeRoom.roomType = CommonConstant.LandType.IF_SQUARE.alias
                    } else {
                        // Home_방입장하기
                        MeetUpRoomRepository2.getInstance().lastUpdateTime = checkChangeLand.landIdentifier.toLong()

                        MeetUpRoomRepository2.getInstance().isLoungeMode = false
                        MeetUpRoomRepository2.getInstance().isHomeMode = true

                        AnalyticsTracker.getInstance(activity).amplitudeRoom.roomType = MeetUpRoomRepository2.getInstance().getLandType().alias
                    }
                }

                mainUnityViewModel.checkChangeLand = null
            }

            "N2U_REQ_ApplicationController_JoinMeetupRoom" -> {
                // 일반_방입장하기
                val dto = JsonUtil.parseObject(jsonData, JoinMeetupRoom::class.java)

                // Base info for the meetup number is requested before the chat channel is joined.
                MeetUpRoomRepository2.getInstance().reqIfBaseInfo(null, dto.meetupNo)
                // The room's chat: its channel is named after the meetup number (left on EndMeetupRoom below).
                val controller = MRLisController.getInstance(activity)
                controller.joinChannel(controller.vallaNix.getRoomChannelName(dto.meetupNo))
                // Lounge mode follows isSquareMode, and the analytics room type maps true to
                // LOUNGE and false to IF_SQUARE.
                MeetUpRoomRepository2.getInstance().isLoungeMode = dto.isSquareMode
                MeetUpRoomRepository2.getInstance().isHomeMode = false

                AnalyticsTracker.getInstance(activity).amplitudeRoom.meetupNo = dto.meetupNo
                AnalyticsTracker.getInstance(activity).amplitudeRoom.roomType = if (dto.isSquareMode) {
                    CommonConstant.LandType.LOUNGE.alias
                } else {
                    CommonConstant.LandType.IF_SQUARE.alias
                }
            }

            "N2U_REQ_MeetupRoomController_EndMeetupRoom", "N2U_REQ_MySpace_ExitMySpace" -> {
                // 나가기
                MRLisController.getInstance(activity).leaveChannel()
            }

            "N2U_REQ_iflandService_CheckChangeLand" -> {
                // 랜드 변경 요청
                mainUnityViewModel.checkChangeLand = JsonUtil.parseObject(jsonData, CheckChangeLand::class.java)
            }
        }

        // Send to Unity
        UnityMsg.getInstance().CallUnity(eventName, jsonData)
    }

    /**
     * Shared by the host-change notification and the ACK's data. It raises the room-info change
     * flag, stores the new host uid and asks again for base info on the current meetup number.
     */
    fun changeHost(data: String?) {
        LogUtil.logDebug(TAG, "changeHost[$data]")

        mainUnityViewModel.setChangeRoomInfoLiveData(true)

        // Step 1. json 파싱
        val connectUID = JsonUtil.parseObject(data, ConnectUID::class.java)

        // Step 5. Host uid를 변경
        UserRepository.getInstance(activity).hostIndexLiveData.value = connectUID.uid

        // Step 6. 방/광장 정보를 다시 요청
        MeetUpRoomRepository2.getInstance().reqIfBaseInfo(activity, mainUnityViewModel.meetupNo)

        // Step 7. 호스트부터 정보 변경 후 마이크 레벨 변경
        if (!UserRepository.getInstance(activity).isHostActive() && !UserRepository.getInstance(activity).isMicSpeaking() &&
                (UserRepository.getInstance(activity).roomMicAuthLiveData.value == true || UserRepository.getInstance(activity).getHostMicAuth() == 1)) {
            // The mic request is sent only by a client that is neither the active host nor
            // speaking, and only when room mic authority is on or the host mic authority is 1. It
            // asks for mic state 1 for the host's connection uid.
            val hostConnectUid = UserRepository.getInstance(activity).getHostConnectUid()
            val jsonData = JsonUtil.getJsonString(MicState(hostConnectUid, 1))
            sendToUnity("N2U_REQ_iflandService_ChangeUserMicState", jsonData)
        }
    }

    // 공지 변경
    fun changeNotice(data: String?) {
        // An empty object {} reuses the notice already in the view model, so a reply without fresh
        // data runs the checks again against the current notice. Only notice type 0 is handled.
        LogUtil.logDebug(TAG, "changeNotice[$data]")

        // Step 1. json 파싱
        val changeNotice: ChangeNotice? = if (data.equals("{}", true)) {
            mainUnityViewModel.changeNoticeLiveData.value
        } else {
            JsonUtil.parseObject(data, ChangeNotice::class.java)
        }

        // !! needs a notice: a {} payload before any notice has been stored throws here.
        if (changeNotice!!.meetupNoticeType == 0) {
            val beforeNoticeText = mainUnityViewModel.pendingScreenName
            val noticeText = changeNotice.meetupNotice

            // pendingFlag swallows one change. When set, it is cleared and the room runnable is
            // skipped, while the notice below is still stored.
            if (mainUnityViewModel.pendingFlag) {
                mainUnityViewModel.pendingFlag = false
            } else if (noticeText != null && noticeText != beforeNoticeText) {

                mainUnityViewModel.setChangeRoomInfoLiveData(true)
                val screen = mainUnityViewModel.frameModeFlag

                // The runnable gets the frame mode that was current before this notice updates it.
                activity.runOnUiThread(MeetupRoomRunnable(this, screen, 1))
            }

            // A notice equal to pendingScreenName changes nothing. Otherwise frameModeFlag becomes
            // true for an empty notice, and the notice goes to both the view-model and the
            // repository LiveData before the hide message is posted.
            if (noticeText != null && noticeText != beforeNoticeText) {
                mainUnityViewModel.frameModeFlag = changeNotice.meetupNotice!!.isEmpty()
                mainUnityViewModel.pendingScreenName = changeNotice.meetupNotice

                // Step 3. 공지 정보 변경
                mainUnityViewModel.changeNoticeLiveData.value = changeNotice
                MeetUpRoomRepository2.getInstance().changeNotice.value = changeNotice

                // Step 4. 해당 변경 Event를 처리했다라고 Unity에 전달해야 된다.
                (callback as MainActivity.ActivityCallback).mainActivity.mainViewModel
                        .productUnityCallbackMessage(Pair("U2N_ACK_iflandService_ChangeNotice", "hideNoticeMenuView"))
            }
        }
    }

    //endregion

    // Receives the calls that Unity makes to the native side
    val callNative = UnityMsg.ICallNative { eventName, _ ->
        LogUtil.logDebug(TAG, "callNative[$eventName]")
    }

    /**
     * A payload that parses to null does nothing.
     */
    fun changePresenter(data: String) {
        LogUtil.logDebug(TAG, "changePresenter[$data]")
        JsonUtil.parseObject(data, ChangePresenter::class.java)?.let { change ->
            var isPresenterChanged = false
            var prevUid = 0

            // prevUid stays 0 when the presenter LiveData or its value is null, because the
            // failing !! is caught. With 0, no change is counted, so the first presenter after
            // entering gets no toast.
            try {
                prevUid = UserRepository.getInstance(activity).presenterIndexLiveData!!.value!!
            } catch (_: Exception) {
            }

            val currUid = change.connectUid
            LogUtil.logDebug(
                TAG,
                "changePresenter : prevPresenterUid = $prevUid, currPresenterUid = $currUid",
            )
            if (prevUid != 0) {
                isPresenterChanged = prevUid != currUid
            }

            // The new uid is stored before the change check runs; on release it is overwritten
            // with -1 below.
            UserRepository.getInstance(activity).setPresenterUserIndex(change.connectUid)

            LogUtil.logDebug(
                TAG,
                "changePresenter event type[${change.eventType}], needChangesToBeShown = $isPresenterChanged",
            )

            if (isPresenterChanged) {
                LogUtil.logDebug(
                    TAG,
                    "changePresenter event type : UnityConstant.changePresenterEventType.GET_PRESENTER or APP_STATE_CHANGE",
                )
                // Any open media is stopped when the presenter changes, before the type is
                // examined.
                if (MRLisController.getInstance(activity).isMediaOpened()) {
                    MRLisController.getInstance(activity).stopMedia()
                }

                LogUtil.logDebug(TAG, "changePresenter type[${change.type}]")

                // type 2 releases the presenter
                if (change.type == 2) {
                    LogUtil.logDebug(
                        TAG,
                        "changePresenter type : UnityConstant.changePresenterType.RELEASE",
                    )
                    UserRepository
                        .getInstance(activity)
                        .setPresenterUserIndex(-1)

                    // A release shows its toast only when the user is not a speaker type.
                    if (UserRepository.getInstance(activity).isSpeakerType().not()) {
                        LogUtil.logDebug(TAG, "changePresenter NOT isRoomAudio")

                        activity.runOnUiThread {
                            Toast.makeText(activity, R.string.change_presenter_to_audio, Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    LogUtil.logDebug(
                        TAG,
                        "changePresenter NOT UnityConstant.changePresenterType.RELEASE",
                    )
                    UserRepository
                        .getInstance(activity)
                        .setPresenterUserIndex(change.connectUid)

                    // A new presenter is announced by nickname only when the repository finds that
                    // user; the lookup is repeated to read the nickname.
                    if (UserRepository.getInstance(activity).findUserByConnectUid(change.connectUid) !=
                        null
                    ) {
                        val nickname =
                            UserRepository
                                .getInstance(activity)
                                .findUserByConnectUid(change.connectUid)!!
                                .userNickname

                        LogUtil.logDebug(TAG, "changePresenter nickname[$nickname]")

                        activity.runOnUiThread {
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.change_presenter_to_user, nickname),
                                Toast.LENGTH_SHORT,
                            ).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the host mic state from the repository, or 1 when it is null.
     */
    fun getCurrentMicState(): Int {
        var micState: Int = 1
        val hostMicState = UserRepository.getInstance(activity).getHostMicState()
        if (hostMicState != null) {
            micState = hostMicState
            micState = UserRepository.getInstance(activity).getHostMicState()!!.toInt()
        } else {
            LogUtil.logDebug(TAG, "[getCurrentMicState] current mic state is null. use default value")
        }
        return micState
    }

    /**
     * False whenever the controller has no karaoke service; otherwise the service's own isSinging.
     */
    fun isSinging(): Boolean {
        val karaoke: SessionHandler? =
            MRLisController
                .getInstance(activity)
                .karaokeService
        var isSinging = false
        if (karaoke != null) {
            LogUtil.logDebug("a", "[isSinging] : " + karaoke.isSinging)
            isSinging = karaoke.isSinging
        }
        return isSinging
    }

    /**
     * Applies one PresentationInfo. The type is stored first, then one branch runs per kind:
     * page-based types set pages and loop, media types handle audio focus, flags and time, and the
     * none type stops media and clears flags.
     */
    fun presentationInfoSet(presentationInfo: PresentationInfo) {
        LogUtil.logDebug(TAG, "presentationInfoSet #1[$presentationInfo]")
        mainUnityViewModel.setPresentationType(presentationInfo.type)

        if (presentationInfo.isPDFType || presentationInfo.isMrlisImageType) {
            // Pages become one-based: max 9 and current 2 give 10 pages and page 3.
            mainUnityViewModel.maxPdfPage = presentationInfo.max + 1

            mainUnityViewModel.setCurrentPage(presentationInfo.current + 1)

            mainUnityViewModel.setEnable(presentationInfo.isLoop)
        } else if (presentationInfo.isCMSType || presentationInfo.isMrlisMediaType) {
            // Audio focus is requested unless the stored type is 1 or 2. With no stored type it is
            // always requested.
            if (mainUnityViewModel.presentationTypeLiveData?.value != null) {
                val type = mainUnityViewModel.presentationTypeLiveData.value!!
                // presentation types 2 and 1 skip the audio focus request
                if (type != 2 &&
                    type != 1
                ) {
                    MRLisController.getInstance(activity).requestAudioFocus()
                }
            } else {
                MRLisController.getInstance(activity).requestAudioFocus()
            }

            // The mic flag is set again to its current value, or to false when it has none.
            if (UserRepository.getInstance(activity).micFlagLiveData!!.value != null) {
                UserRepository.getInstance(activity).setMicFlag(
                    UserRepository
                        .getInstance(activity)
                        .micFlagLiveData!!.value!!,
                )
            } else {
                UserRepository.getInstance(activity).setMicFlag(false)
            }

            UserRepository.getInstance(activity).setPresenterFlag(false)

            // CMS takes the chat-ban flag from the info. Otherwise the controller's mute is used
            // when it differs and the info's when it matches, which gives the controller's value
            // in both cases.
            if (presentationInfo.isCMSType) {
                UserRepository.getInstance(activity).setChatBanFlag(presentationInfo.isMute)
            } else if (MRLisController.getInstance(activity).isMute !=
                presentationInfo.isMute
            ) {
                UserRepository.getInstance(activity).setChatBanFlag(
                    MRLisController.getInstance(activity).isMute,
                )
            } else {
                UserRepository.getInstance(activity).setChatBanFlag(presentationInfo.isMute)
            }

            // max becomes the timestamp. current is divided by 1000 and stored only when not
            // negative, so 65000 gives 65.
            UserRepository.getInstance(activity).timestampLiveData.value = presentationInfo.max.toLong()
            if (presentationInfo.current >= 0) UserRepository.getInstance(activity).setUpdatedTime(presentationInfo.current / 1000L)
        } else if (presentationInfo.isNoneType) {
            // With no presentation, open media is stopped and both flags are cleared.
            if (MRLisController.getInstance(activity).isMediaOpened()) {
                MRLisController
                    .getInstance(activity)
                    .stopMedia()
            }

            UserRepository.getInstance(activity).setMicFlag(false)
            UserRepository.getInstance(activity).setPresenterFlag(false)
        }
    }

    /**
     * The land was closed while the user was in it: the user is told, and the room is left.
     */
    fun endLandByClose() {
        // callNative reaches this through activity.lifecycleScope.launch, so it runs on the main
        // thread there.
        ToastManager.getInstance(activity).showToastResource(R.string.unity_msg_land_closed)
        callback.onCloseMeeting()
    }

    /**
     * Every ACK branch goes through here. A non-empty errorCode is logged with its message, and
     * the Response is returned unchanged whether or not it carries an error.
     */
    fun parseResponse(data: String): Response {
        val response = JsonUtil.parseObject(data, Response::class.java)
        if (TextUtils.isEmpty(response.errorCode).not()) LogUtil.logError(
            TAG,
            "${response.errorCode} : ${response.errorMsg}",
        )
        return response
    }

    fun checkDeviceFreeSpace(
        fileSize: Long,
        isRetry: Boolean,
    ): Boolean {
        // Free space in MB, from bytes divided by 1024 * 1024.
        val freeSize = DeviceUtil.getAvailableStorage() / (1024 * 1024)

        LogUtil.logDebug(
            TAG,
            "checkDeviceFreeSpace freeSpace[${freeSize}MB] volumetricFileSize[${fileSize}MB]",
        )

        // A 20 MB margin is required: a 100 MB file fails with 119 MB free and passes with 120. On
        // failure the user gets a toast, and Unity gets State false on the ACK that matches the
        // request, retry or first try.
        if (freeSize < fileSize + 20) {
            activity.runOnUiThread {
                Toast.makeText(activity, R.string.insufficient_storage_message, Toast.LENGTH_LONG).show()
            }

            // error
            if (isRetry) {
                sendToUnity(
                    "N2U_ACK_iflandService_VolumetricDownloadRetry",
                    JsonUtil.getJsonString(State(false)),
                )
            } else {
                sendToUnity(
                    "N2U_ACK_iflandService_VolumetricDownload",
                    JsonUtil.getJsonString(State(false)),
                )
            }

            return false
        }

        return true
    }

    /**
     * Reading any of these four before assignment throws UninitializedPropertyAccessException.
     * They must be set before Unity sends its first message, and before native code sends any
     * intercepted request through sendToUnity.
     */
    lateinit var activity: AppCompatActivity
    /**
     * callNative calls this before its switch for every message with data. Two paths also cast it
     * to MainActivity.ActivityCallback to reach the activity.
     */
    lateinit var callback: MainActivity.UnityManagerCallback
    /**
     * Holds state shared across events: checkChangeLand, the current room info, the avatar video
     * and the presentation type, each read by later events.
     */
    lateinit var mainUnityViewModel: MeetupRoomViewModel
    /**
     * Used for the donation rank list and to turn donations off when the host is kicked.
     */
    lateinit var donateViewModel: DonationViewModel
}
