/*
 * On a visit list failure, stops any running refresh spinner and only logs the message, showing no
 * error view.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.LogUtil

private fun MySpaceTraceFragment.onListError(e: Throwable) {
    binding.swipeRefreshTrace.let {
        if (it.isRefreshing)
            it.setRefreshing(false)
    }
    LogUtil.logDebug("MySpaceTraceFragment", "Guestbook List ERROR : ${e.localizedMessage}")
}
