/*
 * Shared navigation helpers for main-screen fragments: subclasses call these to switch
 * destinations in the Navigation graph through NavigationHelper, or to start other activities for
 * a result, each screen with its own fixed request code. Two activity-scoped view models are
 * shared with the host activity and its other fragments. Every graph move is posted to a new
 * main-thread coroutine, so it runs after the calling code returns, while activity launches start
 * at once.
 */
package com.skt.jumpvr.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.AlertListActivity
import com.skt.jumpvr.activity.MainActivity
import com.skt.jumpvr.activity.PointShopActivity
import com.skt.jumpvr.activity.SearchActivity
import com.skt.jumpvr.activity.SettingActivity
import com.skt.jumpvr.model.unity.JoinMeetupRoom
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.repository.MeetUpRoomRepository2
import com.skt.jumpvr.util.AppUtils
import com.skt.jumpvr.util.NavigationHelper
import com.skt.jumpvr.viewmodel.MainViewModel
import com.skt.jumpvr.viewmodel.MeetupRoomViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 공통 화면 이동 메서드가 포함된 BaseMainFragment의 확장 클래스
 */
abstract class BaseMainGenericFragment : BaseMainFragment() {
    /**
     * Scoped to the host activity, so every fragment in it shares this instance and its
     * launchType.
     */
    val mainViewModel: MeetupRoomViewModel by activityViewModels()
    val userViewModel: MainViewModel by activityViewModels()

    /**
     * 마이룸으로 이동
     */
    fun moveToMyRoom(hasBackBtn: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            val bundle = bundleOf(
                "hasBackButton" to hasBackBtn
            )
            NavigationHelper.navigateTo(R.id.roomFragment, bundle, findNavController(), false, true)
        }
    }

    /**
     * 마이스페이스로 이동
     */
    fun moveToMySpace(bundle: Bundle?) {
        CoroutineScope(Dispatchers.Main).launch {
            NavigationHelper.navigateTo(R.id.mySpaceFragment, bundle, findNavController())
        }
    }

    /**
     * 캘린더 앱 열기
     */
    fun openCalendarApp() {
        // Throws if the fragment is no longer attached to a context.
        val apiUrl = RetrofitClient.getBaseUrl(context!!)
        val loggingInterceptor = RetrofitClient.loggingInterceptor
        val fullUrl = AppUtils.buildLanguageUrl("$apiUrl/redirect/calendar_app")
        // ACTION_VIEW lets the system choose which installed app opens the redirect URL; request
        // code 127 identifies its result in onActivityResult.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl))
        startActivityForResult(intent, 127)
    }

    /**
     * 알림 목록 열기
     */
    fun openAlertList() {
        val intent = Intent(activity, AlertListActivity::class.java)
        startActivityForResult(intent, 11)
    }

    /**
     * 포인트 상점 열기
     */
    open fun openPointShop() {
        val intent = Intent(activity, PointShopActivity::class.java)
        intent.putExtra("CLICK_PATH", "HOME_IFSQUARE")
        startActivityForResult(intent, 19)
    }

    /**
     * 검색 열기
     */
    fun openSearch() {
        val profileState = userViewModel.profileState.value
        val intent = Intent(activity, SearchActivity::class.java)
        // With no profile state the search opens without user_idx; a state whose profile is null
        // makes the !! throw.
        profileState?.let {
            intent.putExtra("user_idx", it.profile!!.profile.userIdx)
        }
        startActivityForResult(intent, 9)
    }

    /**
     * 설정 열기
     */
    fun openSettings() {
        val intent = Intent(activity, SettingActivity::class.java)
        // If SettingActivity is already on top of the task, it is reused rather than stacked
        // again.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivityForResult(intent, 8)
    }

    /**
     * 홈으로 이동
     */
    fun moveToHome() {
        CoroutineScope(Dispatchers.Main).launch {
            NavigationHelper.navigateTo(R.id.nav_home, null, findNavController(), true, true)
        }
    }

    /**
     * 라운지로 이동
     */
    fun moveToLounge(joinMeetupRoom: JoinMeetupRoom) {
        CoroutineScope(Dispatchers.Main).launch {
            // moveToMeetup posts its own coroutine, so the lounge flag is set on this dispatch and
            // the navigation runs on the next one.
            moveToMeetup(joinMeetupRoom)
        }
    }

    /**
     * 밋업룸으로 이동
     */
    fun moveToMeetup(joinMeetupRoom: JoinMeetupRoom) {
        // Set synchronously, before navigation is posted, so the flag is already in place when the
        // meetup screen opens; for example, meetupNo 0L gives true and 42L gives false.
        MeetUpRoomRepository2.getInstance().isLoungeMode = joinMeetupRoom.meetupNo == 0L

        CoroutineScope(Dispatchers.Main).launch {
            // bundleOf throws IllegalArgumentException if JoinMeetupRoom is not a type a Bundle
            // can hold, such as Parcelable or Serializable.
            val bundle = bundleOf(
                "command" to "N2U_REQ_ApplicationController_JoinMeetupRoom",
                "data" to joinMeetupRoom
            )
            NavigationHelper.navigateTo(R.id.meetupRoomFragment, bundle, findNavController())
        }
    }

    /**
     * 뒤로 가기 트리거
     */
    private fun backPressed() {
        CoroutineScope(Dispatchers.Main).launch {
            // Pops only the top destination; the Boolean result is ignored, so an empty back stack
            // passes silently.
            findNavController().popBackStack()
        }
    }

    /**
     * 현재 페이지에서 위로 이동
     */
    private fun navigateUp() {
        CoroutineScope(Dispatchers.Main).launch {
            findNavController().navigateUp()
        }
    }

    /**
     * K-POP Hotel로 이동
     */
    private fun moveToKpopHotel() {
        CoroutineScope(Dispatchers.Main).launch {
            NavigationHelper.navigateTo(R.id.kpopHotelMainFragment, null, findNavController(), true, true)
        }
    }

    /**
     * 랜드 목록으로 이동
     */
    private fun moveToLandList(bundle: Bundle?) {
        CoroutineScope(Dispatchers.Main).launch {
            NavigationHelper.navigateTo(R.id.eventCalendarFragment, bundle, findNavController(), true, true)
        }
    }

    /**
     * My Activity로 이동
     */
    fun moveToMyActivity(bundle: Bundle?) {
        CoroutineScope(Dispatchers.Main).launch {
            // Assumes the host is MainActivity; any other host, or a detached fragment with a null
            // activity, makes this cast throw.
            val menuItem = (activity as MainActivity).getMenuItemById(R.id.nav_my_activity)
            NavigationHelper.navigateFromMenuItem(menuItem, bundle, findNavController(), false, false)
        }
    }

    /**
     * 초기화 후 마이룸으로 이동
     */
    private fun resetPendingAndMoveToMyRoom() {
        CoroutineScope(Dispatchers.Main).launch {
            // The reset runs before moveToMyRoom posts its own navigation, so the room screen
            // opens with launchType already 0.
            mainViewModel.launchType = 0
            moveToMyRoom(true)
        }
    }
}
