package com.skt.jumpvr.fragment

private fun MySpaceTraceFragment.onListError(e: Throwable) {
    binding.swipeRefresh.let {
        // Stops the refresh spinner only if it is running.
        if (it.P)
            it.setRefreshing(false)
    }
    com.google.android.play.core.appupdate.d_2.K("Guestbook List ERROR : ${e.localizedMessage}", "MySpaceTraceFragment", 0, 2)
}
