/*
 * Filters what the user types into the space info field and enables its button. onTextChanged
 * strips line breaks, keeps only letters and digits for ID input, clears a NAME that starts with
 * spaces, trims to the length limit, and writes the result back only when it changed.
 * afterTextChanged then compares the final text with the fragment's originValue.
 */
package com.skt.jumpvr.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.emoji.widget.EmojiEditText

class SpaceInfoTextWatcher2(val fragment: SpaceInfoInputDialogFragment, val inputView: EmojiEditText) : TextWatcher {

    override fun afterTextChanged(editable: Editable) {
        val text = editable.toString()
        // The button is disabled when the text is empty or unchanged, e.g. originValue "abc" and
        // text "abc" pass false to setMultiLine.
        val isDisableBtn: Boolean = text.isEmpty() || text == fragment.originValue
        fragment.binding!!.setMultiLine(!isDisableBtn)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // do nothing
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val text = s.toString()
        // Falls back to 100 when inputType holds no value.
        val limit = fragment.viewModel.inputType.value?.maxLength ?: 100
        var modifiedText = text.replace(Regex("\\r\\n|\\r|\\n|\\n\\r"), "")

        if (fragment.viewModel.inputType.value == SpaceInfoInputType.ID) {
            modifiedText = if (modifiedText.matches("^[a-zA-Z0-9]+$".toRegex())) {
                modifiedText
            } else {
                modifiedText.replace("[^a-zA-Z0-9]".toRegex(), "")
            }
        } else if (fragment.viewModel.inputType.value == SpaceInfoInputType.NAME) {
            // 한칸 혹은 멀티스페이스는 값을 무시
            if (fragment.startsWithMultipleSpaces(s.toString())) {
                fragment.setTextSilently("", inputView, this)
                return
            }
        }
        // One-shot: on the first change after ready is set, the caret moves to the end, then the
        // flag is cleared.
        if (fragment.ready) {
            fragment.binding!!.inputText.setSelection(fragment.binding!!.inputText.text.length)
            fragment.ready = false
        }

        if (modifiedText.length > limit) {
            modifiedText = modifiedText.substring(0, limit)
        }

        if (text != modifiedText) {
            fragment.setTextSilently(modifiedText, inputView, this)
        }
    }
}
