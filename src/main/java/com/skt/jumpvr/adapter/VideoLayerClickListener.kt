package com.skt.jumpvr.adapter

import com.skt.jumpvr.model.shortformeditor.VideoLayerData
import com.skt.jumpvr.util.LogUtil

class VideoLayerClickListener(
    private val holder: VideoLayerAdapter.VideoLayerViewHolder,
    private val adapter: VideoLayerAdapter,
    private val data: VideoLayerData,
) : VideoLayerAdapter.ItemClickCallback {
    override fun onItemClick() {
        // Flips the binding's own selection flag and reports the new value to the adapter.
        holder.binding.isSelected = !holder.binding.isSelected

        adapter.updateLayerSelection(data, holder.binding.isSelected)

        LogUtil.logDebug("b7", "videoLayer click : ${data.startPosition} | ${data.endPosition}")
    }
}
