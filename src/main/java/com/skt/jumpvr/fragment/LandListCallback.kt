/*
 * Handles the land list adapter's clicks on banners, meetups, profile thumbnails, invite cards and
 * square lounge items. Most handlers first return early on the shared double-click guard. Banner
 * clicks log an analytics event. They then either open the URL externally or, for internal links,
 * cache it in the session and start MainActivity, and they finish by sending a mission log built
 * from the URL's query. Meetup clicks open the fragment's bottom dialog, and square clicks build a
 * meetup holding only its number and enter that room. Invite clicks open a dialog whose listener
 * can call onInviteClick again with a new expiry.
 */
package com.skt.jumpvr.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.skt.JumpVrApplication
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.adapter.MainPagingListAdapter
import com.skt.jumpvr.dialog.SpaceInviteDialog
import com.skt.jumpvr.model.dataset.RoomMeetupList
import com.skt.jumpvr.model.dataset.RoomMeetupList.BannerList
import com.skt.jumpvr.model.dataset.RoomMeetupList.MeetupList
import com.skt.jumpvr.model.dataset.RoomMeetupList.SquareMeetupList
import com.skt.jumpvr.model.dataset.response.InviteInfo
import com.skt.jumpvr.repository.MyActionInstanceRepository
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LinkRouter
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.StringUtil
import analytics.AnalyticsParams
import app.prefs.SessionManager
import org.json.JSONException
import java.util.Calendar
import java.util.HashMap

class LandListCallback(
    private val fragment: LandFragment
) : MainPagingListAdapter.MainPagingAdapterCallback {
    override fun onBannerClick(bannerList: BannerList) {
        if(DeviceUtil.isDoubleClickDefault()) {
            return
        }
        // A banner without a button type does nothing at all: no analytics, no navigation and no
        // mission log.
        if(bannerList.buttonType == null) {
            return
        }
        AnalyticsTracker.getInstance(JumpVrApplication.instance).trackEvent("TAP_LAND_BANNER", AnalyticsParams().apply {
            put("BANNER_NO", bannerList.bannerNo)
            put("DISPLAYORDER", bannerList.displayOrder)
            put("BUTTONTYPE", bannerList.buttonType)
        })
        val buttonType: String? = bannerList.buttonType
        if(buttonType != null) {
            // Button types not listed here skip navigation, but the mission log below is still
            // sent.
            when(buttonType) {
                "BB_EXTERNAL" -> {
                    // A null or empty URL skips the external launch.
                    if(!TextUtils.isEmpty(bannerList.bannerUrl)) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(bannerList.bannerUrl))
                        try {
                            fragment.startActivityForResult(intent, 127)
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                }
                "BB_INTERNAL",
                "BB_MEETUP_ALARM",
                "BB_MEETUP_JOIN" -> {
                    val region = bannerList.bannerUrl
                    // A null URL is parsed as an empty string so that Uri.parse always gets a
                    // non-null value.
                    val uri = Uri.parse(region ?: "")

                    if(LinkRouter.isInternalLink(uri)) {
                        val local = SessionManager.getInstance(fragment.context)
                        // The raw banner URL is stored as cachedRegion in the session before
                        // MainActivity is started with CLEAR_TOP.
                        local.cachedRegion = region

                        val intent = Intent(fragment.context, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        fragment.startActivityForResult(intent, 126)
                    }
                }
            }
        }
        /////////////////////////////////
        // 홈 배너 이벤트 수집 로그
        /////////////////////////////////
        val tinyMap = HashMap<String, String?>()
        tinyMap["missionCd"] = "EVENT_BANNER"
        tinyMap["reqPage"] = "ALL_LAND_LIST_BANNER"
        // Missing query values become empty strings; for example, a URL ending in ?page=A gives
        // page "A" and param "".
        tinyMap["page"] = Uri.parse(bannerList.bannerUrl ?: "").getQueryParameter("page") ?: ""
        tinyMap["param"] = Uri.parse(bannerList.bannerUrl ?: "").getQueryParameter("param") ?: ""

        MyActionInstanceRepository.getInstance().sendMissionInstanceRequest(fragment.requireContext(), tinyMap)

    }

    override fun onMeetupClick(meetupList: MeetupList) {
        if(DeviceUtil.isDoubleClickDefault()) {
            return
        }
        // The dialog opens when the meetup allows guests or the user is not a guest, so a guest
        // tapping a guest-closed meetup gets no response.
        if(StringUtil.isYes(meetupList.guestConnPsbYn) || !UserRepository.getInstance(fragment.requireContext()).isGuestUser()) {
            fragment.showMeetupBottomDialog(meetupList)
        }
    }

    override fun onMeetupClickWithPath(meetupList: MeetupList, path: String?) {
        if(DeviceUtil.isDoubleClickDefault()) {
            return
        }
        // The profile popup is skipped when the application's containsActivity check fails for the
        // fragment's activity.
        if(!JumpVrApplication.containsActivity(fragment.activity)) {
            LogUtil.logVerbose("TAG", "dualProfile:ignore:notTopActivity")
            return
        }
        val userIdx = meetupList.thumbnailUserIdx
        // This throws if mainActivity is null, a null profilePopup quietly skips the popup, and a
        // null path is sent as an empty string.
        fragment.mainActivity!!.profilePopup?.showPopup(userIdx, false, path ?: "")
    }

    override fun onMeetupTabClick(meetupList: MeetupList, tabName: String?) {
        AnalyticsTracker.getInstance(JumpVrApplication.instance).trackEvent("TAP_LAND_ALLLIST", AnalyticsParams().apply {
            put("TAB_NAME", tabName)
            put("TITLE", meetupList.meetupTit)
            put("MEETUPNO", meetupList.meetupNo)
        })
        // The tab event is tracked before the double-click guard inside onMeetupClick runs, so a
        // rejected double tap is still logged.
        onMeetupClick(meetupList)
    }

    override fun onInviteClick(inviteInfo: InviteInfo?, position: Int) {
        if(inviteInfo == null) {
            return
        }
        val dialog = SpaceInviteDialog(inviteInfo, SpaceInviteDialog.SpaceInviteType.TYPE_SEND)
        // The listener keeps this callback and the position, so that a chosen time can reopen the
        // dialog through onInviteClick.
        dialog.listener = SpaceInviteSendListener(dialog, fragment, inviteInfo, this, position)
        dialog.show(fragment.activity!!.supportFragmentManager, dialog.javaClass.simpleName)
        AnalyticsTracker.getInstance(fragment.activity).trackEvent("TAP_HOME_MY_INVITE", null)
    }

    override fun onSquareClick(squareMeetupList: SquareMeetupList) {
        if(DeviceUtil.isDoubleClickDefault()) {
            return
        }
        val tracker = AnalyticsTracker.getInstance(JumpVrApplication.instance)
        LogUtil.logError("h1", "Amplitude : TAP_LAND_LOUNGE")
        // If building the params throws JSONException, the event is still tracked, with null
        // params.
        val params: AnalyticsParams? = try {
            AnalyticsParams().apply {
                put("ENTRY_TIME", System.currentTimeMillis())
                // Calendar's DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
                put("ENTRY_DAY", Calendar.getInstance()[Calendar.DAY_OF_WEEK])
            }
        } catch (e: JSONException) {
            null
        }
        tracker.trackEvent("TAP_LAND_LOUNGE", params)
        // Only meetupNo is copied into the new MeetupList, converted with toLong.
        val joinMeetupList = RoomMeetupList.MeetupList()
        joinMeetupList.meetupNo = squareMeetupList.meetupNo.toLong()
        fragment.enterMeetupRoom(joinMeetupList, true)
    }
}
