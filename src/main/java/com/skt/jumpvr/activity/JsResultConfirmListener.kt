/*
 * Confirms the wrapped JavaScript dialog result whichever button is pressed, so the web page sees
 * the dialog as accepted.
 */
package com.skt.jumpvr.activity

import android.content.DialogInterface
import android.webkit.JsResult

class JsResultConfirmListener(private val result: JsResult) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int)
    {
        result.confirm()
    }
}
