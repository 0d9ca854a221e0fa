/*
 * Mirrors the notification-on handler for turning notification off, acting only while the
 * reserved-meetup sheet is expanded. On code 200 it sets the matching meetup's notiYn to N in the
 * adapter's moment, redraws that row with a forced-expand payload, collapses the sheet and shows
 * the off toast. Code 900 triggers refreshData.
 */
package com.skt.jumpvr.fragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.response.moment.Moment
import com.skt.jumpvr.model.dataset.response.moment.MomentReserveMeetup

class MySpaceLandFragmentSubscribeUI27(private val outer: MySpaceLandFragment) : Function1<Pair<Long, Int>, Unit> {
    override fun invoke(input: Pair<Long, Int>) {
        val state = outer.reservedMeetupBottomSheetBehavior?.state
        if (state == BottomSheetBehavior.STATE_EXPANDED) {
            if (input.second == 200) {
                val index: Int = outer.mProfileNewMomentPageAdapter.findPositionByMomentNo(input.first)
                val data: Moment? = outer.mProfileNewMomentPageAdapter.getMomentAt(index)
                val list: List<MomentReserveMeetup>? = data?.reserveMeetupList
                list?.let { momentReserveMeetups ->
                    for (reserveMeetup in momentReserveMeetups) {
                        // The loop stops at the first meetup number equal to the sheet's current
                        // item, which must not be null.
                        if (reserveMeetup.meetupNo == outer.mBinding.reservedSheet.mMeetupItem!!.meetupNo) {
                            reserveMeetup.notiYn = "N"
                            break
                        }
                    }
                    outer.mProfileNewMomentPageAdapter.notifyItemChanged(index, hashMapOf("forcedExpandState" to true))
                }
                // This runs for any 200 result, whether or not a moment, list or matching entry
                // was found.
                outer.collapseReservedMeetupBottomSheet()
                android.widget.Toast.makeText(outer.activity, outer.getString(R.string.alert_notification_off), android.widget.Toast.LENGTH_SHORT).show()
            } else if (input.second == 900) {
                outer.refreshData()
            }
        }

    }

}
