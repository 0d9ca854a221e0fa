package com.skt.jumpvr.fragment

import android.text.Editable
import android.text.TextWatcher
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.LogUtil

/**
 * Keeps the editor limited to 8 lines by mirroring its text into editHelper and measuring the line
 * count there.
 */
class PostTextWatcher(private val fragment: PostTextFragment) : TextWatcher {
    private var newLineEntered = false
    private var lastText = ""

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        //do nothing
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Flags when the inserted chunk is exactly a newline, so afterTextChanged restores the
        // previous text instead of truncating it.
        if (charSequence != null && "\n" == charSequence.subSequence(start, start + count).toString()) {
            LogUtil.logDebug(TAG, "new line entered")
            newLineEntered = true
        }

        //replace white space with hard white space
        var str: CharSequence? = charSequence
        val isContains = charSequence != null && charSequence.contains(" ")
        if (isContains) {
            // Non-breaking spaces stop the layout from wrapping at spaces. setText re-enters this
            // watcher, but the second pass finds no plain spaces.
            str = charSequence.toString().replace(" ", "\u00a0")
            fragment.binding.editor.setText(str)
            try {
                // The cursor is clamped to the text length; if the result is invalid, setSelection throws
                // and the cursor falls back to start.
                fragment.binding.editor.setSelection((start + count).coerceAtMost(str.length))
            } catch (e: Exception) {
                fragment.binding.editor.setSelection(start)
            }
        }

        //sync editor text size with the helper view
        val textSize = DisplayUtil.spToPx(fragment.requireActivity(), fragment.binding.editor.textSize.toInt())
        fragment.binding.editHelper.text = str
        val helperTs = DisplayUtil.spToPx(fragment.requireActivity(), fragment.binding.editHelper.textSize.toInt())
        if (textSize != helperTs) {
            fragment.binding.editor.textSize = helperTs.toFloat()
        }

        //show cursor only when there is text
        fragment.binding.editor.isCursorVisible = str != null && str.isNotEmpty()
    }

    override fun afterTextChanged(editable: Editable?) {
        //prevent more than 8 lines of texts from being entered
        if (fragment.binding.editHelper.lineCount > 8) {
            LogUtil.logDebug(TAG, "max line reached")
            // If the text was pasted or typed over the limit, keep the first 8 lines, e.g. lines
            // 0..7, and drop a trailing newline at the cut.
            if (!newLineEntered) {
                val startId = fragment.binding.editHelper.layout.getLineStart(0)
                var endId = fragment.binding.editHelper.layout.getLineEnd(7)
                if (fragment.binding.editHelper.text[endId - 1] == '\n') endId -= 1
                lastText = fragment.binding.editHelper.text.subSequence(startId, endId).toString()
            }
            // On a newline, lastText still holds the text from before this edit, so the overflow
            // is reverted.
            fragment.binding.editHelper.setText(lastText)
            fragment.binding.editor.setText(lastText)
            fragment.binding.editor.setSelection(lastText.length)
        } else {
            lastText = editable.toString()
        }

        //update viewmodel
        fragment.viewModel.description.value = lastText
        fragment.viewModel.updateSubmitState()
        // Reset so that the next edit is judged on its own.
        newLineEntered = false
    }

    companion object {
        private const val TAG = "PostTextFragment"
    }

}
