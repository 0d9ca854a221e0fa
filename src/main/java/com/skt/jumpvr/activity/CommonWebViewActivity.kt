/*
 * Hosts a web page in an IflandWebView that is configured entirely by intent extras, and passes
 * file picks and closing back to other parts of the app. onCreate reads the extras into fields and
 * optionally wipes web storage. It then opens the URL in one of two modes and sets up the title
 * bar. Back goes through the page history first. Files picked with request code 18 go straight to
 * the web view, except URIs from three cloud providers, which a FileImportTask copies locally
 * while fileSelectListener shows a shared wait dialog and later returns the copy's URI or null.
 * finish reports a pending wallet or signing request to NftManager, and onDestroy deletes the Temp
 * directory.
 */
package com.skt.jumpvr.activity

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebStorage
import android.widget.TextView
import com.skt.jumpvr.R
import com.skt.jumpvr.custom.IflandWebView
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.PendingDialog
import com.skt.jumpvr.util.FileImportCallback
import com.skt.jumpvr.util.FileImportController
import com.skt.jumpvr.util.FileImportTask
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.NftManager
import com.skt.jumpvr.util.PerformanceManager
import java.io.File
import java.util.Locale

open class CommonWebViewActivity : BaseActivity() {
    companion object {
        const val DEFAULT_CODE = 0
        private val TAG = CommonWebViewActivity::class.java.simpleName
    }
    /**
     * Assigned in onCreate from the layout; every other method here assumes onCreate has already
     * run.
     */
    private lateinit var webView: IflandWebView
    private var title: String? = null
    private var url: String? = null
    private var showCloseButton = false
    private var requestType: String? = null
    private var pageName: String? = null
    /**
     * The copy task for a cloud-provider file, kept so that the wait dialog's cancel can stop it.
     * It is cleared on cancel or after a successful copy.
     */
    private var fileTask: FileImportTask? = null

    private var showScrollBar = false
    private var showProgressBar = false
    private var authMode = false
    private var clearMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_webview)
        webView = findViewById<IflandWebView>(R.id.webview_container)!!
        initBackButton(R.id.iv_icon_back)
        if (intent != null) {
            title = intent.getStringExtra("WEBVIEW_TITLE")
            url = intent.getStringExtra("WEB_VIEW_URL")
            showCloseButton = intent.getBooleanExtra("WEB_CLOSE_BUTTON", false)
            showScrollBar = intent.getBooleanExtra("WEB_SCROLL_BAR", false)
            showProgressBar = intent.getBooleanExtra("WEB_PROGRESS_BAR", false)
            authMode = intent.getBooleanExtra("WEB_AUTH_MODE", false)
            clearMode = intent.getBooleanExtra("WEB_CLEAR_MODE", false)
            requestType = intent.getStringExtra("WEB_REQUEST_TYPE")
            pageName = intent.getStringExtra("WEB_PAGE_NAME")
            // Without this extra the orientation defaults to SCREEN_ORIENTATION_BEHIND, which
            // follows the activity beneath.
            requestedOrientation = intent.getIntExtra("WEB_SCREEN_ORIENTATION",
                ActivityInfo.SCREEN_ORIENTATION_BEHIND)
        }
        if (clearMode) {
            LogUtil.logDebug(TAG, "local storage clear")
            // Clear mode wipes all WebStorage data and closes the screen. finish does not return
            // from onCreate, so the page setup below still runs.
            WebStorage.getInstance().deleteAllData()
            finish()
        }
        // Both modes need WEB_VIEW_URL, since url!! throws when it is missing. Auth mode sets only
        // the activity and URL and calls openPage with false, true. The other mode also applies
        // the scroll, progress and error-title options and calls openPage with true, false.
        if (authMode) {
            webView.activity = this@CommonWebViewActivity
            webView.loadedUrl = url
            webView.openPage(url!!, false, true)
        } else {
            webView.activity = this@CommonWebViewActivity
            webView.loadedUrl = url
            webView.verticalScrollEnabled = showScrollBar
            webView.showProgress = showProgressBar
            webView.errorTitle = pageName
            webView.openPage(url!!, true, false)
        }

        // A null title hides the whole title layout, while an empty string still shows it.
        if (title == null) {
            findViewById<View>(R.id.layout_title)!!.visibility = View.GONE
        } else {
            (findViewById<View>(R.id.tv_title) as TextView).text = title
        }
        // The close button replaces the back icon, and its click goes to MultiActionClickListener
        // with action 0.
        if (showCloseButton) {
            findViewById<View>(R.id.iv_icon_back)!!.visibility = View.GONE
            findViewById<View>(R.id.iv_icon_close)!!.visibility = View.VISIBLE
            findViewById<View>(R.id.iv_icon_close)!!.setOnClickListener(MultiActionClickListener(this, 0))
        }
    }

    override fun onBackPressed() {
        // Back steps through the page history first and leaves the activity only when there is no
        // history left.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            LogUtil.logDebug(TAG, "onBackPressed:$url")
            super.onBackPressed()
        }
    }

    /**
     * Runs on every close, including clear mode and back.
     */
    override fun finish() {
        LogUtil.logDebug(TAG, "finish:$requestType")
        // Only screens opened with a request type report back. If NftManager is still waiting for
        // this page, the close counts as a failed NFT trace: the error attribute is set, the trace
        // is stopped, the wait flag is cleared and the listener gets code 3.
        if (!TextUtils.isEmpty(requestType)) {
            val nft = NftManager
            LogUtil.logDebug(nft?.TAG,
                "setWebviewFinish , waitWebviewCallback:" + nft?.awaitingDismiss
                    .toString() + " , requestType:" + requestType
            )
            if (nft?.awaitingDismiss == true) {
                PerformanceManager.putAttribute(PerformanceManager.TraceType.NFT, "error", "true")
                PerformanceManager.stopTrace(PerformanceManager.TraceType.NFT)
                nft.awaitingDismiss = false
                // walletAddressInfo passes the current walletStatus value. buyerSignInfo passes
                // pendingOrderId and then clears it so it is not reported again.
                if(requestType == "walletAddressInfo") {
                    nft.listener?.onWalletConnected(
                        3,
                        nft.walletStatus.value
                    )
                } else if(requestType == "buyerSignInfo") {
                    nft.listener?.onItemSigned(3, nft.pendingOrderId)
                    nft.pendingOrderId = null
                }
            }
        }
        super.finish()
    }

    private var fileSelectListener: FileImportCallback? =
        object : FileImportCallback {
            override fun onStarted() {
                LogUtil.logDebug(
                    TAG,
                    "onStartListener()"
                )
            }

            override fun onCompleted() {
                LogUtil.logDebug(
                    TAG,
                    "onUriReturned()"
                )
                // The wait dialog lives in a shared static field, so it is built on first use and
                // reused until onFinished or a cancel clears it.
                if (ActivityDialogs.pendingDialog == null) {
                    ActivityDialogs.pendingDialog = PendingDialog(this@CommonWebViewActivity)
                    ActivityDialogs.pendingDialog.create()
                }
                // setCancelable(true) lets the user back out of the copy. The cancel listener is
                // set again on every onCompleted call.
                if (!ActivityDialogs.pendingDialog.isShowing()) {
                    ActivityDialogs.pendingDialog.setCancelable(true)
                    ActivityDialogs.pendingDialog.show()
                }
                ActivityDialogs.pendingDialog.setOnCancelListener(
                    object :
                        DialogInterface.OnCancelListener {
                        // Cancelling drops the shared dialog, stops and forgets the copy task, and
                        // answers the web view with null.
                        override fun onCancel(prog: DialogInterface) {
                            LogUtil.logDebug(
                                TAG,
                                "file download canceled"
                            )
                            ActivityDialogs.pendingDialog = null
                            if (fileTask != null) {
                                fileTask!!.cancel(true)
                                fileTask = null
                            }
                            webView.setFileSelectResult(null)
                        }
                    })
            }

            override fun onProgress(progress: Int) {}

            override fun onFinished(
                path: String?,
                wasDriveFile: Boolean,
                wasUnknownProvider: Boolean,
                wasSuccessful: Boolean,
                Reason: String?
            ) {
                LogUtil.logDebug(TAG, "onCompleteListener() : $path")
                // The dialog is dismissed and cleared only if it exists and is showing; otherwise
                // the field is left as it is.
                if (ActivityDialogs.pendingDialog != null
                    && ActivityDialogs.pendingDialog.isShowing()
                ) {
                    ActivityDialogs.pendingDialog.dismiss()
                    ActivityDialogs.pendingDialog = null
                }
                if (TextUtils.isEmpty(path)) {
                    LogUtil.logDebug(
                        TAG,
                        "file download failed..."
                    )
                    webView.setFileSelectResult(null)
                } else {
                    val file = File(path)
                    val fileUri = Uri.fromFile(file)
                    LogUtil.logDebug(
                        TAG,
                        "downloaded file uri : $fileUri"
                    )
                    webView.setFileSelectResult(arrayOf(fileUri))
                    fileTask = null
                }
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtil.logDebug(
            TAG,
            "onActivityResult requestCode: $requestCode, resultCode: $resultCode"
        )
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 18 are handled here; other codes reach only super.
        if (requestCode == 18) {
            if (resultCode == RESULT_OK) {
                val selectedUri: Uri?
                if (data?.data != null) {
                    selectedUri = data.data
                    // Cloud provider URIs have to be copied to a local file first
                    if (!selectedUri.toString().lowercase(Locale.getDefault())
                            .contains("com.microsoft.skydrive.content") && !selectedUri.toString()
                            .lowercase(
                                Locale.getDefault()
                            ).contains("content://com.dropbox.")
                        && !selectedUri.toString().lowercase(
                            Locale.getDefault()
                        ).contains("com.google.android.apps")
                    ) {
                        // A URI that contains none of the three provider strings is passed on
                        // unchanged. The whole URI is lowercased before the check, so letter case
                        // does not affect the match.
                        webView.setFileSelectResult(arrayOf(selectedUri!!))
                    } else {
                        // Provider URIs start a FileImportTask that reports through
                        // fileSelectListener, so the result reaches the web view from onFinished,
                        // not from here.
                        fileTask = FileImportTask(
                            selectedUri!!,
                            baseContext,
                            fileSelectListener!!,
                            this
                        )
                        fileTask!!.execute()
                    }
                } else {
                    // A result with no data URI, or a pick that did not return RESULT_OK, still
                    // answers the web view with null.
                    LogUtil.logDebug(TAG, "data is null")
                    webView.setFileSelectResult(null)
                }
            } else {
                webView.setFileSelectResult(null)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Deletes the app's external Temp directory and everything under it; a null directory is
        // skipped.
        val tempUploadDirectory = baseContext.getExternalFilesDir("Temp")
        if (tempUploadDirectory != null && FileImportController.deleteRecursively(tempUploadDirectory)) {
            LogUtil.logDebug("r0", " deleteDirectory was called")
        }
    }
}
