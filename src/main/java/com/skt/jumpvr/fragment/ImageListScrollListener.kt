/*
 * Drives a coordinated slide of the image lists and the detail pager from one ValueAnimator. Each
 * frame offsets the views by the animated value, mirrors that offset into their bottom margins,
 * and scrolls imageList by the change since the previous frame. The Ref holders are shared with
 * the creator: itemHideState picks the scroll target, and totalValue carries the scroll already
 * applied from frame to frame.
 */
package com.skt.jumpvr.fragment

import android.animation.ValueAnimator
import android.view.ViewGroup
import kotlin.jvm.internal.Ref
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

class ImageListScrollListener(
        val startOffset: Int,
        val fragment: MeetupRoomImageSelectFragment,
        val itemHideState: Ref.IntRef,
        val itemTop : Ref.FloatRef,
        val totalValue : Ref.FloatRef,
        val overBottom : Ref.FloatRef
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val value = animator.animatedValue as Int + startOffset
        // This is the fraction of startOffset reached. For example, startOffset 200 with animated
        // value -100 gives value 100 and alpha 0.5, so startOffset must be non-zero.
        val alphaValue = (value.toFloat() / startOffset.toFloat()).absoluteValue
        fragment.binding!!.selectedImageList.translationY = (animator.animatedValue as Int).toFloat()
        fragment.binding!!.imageList.translationY = (animator.animatedValue as Int + startOffset).toFloat()
        (fragment.binding!!.imageList.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = (animator.animatedValue as Int + startOffset)
            // Reassigning layoutParams makes the changed bottom margin take effect on the next
            // layout pass.
            fragment.binding!!.imageList.layoutParams = this
        }
        // scroll the image list by the change since the previous frame
        when {
            // Scrolling only the difference from totalValue keeps the total applied scroll equal
            // to curValue. For example, alpha 0.5 with itemTop 80 targets 40, and with 30 stored
            // the list scrolls by 10 pixels.
            itemHideState.element < 0 -> {
                val curValue = alphaValue * itemTop.element
                val y = curValue.minus(totalValue.element)
                fragment.binding!!.imageList.scrollBy(0, y.roundToInt())
                totalValue.element = curValue
            }
            itemHideState.element > 0 -> {
                val curValue = alphaValue * (startOffset + overBottom.element)
                val y = curValue.minus(totalValue.element)
                fragment.binding!!.imageList.scrollBy(0, y.toInt())
                totalValue.element = curValue
            }
            else -> {
                val curValue = value.toFloat()
                val y = curValue.minus(totalValue.element)
                fragment.binding!!.imageList.scrollBy(0, y.toInt())
                totalValue.element = curValue
            }
        }
        fragment.binding!!.detailSelectToggle.translationY = value.toFloat()
        fragment.binding!!.detailViewpager.translationY = value.toFloat()
        (fragment.binding!!.detailViewpager.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = (value)
            fragment.binding!!.detailViewpager.layoutParams = this
        }
    }

}
