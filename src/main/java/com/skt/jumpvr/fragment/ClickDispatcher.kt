/*
 * Routes clicks for several fragments through one listener, picking the action by the mode fixed
 * at construction and casting the target to the fragment type that mode expects, so a mismatched
 * pair throws ClassCastException on click. Modes 0 to 5 each name one fragment, and any other
 * value is treated as the short-form preview.
 */
package com.skt.jumpvr.fragment

import android.view.View
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.repository.GlobalRefreshEvent
import com.skt.jumpvr.repository.RefreshEventBus

class ClickDispatcher(val target: Any, val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            // The clicked view is never read; every mode acts only on the target.
            0 -> (target as CommentReplyBottomSheetFragment.OptionMenuPopup).dismiss()
            1 -> {
                val homeFrag = target as HomeFragment
                AnalyticsTracker.getInstance(homeFrag.activity).trackEvent(
                    "TAP_HOME_SEARCH", null
                )
                homeFrag.openSearch()
            }
            2 -> {
                val landFrag = target as LandFragment
                AnalyticsTracker.getInstance(landFrag.activity)
                    .trackEvent("TAP_HOME_SETTING", null)
                landFrag.openSettings()
            }
            3 -> {
                val meetupFrag = target as MeetupRoomFragment
                if (meetupFrag.binding2.isExpand) {
                    meetupFrag.setChatExpanded(false)
                }
            }
            4 -> {
                val myActionFrag = target as MyActionFragment
                AnalyticsTracker.getInstance(myActionFrag.activity)
                    .trackEvent("TAP_HOME_NOTI", null)
                // The `!!` throws while the logged-in event has no value; a true value requests a
                // normal login instead of opening alerts.
                val isDisconnected = myActionFrag.loginViewModel.loggedInEvent.value!!
                if (isDisconnected) {
                    myActionFrag.loginViewModel.requestNormalLogin()
                } else {
                    // Otherwise the alarm icon is unselected, the alert list opens and a moment
                    // refresh event is posted.
                    if (myActionFrag.binding.topLayout.imgAlarmMenu.isSelected) {
                        myActionFrag.binding.topLayout.imgAlarmMenu.isSelected = false
                    }
                    myActionFrag.openAlertList()
                    RefreshEventBus.Companion.getInstance().produceEvent(GlobalRefreshEvent.MOMENT_REFRESH_EVENT)
                }
            }
            5 -> {
                val modifyFrag = target as ProfileModifyFragment
                modifyFrag.clearFocus()
                modifyFrag.showKeyboard(modifyFrag.binding.noticeEdit)
                // Moves the cursor to the end of the notice text.
                modifyFrag.binding.noticeEdit.setSelection(modifyFrag.binding.noticeEdit.text.length)
            }
            else -> {
                val previewFrag = target as ShortFormEditPreviewFragment
                previewFrag.releasePlayer()
                // Without an activity the player is still released, but the fragment stays in
                // place.
                previewFrag.activity?.supportFragmentManager?.let { fm ->
                    val ft = fm.beginTransaction()
                    ft.remove(previewFrag)
                    ft.commit()
                }
            }
        }
    }
}
