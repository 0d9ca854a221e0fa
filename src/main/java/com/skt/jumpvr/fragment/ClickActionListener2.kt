/*
 * Handles a click by casting target to the screen type tied to the action code and calling that
 * screen's methods. Action and target must be created as a matching pair, or the cast throws
 * ClassCastException when clicked. Codes 0 to 6 each have a branch. Any other code falls to the
 * else branch, which treats target as a MySpaceTraceFragment.VisitOptionPopup.
 */
package com.skt.jumpvr.fragment

import android.view.View
import com.skt.jumpvr.repository.GlobalRefreshEvent
import com.skt.jumpvr.repository.MyActionInstanceRepository
import com.skt.jumpvr.repository.RefreshEventBus
import com.skt.jumpvr.repository.UserRepository
import com.skt.jumpvr.util.AnalyticsTracker

/**
 * 여러 화면의 클릭 동작을 action 값으로 구분해 처리하는 class.
 */
class ClickActionListener2(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Reports option 2 to the popup's listener before dismissing, so the listener runs
            // while the popup is still shown.
            0 -> (target as CommentReplyBottomSheetFragment.OptionMenuPopup).let {
                it.listener.onSelect(2)
                it.dismiss()
            }
            1 -> (target as ContentsEndFragment).run{
                // 비로그인 사용자는 로그인 다이얼로그 노출
                if (UserRepository.getInstance(requireContext()).isGuestUser()) {
                    showLoginPopup()
                } else{
                    // binding.bFollow must hold a non-null Boolean here. true means the writer is
                    // already followed, so an unfollow is requested. Otherwise a follow is
                    // requested with a one-element list holding the writer's index.
                    if (binding.bFollow as Boolean) {
                        // 작성자 팔로우 취소
                        parentActivity.viewModel.requestPostUnFollow(postData.writerUserIdx, postData.mbrPostNo)
                    } else {
                        // 작성자 팔로우
                        parentActivity.viewModel.requestPostFollow(postData.mbrPostNo, arrayListOf(postData.writerUserIdx))
                    }
                }
            }
            2 -> (target as HomeFragment).run{
                AnalyticsTracker.getInstance(activity).trackEvent("TAP_HOME_NOTI", null)
                // loggedInEvent must already have a value because of the !! assertion. When it is
                // true, a normal login is requested and the alert list is not opened.
                if (loginViewModel.loggedInEvent.value!!) {
                    loginViewModel.requestNormalLogin()
                } else {
                    // The alarm icon's selected state is cleared before the alert list opens. A
                    // moment refresh is then broadcast through RefreshEventBus.
                    if (binding.topLayout.imgAlarmMenu.isSelected) {
                        binding.topLayout.imgAlarmMenu.isSelected = false
                    }
                    openAlertList()
                    RefreshEventBus.getInstance().produceEvent(GlobalRefreshEvent.MOMENT_REFRESH_EVENT)
                }
            }
            3 -> (target as KpopHotelFragment).run{
                AnalyticsTracker.getInstance(activity).trackEvent("TAP_HOME_SETTING", null)
                openSettings()
            }
            4 -> (target as LandFragment).run{
                AnalyticsTracker.getInstance(activity).trackEvent("TAP_HOME_SEARCH", null)
                openSearch()
            }
            5 -> (target as MomentNoticeSettingFragment).run{
                // The field loses focus before the notice text input opens.
                clearInputFocus()
                showTextInput()
            }
            6 -> (target as MyActionFragment).run{
                AnalyticsTracker.getInstance(activity).trackEvent("TAP_HOME_CALANDER", null)
                openCalendarApp()
                // After the calendar app is opened, a mission instance is requested with the
                // view's context and the "IFLAND_CAL" and "MAIN_PAGE" codes.
                MyActionInstanceRepository.getInstance().requestMissionInstance2(binding.root.context, "IFLAND_CAL", "MAIN_PAGE")
            }
            else -> (target as MySpaceTraceFragment.VisitOptionPopup).run{
                dismiss()
            }
        }
    }
}
