/*
 * Callable object that sends a true refresh event on the view model each time it is invoked.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.util.sendEvent

class RefreshEventAction(private val viewModel: MomentFragmentViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.refreshEvent.sendEvent(true)
    }
}
