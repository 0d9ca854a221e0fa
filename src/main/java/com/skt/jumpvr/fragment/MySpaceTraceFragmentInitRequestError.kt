package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.LogUtil

private fun MySpaceTraceFragment.onListError(e: Throwable) {
    binding.swipeRefresh.let {
        // Stops the refresh spinner only if it is running.
        if (it.P)
            it.setRefreshing(false)
    }
    LogUtil.logDebug("MySpaceTraceFragment", "Guestbook List ERROR : ${e.localizedMessage}")
}
