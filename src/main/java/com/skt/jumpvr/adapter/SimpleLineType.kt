/*
 * Names three line kinds, each carrying a fixed integer 0, 1 or 2.
 */
package com.skt.jumpvr.adapter

enum class SimpleLineType(val value: Int) {
    TEXT(value = 0),
    TEXT_ICON(value = 1),
    MARGIN(value = 2)
}
