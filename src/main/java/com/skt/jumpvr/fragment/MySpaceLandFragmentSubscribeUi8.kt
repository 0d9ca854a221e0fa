/*
 * Copies edited moment info onto the matching moment in the fragment's page adapter, then redraws
 * every item.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.dataset.response.moment.MomentInfo
import com.skt.jumpvr.util.ValueHolder

class MySpaceLandFragmentSubscribeUi8(
    private val fragment: MySpaceLandFragment
) : Function1<ValueHolder<MomentInfo>, Unit> {

    override fun invoke(holder: ValueHolder<MomentInfo>) {
        // When getMomentAt returns null, both assignments below are skipped, but the adapter
        // refresh still runs.
        val moment = fragment.mProfileNewMomentPageAdapter.getMomentAt(
            fragment.mProfileNewMomentPageAdapter.findPositionByMomentNo(holder.value.momentNo)
        )
        moment?.momentTitle = holder.value.momentTit
        // Takes the imageUrl of the defaultImageList entry whose imageNo equals defaultImageNo,
        // and an empty string when the list is null or nothing matches.
        val defaultImage =
            holder.value.defaultImageList?.let { images ->
                images.find { it.imageNo == holder.value.defaultImageNo }?.imageUrl
            } ?: ""
        // An empty default image URL falls back to the custom image URL
        moment?.momentImageUrl =
            defaultImage.ifEmpty { holder.value.customImageUrl.orEmpty() }
        fragment.mProfileNewMomentPageAdapter.notifyItemRangeChanged(
            0,
            fragment.mProfileNewMomentPageAdapter.itemCount
        )
    }
}
