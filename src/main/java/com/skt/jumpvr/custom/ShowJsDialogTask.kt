package com.skt.jumpvr.custom

import android.app.AlertDialog
import android.webkit.JsResult
import com.skt.jumpvr.activity.JsResultCancelListener
import com.skt.jumpvr.activity.JsResultConfirmListener

/**
 * Shows a page's JavaScript alert or confirm on the web view's activity: OK confirms the result;
 * a confirm (hasLeftButton) also gets a cancel button, which cancels it.
 */
class ShowJsDialogTask(
    private val webView: IflandWebView,
    private val hasLeftButton: Boolean,
    private val message: String,
    private val result: JsResult
) : Runnable {
    override fun run() {
        val builder = AlertDialog.Builder(webView.activity)
            .setMessage(message)
            .setOnCancelListener { result.cancel() }
            .setPositiveButton(android.R.string.ok, JsResultConfirmListener(result))
        if (hasLeftButton) {
            builder.setNegativeButton(android.R.string.cancel, JsResultCancelListener(result))
        }
        builder.create().show()
    }
}
