/*
 * Applies a tapped ratio in the short-form crop screen: it moves the adapter's selection, pauses
 * playback, sets the owner's selected ratio and lays out the video again.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.R
import com.skt.jumpvr.adapter.RatioListAdapter

class ShortFormRatioListener(private val owner: ShortFormEditCropFragment) : RatioListAdapter.OnItemClickListener {

    override fun onItemClick(item: String, position: Int) {

        val oldPosition = owner.ratioAdapter.selectedPosition
        owner.ratioAdapter.selectedPosition = position
        // Both the old and the new position are notified, so both rows rebind with the new
        // selectedPosition.
        owner.ratioAdapter.notifyItemChanged(oldPosition)
        owner.ratioAdapter.notifyItemChanged(owner.ratioAdapter.selectedPosition)


        owner.pausePlayback()
        var ratio = item
        // Position 0 uses the owner's defaultRatio instead of the item string.
        if (position == 0) {
            owner.selectedRatio = owner.getString(R.string.short_form_edit_ratio_original)
            ratio = owner.defaultRatio
        }
        owner.selectedRatio = ratio
        owner.updateVideoLayout()
    }

}
