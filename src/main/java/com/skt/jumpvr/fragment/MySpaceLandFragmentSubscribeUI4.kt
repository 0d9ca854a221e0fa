/*
 * Opens the hot-meetup photo detail screen for one meetup in a moment's hot list, ignoring the
 * triple's first Int. It first stores the moment's adapter position as the current page. It then
 * bundles the moment and meetup numbers, the profile nickname, the meetup title, the start time
 * and the owner flag for navigation.
 */
package com.skt.jumpvr.fragment

import androidx.core.os.bundleOf
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.response.moment.Moment
import com.skt.jumpvr.model.dataset.response.moment.MomentGenericMeetup
import com.skt.jumpvr.util.ValueHolder
import navigation.ViewFinder

class MySpaceLandFragmentSubscribeUI4(private val outer: MySpaceLandFragment) : Function1<ValueHolder<Triple<Int, Moment, Int>>, Unit> {
    override fun invoke(input: ValueHolder<Triple<Int, Moment, Int>>) {
        val moment: Moment = input.value.second
        // The hot list must be non-null and the third value a valid index, or this throws.
        val meetup: MomentGenericMeetup = moment.hotMeetupList!!.get(input.value.third)
        MySpaceLandFragment.setCurrentPage(outer, outer.mProfileNewMomentPageAdapter.findPositionByMomentNo(moment.momentNo))
        val bundle = bundleOf(
            "momentNo" to moment.momentNo,
            "hotMeetupNo" to meetup.meetupNo,
            "userName" to outer.momentViewModel.profile?.userNickname,
            "meetupTitle" to (meetup.meetupTit),
            "meetupTime" to meetup.roomStartUtc,
            "isMyProfile" to outer.momentViewModel.isOwner.value
        )
        // Only non-owners also get the meetup's image list. isOwner must already hold a value.
        if (!outer.momentViewModel.isOwner.value!!) {
            bundle.putParcelableArrayList("imageList", meetup.hotImageList)
        }
        ViewFinder.findNavController(outer).navigate(R.id.action_nav_land_to_nav_moment_last_hot_meetup_photo_detail, bundle, null)
    }
}
