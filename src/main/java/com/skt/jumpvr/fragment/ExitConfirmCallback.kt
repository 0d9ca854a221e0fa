/*
 * Zero-argument callback that asks the fragment to exit the space.
 */
package com.skt.jumpvr.fragment

internal class ExitConfirmCallback(private val fragment: IfhomeFragment)
    : () -> Unit {
    override fun invoke() {
        fragment.sendExitMySpace()
    }
}
