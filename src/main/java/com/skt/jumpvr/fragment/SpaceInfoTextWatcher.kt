/*
 * Limits a multi-line input so that, laid out in the parent edit fragment's explainText view, it
 * fits in 8 lines and 210 characters. beforeTextChanged records the old text and its line count.
 * onTextChanged measures the new text the same way and, when a limit is hit, rewrites the input
 * through setTextSilently. afterTextChanged places the cursor once and updates the multi-line
 * flag. Each measurement briefly puts the candidate text into explainText and then restores what
 * it showed.
 */
package com.skt.jumpvr.fragment

import android.text.Editable
import android.text.TextWatcher

class SpaceInfoTextWatcher(
    val dialogFragment: SpaceInfoInputDialogFragment
) : TextWatcher {
    /**
     * Line count of the text before the edit, as measured in explainText. It stays 0 when the
     * parent is not MySpaceInfoEditFragment.
     */
    var prevLineCount = 0
    /**
     * Pairs whether the input must be rewritten with the text to rewrite it with. It is null when
     * the parent is not MySpaceInfoEditFragment, which turns the limit off.
     */
    var pendingResult: Pair<Boolean, String>? = null
    var previousText = ""

    override fun afterTextChanged(s: Editable?) {
        with(dialogFragment) {
            // The first change after ready is set moves the cursor to the end. The flag is then
            // cleared, so later edits keep the user's position.
            if (ready) {
                binding!!.inputMultiText.setSelection(binding!!.inputMultiText.text.length)
                ready = false
            }

            binding!!.setMultiLine(s.toString() != inputText)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        previousText = s.toString()
        // 이전 라인수 저장
        prevLineCount = (dialogFragment.parentFragment as? MySpaceInfoEditFragment)?.let { fragment ->
            // 임의 텍스트로 치환 하여 줄이 변경되는지 확인
            val inputText = previousText
            val originalText = fragment.binding!!.explainText.text


            fragment.binding!!.explainText.apply {
                setText(inputText)
            }

            val lineCount = fragment.binding!!.explainText.lineCount

            // 원래 텍스트로 복원
            fragment.binding!!.explainText.setText(originalText)

            lineCount
        } ?: 0
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        // Blank input is replaced with an empty string, and no limit check runs.
        if (SpaceInfoInputDialogFragment.isBlank(s.toString())) {
            dialogFragment.setTextSilently("", dialogFragment.binding!!.inputMultiText, this@SpaceInfoTextWatcher)
            return
        } else {
            pendingResult = (dialogFragment.parentFragment as? MySpaceInfoEditFragment)?.let { fragment ->

                val textPrevInput = previousText
                val textPrevLineCount = prevLineCount
                val inputText = s.toString()

                val originalText = fragment.binding!!.explainText.text

                var checkedLineCount = false
                var resultText = textPrevInput

                fragment.binding!!.explainText.apply {
                    setText(inputText)
                }

                val newLineCount = fragment.binding!!.explainText.lineCount
                // Example: a text already at 8 lines that gains a ninth line is put back to the
                // previous text unchanged.
                if (textPrevLineCount >= 8 && newLineCount > 8) {
                    checkedLineCount = true //8줄 채워진 상태에서 신규 라인 추가 차단.
                }
                else if(newLineCount >= 8) {

                    val layout = fragment.binding!!.explainText.layout
                    val visibleText = fragment.binding!!.explainText.text
                    val maxLines = fragment.binding!!.explainText.lineCount
                    var removedLastNewLine = false

                    // 최대 8줄, 210자까지 잘라낸 텍스트
                    val trimmedText = (0 until maxLines.coerceAtMost(8)).fold(0 to "") { (start, result), line ->
                        layout.getLineEnd(line).let { end ->
                            var lineText = visibleText.subSequence(start, end).toString()
                            // The eighth line (index 7) loses a trailing newline, so the kept text
                            // cannot open a ninth line. That removal alone forces a rewrite below.
                            if(line == 7 && lineText.isNotEmpty() && lineText.last() == '\n') {
                                lineText = lineText.dropLast(1)
                                removedLastNewLine = true
                            }

                            var nextText = result
                            if((nextText.length + lineText.length) < 210) {
                                nextText = nextText.plus(lineText)
                            } else if(nextText.length < 210) {

                                // Example: with 200 characters kept and a 15-character line, 200 +
                                // 15 is not under 210, so 10 characters are appended. Later lines
                                // are then dropped, because the total is no longer under 210.
                                val remainingSpace = 210 - nextText.length
                                if(remainingSpace > lineText.length)
                                    nextText = nextText.plus(lineText)
                                else {
                                    nextText = StringBuilder().append(nextText).append(lineText.substring(0, remainingSpace)).toString()
                                }
                            }


                            end to nextText
                        }
                    }.second

                    // Exactly 8 lines with no newline removed is accepted as typed, while 9 or
                    // more lines are replaced with the trimmed text.
                    if (newLineCount != 8 || removedLastNewLine) {
                        checkedLineCount = true
                        resultText = trimmedText
                    } else {
                        resultText = inputText
                    }
                } else {
                    resultText = inputText
                }

                fragment.binding!!.explainText.apply {
                    setText(originalText)
                }

                checkedLineCount to resultText
            }

            // 텍스트 변경 처리
            pendingResult?.takeIf { it.first }?.let { (_, errorText) ->
                dialogFragment.setTextSilently(
                    errorText,
                    dialogFragment.binding!!.inputMultiText,
                    this@SpaceInfoTextWatcher
                )
            }
        }
    }
}
