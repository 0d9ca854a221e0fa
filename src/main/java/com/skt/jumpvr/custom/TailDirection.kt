/*
 * Tail direction constants, each carrying a fixed integer from 1 to 4.
 */
package com.skt.jumpvr.custom

enum class TailDirection(val value : Int) {
    LEFT (1),
    RIGHT (2),
    UP (3),
    DOWN (4),
}
