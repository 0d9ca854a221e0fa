/*
 * Stores the moment's adapter position as the current page, then navigates to the moment settings
 * screen with the moment's title and number in the bundle. The Int half of the pair is not read.
 */
package com.skt.jumpvr.fragment

import androidx.core.os.bundleOf
import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.response.moment.Moment
import com.skt.jumpvr.util.ValueHolder
import navigation.ViewFinder

class MySpaceLandFragmentSubscribeUI5(private val outer: MySpaceLandFragment) : Function1<ValueHolder<Pair<Int, Moment>>, Unit> {
    override fun invoke(input: ValueHolder<Pair<Int, Moment>>) {

        MySpaceLandFragment.setCurrentPage(outer, outer.mProfileNewMomentPageAdapter.findPositionByMomentNo(input.value.second.momentNo))
        ViewFinder.findNavController(outer).navigate(R.id.action_nav_land_to_nav_moment_setting, bundleOf(
            "momentTitle" to input.value.second.momentTitle,
            "momentNo" to input.value.second.momentNo
        ), null)
    }
}
