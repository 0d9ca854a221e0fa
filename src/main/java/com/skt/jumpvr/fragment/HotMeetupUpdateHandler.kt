package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.dataset.response.moment.MomentGenericMeetup
import com.skt.jumpvr.util.ValueHolder

class HotMeetupUpdateHandler(private val fragment: MySpaceLandFragment) :
    (ValueHolder<Pair<Long, List<MomentGenericMeetup>>>) -> Unit {
    override fun invoke(p1: ValueHolder<Pair<Long, List<MomentGenericMeetup>>>) {
        // Sets the meetup list on the item whose id matches first; getItem may return null, and
        // then nothing is set.
        fragment.mProfileNewMomentPageAdapter.getMomentAt(fragment.mProfileNewMomentPageAdapter.findPositionByMomentNo(p1.value.first))?.hotMeetupList = p1.value.second
        // The second argument is a count, so every row, the last one included, is refreshed.
        fragment.mProfileNewMomentPageAdapter.notifyItemRangeChanged(0, fragment.mProfileNewMomentPageAdapter.itemCount)
    }
}
