/*
 * Reacts to a holder carrying a moment number and an optional list of meetup numbers by paging the
 * fragment to that moment, logging a tap event, then opening the last-hot-meetup setting screen
 * with both values.
 */
package com.skt.jumpvr.fragment

import androidx.core.os.bundleOf
import com.skt.jumpvr.R
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.ValueHolder
import navigation.ViewFinder

class MySpaceLandFragmentSubscribeUi6(
    private val fragment: MySpaceLandFragment
) : Function1<ValueHolder<Triple<Int, Long, List<Long>?>>, Unit> {

    override fun invoke(holder: ValueHolder<Triple<Int, Long, List<Long>?>>) {
        // A null list gives a null array, so the shownMeetups argument is then null rather than an
        // empty array.
        val shownMeetups = holder.value.third?.toLongArray()
        MySpaceLandFragment.setCurrentPage(fragment, fragment.mProfileNewMomentPageAdapter.findPositionByMomentNo(holder.value.second))

        AnalyticsTracker.getInstance(fragment.requireContext())
            .trackEvent("TAP_MOMENT_PASTLAND_ADD", null)

        ViewFinder.findNavController(fragment).navigate(
            R.id.action_nav_land_to_moment_setting_last_hot_meetup,
            bundleOf(
                "momentNo" to holder.value.second,
                "shownMeetups" to shownMeetups
            ),
            null
        )
    }
}
