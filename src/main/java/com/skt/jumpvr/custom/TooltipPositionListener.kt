/*
 * A one-shot layout listener. It waits until the tooltip has a nonzero size, then aligns the tail
 * from the owner's tail direction, position and margin, shows the tooltip and unregisters itself
 * from the anchor's observer.
 */
package com.skt.jumpvr.custom

import com.skt.jumpvr.custom.CustomToolTip.Companion.applyTailConstraints
import android.view.View
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

/**
 * 레이아웃 완료 시 꼬리 제약 적용 후 binding.setShowTooltip(true) 호출
 */
class TooltipPositionListener(
    val tooltip: CustomToolTip,
    val anchorView: View,
    val layoutListenerRef: Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener?>,
    val owner: CustomToolTip,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val w = tooltip.width
        val h = tooltip.height
        // A zero width or height means layout is not finished, so the listener stays registered
        // and checks again on the next layout pass.
        if (w > 0 && h > 0) {
            // 꼬리 동기화 + 표시
            applyTailConstraints(
                owner,
                owner.toolTipTailProperty.direction,
                owner.toolTipTailProperty.position,
                owner.toolTipTailProperty.margin.toInt()
            )
            owner.binding.showTooltip = true
            anchorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListenerRef.element)
        }
    }
}
