/*
 * Shows a bottom sheet that either copies a link to the clipboard or offers it to other apps
 * through a share chooser. newInstance stores the link and title in the fragment's arguments, and
 * onCreateView reads them back to wire the two buttons.
 */
package com.skt.jumpvr.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.skt.jumpvr.R
import com.skt.jumpvr.util.ToastManager

/**
 * Share sheet for a link: copy it to the clipboard, or hand it to another app (ACTION_SEND).
 */
class MultipleActionBottomSheetDialogFragment : BottomSheetDialogFragment() {
    companion object {
        private const val KEY_LINK = "link"
        private const val KEY_TITLE = "title"

        /**
         * Passing values through arguments rather than constructor fields lets them survive the
         * fragment being recreated.
         */
        @JvmStatic
        fun newInstance(link: String?, title: String?) = MultipleActionBottomSheetDialogFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_LINK, link)
                putString(KEY_TITLE, title)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_multiple_action_bottom_sheet, container, false)
        // A missing link becomes an empty string, so both buttons still act and copy or share
        // empty text.
        val link = arguments?.getString(KEY_LINK) ?: ""
        view.findViewById<TextView>(R.id.multiple_action_title)!!.text = arguments?.getString(KEY_TITLE)
        view.findViewById<View>(R.id.multiple_action_copy)!!.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("link", link))
            ToastManager.getInstance(requireContext()).showToastResource(R.string.copy)
            // Each action closes the sheet once it has been handed off.
            dismiss()
        }
        view.findViewById<View>(R.id.multiple_action_share)!!.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, link)
            }
            // The chooser has no title and is shown on every share, so no default app is picked
            // silently.
            startActivity(Intent.createChooser(intent, null))
            dismiss()
        }
        return view
    }
}
