/*
 * Thumbnail click handler: it posts the tapped item as the view model's selected thumbnail, then
 * redraws every row of the adapter.
 */
package com.skt.jumpvr.adapter

import com.skt.jumpvr.model.shortformeditor.ThumbnailData

class ThumbnailSelectAdapterListener(private val adapter: ThumbnailAdapter) : ThumbnailAdapter.ThumbnailCallback {
    override fun onThumbnailClick(item: ThumbnailData) {
        adapter.viewModel.selectedThumbnail.postValue(item)
        adapter.notifyDataSetChanged()
    }
}
