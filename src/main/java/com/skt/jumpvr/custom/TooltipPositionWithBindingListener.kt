/*
 * Waits until the tooltip has a nonzero size, then aligns the tail from the owner's tail settings
 * and unregisters itself from the anchor's observer. Showing the tooltip depends on a flag.
 */
package com.skt.jumpvr.custom

import com.skt.jumpvr.custom.CustomToolTip.Companion.applyTailConstraints
import android.view.View
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

/**
 * 꼬리 제약 적용 + 플래그가 꺼져 있을 때만 binding.setShowTooltip(true) 호출
 */
class TooltipPositionWithBindingListener(
    val tooltip: CustomToolTip,
    val anchorView: View,
    val layoutListenerRef: Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener?>,
    val owner: CustomToolTip,
    val shouldBindTooltip: Boolean
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val w = tooltip.width
        val h = tooltip.height
        if (w > 0 && h > 0) {
            // 꼬리 동기화 + (필요 시) 표시
            applyTailConstraints(
                owner,
                owner.toolTipTailProperty.direction,
                owner.toolTipTailProperty.position,
                owner.toolTipTailProperty.margin.toInt()
            )
            // The show flag is set only when shouldBindTooltip is false. When it is true, this
            // listener only positions the tail and leaves the flag as it was.
            if (!shouldBindTooltip) {
                owner.binding.showTooltip = true
            }
            anchorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListenerRef.element)
        }
    }
}
