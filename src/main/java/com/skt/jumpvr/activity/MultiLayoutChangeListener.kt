/*
 * Layout change listener that branches on type. Type 0 keeps the direct message chat scrolled to
 * its last item when the view shrinks while the keyboard is up. Any other type shifts every
 * sticker on a resized sticker view: the old size is read from StickerEditor.getInstance(), and
 * each sticker moves by half of the change in size, starting from its saved matrix.
 */
package com.skt.jumpvr.activity

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.skt.jumpvr.fragment.ShortFormEditPreviewFragment
import com.skt.jumpvr.util.LogUtil
import app.shortform.edit.StickerEditor

class MultiLayoutChangeListener(
    private val first: Any,
    private val second: Any,
    private val type: Int,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, op_left: Int, op_top: Int, op_right: Int, op_bottom: Int) {

        when (type) {
            0 -> {
                val activity = first as DirectMessageChatActivity
                val recyclerView = second as RecyclerView
                // The bottom edge moving up, for example from 1800 to 1100, means the view got
                // shorter, and this is read as the keyboard opening.
                val visible: Boolean = bottom < op_bottom

                if (activity.isKeyboardVisible && visible) {
                    // 키보드가 켜진 상태에서 레이아웃이 변경된 경우

                    recyclerView.adapter?.let {
                        // The scroll is posted so it runs after the current layout pass instead of
                        // inside this callback.
                        recyclerView.post {
                            recyclerView.scrollToPosition(it.itemCount - 1)
                        }
                    }
                }
            }
            else -> {
                val activity = first as ShortFormEditPreviewFragment
                val stickerEditor = second as StickerEditor

                // StickerEditor's scaleY is read as the old width and textPaint as the old height,
                // while right and bottom are taken as the new width and height.
                LogUtil.logDebug(
                    activity.logTag,
                    "stickerView.addOnLayoutChangeListener currentStickerViewWidth : $right" +
                            ", currentStickerViewHeight : $bottom" +
                            ", MainStickerViewWidth : ${StickerEditor.getInstance().scaleY}" +
                            ", MainStickerViewHeight : ${StickerEditor.getInstance().textPaint}"
                )

                for (sticker in stickerEditor.stickerView.stickers) {
                    val stickerView = stickerEditor.stickerView
                    val oldW = StickerEditor.getInstance().scaleY.toInt()
                    val oldH = StickerEditor.getInstance().textPaint.toInt()
                    val bitmapSticker = sticker
                    if (bitmapSticker == null) {
                        Log.e(
                            "StickerView",
                            "transformSticker: the bitmapSticker is null or the bitmapSticker bitmap is null"
                        )
                        continue
                    }
                    LogUtil.logDebug(
                        "StickerView",
                        "transformSticker Start : sticker:$bitmapSticker | w:$right | h:$bottom | oldW:$oldW | oldH:$oldH"
                    )
                    LogUtil.logDebug("StickerView", "transformSticker : sticker.getMatrix() :" + bitmapSticker.matrix)
                    // Stickers with no saved matrix are skipped; the shift is rebuilt from the
                    // saved matrix, not the current one.
                    val sticker_bitmap = bitmapSticker.savedMatrix ?: continue
                    val offsetX = right - oldW
                    val offsetY = bottom - oldH
                    LogUtil.logDebug("StickerView", "transformSticker : widthDistance:$offsetX | heightDistance:$offsetY")
                    LogUtil.logDebug(
                        "StickerView",
                        "transformSticker : sticker.getMatrix() after getOrigin :" + bitmapSticker.matrix
                    )
                    stickerView.sizeMatrix.set(sticker_bitmap)
                    val stickerWidth = bitmapSticker.computeScale(bitmapSticker.matrix) * bitmapSticker.getIntrinsicWidth()
                    val stickerHeight = bitmapSticker.computeScale(bitmapSticker.matrix) * bitmapSticker.getIntrinsicHeight()
                    val deltaX = bitmapSticker.getMatrixValue(stickerView.sizeMatrix, 2)
                    val deltaY = bitmapSticker.getMatrixValue(stickerView.sizeMatrix, 5)
                    LogUtil.logDebug("StickerView", "transformSticker : stickerWidth:$stickerWidth | stickerHeight:$stickerHeight")
                    LogUtil.logDebug("StickerView", "transformSticker : translateX:$deltaX | translateY:$deltaY")
                    val v1 = right.toFloat() / oldW.toFloat()
                    val v2 = bottom.toFloat() / oldH.toFloat()
                    LogUtil.logDebug("StickerView", "transformSticker : scaleX:$v1 | scaleY:$v2")
                    // This moves the sticker's center to the origin, using its current scaled size
                    // and the saved translation.
                    stickerView.sizeMatrix.postTranslate(
                        -deltaX - stickerWidth / 2f,
                        -deltaY - stickerHeight / 2f
                    )
                    LogUtil.logDebug("StickerView", "transformSticker End : sizeMatrix:" + stickerView.sizeMatrix)
                    // Adding the same amount back plus half the offset leaves only the offset:
                    // with right 1080 and oldW 1000, offsetX is 80 and the sticker moves 40 pixels
                    // right. offsetX / 2 is integer division, so an offset of 81 also gives 40.
                    stickerView.sizeMatrix.postTranslate(deltaX + stickerWidth / 2 + offsetX / 2, deltaY + stickerHeight / 2 + offsetY / 2)
                    // sizeMatrix is shared across the loop but reset from each sticker's saved
                    // matrix before use, so stickers don't affect one another.
                    bitmapSticker.setMatrix(stickerView.sizeMatrix)
                    LogUtil.logDebug("StickerView", "transformSticker End : sizeMatrix:" + stickerView.sizeMatrix)
                }
            }
        }
    }
}
