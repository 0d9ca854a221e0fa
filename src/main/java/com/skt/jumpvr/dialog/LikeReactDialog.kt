/*
 * Plays a full-screen Lottie animation over a transparent window and dismisses itself when the
 * animation ends.
 */
package com.skt.jumpvr.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.skt.jumpvr.R
import app.databinding.LottieViewBinding

class LikeReactDialog(context: Context) : Dialog(context, R.style.Dialog_NoTitle_FullScreen) {

    private lateinit var binding : LottieViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A transparent background leaves only the animation visible over the screen below.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_moment_like_react, null, false)
        // The end of the animation is the only dismissal set up here; until it ends, the dialog
        // stays unless dismissed elsewhere.
        binding.lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                dismiss()
            }
        })

        setContentView(binding.root)
    }


}
