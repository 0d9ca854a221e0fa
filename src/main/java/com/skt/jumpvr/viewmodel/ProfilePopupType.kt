/*
 * Three popup layout choices, each tied to an integer code from 0 to 2.
 */
package com.skt.jumpvr.viewmodel

enum class ProfilePopupType(val type: Int) {
    VERTICAL(0),
    HORIZONTAL(1),
    NONE(2)
}
