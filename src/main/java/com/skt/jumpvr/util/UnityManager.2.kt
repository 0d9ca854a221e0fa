package com.skt.jumpvr.util

import androidx.appcompat.app.AppCompatActivity
import bridge.EventBridge
import app.player.MRLisController
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.constant.CommonConstant
import com.skt.jumpvr.fragment.MeetupRoomRunnable
import com.skt.jumpvr.model.unity.ChangeLand
import com.skt.jumpvr.model.unity.ChangeNotice
import com.skt.jumpvr.model.unity.CheckChangeLand
import com.skt.jumpvr.model.unity.ConnectUID
import com.skt.jumpvr.model.unity.JoinMeetupRoom
import com.skt.jumpvr.model.unity.JoinMySpace
import com.skt.jumpvr.model.unity.MicState
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.viewmodel.DonationViewModel
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel
import com.zenbevio.unitymsg.UnityMsg

// Forwards native events to Unity and handles host changes, notice changes and land-change requests.
class UnityManager {

    //region Declare Constants
    companion object {
        val TAG = UnityManager::class.simpleName
    }
    //endregion

    //region Declare Variables
    lateinit var activity: AppCompatActivity
    lateinit var callback: MainActivity.UnityManagerCallback

    lateinit var mainUnityViewModel: MeetupRoomViewModel
    lateinit var donateViewModel: DonationViewModel

    //endregion

    //region Called by unitymsg

    fun sendToUnity(eventName: String, jsonData: String) {
        LogUtil.logDebug(TAG, "Native to Unity : $eventName\nData : $jsonData")

        // Each branch only updates native state before falling through, so every event, including
        // ones not matched here, is still forwarded to Unity at the end.
        when (eventName) {

            "N2U_REQ_ApplicationController_OpenMainHome" -> {
                MeetUpRoomRepository2.getInstance().isLoungeMode = false
                MeetUpRoomRepository2.getInstance().isHomeMode = false
            }

            "N2U_REQ_ApplicationController_JoinMySpace", "N2U_REQ_MySpace_MySpaceRestart" -> {
                // Home_방입장하기
                val dto = JsonUtil.parseObject(jsonData, JoinMySpace::class.java)
                // lastUpdateTime holds the space ID here, the same value written to analytics
                // meetupNo below.
                MeetUpRoomRepository2.getInstance().lastUpdateTime = dto.spaceID
                MeetUpRoomRepository2.getInstance().isLoungeMode = false
                MeetUpRoomRepository2.getInstance().isHomeMode = true

                AnalyticsTracker.getInstance(activity).amplitudeRoom.meetupNo = dto.spaceID
                AnalyticsTracker.getInstance(activity).amplitudeRoom.roomType = MeetUpRoomRepository2.getInstance().landType.alias
            }

            "N2U_REQ_iflandService_ChangeLand" -> {

                // 랜드 변경하기
                val dto = JsonUtil.parseObject(jsonData, ChangeLand::class.java)

                val checkChangeLand = mainUnityViewModel.checkChangeLand
                // A ChangeLand with no preceding CheckChangeLand still reaches Unity, but updates
                // neither the repository modes nor the analytics fields.
                if (checkChangeLand != null) {
                    AnalyticsTracker.getInstance(activity).amplitudeRoom.meetupNo = checkChangeLand.getLandIdentifier()

                    // Land type 0 is the square
                    if (dto.toLandType == 0) {
                        MeetUpRoomRepository2.getInstance().reqIfBaseInfo(null, checkChangeLand.getLandIdentifier())
                        MeetUpRoomRepository2.getInstance().isLoungeMode = false

                        MeetUpRoomRepository2.getInstance().isHomeMode = false

                        AnalyticsTracker.getInstance(activity).amplitudeRoom.roomType = CommonConstant.LandType.IF_SQUARE.alias
                    } else {
                        // Home_방입장하기
                        MeetUpRoomRepository2.getInstance().lastUpdateTime = checkChangeLand.getLandIdentifier()

                        MeetUpRoomRepository2.getInstance().isLoungeMode = false
                        MeetUpRoomRepository2.getInstance().isHomeMode = true

                        AnalyticsTracker.getInstance(activity).amplitudeRoom.roomType = MeetUpRoomRepository2.getInstance().landType.alias
                    }
                }

                // Cleared whether or not a pending request existed, so a CheckChangeLand request
                // is consumed by at most one ChangeLand event and is never reused for a later one.
                mainUnityViewModel.checkChangeLand = null
            }

            "N2U_REQ_ApplicationController_JoinMeetupRoom" -> {
                // 일반_방입장하기
                val dto = JsonUtil.parseObject(jsonData, JoinMeetupRoom::class.java)

                MeetUpRoomRepository2.getInstance().reqIfBaseInfo(null, dto.meetupNo)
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

    fun changeHost(data: String?) {
        LogUtil.logDebug(TAG, "changeHost[$data]")

        // Set before parsing, so a parse failure on malformed data has already flagged the room
        // info as changed.
        mainUnityViewModel.setChangeRoomInfoLiveData(true)

        // Step 1. json 파싱
        val connectUID = JsonUtil.parseObject(data, ConnectUID::class.java)

        // Step 5. Host uid를 변경
        UserRepository.getInstance(activity).getHostIndexLiveData().value = connectUID.uid

        // Step 6. 방/광장 정보를 다시 요청
        MeetUpRoomRepository2.getInstance().reqIfBaseInfo(activity, mainUnityViewModel.meetupNo)

        // Step 7. 호스트부터 정보 변경 후 마이크 레벨 변경
        if (!UserRepository.getInstance(activity).isHostActive() && !UserRepository.getInstance(activity).isMicSpeaking() &&
                (UserRepository.getInstance(activity).roomMicAuthLiveData.value == true || UserRepository.getInstance(activity).getHostMicAuth() == 1)) {
            val hostConnectUid = UserRepository.getInstance(activity).getHostConnectUid()
            val jsonData = JsonUtil.getJsonString(MicState(hostConnectUid, 1))
            // Goes back through sendToUnity, which matches no branch for this event name and
            // simply forwards it to Unity.
            sendToUnity("N2U_REQ_iflandService_ChangeUserMicState", jsonData)
        }
    }

    // 공지 변경
    fun changeNotice(data: String?) {
        LogUtil.logDebug(TAG, "changeNotice[$data]")

        // Step 1. json 파싱
        val changeNotice: ChangeNotice? = if (data.equals("{}", true)) {
            // An empty "{}" payload replays the last stored notice rather than clearing it. If
            // none is stored yet, the !! below throws.
            mainUnityViewModel.changeNoticeLiveData.value
        } else {
            JsonUtil.parseObject(data, ChangeNotice::class.java)
        }

        // Only notice type 0 is handled; other types are ignored without an acknowledgement to
        // Unity.
        if (changeNotice!!.meetupNoticeType == 0) {
            val beforeNoticeText = mainUnityViewModel.pendingScreenName
            val noticeText = changeNotice.meetupNotice

            // A set pendingFlag swallows exactly one screen refresh and is reset. The stored
            // notice is still updated below when the text differs.
            if (mainUnityViewModel.pendingFlag) {
                mainUnityViewModel.pendingFlag = false
            } else if (noticeText != null && noticeText != beforeNoticeText) {

                mainUnityViewModel.setChangeRoomInfoLiveData(true)
                // The frame mode read here is the previous value, captured before it is
                // overwritten below, so the runnable works from the old screen state.
                val screen = mainUnityViewModel.frameModeFlag

                activity.runOnUiThread(MeetupRoomRunnable(this, screen, 1))
            }

            // A null or unchanged notice text leaves all state untouched and sends no
            // acknowledgement.
            if (noticeText != null && noticeText != beforeNoticeText) {
                // An empty notice string switches frame mode on; any non-empty text switches it
                // off.
                mainUnityViewModel.frameModeFlag = changeNotice.meetupNotice!!.isEmpty()
                mainUnityViewModel.pendingScreenName = changeNotice.meetupNotice

                // Step 3. 공지 정보 변경
                mainUnityViewModel.changeNoticeLiveData.value = changeNotice
                // Both the view model and the repository copies are updated together so readers of
                // either see the same notice.
                MeetUpRoomRepository2.getInstance().changeNotice.value = changeNotice

                // Step 4. 해당 변경 Event를 처리했다라고 Unity에 전달해야 된다.
                EventBridge.call("U2N_ACK_iflandService_ChangeNotice", "hideNoticeMenuView",
                        (callback as MainActivity.ActivityCallback).mainActivity.mainViewModel)
            }
        }
    }

    //endregion

}
