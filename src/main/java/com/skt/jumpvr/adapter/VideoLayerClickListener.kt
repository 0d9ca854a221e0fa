/*
 * Click callback for one video layer row: flips the binding's isSelected, sends the new state for
 * this data to VideoLayerAdapter.updateSelection, and logs the layer's start and end positions.
 */
package com.skt.jumpvr.adapter

import com.skt.jumpvr.model.shortformeditor.VideoLayerData
import com.skt.jumpvr.util.LogUtil

class VideoLayerClickListener(
    private val holder: VideoLayerAdapter.VideoHolder,
    private val adapter: VideoLayerAdapter,
    private val data: VideoLayerData,
) : VideoLayerAdapter.ItemClickCallback {
    override fun onClick() {
        holder.binding.isSelected = !holder.binding.isSelected

        VideoLayerAdapter.updateSelection(adapter, data, holder.binding.isSelected)

        LogUtil.logDebug("b7", "videoLayer click : ${data.startPosition} | ${data.endPosition}")
    }
}
