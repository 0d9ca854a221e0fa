/*
 * Immutable snapshot of network connectivity: a sequence number, a status, three flags, and an
 * index for each flag.
 */
package com.skt.jumpvr.viewmodel

data class ConnectivityState(
    val sequence: Int,
    val status: ConnectivityStatus,
    val lost: Boolean,
    val available: Boolean,
    val validate: Boolean,
    val lostIndex: Int,
    val availableIndex: Int,
    val validateIndex: Int
) {
    companion object {
        /**
         * Starting value: status LOST, only lost true, and the sequence and all three indexes at
         * -1.
         */
        val DEFAULT = ConnectivityState(
            -1, ConnectivityStatus.LOST, true, false, false, -1, -1, -1
        )
    }
}
