package com.skt.jumpvr.fragment

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Focus listener for editor fields.
 * For PostTextFragment it controls cursor visibility based on focus state and text content;
 * for ProfileReportDetailFragment it mirrors the focus state on a layout's selected state.
 */
class PostFocusListener(
    private val fragment: Fragment,
    private val kind: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                // PostTextFragment: toggle cursor based on focus and text content
                val frag = fragment as PostTextFragment
                // Losing focus always hides the cursor.
                if (!hasFocus) {
                    frag.binding.editor.isCursorVisible = false
                } else {
                    // Gaining focus shows the cursor only when the field has text, so an empty
                    // focused field has no cursor.
                    frag.binding.editor.isCursorVisible = frag.binding.editor.text.length > 0
                }
            }
            else -> {
                // ProfileReportDetailFragment: update layout selected state
                val frag = fragment as ProfileReportEtcInputFragment
                // Throws NullPointerException if the binding is already null, for example after
                // the view is destroyed.
                frag._binding!!.reportEtcLayout.isSelected = hasFocus
            }
        }
    }
}
