/*
 * Cancels the wrapped JavaScript dialog result whichever button is pressed, so the web page sees
 * the dialog as cancelled.
 */
package com.skt.jumpvr.activity

import android.content.DialogInterface
import android.webkit.JsResult

class JsResultCancelListener(private val result: JsResult) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int)
    {
        result.cancel()
    }
}
