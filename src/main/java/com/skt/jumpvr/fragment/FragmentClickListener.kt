/*
 * Routes clicks from several screens through one View.OnClickListener. The mode fixed at
 * construction picks a branch, and that branch casts target to the type it expects and calls back
 * into it to log analytics, open a screen or dialog, forward a choice to a callback, or dismiss a
 * popup. Callers must pair each mode with its matching target type, because a mismatched pair
 * throws ClassCastException on the first click.
 */
package com.skt.jumpvr.fragment

import analytics.AnalyticsParams
import android.view.View
import com.skt.jumpvr.dialog.CostumeFilterDialog
import com.skt.jumpvr.repository.GlobalRefreshEvent
import com.skt.jumpvr.repository.MyActionInstanceRepository
import com.skt.jumpvr.repository.RefreshEventBus
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.ViewUtil

class FragmentClickListener(private val target: Any, private val mode: Int): View.OnClickListener {

    override fun onClick(v: View?) {

        when(mode) {

            0 -> {
                // The popup's listener must be a MultiCallbackHandler, and it receives selection 1
                // before the popup is dismissed.
                target as CommentReplyBottomSheetFragment.OptionMenuPopup
                (target.listener as MultiCallbackHandler).onSelect(1)
                target.dismiss()
            }

            1 -> {
                target as ContentsEndFragment
                target.apply {
                    // postData must be set by the time of the click, because its deep link is
                    // shared and its ids are sent with the analytics event.
                    ViewUtil.shareText(requireActivity(), postData!!.postDeepLink, null, 2)
                    AnalyticsTracker.getInstance(requireContext()).trackEvent("TAP_SHORTS_DETAIL_SHARE", AnalyticsParams().apply {
                        put("SHORTS_ID", postData!!.mbrPostNo)
                        put("WRITE_USER_ID", postData!!.writerUserIdx)
                    })
                }
            }

            2 -> {
                target as HomeFragment
                AnalyticsTracker.getInstance(target.activityContext).trackEvent("TAP_HOME_CALANDER", null)
                target.apply {
                    this.openCalendarApp()
                }
                MyActionInstanceRepository.getInstance().requestMissionInstance2(target.requireContext(), "IFLAND_CAL", "MAIN_PAGE")
            }

            3 -> {
                target as KpopHotelFragment
                AnalyticsTracker.getInstance(target.activity).trackEvent("TAP_HOME_SEARCH", null)
                target.openSearch()
            }

            4 -> {
                target as LandFragment
                AnalyticsTracker.getInstance(target.activity).trackEvent("TAP_HOME_NOTI", null)
                // The login flag must hold a non-null Boolean or the cast throws; when it is true,
                // a normal login request replaces opening the alert list.
                if(target.loginViewModel.loggedInEvent.value as Boolean) {
                    target.loginViewModel.requestNormalLogin()
                } else {
                    target.binding!!.apply {
                        // Clears the alarm icon's selected state before the alert list opens, and
                        // a moment refresh event is broadcast afterwards.
                        if (topLayout.imgAlarmMenu.isSelected) {
                            topLayout.imgAlarmMenu.isSelected = false
                        }
                    }
                    target.openAlertList()
                    RefreshEventBus.getInstance().produceEvent(GlobalRefreshEvent.MOMENT_REFRESH_EVENT)
                }
            }

            5 -> {
                target as MotionFragment
                // A tap that DeviceUtil reports as a double click is ignored, so a rapid second
                // tap does not open another filter dialog.
                if (!DeviceUtil.isDoubleClickDefault()) {
                    CostumeFilterDialog(target.motionViewModel!!).show(target.requireActivity().supportFragmentManager, CostumeFilterDialog::class.java.simpleName)
                }
            }

            6 -> {
                target as MyActionFragment
                AnalyticsTracker.getInstance(target.context).trackEvent("TAP_HOME_POINT", null)
                if(target.loginViewModel.loggedInEvent.value as Boolean) {
                    target.loginViewModel.requestNormalLogin()
                } else {
                    target.openPointShop()
                }
            }

            else -> {
                // Any mode outside 0 to 6 lands here and expects a VisitOptionPopup, whose
                // listener gets index 2 before the popup closes.
                target as MySpaceTraceFragment.VisitOptionPopup
                (target.itemClickListener as TaggedFragmentCallback).apply {
                    this.onClick(2)
                }
                target.dismiss()
            }

        }

    }

}
