/*
 * Starts entry into a land from link data, either by asking the running MainActivity's current
 * fragment to switch or by relaunching MainActivity with the request as extras. startLand picks a
 * user type, builds a JoinMeetupRoom or JoinMySpace payload and chooses the matching message name.
 * Inside MainActivity it dispatches by fragment type: the avatar room does nothing, Ifhome and
 * meetup fragments receive a CheckEndLand or CheckChangeLand event, and other fragments join
 * directly. Outside MainActivity an intent carries the message and payload. Land types other than
 * the six handled ones return without doing anything.
 */
package com.skt.jumpvr.util

import android.app.Activity
import android.content.Intent
import android.util.Pair
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.constant.CommonConstant
import com.skt.jumpvr.fragment.AvatarMyRoomFragment
import com.skt.jumpvr.fragment.BaseMainUnityFragment
import com.skt.jumpvr.fragment.IfhomeFragment
import com.skt.jumpvr.fragment.MeetupRoomFragment
import com.skt.jumpvr.model.link.LandLinkData
import com.skt.jumpvr.model.unity.CheckChangeLand
import com.skt.jumpvr.model.unity.JoinMeetupRoom
import com.skt.jumpvr.model.unity.JoinMySpace
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.repository.UserRepository
import java.io.Serializable
import app.prefs.SessionManager

object LinkUtils {
    private const val TAG = "LinkUtils"

    @JvmStatic
    fun startLand(activity: Activity, landLinkData: LandLinkData) {
        LogUtil.logDebug(TAG, "startLand : ${activity.localClassName}, landType: ${landLinkData.landType}, loadingType : ${landLinkData.loadingType}")
        val isMain = activity is MainActivity
        if (isMain) {
            LogUtil.logDebug(TAG, "startLand : ${(activity as MainActivity).currentFragment}, meetNo : ${landLinkData.meetNo}")
        }
        val observerMode = SessionManager.getInstance(activity).menuData.observerMode
        // userType is 2 in observer mode, 0 for guests and 1 otherwise. Observer mode takes
        // precedence over guest status.
        val userType = if (observerMode) {
            2
        } else if (UserRepository.getInstance(activity).isGuestUser()) {
            0
        } else {
            1
        }
        LogUtil.logDebug(TAG, "startLand : userType : $userType")
        // Both branches that continue assign data2 and message, so the intent at the end can rely
        // on them.
        val data2: Serializable
        val message: String
        when (landLinkData.landType) {
            CommonConstant.LandType.LOUNGE, CommonConstant.LandType.IF_SQUARE -> {
                val data1 = JoinMeetupRoom()
                data1.userType = userType
                // LOUNGE keeps JoinMeetupRoom's defaults apart from userType. Only IF_SQUARE fills
                // in the square-mode flag, room number, password and loading type.
                if (landLinkData.landType == CommonConstant.LandType.IF_SQUARE) {
                    data1.isSquareMode = false
                    data1.meetupNo = landLinkData.meetNo.toLong()
                    data1.roomPassword = landLinkData.password
                    data1.loadingType = landLinkData.loadingType
                }
                data2 = data1
                message = "N2U_REQ_ApplicationController_JoinMeetupRoom"
                if (isMain) {
                    val mainActivity = activity as MainActivity
                    // The guide is dismissed before any fragment check, so this also happens when
                    // the avatar room ignores the request. The my-space path does not dismiss it.
                    mainActivity.dismissKpopHotelGuide(false)
                    val fragment = mainActivity.currentFragment
                    if (fragment is AvatarMyRoomFragment) {
                        // nothing to do from the avatar room
                    } else if (fragment is IfhomeFragment) {
                        (mainActivity.currentFragment as BaseMainUnityFragment).handleEvent(
                            Pair("N2U_REQ_iflandService_CheckEndLand", JsonUtil.toJson(data1))
                        )
                    } else if (fragment is MeetupRoomFragment) {
                        // This is set only when the current user owns the meetup and its start
                        // time has passed. The start time is scaled by 1000, so it is in seconds:
                        // a start of 1,000 s becomes 1,000,000 ms, and any current time after that
                        // makes it true.
                        var meetupStarted = false;
                        val meetupInfo = MeetUpRoomRepository2.getInstance().roomMeetupInfo.value?.meetupInfo
                        if (null != meetupInfo) {
                            meetupStarted = meetupInfo.userIdx == UserRepository.myUserIndex
                                    && (meetupInfo.meetupStartUtc * 1000L) - System.currentTimeMillis() < 0
                        }
                        // The first CheckChangeLand argument is 0 on this meetup path and 1 on the
                        // my-space path.
                        val changeLandData = CheckChangeLand(
                            0,
                            landLinkData.meetNo, landLinkData.password, data1.userType,
                            roomForceClose = meetupStarted
                        )
                        (mainActivity.currentFragment as BaseMainUnityFragment).handleEvent(
                            Pair("N2U_REQ_iflandService_CheckChangeLand", JsonUtil.toJson(changeLandData))
                        )
                    } else {
                        mainActivity.joinMeetupRoom(data1)
                    }
                    // Inside MainActivity the request is handled in place, and no intent is
                    // started.
                    return
                }
            }
            CommonConstant.LandType.IF_HOME, CommonConstant.LandType.MODELHOUSE,
            CommonConstant.LandType.ARTIST_LOUNGE, CommonConstant.LandType.ARTIST_ROOM -> {
                // For these four land types, meetNo is passed to JoinMySpace together with the
                // user type.
                data2 = JoinMySpace(landLinkData.meetNo, userType)
                message = "N2U_REQ_ApplicationController_JoinMySpace"
                if (isMain) {
                    val mainActivity = activity as MainActivity
                    val fragment = mainActivity.currentFragment
                    if (fragment is AvatarMyRoomFragment) {
                        // nothing to do from the avatar room
                    } else if (fragment is IfhomeFragment) {
                        val changeLandData = CheckChangeLand(
                            1,
                            landLinkData.meetNo, userType = userType
                        )
                        (mainActivity.currentFragment as BaseMainUnityFragment).handleEvent(
                            Pair("N2U_REQ_iflandService_CheckChangeLand", JsonUtil.toJson(changeLandData))
                        )
                    } else if (fragment is MeetupRoomFragment) {
                        (mainActivity.currentFragment as BaseMainUnityFragment).handleEvent(
                            Pair("N2U_REQ_iflandService_CheckEndLand", JsonUtil.toJson(data2))
                        )
                    } else {
                        // joinMySpace is posted to the UI thread with the link's bundle. The
                        // meetup path calls joinMeetupRoom without posting.
                        val bundle = landLinkData.bundle
                        mainActivity.runOnUiThread {
                            mainActivity.joinMySpace(data2 as JoinMySpace, bundle)
                        }
                    }
                    return
                }
            }
            else -> return
        }
        // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing MainActivity instance in
        // the task instead of stacking a new one on top.
        val intent = Intent(activity, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("UNITY_MESSAGE", message)
            putExtra("UNITY_DATA", data2)
            putExtra("UNITY_DATA_EXTRA", landLinkData.bundle)
        }
        activity.startActivity(intent)
    }
}
