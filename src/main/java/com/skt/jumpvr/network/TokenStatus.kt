/*
 * Maps numeric server status codes to token validity.
 */
package com.skt.jumpvr.network

enum class TokenStatus {
    VALID, INVALID, EXPIRED;

    companion object {
        /**
         * 304 gives EXPIRED and 802 gives INVALID, while any unlisted code, even 0, gives VALID.
         */
        fun fromCode(status: Int): TokenStatus {
            return when (status) {
                802,
                803,
                305,
                306 -> INVALID
                304 -> EXPIRED
                else -> VALID
            }
        }
    }
}
