/*
 * Bottom sheet that shows one web page in the app's web view. The URL travels in the fragment
 * arguments and DialogWindowUtil prepares the window. The page opens when the view is built, and a
 * load error closes the sheet if its view is still started. The web view's visibility follows
 * screen orientation, both when the view is created and on each configuration change.
 */
package com.skt.jumpvr.dialog

import androidx.databinding.DataBindingUtil
import com.skt.jumpvr.R
import com.skt.jumpvr.custom.IflandWebView
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.skt.jumpvr.util.DialogWindowUtil
import com.skt.jumpvr.util.LogUtil
import app.databinding.DialogNftProgressBinding
import app.text.UnityEventHandler

/**
 * The url is a constructor argument, kept in the arguments so a fragment the framework recreates
 * opens the same page.
 */
class WebViewDialog() : BaseBottomSheetDialogFragment() {

    constructor(url: String) : this() {
        arguments = Bundle().apply { putString(KEY_URL, url) }
    }

    /**
     * This throws if the fragment was built without a URL, because requireArguments and the !!
     * both fail on a missing value.
     */
    private val url: String get() = requireArguments().getString(KEY_URL)!!

    /**
     * Log tag for every message this class writes.
     */
    private val tag = WebViewDialog::class.java.simpleName
    private lateinit var binding: DialogNftProgressBinding

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.setWebViewVisibility(newConfig.orientation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtil.logInfo(tag, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        DialogWindowUtil.setupWindow(dialog)
        return dialog
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogUtil.logInfo(tag, "onCreateView")
        binding = DataBindingUtil.inflate<DialogNftProgressBinding>(inflater, R.layout.dialog_nft_progress, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            UnityEventHandler.appendStringAndLog(StringBuilder("loadData : "), url, tag)
            layoutWebview.activity = activity
            layoutWebview.loadedUrl = url
            layoutWebview.errorCallback = IflandWebView.ErrorCallback {
                // Dismissal is skipped once the view has dropped below STARTED, so an error that
                // arrives after the sheet has stopped does not touch fragment state.
                if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    dismiss()
                }
            }
            layoutWebview.openPage(url, false, true)
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        LogUtil.logInfo(tag, "onDismiss")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogUtil.logInfo(tag, "onViewCreated")
        // This applies the orientation once at creation, and onConfigurationChanged keeps it
        // current afterwards.
        binding.setWebViewVisibility(resources.configuration.orientation)
    }

    override fun getTheme(): Int {
        return 2132083007
    }

    companion object {
        const val INITIAL_FLAG = 0
        private const val KEY_URL = "KEY_URL"
    }
}
