/*
 * Reacts to a holder carrying a moment by paging the fragment to that moment, logging a tap event
 * and opening the reserve-meetup setting screen with the moment number as its only argument.
 */
package com.skt.jumpvr.fragment

import androidx.core.os.bundleOf
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.response.moment.Moment
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.ValueHolder
import navigation.ViewFinder

class MySpaceLandFragmentSubscribeUi7(
    private val fragment: MySpaceLandFragment
) : Function1<ValueHolder<Pair<Int, Moment>>, Unit> {

    override fun invoke(holder: ValueHolder<Pair<Int, Moment>>) {
        // The adapter maps the moment number to its page position, and setCurrentPage then moves
        // the fragment to that position.
        MySpaceLandFragment.setCurrentPage(fragment, fragment.mProfileNewMomentPageAdapter.findPositionByMomentNo(holder.value.second.momentNo))

        AnalyticsTracker.getInstance(fragment.context)
            .trackEvent("TAP_MOMENT_SCHDULEDLAND_ADD", null)

        ViewFinder.findNavController(fragment).navigate(
            R.id.action_nav_land_to_moment_setting_reserve_meetup,
            bundleOf("momentNo" to holder.value.second.momentNo),
            null
        )
    }
}
