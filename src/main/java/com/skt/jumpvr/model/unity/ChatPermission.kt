/*
 * Maps chat permission states to integer codes: 1 permitted, 2 banned.
 */
package com.skt.jumpvr.model.unity

enum class ChatPermission(val value: Int) {
    PERMITTED(1),
    BANNED(2)
}
