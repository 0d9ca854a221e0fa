/*
 * Dispatches click handling by `kind`, casting `target` to the matching fragment or dialog. Kind 0
 * hides a comment bottom sheet, and kind 1 opens the like list. Kind 2 opens the calendar, kind 3
 * handles login or the point shop, and kind 4 forwards option 0. Any other kind dismisses a folder
 * popup. A target of the wrong type throws `ClassCastException` on click.
 */
package com.skt.jumpvr.fragment

import android.content.Intent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.skt.jumpvr.activity.ContentsLikeActivity
import com.skt.jumpvr.repository.MyActionInstanceRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import analytics.AnalyticsParams

class ViewClickHandler(val target : Any, val kind : Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when(kind) {
            0->{
                val fragment = target as CommentReplyBottomSheetFragment
                // A click is ignored when `isDoubleClickDefault` reports a repeated tap.
                if (!DeviceUtil.isDoubleClickDefault()) {
                    fragment.bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
                }
            }
            1->{
                val fragment = target as ContentsEndFragment
                val data = fragment.postData
                // A post with zero reactions opens nothing and logs no event.
                if (data.mbrPstReactCount != 0) {
                    val intent = Intent(fragment.requireActivity(), ContentsLikeActivity::class.java)
                    fragment.startActivity(
                        intent.putExtra(
                            "extra_postNo",
                            fragment.postData.mbrPostNo
                        )
                    )
                    // analytics tracking
                    val tracker = AnalyticsTracker.getInstance(fragment.context)
                    val params = AnalyticsParams()
                    params.put("SHORTS_ID", fragment.postData.mbrPostNo)
                    params.put("WRITE_USER_ID", fragment.postData.writerUserIdx)
                    // The event carries the post number and the writer id.
                    tracker.trackEvent(
                        "TAP_SHORTS_LIKELIST",
                        params
                    )
                }
            }
            2->{
                val fragment = target as KpopHotelFragment
                AnalyticsTracker.getInstance(fragment.activity).trackEvent(
                    "TAP_HOME_CALANDER",
                    null
                )
                // The calendar is opened before the mission instance is requested, both for the
                // IFLAND_CAL action on the MAIN_PAGE screen.
                fragment.openCalendarApp()
                MyActionInstanceRepository.Companion.getInstance().requestMissionInstance2(fragment.binding.root.context, "IFLAND_CAL", "MAIN_PAGE")
            }
            3->{
                val fragment = target as LandFragment
                AnalyticsTracker.getInstance(fragment.context).trackEvent(
                    "TAP_HOME_POINT",
                    null
                )
                run {
                    // loggedInEvent must hold a value here; a null value throws, and it picks between
                    // asking for login and opening the point shop.
                    if (fragment.loginViewModel.loggedInEvent.value!!) {
                        fragment.loginViewModel.requestNormalLogin()
                    } else {
                        fragment.openPointShop()
                    }
                }
            }
            4->{
                val dialog = target as MySpaceTraceFragment.VisitOptionPopup
                // The listener is told about option 0 before the dialog closes.
                dialog.itemClickListener.onClick(0)
                dialog.dismiss()
            }
            else->{
                val fragment = target as PostMediaSelectFragment
                fragment.folderPopup.dismiss()
            }
        }
    }
}
