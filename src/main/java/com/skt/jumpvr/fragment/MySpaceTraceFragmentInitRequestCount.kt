package com.skt.jumpvr.fragment

private fun MySpaceTraceFragment.onTotalCount(totalCount: Long) {
    // toInt() truncates values above Int.MAX_VALUE; both forms are logged to show it.
    com.google.android.play.core.appupdate.d_2.K("totalCount : $totalCount, ${totalCount.toInt()}", "MySpaceTraceFragment", 0, 2)
    binding.setSelectedPosition(totalCount.toInt())
}
