/*
 * Tail position constants, each carrying a fixed integer from 1 to 3.
 */
package com.skt.jumpvr.custom

enum class TailPosition(val value : Int) {
    START (1),
    CENTER (2),
    END (3),
}
