package com.skt.jumpvr.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.airbnb.lottie.LottieAnimationView

/**
 * The talk react animation dialog (ReactTouchCallback, ReplyReactTouchCallback): a borderless
 * dialog holding one Lottie view. Its callers show it, keep it in ProfileTalkBaseFragment's
 * talkReactDialog and dismiss it from there or on their dismiss listener.
 */
class LottieDialog(context: Context) : Dialog(context) {

    val animationView: LottieAnimationView = LottieAnimationView(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(animationView)
    }
}
