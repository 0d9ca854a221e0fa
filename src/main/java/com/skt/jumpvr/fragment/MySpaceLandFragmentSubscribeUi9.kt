/*
 * Stores a new reserved-meetup list on the moment whose number comes first in the pair, then
 * redraws all adapter items.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.dataset.response.moment.MomentReserveMeetup
import com.skt.jumpvr.util.ValueHolder

class MySpaceLandFragmentSubscribeUi9(
    private val fragment: MySpaceLandFragment
) : Function1<ValueHolder<Pair<Long, List<MomentReserveMeetup>>>, Unit> {

    override fun invoke(holder: ValueHolder<Pair<Long, List<MomentReserveMeetup>>>) {
        // When no moment matches, getMomentAt returning null turns the assignment into a no-op,
        // though the refresh still runs.
        val moment = fragment.mProfileNewMomentPageAdapter.getMomentAt(
            fragment.mProfileNewMomentPageAdapter.findPositionByMomentNo(holder.value.first)
        )
        moment?.reserveMeetupList = holder.value.second
        fragment.mProfileNewMomentPageAdapter.notifyItemRangeChanged(
            0,
            fragment.mProfileNewMomentPageAdapter.itemCount
        )
    }
}
