package com.skt.jumpvr.dialog

import android.content.Context

/**
 * A TextDialog2 filled from a Builder: message (or spanned message), sub message, image and the
 * two button texts; singleButton leaves only the positive button.
 */
class MessageDialog(context: Context?, themeResId: Int) : TextDialog2(context, themeResId) {

    class Builder {
        var message: CharSequence? = null
        var spannedMessage: CharSequence? = null
        var subMessage: CharSequence? = null
        var positiveText: String? = null
        var negativeText: String? = null
        var imageResId = 0
        var singleButton = false
    }

    private var builder = Builder()

    fun applyBuilder(builder: Builder) {
        this.builder = builder
    }

    fun initView() {
        val dialogData = DialogData()
        dialogData.text = builder.spannedMessage ?: builder.message ?: ""
        dialogData.subtitle = builder.subMessage ?: ""
        dialogData.imageResId = builder.imageResId
        dialogData.countdownText = builder.positiveText ?: ""
        dialogData.cancelText = if (builder.singleButton) "" else builder.negativeText ?: ""
        bindData(dialogData)
    }
}
