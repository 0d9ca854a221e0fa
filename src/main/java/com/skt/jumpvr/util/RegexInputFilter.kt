/*
 * InputFilter that replaces every regex match in entered text with the replacement string and
 * returns the source unchanged when nothing matches; dest and positions are ignored.
 */
package com.skt.jumpvr.util

import android.text.InputFilter
import android.text.Spanned
import kotlin.text.Regex

class RegexInputFilter(
    private val regex: Regex,
    private val replacement: String
): InputFilter {

    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned?,
        dstart: Int, dend: Int
    ) : CharSequence{

        val input = "$source"
        return when {
            regex.containsMatchIn(input) ->  regex.replace(input,replacement)
            else -> source
        }
    }


}
