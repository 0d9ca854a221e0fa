/*
 * Routes a single click to one of several screens or popups, chosen by the integer clickType given
 * at construction. Each branch casts target to the one class that branch expects and then calls
 * into it. A clickType and target that don't match throw ClassCastException when the click
 * arrives, not when the handler is built. Values 0 to 6 each have their own branch, and every
 * other value falls through to the VisitOptionPopup branch.
 */
package com.skt.jumpvr.fragment

import android.view.View
import com.skt.jumpvr.dialog.CostumeFilterDialog
import com.skt.jumpvr.repository.MyActionInstanceRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil

class ClickHandler(
    val target: Any,
    val clickType: Int
) : View.OnClickListener {


    override fun onClick(v: View?) {

        when(clickType){
            0-> (target as HomeConstants).handleClick()
            1-> {
                val popup = target as CommentReplyBottomSheetFragment.OptionMenuPopup
                // The listener is told about choice 0 before the popup is dismissed, so it still
                // runs while the popup is showing.
                popup.listener.onSelect(0)
                popup.dismiss()
            }
            2-> {
                val fragment = target as ContentsEndFragment
                val postData = fragment.postData
                LogUtil.logDebug(fragment.logTag, "showBottomSheet()")
                // The second argument is always false here, whatever state the fragment is in.
                fragment.parentActivity.showCommentReplySheet(postData, false)
            }
            3-> {
                val fragment = target as HomeFragment
                AnalyticsTracker.getInstance(fragment.activityContext).trackEvent("TAP_HOME_POINT", null)
                // The null assertion throws if the LiveData has never been set. A true value sends
                // the user to login instead of the point shop.
                if (fragment.loginViewModel.loggedInEvent.value!!) {
                    fragment.loginViewModel.requestNormalLogin()
                } else {
                    fragment.openPointShop()
                }
            }
            4-> {
                val fragment = target as KpopHotelFragment
                AnalyticsTracker.getInstance(fragment.activity).trackEvent("TAP_HOME_NOTI", null)
                if (fragment.loginViewModel.loggedInEvent.value!!) {
                    fragment.loginViewModel.requestNormalLogin()
                } else {
                    if (fragment.binding.topLayout.imgAlarmMenu.isSelected) {
                        fragment.binding.topLayout.imgAlarmMenu.isSelected = false
                    }
                    // The alarm icon is deselected before the list opens, so a selected marker is
                    // cleared on tap.
                    fragment.openAlertList()
                }
            }
            5-> {
                val fragment = target as LandFragment
                AnalyticsTracker.getInstance(fragment.context).trackEvent("TAP_HOME_CALANDER", null)
                fragment.openCalendarApp()
                val repository = MyActionInstanceRepository.getInstance()
                // This throws if the fragment is detached by now. The calendar opens before the
                // mission request is sent.
                val context = fragment.context!!
                repository.requestMissionInstance2(context, "IFLAND_CAL", "MAIN_PAGE")
            }
            6-> {
                val fragment = target as MotionFragment
                // Taps caught by the double-click check do nothing: they are not tracked and open
                // no dialog.
                if (!DeviceUtil.isDoubleClickDefault()) {
                    AnalyticsTracker.getInstance(fragment.requireContext()).trackEvent("TAP_FILTER_BUTTON", null)
                    CostumeFilterDialog(fragment.motionViewModel)
                        .show(
                            fragment.requireActivity().supportFragmentManager,
                            CostumeFilterDialog::class.java.simpleName
                        )
                }
            }
            else-> {
                // This is reached for any clickType outside 0 to 6, including negative values.
                val popup = target as MySpaceTraceFragment.VisitOptionPopup
                popup.itemClickListener.onClick(1)
                popup.dismiss()
            }

        }

    }

}
