/*
 * Moves four views together while an integer animation runs. The selected-image strip is shifted
 * by the animated value itself. The toggle, the image list and the detail pager take offset plus
 * that value, and the list and pager use it as their bottom margin too.
 */
package com.skt.jumpvr.fragment

import android.animation.ValueAnimator
import android.view.ViewGroup
import kotlin.jvm.internal.Ref

class MeetupImageSelectAnimListener(val fragment: MeetupRoomImageSelectFragment, val offset: Int, val beforeValue: Ref.IntRef) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val value = valueAnimator.getAnimatedValue() as Int
        fragment.binding.selectedImageList.translationY = value.toFloat()
        val newValue = offset + value
        fragment.binding.detailSelectToggle.translationY = newValue.toFloat()
        // The image list follows only while it is already translated. It scrolls by the change
        // since the last frame, kept in beforeValue; for example, values 10 then 25 scroll it by
        // 15.
        if (0f != fragment.binding.imageList.translationY) {
            fragment.binding.imageList.translationY = newValue.toFloat()
            fragment.binding.imageList.scrollBy(0, value - beforeValue.element)
            val params = fragment.binding.imageList.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = newValue
            fragment.binding.imageList.layoutParams = params
            beforeValue.element = value
        }
        fragment.binding.detailViewpager.translationY = newValue.toFloat()
        val params = fragment.binding.detailViewpager.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = newValue
        fragment.binding.detailViewpager.layoutParams = params
    }
}
