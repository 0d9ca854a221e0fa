/*
 * Flips a layer row's isSelected binding on each click, then reports the new state with the layer
 * data to VideoLayerAdapter.updateSelection for the owning adapter.
 */
package com.skt.jumpvr.adapter

import com.skt.jumpvr.model.shortformeditor.VideoLayerData

class VideoLayerToggleListener(val holder: VideoLayerAdapter.LayerHolder, val owner: VideoLayerAdapter, val data: VideoLayerData) : VideoLayerAdapter.ItemClickCallback  {
    override fun onClick() {
        if(holder.binding.isSelected) {
            holder.binding.isSelected = false
            VideoLayerAdapter.updateSelection(owner, data, holder.binding.isSelected)
        } else {
            holder.binding.isSelected = true
            VideoLayerAdapter.updateSelection(owner, data, holder.binding.isSelected)
        }
    }
}
