/*
 * Three font weights, each paired with a fixed integer value.
 */
package com.skt.jumpvr.custom

enum class FontType(val value: Int) {
    REGULAR(1),
    MEDIUM(2),
    BOLD(3)
}
