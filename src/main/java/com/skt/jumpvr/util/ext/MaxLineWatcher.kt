/*
 * Rejects an edit that pushes the line count reported by lineCountProvider above maxLines by
 * restoring the last accepted text.
 */
package com.skt.jumpvr.util.ext

import android.text.Editable
import android.text.TextWatcher
import com.skt.jumpvr.util.LogUtil

internal class MaxLineWatcher(
    private val maxLines: Int,
    private val lineCountProvider: () -> Int
) : TextWatcher {
    private var lastText = ""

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
        val count = lineCountProvider.invoke()
        LogUtil.logDebug("MaxLine", "MaxLine [${maxLines}] : $editable")
        // Over the limit the text reverts to the last accepted snapshot, which stays empty until
        // an edit within the limit has been seen.
        if (count > maxLines) {
            editable.replace(0, editable.length, lastText)
        } else {
            lastText = editable.toString()
        }
    }
}
