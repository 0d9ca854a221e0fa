/*
 * Shows a confirm dialog with a progress layout. init inflates the data-bound view and makes it
 * the content, and bindData copies the text and style fields into the inherited data object and
 * fills the two progress lines. Set message2 and amount before show, which calls bindData, because
 * bindData reads them only at that point.
 */
package com.skt.jumpvr.util.ext

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.DialogPopupBinding
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.TextDialog2
import font.TypefaceLoader

class CommonIapDialog(context: Context) : ConfirmDialog(context) {

    lateinit var dialogCommonIapBinding : DialogPopupBinding
    lateinit var message2 : CharSequence
    var amount = 0

    /**
     * Gives the lateinit message2 a value, so bindData does not fail when a caller never sets it.
     */
    init {
        message2 = ""
    }
    override fun init(context: Context) {
        this.context = context
        dialogCommonIapBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context),
            R.layout.dialog_common_iap,
            null,
            false
        )
        // The content state gets the callback current at init, and setCallback replaces it later.
        dialogCommonIapBinding.setContentState(callback)
        dialogCommonIapBinding.setButtonState(data)
        // Lets the main text scroll inside its view when it is longer than the view.
        dialogCommonIapBinding.mainText.movementMethod = ScrollingMovementMethod()
        setContentView(dialogCommonIapBinding.root)
    }
    override fun bindData(dialogData: TextDialog2.DialogData) {
        data.text = dialogData.text
        data.fontFile = dialogData.fontFile
        data.lineSpacing = dialogData.lineSpacing
        data.letterSpacing = dialogData.letterSpacing
        data.subtitle = dialogData.subtitle
        data.textColor = dialogData.textColor
        data.countdownText = dialogData.countdownText
        data.cancelText = dialogData.cancelText
        // A fontResId of 0 keeps the typeface the layout already has.
        if (dialogData.fontResId != 0) {
            dialogCommonIapBinding.mainText.typeface = TypefaceLoader.load(this.context, dialogData.fontResId)
        }
        dialogCommonIapBinding.iapProgressText.text = message2
        // amount is formatted into please_wait_amount, so with the default it shows 0.
        dialogCommonIapBinding.iapProgressCountText.text = this.context.getString(R.string.please_wait_amount, amount)

        // Applies the pending binding changes now instead of waiting for the next frame.
        dialogCommonIapBinding.executePendingBindings()
    }

    /**
     * Rebinds only the content state, and the button state bound to data stays as it is.
     */
    override fun setCallback(callback: TextDialog2.ActionListener?) {
        dialogCommonIapBinding.setContentState(callback)
    }
}
