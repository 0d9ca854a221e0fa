/*
 * Keeps the cut editor in step with horizontal scrolling of the timeline. Each scroll updates the
 * edge buttons and mirrors the offset onto the time ruler. It converts scrollX into a playback
 * position and seeks the player unless the trash view is shown. Then it shows or hides each
 * sticker layer by the player's current position.
 */
package com.skt.jumpvr.fragment

import android.app.Activity
import android.view.View
import com.skt.jumpvr.model.shortformeditor.VideoLayerData
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.inRange

class ShortFormScrollListener(val fragment: ShortFormEditCutFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        LogUtil.logDebug(ShortFormEditCutFragment.TAG, "ShortForm scrollX : $scrollX, scrollY : $scrollY, oldScrollX : $oldScrollX, oldScrollY : $oldScrollY")

        // At the left edge previous is disabled; at the right edge next is disabled and previous
        // is enabled.
        if (scrollX == 0) {
            fragment.binding.includeEditCutTimeline.startPositionIcon.isEnabled = false
            fragment.binding.includeEditCutTimeline.endPositionIcon.isEnabled = true
        } else {
            // The right edge is reached when the visible width plus scrollX covers the full
            // timeline width.
            if (fragment.binding.hsvTimeline.width + scrollX >= fragment.binding.nsvTimeline.getWidth()) {
                fragment.binding.includeEditCutTimeline.startPositionIcon.isEnabled = true
                fragment.binding.includeEditCutTimeline.endPositionIcon.isEnabled = false
            } else {
                fragment.binding.includeEditCutTimeline.startPositionIcon.isEnabled = true
                fragment.binding.includeEditCutTimeline.endPositionIcon.isEnabled = true
            }
        }
        // Mirrors the offset onto the time ruler so the two stay aligned.
        fragment.binding.includeEditCutTimeline.timeScrollView.scrollTo(scrollX, 0)

        try {
            LogUtil.logDebug(ShortFormEditCutFragment.TAG, "width : " + fragment.binding.nsvTimeline.getWidth() + " screenWidth : " + DisplayUtil.getScreenWidth(fragment.getContext() as Activity))
            // The position is scrollX divided by the scrollable span (timeline width minus screen
            // width), times duration. For example, scrollX 500, span 2000 and duration 8000 give
            // 2000. A zero span throws ArithmeticException, which is caught, so savedPosition
            // keeps its old value.
            fragment.savedPosition = scrollX * fragment.binding.videoData!!.duration / (fragment.binding.nsvTimeline.getWidth() - DisplayUtil.getScreenWidth(fragment.getContext() as Activity))
        } catch (e: ArithmeticException) {
            e.printStackTrace()
        }
        // While showTrash is set the player is not seeked, but sticker visibility below still
        // follows the current position.
        if (!fragment.binding.showTrash) {
            LogUtil.logDebug(ShortFormEditCutFragment.TAG, "ShortForm userScrollTime : " + fragment.savedPosition)
            fragment.player.seekTo(fragment.savedPosition)
            fragment.viewModel.duration.setValue(fragment.savedPosition)
        }
        val layers: Iterable<VideoLayerData> = fragment.viewModel.editLayers.value!!
        for (layer in layers) {
            val index = fragment.binding.includeDecoration.stickerView.indexOfSticker(layer.sticker)
            // Layers whose sticker is not on the sticker view are skipped.
            if (index == -1) {
                continue
            }
            // A sticker is opaque while the current position is in its layer's range, and
            // transparent otherwise.
            if (fragment.player.getCurrentPosition().inRange(layer.startPosition, layer.endPosition)) {
                fragment.binding.includeDecoration.stickerView.getSticker2(index).setAlpha(255)
            } else {
                fragment.binding.includeDecoration.stickerView.getSticker2(index).setAlpha(0)
            }
            fragment.binding.includeDecoration.stickerView.invalidate()
        }
    }
}
