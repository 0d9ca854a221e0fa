/*
 * On click, flips the row's isSelected flag and then reports the new state and the row's data
 * through VideoLayerAdapter.updateSelection.
 */
package com.skt.jumpvr.adapter

import com.skt.jumpvr.model.shortformeditor.VideoLayerData

class VideoLayerToggleCallback(
    private val holder: VideoLayerAdapter.VideoLayerViewHolder,
    private val adapter: VideoLayerAdapter,
    private val data: VideoLayerData
) : VideoLayerAdapter.ItemClickCallback {

    override fun onClick() {
        holder.binding.apply {
            isSelected = !isSelected
        }

        // Reads isSelected after the toggle, so the value passed is the new state.
        VideoLayerAdapter.updateSelection(adapter, data, holder.binding.isSelected)
    }
}
