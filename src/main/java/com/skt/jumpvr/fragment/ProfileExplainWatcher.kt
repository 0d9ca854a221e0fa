/*
 * Keeps a profile's explanation within 210 characters and 8 laid-out lines as the user types, and
 * copies the result into the fragment's profileData. beforeTextChanged saves the text before the
 * edit into lastText. onTextChanged checks the edited field against both limits and either
 * restores lastText or writes a shortened string. afterTextChanged then stores a trimmed copy and
 * reports the change to the fragment.
 */
package com.skt.jumpvr.fragment

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.skt.jumpvr.custom.ProfileModifyInputType

class ProfileExplainWatcher(private val fragment: ProfileModifyFragment) : TextWatcher {

    private var lastText = ""

    private fun hasTooManyLines() = fragment.binding.explainEdit.lineCount > 8

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        lastText = s.toString()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        // Blank input clears both the field and the stored explanation.
        if (fragment.isBlankText(s.toString())) {
            applyExplain("")
            return
        }

        // lengthOfS is the untrimmed length of the field, while str is trimmed, so the first check
        // compares the trimmed new text with a saved text of exactly 210 characters.
        val lengthOfS = fragment.binding.explainEdit.length()
        val str = s.toString().trim()

        if (lastText.length == 210 &&
            str.length > lastText.length
        ) {
            // 글자 수 제한을 넘을 경우 이전 텍스트로 복구 시킨다
            applyExplain(lastText)
        } else if (lengthOfS > 210 &&
            !hasTooManyLines()
        ) {
            // 줄 수는 넘지 않았지만 글자 수를 넘은 경우 210자로 제한
            val changeString = fragment.binding.explainEdit.text.toString()
            // When lastText was shorter than 210 characters and the field now goes past 210, the
            // first 210 characters are kept. For example, 200 saved characters plus a 30-character
            // paste leaves 210. Otherwise the field reverts to lastText.
            val maxLength = 210 - lastText.length
            val sub = if (changeString.length > 210 &&
                maxLength > 0
            ) {
                changeString.substring(0, 210)
            } else {
                lastText
            }
            applyExplain(sub)
        } else if (lengthOfS <= 210 &&
            hasTooManyLines()
        ) {
            // 글자 수는 넘지 않았지만 줄 수를 넘은 경우 8줄로 제한
            val currentText = lastText
            // The watcher is detached while the text is replaced, so setText does not re-enter
            // onTextChanged. This branch is reached only with more than 8 lines, so the check
            // below picks currentText, and the field reverts to the text before the edit with the
            // cursor at the end.
            fragment.binding.explainEdit.apply {
                removeTextChangedListener(this@ProfileExplainWatcher)
                var text = ""
                if (lineCount > 8) text = currentText

                setText(text)
                setSelection(fragment.binding.explainEdit.text.length)
                fragment.profileData.explain = text
                addTextChangedListener(this@ProfileExplainWatcher)
            }
        } else if (lengthOfS > 210 &&
            hasTooManyLines()
        ) {
            // 글자 수도 줄 수도 모두 넘은 경우 글자 수 기준 제한이 우선
            // 210 글자 이하에서 최대 8줄까지 줄 단위로 자른다
            val textView: EditText = fragment.binding.explainEdit
            val layout = textView.layout
            val text = textView.text
            val lineCount = if (textView.lineCount <= 8) {
                textView.lineCount
            } else {
                8
            }
            var start = 0
            var finalStr = ""

            // Walks the first lines, up to 8 of them. Whole lines are appended while the total
            // stays under 210; the next line then fills only the remaining room, and later lines
            // add nothing. For lines of 100, 100 and 50 characters, 200 are taken, then 10 of the
            // third line, giving 210.
            for (i in 0 until lineCount) {
                val end = layout.getLineEnd(i)
                val strTemp = text.subSequence(start, end).toString()
                start = end
                if ((finalStr.length + strTemp.length) < 210) {
                    finalStr = finalStr + strTemp
                } else if (finalStr.length < 210) {
                    val length = 210 - finalStr.length
                    // 210 글자 이하의 남은 글로 최대한 붙인다.
                    finalStr = if (length > strTemp.length) {
                        finalStr + strTemp
                    } else {
                        finalStr + strTemp.substring(
                            startIndex = 0,
                            endIndex = length
                        )
                    }
                }
            }
            applyExplain(finalStr)
        }
    }

    private fun applyExplain(changeString: String) {
        fragment.setTextWithoutWatcher(changeString, fragment.binding.explainEdit, this)
        fragment.profileData.explain = changeString
    }

    override fun afterTextChanged(s: Editable) {
        fragment.profileData.apply {
            val str = s.toString()
            var st = 0
            var et = str.length - 1
            var haveStartWhiteSpace = false

            // Strips characters at or below the space character from both ends, as String.trim
            // does: st first skips the leading ones, then et walks back over the trailing ones.
            // For "  hi " this gives st 2, et 3 and "hi". Empty or all-blank text gives an empty
            // string.
            while (st <= et) {
                val index = if (haveStartWhiteSpace) et else st
                val ifWhiteSpace = str[index] <= ' '
                if (haveStartWhiteSpace) {
                    if (!ifWhiteSpace) break
                    et--
                } else {
                    if (!ifWhiteSpace) haveStartWhiteSpace = true else st++
                }
            }
            explain = str.subSequence(st, et + 1).toString()
        }

        // The fragment receives the untrimmed text, while profileData keeps the trimmed one.
        fragment.refreshModifiedState(ProfileModifyInputType.EXPLAIN, s.toString())
    }
}
