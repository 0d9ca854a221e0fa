/*
 * Connectivity levels, each tagged with has-network and validated flags.
 */
package com.skt.jumpvr.viewmodel

enum class ConnectivityStatus(hasNetwork: Boolean, validated: Boolean) {
    LOST(false, false),
    AVAILABLE(true, false),
    VALIDATE(true, true)
}
