/*
 * Sets the main view model's pending index to 10, asks the fragment to exit My Space, and returns
 * 0.
 */
package com.skt.jumpvr.fragment

private class MySpaceLoginPopupResetAction(private val fragment: IfhomeFragment) : () -> Int {
    override operator fun invoke(): Int {
        fragment.mainViewModel.pendingIndex = 10
        fragment.sendExitMySpace()
        return 0
    }
}
