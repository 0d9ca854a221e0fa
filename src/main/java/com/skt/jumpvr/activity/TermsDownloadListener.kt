/*
 * Hands a web view download to another app by building a view intent with the download URL and
 * MIME type and showing the system chooser.
 */
package com.skt.jumpvr.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import android.webkit.WebView

class TermsDownloadListener(private val activity: TermsWebActivity.TermsWebChromeClient, private val webView: WebView, private val dialog: Dialog) :
    DownloadListener {

    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?,mimetype: String?, contentLength: Long)
    {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse(url), mimetype)

        // The chrome client's activity starts the chooser, and the null title leaves the chooser's
        // default title.
        activity.activity.startActivity(Intent.createChooser(intent, null))

        // close the popup window when it only opened the download
        if (webView.url == url)
        {
            dialog.dismiss()
        }
    }
}
