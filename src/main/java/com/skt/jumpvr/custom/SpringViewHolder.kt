/*
 * A RecyclerView holder whose item view carries a translationY spring that settles at 0 with no
 * bounce and low stiffness, plus a mutable velocity value kept beside it.
 */
package com.skt.jumpvr.custom

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView

open class SpringViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val translationY: SpringAnimation = SpringAnimation(itemView, DynamicAnimation.TRANSLATION_Y).apply {
        val translationYSpring = SpringForce().apply {
            finalPosition = 0f
            dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
            stiffness = SpringForce.STIFFNESS_LOW
        }
        spring = translationYSpring
    }
    var currentVelocity = 0f
}
