/*
 * User kinds with their integer codes: guest 0, normal 1, observer 2.
 */
package com.skt.jumpvr.viewmodel

enum class UserType(val value: Int) {
    GUEST_USER(0), NORMAL_USER(1), OBSERVER_USER(2)
}
