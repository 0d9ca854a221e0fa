package com.skt.jumpvr.fragment

import com.skt.jumpvr.adapter.ImageGridAdapter

/**
 * Generic Runnable for image selection operations.
 * Either reloads the image list or passes the image list's size on to the adapter.
 */
class ImageSelectRunnable(
    private val fragment: MeetupRoomImageSelectFragment,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            // Kind 0 reloads; any other kind copies the image list's current measurements.
            0 -> {
                LoadImageListAction.notifyAdapterChanged(fragment)
            }
            else -> {
                // Remember the list's height and hand its size to the adapter
                val imageBinding = fragment.binding
                // Width and height are 0 until the list has been laid out, so this should run
                // after layout.
                imageBinding.imageList.tag = imageBinding.imageList.height
                ImageGridAdapter.maxSelectCount = imageBinding.imageList.width
                ImageGridAdapter.selectedCount = imageBinding.imageList.height
            }
        }
    }
}
