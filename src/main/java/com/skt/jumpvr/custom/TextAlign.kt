/*
 * Text alignment constants, each carrying a fixed integer from 1 to 3.
 */
package com.skt.jumpvr.custom

enum class TextAlign(val value : Int) {
    LEFT (1),
    CENTER (2),
    RIGHT (3),
}
