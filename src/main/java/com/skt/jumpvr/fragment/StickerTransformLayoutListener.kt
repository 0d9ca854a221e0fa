/*
 * Each time the observed view is laid out, re-maps every sticker of the cut editor onto the
 * fragment's decoration sticker view so the stickers follow the current player size. Each sticker
 * is transformed using the shared StickerEditor display point, the player view's width and height,
 * and the fragment's cut scale values truncated to Int, so 1079.8 becomes 1079.
 */
package com.skt.jumpvr.fragment

import android.view.View
import com.skt.jumpvr.util.LogUtil
import app.shortform.edit.StickerEditor

class StickerTransformLayoutListener(private val fragment: ShortFormEditCutFragment, private val cutView: StickerEditor) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        LogUtil.logDebug(
            ShortFormEditCutFragment.TAG, "stickerView.addOnLayoutChangeListener currentVideoViewWidth : ${fragment.gpuPlayerView!!.width}, " +
                "currentVideoViewHeight : ${fragment.gpuPlayerView!!.height}, mainEditVideoViewWidth : ${fragment.cutScaleX}, mainEditVideoViewHeight : ${fragment.cutScaleY}",
        )

        val videoPoint = StickerEditor.getInstance().displayPoint
        val stickerList = cutView.stickerView.stickers
        // A null or empty sticker list leaves the decoration view unchanged.
        if(stickerList != null) {
            if(stickerList.isNotEmpty()) {
                stickerList.forEach {
                    fragment.binding!!.includeDecoration.stickerView.transformStickerForCutView(
                        it,
                        videoPoint,
                        fragment.gpuPlayerView!!.width,
                        fragment.gpuPlayerView!!.height,
                        fragment.cutScaleX.toInt(),
                        fragment.cutScaleY.toInt(),
                    )
                }
            }
        }
    }
}
