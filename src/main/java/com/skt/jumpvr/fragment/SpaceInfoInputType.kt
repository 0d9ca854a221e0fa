/*
 * Lists the input kinds with their int code, hint string, character limit, line limit and
 * multi-line flag. valueOf maps an int code back to its constant and returns the given default
 * when none matches.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.R

enum class SpaceInfoInputType(val type: Int, val hint: Int, val maxLength: Int, val maxLine: Int = 1, val multiLine: Boolean = false) {
    ID(0, R.string.input_id_real, 16, 1, false), NAME(
        1,
        R.string.input_name_real,
        16,
        1,
        false
    ),
    EXPLAIN(2, R.string.input_explain_real, 210, 8, true),
    DEFAULT(4, R.string.input_default, 50, 1, false);

    companion object {
        fun valueOf(type: Int, default: SpaceInfoInputType?): SpaceInfoInputType? {
            for (inputType in values()) {
                if (inputType.type == type) {
                    return inputType
                }
            }
            return default
        }
    }
}
