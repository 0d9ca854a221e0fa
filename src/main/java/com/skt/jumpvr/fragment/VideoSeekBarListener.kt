/*
 * Drives the short-form edit preview from the seek bar. Each progress change shows only the
 * stickers whose layer range contains the position. Playback that leaves startPos..endPos is sent
 * back to startPos, and the preview is redrawn for user drags. Touching pauses the player and sets
 * isTracking. Releasing seeks to the chosen position, then either resumes playback or resets it.
 */
package com.skt.jumpvr.fragment

import android.widget.SeekBar
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.inRange
import com.skt.jumpvr.util.outOfRange

class VideoSeekBarListener(private val fragment: ShortFormEditPreviewFragment) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // 현재 위치가 노출 구간에 포함된 스티커만 보이도록 처리
        for (data in fragment.viewModel.editLayers.value!!) {
            val position = fragment.binding.decoration.stickerView.indexOfSticker(data.sticker)
            // Layers whose sticker is not in the sticker view are skipped.
            if (position == -1) continue
            // For example, a layer spanning 1000..3000 is shown at alpha 255 when progress is 2000
            // and hidden at alpha 0 when progress is 3500.
            if (progress.toLong().inRange(data.startPosition, data.endPosition)) {
                fragment.binding.decoration.stickerView.getSticker2(position)
                    .setAlpha(255)
            } else {
                fragment.binding.decoration.stickerView.getSticker2(position)
                    .setAlpha(0)
            }
            fragment.binding.decoration.stickerView.invalidate()
        }

        LogUtil.logDebug(
            fragment.logTag,
            "onProgressChanged : $progress, ${fragment.startPos}:${fragment.endPos}",
        )
        // With startPos 1000 and endPos 5000, a progress of 6000 seeks back to 1000, which keeps
        // playback inside the trimmed range.
        if (progress.toLong().outOfRange(fragment.startPos, fragment.endPos)) {
            fragment.player.seekTo(fragment.startPos)
        }

        // Only drags by the user refresh the preview. Progress set from code does not.
        if (fromUser) {
            fragment.updatePreview(progress.toLong())
        }
    }

    override fun onStartTrackingTouch(seekbar: SeekBar) {
        LogUtil.logDebug(fragment.logTag, "onStartTrackingTouch : ${seekbar.progress}")
        fragment.isTracking = true
        fragment.player.pause()
    }

    override fun onStopTrackingTouch(seekbar: SeekBar) {
        if (fragment.isPlayerInitialized) {
            fragment.player.seekTo(seekbar.progress.toLong())
        }
        if (fragment.binding.seekEnabled) {
            // Playback resumes only inside startPos..endPos. Otherwise resetPosition runs.
            if (fragment.player.currentPosition.inRange(fragment.startPos, fragment.endPos)) {
                fragment.player.play()
            } else {
                fragment.resetPosition()
            }
        }
        // isTracking is cleared only after the player state has been settled.
        fragment.isTracking = false
        LogUtil.logDebug(fragment.logTag, "onStopTrackingTouch : ${seekbar.progress}")
    }
}
