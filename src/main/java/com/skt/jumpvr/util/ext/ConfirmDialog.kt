/*
 * Builds a two-button dialog on TextDialog2. Callers set message and title, may add button texts
 * and click listeners through the chainable setters, and then call show. show puts the title in
 * the main text, the message in the subtitle, the negative text in cancelText and the positive
 * text in countdownText. It then binds that data and sets an ActionListener that sends confirm and
 * cancel to the stored listeners.
 */
package com.skt.jumpvr.util.ext

import android.content.Context
import android.content.DialogInterface
import com.skt.jumpvr.dialog.TextDialog2

open class ConfirmDialog(context: Context) : TextDialog2(context) {
    var message: CharSequence = ""
    /**
     * Renames the JVM setter so it does not clash with Dialog.setTitle(CharSequence).
     */
    @set:JvmName("setConfirmTitle")
    var title: CharSequence = ""
    private var positiveButtonText: String? = null
    private var negativeButtonText: String? = null

    private var positiveListener: DialogInterface.OnClickListener? = null
    private var negativeListener: DialogInterface.OnClickListener? = null

    /**
     * create sets only message and title, and the buttons are added afterwards with the setters.
     */
    companion object Builder {
        fun create(context: Context, message: CharSequence, title: CharSequence): ConfirmDialog {
            return ConfirmDialog(context).apply {
                this.message = message
                this.title = title
            }
        }
    }

    /**
     * Looks up the string resource at once and returns this so calls can be chained.
     */
    fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener?): ConfirmDialog {
        this.positiveButtonText = context.getString(textId)
        this.positiveListener = listener

        return this
    }

    fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener?): ConfirmDialog {
        this.negativeButtonText = context.getString(textId)
        this.negativeListener = listener

        return this
    }

    override fun show() {
        val dData = TextDialog2.DialogData()
        dData.text = title
        dData.subtitle = message
        // A button that was never set gets an empty string as its text.
        dData.cancelText = negativeButtonText ?: ""
        dData.countdownText = positiveButtonText ?: ""
        bindData(dData)
        setCallback(object : TextDialog2.ActionListener {
            override fun onConfirm() {
                // With no listener, confirm only dismisses the dialog. With a listener, dismissing
                // is left to that listener.
                if (positiveListener == null) {
                    dismiss()
                }

                // The which argument is BUTTON_POSITIVE for the positive button and BUTTON_NEGATIVE for the negative one.
                positiveListener?.onClick(
                    this@ConfirmDialog,
                    DialogInterface.BUTTON_POSITIVE
                )
            }

            override fun onCancel() {
                if (negativeListener == null) {
                    dismiss()
                }

                negativeListener?.onClick(
                    this@ConfirmDialog,
                    DialogInterface.BUTTON_NEGATIVE
                )
            }
        })

        // The data and callback must be bound before the superclass shows the dialog.
        super.show()
    }

}
