/*
 * Keeps edited text from holding more than windowSize consecutive empty lines (whitespace-only
 * lines also count when ignoreWhitespace is set), rewriting the Editable only when lines were
 * actually dropped.
 */
package com.skt.jumpvr.util.ext

import android.text.Editable
import android.text.TextWatcher

internal class BlankLineTrimmingWatcher(
    private val windowSize: Int = 3,
    private val ignoreWhitespace: Boolean = false
) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(editable: Editable) {
        val list: MutableList<CharSequence> =
            editable.lines().toMutableList()
        val originalSize = list.size
        var index = list.size
        // Windows of windowSize+1 lines are checked from the end, and the last line of an
        // all-empty window is removed, so with windowSize 3 five empty lines between two texts
        // shrink to three; the first window, which ends at the last line, never removes anything.
        while (index >= windowSize + 1) {
            val window: CharSequence =
                list.subList(index - (windowSize + 1), index).joinToString(separator = "")
            if (ignoreWhitespace) {
                if (window.isBlank() && originalSize != index) list.removeAt(index - 1)
            } else {
                if (window.isEmpty() && originalSize != index) list.removeAt(index - 1)
            }
            index--
        }
        if (originalSize != list.size) {
            editable.replace(0, editable.length, list.joinToString(separator = "\n"))
        }
    }
}
