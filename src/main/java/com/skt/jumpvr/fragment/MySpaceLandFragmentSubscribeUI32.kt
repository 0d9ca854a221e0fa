/*
 * Opens or closes the guide bottom sheet from a pair of section index and show flag. A false flag
 * collapses both the reserved-meetup and info sheets and returns. Otherwise, index 0 or 1 logs its
 * own tap event and fills the info sheet's title and two descriptions with the scheduled or past
 * texts. The sheet content is then made visible and expanded if the info behavior exists.
 */
package com.skt.jumpvr.fragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.skt.jumpvr.R
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ValueHolder

class MySpaceLandFragmentSubscribeUI32(private val outer: MySpaceLandFragment) : Function1<ValueHolder<Pair<Int, Boolean>>, Unit> {
    override fun invoke(input: ValueHolder<Pair<Int, Boolean>>) {
        if (!input.value.second) {
            outer.collapseReservedMeetupBottomSheet()
            outer.collapseInfoBottomSheet()
            return
        }

        // Any other index logs nothing and leaves the previous text in place, but still expands
        // the sheet.
        when (input.value.first) {
            0 -> {
                AnalyticsTracker.getInstance(outer.requireContext()).trackEvent("TAP_MOMENT_SCHDULEDLAND", null)
                outer.mBinding.infoSheet.setTitle(outer.getString(R.string.text_scheduled_land_type1))
                outer.mBinding.infoSheet.setDescription1(outer.getString(R.string.text_scheduled_land_type1_subtitle1))
                outer.mBinding.infoSheet.setDescription2(outer.getString(R.string.text_scheduled_land_type1_subtitle2))
            }
            1 -> {
                AnalyticsTracker.getInstance(outer.context).trackEvent("TAP_MOMENT_PASTLAND", null)
                outer.mBinding.infoSheet.setTitle(outer.getString(R.string.text_scheduled_land_type2))
                outer.mBinding.infoSheet.setDescription1(outer.getString(R.string.text_scheduled_land_type2_subtitle1))
                outer.mBinding.infoSheet.setDescription2(outer.getString(R.string.text_scheduled_land_type2_subtitle2))
            }
        }

        LogUtil.logDebug(MySpaceLandFragment.TAG,"expandGuideBottomSheet = ${outer.infoBottomSheetBehavior}")

        // When the behavior is null, the content stays as it was and nothing expands. The debug
        // line above records which case applied.
        outer.infoBottomSheetBehavior?.let {
            outer.mBinding.infoSheet.guideMomentMeetupInfo.visibility = View.VISIBLE
            it.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
