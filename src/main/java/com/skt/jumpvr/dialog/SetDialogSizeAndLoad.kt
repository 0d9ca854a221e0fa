/*
 * Sizes the dialog to the screen and scales its text auto-size range to match. It then requests
 * the post info and comments and sets up the reply list.
 */
package com.skt.jumpvr.dialog

import android.util.TypedValue
import androidx.core.view.updateLayoutParams
import com.skt.jumpvr.R
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil
import kotlin.math.min

private suspend fun MySpaceFeedDetailDialog.setDialogSizeAndLoad() {
    val hDivPx = DisplayUtil.dpToPx(requireActivity(), 16 + 16)
    val maxWidth = DisplayUtil.screenWidth(requireActivity()) - hDivPx
    val maxHeight = DisplayUtil.screenHeight(requireActivity()) - hDivPx
    binding.detailView
        .updateLayoutParams {
            // Width is 1.75 × height, which keeps it within 0.875 of maxWidth. For example, a
            // 2400×1080 px screen at 3x density gives a height of min(1152, 984) = 984 and a width
            // of 1722.
            val h = min(maxWidth / 2, maxHeight)
            width = (h * 1.75).toInt()
            height = h
        }

    // Font sizes scale with the dialog height relative to a 328dp reference height
    val marginPx = DisplayUtil.dpToPx(requireActivity(), 32)
    // For the same 3x example this gives (984 − 96) / (984 − 96) = 1.0.
    val scaleFactor = (min(maxWidth / 2, maxHeight) - marginPx).toFloat() /
            (DisplayUtil.dpToPx(requireActivity(), 328) - marginPx)
    val minSize = (resources.getDimension(R.dimen.space_dialog_font_min_size) * scaleFactor).toInt()
    val maxSize = (resources.getDimension(R.dimen.space_dialog_font_max_size) * scaleFactor).toInt()
    LogUtil.logDebug(MySpaceFeedDetailDialog.TAG, "setDialogSize() scale: $scaleFactor >> set font size to $minSize, $maxSize")

    // A step equal to max − min leaves only the min and max sizes as candidates.
    binding.tvTextContents.setAutoSizeTextTypeUniformWithConfiguration(
        minSize,
        maxSize,
        maxSize - minSize,
        TypedValue.COMPLEX_UNIT_PX
    )
    requestPostInfo2(false)
    requestCommentList()
    binding.commentReplyLayout.setupRecyclerView()
}
